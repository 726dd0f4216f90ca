/*
 * Base binding that keeps the MaterialButton and message TextView passed to its constructor and
 * declares setViewModel for the public PermissionsViewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.ui.permissions.PermissionsViewModel;

/**
 * Permissions screen binding: one button and a message text, driven by a PermissionsViewModel.
 */
public abstract class ActivityPermissionsBinding extends ViewDataBinding {
    /**
     * Null until setViewModel runs; the implementation reads it on every pass and on each button
     * tap.
     */
    public PermissionsViewModel viewModel;
    public final MaterialButton button;
    public final TextView messageText;

    public abstract void setViewModel(PermissionsViewModel permissionsViewModel);


    public ActivityPermissionsBinding(Object obj, View view, int i, MaterialButton materialButton, TextView textView) {
        super(obj, view, i);
        this.button = materialButton;
        this.messageText = textView;
    }
}
