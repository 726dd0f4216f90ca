/*
 * Abstract binding for a layout with a FlowerView and two text views: the constructor passes the
 * shared binding setup to ViewDataBinding and keeps only the FlowerView as a field, while
 * subclasses decide what setViewModel does with an OnboardingViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.onboarding.OnboardingViewModel;
import priridex.com.simplebpmdetector.widget.FlowerView;

public abstract class FlowerLayoutBinding extends ViewDataBinding {
    public final FlowerView flowerView;
    
    public FlowerLayoutBinding(final Object bindingComponent, final View view, final int localFieldCount, final FlowerView flowerView, final TextView textView, final TextView textView2) {
        super(bindingComponent, view, localFieldCount);
        this.flowerView = flowerView;
    }
    
    public abstract void setViewModel(final OnboardingViewModel p0);
}
