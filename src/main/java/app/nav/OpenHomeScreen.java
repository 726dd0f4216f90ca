package app.nav;

import lib.android.common.navigation.commands.NavigationCommand;

/**
 * Carries no data, so one shared instance serves every navigation here.
 */
public final class OpenHomeScreen implements NavigationCommand
{
  public static final OpenHomeScreen INSTANCE=new OpenHomeScreen();
}
