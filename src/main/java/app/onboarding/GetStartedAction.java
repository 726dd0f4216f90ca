/*
 * Handler for the primary onboarding button that picks its step from the microphone permission
 * state held in the view model's permission store. Granted finishes onboarding and opens the main
 * screen; rejected opens app settings; otherwise it asks for the permission. Each branch logs its
 * own analytics event.
 */
package app.onboarding;

import app.nav.RequestMicrophonePermission;
import app.nav.OpenAppSettingsScreen;
import app.nav.OpenMainScreen;

import commons.viewmodel.event.FinishEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GetStartedAction extends Lambda<Unit> implements Function0<Unit> {

    public final OnboardingViewModel viewModel;

    public GetStartedAction(OnboardingViewModel onboardingViewModel) {
        super(0);
        this.viewModel = onboardingViewModel;
    }

    @Override
    public Unit invoke() {
        // Granted is checked first, so a rejected flag left set never stops onboarding from
        // finishing once the permission is held.
        if (this.viewModel.permissionsStore.isRecordAudioGranted()) {
            this.viewModel.analyticsLogger.logEvent("get_started_button_clicked", null);
            OnboardingViewModel onboardingViewModel = this.viewModel;
            // The flag is stored and the state refreshed before any event is emitted. FinishEvent
            // is emitted before OpenMainScreen.
            onboardingViewModel.deviceInfoStore.onboardingFinished.setValue(Boolean.TRUE);
            // Refreshing here republishes the message, button text and icon for the granted state.
            onboardingViewModel.updatePermissionState();
            onboardingViewModel.emit(FinishEvent.INSTANCE);
            onboardingViewModel.emit(OpenMainScreen.INSTANCE);
        } else if (this.viewModel.permissionsStore.isPermissionRejected()) {
            this.viewModel.emit(OpenAppSettingsScreen.INSTANCE);
            this.viewModel.analyticsLogger.logEvent("permissions_settings_button_clicked", null);
        } else {
            this.viewModel.emit(RequestMicrophonePermission.INSTANCE);
            this.viewModel.analyticsLogger.logEvent("ask_permission_button_clicked", null);
        }
        return Unit.INSTANCE;
    }
}
