/*
 * Covers the rules underneath the screens rather than whole flows. It checks how the stored
 * microphone config is resolved and parsed, and how the settings seek bars map a percentage onto
 * stored ranges. It also checks the permissions screen's fall-back to system settings, an About
 * link that no app can open, and night mode following the chosen theme. Each test reads the
 * Koin-held stores directly to see what the UI wrote.
 */
package priridex.com.simplebpmdetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.widget.SeekBar;

import app.bus.ThemeRegistry;
import app.databinding.ActivityPermissionsBinding;
import app.databinding.ActivityAboutBinding;
import app.databinding.SettingsBinding;
import app.detector.config.MicRecorderConfig;
import app.detector.settings.DetectorSettings;
import app.detector.settings.MicConfigParser;
import app.settings.pref.PreferenceValues;
import app.theme.ThemeSource;

import app.ui.about.AboutLinkSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import priridex.com.simplebpmdetector.ui.about.AboutActivity;
import priridex.com.simplebpmdetector.ui.permissions.PermissionsActivity;
import priridex.com.simplebpmdetector.ui.settings.SettingsActivity;

/** The rules and error paths the screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest extends AppTestCase {
    @Test
    public void unsetOrUnreadableMicConfigIsResolvedAndStored() {
        DetectorSettings settings = koin(DetectorSettings.class);
        // the shadow microphone gives every rate 4 buffers a second: none passes 20, so the first
        // preferred rate with the most buffers a second wins
        assertEquals(new MicRecorderConfig(11025, 5512, 2756), settings.bestMicRecorderConfig().blockingFirst());
        // The resolved config is written back in the rate:buffer form that MicConfigParser reads.
        assertEquals("11025:2756", PreferenceValues.getValue(settings.bestConfigProperty));
        settings.bestConfigProperty.setValue("not a config");
        // An unparsable stored value is not used as it stands: resolving again still yields an
        // 11025 Hz config.
        assertEquals(11025, settings.bestMicRecorderConfig().blockingFirst().sampleRate);
        assertEquals(new MicRecorderConfig(44100, 2048, 1024), MicConfigParser.INSTANCE.apply("44100:1024"));
        // A string without the colon parses to an all-zero config rather than throwing.
        assertEquals(new MicRecorderConfig(0, 0, 0), MicConfigParser.INSTANCE.apply("44100"));
    }

    @Test
    public void affinitySeekBarMapsPercentOntoTheRangeAndClamps() {
        SettingsActivity screen = open(SettingsActivity.class);
        SettingsBinding binding = (SettingsBinding) screen.binding;
        DetectorSettings settings = koin(DetectorSettings.class);
        SeekBar affinity = (SeekBar) binding.mboundView8.seekBar$delegate.getValue();
        // The listener is called directly with fromUser true, as a drag to 50 would call it.
        shadowOf(affinity).getOnSeekBarChangeListener().onProgressChanged(affinity, 50, true);
        // 50 lands midway between minBpmAffinity and maxBpmAffinity, compared within 1e-4 because
        // the affinity is a float.
        assertEquals(settings.minBpmAffinity + (settings.maxBpmAffinity - settings.minBpmAffinity) / 2, settings.bpmAffinity.blockingFirst(), 1e-4);
        SeekBar buffer = (SeekBar) binding.mboundView9.seekBar$delegate.getValue();
        // Progress 100 must give exactly maxBufferSeconds, with nothing past the top of the range.
        shadowOf(buffer).getOnSeekBarChangeListener().onProgressChanged(buffer, 100, true);
        assertEquals(settings.maxBufferSeconds, (int) settings.bufferSeconds.blockingFirst());
    }

    @Test
    public void permanentlyDeniedPermissionOpensTheSystemSettings() {
        PermissionsActivity screen = open(PermissionsActivity.class);
        ActivityPermissionsBinding binding = (ActivityPermissionsBinding) screen.binding;
        // The first press asks for the permission, and the denied result then turns the button
        // into the settings action.
        binding.button.performClick();
        idle();
        screen.onRequestPermissionsResult(222, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals(screen.getString(R.string.permissions_go_settings_button), binding.button.getText().toString());
        binding.button.performClick();
        idle();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", started(screen).getAction());
    }

    @Test
    public void linkWithoutAnAppToOpenItIsLoggedNotThrown() {
        // With checkActivities(true), startActivity throws ActivityNotFoundException when no
        // activity resolves the intent, which is the case the About link must survive.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        AboutActivity about = open(AboutActivity.class);
        ActivityAboutBinding binding = (ActivityAboutBinding) about.binding;
        Spanned text = (Spanned) binding.mainMessageTextView.getText();
        // The first AboutLinkSpan in the message is clicked directly, as a tap on the link would
        // click it.
        text.getSpans(0, text.length(), AboutLinkSpan.class)[0].onClick(binding.mainMessageTextView);
        idle();
        // Nothing is recorded as started and the About screen stays open, so the failure must not
        // reach the test.
        assertNull(started(about));
        assertFalse(about.isFinishing());
    }

    @Test
    public void nightModeFollowsTheThemesLightFlag() {
        ThemeSource themes = koin(ThemeSource.class);
        // The default theme is Darcula, which counts as dark, so night mode stays on until Light
        // is chosen.
        assertEquals("Darcula", themes.getThemeFlow().blockingFirst().name);
        assertTrue(themes.getNightModeFlow().blockingFirst());
        themes.setTheme(ThemeRegistry.Companion.fromName("Light"));
        assertFalse(themes.getNightModeFlow().blockingFirst());
    }
}
