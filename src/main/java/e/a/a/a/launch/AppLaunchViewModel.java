package e.a.a.a.launch;

import b.a.a.a.s0.m.o1.c;

import app.detector.settings.AnalyticsLogger;
import app.detector.settings.BundleIntPutterA;
import app.detector.settings.DeviceInfoStore;
import app.nav.OpenBpmRangeScreen;
import app.nav.OpenSensitivityScreen;

import e.a.a.a.base.BaseViewModel;

import app.settings.pref.Preference;
import lib.android.core.viewmodel.command.LaunchCommand;

public final class AppLaunchViewModel extends BaseViewModel {
    public final DeviceInfoStore deviceInfoStore;

    public AppLaunchViewModel(BaseViewModel.Dependencies dependencies, DeviceInfoStore deviceInfoStore) {
        super(dependencies);
        this.deviceInfoStore = deviceInfoStore;
    }

    @Override // lib.android.core.viewmodel.CoreViewModel
    public void onAppLaunch() {
        // The launch command is emitted before the counter update and before the routing command.
        emitCommand(LaunchCommand.INSTANCE);
        Preference otherIntProperty = this.deviceInfoStore.otherIntProperty;
        // The stored counter goes up by one on every launch.
        otherIntProperty.set(((Number) c.t(otherIntProperty)).intValue() + 1);
        AnalyticsLogger analyticsLogger = this.analyticsStore;
        // The logged value is read back from the preference after the set, not reused from the
        // sum.
        int intValue = ((Number) c.t(this.deviceInfoStore.otherIntProperty)).intValue();
        analyticsLogger.logEvent("app_launched", new BundleIntPutterA(intValue));
        // The stored flag picks the first screen: the sensitivity screen when true, otherwise the
        // range screen.
        emitCommand(c.t(this.deviceInfoStore.booleanProperty).booleanValue() ? OpenSensitivityScreen.INSTANCE : OpenBpmRangeScreen.INSTANCE);
    }
}
