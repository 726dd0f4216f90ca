/*
 * Abstract binding for the theme page: it keeps the grid view a subclass passes in and leaves
 * setViewModel to that subclass, which writes viewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.onboarding.OnboardingViewModel;

/**
 * Theme page binding: the grid of themes; the page fills it itself.
 */
public abstract class ThemeSelectionOnboardingBinding extends ViewDataBinding {
    /**
     * The subclass's setViewModel writes this field; nothing in this class reads it.
     */
    public OnboardingViewModel viewModel;
    public final RecyclerView themesRecyclerView;

    public abstract void setViewModel(OnboardingViewModel onboardingViewModel);

    public ThemeSelectionOnboardingBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView themesRecyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.themesRecyclerView = themesRecyclerView;
    }
}
