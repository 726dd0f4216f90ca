/*
 * Probes each candidate sample rate with AudioRecord.getMinBufferSize for mono 16-bit PCM and
 * builds a MicRecorderConfig for each rate that reports a positive buffer size.
 */
package app.audio.micconfig;

import android.media.AudioFormat;
import android.media.AudioRecord;

import java.util.ArrayList;
import java.util.List;

import app.detector.config.MicRecorderConfig;

public final class MicRecorderConfigs {

    public static final Integer[] SUPPORTED_SAMPLE_RATES = new Integer[]{
            8000,
            8192,
            11025,
            16000,
            22050,
            32000,
            44100,
    };

    public final List<MicRecorderConfig> getAvailableConfigs() {
        List<MicRecorderConfig> list = new ArrayList();
        for (int sampleRate : SUPPORTED_SAMPLE_RATES) {
            try {
                int minBufferSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
                // getMinBufferSize returns a negative error code for parameters the device cannot
                // handle, so only positive sizes are kept.
                if (minBufferSize > 0) {
                    // The third value is half the byte size, for example 1280 gives 640, which for
                    // 16-bit mono is the buffer length in samples.
                    list.add(new MicRecorderConfig(sampleRate, minBufferSize, minBufferSize / 2));
                }
            } catch (Exception e) {
                // sample rates that fail here are left out
            }
        }
        // The list is empty if no rate passes.
        return list;
    }
}
