package lib.android.core.viewmodel.command;

/**
 * Something a view model asks its screen to do. Screens receive them through handleCommand.
 */
public interface Command {
}
