/*
 * Runs the app-launch step: it emits the launch command, raises the stored launch counter, logs an
 * analytics event with the count, and then routes to the main or onboarding screen.
 */
package app.ui.launch;

import app.settings.pref.PreferenceValues;

import app.detector.settings.AnalyticsLogger;
import app.detector.settings.AppLaunchedBundleSetter;
import app.detector.settings.DeviceInfoStore;
import app.nav.OpenOnboardingScreen;
import app.nav.OpenMainScreen;

import app.ui.base.BaseViewModel;

import app.settings.pref.Preference;
import lib.android.core.viewmodel.command.LaunchCommand;

public final class AppLaunchViewModel extends BaseViewModel {
    public final DeviceInfoStore deviceInfoStore;

    public AppLaunchViewModel(BaseViewModel.Dependencies dependencies, DeviceInfoStore deviceInfoStore) {
        super(dependencies);
        this.deviceInfoStore = deviceInfoStore;
    }

    @Override
    public void onAppLaunch() {
        // LaunchCommand is emitted before the counter and routing commands, so it is handled
        // first.
        emitCommand(LaunchCommand.INSTANCE);
        Preference launchCount = this.deviceInfoStore.launchCount;
        // The counter is read, raised by one and written back; for example, a stored 4 is written
        // as 5.
        launchCount.setValue(((Number) PreferenceValues.getValue(launchCount)).intValue() + 1);
        AnalyticsLogger analyticsLogger = this.analyticsLogger;
        // The counter is read again after the write, and this value is the one put in the
        // app_launched event bundle.
        int intValue = ((Number) PreferenceValues.getValue(this.deviceInfoStore.launchCount)).intValue();
        analyticsLogger.logEvent("app_launched", new AppLaunchedBundleSetter(intValue));
        // The stored flag picks the first screen: the main screen when true, otherwise the
        // onboarding.
        emitCommand(PreferenceValues.<Boolean>getValue(this.deviceInfoStore.onboardingFinished) ? OpenMainScreen.INSTANCE : OpenOnboardingScreen.INSTANCE);
    }
}
