/*
 * Builds a list dialog from PRESETS. A tap logs the pick through AnalyticsLogger and then applies
 * the preset to DetectorSettings; both are fetched from the Koin root scope at click time.
 */
package bpm.detector.app.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.detector.config.Preset;
import app.detector.settings.AnalyticsLogger;
import app.detector.settings.DetectorSettings;
import app.detector.settings.PresetBundleSetter;

import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

/**
 * Lists the presets by their labels; picking one applies its values to the detector settings.
 */
public final class SettingsDialogFragment extends DialogFragment {
    /**
     * This order is the order shown, and the dialog's which index points into it.
     */
    private static final Preset[] PRESETS = {Preset.DEFAULT, Preset.METRONOME, Preset.DRUMS, Preset.HOUSE_MUSIC};

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] labels = new String[PRESETS.length];
        for (int i = 0; i < PRESETS.length; i++) {
            // Labels come from getString, so they follow the current locale.
            labels[i] = getString(PRESETS[i].labelResId);
        }
        return new AlertDialog.Builder(requireContext())
                .setItems(labels, (dialog, which) -> {
                    this.<AnalyticsLogger>get(AnalyticsLogger.class).logEvent("settings_preset_selected", new PresetBundleSetter(PRESETS[which]));
                    this.<DetectorSettings>get(DetectorSettings.class).applyPreset(PRESETS[which]);
                })
                .create();
    }

    /**
     * Resolves from the root scope with no qualifier or parameters on every call.
     */
    private <T> T get(Class<T> type) {
        return ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }
}
