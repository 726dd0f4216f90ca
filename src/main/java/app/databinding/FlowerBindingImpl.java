/*
 * Keeps the FlowerView format string and the ImageView bitmap in step with the view model's
 * bpmText and bitmap LiveData using dirty bits. Bit 1 marks the bitmap changed, bit 2 the text,
 * bit 4 a new view model and bit 8 the first bind. Change callbacks and setViewModel set bits and
 * request a rebind. executeBindings takes and clears the bits under the lock, re-registers
 * observers and pushes current values only to the views whose bits are set.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import priridex.com.simplebpmdetector.R;
import priridex.com.simplebpmdetector.widget.FlowerView;
import app.ui.menu.FlowerViewModel;

public class FlowerBindingImpl extends FlowerBinding {
    
    /**
     * Starts with every bit set; the constructor narrows it to 8 before requesting the first
     * rebind.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout root;

    public void executeBindings() {
        long j;
        LiveData bpmTextData;
        LiveData bitmapData;
        String str = null;
        // Snapshot and clear under the lock, so a change arriving during binding sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Bitmap bitmap = null;
        FlowerViewModel flowerViewModel = this.viewModel;
        // 15 covers all four bits, so any pending change enters this block.
        if ((15 & j) != 0) {
            // 13 is 1|4|8, so the bitmap is re-read when it changed, when the view model was
            // replaced, or on the first bind.
            if ((13 & j) != 0) {
                if (flowerViewModel != null) {
                    bitmapData = flowerViewModel.bitmap;
                } else {
                    bitmapData = null;
                }
                // Local id 0 routes later changes of this LiveData to onFieldChange case 0. A null
                // argument drops any earlier registration when there is no view model.
                updateLiveDataRegistration(0, bitmapData);
                if (bitmapData != null) {
                    bitmap = (Bitmap) bitmapData.getValue();
                }
            }
            // 14 is 2|4|8, the text counterpart of the bitmap mask.
            if ((14 & j) != 0) {
                if (flowerViewModel != null) {
                    bpmTextData = flowerViewModel.bpmText;
                } else {
                    bpmTextData = null;
                }
                updateLiveDataRegistration(1, bpmTextData);
                if (bpmTextData != null) {
                    str = (String) bpmTextData.getValue();
                }
            }
            
        }
        
        if ((14 & j) != 0) {
            this.flowerView.setBpmFormatString(str);
        }
        if ((13 & j) != 0) {
            // A null view model or unset value still reaches the view, so the image is cleared
            // rather than left stale.
            this.imageView.setImageBitmap(bitmap);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBitmap((LiveData<Bitmap>)observable, fieldId);
            case 1:
                return onChangeViewModelBpmText((LiveData<String>)observable, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBitmap(LiveData<Bitmap> liveData, int i) {
        // Any fieldId other than 0 is reported as no change and sets no bit.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelBpmText(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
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
    public void setViewModel(FlowerViewModel flowerViewModel) {
        this.viewModel = flowerViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    public FlowerBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three tagged views are mapped: index 0 is the root, 1 the image and 2 the flower view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null));
    }

    private FlowerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 2, (FlowerView) mapBindings[2], (ImageView) mapBindings[1]);
        this.flowerView.setTag(null);
        this.imageView.setTag(null);
        this.root = (ConstraintLayout) mapBindings[0];
        this.root.setTag(null);
        // Tagging the root view with this binding lets the library look the binding up from the
        // view later.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }
}
