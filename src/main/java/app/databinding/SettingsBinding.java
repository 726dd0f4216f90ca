package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.detector.settings.DetectorSettings;
import app.settings.listeners.IndexedClickListener;
import app.settings.listeners.SeekBarSettingListener;
import app.settings.listeners.ToggleSettingListener;
import app.settings.vm.DescriptionItemClickAction;
import app.settings.vm.ScrollViewModel;
import app.settings.vm.SettingsButtonClickAction;
import app.settings.vm.SettingsItemClickAction;
import priridex.com.simplebpmdetector.R;
import priridex.com.simplebpmdetector.widget.AppThemeView;
import priridex.com.simplebpmdetector.widget.SeekBarSettingsItemView;
import priridex.com.simplebpmdetector.widget.SettingsItemView;
import priridex.com.simplebpmdetector.widget.ToggleSettingsItemView;

public class SettingsBinding extends ScrollBinding implements SeekBarSettingListener.SettingOwner, IndexedClickListener.ItemClickCallback, ToggleSettingListener.ToggleOwner {
    // Bits 0x1..0x8000 mark the observed LiveData fields, 0x10000 the view model, 0x20000 the listeners.
    public long mDirtyFlags = -1L;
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

    public SettingsBinding(final g.k.d bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.h(bindingComponent, view, 13, null));
    }

    private SettingsBinding(final g.k.d bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 16, (ScrollView) bindings[0]);
        mboundView1 = (SettingsItemView) bindings[1];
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
        view.setTag(R.id.dataBinding, this);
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
            mDirtyFlags = 131072L;
        }
        l();
    }

    @Override
    public final void onItemClick(final int callbackId, final View view) {
        switch (callbackId) {
            case 1: {
                ScrollViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    f.a.a.h.a.j(viewModel, null, new SettingsItemClickAction(viewModel), 1, null);
                }
                break;
            }
            case 3: {
                ScrollViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    DetectorSettings detectorSettings = viewModel.detectorSettings;
                    detectorSettings.preferences.edit().clear().apply();
                    detectorSettings.reload();
                    viewModel.analytics.logEvent("reset_detector_settings", null);
                }
                break;
            }
            case 4: {
                ScrollViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    f.a.a.h.a.j(viewModel, null, new DescriptionItemClickAction(viewModel), 1, null);
                }
                break;
            }
            case 5: {
                ScrollViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    f.a.a.h.a.j(viewModel, null, new SettingsButtonClickAction(viewModel), 1, null);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ScrollViewModel viewModel = this.viewModel;
        int decayFactor;
        String decayFactorText;
        int sensitivity;
        boolean toggleChecked;
        String buttonText;
        String fftSizeText;
        String peakDecayText;
        int threshold;
        f.a.a.a.b_2 appTheme;
        String thresholdText;
        String itemDescription;
        int windowSize;
        int peakDecay;
        String windowSizeText;
        int fftSize;
        String sensitivityText;
        if ((0x3ffffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x30001L) != 0L) {
                LiveData<Integer> data;
                if (viewModel != null) {
                    data = viewModel.decayFactor;
                } else {
                    data = null;
                }
                p(0, data);
                decayFactor = ViewDataBinding.m(data != null ? data.d() : null);
            } else {
                decayFactor = 0;
            }
            if ((dirtyFlags & 0x30002L) != 0L) {
                LiveData<String> data;
                if (viewModel != null) {
                    data = viewModel.decayFactorText;
                } else {
                    data = null;
                }
                p(1, data);
                if (data != null) {
                    decayFactorText = data.d();
                } else {
                    decayFactorText = null;
                }
            } else {
                decayFactorText = null;
            }
            if ((dirtyFlags & 0x30004L) != 0L) {
                LiveData<Integer> data;
                if (viewModel != null) {
                    data = viewModel.fftSize;
                } else {
                    data = null;
                }
                p(2, data);
                fftSize = ViewDataBinding.m(data != null ? data.d() : null);
            } else {
                fftSize = 0;
            }
            if ((dirtyFlags & 0x30008L) != 0L) {
                LiveData<String> data;
                if (viewModel != null) {
                    data = viewModel.fftSizeText;
                } else {
                    data = null;
                }
                p(3, data);
                if (data != null) {
                    fftSizeText = data.d();
                } else {
                    fftSizeText = null;
                }
            } else {
                fftSizeText = null;
            }
            if ((dirtyFlags & 0x30010L) != 0L) {
                LiveData<String> data;
                if (viewModel != null) {
                    data = viewModel.thresholdText;
                } else {
                    data = null;
                }
                p(4, data);
                if (data != null) {
                    thresholdText = data.d();
                } else {
                    thresholdText = null;
                }
            } else {
                thresholdText = null;
            }
            if ((dirtyFlags & 0x30020L) != 0L) {
                LiveData<Integer> data;
                if (viewModel != null) {
                    data = viewModel.peakDecay;
                } else {
                    data = null;
                }
                p(5, data);
                peakDecay = ViewDataBinding.m(data != null ? data.d() : null);
            } else {
                peakDecay = 0;
            }
            if ((dirtyFlags & 0x30040L) != 0L) {
                LiveData<Integer> data;
                if (viewModel != null) {
                    data = viewModel.sensitivity;
                } else {
                    data = null;
                }
                p(6, data);
                sensitivity = ViewDataBinding.m(data != null ? data.d() : null);
            } else {
                sensitivity = 0;
            }
            if ((dirtyFlags & 0x30080L) != 0L) {
                LiveData<Integer> data;
                if (viewModel != null) {
                    data = viewModel.threshold;
                } else {
                    data = null;
                }
                p(7, data);
                threshold = ViewDataBinding.m(data != null ? data.d() : null);
            } else {
                threshold = 0;
            }
            if ((dirtyFlags & 0x30100L) != 0L) {
                LiveData<String> data;
                if (viewModel != null) {
                    data = viewModel.sensitivityText;
                } else {
                    data = null;
                }
                p(8, data);
                if (data != null) {
                    sensitivityText = data.d();
                } else {
                    sensitivityText = null;
                }
            } else {
                sensitivityText = null;
            }
            if ((dirtyFlags & 0x30200L) != 0L) {
                LiveData<String> data;
                if (viewModel != null) {
                    data = viewModel.peakDecayText;
                } else {
                    data = null;
                }
                p(9, data);
                if (data != null) {
                    peakDecayText = data.d();
                } else {
                    peakDecayText = null;
                }
            } else {
                peakDecayText = null;
            }
            if ((dirtyFlags & 0x30400L) != 0L) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    data = viewModel.toggleChecked;
                } else {
                    data = null;
                }
                p(10, data);
                toggleChecked = ViewDataBinding.n(data != null ? data.d() : null);
            } else {
                toggleChecked = false;
            }
            if ((dirtyFlags & 0x30800L) != 0L) {
                LiveData<Integer> data;
                if (viewModel != null) {
                    data = viewModel.windowSize;
                } else {
                    data = null;
                }
                p(11, data);
                windowSize = ViewDataBinding.m(data != null ? data.d() : null);
            } else {
                windowSize = 0;
            }
            if ((dirtyFlags & 0x31000L) != 0L) {
                LiveData<String> data;
                if (viewModel != null) {
                    data = viewModel.windowSizeText;
                } else {
                    data = null;
                }
                p(12, data);
                if (data != null) {
                    windowSizeText = data.d();
                } else {
                    windowSizeText = null;
                }
            } else {
                windowSizeText = null;
            }
            if ((dirtyFlags & 0x32000L) != 0L) {
                LiveData<f.a.a.a.b_2> data;
                if (viewModel != null) {
                    data = viewModel.appTheme;
                } else {
                    data = null;
                }
                p(13, data);
                if (data != null) {
                    appTheme = data.d();
                } else {
                    appTheme = null;
                }
            } else {
                appTheme = null;
            }
            if ((dirtyFlags & 0x34000L) != 0L) {
                LiveData<String> data;
                if (viewModel != null) {
                    data = viewModel.buttonText;
                } else {
                    data = null;
                }
                p(14, data);
                if (data != null) {
                    buttonText = data.d();
                } else {
                    buttonText = null;
                }
            } else {
                buttonText = null;
            }
            if ((dirtyFlags & 0x38000L) != 0L) {
                LiveData<String> data;
                if (viewModel != null) {
                    data = viewModel.itemDescription;
                } else {
                    data = null;
                }
                p(15, data);
                if (data != null) {
                    itemDescription = data.d();
                } else {
                    itemDescription = null;
                }
            } else {
                itemDescription = null;
            }
        } else {
            windowSize = 0;
            fftSize = 0;
            windowSizeText = null;
            decayFactor = 0;
            decayFactorText = null;
            appTheme = null;
            itemDescription = null;
            sensitivityText = null;
            sensitivity = 0;
            threshold = 0;
            thresholdText = null;
            toggleChecked = false;
            buttonText = null;
            peakDecay = 0;
            fftSizeText = null;
            peakDecayText = null;
        }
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
            g.h.b.f_2.P(mboundView6, buttonText);
        }
        if ((dirtyFlags & 0x30040L) != 0L) {
            mboundView7.setValue(sensitivity);
        }
        if ((0x30100L & dirtyFlags) != 0L) {
            mboundView7.setValueText(sensitivityText);
        }
        if ((dirtyFlags & 0x30004L) != 0L) {
            mboundView8.setValue(fftSize);
        }
        if ((dirtyFlags & 0x30008L) != 0L) {
            mboundView8.setValueText(fftSizeText);
        }
        if ((dirtyFlags & 0x30020L) != 0L) {
            mboundView9.setValue(peakDecay);
        }
        if ((dirtyFlags & 0x30200L) != 0L) {
            mboundView9.setValueText(peakDecayText);
        }
    }

    @Override
    public boolean i(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = true;
        switch (localFieldId) {
            case 0:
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
                return false;
        }
    }

    @Override
    public boolean e() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void setViewModel(final ScrollViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10000L;
        }
        this.b(1);
        this.l();
    }
}
