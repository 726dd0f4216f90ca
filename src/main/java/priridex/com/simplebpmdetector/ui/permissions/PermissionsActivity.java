/*
 * The layout is driven by PermissionsViewModel through data binding. The view model emits
 * RequestMicrophonePermission, which handleCommand turns into the system permission request.
 * onRequestPermissionsResult then refreshes the store's rejected state, logs the outcome to
 * analytics and runs the view model's onStart again with the new state. The view model is resolved
 * lazily from Koin against this activity.
 */
package priridex.com.simplebpmdetector.ui.permissions;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityPermissionsBinding;
import app.detector.settings.PermissionDeniedBundleSetter;
import app.nav.RequestMicrophonePermission;
import app.ui.permissions.PermissionsViewModel;

import kotlin.LazyKt;

import app.ui.base.BaseActivity;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import lib.android.core.viewmodel.CoreViewModel;
import lib.android.core.viewmodel.command.Command;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import priridex.com.simplebpmdetector.R;

/**
 * Asks for the microphone: its button requests RECORD_AUDIO, or opens the app's system settings
 * once the request was denied for good. A grant leads to the main screen.
 */
public final class PermissionsActivity extends BaseActivity {
    /**
     * The lookup happens on the first getViewModel call; after that the Lazy returns the same
     * instance.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(() -> LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(PermissionsViewModel.class), null, null));

    @Override
    public PermissionsViewModel getViewModel() {
        return (PermissionsViewModel) viewModelLazy.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_permissions;
    }

    @Override
    public void bindViewModel(ViewDataBinding binding, CoreViewModel viewModel) {
        // shouldShowRequestPermissionRationale is true after an earlier denial that was not
        // permanent. It is read here at bind time, so the store holds the current state before any
        // button is pressed.
        getViewModel().permissionsStore.rejected = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO);
        ((ActivityPermissionsBinding) binding).setViewModel((PermissionsViewModel) viewModel);
    }

    @Override
    public void handleCommand(Command command) {
        if (command instanceof RequestMicrophonePermission) {
            // The request code 222 comes back in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 222);
        } else {
            // Other commands, such as ShowMessage, are handled by the base activity.
            super.handleCommand(command);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsViewModel viewModel = getViewModel();
        // The store is first told a request was answered. Its rejected field is then set to the
        // rationale flag read after the dialog closed.
        viewModel.permissionsStore.setRejected(true);
        viewModel.permissionsStore.rejected = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO);
        // grantResults is empty when the request was cancelled. The length check guards index 0,
        // and an empty result is logged as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            viewModel.analyticsLogger.logEvent("permission_granted", null);
        } else {
            // The denial event carries isPermissionRejected from the store as just updated.
            viewModel.analyticsLogger.logEvent("permission_denied", new PermissionDeniedBundleSetter(viewModel.permissionsStore.isPermissionRejected()));
        }
        // onStart runs again so the view model re-evaluates with the user's answer.
        viewModel.onStart();
    }
}
