package app.theme2;

import io.reactivex.Observable;
import app.bus.ServiceConfig;

public interface ThemeSource {
   /**
    * Theme and night-mode state are exposed as streams; setTheme takes a new theme.
    */
   Observable<ServiceConfig> getThemeFlow();

   Observable<Boolean> getNightModeFlow();

   void setTheme(ServiceConfig theme);
}
