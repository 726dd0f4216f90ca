/*
 * Holds the state shared by the onboarding pages: the permission message, primary button text and
 * icon, whether navigation is shown, and which preset radio button is checked. Each value lives in
 * a mutable live data that only this class writes. Bindings see the same object through a field
 * typed as read-only LiveData. The preset selection is seeded synchronously from the settings
 * store and then kept current by a subscription. Permission-driven values are recomputed in
 * onStart and whenever updatePermissionState is called, for example right after onboarding
 * finishes.
 */
package app.onboarding;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.LiveData;

import app.ui.base.BaseViewModel;
import app.detector.config.Preset;
import app.detector.settings.DeviceInfoStore;
import app.detector.settings.DetectorSettings;
import app.detector.settings.MicPermissionState;

import lib.android.common.livedata.MutableBooleanLiveData;
import lib.android.common.livedata.MutableIntLiveData;
import lib.android.common.livedata.MutableTextLiveData;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import priridex.com.simplebpmdetector.R;

public final class OnboardingViewModel extends BaseViewModel {

    /**
     * Starts true; the pager listener rewrites it on each page change.
     */
    public final MutableBooleanLiveData mutableShowNavigation;
    public final MutableIntLiveData mutablePresetRadioId;
    /**
     * Holds 0 when the permission is granted, otherwise the drawable id of the settings or
     * microphone icon.
     */
    public final LiveData<Integer> iconRes;
    public final MutableIntLiveData mutableIconRes;
    public final MutableTextLiveData mutableMessage;
    public final LiveData<String> primaryButton;
    public final LiveData<String> message;
    /**
     * Starts false until the first updatePermissionState call.
     */
    public final MutableBooleanLiveData mutableRecordAudioGranted;
    public final MutableTextLiveData mutablePrimaryButton;
    public final LiveData<Integer> presetRadioId;

    public final MicPermissionState permissionsStore;
    public final DeviceInfoStore deviceInfoStore;
    public final DetectorSettings settingsStore;

    public final LiveData<Boolean> recordAudioGranted;
    public final LiveData<Boolean> showNavigation;
    // The permission page shows its icon until the permission is granted.
    public final LiveData<Boolean> iconVisible;

    public OnboardingViewModel(BaseViewModel.Dependencies dependencies, DetectorSettings detectorSettings, MicPermissionState micPermissionState, DeviceInfoStore deviceInfoStore) {
        super(dependencies);
        Intrinsics.checkNotNullParameter(dependencies, "dependencies");
        Intrinsics.checkNotNullParameter(detectorSettings, "settingsStore");
        Intrinsics.checkNotNullParameter(micPermissionState, "permissionsStore");
        Intrinsics.checkNotNullParameter(deviceInfoStore, "deviceInfoStore");
        this.settingsStore = detectorSettings;
        this.permissionsStore = micPermissionState;
        this.deviceInfoStore = deviceInfoStore;
        MutableTextLiveData mutableTextLiveData = new MutableTextLiveData(null, 1);
        this.mutableMessage = mutableTextLiveData;
        Intrinsics.checkParameterIsNotNull(mutableTextLiveData, "$this$immutable");
        // The read-only field is the same object, so observers of message see every write to
        // mutableMessage.
        this.message = mutableTextLiveData;
        MutableTextLiveData mutableTextLiveData2 = new MutableTextLiveData(null, 1);
        this.mutablePrimaryButton = mutableTextLiveData2;
        Intrinsics.checkParameterIsNotNull(mutableTextLiveData2, "$this$immutable");
        this.primaryButton = mutableTextLiveData2;
        MutableIntLiveData mutableIntLiveData = new MutableIntLiveData(null, 1);
        this.mutableIconRes = mutableIntLiveData;
        Intrinsics.checkParameterIsNotNull(mutableIntLiveData, "$this$immutable");
        this.iconRes = mutableIntLiveData;
        MutableBooleanLiveData booleanLiveData = new MutableBooleanLiveData(false);
        this.mutableRecordAudioGranted = booleanLiveData;
        Intrinsics.checkParameterIsNotNull(booleanLiveData, "$this$immutable");
        this.recordAudioGranted = booleanLiveData;
        // Transformations.map only computes while observed, so reading its value with no active
        // observer can give null instead of the negated flag.
        this.iconVisible = Transformations.map(booleanLiveData, granted -> !granted);
        MutableBooleanLiveData booleanLiveData2 = new MutableBooleanLiveData(true);
        this.mutableShowNavigation = booleanLiveData2;
        Intrinsics.checkParameterIsNotNull(booleanLiveData2, "$this$immutable");
        this.showNavigation = booleanLiveData2;
        // blockingFirst waits on the calling thread until the preset stream yields its first
        // value, so the radio id is set before any binding observes it; a stream that never emits
        // would hold construction there.
        Preset itemValue = this.settingsStore.preset.blockingFirst();
        Intrinsics.checkNotNullExpressionValue(itemValue, "settingsStore.preset.blockingFirst()");
        Integer presetRadioId = getPresetRadioId(itemValue);
        MutableIntLiveData presetRadioIdLiveData = new MutableIntLiveData(presetRadioId);
        this.mutablePresetRadioId = presetRadioIdLiveData;
        Intrinsics.checkParameterIsNotNull(presetRadioIdLiveData, "$this$immutable");
        this.presetRadioId = presetRadioIdLiveData;
        // Every preset emitted after subscribing rewrites the radio id, keeping the checked button
        // in step with the stored preset.
        subscribe(this.settingsStore.preset, new Function1<Preset, Unit>() {
            @Override
            public Unit invoke(Preset preset) {
                Intrinsics.checkNotNullParameter(preset, "it");
                mutablePresetRadioId.setValue(getPresetRadioId(preset));
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onStart() {
        // Re-reads the permission each time this runs, so a change made while the page was away is
        // picked up.
        updatePermissionState();
    }

    /**
     * The metronome, drums and house music presets have their own buttons; any other preset maps to
     * the default button.
     */
    public final int getPresetRadioId(Preset preset) {
        if (preset == Preset.METRONOME) {
            return R.id.metronomeRadioButton;
        }
        if (preset == Preset.DRUMS) {
            return R.id.drumsRadioButton;
        }
        if (preset == Preset.HOUSE_MUSIC) {
            return R.id.houseMusicRadioButton;
        }
        return R.id.defaultRadioButton;
    }

    // Sets message, primary button text and icon from the microphone permission state.
    public final void updatePermissionState() {
        MutableLiveData liveData;
        Object obj;
        // Both flags are read once up front, so the branches below work on one consistent
        // snapshot.
        boolean isRecordAudioGranted = this.permissionsStore.isRecordAudioGranted();
        boolean isPermissionRejected = this.permissionsStore.isPermissionRejected();
        this.mutableRecordAudioGranted.setValue(isRecordAudioGranted);
        // Granted wins over rejected: if both are true, the granted branch runs.
        if (isRecordAudioGranted) {
            // An empty message and icon id 0 clear the page; iconVisible turns false from the
            // granted flag set above.
            this.mutableMessage.setValue("");
            this.mutableIconRes.setValue(0);
            liveData = this.mutablePrimaryButton;
            obj = getString(R.string.onboarding_get_started_button);
        } else {
            if (isPermissionRejected) {
                this.mutableMessage.setValue(getString(R.string.permissions_rejected_message));
                this.mutablePrimaryButton.setValue(getString(R.string.permissions_go_settings_button));
                liveData = this.mutableIconRes;
                obj = Integer.valueOf((int) R.drawable.ic_settings_white_24dp);
            } else {
                this.mutableMessage.setValue(getString(R.string.permissions_ask_permissions_message));
                this.mutablePrimaryButton.setValue(getString(R.string.permissions_ask_permissions_button));
                liveData = this.mutableIconRes;
                obj = Integer.valueOf((int) R.drawable.ic_mic_white_24dp);
            }
        }
        // Each branch leaves exactly one value to write here: the button text when granted, the
        // icon id otherwise.
        liveData.setValue(obj);
    }
}
