/*
 * Checks what the app does when its process starts and where the launcher sends the user. The
 * first test expects the application start to have registered ten themes, started Koin, stored
 * version code 25 and logged a first analytics event that carries the stored user id. The routing
 * tests open LauncherActivity with the base-class helpers and read the intent it started. The last
 * test relies on the Koin instance started with the test process still running.
 */
package priridex.com.simplebpmdetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.bus.ThemeRegistry;
import app.detector.settings.DeviceInfoStore;
import app.settings.pref.PreferenceValues;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.error.KoinAppAlreadyStartedException;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import priridex.com.simplebpmdetector.ui.launcher.LauncherActivity;
import priridex.com.simplebpmdetector.ui.main.MainActivity;
import priridex.com.simplebpmdetector.ui.onboarding.OnboardingActivity;

/** Process start and launch routing. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends AppTestCase {
    @Test
    public void processStartRegistersThemesStartsKoinAndLogs() {
        assertEquals(10, ThemeRegistry.themes.size());
        DeviceInfoStore store = koin(DeviceInfoStore.class);
        assertEquals(25, (int) PreferenceValues.<Integer>getValue(store.versionCode));
        // Index 0 means the process-start event must come before any other event logged so far.
        assertEquals("process_started", analytics().eventNames.get(0));
        assertEquals(PreferenceValues.getValue(store.userId), analytics().userId);
    }

    @Test
    public void firstLaunchOpensOnboardingAndCountsLaunches() {
        LauncherActivity launcher = open(LauncherActivity.class);
        assertEquals(OnboardingActivity.class.getName(), started(launcher).getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        // A second open counts a second launch, so the stored count should now read 2.
        open(LauncherActivity.class);
        DeviceInfoStore store = koin(DeviceInfoStore.class);
        assertEquals(2, (int) PreferenceValues.<Integer>getValue(store.launchCount));
        // lastIndexOf picks the newest app_launched event, whose "int" parameter is expected to
        // carry the same count of 2.
        int launched = analytics().eventNames.lastIndexOf("app_launched");
        assertEquals(2, analytics().eventParams.get(launched).getInt("int"));
    }

    @Test
    public void finishedOnboardingLaunchesMainScreen() {
        // Setting the flag before opening makes the launcher pick MainActivity instead of
        // onboarding.
        koin(DeviceInfoStore.class).onboardingFinished.setValue(true);
        LauncherActivity launcher = open(LauncherActivity.class);
        assertEquals(MainActivity.class.getName(), started(launcher).getComponent().getClassName());
    }

    @Test
    public void secondKoinStartInOneProcessThrows() {
        ThemeRegistry.themes.clear();
        // attachBaseContext on a new application object starts Koin a second time while the
        // process's instance is still running, which is expected to throw
        // KoinAppAlreadyStartedException.
        assertThrows(KoinAppAlreadyStartedException.class, () -> new SimpleBpmDetectorApplication().attachBaseContext((Application) RuntimeEnvironment.getApplication()));
    }
}
