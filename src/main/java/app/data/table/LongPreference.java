/*
 * Persists one long setting under the constructor's key, and read returns the boxed default when
 * that key has no stored value.
 */
package app.data.table;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import app.settings.pref.Preference;

public final class LongPreference extends Preference {
    public LongPreference(String key, long defaultValue, SharedPreferences prefs) {
        super(key, Long.valueOf(defaultValue), prefs);
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
    }

    @Override
    public Object read(SharedPreferences prefs) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        return Long.valueOf(prefs.getLong(key, ((Number) defaultValue).longValue()));
    }

    @Override
    public void write(SharedPreferences.Editor editor, Object value) {
        // Any Number is accepted and narrowed to long, so a Float of 2.7 would be stored as 2.
        editor.putLong(key, ((Number) value).longValue());
    }
}
