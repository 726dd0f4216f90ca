/*
 * Binds an action button, an icon and a message to four LiveData fields of an OnboardingViewModel:
 * iconVisible, message, primaryButton and iconRes. The constructor maps six views, keeps the root,
 * tags the root view with this binding, creates the button's click listener and flags a first
 * pass. Each pass takes and clears the dirty bits, re-reads only the fields whose mask matches,
 * keeps slots 0 to 3 observing their LiveData, then writes the button text, its start icon, the
 * icon view's visibility and the message. LiveData changes set bits 0x1 to 0x8, setViewModel sets
 * 0x10, and a button tap runs GetStartedAction.
 */
package app.databinding;

import androidx.core.text.HtmlCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import lib.android.core.viewmodel.CoreViewModel;
import kotlin.Lazy;
import androidx.databinding.DataBindingComponent;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.onboarding.GetStartedAction;
import app.onboarding.OnboardingViewModel;
import app.settings.listeners.IndexedClickListener;
import priridex.com.simplebpmdetector.R;

public class FragmentPermissionsOnboardingBindingImpl extends FragmentPermissionsOnboardingBinding implements IndexedClickListener.ItemClickCallback {
    /**
     * Maps the title and barrier ids to slots 4 and 5 of the array that mapBindings returns; the
     * static block fills it before any instance is built.
     */
    public static final SparseIntArray VIEWS = new SparseIntArray();
    // Bits 0x1..0x8 mark the observed LiveData fields, 0x10 the view model, 0x20 the click listener.
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    /**
     * Built once with id 1 and attached to the action button on the first pass.
     */
    public final View.OnClickListener clickListener;
    
    static {
        VIEWS.put(R.id.titleTextView, 4);
        VIEWS.put(R.id.barrier, 5);
    }
    
    public FragmentPermissionsOnboardingBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // Six views are mapped: root, message, icon, button, title and barrier at indices 0 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, VIEWS));
    }
    
    private FragmentPermissionsOnboardingBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Four observed LiveData fields, slots 0 to 3; the title and barrier come from the VIEWS
        // slots.
        super(bindingComponent, view, 4, (MaterialButton) bindings[3], (Barrier) bindings[5], (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[4]);
        this.actionButton.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new IndexedClickListener(this, 1);
        synchronized (this) {
            // Only 0x20: the first pass sets the listener and, since every field mask includes
            // 0x20, reads all four fields.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }
    
    /**
     * callbackId is ignored; each button tap runs GetStartedAction on the current model and does
     * nothing before a model is set.
     */
    @Override
    public final void onItemClick(final int callbackId, final View view) {
        final OnboardingViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            CoreViewModel.runAction(viewModel, null, new GetStartedAction(viewModel), 1, null);
        }
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Read and clear under the lock, so a change flagged while binding keeps its bit for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final OnboardingViewModel viewModel = this.viewModel;
        boolean iconVisible;
        Spanned message;
        String buttonText;
        int iconRes;
        // 0x3f is any of the six bits; each field mask below is 0x30 plus that field's own bit.
        if ((0x3fL & dirtyFlags) != 0L) {
            // Example: when only the message LiveData fires, dirtyFlags is 0x2, so 0x31, 0x34 and
            // 0x38 give 0 and only the message is re-read and written.
            if ((dirtyFlags & 0x31L) != 0L) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    data = viewModel.iconVisible;
                } else {
                    data = null;
                }
                // Slots 0 to 3 must match the cases in onFieldChange and the bits 0x1 to 0x8.
                updateLiveDataRegistration(0, data);
                // A missing model or value unboxes to false, which hides the icon.
                iconVisible = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                iconVisible = false;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                LiveData<String> data;
                if (viewModel != null) {
                    data = viewModel.message;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                // The message is parsed as HTML with flag 0, so markup in the string becomes
                // styled spans.
                message = HtmlCompat.fromHtml(data != null ? data.getValue() : null, 0);
            } else {
                message = null;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                LiveData<String> data;
                if (viewModel != null) {
                    data = viewModel.primaryButton;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                if (data != null) {
                    buttonText = data.getValue();
                } else {
                    buttonText = null;
                }
            } else {
                buttonText = null;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                LiveData<Integer> data;
                if (viewModel != null) {
                    data = viewModel.iconRes;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                // A missing model or value unboxes to 0, which leaves the button with no start
                // drawable.
                iconRes = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                iconRes = 0;
            }
        } else {
            // These values go unused: with no bits set, none of the setters below run.
            iconRes = 0;
            iconVisible = false;
            message = null;
            buttonText = null;
        }
        if ((0x20L & dirtyFlags) != 0L) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
        if ((0x34L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.actionButton, buttonText);
        }
        if ((0x38L & dirtyFlags) != 0L) {
            // Only the start edge gets the icon; the top, end and bottom drawables are cleared.
            this.actionButton.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            // GONE rather than INVISIBLE, so the hidden icon gives up its space in the layout.
            this.iconView.setVisibility(iconVisible ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            TextViewBindingAdapter.setText(this.messageView, message);
        }
    }
    
    /**
     * True from construction until the first pass, and again after any flagged change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    /**
     * Each slot 0 to 3 sets its own bit, 0x1 to 0x8, but only for fieldId 0; any other slot or id
     * reports no change.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }
    
    @Override
    public void setViewModel(final OnboardingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 is in every field mask, so the next pass re-reads all four fields and
            // re-registers slots 0 to 3 on the new model's LiveData.
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }
}
