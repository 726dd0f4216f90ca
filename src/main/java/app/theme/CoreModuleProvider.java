/*
 * Module scope whose default theme is the ThemeRegistry entry looked up by a fixed theme name.
 */
package app.theme;

import lib.android.common.di.ModuleScope;
import app.bus.AppTheme;
import app.bus.ThemeRegistry;

public final class CoreModuleProvider extends ModuleScope
{
  @Override
  public AppTheme getDefaultTheme()
  {
    return ThemeRegistry.Companion.fromName("Darcula");
  }
}
