/*
 * Holds the preferred sample-rate order, a fallback recorder config and the collaborators a
 * resolver works with: a MicRecorderConfigs provider, an analytics logger and a logger created for
 * this class.
 */
package app.audio.micconfig;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;

import app.detector.settings.AnalyticsLogger;
import app.detector.config.MicRecorderConfig;
import app.logging.Logger;
import app.log.LoggerFactory;

import java.util.List;

public final class MicRecorderConfigResolver {

    public static final Companion Companion = new Companion(null);

    // sort order used by ConfigPriorityComparator; rates not listed here go last
    public static final List<Integer> preferredSampleRates = CollectionsKt.listOf(new Integer[]{11025, 16000, 8000, 8192, 22050, 32000, 44100});

    /**
     * Fallback of 8000 Hz whose third argument is half its second, the same ratio
     * MicRecorderConfigs uses when it builds probed configs.
     */
    public static final MicRecorderConfig DEFAULT_CONFIG = new MicRecorderConfig(8000, 640, 320);
    public final MicRecorderConfigs configProvider;
    public final AnalyticsLogger analyticsLogger;
    public final Logger logger;

    /**
     * Carries no state, and its constructor ignores the marker argument.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public MicRecorderConfigResolver(MicRecorderConfigs micRecorderConfigs, AnalyticsLogger analyticsLogger, LoggerFactory loggerFactory) {
        this.configProvider = micRecorderConfigs;
        this.analyticsLogger = analyticsLogger;
        // The logger comes from the factory keyed to this class, so its output is attributed to
        // the resolver.
        this.logger = loggerFactory.getLogger(MicRecorderConfigResolver.class);
    }
}
