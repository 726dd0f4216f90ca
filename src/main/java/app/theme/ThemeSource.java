/*
 * Exposes theme and night-mode changes as Observables and lets callers set the current AppTheme.
 */
package app.theme;

import io.reactivex.Observable;
import app.bus.AppTheme;

public interface ThemeSource {
   Observable<AppTheme> getThemeFlow();

   Observable<Boolean> getNightModeFlow();

   void setTheme(AppTheme theme);
}
