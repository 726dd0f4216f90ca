/*
 * Binds the RadioGroup of this layout to the presetRadioId LiveData of an OnboardingViewModel. The
 * constructor maps the root and the group, tags the root view with this binding, creates an
 * OnboardingPresetListener with this as host and id 1, and flags a first pass. Each pass takes and
 * clears the dirty bits, attaches the listener on the first pass, keeps slot 0 observing
 * presetRadioId and checks the button whose id that LiveData holds.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.onboarding.OnboardingViewModel;
import app.settings.listeners.OnboardingPresetListener;

import priridex.com.simplebpmdetector.R;

/**
 * Dirty bits: 1 is presetRadioId changed, 2 is view model replaced, 4 is the first bind, which sets
 * the change listener.
 */
public class FragmentSettingsOnboardingBinding extends SettingsOnboardingBinding implements OnboardingPresetListener.OnboardingHost {
    /**
     * Starts with every bit set, but the constructor replaces it with 4 before the first pass.
     */
    public long dirtyFlags = -1L;
    public final RadioGroup.OnCheckedChangeListener checkedChangeListener;

    public FragmentSettingsOnboardingBinding(DataBindingComponent bindingComponent, View view) {
        // Two views are mapped: the root at index 0 and the radio group at index 1, with no id
        // table.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null));
    }

    private FragmentSettingsOnboardingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observed field, slot 0, which holds presetRadioId.
        super(bindingComponent, view, 1, (RadioGroup) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.presetRadioGroup.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.checkedChangeListener = new OnboardingPresetListener(this, 1);
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Null means there is no id to apply, and then the group keeps its current selection.
        Integer checkedId = null;
        // 7 covers a presetRadioId change (1), a new model (2) and the first bind (4).
        if ((flags & 7) != 0) {
            LiveData<Integer> presetRadioId = viewModel != null ? viewModel.presetRadioId : null;
            updateLiveDataRegistration(0, presetRadioId);
            checkedId = presetRadioId != null ? presetRadioId.getValue() : null;
        }
        // The listener is attached before the check below, so a check made on the first pass
        // already reaches it.
        if ((flags & 4) != 0) {
            this.presetRadioGroup.setOnCheckedChangeListener(this.checkedChangeListener);
        }
        // check runs only when the id differs, so the listener is not fired for the button already
        // checked; checkedId is unboxed only after its null test.
        if ((flags & 7) != 0 && checkedId != null && presetRadioGroup.getCheckedRadioButtonId() != checkedId) {
            this.presetRadioGroup.check(checkedId);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with fieldId 0 counts; it sets bit 1 so the next pass re-reads the id.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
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
    public void setViewModel(OnboardingViewModel onboardingViewModel) {
        this.viewModel = onboardingViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Bit 2 makes the next pass re-register slot 0 on the new model's presetRadioId and apply
        // its value.
        requestRebind();
    }
}
