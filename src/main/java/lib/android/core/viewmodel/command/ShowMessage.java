/*
 * Carries a toast text and length from a view model to its screen.
 */
package lib.android.core.viewmodel.command;

import android.widget.Toast;

/**
 * A short message shown as a toast. duration is a Toast length.
 */
public final class ShowMessage implements Command {
    public final String message;
    public final int duration;

    // bit 2 of defaults gives the duration its default, Toast.LENGTH_SHORT
    public ShowMessage(String message, int duration, int defaults) {
        this.message = message;
        // Example: new ShowMessage("hello", 0, 2) gets LENGTH_SHORT; with defaults 0, the given
        // duration 0 is kept.
        this.duration = (defaults & 2) != 0 ? Toast.LENGTH_SHORT : duration;
    }
}
