/*
 * Stateless command; CoreActivity re-runs the view model's onStart on it only when
 * isPermissionSkipped returns false.
 */
package common.android.mvvm.viewmodel.command;

import lib.android.core.viewmodel.command.Command;

/**
 * Sent when the runtime permission a screen asked for was granted.
 */
public final class PermissionGranted implements Command {
    public static final PermissionGranted INSTANCE = new PermissionGranted();
}
