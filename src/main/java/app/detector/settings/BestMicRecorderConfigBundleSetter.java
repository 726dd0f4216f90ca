/*
 * One-argument Kotlin lambda that writes a string built from the held recorder config into a
 * Bundle and returns Unit. The config and the logger are both needed only when the event is built.
 */
package app.detector.settings;

import android.os.Bundle;

import app.detector.config.MicRecorderConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Puts the recorder config into the event as one string under "mic_recorder_config".
 */
public final class BestMicRecorderConfigBundleSetter extends Lambda<Unit> implements Function1<Bundle, Unit> {
    /**
     * Passed to formatKey on every invoke and never read at construction, so later changes to the
     * config object show up in the next event.
     */
    public final MicRecorderConfig config;
    /**
     * Handed to the static AnalyticsLogger.formatKey together with the config, not called through
     * directly.
     */
    public final AnalyticsLogger analyticsLogger;

    public BestMicRecorderConfigBundleSetter(AnalyticsLogger analyticsLogger, MicRecorderConfig micRecorderConfig) {
        super(1);
        this.analyticsLogger = analyticsLogger;
        this.config = micRecorderConfig;
    }

    @Override
    public Unit invoke(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "$receiver");
        // The string is built when this runs, in the format
        // "audioSource:channelConfig:sampleRate", for example "1:16:44100".
        bundle.putString("mic_recorder_config", AnalyticsLogger.formatKey(this.analyticsLogger, this.config));
        return Unit.INSTANCE;
    }
}
