/*
 * Tracks the microphone permission in two ways. isRecordAudioGranted asks the platform whether
 * RECORD_AUDIO is granted right now, while a "Rejected" flag in the "PermissionsPrefs" file
 * records a refusal that survives restarts. setRejected can only set that flag to true.
 * isPermissionRejected reports the stored flag only while the in-memory rejected field is false.
 */
package app.detector.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MicPermissionState {
    public static final Companion companion = new Companion(null);
    public final Context context;
    public boolean rejected;
    /**
     * Kotlin's lazy opens the prefs file on first use rather than in the constructor, and it runs
     * the provider once, with synchronized access by default.
     */
    public final Lazy<SharedPreferences> preferences = LazyKt.lazy(new PreferencesProvider());

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public final class PreferencesProvider extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
        public PreferencesProvider() {
            super(0);
        }

        @Override
        public SharedPreferences invoke() {
            return MicPermissionState.this.context.getSharedPreferences("PermissionsPrefs", Context.MODE_PRIVATE);
        }
    }

    public MicPermissionState(Context context2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        this.context = context2;
    }

    public final boolean isPermissionRejected() {
        // Because of the short-circuit, when rejected is true the prefs are not read at all and
        // the result is false.
        return !this.rejected && this.preferences.getValue().getBoolean("Rejected", false);
    }

    public final boolean isRecordAudioGranted() {
        return ContextCompat.checkSelfPermission(this.context, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED;
    }

    public final void setRejected(boolean rejected) {
        if (rejected) {
            // apply updates the in-memory prefs at once and writes to disk in the background. A
            // false argument writes nothing, so an earlier true is never cleared.
            this.preferences.getValue().edit().putBoolean("Rejected", true).apply();
        }
    }
}
