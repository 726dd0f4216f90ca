/*
 * Reads a theme's palette colours into colors and paints them as equal-width vertical stripes that
 * fill the view. Until setAppTheme is called, colors holds zeros, so the stripes are transparent.
 */
package priridex.com.simplebpmdetector.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.bus.AppTheme;
import app.theme.ThemeAttrs;

/**
 * A swatch of an app theme: its four palette colours side by side.
 */
public final class AppThemeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int[] colors = new int[ThemeAttrs.paletteAttrs.length];

    public AppThemeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setAppTheme(AppTheme config) {
        if (config != null) {
            // Attributes are read from config.styleRes, not from this view's own theme, so the
            // swatch shows the given theme whatever theme hosts it. An attribute missing from that
            // style reads as 0, which is transparent.
            TypedArray palette = getContext().obtainStyledAttributes(config.styleRes, ThemeAttrs.paletteAttrs);
            for (int i = 0; i < colors.length; i++) {
                colors[i] = palette.getColor(i, 0);
            }
            // A null config leaves the previous colours in place.
            palette.recycle();
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: a 400-pixel-wide view with four colours gives stripes 100 pixels wide, the
        // first from 0 to 100 and the last from 300 to 400.
        float width = (float) getWidth() / colors.length;
        for (int i = 0; i < colors.length; i++) {
            paint.setColor(colors[i]);
            canvas.drawRect(i * width, 0, (i + 1) * width, getHeight(), paint);
        }
    }
}
