/*
 * Drives MainActivity with synthetic audio. feed installs a Robolectric AudioRecord source that
 * computes each sample from a running sample counter. detect opens the screen and idles the main
 * looper until enough samples were read or two minutes pass, then stops the view model. The fed
 * counter is written by the thread that reads the recorder and polled by the test thread, hence
 * volatile. Setup grants the microphone permission and pins the recorder config, and teardown
 * removes the source so that later tests start without one.
 */
package priridex.com.simplebpmdetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;

import app.detector.settings.DetectorSettings;

import app.ui.menu.FlowerViewModel;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import priridex.com.simplebpmdetector.ui.about.AboutActivity;
import priridex.com.simplebpmdetector.ui.main.MainActivity;
import priridex.com.simplebpmdetector.ui.onboarding.OnboardingActivity;
import priridex.com.simplebpmdetector.ui.permissions.PermissionsActivity;
import priridex.com.simplebpmdetector.ui.settings.SettingsActivity;

/** Live detection on the main screen, from audio fed to the shadow microphone. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTestCase {
    /**
     * This rate is both the rate written into the stored config and the factor detect uses to turn
     * seconds into samples: 15 s is 165,375 samples.
     */
    private static final int RATE = 11025;
    /** Samples of audio the microphone has given so far. */
    private volatile long fed;

    @Before
    public void microphone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // 256-sample buffers: 43 per second, as a phone's microphone gives them
        koin(DetectorSettings.class).bestConfigProperty.setValue(RATE + ":256");
    }

    @After
    public void unplug() {
        ShadowAudioRecord.clearSource();
    }

    /** Feeds PCM from the function of the sample index. */
    private void feed(java.util.function.LongToIntFunction sample) {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInDirectBuffer(ByteBuffer buffer, int sizeInBytes, boolean isBlocking) {
                // Samples go out as 16-bit values in native order, and sizeInBytes / 2 of them
                // fill the request exactly. For example, 512 bytes take 256 samples, after which
                // the full size is reported as read.
                buffer.order(ByteOrder.nativeOrder());
                for (int i = 0; i < sizeInBytes / 2; i++) {
                    // This is the only place that writes fed, so the volatile read in detect sees
                    // progress without a lock.
                    buffer.putShort((short) sample.applyAsInt(fed++));
                }
                return sizeInBytes;
            }
        });
    }

    /** Runs the main screen until seconds of audio were detected. */
    private MainActivity detect(double seconds) throws InterruptedException {
        MainActivity main = open(MainActivity.class);
        // Two minutes of wall time cap the wait, so a recorder that never reads ends the loop
        // instead of hanging the test.
        long deadline = System.currentTimeMillis() + 120_000;
        // Sleeping gives the recording thread time to read audio, and idle runs the main-thread
        // work the screen has queued meanwhile.
        while (fed < seconds * RATE && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            idle();
        }
        // The view model is stopped before the results are read, and the following idle runs
        // whatever that stop posts to the main thread.
        main.getViewModel().onStop();
        idle();
        return main;
    }

    @Test
    public void clickTrackAt120BpmShowsItsTempoAndSpectrogram() throws InterruptedException {
        // a 10 ms 1 kHz click every half second
        feed(n -> n % (RATE / 2) < RATE / 100 ? (int) (20000 * Math.sin(2 * Math.PI * 1000 * n / RATE)) : 0);
        // The click period is RATE / 2 = 5512 samples (0.49995 s, about 120.01 bpm), and each
        // click lasts RATE / 100 = 110 samples, so 15 s holds about 30 clicks.
        MainActivity main = detect(15);
        FlowerViewModel viewModel = main.getViewModel();
        float bpm = Float.parseFloat(viewModel.bpmText.getValue());
        // With a tolerance of 2, any reading from 118 to 122 passes.
        assertEquals(120, bpm, 2);
        Bitmap spectrogram = viewModel.bitmap.getValue();
        // Any non-zero pixel counts as drawn, since a fully transparent bitmap reads as all zeros.
        boolean drawn = false;
        for (int x = 0; x < spectrogram.getWidth(); x++) {
            for (int y = 0; y < spectrogram.getHeight(); y++) {
                drawn |= spectrogram.getPixel(x, y) != 0;
            }
        }
        assertTrue(drawn);
        // The screen must also keep the display on while it is detecting.
        assertTrue(main.getWindow().getDecorView().getKeepScreenOn());
    }

    @Test
    public void silenceGivesNoCandidate() throws InterruptedException {
        feed(n -> 0);
        FlowerViewModel viewModel = detect(10).getViewModel();
        // All-zero input must leave bpmText null rather than set to any number.
        assertNull(viewModel.bpmText.getValue());
    }

    @Test
    public void menuItemsOpenTheirScreens() {
        // Silence is fed so that the screen has a microphone source while its menu is tested.
        feed(n -> 0);
        MainActivity main = open(MainActivity.class);
        // Each click is followed by idle so that the launch is recorded before started reads it.
        shadowOf(main).clickMenuItem(R.id.about);
        idle();
        assertEquals(AboutActivity.class.getName(), started(main).getComponent().getClassName());
        shadowOf(main).clickMenuItem(R.id.onboarding);
        idle();
        assertEquals(OnboardingActivity.class.getName(), started(main).getComponent().getClassName());
        shadowOf(main).clickMenuItem(R.id.settings);
        idle();
        assertEquals(SettingsActivity.class.getName(), started(main).getComponent().getClassName());
        // Stopped by hand because this test does not go through detect.
        main.getViewModel().onStop();
    }

    @Test
    public void withoutThePermissionItOpensThePermissionsScreen() {
        // Denying overrides the grant from the @Before method, so the screen finds RECORD_AUDIO
        // not held.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity main = open(MainActivity.class);
        assertEquals(PermissionsActivity.class.getName(), started(main).getComponent().getClassName());
    }
}
