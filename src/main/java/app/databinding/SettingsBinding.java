/*
 * Binds a settings screen held in a ScrollView to a ScrollViewModel: sixteen LiveData fields of
 * the model feed six seek-bar items, a toggle, a theme view, an item description and a button
 * label, and eleven listeners carry user input back. Changes never touch views directly;
 * onFieldChange and setViewModel only set bits in mDirtyFlags and ask for a rebind, and
 * executeBindings later takes those bits, re-registers the affected LiveData and pushes just the
 * matching values into views. Clicks come back through onItemClick by numeric id and act on the
 * current view model, doing nothing while none is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import lib.android.core.viewmodel.CoreViewModel;
import kotlin.Lazy;
import app.bus.AppTheme;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.detector.settings.DetectorSettings;
import app.settings.listeners.IndexedClickListener;
import app.settings.listeners.SeekBarSettingListener;
import app.settings.listeners.ToggleSettingListener;
import app.settings.vm.OnMicCaptureSettingsClick;
import app.settings.vm.ScrollViewModel;
import app.settings.vm.OnPresetsClick;
import app.settings.vm.OnThemeSettingsClick;
import priridex.com.simplebpmdetector.R;
import priridex.com.simplebpmdetector.widget.AppThemeView;
import priridex.com.simplebpmdetector.widget.SeekBarSettingsItemView;
import priridex.com.simplebpmdetector.widget.SettingsItemView;
import priridex.com.simplebpmdetector.widget.ToggleSettingsItemView;

/**
 * Acts as owner for every listener it creates, so each listener holds only this binding and an id.
 */
public class SettingsBinding extends ScrollBinding implements SeekBarSettingListener.SettingOwner, IndexedClickListener.ItemClickCallback, ToggleSettingListener.ToggleOwner {
    // Bits 0x1..0x8000 mark the observed LiveData fields, 0x10000 the view model, 0x20000 the listeners.
    public long mDirtyFlags = -1L;
    /**
     * Views 1 to 12 come from the matching slots of the bindings array; slot 0 is the ScrollView
     * handed to ScrollBinding.
     */
    public final SettingsItemView mboundView1;
    public final SeekBarSettingsItemView mboundView10;
    public final SeekBarSettingsItemView mboundView11;
    public final SeekBarSettingsItemView mboundView12;
    public final AppThemeView mboundView2;
    public final ToggleSettingsItemView mboundView3;
    public final MaterialButton mboundView4;
    public final SettingsItemView mboundView5;
    public final MaterialButton mboundView6;
    public final SeekBarSettingsItemView mboundView7;
    public final SeekBarSettingsItemView mboundView8;
    public final SeekBarSettingsItemView mboundView9;
    /**
     * Each mCallbackN is built with id N and reports back with that id; the id, not the field it
     * sits in, decides which action runs.
     */
    public final SeekBarSettingsItemView.OnValueSetListener mCallback8;
    public final View.OnClickListener mCallback3;
    public final SeekBarSettingsItemView.OnValueSetListener mCallback9;
    public final SeekBarSettingsItemView.OnValueSetListener mCallback6;
    public final ToggleSettingsItemView.OnCheckedChangedListener mCallback2;
    public final SeekBarSettingsItemView.OnValueSetListener mCallback10;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback1;
    public final SeekBarSettingsItemView.OnValueSetListener mCallback11;
    public final SeekBarSettingsItemView.OnValueSetListener mCallback7;
    public final View.OnClickListener mCallback4;

    public SettingsBinding(final DataBindingComponent bindingComponent, final View view) {
        // mapBindings fills a 13-slot array from the layout; the null map means no extra views are
        // looked up by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null));
    }

    private SettingsBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // 16 is the number of observable local fields, one per LiveData slot 0 to 15 used by
        // updateLiveDataRegistration.
        super(bindingComponent, view, 16, (ScrollView) bindings[0]);
        mboundView1 = (SettingsItemView) bindings[1];
        // Each setTag(null) removes the layout tag that mapBindings used to locate the view.
        mboundView1.setTag(null);
        mboundView10 = (SeekBarSettingsItemView) bindings[10];
        mboundView10.setTag(null);
        mboundView11 = (SeekBarSettingsItemView) bindings[11];
        mboundView11.setTag(null);
        mboundView12 = (SeekBarSettingsItemView) bindings[12];
        mboundView12.setTag(null);
        mboundView2 = (AppThemeView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (ToggleSettingsItemView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (MaterialButton) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (SettingsItemView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (MaterialButton) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (SeekBarSettingsItemView) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (SeekBarSettingsItemView) bindings[8];
        mboundView8.setTag(null);
        mboundView9 = (SeekBarSettingsItemView) bindings[9];
        mboundView9.setTag(null);
        scrollView.setTag(null);
        // Stored under R.id.dataBinding so the binding can be found again from its root view.
        view.setTag(R.id.dataBinding, this);
        // Ids 6 to 11 go to seek-bar items 7 to 12, ids 1, 3, 4 and 5 to clickable views, and id 2
        // to the toggle, as wired in the listener block of executeBindings.
        mCallback8 = new SeekBarSettingListener(this, 8);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback9 = new SeekBarSettingListener(this, 9);
        mCallback6 = new SeekBarSettingListener(this, 6);
        mCallback2 = new ToggleSettingListener(this, 2);
        mCallback10 = new SeekBarSettingListener(this, 10);
        mCallback5 = new IndexedClickListener(this, 5);
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback11 = new SeekBarSettingListener(this, 11);
        mCallback7 = new SeekBarSettingListener(this, 7);
        mCallback4 = new IndexedClickListener(this, 4);
        synchronized (this) {
            // Only the listener bit is set, but every field mask also contains 0x20000, so the
            // first pass attaches listeners and also reads each field, a null model giving 0,
            // false or null.
            mDirtyFlags = 131072L;
        }
        // Schedules executeBindings instead of running it inside the constructor.
        requestRebind();
    }

    @Override
    public final void onItemClick(final int callbackId, final View view) {
        switch (callbackId) {
            case 1: {
                ScrollViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Id 1 comes from mboundView1 and hands an OnThemeSettingsClick to runAction
                    // on the view model.
                    CoreViewModel.runAction(viewModel, null, new OnThemeSettingsClick(viewModel), 1, null);
                }
                break;
            }
            case 3: {
                ScrollViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Id 3 comes from button mboundView4: it clears all detector preferences and
                    // applies the edit before refreshAll, so the refresh reads the emptied store,
                    // then logs an analytics event.
                    DetectorSettings detectorSettings = viewModel.settingsStore;
                    detectorSettings.detectorPrefs.edit().clear().apply();
                    detectorSettings.refreshAll();
                    viewModel.analyticsLogger.logEvent("reset_detector_settings", null);
                }
                break;
            }
            case 4: {
                ScrollViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Id 4 comes from mboundView5.
                    CoreViewModel.runAction(viewModel, null, new OnMicCaptureSettingsClick(viewModel), 1, null);
                }
                break;
            }
            case 5: {
                ScrollViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Id 5 comes from button mboundView6.
                    CoreViewModel.runAction(viewModel, null, new OnPresetsClick(viewModel), 1, null);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        // Take and zero the flags under the lock, so a change arriving while views are updated
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once; every block below uses this local, so one pass never mixes two models.
        ScrollViewModel viewModel = this.viewModel;
        int decayFactor;
        String decayFactorText;
        int nBands;
        boolean toggleChecked;
        String buttonText;
        String fftSizeText;
        String bufferSecondsText;
        int threshold;
        AppTheme appTheme;
        String thresholdText;
        String itemDescription;
        int windowSize;
        int bufferSeconds;
        String windowSizeText;
        int fftSize;
        String nBandsText;
        // 0x3ffff covers all 18 bits; with none set every value keeps its default, and no setter
        // below runs because each is guarded by its own mask.
        if ((0x3ffffL & dirtyFlags) != 0L) {
            // Each block tests its own field bit plus 0x30000, so a new view model or the first
            // pass reloads every field; for example flags 0x10000 & 0x30001 = 0x10000, non-zero,
            // so this block runs, and flags 0x1 alone run it too.
            if ((dirtyFlags & 0x30001L) != 0L) {
                LiveData<Integer> data;
                if (viewModel != null) {
                    // buildUpFactor in slot 0 and buildUpFactorText in slot 1 both end up on
                    // mboundView11.
                    data = viewModel.buildUpFactor;
                } else {
                    data = null;
                }
                // Moves the observer in slot 0 to this LiveData, or drops it when data is null, so
                // later changes reach onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, data);
                // safeUnbox turns a null LiveData or a null value into 0 rather than throwing.
                decayFactor = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                decayFactor = 0;
            }
            if ((dirtyFlags & 0x30002L) != 0L) {
                LiveData<String> data;
                if (viewModel != null) {
                    data = viewModel.buildUpFactorText;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                if (data != null) {
                    // String values pass through unchanged, null included.
                    decayFactorText = data.getValue();
                } else {
                    decayFactorText = null;
                }
            } else {
                decayFactorText = null;
            }
            if ((dirtyFlags & 0x30004L) != 0L) {
                LiveData<Integer> data;
                if (viewModel != null) {
                    // The local fftSize holds affinityPercent from slot 2 and becomes the value of
                    // mboundView8.
                    data = viewModel.affinityPercent;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                fftSize = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                fftSize = 0;
            }
            if ((dirtyFlags & 0x30008L) != 0L) {
                LiveData<String> data;
                if (viewModel != null) {
                    // affinityText in slot 3 labels mboundView8.
                    data = viewModel.affinityText;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                if (data != null) {
                    fftSizeText = data.getValue();
                } else {
                    fftSizeText = null;
                }
            } else {
                fftSizeText = null;
            }
            if ((dirtyFlags & 0x30010L) != 0L) {
                LiveData<String> data;
                if (viewModel != null) {
                    // The local thresholdText holds decayFactorText from slot 4 and labels
                    // mboundView10.
                    data = viewModel.decayFactorText;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(4, data);
                if (data != null) {
                    thresholdText = data.getValue();
                } else {
                    thresholdText = null;
                }
            } else {
                thresholdText = null;
            }
            if ((dirtyFlags & 0x30020L) != 0L) {
                LiveData<Integer> data;
                if (viewModel != null) {
                    data = viewModel.bufferSeconds;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                // bufferSeconds in slot 5 becomes the value of mboundView9.
                bufferSeconds = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                bufferSeconds = 0;
            }
            if ((dirtyFlags & 0x30040L) != 0L) {
                LiveData<Integer> data;
                if (viewModel != null) {
                    data = viewModel.nBands;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(6, data);
                // nBands in slot 6 becomes the value of mboundView7.
                nBands = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                nBands = 0;
            }
            if ((dirtyFlags & 0x30080L) != 0L) {
                LiveData<Integer> data;
                if (viewModel != null) {
                    // The local threshold holds decayFactor from slot 7 and becomes the value of
                    // mboundView10.
                    data = viewModel.decayFactor;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(7, data);
                threshold = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                threshold = 0;
            }
            if ((dirtyFlags & 0x30100L) != 0L) {
                LiveData<String> data;
                if (viewModel != null) {
                    data = viewModel.nBandsText;
                } else {
                    data = null;
                }
                // nBandsText in slot 8 labels mboundView7.
                updateLiveDataRegistration(8, data);
                if (data != null) {
                    nBandsText = data.getValue();
                } else {
                    nBandsText = null;
                }
            } else {
                nBandsText = null;
            }
            if ((dirtyFlags & 0x30200L) != 0L) {
                LiveData<String> data;
                if (viewModel != null) {
                    // bufferSecondsText in slot 9 labels mboundView9.
                    data = viewModel.bufferSecondsText;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(9, data);
                if (data != null) {
                    bufferSecondsText = data.getValue();
                } else {
                    bufferSecondsText = null;
                }
            } else {
                bufferSecondsText = null;
            }
            if ((dirtyFlags & 0x30400L) != 0L) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    // detectionUi in slot 10 drives the toggle; a null value unboxes to false,
                    // leaving it unchecked.
                    data = viewModel.detectionUi;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(10, data);
                toggleChecked = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                toggleChecked = false;
            }
            if ((dirtyFlags & 0x30800L) != 0L) {
                LiveData<Integer> data;
                if (viewModel != null) {
                    // The local windowSize holds consistencyThreshold from slot 11 and becomes the
                    // value of mboundView12.
                    data = viewModel.consistencyThreshold;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(11, data);
                windowSize = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                windowSize = 0;
            }
            if ((dirtyFlags & 0x31000L) != 0L) {
                LiveData<String> data;
                if (viewModel != null) {
                    // consistencyThresholdText in slot 12 labels mboundView12.
                    data = viewModel.consistencyThresholdText;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(12, data);
                if (data != null) {
                    windowSizeText = data.getValue();
                } else {
                    windowSizeText = null;
                }
            } else {
                windowSizeText = null;
            }
            if ((dirtyFlags & 0x32000L) != 0L) {
                LiveData<AppTheme> data;
                if (viewModel != null) {
                    // A null theme is passed on to setAppTheme as it is.
                    data = viewModel.theme;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(13, data);
                if (data != null) {
                    appTheme = data.getValue();
                } else {
                    appTheme = null;
                }
            } else {
                appTheme = null;
            }
            if ((dirtyFlags & 0x34000L) != 0L) {
                LiveData<String> data;
                if (viewModel != null) {
                    // presetText in slot 14 becomes the label of button mboundView6.
                    data = viewModel.presetText;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(14, data);
                if (data != null) {
                    buttonText = data.getValue();
                } else {
                    buttonText = null;
                }
            } else {
                buttonText = null;
            }
            if ((dirtyFlags & 0x38000L) != 0L) {
                LiveData<String> data;
                if (viewModel != null) {
                    // micCaptureRates in slot 15 becomes the description of mboundView5.
                    data = viewModel.micCaptureRates;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(15, data);
                if (data != null) {
                    itemDescription = data.getValue();
                } else {
                    itemDescription = null;
                }
            } else {
                itemDescription = null;
            }
        } else {
            // Defaults for a pass with no bits set; none of them reach a view because every setter
            // below is guarded.
            windowSize = 0;
            fftSize = 0;
            windowSizeText = null;
            decayFactor = 0;
            decayFactorText = null;
            appTheme = null;
            itemDescription = null;
            nBandsText = null;
            nBands = 0;
            threshold = 0;
            thresholdText = null;
            toggleChecked = false;
            buttonText = null;
            bufferSeconds = 0;
            fftSizeText = null;
            bufferSecondsText = null;
        }
        // Listeners are attached only when bit 0x20000 is set, which only the constructor does, so
        // they stay on the views across model changes and reach whichever model is current through
        // onItemClick.
        if ((dirtyFlags & 0x20000L) != 0L) {
            mboundView1.setOnClickListener(mCallback1);
            mboundView10.setOnValueSetListener(mCallback9);
            mboundView11.setOnValueSetListener(mCallback10);
            mboundView12.setOnValueSetListener(mCallback11);
            mboundView3.setOnCheckedChanged(mCallback2);
            mboundView4.setOnClickListener(mCallback3);
            mboundView5.setOnClickListener(mCallback4);
            mboundView6.setOnClickListener(mCallback5);
            mboundView7.setOnValueSetListener(mCallback6);
            mboundView8.setOnValueSetListener(mCallback7);
            mboundView9.setOnValueSetListener(mCallback8);
        }
        // Value and text of each seek-bar item sit under separate masks, so a change to one
        // LiveData updates just that half.
        if ((dirtyFlags & 0x30080L) != 0L) {
            mboundView10.setValue(threshold);
        }
        if ((dirtyFlags & 0x30010L) != 0L) {
            mboundView10.setValueText(thresholdText);
        }
        if ((dirtyFlags & 0x30001L) != 0L) {
            mboundView11.setValue(decayFactor);
        }
        if ((dirtyFlags & 0x30002L) != 0L) {
            mboundView11.setValueText(decayFactorText);
        }
        if ((dirtyFlags & 0x30800L) != 0L) {
            mboundView12.setValue(windowSize);
        }
        if ((dirtyFlags & 0x31000L) != 0L) {
            mboundView12.setValueText(windowSizeText);
        }
        if ((dirtyFlags & 0x32000L) != 0L) {
            mboundView2.setAppTheme(appTheme);
        }
        if ((dirtyFlags & 0x30400L) != 0L) {
            mboundView3.setChecked(toggleChecked);
        }
        if ((0x38000L & dirtyFlags) != 0L) {
            mboundView5.setDescription(itemDescription);
        }
        if ((0x34000L & dirtyFlags) != 0L) {
            // TextViewBindingAdapter.setText leaves the button alone when the text is unchanged; a
            // null presetText is passed on.
            TextViewBindingAdapter.setText(mboundView6, buttonText);
        }
        if ((dirtyFlags & 0x30040L) != 0L) {
            mboundView7.setValue(nBands);
        }
        if ((0x30100L & dirtyFlags) != 0L) {
            mboundView7.setValueText(nBandsText);
        }
        if ((dirtyFlags & 0x30004L) != 0L) {
            mboundView8.setValue(fftSize);
        }
        if ((dirtyFlags & 0x30008L) != 0L) {
            mboundView8.setValueText(fftSizeText);
        }
        if ((dirtyFlags & 0x30020L) != 0L) {
            mboundView9.setValue(bufferSeconds);
        }
        if ((dirtyFlags & 0x30200L) != 0L) {
            mboundView9.setValueText(bufferSecondsText);
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = true;
        switch (localFieldId) {
            case 0:
                // Only fieldId 0 counts as a change; any other id leaves the flags untouched and
                // returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 10:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 11:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 12:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 13:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 14:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 15:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            default:
                // Slots above 15 are never registered by this binding.
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is left by a field change, a new model or the constructor.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void setViewModel(final ScrollViewModel viewModel) {
        // The field is written before the dirty bit, so the next pass reads the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10000 is in every field mask, so the next pass re-registers all sixteen slots
            // against this model, or drops them for null, and rewrites every bound value.
            this.mDirtyFlags |= 0x10000L;
        }
        // Tells callbacks registered on this binding that property id 1 changed, before the rebind
        // is scheduled.
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }
}
