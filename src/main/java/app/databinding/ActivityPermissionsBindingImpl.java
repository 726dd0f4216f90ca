/*
 * Binds a button and a message text to three LiveData fields of a PermissionsViewModel: message,
 * icon and buttonText. The constructor maps the root, message and button, tags the root view with
 * this binding, creates the button's click listener and flags a first pass. Each pass takes and
 * clears the dirty bits, re-reads only the fields whose mask matches, keeps slots 0 to 2 observing
 * their LiveData, then writes the button text, the button's start icon and the message as parsed
 * HTML. LiveData changes set bits 1, 2 or 4 through onFieldChange, setViewModel sets 8, and a tap
 * runs PermissionButtonClickAction.
 */
package app.databinding;

import androidx.core.text.HtmlCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.Lazy;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.settings.listeners.IndexedClickListener;
import app.ui.permissions.PermissionButtonClickAction;
import app.ui.permissions.PermissionsViewModel;
import priridex.com.simplebpmdetector.R;
import lib.android.core.viewmodel.CoreViewModel;

/**
 * Dirty bits: 1 is message, 2 is icon, 4 is buttonText, 8 is view model replaced, 16 is the first
 * bind, which sets the click listener.
 */
public class ActivityPermissionsBindingImpl extends ActivityPermissionsBinding implements IndexedClickListener.ItemClickCallback {
    /**
     * Starts with every bit set, but the constructor replaces it with 16 before the first pass.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout root;
    /**
     * Built once with id 1 and attached to the button on the first pass.
     */
    public final View.OnClickListener clickListener;

    public void executeBindings() {
        long j;
        int iconRes;
        LiveData iconData;
        LiveData buttonTextData;
        String str;
        Spanned message;
        LiveData messageData;
        // Read and clear under the lock, so changes raised during binding wait for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Stays null unless bit 4, 8 or 16 is set; then it holds the button text, which may itself
        // be null.
        String str2 = null;

        // Read once per pass, so a model swapped mid-pass is picked up on the next pass through
        // its bit 8.
        PermissionsViewModel permissionsViewModel = this.viewModel;
        // 31 is any bit; each field below is refreshed only if its own bit, 8 or 16 is set.
        if ((31 & j) != 0) {
            // Masks 25, 26 and 28 are 16 plus 8 plus the field's own bit 1, 2 or 4.
            if ((j & 25) != 0) {
                if (permissionsViewModel != null) {
                    messageData = permissionsViewModel.message;
                } else {
                    messageData = null;
                }
                // Registration slots 0, 1 and 2 must match the cases in onFieldChange.
                updateLiveDataRegistration(0, messageData);
                if (messageData != null) {
                    str = (String) messageData.getValue();
                } else {
                    str = null;
                }
                // The string is parsed as HTML with flag 0, so markup in the message becomes
                // styled spans on the TextView.
                message = HtmlCompat.fromHtml(str, 0);
            } else {
                message = null;
            }
            // Example: when only the icon LiveData fires, j is 2, so 25 & 2 and 28 & 2 are 0 and
            // only this block and the icon setter run.
            if ((j & 26) != 0) {
                if (permissionsViewModel != null) {
                    iconData = permissionsViewModel.icon;
                } else {
                    iconData = null;
                }
                updateLiveDataRegistration(1, iconData);
                // A null view model or value unboxes to 0, which leaves the button without a start
                // drawable.
                iconRes = ViewDataBinding.safeUnbox(iconData != null ? (Integer) iconData.getValue() : null);
            } else {
                iconRes = 0;
            }
            if ((28 & j) != 0) {
                if (permissionsViewModel != null) {
                    buttonTextData = permissionsViewModel.buttonText;
                } else {
                    buttonTextData = null;
                }
                updateLiveDataRegistration(2, buttonTextData);
                if (buttonTextData != null) {
                    str2 = (String) buttonTextData.getValue();
                }
            }
            
        } else {
            // With no bits set none of the setters below run, so these values go unused.
            message = null;
            iconRes = 0;
        }
        
        // The listener is set once, on the first pass.
        if ((j & 16) != 0) {
            this.button.setOnClickListener(this.clickListener);
        }
        // Written even when str2 is null, which happens when the model or its value is missing.
        if ((28 & j) != 0) {
            TextViewBindingAdapter.setText(this.button, str2);
        }
        if ((j & 26) != 0) {
            MaterialButton materialButton = this.button;
            // The icon goes at the start edge only; top, end and bottom are cleared.
            materialButton.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
        }
        if ((j & 25) != 0) {
            TextViewBindingAdapter.setText(this.messageText, message);
        }
    }

    /**
     * Maps each registration slot to its own bit; an unknown slot returns false, reporting no
     * change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMessage((LiveData<String>)observable, fieldId);
            case 1:
                return onChangeViewModelIcon((LiveData<Integer>)observable, fieldId);
            case 2:
                return onChangeViewModelButtonText((LiveData<String>)observable, fieldId);
        }
        return false;
    }

    /**
     * Any fieldId but 0 is ignored; 0 sets the message bit and returns true to report the change.
     */
    private boolean onChangeViewModelMessage(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Same pattern as the message handler, for the icon and bit 2.
     */
    private boolean onChangeViewModelIcon(LiveData<Integer> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Same pattern again, for the button text and bit 4.
     */
    private boolean onChangeViewModelButtonText(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(PermissionsViewModel permissionsViewModel) {
        this.viewModel = permissionsViewModel;
        synchronized (this) {
            // Bit 8 is in all three masks, so the next pass re-reads every field from the new
            // model and re-registers slots 0 to 2 on its LiveData.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    public ActivityPermissionsBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three views are mapped: root at 0, message text at 1 and button at 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null));
    }

    private ActivityPermissionsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // 3 is the count of observed LiveData fields, matching slots 0 to 2.
        super(bindingComponent, view, 3, (MaterialButton) mapBindings[2], (TextView) mapBindings[1]);
        this.button.setTag(null);
        this.root = (ConstraintLayout) mapBindings[0];
        this.root.setTag(null);
        this.messageText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new IndexedClickListener(this, 1);
        synchronized (this) {
            // Only bit 16: the first pass sets the listener and, since every field mask includes
            // 16, reads all three fields.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * sourceId is ignored; every button tap runs PermissionButtonClickAction on the model set at
     * that moment.
     */
    @Override
    public void onItemClick(int sourceId, View view) {
        PermissionsViewModel permissionsViewModel = this.viewModel;
        // Taps before a view model is set are ignored.
        if ((permissionsViewModel != null ? 1 : 0) != 0) {
            CoreViewModel.runAction(permissionsViewModel, null, new PermissionButtonClickAction(permissionsViewModel), 1, null);
        }
    }
}
