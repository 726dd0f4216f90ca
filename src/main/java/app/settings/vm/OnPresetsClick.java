package app.settings.vm;

import b.s;
import jvm.intrinsics.k_2;
import app.nav.OpenSettingsScreen;

public final class OnPresetsClick extends k_2 implements b.x.b.a<s>
{
  public final ScrollViewModel viewModel;

  public OnPresetsClick(ScrollViewModel viewModel)
  {
    super(0);
    this.viewModel=viewModel;
  }

  public final s b()
  {
    // The analytics event is logged before navigating, on every click.
    this.viewModel.analyticsStore.logEvent("settings_preset_button_clicked",null);
    this.viewModel.navigate(OpenSettingsScreen.INSTANCE);
    return s.a;
  }
}
