/*
 * Handles drags on a settings seek bar. It turns the bar's progress into a setting value and uses
 * the item view's SeekBarSettingListener to find which setting that is. It then logs an analytics
 * event, clamps the value into the settings store's range and marks the preset as custom. The
 * listener's owner is used as the SettingsBinding, whose view model supplies the logger and the
 * DetectorSettings store.
 */
package app.ui.bind;

import kotlin.ranges.RangesKt;
import android.widget.SeekBar;

import app.databinding.SettingsBinding;
import app.detector.config.Preset;
import app.detector.settings.FrequencyBandsBundleSetter;
import app.detector.settings.MaxBpmAffinityBundleSetter;
import app.detector.settings.BufferSecondsBundleSetter;
import app.detector.settings.DetectionBuildUpBundleSetter;
import app.detector.settings.ConsistencyFactorBundleSetter;
import app.detector.settings.DetectionDecayBundleSetter;
import app.detector.settings.DetectorSettings;
import app.settings.vm.ScrollViewModel;
import app.settings.listeners.SeekBarSettingListener;

import java.util.Objects;

import priridex.com.simplebpmdetector.widget.SeekBarSettingsItemView;

public final class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {
    public final SeekBarSettingsItemView settingsView;

    public SeekBarProgressListener(SeekBarSettingsItemView settingsView) {
        this.settingsView = settingsView;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set from code arrives with fromUser false and is ignored, so updating the bar
        // from stored settings neither writes back to the store nor logs events.
        if (fromUser) {
            SeekBarSettingsItemView.OnValueSetListener onValueSetListener = this.settingsView.getOnValueSetListener();
            if (onValueSetListener != null) {
                // The seek bar starts at zero, the setting at the view's minimum.
                int value = progress + this.settingsView.min;
                // Example: with a view minimum of 2, progress 3 yields a setting value of 5. The
                // listener must be a SeekBarSettingListener and its owner a SettingsBinding,
                // otherwise these casts throw ClassCastException.
                SeekBarSettingListener listener = (SeekBarSettingListener) onValueSetListener;
                SeekBarSettingListener.SettingOwner owner = listener.owner;
                int settingId = listener.settingId;
                SettingsBinding binding = (SettingsBinding) owner;
                // A null owner passes the cast, so this check fails fast before any field is read.
                Objects.requireNonNull(binding);
                // Each setting is clamped to its allowed range; a manual change switches to the custom preset.
                Preset preset = Preset.CUSTOM;
                // Setting ids 6 to 11 select the setting, and any other id leaves everything
                // unchanged.
                switch (settingId) {
                    case 6:
                        ScrollViewModel vm2 = binding.viewModel;
                        // Without a bound view model the change is dropped, including its
                        // analytics event.
                        if (vm2 != null) {
                            vm2.analyticsLogger.logEvent("frequency_bands_settings", new FrequencyBandsBundleSetter(value));
                            DetectorSettings settings = vm2.settingsStore;
                            // Clamps into the band count range: with bounds 1 and 8, a value of 12
                            // stores 8 and a value of 0 stores 1.
                            int coerceAtMost = Math.min(Math.max(settings.minNBands, value), settings.maxNBands);
                            settings.nBandsProperty.setValue(coerceAtMost);
                            settings.presetProperty.setValue(preset);
                            vm2.mutableNBandsText.setValue(String.valueOf(value));
                            return;
                        }
                        return;
                    case 7:
                        ScrollViewModel vm3 = binding.viewModel;
                        if (vm3 != null) {
                            vm3.analyticsLogger.logEvent("max_bpm_affinity_settings", new MaxBpmAffinityBundleSetter(value));
                            // The bar value is read as a percentage of the view model's affinity
                            // range above its minimum: with range 2.0 and minimum 0.5, a value of
                            // 50 gives 2.0 * 0.5 + 0.5 = 1.5.
                            float progressValue = (vm3.bpmAffinityRange * (value / 100.0f)) + vm3.minBpmAffinity;
                            DetectorSettings settings2 = vm3.settingsStore;
                            // The ternary raises the result to the store's lower bound and
                            // coerceAtMost caps it at the upper bound, so the store's limits win
                            // over the view model's range.
                            float coerceAtMostF = RangesKt.coerceAtMost(progressValue < settings2.minBpmAffinity ? settings2.minBpmAffinity : progressValue, settings2.maxBpmAffinity);
                            settings2.bpmAffinityProperty.setValue(coerceAtMostF);
                            settings2.presetProperty.setValue(preset);
                            return;
                        }
                        return;
                    case 8:
                        ScrollViewModel vm4 = binding.viewModel;
                        if (vm4 != null) {
                            vm4.analyticsLogger.logEvent("buffer_seconds_settings", new BufferSecondsBundleSetter(value));
                            DetectorSettings settings3 = vm4.settingsStore;
                            // Buffer length in seconds, clamped the same way between the store's
                            // minimum and maximum.
                            int coerceAtMost2 = Math.min(Math.max(settings3.minBufferSeconds, value), settings3.maxBufferSeconds);
                            settings3.bufferSecondsProperty.setValue(coerceAtMost2);
                            settings3.presetProperty.setValue(preset);
                            return;
                        }
                        return;
                    case 9:
                        ScrollViewModel vm5 = binding.viewModel;
                        if (vm5 != null) {
                            vm5.analyticsLogger.logEvent("detection_decay_settings", new DetectionDecayBundleSetter(value));
                            DetectorSettings settings4 = vm5.settingsStore;
                            // Decay factor clamp: a value outside the store's bounds is stored at
                            // the nearest bound.
                            int coerceAtMost3 = Math.min(Math.max(settings4.minDecayFactor, value), settings4.maxDecayFactor);
                            settings4.decayFactorProperty.setValue(coerceAtMost3);
                            settings4.presetProperty.setValue(preset);
                            return;
                        }
                        return;
                    case 10:
                        ScrollViewModel vm6 = binding.viewModel;
                        if (vm6 != null) {
                            vm6.analyticsLogger.logEvent("detection_build_up_settings", new DetectionBuildUpBundleSetter(value));
                            DetectorSettings settings5 = vm6.settingsStore;
                            // Build-up factor, clamped to the store's bounds like the other
                            // integer settings.
                            int coerceAtMost4 = Math.min(Math.max(settings5.minBuildUpFactor, value), settings5.maxBuildUpFactor);
                            settings5.buildUpFactorProperty.setValue(coerceAtMost4);
                            settings5.presetProperty.setValue(preset);
                            return;
                        }
                        return;
                    case 11:
                        ScrollViewModel vm7 = binding.viewModel;
                        if (vm7 != null) {
                            vm7.analyticsLogger.logEvent("consistency_factor_settings", new ConsistencyFactorBundleSetter(value));
                            DetectorSettings settings6 = vm7.settingsStore;
                            // Consistency threshold, clamped to the store's bounds before it is
                            // stored.
                            int coerceAtMost5 = Math.min(Math.max(settings6.minConsistencyThreshold, value), settings6.maxConsistencyThreshold);
                            settings6.consistencyThresholdProperty.setValue(coerceAtMost5);
                            settings6.presetProperty.setValue(preset);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
