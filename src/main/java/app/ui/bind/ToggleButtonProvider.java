/*
 * A zero-argument function that returns the Switch with id toggleButton inside the given toggle
 * item view. Each invoke repeats findViewById, which yields null when no such child exists.
 */
package app.ui.bind;

import android.widget.Switch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import priridex.com.simplebpmdetector.R;
import priridex.com.simplebpmdetector.widget.ToggleSettingsItemView;

public final class ToggleButtonProvider extends Lambda implements Function0 {
    public final ToggleSettingsItemView view;

    public ToggleButtonProvider(ToggleSettingsItemView view) {
        super(0);
        this.view = view;
    }

    @Override
    public Object invoke() {
        return (Switch) this.view.findViewById(R.id.toggleButton);
    }
}
