/*
 * Zero-argument click handler that logs an analytics event and then navigates the view model with
 * the shared preset-selection command.
 */
package app.settings.vm;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.nav.OpenPresetSelectionScreen;

public final class OnPresetsClick extends Lambda<Unit> implements Function0<Unit>
{
  public final ScrollViewModel viewModel;

  public OnPresetsClick(ScrollViewModel viewModel)
  {
    super(0);
    this.viewModel=viewModel;
  }

  public final Unit invoke()
  {
    this.viewModel.analyticsLogger.logEvent("settings_preset_button_clicked",null);
    // Nothing is read from settings here; the command is one shared INSTANCE, unlike the theme and
    // microphone handlers, which build commands from current values.
    this.viewModel.navigate(OpenPresetSelectionScreen.INSTANCE);
    return Unit.INSTANCE;
  }
}
