/*
 * It carries no data, so the one shared INSTANCE is sent every time.
 */
package lib.android.core.viewmodel.command;

/**
 * Sent once the app launch is handled: the launching screen closes.
 */
public final class LaunchCommand implements Command {
    public static final LaunchCommand INSTANCE = new LaunchCommand();
}
