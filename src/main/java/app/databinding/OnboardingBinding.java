/*
 * Base data binding for an onboarding layout with a ViewPager2, a PagerIndicator2 and a next
 * MaterialButton. It holds the view model that subclasses set through setViewModel, while
 * OnboardingBindingImpl supplies the concrete views and rebinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import app.onboarding.OnboardingViewModel;
import priridex.com.simplebpmdetector.widget.PagerIndicator2;

public abstract class OnboardingBinding extends ViewDataBinding {
    public OnboardingViewModel viewModel;
    public final ViewPager2 pager;
    public final PagerIndicator2 pagerIndicator;
    public final MaterialButton nextButton;

    public abstract void setViewModel(OnboardingViewModel onboardingViewModel);


    /**
     * The int goes straight to ViewDataBinding; OnboardingBindingImpl passes 1 because it observes
     * a single LiveData.
     */
    public OnboardingBinding(Object obj, View view, int i, ViewPager2 viewPager2, PagerIndicator2 pagerIndicator2, MaterialButton materialButton) {
        super(obj, view, i);
        this.pager = viewPager2;
        this.pagerIndicator = pagerIndicator2;
        this.nextButton = materialButton;
    }
}
