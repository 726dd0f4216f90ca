/*
 * Base of the onboarding pages. onCreateView inflates the subclass's layout through data binding
 * and ties the binding to the view lifecycle. It then hands the binding and the activity-scoped
 * OnboardingViewModel to the subclass's bindViewModel, so subclasses only supply a layout id and
 * the binding step.
 */
package app.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Reflection;

import lib.android.core.viewmodel.CoreViewModel;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

/**
 * A page of the onboarding: inflates its layout through data binding and binds it to the
 * onboarding activity's view model, which all pages share.
 */
public abstract class OnboardingFragment<B extends ViewDataBinding> extends Fragment {
    public ViewDataBinding viewBinding;

    public abstract int getLayoutId();

    public abstract void bindViewModel(ViewDataBinding binding, CoreViewModel viewModel);

    /**
     * Resolved against requireActivity(), so every page gets the activity's instance.
     * requireActivity() throws if the fragment is not attached.
     */
    public OnboardingViewModel getViewModel() {
        return (OnboardingViewModel) LifecycleOwnerExtKt.getViewModel(requireActivity(), Reflection.getOrCreateKotlinClass(OnboardingViewModel.class), null, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Uses the view lifecycle rather than the fragment's own, so LiveData stops updating this
        // binding once the page's view is destroyed, even if the fragment lives on.
        viewBinding.setLifecycleOwner(getViewLifecycleOwner());
        bindViewModel(viewBinding, getViewModel());
        return viewBinding.getRoot();
    }
}
