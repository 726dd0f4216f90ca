/*
 * The tests open real activities through the AppTestCase helpers and check what a user sees: the
 * about screen's links, the toasts shown when the dog image is clicked, the primary colour set by
 * the stored theme, button text contrast in every theme, and the analytics events with their user
 * id. Tests that open MainActivity call its view model's onStop before they end.
 */
package priridex.com.simplebpmdetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import androidx.core.graphics.ColorUtils;

import app.bus.ThemeRegistry;
import app.databinding.ActivityAboutBinding;
import app.databinding.ActivityFrifriBinding;
import app.detector.config.Theme;
import app.detector.settings.AnalyticsLogger;
import app.detector.settings.DeviceInfoStore;
import app.resources.TimeProvider;
import app.settings.pref.PreferenceValues;
import app.theme.ThemeSource;

import app.ui.about.AboutLinkSpan;

import com.google.android.material.button.MaterialButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToast;

import priridex.com.simplebpmdetector.ui.about.AboutActivity;
import priridex.com.simplebpmdetector.ui.frifri.FrifriActivity;
import priridex.com.simplebpmdetector.ui.launcher.LauncherActivity;
import priridex.com.simplebpmdetector.ui.main.MainActivity;

/** The about and fluffy-dog screens, themes, analytics. */
@RunWith(RobolectricTestRunner.class)
public class AboutAndThemeTest extends AppTestCase {
    @Test
    public void aboutShowsVersionAndLinksThatOpenTheirAddresses() {
        AboutActivity about = open(AboutActivity.class);
        ActivityAboutBinding binding = (ActivityAboutBinding) about.binding;
        assertEquals("Version 2.0.25", binding.versionTextView.getText().toString());
        Spanned text = (Spanned) binding.mainMessageTextView.getText();
        AboutLinkSpan[] links = text.getSpans(0, text.length(), AboutLinkSpan.class);
        // Exactly four AboutLinkSpan spans are expected, matched by index against the four string
        // resources in addresses.
        assertEquals(4, links.length);
        int[] addresses = {R.string.privacy_policy_link, R.string.app_url_on_play_store, R.string.mail_me_uri, R.string.kiss_fft_bsd_license_link};
        for (int i = 0; i < links.length; i++) {
            // Each span click must start an ACTION_VIEW intent. idle runs posted work before
            // started takes that intent, and the intent's data must equal the link's string
            // resource.
            links[i].onClick(binding.mainMessageTextView);
            idle();
            Intent view = started(about);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(about.getString(addresses[i]), view.getDataString());
        }
        // A click on the icon must show the same toast as the dog screen.
        binding.iconImageView.performClick();
        idle();
        assertEquals("Woof!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fluffyDogSaysWoof() {
        FrifriActivity frifri = open(FrifriActivity.class);
        frifri.findViewById(R.id.imageView).performClick();
        idle();
        assertEquals("Woof!", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Reads colorPrimary from the activity's resolved theme. Passing true follows references down
     * to the final colour value.
     */
    private static int primaryColor(MainActivity main) {
        TypedValue value = new TypedValue();
        main.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
        return value.data;
    }

    @Test
    public void storedThemeStylesTheScreens() {
        // MainActivity gets the microphone permission and a Robolectric AudioRecord source before
        // it opens, and the source is cleared at the end.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {});
        MainActivity darcula = open(MainActivity.class);
        // The first MainActivity must resolve the Darcula primary colour. After the Light theme is
        // stored through ThemeSource, a newly opened MainActivity must resolve a different one.
        assertEquals(0xFF2B2B2B, primaryColor(darcula));
        darcula.getViewModel().onStop();
        koin(ThemeSource.class).setTheme(ThemeRegistry.Companion.fromName("Light"));
        MainActivity light = open(MainActivity.class);
        assertEquals(0xFF1976D2, primaryColor(light));
        light.getViewModel().onStop();
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void buttonTextReadsOnItsButtonInEveryTheme() {
        int[] enabled = {android.R.attr.state_enabled};
        for (Theme theme : Theme.values()) {
            // Each button is built in a context wrapped with that theme's style, so its text
            // colour and background tint come from the theme.
            MaterialButton button = new MaterialButton(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), theme.styleConfig.styleRes));
            double contrast = ColorUtils.calculateContrast(button.getTextColors().getColorForState(enabled, 0), button.getBackgroundTintList().getColorForState(enabled, 0));
            // 4.5 is the WCAG AA minimum contrast for normal text. The failure message names the
            // theme and its ratio.
            assertTrue(theme + " " + contrast, contrast >= 4.5);
        }
    }

    @Test
    public void eventsReachAnalyticsWithTheKeptUserId() {
        // LauncherActivity opens before MainActivity so that its launch events are among the names
        // checked below.
        open(LauncherActivity.class);
        MainActivity main = open(MainActivity.class);
        shadowOf(main).clickMenuItem(R.id.about);
        // containsAll only checks that each name was logged; it does not check order or count.
        assertTrue(analytics().eventNames.containsAll(java.util.Arrays.asList("process_started", "app_launched", "about_button_clicked")));
        DeviceInfoStore store = koin(DeviceInfoStore.class);
        String userId = analytics().userId;
        assertEquals(PreferenceValues.getValue(store.userId), userId);
        // A second AnalyticsLogger built over a new DeviceInfoStore on the same application must
        // keep the user id already set, not replace it.
        new AnalyticsLogger(RuntimeEnvironment.getApplication(), koin(TimeProvider.class), new DeviceInfoStore(RuntimeEnvironment.getApplication(), koin(app.log.LoggerFactory.class)));
        assertEquals(userId, analytics().userId);
        main.getViewModel().onStop();
    }
}
