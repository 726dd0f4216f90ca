/*
 * Walks the onboarding pager as a user would. The launcher is opened, then the onboarding activity
 * it started is opened, and next presses the Next button and idles. page finds the current page by
 * the fragment tag "f" followed by the pager index, and the tests read each page's view binding
 * through OnboardingFragment. In order, the pages are the FlowerOnboardingFragment page, theme
 * selection, the preset choice and the microphone permission page. On the last page the action
 * button first asks for the permission, then sends the user to system settings or starts
 * MainActivity.
 */
package priridex.com.simplebpmdetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FragmentPermissionsOnboardingBinding;
import app.databinding.OnboardingBinding;
import app.databinding.ThemeSelectionOnboardingBinding;
import app.detector.config.Preset;
import app.detector.settings.DetectorSettings;
import app.onboarding.FlowerOnboardingFragment;
import app.onboarding.OnboardingFragment;
import app.onboarding.PermissionsOnboardingFragment;
import app.theme.ThemeSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import priridex.com.simplebpmdetector.ui.launcher.LauncherActivity;
import priridex.com.simplebpmdetector.ui.main.MainActivity;
import priridex.com.simplebpmdetector.ui.onboarding.OnboardingActivity;

/** The four onboarding pages and get started. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest extends AppTestCase {
    /**
     * Each test sets this before any helper runs, since binding, page and next all read it.
     */
    private OnboardingActivity onboarding;

    private OnboardingBinding binding() {
        return (OnboardingBinding) onboarding.binding;
    }

    private Fragment page() {
        // For example, the tag "f3" finds the fourth page, the permission page.
        return onboarding.getSupportFragmentManager().findFragmentByTag("f" + binding().pager.getCurrentItem());
    }

    private void next() {
        binding().nextButton.performClick();
        idle();
    }

    private FragmentPermissionsOnboardingBinding openPermissionPage() throws Exception {
        // Opens the launcher, takes the intent it starts on a first launch, and opens that as the
        // OnboardingActivity.
        onboarding = (OnboardingActivity) open(started(open(LauncherActivity.class)));
        // Three presses move from page 0 to page 3.
        next();
        next();
        next();
        assertTrue(page() instanceof PermissionsOnboardingFragment);
        // Next is made INVISIBLE rather than GONE on the permission page.
        assertEquals(View.INVISIBLE, binding().nextButton.getVisibility());
        return (FragmentPermissionsOnboardingBinding) ((OnboardingFragment<?>) page()).viewBinding;
    }

    @Test
    public void pagesStoreThemeAndPresetAndGetStartedEndsOnMainScreen() throws Exception {
        onboarding = (OnboardingActivity) open(started(open(LauncherActivity.class)));
        assertTrue(page() instanceof FlowerOnboardingFragment);
        next();
        RecyclerView themes = ((ThemeSelectionOnboardingBinding) ((OnboardingFragment<?>) page()).viewBinding).themesRecyclerView;
        // Row 1 is expected to be the Light theme, and clicking it stores the theme at once,
        // before Next is pressed.
        themes.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("Light", koin(ThemeSource.class).getThemeFlow().blockingFirst().name);
        next();
        ((RadioButton) page().getView().findViewById(R.id.drumsRadioButton)).performClick();
        DetectorSettings settings = koin(DetectorSettings.class);
        // Choosing drums sets the DRUMS preset and, with it, a consistency threshold of 60.
        assertEquals(Preset.DRUMS, settings.preset.blockingFirst());
        assertEquals(60, (int) settings.consistencyThreshold.blockingFirst());

        next();
        FragmentPermissionsOnboardingBinding permissionPage = (FragmentPermissionsOnboardingBinding) ((OnboardingFragment<?>) page()).viewBinding;
        // The first press asks for RECORD_AUDIO. The grant and the result callback are then made
        // by hand, with the request code 222 that these tests pass.
        permissionPage.actionButton.performClick();
        idle();
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(onboarding).getLastRequestedPermission().requestedPermissions[0]);
        // The grant goes into the shadow application before the callback, so a permission check
        // during the callback finds it held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        onboarding.onRequestPermissionsResult(222, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        // Once the permission is held, the same button turns into Get started.
        assertEquals(onboarding.getString(R.string.onboarding_get_started_button), permissionPage.actionButton.getText().toString());

        permissionPage.actionButton.performClick();
        idle();
        assertTrue(onboarding.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(onboarding).peekNextStartedActivity().getComponent().getClassName());
        // A later launch goes straight to MainActivity, so Get started is expected to have stored
        // the finished flag that LaunchTest sets by hand.
        assertEquals(MainActivity.class.getName(), started(open(LauncherActivity.class)).getComponent().getClassName());
    }

    @Test
    public void pickedThemeRowCarriesTheHighlight() throws Exception {
        onboarding = (OnboardingActivity) open(started(open(LauncherActivity.class)));
        next();
        RecyclerView themes = ((ThemeSelectionOnboardingBinding) ((OnboardingFragment<?>) page()).viewBinding).themesRecyclerView;
        // Picking row 2 and then row 0 checks that the highlight leaves the earlier row, not only
        // that it reaches the new one.
        for (int picked : new int[]{2, 0}) {
            themes.findViewHolderForAdapterPosition(picked).itemView.performClick();
            idle();
            // Picking a theme must not turn the pager, so it stays on page 1.
            assertEquals(1, binding().pager.getCurrentItem());
            for (int row = 0; row < 3; row++) {
                // Row backgrounds are ColorDrawables, and among the first three rows only the
                // picked one may be non-transparent.
                int color = ((ColorDrawable) themes.findViewHolderForAdapterPosition(row).itemView.getBackground()).getColor();
                assertEquals("row " + row, row == picked, color != Color.TRANSPARENT);
            }
        }
    }

    @Test
    public void deniedPermissionOffersTheSystemSettings() throws Exception {
        // Reaches page 3 and checks the hidden Next button before handing back the page's binding.
        FragmentPermissionsOnboardingBinding permissionPage = openPermissionPage();
        permissionPage.actionButton.performClick();
        idle();
        // The denied result comes with no grant in the shadow application, so RECORD_AUDIO stays
        // not held.
        onboarding.onRequestPermissionsResult(222, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals(onboarding.getString(R.string.permissions_rejected_message), permissionPage.messageView.getText().toString());
        assertEquals(onboarding.getString(R.string.permissions_go_settings_button), permissionPage.actionButton.getText().toString());
        permissionPage.actionButton.performClick();
        idle();
        // The second press is expected to open the app's details page in system settings, which
        // the test recognises by the intent action.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", started(onboarding).getAction());
    }
}
