/*
 * Connects a layout of a root ConstraintLayout and one ImageView to a FluffyDogViewModel. The
 * constructor maps both views, tags the root view with this binding, builds one
 * IndexedClickListener with id 1 and flags the first pass. That pass only attaches the listener to
 * the image. The view model is read only when the image is tapped: onItemClick then runs
 * FluffyDogImageAction on whichever model is set at that moment.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.settings.listeners.IndexedClickListener;
import app.ui.fluffy.FluffyDogImageAction;
import app.ui.fluffy.FluffyDogViewModel;
import priridex.com.simplebpmdetector.R;
import lib.android.core.viewmodel.CoreViewModel;

/**
 * Dirty bits: 1 is view model replaced, 2 is the first bind from the constructor.
 */
public class ActivityFrifriBindingImpl extends ActivityFrifriBinding implements IndexedClickListener.ItemClickCallback {
    
    /**
     * Built once in the constructor with id 1 and attached to the image on the first pass.
     */
    public final View.OnClickListener mCallback1;
    
    /**
     * Starts at -1 only until the constructor sets it to 2.
     */
    public long dirtyFlags = -1L;
    public final ImageView imageView;
    public final ConstraintLayout root;
    

    public void executeBindings() {
        long j;
        // Snapshot and clear under the lock, so flags set mid-bind survive to the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 2 does anything; nothing is read from the view model, so setViewModel alone
        // binds nothing.
        if ((j & 2) != 0) {
            this.imageView.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No fields are observed, so no change ever marks this binding dirty.
        return false;
    }

    /**
     * Sets bit 1 and notifies with id 1; the pass that follows clears the bit without touching any
     * view.
     */
    public void setViewModel(FluffyDogViewModel fluffyDogViewModel) {
        this.viewModel = fluffyDogViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public ActivityFrifriBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Two views are mapped, the root at index 0 and the image at index 1, with no id table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null));
    }

    private ActivityFrifriBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Zero observed fields, since no LiveData is ever registered here.
        super(bindingComponent, view, 0);
        this.root = (ConstraintLayout) objArr[0];
        this.root.setTag(null);
        this.imageView = (ImageView) objArr[1];
        this.imageView.setTag(null);
        // Lets the root view be traced back to this binding through its dataBinding tag.
        view.setTag(R.id.dataBinding, this);
        this.mCallback1 = new IndexedClickListener(this, 1);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * sourceId is ignored, so every callback from mCallback1 is handled as an image tap.
     */
    @Override
    public void onItemClick(int sourceId , View view) {
        FluffyDogViewModel fluffyDogViewModel = this.viewModel;
        // Taps before a view model is set are ignored.
        if ((fluffyDogViewModel != null ? 1 : 0) != 0) {
            CoreViewModel.runAction(fluffyDogViewModel, null, new FluffyDogImageAction(fluffyDogViewModel), 1, null);
        }
    }
}
