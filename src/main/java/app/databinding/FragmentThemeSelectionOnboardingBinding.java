/*
 * Concrete binding for the theme page layout: the public constructor maps two views out of the
 * inflated tree, and the private one hands the grid to the superclass, clears both tags, registers
 * itself on the root and requests a first bind. dirtyFlags is the shared state, read and written
 * only under the instance lock: setViewModel and the constructor set it, executeBindings clears
 * it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.onboarding.OnboardingViewModel;

import priridex.com.simplebpmdetector.R;

/**
 * Nothing is bound from the view model: the page sets the grid's adapter.
 */
public class FragmentThemeSelectionOnboardingBinding extends ThemeSelectionOnboardingBinding {
    /**
     * Any non-zero value counts as pending, so the initial -1 reads as pending until the
     * constructor sets its own value.
     */
    public long dirtyFlags = -1L;

    public FragmentThemeSelectionOnboardingBinding(DataBindingComponent bindingComponent, View view) {
        // Asks for two bound views: index 0 is the root and index 1 is the grid passed to the
        // superclass.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null));
    }

    private FragmentThemeSelectionOnboardingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.themesRecyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(OnboardingViewModel onboardingViewModel) {
        this.viewModel = onboardingViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        requestRebind();
    }
}
