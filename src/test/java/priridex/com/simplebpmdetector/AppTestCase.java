/*
 * This is the shared base for the Robolectric tests. Its static helpers open activities through
 * their full lifecycle, drain the main looper, look up Koin definitions and read the analytics
 * instance. An @After step clears state that would outlive a single test's application.
 */
package priridex.com.simplebpmdetector;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.bus.ThemeRegistry;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextKt;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Each Robolectric test gets a new application in the same process: the Koin context and the
 * theme registry, which a process keeps, are reset after each test.
 */
public abstract class AppTestCase {
    @After
    public void resetProcess() {
        // stopKoin lets the next test's application start Koin again. Without it, a second
        // startKoin would fail because a global context already exists.
        GlobalContextKt.stopKoin();
        // themes is reached through the class, so entries added in one test would otherwise remain
        // for the next.
        ThemeRegistry.themes.clear();
    }

    /** What the app's Koin holds for that type. */
    static <T> T koin(Class<T> type) {
        // Uses the global Koin context, so it works only while the app under test has started
        // Koin.
        return GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Creates, starts and resumes the screen an intent names, as Android would. */
    static Activity open(Intent intent) throws ClassNotFoundException {
        // setup runs create, start, resume and visible; idle then runs anything the activity
        // posted to the main looper.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        idle();
        return activity;
    }

    static <A extends Activity> A open(Class<A> screen) {
        A activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        return activity;
    }

    /** The screen the activity started last. */
    static Intent started(Activity activity) {
        // Returns null when no intent is pending, and removes the intent it returns, so each call
        // yields a different one.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The analytics instance for the test application; tests read its logged event names and user
     * id.
     */
    static FirebaseAnalytics analytics() {
        return FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
    }
}
