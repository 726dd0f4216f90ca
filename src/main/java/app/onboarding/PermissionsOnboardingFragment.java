/*
 * Onboarding page for the microphone permission. Before binding, it records in the permission
 * store whether Android says a rationale should be shown for RECORD_AUDIO; the view model treats
 * that flag as the rejected state. It then binds the shared view model and makes links in the
 * message text clickable.
 */
package app.onboarding;

import androidx.core.app.ActivityCompat;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.databinding.FragmentPermissionsOnboardingBinding;
import app.detector.settings.MicPermissionState;

import kotlin.LazyKt;
import lib.android.core.viewmodel.CoreViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import priridex.com.simplebpmdetector.R;

public final class PermissionsOnboardingFragment extends OnboardingFragment<FragmentPermissionsOnboardingBinding> {

    public final int layoutId;

    /**
     * Resolved on first use in bindViewModel and reused after that.
     */
    public final Lazy permissionsStore = LazyKt.lazy(new MicPermissionStateLoader(this, null, null));

    public PermissionsOnboardingFragment() {
        this.layoutId = R.layout.fragment_permissions_onboarding;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void bindViewModel(ViewDataBinding viewDataBinding, CoreViewModel viewModel) {
        FragmentPermissionsOnboardingBinding permissionsBinding = (FragmentPermissionsOnboardingBinding) viewDataBinding;
        OnboardingViewModel onboardingViewModel = (OnboardingViewModel) viewModel;
        Intrinsics.checkNotNullParameter(permissionsBinding, "binding");
        Intrinsics.checkNotNullParameter(onboardingViewModel, "viewModel");
        MicPermissionState micPermissionState = (MicPermissionState) this.permissionsStore.getValue();
        FragmentActivity activity = getActivity();
        // bindViewModel needs an attached activity; a detached fragment throws
        // NullPointerException here.
        Intrinsics.checkNotNull(activity);
        // Android returns true after the user has denied the permission once, and false before the
        // first request or after a permanent denial, so rejected is set only in that middle case.
        micPermissionState.rejected = ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.RECORD_AUDIO");
        permissionsBinding.setViewModel(onboardingViewModel);
        TextView textView = permissionsBinding.messageView;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.message");
        // LinkMovementMethod lets link spans in the message text respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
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
