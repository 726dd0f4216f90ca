/*
 * Sets up the Java side of a native beat-tracking detector. The constructor copies its tuning
 * values from a DetectorConfig, allocates per-band arrays and direct float buffers, and sizes a
 * window history to a power of two. It then passes these to initNative and keeps the returned
 * handle. onAudioDataNative takes that handle together with the audio, BPM, consistency, energy
 * and bitmap targets, and releaseNative takes a handle.
 */
package priridex.com.simplebpmdetector.data.detector;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

import app.detector.bpm.BpmCandidate;
import app.detector.config.DetectorConfig;
import app.detector.config.MicRecorderConfig;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.LinkedList;
import java.util.List;

public final class BpmDetector {

    static {
        // The library is loaded once, when the class initializes, so the native methods below can
        // be resolved before any constructor calls initNative.
        System.loadLibrary("native-lib");
    }

    public final int energyBands;
    public final float buildUpFactor;
    public final float consistencyThreshold;
    public final float threshold;
    public final float decay;
    public final float bpmScale;
    public final MicRecorderConfig format;
    public final List<BpmCandidate> results;
    public final LinkedList<BpmCandidate> mutableCandidates;
    /**
     * This is the value returned by initNative; onAudioDataNative and releaseNative both take a
     * handle of this kind.
     */
    public final long nativeHandle;
    public final Bitmap bitmap;
    public final float[] bpms;
    public final float[] currentEnergy;
    public final float[] bpmsConsistency;
    public final int windowSize;
    public final FloatBuffer bpmsNative;
    public final FloatBuffer bpmsConsistencyNative;
    public final FloatBuffer currentEnergyNative;
    public final FloatBuffer windowBuffer;

    public final native long initNative(
            int pcmBufferSizeSamples,
            int nbWindows,
            FloatBuffer windowBuffer,
            boolean damping,
            float sampleRate,
            int energyBands,
            int spectrogramColorRgb
    );

    public final native void onAudioDataNative(
            long mNativeHandle,
            ByteBuffer audioBuffer,
            FloatBuffer bpmsBuffer,
            FloatBuffer consistencyBuffer,
            Bitmap bitmap,
            FloatBuffer energyBuffer
    );

    public final native void releaseNative(long handle);

    public BpmDetector(DetectorConfig detectorConfig) {
        Intrinsics.checkNotNullParameter(detectorConfig, "detectorConfig");
        energyBands = detectorConfig.nBands;
        buildUpFactor = detectorConfig.detectionBuildUpFactor;
        consistencyThreshold = detectorConfig.consistencyThreshold;
        threshold = detectorConfig.maxBpmAffinity;
        decay = detectorConfig.detectionDecayFactor;
        format = detectorConfig.micRecorderConfig;
        bpms = new float[energyBands];
        // Each band needs 4 bytes for one float. The buffer is direct and in native byte order so
        // native code can read and write it in place.
        bpmsNative = ByteBuffer.allocateDirect(energyBands * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        bpmsConsistency = new float[energyBands];
        FloatBuffer consistencyBuffer = ByteBuffer.allocateDirect(energyBands * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        consistencyBuffer.position(0);
        // Every band's consistency value starts at Float.MAX_VALUE.
        for (int i = 0; i < energyBands; i++) {
            consistencyBuffer.put(Float.MAX_VALUE);
        }
        bpmsConsistencyNative = consistencyBuffer;
        currentEnergyNative = ByteBuffer.allocateDirect(energyBands * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        currentEnergy = new float[energyBands];
        mutableCandidates = new LinkedList<>();
        // results and mutableCandidates are the same list.
        results = mutableCandidates;
        // audio buffers per second (integer division) times the configured seconds
        int minWindows = (int) (detectorConfig.minBufferSeconds * (format.sampleRate / format.pcmBufferSizeSamples));
        // smallest power of two not below minWindows
        int nbWindows = 1;
        // For example, a sampleRate of 44100 with 1024-sample buffers gives 43 buffers per second.
        // With 3 minimum seconds that is 129 windows, which rounds up to 256. If minWindows is 1
        // or less, nbWindows stays 1.
        while (nbWindows < minWindows) {
            nbWindows *= 2;
        }
        // The buffer holds energyBands floats for each of the nbWindows windows, at 4 bytes per
        // float.
        FloatBuffer windowFloats = ByteBuffer.allocateDirect(energyBands * 4 * nbWindows).order(ByteOrder.nativeOrder()).asFloatBuffer();
        Intrinsics.checkNotNullExpressionValue(windowFloats, "ByteBuffer\n            .\u2026         .asFloatBuffer()");
        windowBuffer = windowFloats;
        nativeHandle = initNative(
                format.pcmBufferSizeSamples,
                nbWindows,
                windowBuffer,
                false,
                format.sampleRate,
                detectorConfig.nBands,
                detectorConfig.spectrogramColorRgb
        );
        // windowSize equals the nbWindows value that was passed to initNative, and it sets the
        // bitmap's width below.
        windowSize = nbWindows;
        // The bitmap has one column per window and one row per energy band.
        Bitmap spectrogram = Bitmap.createBitmap(windowSize, energyBands, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(spectrogram, "Bitmap.createBitmap(ener\u2026 Bitmap.Config.ARGB_8888)");
        bitmap = spectrogram;
        // Float division here, unlike the integer division used for minWindows. For example, 44100
        // / 1024 ≈ 43.07 buffers per second, which gives a bpmScale of about 25 / 43.07 ≈ 0.58.
        bpmScale = 25.0f / (((float) detectorConfig.micRecorderConfig.sampleRate) / detectorConfig.micRecorderConfig.pcmBufferSizeSamples);
    }
}
