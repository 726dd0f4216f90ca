/*
 * Base for a single typed SharedPreferences entry that also broadcasts its value through RxJava.
 * setValue writes through the subclass's write, applies the edit, then emits the value; refresh
 * re-reads through read and emits the result. Subscribers to observable receive the latest emitted
 * value when they subscribe. Nothing is emitted until setValue or refresh is first called.
 */
package app.settings.pref;

import io.reactivex.subjects.Subject;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.internal.operators.observable.ObservableHide;
import io.reactivex.Observable;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public abstract class Preference<T> {
    public final T defaultValue;
    public final String key;
    public final Observable<T> observable;
    public final SharedPreferences prefs;
    public final Subject<T> subject;

    public abstract T read(SharedPreferences sharedPreferences);

    public abstract void write(SharedPreferences.Editor editor, T t);

    public Preference(String key, T defaultValue, SharedPreferences prefs) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(prefs, "prefs");
        this.key = key;
        this.defaultValue = defaultValue;
        this.prefs = prefs;
        BehaviorSubject<T> create = BehaviorSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(create, "BehaviorSubject.create()");
        this.subject = create;
        // Wrapping the subject hides its Subject identity, so subscribers cannot push values into
        // it by casting.
        ObservableHide hidden = new ObservableHide<>(this.subject);
        Intrinsics.checkExpressionValueIsNotNull(hidden, "subject.hide()");
        this.observable = hidden;
    }

    public final void setValue(T value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        Intrinsics.checkExpressionValueIsNotNull(editor, "this");
        write(editor, value);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // subscribers are notified before the disk write finishes.
        editor.apply();
        this.subject.onNext(value);
    }

    public final void refresh() {
        // Emits even when the stored value is unchanged, so subscribers may receive the same value
        // twice in a row.
        this.subject.onNext(read(this.prefs));
    }
}
