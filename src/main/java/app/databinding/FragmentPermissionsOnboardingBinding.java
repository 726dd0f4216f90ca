/*
 * Base binding that keeps an action button, an icon and a message view passed to its constructor,
 * plus a public OnboardingViewModel field filled through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.onboarding.OnboardingViewModel;

public abstract class FragmentPermissionsOnboardingBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final ImageView iconView;
    public final TextView messageView;
    public OnboardingViewModel viewModel;
    
    /**
     * The Barrier and the last TextView are accepted but not stored, so they can't be reached
     * through this class.
     */
    public FragmentPermissionsOnboardingBinding(final Object bindingComponent, final View view, final int localFieldCount, final MaterialButton actionButton, final Barrier barrier, final ImageView iconView, final TextView messageView, final TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.messageView = messageView;
    }
    
    public abstract void setViewModel(final OnboardingViewModel p0);
}
