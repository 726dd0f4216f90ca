/*
 * Click action for PermissionsViewModel's button. It reads the rejection state at click time, then
 * either opens the app settings screen or asks for the microphone permission, logging a distinct
 * analytics event for each.
 */
package app.ui.permissions;

import app.nav.RequestMicrophonePermission;
import app.nav.OpenAppSettingsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PermissionButtonClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final PermissionsViewModel viewModel;

    public PermissionButtonClickAction(PermissionsViewModel permissionsViewModel) {
        super(0);
        this.viewModel = permissionsViewModel;
    }

    @Override
    public Unit invoke() {
        // Checked on each click, so the action follows the latest state; navigation happens before
        // logging.
        if (this.viewModel.permissionsStore.isPermissionRejected()) {
            this.viewModel.navigate(OpenAppSettingsScreen.INSTANCE);
            this.viewModel.analyticsLogger.logEvent("permissions_settings_button_clicked", null);
        } else {
            this.viewModel.navigate(RequestMicrophonePermission.INSTANCE);
            this.viewModel.analyticsLogger.logEvent("ask_permission_button_clicked", null);
        }
        return Unit.INSTANCE;
    }
}
