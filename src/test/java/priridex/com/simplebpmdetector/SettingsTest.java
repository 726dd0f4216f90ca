/*
 * Exercises SettingsActivity through its generated binding and checks what each control writes to
 * DetectorSettings or ThemeSource, then the permission flow of PermissionsActivity. For a row that
 * opens a dialog, the test clicks the row and takes the only DialogFragment from the fragment
 * manager. findList then walks that dialog's view tree for its RecyclerView. The list is measured
 * and laid out by hand so that its first rows get view holders that text and the clicks can reach.
 * Each test that uses binding or openDialog sets settings first.
 */
package priridex.com.simplebpmdetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityPermissionsBinding;
import app.databinding.SettingsBinding;
import app.detector.config.Preset;
import app.detector.settings.DetectorSettings;
import app.settings.pref.PreferenceValues;
import app.theme.ThemeSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import priridex.com.simplebpmdetector.ui.main.MainActivity;
import priridex.com.simplebpmdetector.ui.permissions.PermissionsActivity;
import priridex.com.simplebpmdetector.ui.settings.SettingsActivity;

/** The settings screen, its dialogs, and the permissions screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTestCase {
    private SettingsActivity settings;

    private SettingsBinding binding() {
        return (SettingsBinding) settings.binding;
    }


    /**
     * Searches depth first and returns the first RecyclerView found, checking the view itself
     * before its children, or null when the tree holds none.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView list = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    private RecyclerView openDialog(View item) {
        item.performClick();
        idle();
        // Index 0 is taken as the dialog just shown, which holds because each test opens a single
        // dialog on a new activity.
        DialogFragment dialog = (DialogFragment) settings.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = findList(dialog.getDialog().getWindow().getDecorView());
        // Without this measure, whose 0 specs mean UNSPECIFIED, and a 1000 by 4000 layout, the
        // list may have bound no rows. findViewHolderForAdapterPosition would then give null for
        // the rows read below.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    private static String text(RecyclerView list, int position) {
        // The position must already be laid out, or the null holder makes this throw a
        // NullPointerException.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.textView)).getText().toString();
    }

    @Test
    public void seekBarsToggleAndResetWriteTheDetectorSettings() {
        settings = open(SettingsActivity.class);
        DetectorSettings store = koin(DetectorSettings.class);
        SeekBar bands = (SeekBar) binding().mboundView7.seekBar$delegate.getValue();
        // Progress 200 is expected to clamp to maxNBands and to switch the preset to CUSTOM.
        shadowOf(bands).getOnSeekBarChangeListener().onProgressChanged(bands, 200, true);
        assertEquals(store.maxNBands, (int) store.nBands.blockingFirst());
        assertEquals(Preset.CUSTOM, store.preset.blockingFirst());
        idle();
        // After idle the bar is redrawn from the stored value, with progress counted from
        // minNBands, so the top of the range reads maxNBands - minNBands.
        assertEquals(store.maxNBands - store.minNBands, bands.getProgress());

        ((Switch) binding().mboundView3.findViewById(R.id.toggleButton)).performClick();
        // One click turns detectionUi on, so it starts off.
        assertTrue(store.detectionUi.blockingFirst());

        // Clicking mboundView4 resets every value changed above to its default, and the preset
        // with them.
        binding().mboundView4.performClick();
        assertEquals(16, (int) store.nBands.blockingFirst());
        assertEquals(4.0f, store.bpmAffinity.blockingFirst(), 0);
        assertEquals(5, (int) store.bufferSeconds.blockingFirst());
        assertEquals(Preset.DEFAULT, store.preset.blockingFirst());
    }

    @Test
    public void themeDialogHighlightsTheCurrentThemeAndStoresThePick() {
        settings = open(SettingsActivity.class);
        RecyclerView themes = openDialog(binding().mboundView1);
        // The current theme, Darcula by default, is expected at row 0 with a non-zero highlight
        // colour, while row 3 has colour 0.
        assertNotEquals(0, ((ColorDrawable) themes.findViewHolderForAdapterPosition(0).itemView.getBackground()).getColor());
        assertEquals(0, ((ColorDrawable) themes.findViewHolderForAdapterPosition(3).itemView.getBackground()).getColor());
        assertEquals("Space", text(themes, 3));
        // Clicking a row stores the theme, and idle lets the dialog finish its handling before the
        // store is read.
        themes.findViewHolderForAdapterPosition(3).itemView.performClick();
        idle();
        assertEquals("Space", koin(ThemeSource.class).getThemeFlow().blockingFirst().name);
    }

    @Test
    public void microphoneDialogListsConfigsByRateAndStoresThePick() {
        settings = open(SettingsActivity.class);
        RecyclerView configs = openDialog(binding().mboundView5);
        // Configs are listed by rate, so the lowest, 8,000 Hz, comes first.
        assertTrue(text(configs, 0).startsWith("8,000 Hz"));
        configs.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        DetectorSettings store = koin(DetectorSettings.class);
        assertEquals(8000, store.bestMicRecorderConfig().blockingFirst().sampleRate);
        // The pick is stored as rate:buffer. With the shadow microphone's four buffers a second,
        // 8000 Hz gives 2000-sample buffers.
        assertEquals("8000:2000", PreferenceValues.getValue(store.bestConfigProperty));
    }

    @Test
    public void presetsButtonAppliesThePickedPreset() {
        settings = open(SettingsActivity.class);
        binding().mboundView6.performClick();
        idle();
        DialogFragment dialog = (DialogFragment) settings.getSupportFragmentManager().getFragments().get(0);
        // The presets dialog is an AlertDialog, so its items are reached through its ListView
        // rather than a RecyclerView.
        ListView presets = ((AlertDialog) dialog.getDialog()).getListView();
        // Item 1 is METRONOME, which sets 8 bands and an affinity of 1.5, and the row's label
        // changes to the preset's name.
        shadowOf(presets).performItemClick(1);
        idle();
        DetectorSettings store = koin(DetectorSettings.class);
        assertEquals(Preset.METRONOME, store.preset.blockingFirst());
        assertEquals(8, (int) store.nBands.blockingFirst());
        assertEquals(1.5f, store.bpmAffinity.blockingFirst(), 0);
        assertEquals(settings.getString(R.string.settings_preset_metronome), binding().mboundView6.getText().toString());
    }

    @Test
    public void permissionsScreenAsksForTheMicrophoneThenOpensTheMainScreen() {
        PermissionsActivity permissions = open(PermissionsActivity.class);
        ActivityPermissionsBinding binding = (ActivityPermissionsBinding) permissions.binding;
        assertEquals(permissions.getString(R.string.permissions_ask_permissions_button), binding.button.getText().toString());
        binding.button.performClick();
        idle();
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(permissions).getLastRequestedPermission().requestedPermissions[0]);
        // As in OnboardingTest, the grant is made before the result callback so that the shadow
        // state and the reported result agree.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        permissions.onRequestPermissionsResult(222, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        assertEquals(MainActivity.class.getName(), started(permissions).getComponent().getClassName());
        assertTrue(permissions.isFinishing());
    }
}
