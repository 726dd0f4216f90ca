/*
 * Click handler that logs an analytics event, blocks for the current theme from the settings
 * store, and navigates with a command built from that theme's name.
 */
package app.settings.vm;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.nav.OpenAppThemeSelectionScreen;
import app.bus.AppTheme;

public final class OnThemeSettingsClick extends Lambda<Unit> implements Function0<Unit>
{
  public final ScrollViewModel viewModel;

  public OnThemeSettingsClick(ScrollViewModel viewModel)
  {
    super(0);
    this.viewModel=viewModel;
  }

  public final Unit invoke()
  {
    this.viewModel.analyticsLogger.logEvent("app_theme_settings_button_clicked",null);
    // blockingFirst waits for the theme stream's first emission and holds the calling thread until
    // then.
    AppTheme currentTheme=(AppTheme)this.viewModel.settingsStore.getThemeFlow().blockingFirst();
    String themeName=currentTheme.name;
    // The command constructor throws if the theme's name is null.
    OpenAppThemeSelectionScreen command=new OpenAppThemeSelectionScreen(themeName);
    this.viewModel.navigate(command);
    return Unit.INSTANCE;
  }
}
