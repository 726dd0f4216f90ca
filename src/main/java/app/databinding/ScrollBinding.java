/*
 * Base data binding for a layout whose bound view is a ScrollView, holding a ScrollViewModel that
 * subclasses store through setViewModel alongside the view reference passed to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import app.settings.vm.ScrollViewModel;

public abstract class ScrollBinding extends ViewDataBinding {
    public ScrollViewModel viewModel;
    public final ScrollView scrollView;

    public abstract void setViewModel(ScrollViewModel scrollViewModel);


    public ScrollBinding(Object obj, View view, int i, ScrollView scrollView) {
        super(obj, view, i);
        this.scrollView = scrollView;
    }
}
