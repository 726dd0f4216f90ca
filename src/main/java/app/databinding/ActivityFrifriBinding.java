/*
 * Adds to ViewDataBinding a public FluffyDogViewModel field and an abstract setter for it; it
 * keeps no view references, so implementations map their own views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.fluffy.FluffyDogViewModel;

/**
 * Binding that holds only a FluffyDogViewModel and exposes no views of its own.
 */
public abstract class ActivityFrifriBinding extends ViewDataBinding {
    public FluffyDogViewModel viewModel;

    public abstract void setViewModel(FluffyDogViewModel fluffyDogViewModel);


    public ActivityFrifriBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
