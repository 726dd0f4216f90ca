package lib.android.common.navigation.commands;

import lib.android.core.viewmodel.command.Command;

/**
 * A command that opens another screen or dialog.
 */
public interface NavigationCommand extends Command {
}
