/*
 * Drives the microphone permission screen through three observable values: an icon, a message and
 * a button text. onStart skips the screen when audio recording is already granted. Otherwise
 * refreshPermissionState fills all three from the rejection state, choosing the go-to-settings
 * texts when rejected and the ask-permission texts if not, which matches the branch
 * PermissionButtonClickAction takes.
 */
package app.ui.permissions;

import androidx.lifecycle.LiveData;

import app.detector.settings.MicPermissionState;
import app.nav.OpenMainScreen;
import app.ui.base.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import lib.android.common.livedata.MutableIntLiveData;
import lib.android.common.livedata.MutableTextLiveData;
import lib.base.core.navigation.events.CloseScreen;
import priridex.com.simplebpmdetector.R;

public final class PermissionsViewModel extends BaseViewModel {
    /**
     * Each public LiveData is the same object as its mutable counterpart, exposed through the
     * read-only type so observers see every setValue but cannot set values.
     */
    public final MutableIntLiveData mutableIcon;
    public final LiveData<Integer> icon;
    public final MutableTextLiveData mutableMessage;
    public final LiveData<String> message;
    public final MutableTextLiveData mutableButtonText;
    public final LiveData<String> buttonText;
    public final MicPermissionState permissionsStore;

    public PermissionsViewModel(BaseViewModel.Dependencies dependencies, MicPermissionState micPermissionState) {
        super(dependencies);

        Intrinsics.checkNotNullParameter(dependencies, "dependencies");
        Intrinsics.checkNotNullParameter(micPermissionState, "permissionsStore");

        this.permissionsStore = micPermissionState;
        this.mutableMessage = new MutableTextLiveData(null, 1);
        Intrinsics.checkParameterIsNotNull(this.mutableMessage, "$this$immutable");
        this.message = this.mutableMessage;
        this.mutableButtonText = new MutableTextLiveData(null, 1);
        Intrinsics.checkParameterIsNotNull(this.mutableButtonText, "$this$immutable");
        this.buttonText = this.mutableButtonText;
        this.mutableIcon = new MutableIntLiveData(null, 1);
        Intrinsics.checkParameterIsNotNull(this.mutableIcon, "$this$immutable");
        this.icon = this.mutableIcon;
    }

    @Override
    public void onStart() {
        // When audio is already granted, this screen is skipped: it closes and the main screen opens.
        if (this.permissionsStore.isRecordAudioGranted()) {
            // The current screen is closed before the main screen is opened; the three values stay
            // unset in this branch.
            navigate(CloseScreen.INSTANCE);
            navigate(OpenMainScreen.INSTANCE);
        } else {
            refreshPermissionState();
        }
    }

    /**
     * Sets all three values together in one branch, so message, button text and icon never mix
     * states; calling it again re-reads the current state.
     */
    public final void refreshPermissionState() {
        if (this.permissionsStore.isPermissionRejected()) {
            this.mutableMessage.setValue(getString(R.string.permissions_rejected_message));
            this.mutableButtonText.setValue(getString(R.string.permissions_go_settings_button));
            this.mutableIcon.setValue(R.drawable.ic_settings_white_24dp);
        } else {
            this.mutableMessage.setValue(getString(R.string.permissions_ask_permissions_message));
            this.mutableButtonText.setValue(getString(R.string.permissions_ask_permissions_button));
            this.mutableIcon.setValue(R.drawable.ic_mic_white_24dp);
        }
    }
}
