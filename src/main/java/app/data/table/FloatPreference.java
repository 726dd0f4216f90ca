/*
 * Persists one float setting under the constructor's key, and read returns the boxed default when
 * that key has no stored value.
 */
package app.data.table;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import app.settings.pref.Preference;

public final class FloatPreference extends Preference {
    public FloatPreference(String key, float f2, SharedPreferences prefs) {
        super(key, Float.valueOf(f2), prefs);
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
    }

    @Override
    public Object read(SharedPreferences prefs) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        return Float.valueOf(prefs.getFloat(key, ((Number) defaultValue).floatValue()));
    }

    @Override
    public void write(SharedPreferences.Editor editor, Object value) {
        // Any Number is accepted and narrowed to float, so a boxed Long or Double is stored as a
        // float.
        editor.putFloat(key, ((Number) value).floatValue());
    }
}
