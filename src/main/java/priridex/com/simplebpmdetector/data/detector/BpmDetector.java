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

/**
 * Copies detector settings and allocates the direct buffers and the bitmap passed to the native
 * detector.
 */
public final class BpmDetector {

    static {
        // Runs once when the class loads, so the native methods are bound before any instance
        // calls them.
        System.loadLibrary("native-lib");
    }

    public final int bufferSize;
    public final float lowCutoff;
    public final float highCutoff;
    public final float threshold;
    public final float decay;
    public final float bpmScale;
    public final MicRecorderConfig format;
    public final List<BpmCandidate> results;
    public final LinkedList<BpmCandidate> mutableCandidates;
    public final long nativeHandle;
    public final Bitmap bitmap;
    public final float[] spectrum;
    public final float[] scratch;
    public final float[] magnitudes;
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
            FloatBuffer spectrumBuffer,
            FloatBuffer minBuffer,
            Bitmap bitmap,
            FloatBuffer scratchBuffer
    );

    public final native void releaseNative(long handle);

    public BpmDetector(DetectorConfig detectorConfig) {
        Intrinsics.checkNotNullParameter(detectorConfig, "detectorConfig");
        bufferSize = detectorConfig.nBands;
        lowCutoff = detectorConfig.detectionBuildUpFactor;
        highCutoff = detectorConfig.consistencyThreshold;
        threshold = detectorConfig.maxBpmAffinity;
        decay = detectorConfig.detectionDecayFactor;
        format = detectorConfig.micRecorderConfig;
        int size = bufferSize;
        spectrum = new float[size];
        // Direct buffers in native byte order, so native code can read the floats in place. The
        // size is 4 bytes per float, one float per band.
        bpmsNative = ByteBuffer.allocateDirect(size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        int size2 = bufferSize;
        magnitudes = new float[size2];
        FloatBuffer allocate2 = ByteBuffer.allocateDirect(size2 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        allocate2.position(0);
        int size3 = bufferSize;
        for (int i = 0; i < size3; i++) {
            // Every band starts at Float.MAX_VALUE, so the first real value is lower.
            allocate2.put(Float.MAX_VALUE);
        }
        bpmsConsistencyNative = allocate2;
        currentEnergyNative = ByteBuffer.allocateDirect(bufferSize * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        scratch = new float[bufferSize];
        mutableCandidates = new LinkedList<>();
        // results and resultQueue are the same list.
        results = mutableCandidates;
        MicRecorderConfig format2 = format;
        // audio buffers per second (integer division) times the configured seconds
        int minWindows = (int) (detectorConfig.minBufferSeconds * (format2.sampleRate / format2.pcmBufferSizeSamples));
        // smallest power of two not below minWindows
        int nbWindows = 1;
        // For example, minWindows 129 gives 256. Any minWindows of 1 or less leaves a single
        // window.
        while (nbWindows < minWindows) {
            nbWindows *= 2;
        }
        // One float per band per window. For example, 32 bands and 256 windows need 32 × 256 × 4 =
        // 32768 bytes.
        FloatBuffer allocate3 = ByteBuffer.allocateDirect(bufferSize * 4 * nbWindows).order(ByteOrder.nativeOrder()).asFloatBuffer();
        Intrinsics.checkNotNullExpressionValue(allocate3, "ByteBuffer\n            .\u2026         .asFloatBuffer()");
        windowBuffer = allocate3;
        // nbWindows and windowBuffer must agree in size. The returned handle is what
        // onAudioDataNative and releaseNative take.
        nativeHandle = initNative(
                format.pcmBufferSizeSamples,
                nbWindows,
                windowBuffer,
                false,
                format.sampleRate,
                detectorConfig.nBands,
                detectorConfig.spectrogramColorRgb
        );
        windowSize = nbWindows;
        // Width is one pixel per window and height one pixel per band.
        Bitmap createBitmap = Bitmap.createBitmap(windowSize, bufferSize, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "Bitmap.createBitmap(ener\u2026 Bitmap.Config.ARGB_8888)");
        bitmap = createBitmap;
        // Float division here, unlike the integer division above. At 44100 Hz with 1024-sample
        // buffers: 25 / 43.07 ≈ 0.58.
        bpmScale = 25.0f / (((float) detectorConfig.micRecorderConfig.sampleRate) / detectorConfig.micRecorderConfig.pcmBufferSizeSamples);
    }
}
