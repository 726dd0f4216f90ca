/*
 * Command asking to open the preset selection screen.
 */
package app.nav;

import lib.android.common.navigation.commands.NavigationCommand;

/**
 * Carries no data, so one shared instance serves every navigation here.
 */
public final class OpenPresetSelectionScreen implements NavigationCommand
{
  /**
   * CoreActivity's own handleCommand has no branch for it and only logs it.
   */
  public static final OpenPresetSelectionScreen INSTANCE=new OpenPresetSelectionScreen();
}
