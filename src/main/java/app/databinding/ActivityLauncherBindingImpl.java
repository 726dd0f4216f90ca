/*
 * Binds a layout whose only mapped view is a root ConstraintLayout and that has no variables. The
 * constructor stores and untags the root, tags the root view with this binding and requests one
 * pass with a nonzero flag; that pass clears the flag and touches no view.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import priridex.com.simplebpmdetector.R;

public class ActivityLauncherBindingImpl extends ActivityLauncherBinding {
    /**
     * Starts at -1 and is set to 2 by the constructor before the requested pass.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout root;

    /**
     * There is nothing to bind; this only clears the flags, so hasPendingBindings turns false.
     */
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * No fields are observed, so nothing marks the binding dirty after the first pass.
     */
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public ActivityLauncherBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Only one view is mapped, the root at index 0, with no id table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null));
    }

    private ActivityLauncherBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 0);
        this.root = (ConstraintLayout) mapBindings[0];
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Any nonzero value forces one rebind pass, and that pass just clears it.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
