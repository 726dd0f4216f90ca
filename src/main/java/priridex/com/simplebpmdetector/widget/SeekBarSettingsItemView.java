/*
 * Settings row that adds a seek bar and a value label to the SettingsItemView layout. The bar's
 * progress is offset by min: the bar runs from 0 to max - min, and setValue subtracts min. With
 * min 40 and max 200, the bar's maximum is 160 and setValue(120) sets progress to 80. The min and
 * max bounds come from styled attributes and default to 0 and 100. Progress changes go to a
 * SeekBarProgressListener.
 */
package priridex.com.simplebpmdetector.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.theme.ThemeAttrs;
import app.ui.bind.SeekBarProgressListener;
import app.ui.bind.SeekBarViewProvider;
import app.ui.bind.ValueTextViewProvider;

import priridex.com.simplebpmdetector.R;

public final class SeekBarSettingsItemView extends SettingsItemView {
    /**
     * These lazy delegates are created when field initializers run, which is after the super
     * constructor returns. So getSeekBar and getValueTextView must not be reached from the
     * SettingsItemView constructor.
     */
    public final Lazy seekBar$delegate = LazyKt.lazy(new SeekBarViewProvider(this));
    public final Lazy valueTextView$delegate = LazyKt.lazy(new ValueTextViewProvider(this));
    public int max = 100;
    public OnValueSetListener onValueSetListener;
    public int min;

    public SeekBarSettingsItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ThemeAttrs.sliderAttrs, 0, 0);
            try {
                // Index 1 holds min and index 0 holds max. A missing attribute keeps the current
                // field value, and recycle in finally frees the array even if reading throws.
                this.min = obtainStyledAttributes.getInt(1, this.min);
                this.max = obtainStyledAttributes.getInt(0, this.max);
            } finally {
                obtainStyledAttributes.recycle();
            }
        }
        SeekBar seekBar = getSeekBar();
        seekBar.setMax(this.max - this.min);
        getSeekBar().setOnSeekBarChangeListener(new SeekBarProgressListener(this));
        SeekBar seekBar2 = getSeekBar();
        seekBar2.setId(View.generateViewId());
    }

    private final SeekBar getSeekBar() {
        return (SeekBar) this.seekBar$delegate.getValue();
    }

    private final TextView getValueTextView() {
        return (TextView) this.valueTextView$delegate.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_seek_bar_settings_item;
    }

    public final OnValueSetListener getOnValueSetListener() {
        return this.onValueSetListener;
    }

    public final void setOnValueSetListener(OnValueSetListener onValueSetListener) {
        this.onValueSetListener = onValueSetListener;
    }

    public final void setValue(int value) {
        SeekBar seekBar = getSeekBar();
        seekBar.setProgress(value - this.min);
    }

    public final void setValueText(String text) {
        TextView valueTextView = getValueTextView();
        valueTextView.setText(text);
    }

    public interface OnValueSetListener {
    }
}
