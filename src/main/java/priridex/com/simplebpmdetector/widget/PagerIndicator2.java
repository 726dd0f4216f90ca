/*
 * Dots are spread evenly across the view's width. The page count comes from the pager's adapter,
 * so nothing is drawn until setViewPager is called. All dots share one colour: the current page is
 * drawn opaque and the others at reduced alpha.
 */
package priridex.com.simplebpmdetector.widget;

import app.theme.ThemeAttrs;
import android.content.res.TypedArray;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.bind.PagerIndicatorPageListener;

/**
 * One dot per page of a ViewPager2, in the theme's first palette colour; the dot of the current
 * page is drawn full, the others faint.
 */
public final class PagerIndicator2 extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int color;
    private ViewPager2 viewPager;
    public int currentPage;
    public float pageOffset;

    public PagerIndicator2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray palette = context.obtainStyledAttributes(ThemeAttrs.paletteAttrs);
        // The alpha byte is masked off so onDraw can OR in its own. Example: 0xFF336699 becomes
        // 0x336699, which is drawn as 0xFF336699 for the current page and 0x66336699 for the
        // others.
        color = palette.getColor(0, 0xFF808080) & 0xFFFFFF;
        palette.recycle();
    }

    public void setViewPager(ViewPager2 pager) {
        viewPager = pager;
        // currentPage starts at the pager's current item, so the right dot is lit before any page
        // change.
        currentPage = pager.getCurrentItem();
        pager.registerOnPageChangeCallback(new PagerIndicatorPageListener(this));
        invalidate();
    }

    public int getPageCount() {
        // No pager, or a pager without an adapter, counts as zero pages, so onDraw draws nothing.
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getItemCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getPageCount();
        // Example: width 300, three pages and height 40 give step 100, radius min(100, 40)/4 = 10,
        // and dots centred at x = 50, 150 and 250.
        float step = count == 0 ? 0 : (float) getWidth() / count;
        float radius = Math.min(step, getHeight()) / 4;
        for (int page = 0; page < count; page++) {
            paint.setColor((page == currentPage ? 0xFF000000 : 0x66000000) | color);
            canvas.drawCircle(step * (page + 0.5f), getHeight() / 2f, radius, paint);
        }
    }
}
