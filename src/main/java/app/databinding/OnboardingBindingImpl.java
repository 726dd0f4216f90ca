/*
 * Shows or hides the pager indicator and next button from the view model's showNavigation
 * LiveData, and routes next-button clicks back to the view model. Dirty bit 1 marks the LiveData
 * changed, bit 2 a new view model and bit 4 the first bind. executeBindings clears the bits under
 * the lock and touches only the affected views. Clicks pass through an IndexedClickListener with
 * id 1 into onItemClick, which logs an analytics event and asks the view model to show the next
 * onboarding page.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import app.settings.listeners.IndexedClickListener;
import app.nav.ShowNextOnboardingPage;
import app.onboarding.OnboardingViewModel;
import priridex.com.simplebpmdetector.R;
import priridex.com.simplebpmdetector.widget.PagerIndicator2;

public class OnboardingBindingImpl extends OnboardingBinding implements IndexedClickListener.ItemClickCallback {

    /**
     * Lists views that have an id but no binding expression; the static block maps the pager here
     * to index 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    public final View.OnClickListener mCallback1;
    
    /**
     * Begins with every bit set; the constructor resets it to 4 before the first rebind.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout root;
    

    public void executeBindings() {
        long j;
        LiveData liveData;
        boolean visible;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean bool = null;
        visible = false;
        OnboardingViewModel onboardingViewModel = this.viewModel;
        // 7 covers all three bits, so visibility is recomputed after any pending change.
        if ((j & 7) != 0) {
            if (onboardingViewModel != null) {
                liveData = onboardingViewModel.showNavigation;
            } else {
                liveData = null;
            }
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                bool = (Boolean) liveData.getValue();
            }
            // safeUnbox turns a null (no view model or no value yet) into false, so both views
            // stay hidden until showNavigation holds true.
            visible = ViewDataBinding.safeUnbox(bool);
        }
        if ((j & 7) != 0) {
            View indicatorView = this.pagerIndicator;
            // INVISIBLE rather than GONE keeps the views' layout space, so the pager does not
            // shift when navigation appears.
            indicatorView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            View buttonView = this.nextButton;
            // The button follows the indicator.
            buttonView.setVisibility(!visible ? View.INVISIBLE : View.VISIBLE);
        }
        // The click listener is attached only on the first bind (bit 4); later passes leave it in
        // place.
        if ((j & 4) != 0) {
            this.nextButton.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIndicatorVisible((LiveData<Boolean>)observable, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public OnboardingBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Four views are mapped: root at 0, button at 1, indicator at 2 and the pager at 3 via
        // sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sViewsWithIds));
    }

    private OnboardingBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 1, (ViewPager2) mapBindings[3], (PagerIndicator2) mapBindings[2], (MaterialButton) mapBindings[1]);
        this.root = (ConstraintLayout) mapBindings[0];
        this.root.setTag(null);
        this.pagerIndicator.setTag(null);
        this.nextButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created before requestRebind, so the first executeBindings attaches a non-null listener;
        // id 1 comes back as sourceId in onItemClick.
        this.mCallback1 = new IndexedClickListener(this, 1);
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(OnboardingViewModel onboardingViewModel) {
        this.viewModel = onboardingViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    
    private boolean onChangeViewModelIndicatorVisible(LiveData<Boolean> liveData, int i) {
        // Any fieldId other than 0 is reported as no change.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    static {
        sViewsWithIds.put(R.id.pager, 3);
    }

    @Override
    public void onItemClick(int sourceId , View view) {
        OnboardingViewModel onboardingViewModel = this.viewModel;
        // Every sourceId takes the same path; with no view model set, a click does nothing.
        if ((onboardingViewModel != null ? 1 : 0) != 0) {
            // The event is logged before navigation, so it is recorded even if navigating throws.
            onboardingViewModel.analyticsLogger.logEvent("onboarding_next_button_clicked", null);
            onboardingViewModel.navigate(ShowNextOnboardingPage.INSTANCE);
        }
    }
}
