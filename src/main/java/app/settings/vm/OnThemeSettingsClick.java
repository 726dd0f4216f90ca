package app.settings.vm;

import b.s;
import jvm.intrinsics.k_2;
import app.nav.OpenAppThemeSelectionScreen;
import app.bus.ServiceConfig;

public final class OnThemeSettingsClick extends k_2 implements b.x.b.a<s>
{
  public final ScrollViewModel viewModel;

  public OnThemeSettingsClick(ScrollViewModel viewModel)
  {
    super(0);
    this.viewModel=viewModel;
  }

  public final s b()
  {
    // The analytics event is logged before navigating.
    this.viewModel.analyticsStore.logEvent("app_theme_settings_button_clicked",null);
    // The theme is read at click time, so the command carries whichever theme is current then.
    ServiceConfig currentTheme=(ServiceConfig)this.viewModel.settingsStore.getThemeFlow().e();
    String themeName=currentTheme.name;
    OpenAppThemeSelectionScreen command=new OpenAppThemeSelectionScreen(themeName);
    this.viewModel.navigate(command);
    return s.a;
  }
}
