package app.onboarding;

import androidx.lifecycle.LiveData;

import e.a.a.a.base.BaseViewModel;
import app.detector.config.Preset;
import app.detector.settings.DeviceInfoStore;
import app.detector.settings.DetectorSettings;
import app.detector.settings.MicPermissionState;

import commons.livedata.MutableBooleanLiveData;
import commons.livedata.MutableIntLiveData;
import commons.livedata.MutableTextLiveData;

import g.p.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import priridex.com.simplebpmdetector.R;

/**
 * Shared state for the onboarding pages: permission message, button text, icon, theme radio
 * selection and navigation visibility. Each public read-only LiveData is the same object as its
 * mutable counterpart, so both always hold the same value.
 */
public final class OnboardingViewModel extends BaseViewModel {

    public final MutableBooleanLiveData mutableShowNavigation;
    public final MutableIntLiveData mutableThemeRadioId;
    public final LiveData<Integer> iconRes;
    public final MutableIntLiveData mutableIconRes;
    public final MutableTextLiveData mutableMessage;
    public final LiveData<String> primaryButton;
    public final LiveData<String> message;
    public final MutableBooleanLiveData mutableRecordAudioGranted;
    public final MutableTextLiveData mutablePrimaryButton;
    public final LiveData<Integer> themeRadioId;

    public final MicPermissionState permissionsStore;
    public final DeviceInfoStore deviceInfoStore;
    public final DetectorSettings settingsStore;

    public final LiveData<Boolean> recordAudioGranted;
    public final LiveData<Boolean> showNavigation;

    public OnboardingViewModel(BaseViewModel.Dependencies dependencies, DetectorSettings detectorSettings, MicPermissionState micPermissionState, DeviceInfoStore deviceInfoStore) {
        super(dependencies);
        Intrinsics.e(dependencies, "dependencies");
        Intrinsics.e(detectorSettings, "settingsStore");
        Intrinsics.e(micPermissionState, "permissionsStore");
        Intrinsics.e(deviceInfoStore, "deviceInfoStore");
        this.settingsStore = detectorSettings;
        this.permissionsStore = micPermissionState;
        this.deviceInfoStore = deviceInfoStore;
        MutableTextLiveData mutableTextLiveData = new MutableTextLiveData(null, 1);
        this.mutableMessage = mutableTextLiveData;
        Intrinsics.f(mutableTextLiveData, "$this$immutable");
        this.message = mutableTextLiveData;
        MutableTextLiveData mutableTextLiveData2 = new MutableTextLiveData(null, 1);
        this.mutablePrimaryButton = mutableTextLiveData2;
        Intrinsics.f(mutableTextLiveData2, "$this$immutable");
        this.primaryButton = mutableTextLiveData2;
        MutableIntLiveData mutableIntLiveData = new MutableIntLiveData(null, 1);
        this.mutableIconRes = mutableIntLiveData;
        Intrinsics.f(mutableIntLiveData, "$this$immutable");
        this.iconRes = mutableIntLiveData;
        // Permission reads as not granted until updatePermissionState runs. Navigation starts out
        // shown.
        MutableBooleanLiveData booleanLiveData = new MutableBooleanLiveData(false);
        this.mutableRecordAudioGranted = booleanLiveData;
        Intrinsics.f(booleanLiveData, "$this$immutable");
        this.recordAudioGranted = booleanLiveData;
        MutableBooleanLiveData booleanLiveData2 = new MutableBooleanLiveData(true);
        this.mutableShowNavigation = booleanLiveData2;
        Intrinsics.f(booleanLiveData2, "$this$immutable");
        this.showNavigation = booleanLiveData2;
        // The first radio id comes from the current preset, so the radio group has a selection
        // before the subscription below delivers. Later preset changes update it through that
        // subscription.
        Preset itemValue = (Preset) this.settingsStore.preset.e();
        Intrinsics.d(itemValue, "settingsStore.preset.blockingFirst()");
        Integer themeRadioId = getThemeRadioId(itemValue);
        MutableIntLiveData themeRadioIdLiveData = new MutableIntLiveData(themeRadioId);
        this.mutableThemeRadioId = themeRadioIdLiveData;
        Intrinsics.f(themeRadioIdLiveData, "$this$immutable");
        this.themeRadioId = themeRadioIdLiveData;
        subscribe(this.settingsStore.preset, new Function1<Preset, Unit>() {
            @Override
            public Unit invoke(Preset preset) {
                Preset preset2 = preset;
                Intrinsics.e(preset2, "it");
                OnboardingViewModel onboardingViewModel = OnboardingViewModel.this;
                onboardingViewModel.mutableThemeRadioId.i(onboardingViewModel.getThemeRadioId(preset2));
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void h() {
        // Recomputes the permission texts and icon every time this hook runs, rather than only
        // once at construction.
        updatePermissionState();
    }

    /**
     * Depends on the declaration order of Preset. Ordinals 1, 2 and 3 map to the metronome, drums
     * and house music buttons, and any other ordinal maps to the default button. Reordering the
     * enum changes the mapping.
     */
    public final int getThemeRadioId(Preset preset) {
        int ordinal = preset.ordinal();
        if (ordinal == 1) {
            return R.id.metronomeRadioButton;
        }
        if (ordinal == 2) {
            return R.id.drumsRadioButton;
        }
        if (ordinal == 3) {
            return R.id.houseMusicRadioButton;
        }
        return R.id.defaultRadioButton;
    }

    // Sets message, primary button text and icon from the microphone permission state.
    public final void updatePermissionState() {
        n_2 liveData;
        Object obj;
        // A granted permission takes precedence over the rejected flag. The three cases are:
        // granted, rejected, and not yet asked.
        boolean isRecordAudioGranted = this.permissionsStore.isRecordAudioGranted();
        boolean isPermissionRejected = this.permissionsStore.isPermissionRejected();
        this.mutableRecordAudioGranted.i(isRecordAudioGranted);
        if (isRecordAudioGranted) {
            // When granted, the message is cleared and the icon is set to 0, so neither is shown.
            this.mutableMessage.i("");
            this.mutableIconRes.i(0);
            liveData = this.mutablePrimaryButton;
            obj = getString(R.string.onboarding_get_started_button);
        } else {
            if (isPermissionRejected) {
                this.mutableMessage.i(getString(R.string.permissions_rejected_message));
                this.mutablePrimaryButton.i(getString(R.string.permissions_go_settings_button));
                liveData = this.mutableIconRes;
                obj = Integer.valueOf((int) R.drawable.ic_settings_white_24dp);
            } else {
                this.mutableMessage.i(getString(R.string.permissions_ask_permissions_message));
                this.mutablePrimaryButton.i(getString(R.string.permissions_ask_permissions_button));
                liveData = this.mutableIconRes;
                obj = Integer.valueOf((int) R.drawable.ic_mic_white_24dp);
            }
        }
        // Each branch leaves exactly one field and its value for this final assignment. The
        // granted branch sets the button text here, and the other two set the icon.
        liveData.i(obj);
    }
}
