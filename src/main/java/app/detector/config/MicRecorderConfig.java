/*
 * Immutable microphone settings: a sample rate and a buffer size given both in bytes and in
 * samples. The detector thread opens its AudioRecord with sampleRate and pcmBufferSizeBytes but
 * sizes each read as pcmBufferSizeSamples times 2 bytes. No code here ties the two sizes together.
 */
package app.detector.config;


public final class MicRecorderConfig {
    public final int sampleRate;
    public final int pcmBufferSizeBytes;
    public final int pcmBufferSizeSamples;

    public MicRecorderConfig(int sampleRate, int pcmBufferSizeBytes, int pcmBufferSizeSamples) {
        this.sampleRate = sampleRate;
        this.pcmBufferSizeBytes = pcmBufferSizeBytes;
        this.pcmBufferSizeSamples = pcmBufferSizeSamples;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MicRecorderConfig) {
                MicRecorderConfig micRecorderConfig = (MicRecorderConfig) obj;
                if (this.sampleRate == micRecorderConfig.sampleRate && this.pcmBufferSizeBytes ==
                    micRecorderConfig.pcmBufferSizeBytes && this.pcmBufferSizeSamples ==
                    micRecorderConfig.pcmBufferSizeSamples) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three ints with multiplier 31 in field order, matching equals; overflow
        // wraps.
        return (((this.sampleRate * 31) + this.pcmBufferSizeBytes) * 31) + this.pcmBufferSizeSamples;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MicRecorderConfig(sampleRate=");
        builder.append(this.sampleRate);
        builder.append(", pcmBufferSizeBytes=");
        builder.append(this.pcmBufferSizeBytes);
        builder.append(", pcmBufferSizeSamples=");
        builder.append(this.pcmBufferSizeSamples);
        builder.append(")");
        return builder.toString();
    }
}
