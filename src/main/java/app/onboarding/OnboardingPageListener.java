/*
 * Keeps the view model's navigation flag in step with the pager: pages at positions 0 to 2 show
 * navigation, and any position from 3 on hides it.
 */
package app.onboarding;

import androidx.viewpager2.widget.ViewPager2;

import java.util.Objects;

import priridex.com.simplebpmdetector.ui.onboarding.OnboardingActivity;

public final class OnboardingPageListener extends ViewPager2.OnPageChangeCallback {

    public final OnboardingViewModel viewModel;
    public final OnboardingActivity activity;

    public OnboardingPageListener(OnboardingActivity onboardingActivity, OnboardingViewModel onboardingViewModel) {
        this.activity = onboardingActivity;
        this.viewModel = onboardingViewModel;
    }

    @Override
    public void onPageSelected(int position) {
        OnboardingViewModel onboardingViewModel = this.viewModel;
        // The activity must already have its pager adapter set; a null adapter throws
        // NullPointerException before the flag changes.
        Objects.requireNonNull(this.activity.pagerAdapter);
        onboardingViewModel.mutableShowNavigation.setValue(position < 3);
    }
}
