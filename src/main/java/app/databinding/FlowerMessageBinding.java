/*
 * Concrete binding for the flower message layout. The public constructor has
 * ViewDataBinding.mapBindings gather the root ConstraintLayout and the views listed in VIEWS into
 * an array, and the private constructor hands them to FlowerLayoutBinding. No fields are observed
 * and no expressions are bound, so executeBindings only clears the dirty flags that the
 * constructor set before its first requestRebind.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.onboarding.OnboardingViewModel;
import priridex.com.simplebpmdetector.R;
import priridex.com.simplebpmdetector.widget.FlowerView;

public class FlowerMessageBinding extends FlowerLayoutBinding {
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is the root layout.
     */
    public static final SparseIntArray VIEWS = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    
    static {
        VIEWS.put(R.id.titleTextView, 1);
        VIEWS.put(R.id.message1TextView, 2);
        VIEWS.put(R.id.flowerView, 3);
    }
    
    public FlowerMessageBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, VIEWS));
    }
    
    private FlowerMessageBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slot 3 is the FlowerView and slots 2 and 1 are the two text views, matching the ids put
        // into VIEWS.
        super(bindingComponent, view, 0, (FlowerView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // A non-zero value makes hasPendingBindings report true until the first
            // executeBindings pass clears it.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public void setViewModel(final OnboardingViewModel viewModel) {
    }
}
