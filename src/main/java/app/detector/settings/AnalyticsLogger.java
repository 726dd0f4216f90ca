/*
 * Wraps Firebase Analytics so that events carry a stable user id. The constructor gets the
 * Firebase instance for the context and reads the user id kept in DeviceInfoStore. When that id is
 * empty, it creates a random UUID and stores it there, so later launches reuse the same id before
 * it is passed to setUserId. logEvent builds an optional Bundle through a caller-supplied function
 * and forwards it. The bundle setter classes in this package fit that function type.
 */
package app.detector.settings;

import android.media.MediaRecorder;
import android.media.AudioFormat;
import android.content.Context;
import android.os.Bundle;

import app.detector.config.MicRecorderConfig;
import app.resources.TimeProvider;
import app.settings.pref.PreferenceValues;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

public final class AnalyticsLogger {
    public static final Companion companion = new Companion(null);
    public final FirebaseAnalytics firebaseAnalytics;
    public final TimeProvider timeProvider;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public AnalyticsLogger(Context context, TimeProvider timeProvider, DeviceInfoStore deviceInfoStore) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        Intrinsics.checkNotNullParameter(deviceInfoStore, "deviceInfoStore");
        this.timeProvider = timeProvider;
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(instance, "FirebaseAnalytics.getInstance(context)");
        this.firebaseAnalytics = instance;
        String userId = PreferenceValues.getValue(deviceInfoStore.userId);
        // No stored id yet: create one and keep it for later starts
        if (userId.length() == 0) {
            userId = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(userId, "UUID.randomUUID().toString()");
            deviceInfoStore.userId.setValue(userId);
        }
        instance.setUserId(userId);
    }

    public static final String formatKey(AnalyticsLogger analyticsLogger, MicRecorderConfig micRecorderConfig) {
        // Joins fixed platform constants with the config's sample rate: MIC is 1 and
        // CHANNEL_IN_MONO is 16, so a rate of 44100 yields "1:16:44100".
        return MediaRecorder.AudioSource.MIC + ":" + AudioFormat.CHANNEL_IN_MONO + ":" + micRecorderConfig.sampleRate;
    }

    public final void logEvent(String eventName, Function1<? super Bundle, Unit> bundleBuilder) {
        FirebaseAnalytics analytics = this.firebaseAnalytics;
        // With a null builder the bundle stays null and the event is logged without parameters.
        Bundle bundle = null;
        if (bundleBuilder != null) {
            bundle = new Bundle();
            // The builder fills the new bundle in place before it is handed to Firebase.
            bundleBuilder.invoke(bundle);
        }
        analytics.logEvent(eventName, bundle);
    }
}
