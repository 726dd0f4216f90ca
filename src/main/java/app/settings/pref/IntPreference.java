/*
 * Int Preference that reads and writes its key through the int accessors of SharedPreferences,
 * returning the default for an absent key.
 */
package app.settings.pref;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class IntPreference extends Preference {
    @Override
    public Object read(SharedPreferences prefs) {
        Intrinsics.checkParameterIsNotNull(prefs, "prefs");
        return prefs.getInt(this.key, ((Number) this.defaultValue).intValue());
    }

    @Override
    public void write(SharedPreferences.Editor editor, Object obj) {
        // Any Number is accepted and narrowed with intValue, so a Long of 4294967297 would be
        // stored as 1.
        int value = ((Number) obj).intValue();
        Intrinsics.checkParameterIsNotNull(editor, "editor");
        editor.putInt(this.key, value);
    }

    public IntPreference(String key, int defaultValue, SharedPreferences prefs) {
        super(key, defaultValue, prefs);
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(prefs, "prefs");
    }
}
