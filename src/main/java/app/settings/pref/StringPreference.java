/*
 * String Preference backed by getString and putString. A non-null default is required at
 * construction, so an absent key reads back as that default.
 */
package app.settings.pref;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class StringPreference extends Preference {
    @Override
    public Object read(SharedPreferences prefs) {
        Intrinsics.checkParameterIsNotNull(prefs, "prefs");
        // getString returns the default for an absent key; a null result throws through throwNpe
        // below instead of being returned.
        String string = prefs.getString(this.key, (String) this.defaultValue);
        if (string != null) {
            Intrinsics.checkExpressionValueIsNotNull(string, "prefs.getString(key, default)!!");
            return string;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void write(SharedPreferences.Editor editor, Object obj) {
        String value = (String) obj;
        Intrinsics.checkParameterIsNotNull(editor, "editor");
        // Null strings are rejected before putString, so a null value is never stored under the
        // key.
        Intrinsics.checkParameterIsNotNull(value, "value");
        editor.putString(this.key, value);
    }

    public StringPreference(String key, String stringValue, SharedPreferences prefs) {
        super(key, stringValue, prefs);
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(stringValue, "default");
        Intrinsics.checkParameterIsNotNull(prefs, "prefs");
    }
}
