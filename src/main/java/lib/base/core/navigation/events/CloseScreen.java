/*
 * It carries no data, so the one shared INSTANCE is emitted wherever a screen should close.
 */
package lib.base.core.navigation.events;

import lib.android.common.navigation.commands.NavigationCommand;

/**
 * Closes the current screen.
 */
public final class CloseScreen implements NavigationCommand {
    public static final CloseScreen INSTANCE = new CloseScreen();
}
