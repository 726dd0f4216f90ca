/*
 * Preference for enum values that stores a constant's name() string and maps it back with the
 * supplied nameToObject function on read. Values are written when Preference.setValue passes its
 * editor to write, and read when refresh calls read.
 */
package app.settings.pref;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Persists a T as its enum name and rebuilds it through nameToObject.
 */
public final class EnumPreference<T extends Enum<T>> extends Preference {
    public final Function1<String, T> nameToObject;

    @Override
    public Object read(SharedPreferences prefs) {
        Intrinsics.checkParameterIsNotNull(prefs, "prefs");
        Function1<String, T> converter = this.nameToObject;
        // When the key is absent, the default's name is returned and converted back, so a missing
        // entry yields the default constant; what happens to a stored name with no matching
        // constant is decided by nameToObject.
        String string = prefs.getString(this.key, ((Enum) this.defaultValue).name());
        if (string != null) {
            Intrinsics.checkExpressionValueIsNotNull(string, "prefs.getString(key, default.name)!!");
            return converter.invoke(string);
        }
        // Reached only if getString yields null, in which case throwNpe throws, so throw null
        // never runs.
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void write(SharedPreferences.Editor editor, Object obj) {
        Enum t = (Enum) obj;
        Intrinsics.checkParameterIsNotNull(editor, "editor");
        Intrinsics.checkParameterIsNotNull(t, "value");
        editor.putString(this.key, t.name());
    }

    public EnumPreference(String key, T t, SharedPreferences prefs, Function1<? super String, ? extends T> converter) {
        super(key, t, prefs);
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(t, "default");
        Intrinsics.checkParameterIsNotNull(prefs, "prefs");
        Intrinsics.checkParameterIsNotNull(converter, "nameToObject");
        // The unchecked cast narrows the wildcard function type to the field's exact type; the
        // function itself is the one passed in.
        this.nameToObject = (Function1<String, T>) (Function1) converter;
    }
}
