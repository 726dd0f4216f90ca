/*
 * Stateless command; CoreActivity answers it by calling finish().
 */
package commons.viewmodel.event;

import lib.android.core.viewmodel.command.Command;

/**
 * Closes the current screen.
 */
public final class FinishEvent implements Command {
    public static final FinishEvent INSTANCE = new FinishEvent();
}
