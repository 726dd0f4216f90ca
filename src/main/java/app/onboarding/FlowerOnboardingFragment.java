/*
 * Onboarding page that binds the shared onboarding view model and, while started, loops a demo
 * animation on its flower view. Each onStart builds fresh counters and an empty candidate list,
 * hands all three to the animation, and gives the same list to a repeat listener. Each cycle
 * therefore restarts the candidate sequence while the table row keeps advancing.
 */
package app.onboarding;

import android.view.animation.Animation;

import androidx.databinding.ViewDataBinding;

import app.databinding.FlowerLayoutBinding;

import lib.android.core.viewmodel.CoreViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Random;

import priridex.com.simplebpmdetector.R;
import priridex.com.simplebpmdetector.widget.FlowerView;

public final class FlowerOnboardingFragment extends OnboardingFragment<FlowerLayoutBinding> {

    public final int layoutId;

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    public FlowerOnboardingFragment() {
        layoutId = R.layout.fragment_detection_example_onboarding;
    }

    @Override
    public void bindViewModel(ViewDataBinding viewDataBinding,
                              CoreViewModel viewModel) {
        FlowerLayoutBinding flowerLayoutBinding = (FlowerLayoutBinding) viewDataBinding;
        OnboardingViewModel onboardingViewModel = (OnboardingViewModel) viewModel;
        Intrinsics.checkNotNullParameter(flowerLayoutBinding, "binding");
        Intrinsics.checkNotNullParameter(onboardingViewModel, "viewModel");
        flowerLayoutBinding.setViewModel(onboardingViewModel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    // Plays a looping demo animation on the flower view.
    @Override
    public void onStart() {
        super.onStart();
        // The binding must exist by onStart; if it does not, the Kotlin helper throws
        // UninitializedPropertyAccessException naming "binding".
        ViewDataBinding binding = this.viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FlowerView flowerView = ((FlowerLayoutBinding) binding).flowerView;
        Intrinsics.checkNotNullExpressionValue(flowerView, "binding.flowerView");
        // This single list is shared by the animation, which appends to it, and the repeat
        // listener, which clears it.
        ArrayList arrayList = new ArrayList();
        // New counters on each onStart mean every restart begins at frame 0 and table row 0.
        Ref.IntRef frameCounter = new Ref.IntRef();
        frameCounter.element = 0;
        Ref.IntRef rowIndex = new Ref.IntRef();
        rowIndex.element = 0;
        new Random();
        FlowerAnimation flowerAnimation = new FlowerAnimation(frameCounter, rowIndex, arrayList, flowerView);
        flowerAnimation.setAnimationListener(new FlowerRepeatListener(arrayList));
        // The 0.2, 0.3 and 0.5 thresholds in the animation are fractions of each five-second
        // cycle, as shaped by the animation's interpolator.
        flowerAnimation.setDuration(5000);
        flowerAnimation.setRepeatCount(Animation.INFINITE);
        flowerView.startAnimation(flowerAnimation);
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
