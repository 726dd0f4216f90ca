/*
 * Base data binding for a layout holding a FlowerView and an ImageView; it exposes the bound views
 * and a view-model slot that subclasses fill through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.ui.menu.FlowerViewModel;
import priridex.com.simplebpmdetector.widget.FlowerView;

public abstract class FlowerBinding extends ViewDataBinding {
    public FlowerViewModel viewModel;
    public final FlowerView flowerView;
    public final ImageView imageView;

    public abstract void setViewModel(FlowerViewModel flowerViewModel);


    /**
     * The int is handed straight to ViewDataBinding; FlowerBindingImpl passes 2, one slot for each
     * LiveData it observes.
     */
    public FlowerBinding(Object obj, View view, int i, FlowerView flowerView, ImageView imageView) {
        super(obj, view, i);
        this.flowerView = flowerView;
        this.imageView = imageView;
    }
}
