/*
 * Persists the chosen AppTheme by name in a private preferences file and republishes it through a
 * BehaviorSubject, so new subscribers get the current theme at once. setTheme writes to the file
 * first, then emits.
 */
package app.theme;

import android.content.Context;
import android.content.SharedPreferences;

import app.bus.AppTheme;
import app.bus.ThemeRegistry;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Keeps the picked app theme by name in its own preferences and emits it, starting with the stored
 * one or the default.
 */
public final class AppThemeSource implements ThemeSource {
    private final SharedPreferences prefs;
    private final BehaviorSubject<AppTheme> theme;

    public AppThemeSource(Context context, AppTheme defaultAppTheme) {
        prefs = context.getSharedPreferences("app_theme", Context.MODE_PRIVATE);
        // A stored name wins over the default; ThemeRegistry turns the name back into an AppTheme.
        theme = BehaviorSubject.createDefault(ThemeRegistry.Companion.fromName(prefs.getString("theme", defaultAppTheme.name)));
    }

    @Override
    public Observable<AppTheme> getThemeFlow() {
        // hide() stops callers from casting back to the subject and emitting themes that are never
        // persisted.
        return theme.hide();
    }

    @Override
    public Observable<Boolean> getNightModeFlow() {
        // Inverts the light flag: a light theme emits false and a dark one emits true.
        return theme.map(config -> !config.light);
    }

    @Override
    public void setTheme(AppTheme config) {
        prefs.edit().putString("theme", config.name).apply();
        theme.onNext(config);
    }
}
