/*
 * A zero-argument function that returns the SeekBar with id seekBar inside the given item view.
 * Each invoke repeats findViewById, which yields null when no such child exists.
 */
package app.ui.bind;

import android.widget.SeekBar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import priridex.com.simplebpmdetector.R;
import priridex.com.simplebpmdetector.widget.SeekBarSettingsItemView;

public final class SeekBarViewProvider extends Lambda implements Function0 {
    public final SeekBarSettingsItemView view;

    public SeekBarViewProvider(SeekBarSettingsItemView view) {
        super(0);
        this.view = view;
    }

    @Override
    public Object invoke() {
        return (SeekBar) this.view.findViewById(R.id.seekBar);
    }
}
