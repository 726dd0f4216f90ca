/*
 * Base binding that keeps the version text, icon and main message views passed to its constructor
 * and leaves setViewModel to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.ui.about.AboutViewModel;

/**
 * Binding with a message, an icon and a title; the Barrier passed to the constructor is not kept.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
    /**
     * Null until setViewModel runs; the implementation reads it on each binding pass and on each
     * icon tap.
     */
    public AboutViewModel viewModel;
    public final TextView versionTextView;
    public final ImageView iconImageView;
    public final TextView mainMessageTextView;

    public abstract void setViewModel(AboutViewModel aboutViewModel);


    public ActivityAboutBinding(Object obj, View view, int i, TextView textView, ImageView imageView, TextView textView2, Barrier barrier) {
        super(obj, view, i);
        this.versionTextView = textView;
        this.iconImageView = imageView;
        this.mainMessageTextView = textView2;
    }
}
