/*
 * Drives the views of this layout from an AboutViewModel. The constructor maps the scroll view,
 * icon, version text, barrier and title, tags the root view with this binding, creates the icon's
 * click listener and flags a first pass. Each executeBindings pass takes and clears the dirty
 * bits, re-reads versionText when needed, keeps slot 0 observing that LiveData and writes the
 * text. A LiveData change comes back through onFieldChange and sets bit 1, and setViewModel sets
 * bit 2; both wait for the next pass. An icon tap reaches onItemClick and runs AboutFluffyAction
 * on the current view model.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.Lazy;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.settings.listeners.IndexedClickListener;
import app.ui.about.AboutFluffyAction;
import app.ui.about.AboutViewModel;
import priridex.com.simplebpmdetector.R;
import lib.android.core.viewmodel.CoreViewModel;

/**
 * Dirty bits: 1 is versionText changed, 2 is view model replaced, 4 is the first bind from the
 * constructor, which also sets the click listener.
 */
public class ActivityAboutBindingImpl extends ActivityAboutBinding implements IndexedClickListener.ItemClickCallback {

    /**
     * Maps view ids to slots of the array that mapBindings returns; the static block fills it
     * before any instance is built.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ScrollView scrollView;
    


    /**
     * Built once in the constructor with id 1; the same instance stays attached to the icon.
     */
    public final View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, but the constructor replaces it with 4 before the first pass.
     */
    public long dirtyFlags = -1L;

    public void executeBindings() {
        long j;
        LiveData liveData;
        // Read and clear under the lock, so a change flagged during binding stays set for the next
        // pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once per pass, so a model swapped during the pass is picked up on the next one,
        // when its bit 2 is seen.
        AboutViewModel aboutViewModel = this.viewModel;
        String str = null;
        // 7 covers bits 1, 2 and 4, so the text is re-read when the LiveData fires, the view model
        // changes, or on the first bind.
        if ((j & 7) != 0) {
            if (aboutViewModel != null) {
                liveData = aboutViewModel.versionText;
            } else {
                liveData = null;
            }
            // Slot 0 must match the case in onFieldChange.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                str = (String) liveData.getValue();
            }
        }
        
        // Same mask as above, so the text is written exactly when it was re-read; null goes
        // through when there is no model or value yet.
        if ((j & 7) != 0) {
            TextViewBindingAdapter.setText(this.versionTextView, str);
        }
        // The listener only needs setting once, on the first pass.
        if ((j & 4) != 0) {
            this.iconImageView.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVersionText((LiveData<String>)observable, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelVersionText(LiveData<String> liveData, int i) {
        // Any fieldId but 0 is ignored and reports no change; 0 sets bit 1 and returns true to
        // report it.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public void setViewModel(AboutViewModel aboutViewModel) {
        this.viewModel = aboutViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Notifies with id 1, then requestRebind schedules a pass that will see bit 2 and re-read
        // versionText from the new model.
        notifyPropertyChanged(1);
        requestRebind();
    }

    
    /**
     * True from construction until the first pass, and again after any flagged change.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Five views are mapped into the array: root at 0, icon at 1, version text at 2, barrier
        // at 3 and title at 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sViewsWithIds));
    }

    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // The indices match sViewsWithIds: 3 is the barrier, 4 the title text.
        super(bindingComponent, view, 1, (TextView) mapBindings[2], (ImageView) mapBindings[1], (TextView) mapBindings[4], (Barrier) mapBindings[3]);
        this.versionTextView.setTag(null);
        this.iconImageView.setTag(null);
        this.scrollView = (ScrollView) mapBindings[0];
        this.scrollView.setTag(null);
        // Lets the root view be traced back to this binding through its dataBinding tag.
        view.setTag(R.id.dataBinding, this);
        this.mCallback1 = new IndexedClickListener(this, 1);
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    static {
        sViewsWithIds.put(R.id.topBarrier, 3);
        sViewsWithIds.put(R.id.mainMessageTextView, 4);
    }

    /**
     * Called through mCallback1; sourceId is not checked, so every icon click runs
     * AboutFluffyAction on the model set at that moment.
     */
    @Override
    public void onItemClick(int sourceId, View view) {
        AboutViewModel aboutViewModel = this.viewModel;
        // Clicks before a view model is set do nothing.
        if ((aboutViewModel != null ? 1 : 0) != 0) {
            CoreViewModel.runAction(aboutViewModel, null, new AboutFluffyAction(aboutViewModel), 1, null);
        }
    }
}
