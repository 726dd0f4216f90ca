/*
 * Boolean Preference that reads and writes its key through the boolean accessors of
 * SharedPreferences, falling back to the default when the key is absent.
 */
package app.settings.pref;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanPreference extends Preference {
    @Override
    public Object read(SharedPreferences prefs) {
        Intrinsics.checkParameterIsNotNull(prefs, "prefs");
        // Unboxing defaultValue cannot fail here, because the constructor takes a primitive
        // boolean.
        return prefs.getBoolean(this.key, (Boolean) this.defaultValue);
    }

    @Override
    public void write(SharedPreferences.Editor editor, Object obj) {
        // The cast and unboxing run before the editor check, so a null value fails with
        // NullPointerException.
        boolean value = (Boolean) obj;
        Intrinsics.checkParameterIsNotNull(editor, "editor");
        editor.putBoolean(this.key, value);
    }

    public BooleanPreference(String key, boolean booleanValue, SharedPreferences prefs) {
        super(key, booleanValue, prefs);
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(prefs, "prefs");
    }
}
