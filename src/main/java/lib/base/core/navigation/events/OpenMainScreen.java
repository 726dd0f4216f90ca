package lib.base.core.navigation.events;

import lib.android.common.navigation.commands.NavigationCommand;

/**
 * Goes back to the main screen: the current screen closes.
 */
public final class OpenMainScreen implements NavigationCommand {
    public static final OpenMainScreen INSTANCE = new OpenMainScreen();
}
