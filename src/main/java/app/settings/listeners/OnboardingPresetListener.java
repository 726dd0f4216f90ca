/*
 * When a preset radio button is checked during onboarding, maps its id to a Preset. Only if that
 * preset differs from the current one does it log an analytics event and apply the preset through
 * the view model's settings store.
 */
package app.settings.listeners;

import android.widget.RadioGroup;

import app.databinding.FragmentSettingsOnboardingBinding;
import app.detector.config.Preset;
import app.detector.settings.OnboardingPresetBundleSetter;
import app.onboarding.OnboardingViewModel;

import priridex.com.simplebpmdetector.R;

public final class OnboardingPresetListener implements RadioGroup.OnCheckedChangeListener {
    public final OnboardingHost host;

    public interface OnboardingHost {
    }

    public OnboardingPresetListener(OnboardingHost host, int sourceId) {
        this.host = host;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The host must be the onboarding binding, and a null view model makes the change a no-op.
        OnboardingViewModel vm = ((FragmentSettingsOnboardingBinding) this.host).viewModel;
        if (vm != null) {
            // Any id other than the four known buttons maps to CUSTOM.
            Preset targetPreset = checkedId != R.id.defaultRadioButton ? checkedId != R.id.drumsRadioButton ? checkedId != R.id.houseMusicRadioButton ? checkedId != R.id.metronomeRadioButton ? Preset.CUSTOM : Preset.METRONOME : Preset.HOUSE_MUSIC : Preset.DRUMS : Preset.DEFAULT;
            if (vm.settingsStore.preset.blockingFirst() != targetPreset) {
                vm.analyticsLogger.logEvent("settings_preset_set_from_onboarding", new OnboardingPresetBundleSetter(targetPreset));
                vm.settingsStore.applyPreset(targetPreset);
            }
        }
    }
}
