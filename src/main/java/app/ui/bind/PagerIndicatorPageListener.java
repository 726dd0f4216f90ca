/*
 * Keeps a PagerIndicator2 in step with a ViewPager2 by copying the current page and scroll offset
 * into the indicator's fields and asking it to redraw.
 */
package app.ui.bind;

import androidx.viewpager2.widget.ViewPager2;

import priridex.com.simplebpmdetector.widget.PagerIndicator2;

public final class PagerIndicatorPageListener extends ViewPager2.OnPageChangeCallback {
    public final PagerIndicator2 indicator;

    public PagerIndicatorPageListener(PagerIndicator2 indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.indicator.currentPage = position;
        // An offset of 0.5 at position 1 means the pager is halfway between pages 1 and 2.
        this.indicator.pageOffset = positionOffset;
        this.indicator.invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        this.indicator.currentPage = position;
        this.indicator.invalidate();
    }
}
