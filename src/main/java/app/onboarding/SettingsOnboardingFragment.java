/*
 * Onboarding page driven entirely by the shared onboarding view model through data binding; it
 * only supplies its layout id and hands the view model to the binding.
 */
package app.onboarding;

import androidx.databinding.ViewDataBinding;

import app.databinding.SettingsOnboardingBinding;

import lib.android.core.viewmodel.CoreViewModel;

import kotlin.jvm.internal.Intrinsics;

import priridex.com.simplebpmdetector.R;

public final class SettingsOnboardingFragment extends OnboardingFragment<SettingsOnboardingBinding> {

    public final int layoutId;

    public SettingsOnboardingFragment() {
        layoutId = R.layout.fragment_settings_onboarding;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void bindViewModel(ViewDataBinding viewDataBinding, CoreViewModel viewModel) {
        // Both casts assume the base class passes this page's binding type and the onboarding view
        // model; any other type throws ClassCastException before the null checks.
        SettingsOnboardingBinding settingsBinding = (SettingsOnboardingBinding) viewDataBinding;
        OnboardingViewModel onboardingViewModel = (OnboardingViewModel) viewModel;
        Intrinsics.checkNotNullParameter(settingsBinding, "binding");
        Intrinsics.checkNotNullParameter(onboardingViewModel, "viewModel");
        settingsBinding.setViewModel(onboardingViewModel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
