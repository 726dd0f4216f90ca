/*
 * Abstract binding for a page holding one RadioGroup; the group is fixed at construction, while
 * subclasses supply setViewModel and viewModel stays a public, mutable field.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import app.onboarding.OnboardingViewModel;

/**
 * Presets page binding: the preset radio group, checked from the view model's presetRadioId.
 */
public abstract class SettingsOnboardingBinding extends ViewDataBinding {
    public OnboardingViewModel viewModel;
    public final RadioGroup presetRadioGroup;

    public abstract void setViewModel(OnboardingViewModel onboardingViewModel);

    /**
     * localFieldCount goes straight to ViewDataBinding, and the group is stored only after super
     * returns.
     */
    public SettingsOnboardingBinding(Object bindingComponent, View view, int localFieldCount, RadioGroup presetRadioGroup) {
        super(bindingComponent, view, localFieldCount);
        this.presetRadioGroup = presetRadioGroup;
    }
}
