/*
 * Immutable bundle of a MicRecorderConfig and seven scalar settings. The detector thread takes one
 * of these and reads its micRecorderConfig for recording. equals, hashCode and toString each cover
 * all eight fields, and the nested MicRecorderConfig is compared and hashed through its own
 * methods.
 */
package app.detector.config;

import kotlin.jvm.internal.Intrinsics;

public final class DetectorConfig {
    public final MicRecorderConfig micRecorderConfig;
    public final int nBands;
    public final int spectrogramColorRgb;
    public final float maxBpmAffinity;
    public final float minBufferSeconds;
    public final float detectionDecayFactor;
    public final float detectionBuildUpFactor;
    public final float consistencyThreshold;

    public DetectorConfig(MicRecorderConfig micRecorderConfig, int nBands, int spectrogramColorRgb,
                          float maxBpmAffinity, float minBufferSeconds, float detectionDecayFactor,
                          float detectionBuildUpFactor, float consistencyThreshold) {
        // Only the nested config is null-checked, and it fails at construction, so
        // micRecorderConfig is never null afterwards; the scalar fields need no check.
        Intrinsics.checkNotNullParameter(micRecorderConfig, "micRecorderConfig");

        this.micRecorderConfig = micRecorderConfig;
        this.nBands = nBands;
        this.spectrogramColorRgb = spectrogramColorRgb;
        this.maxBpmAffinity = maxBpmAffinity;
        this.minBufferSeconds = minBufferSeconds;
        this.detectionDecayFactor = detectionDecayFactor;
        this.detectionBuildUpFactor = detectionBuildUpFactor;
        this.consistencyThreshold = consistencyThreshold;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DetectorConfig) {
                DetectorConfig detectorConfig = (DetectorConfig) obj;
                // areEqual delegates to MicRecorderConfig.equals. Floats use Float.compare, so NaN
                // settings compare equal to themselves and 0.0f differs from -0.0f, in step with
                // the floatToIntBits values hashCode uses.
                if (Intrinsics.areEqual(this.micRecorderConfig, detectorConfig.micRecorderConfig)
                    && this.nBands == detectorConfig.nBands
                    && this.spectrogramColorRgb == detectorConfig.spectrogramColorRgb && Float.compare(this.maxBpmAffinity, detectorConfig.maxBpmAffinity) == 0 && Float.compare(this.minBufferSeconds, detectorConfig.minBufferSeconds) == 0 && Float.compare(this.detectionDecayFactor, detectorConfig.detectionDecayFactor) == 0 && Float.compare(this.detectionBuildUpFactor, detectorConfig.detectionBuildUpFactor) == 0 && Float.compare(this.consistencyThreshold, detectorConfig.consistencyThreshold) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        MicRecorderConfig micRecorderConfig = this.micRecorderConfig;
        int i;
        // Same 31-multiplier chain over the same fields as equals, in declaration order, so equal
        // configs always hash equally; int overflow just wraps.
        i = (((micRecorderConfig != null ? micRecorderConfig.hashCode() : 0) * 31 + this.nBands) * 31
            + this.spectrogramColorRgb) * 31;
        i = (Float.floatToIntBits(this.maxBpmAffinity) + i) * 31;
        i = (Float.floatToIntBits(this.minBufferSeconds) + i) * 31;
        i = (Float.floatToIntBits(this.detectionDecayFactor) + i) * 31;
        i = (Float.floatToIntBits(this.detectionBuildUpFactor) + i) * 31;
        return Float.floatToIntBits(this.consistencyThreshold) + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DetectorConfig(micRecorderConfig=");
        builder.append(this.micRecorderConfig);
        builder.append(", nBands=");
        builder.append(this.nBands);
        builder.append(", spectrogramColorRgb=");
        builder.append(this.spectrogramColorRgb);
        builder.append(", maxBpmAffinity=");
        builder.append(this.maxBpmAffinity);
        builder.append(", minBufferSeconds=");
        builder.append(this.minBufferSeconds);
        builder.append(", detectionDecayFactor=");
        builder.append(this.detectionDecayFactor);
        builder.append(", detectionBuildUpFactor=");
        builder.append(this.detectionBuildUpFactor);
        builder.append(", consistencyThreshold=");
        builder.append(this.consistencyThreshold);
        builder.append(")");
        return builder.toString();
    }
}
