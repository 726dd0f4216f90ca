/*
 * Abstracts lookup of formatted strings, integer resources and theme attributes resolved against
 * an optional AppTheme.
 */
package app.resources;

import app.bus.AppTheme;

public interface ResourceProvider {
   String getString(int stringId, Object... args);

   int getInteger(int integerRes);

   int resolveThemeInteger(int attr, int defaultValue, AppTheme theme);
}
