/*
 * Passes the component, root view and observed-field count straight to ViewDataBinding and adds
 * nothing else.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings with no variables and no exposed views.
 */
public abstract class ActivityLauncherBinding extends ViewDataBinding {
    public ActivityLauncherBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
