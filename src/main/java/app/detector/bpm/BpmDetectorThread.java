/*
 * Runs live tempo detection on its own thread, which the constructor starts. Each pass reads one
 * full buffer of 16-bit mono microphone PCM and runs BpmDetector's native analysis on it. It then
 * updates the candidate list: decay, reinforce or add, merge, drop, keep three, re-sort. The
 * callback follows each pass, and clearing running ends the loop and releases the recorder.
 */
package app.detector.bpm;

import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import app.detector.config.DetectorConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableIterable;
import priridex.com.simplebpmdetector.data.detector.BpmDetector;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.RandomAccess;

public final class BpmDetectorThread extends Thread {
    public final BpmDetector detector;
    /**
     * Volatile so a false written by another thread reaches the loop check; the loop exits only
     * between passes.
     */
    public volatile boolean running = true;
    public final DetectorConfig detectorConfig;
    public final Function0<Unit> callback;
    /**
     * Bytes per read, two per 16-bit sample: 1024 samples give 2048 bytes.
     */
    public final int bufferSize;
    public final ByteBuffer audioBuffer;

    public BpmDetectorThread(DetectorConfig detectorConfig, Function0<Unit> callback) {
        super();
        Intrinsics.checkNotNullParameter(detectorConfig, "detectorConfig");
        Intrinsics.checkNotNullParameter(callback, "callback");

        this.detectorConfig = detectorConfig;
        this.callback = callback;
        this.bufferSize = this.detectorConfig.micRecorderConfig.pcmBufferSizeSamples * 2;
        // AudioRecord.read with a ByteBuffer requires a direct buffer.
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(this.bufferSize).
            order(ByteOrder.nativeOrder());
        Intrinsics.checkNotNullExpressionValue(byteBuffer,
            "ByteBuffer\n            .\u2026(ByteOrder.nativeOrder())");

        this.audioBuffer = byteBuffer;
        this.detector = new BpmDetector(this.detectorConfig);
        setPriority(Thread.MAX_PRIORITY);
        // The thread starts itself here, so callers must not call start() again; a second start
        // throws IllegalThreadStateException.
        start();
    }

    @Override
    public void run() {

        AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
            detectorConfig.micRecorderConfig.sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
            detectorConfig.micRecorderConfig.pcmBufferSizeBytes);

        audioRecord.startRecording();

        while (running) {
            // A short read or an error code skips the pass and its callback; only full buffers are
            // analysed.
            if (audioRecord.read(audioBuffer, bufferSize) < bufferSize) continue;

            Intrinsics.checkNotNullParameter(audioBuffer, "audioData");
            detector.onAudioDataNative(detector.nativeHandle, audioBuffer,
                detector.bpmsNative, detector.bpmsConsistencyNative, detector.bitmap,
                detector.currentEnergyNative);

            // copy the native buffers into the arrays
            detector.bpmsNative.position(0);
            // Each bulk get reads from the current position, so positions are reset to 0 first;
            // otherwise the second pass throws BufferUnderflowException.
            detector.bpmsNative.get(detector.bpms);
            detector.bpmsConsistencyNative.position(0);
            detector.bpmsConsistencyNative.get(detector.bpmsConsistency);
            detector.currentEnergyNative.position(0);
            detector.currentEnergyNative.get(detector.currentEnergy);

            // age the candidates and decay their confidence
            for (BpmCandidate bpmCandidate : detector.results) {
                bpmCandidate.age++;
                // Per-pass loss is decay*15*bpmScale: decay 0.01 and bpmScale 1 give 0.15, so an
                // unmatched candidate at the 2000 cap lasts about 13,334 passes.
                bpmCandidate.confidence =
                    bpmCandidate.confidence - ((detector.decay * 15) * detector.bpmScale);
            }

            // match detected bpms to existing candidates or add new ones
            int index = 0;
            for (float bpm : detector.bpms) {
                int nextIndex = index + 1;
                float consistency = detector.bpmsConsistency[index];
                // Consistency pairs with the bpm by index; only bpms above 35 with consistency
                // below the threshold count.
                if (bpm > 35 && consistency < detector.consistencyThreshold) {
                    float max = Math.max(0.0f,
                        Math.min(10.0f, (1 / (float)Math.tanh((double) (consistency / 3.0f))) - 1.0f));
                    float minDistance = Float.MAX_VALUE;
                    BpmCandidate closest = null;

                    for (BpmCandidate bpmCandidate : detector.results) {
                        float abs = Math.abs(bpmCandidate.bpm - bpm);
                        // Nearest candidate strictly within threshold; on a tie the earlier one
                        // wins.
                        if (abs < detector.threshold && abs < minDistance) {
                            minDistance = abs;
                            closest = bpmCandidate;
                        }
                    }

                    if (closest != null) {
                        // The bpm moves 1/400 of the gap, so 120 toward 122 becomes 120.005;
                        // confidence gains 5*bpmScale*buildUpFactor*weight, capped at 2000.
                        closest.bpm += (bpm - closest.bpm) / 400;
                        closest.confidence = RangesKt.coerceAtMost(
                            closest.confidence + ((5 * detector.bpmScale) * detector.buildUpFactor * max)
                            , 2000.0f);
                    }
                    else {
                        // A new candidate starts with ten times the per-match gain, and mask 8
                        // forces toRemove false. Weight 0 gives confidence 0, so the stale filter
                        // drops it in this same pass.
                        detector.mutableCandidates.add(new BpmCandidate(bpm, 1,
                            (detector.bpmScale * 50.0f) * detector.buildUpFactor * max,
                            false, 8));
                    }
                }
                index = nextIndex;
            }

            // Merge bpms that are too similar
            for (int i = 0; i < detector.mutableCandidates.size() - 1; i++) {
                BpmCandidate candidate = detector.mutableCandidates.get(i);
                Intrinsics.checkNotNullExpressionValue(candidate, "mutableCandidates[i]");

                // A candidate with confidence above 0 absorbs each later one within threshold
                // whose confidence is not negative. The absorbed one gets -1 so the stale filter
                // removes it, and the bpm becomes the average, e.g. 120 and 121 give 120.5.
                if (!(candidate.confidence <= 0.0f))
                    for (int size = detector.mutableCandidates.size(), j = i + 1; j < size; j++) {
                        BpmCandidate other = detector.mutableCandidates.get(j);
                        Intrinsics.checkNotNullExpressionValue(other, "mutableCandidates[j]");
                        if (!(other.confidence < 0.0f) &&
                            Math.abs(candidate.bpm - other.bpm) <= detector.threshold) {
                            other.confidence = -1.0f;
                            candidate.bpm = (candidate.bpm + other.bpm) / 2;
                        }
                    }
            }

            // Sort the candidates
            if (detector.mutableCandidates.size() > 1) {
                // KeyComparator mode 0 here decides which three candidates survive the trim below.
                CollectionsKt.sortWith(detector.mutableCandidates, new KeyComparator<>(0));
            }

            // Remove the candidates without confidence
            List<BpmCandidate> candidates = detector.mutableCandidates;
            StaleCandidatePredicate staleCandidatePredicate = StaleCandidatePredicate.instance;
            Intrinsics.checkNotNullParameter(candidates, "$this$removeAll");
            Intrinsics.checkNotNullParameter(staleCandidatePredicate, "predicate");
            // Removes every candidate with confidence ≤ 0. Non-random-access lists use iterator
            // removeAll, and a Kotlin read-only mapped list triggers a ClassCastException.
            if (!(candidates instanceof RandomAccess)) {
                if ((candidates instanceof KMappedMarker) && !(candidates instanceof KMutableIterable)) {
                    TypeIntrinsics.throwCce(candidates, "kotlin.collections.MutableIterable");
                    throw null;
                }
                CollectionsKt.removeAll(candidates, staleCandidatePredicate);
            } else {
                // In-place compaction keeps survivors in order: confidences [5, -1, 3] copy index
                // 2 into slot 1, leaving kept = 2; the tail is then removed from the end down to
                // kept.
                int lastIndex = CollectionsKt.getLastIndex(candidates);
                int kept = 0;
                if (lastIndex >= 0) {
                    int writeIndex = 0;
                    int readIndex = 0;
                    while (true) {
                        BpmCandidate candidate = candidates.get(readIndex);
                        if (!staleCandidatePredicate.invoke(candidate).
                            booleanValue()) {
                            if (writeIndex != readIndex) {
                                candidates.set(writeIndex, candidate);
                            }
                            writeIndex++;
                        }
                        if (readIndex == lastIndex) {
                            break;
                        }
                        readIndex++;
                    }
                    kept = writeIndex;
                }
                if (kept < candidates.size()) {
                    int removeIndex = CollectionsKt.getLastIndex(candidates);
                    if (removeIndex >= kept) {
                        while (true) {
                            candidates.remove(removeIndex);
                            if (removeIndex == kept) {
                                break;
                            }
                            removeIndex--;
                        }
                    }
                }
            }

            // Keep only the first 3
            while (detector.mutableCandidates.size() > 3) {
                detector.mutableCandidates.removeLast();
            }

            if (detector.mutableCandidates.size() > 1) {
                // The final order after each pass is mode 1, not mode 0.
                CollectionsKt.sortWith(detector.mutableCandidates, new KeyComparator<>(1));
            }

            // Runs on this worker thread, once per full buffer.
            callback.invoke();
        }

        audioRecord.stop();
        audioRecord.release();
    }
}
