/*
 * The launcher activity is found by asking the package manager for MAIN/LAUNCHER activities in
 * this package. Each screen's started intent is then built into the next screen, with that intent,
 * until a screen starts none.
 */
package priridex.com.simplebpmdetector;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The start command (see README): starts the manifest's launcher activity in Robolectric, follows
 * the screens it opens, and prints the screen it reached.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart extends AppTestCase {
    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // The first resolved launcher is used. setup runs it through its lifecycle up to resumed,
        // and idling the main looper lets posted work, such as starting the next screen, run.
        Activity screen = Robolectric.buildActivity(Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the latest screen's started intents are read. getNextStartedActivity removes what
        // it returns and gives null once none are left, which ends the loop.
        for (Intent next = shadowOf(screen).getNextStartedActivity(); next != null; next = shadowOf(screen).getNextStartedActivity()) {
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(screen);
        System.out.println("Reached screen: " + screen.getClass().getSimpleName());
    }
}
