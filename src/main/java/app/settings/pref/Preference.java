package app.settings.pref;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one typed setting in prefs and pushes every value that is set or re-read into subject.
 */
public abstract class Preference<T> {
    public final T defaultValue;
    public final String key;
    public final i.a.b_2<T> observable;
    public final SharedPreferences prefs;
    public final i.a.k.c<T> subject;

    public abstract T read(SharedPreferences sharedPreferences);

    public abstract void write(SharedPreferences.Editor editor, T t);

    public Preference(String key, T defaultValue, SharedPreferences prefs) {
        Intrinsics.f(key, "key");
        Intrinsics.f(prefs, "prefs");
        this.key = key;
        this.defaultValue = defaultValue;
        this.prefs = prefs;
        // Nothing is pushed here; subject gets no value until setValue or refresh runs.
        i.a.k.a<T> create = new i.a.k.a<>();
        Intrinsics.b(create, "BehaviorSubject.create()");
        this.subject = create;
        i.a.i.e.a.c hidden = new i.a.i.e.a.c<>(this.subject);
        Intrinsics.b(hidden, "subject.hide()");
        this.observable = hidden;
    }

    public final void setValue(T value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        Intrinsics.b(editor, "this");
        write(editor, value);
        // apply updates the in-memory store at once and writes to disk later. Subscribers notified
        // below therefore already read the new value from prefs.
        editor.apply();
        this.subject.c(value);
    }

    public final void refresh() {
        // Pushes the stored value, or defaultValue when key is absent.
        this.subject.c(read(this.prefs));
    }
}
