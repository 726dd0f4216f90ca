package app.theme2;

import app.bus.ServiceConfig;

public interface ThemeSource {
   /**
    * Theme and night-mode state are exposed as streams; setTheme takes a new theme.
    */
   i.a.b_2<ServiceConfig> getThemeFlow();

   i.a.b_2<Boolean> getNightModeFlow();

   void setTheme(ServiceConfig theme);
}
