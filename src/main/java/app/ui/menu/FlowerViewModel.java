/*
 * Runs tempo detection for the main screen. The constructor observes every detector setting and
 * the theme, and each emission rebuilds a DetectorConfig. If the new config differs while a
 * detector runs, the detector thread is restarted. onStart starts detection when microphone access
 * is granted and otherwise sends the permissions-screen command; onStop and onCleared stop it.
 * Results arrive on the detector thread and go to the LiveData fields and the bands listener.
 */
package app.ui.menu;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import app.bus.AppTheme;
import app.detector.bpm.BpmCandidate;
import app.detector.bpm.BpmDetectorThread;
import app.detector.config.DetectorConfig;
import app.detector.settings.DetectorSettings;
import app.detector.settings.MicPermissionState;
import app.nav.OpenPermissionsScreen;
import app.resources.ResourceProvider;

import app.ui.base.BaseViewModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import priridex.com.simplebpmdetector.R;
import priridex.com.simplebpmdetector.data.detector.BpmDetector;

/**
 * The main screen: while it is started, detects the tempo of the microphone with the stored
 * detector settings, and posts the spectrogram, the best tempo and the candidates.
 */
public final class FlowerViewModel extends BaseViewModel {
    public final DetectorSettings settingsStore;
    public final MicPermissionState permissionsStore;
    public final ResourceProvider resourceProvider;
    public final MutableLiveData<Bitmap> bitmap = new MutableLiveData<>();
    public final MutableLiveData<String> bpmText = new MutableLiveData<>();
    /**
     * volatile because one thread can set it while the detector thread reads it in onDetection.
     */
    public volatile Function2<? super List<? extends BpmCandidate>, ? super float[], Unit> bandsListener;
    /**
     * Stays null until the first settings emission. equals decides whether a new config replaces
     * it.
     */
    public DetectorConfig detectorConfig;
    /**
     * Null whenever no detection runs. onStop and updateConfig use it as the running flag.
     */
    public BpmDetectorThread detectorThread;

    public FlowerViewModel(BaseViewModel.Dependencies dependencies, DetectorSettings settingsStore, MicPermissionState permissionsStore, ResourceProvider resourceProvider) {
        super(dependencies);
        this.settingsStore = settingsStore;
        this.permissionsStore = permissionsStore;
        this.resourceProvider = resourceProvider;
        // A change in any one of these sources makes updateConfig reread all of them, not just the
        // one that changed.
        for (Observable<?> setting : new Observable<?>[]{settingsStore.nBands, settingsStore.bufferSeconds, settingsStore.decayFactor, settingsStore.buildUpFactor,
                settingsStore.consistencyThreshold, settingsStore.bpmAffinity, settingsStore.bestMicRecorderConfig(), settingsStore.getThemeFlow()}) {
            observe(setting, value -> {
                updateConfig();
                return Unit.INSTANCE;
            });
        }
    }

    /** Reads the stored settings; a change while detecting restarts the detector with them. */
    private void updateConfig() {
        // blockingFirst takes the current value, so each observable must already have one;
        // otherwise this call blocks.
        AppTheme theme = settingsStore.getThemeFlow().blockingFirst();
        // Stored integers are scaled: a decay of 95 becomes 0.95, a build-up of 120 becomes 1.2,
        // and a consistency of 15 becomes 1.5. The palette colour is resolved against the current
        // theme.
        DetectorConfig config = new DetectorConfig(settingsStore.bestMicRecorderConfig().blockingFirst(), settingsStore.nBands.blockingFirst(),
                resourceProvider.resolveThemeInteger(R.attr.paletteColor1, 0xFFFFFFFF, theme), settingsStore.bpmAffinity.blockingFirst(),
                settingsStore.bufferSeconds.blockingFirst(), settingsStore.decayFactor.blockingFirst() / 100f,
                settingsStore.buildUpFactor.blockingFirst() / 100f, settingsStore.consistencyThreshold.blockingFirst() / 10f);
        // config.equals(null) is false, so the first emission always stores a config.
        if (!config.equals(detectorConfig)) {
            detectorConfig = config;
            // Restarts only when a detector is running; otherwise the new config waits for the
            // next onStart.
            if (detectorThread != null) {
                stopDetector();
                startDetector();
            }
        }
    }

    @Override
    public void onStart() {
        if (permissionsStore.isRecordAudioGranted()) {
            startDetector();
        } else {
            // Without the permission no detector starts.
            emitCommand(OpenPermissionsScreen.INSTANCE);
        }
    }

    @Override
    public void onStop() {
        // stopDetector dereferences the thread, and onCleared may call this after onStop already
        // ran, so the null check makes a second stop harmless.
        if (detectorThread != null) {
            stopDetector();
        }
    }

    @Override
    protected void onCleared() {
        // Stops any running detector before the view model goes away.
        onStop();
        super.onCleared();
    }

    private void startDetector() {
        // The one-element array lets the callback read the thread reference assigned after
        // construction.
        BpmDetectorThread[] thread = new BpmDetectorThread[1];
        // the thread starts in its constructor: its first callbacks may come before it is stored
        thread[0] = new BpmDetectorThread(detectorConfig, () -> {
            // Callbacks that arrive before the assignment are dropped.
            if (thread[0] != null) {
                onDetection(thread[0].detector);
            }
            return Unit.INSTANCE;
        });
        detectorThread = thread[0];
    }

    /**
     * Clears the field first, so updateConfig no longer sees a running detector.
     */
    private void stopDetector() {
        BpmDetectorThread thread = detectorThread;
        detectorThread = null;
        // Setting running to false and then joining waits for the thread to end before the native
        // release below.
        thread.running = false;
        try {
            thread.join();
        } catch (InterruptedException e) {
            // Restores the interrupt flag for the caller.
            Thread.currentThread().interrupt();
        }
        thread.detector.releaseNative(thread.detector.nativeHandle);
    }

    /** Runs on the detector thread after each buffer; the best candidate comes first. */
    private void onDetection(BpmDetector detector) {
        // Copies the results, so the list handed on is not the detector's own list.
        List<BpmCandidate> candidates = new ArrayList<>(detector.results);
        bitmap.postValue(detector.bitmap);
        // postValue is needed because this runs off the main thread. A best tempo of 128.04 shows
        // as "128.0", and Locale.US keeps the dot. An empty list posts null.
        bpmText.postValue(candidates.isEmpty() ? null : String.format(Locale.US, "%.1f", candidates.get(0).bpm));
        // Reads the volatile field once, so the null check and the call use the same listener.
        Function2<? super List<? extends BpmCandidate>, ? super float[], Unit> listener = bandsListener;
        if (listener != null) {
            // The clone gives the listener its own copy of the energies array.
            listener.invoke(candidates, detector.currentEnergy.clone());
        }
    }
}
