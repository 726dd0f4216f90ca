package app.ui.bind;

import androidx.viewpager2.widget.ViewPager2;

import priridex.com.simplebpmdetector.widget.PagerIndicator2;

public final class PagerIndicatorPageListener extends ViewPager2.OnPageChangeCallback {
    public final PagerIndicator2 indicator;

    public PagerIndicatorPageListener(PagerIndicator2 indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onPageScrolled(int i2, float f2, int i3) {
        // Page and offset are set before invalidate so the redraw shows the current scroll
        // position.
        this.indicator.currentPage = i2;
        this.indicator.pageOffset = f2;
        this.indicator.invalidate();
    }

    @Override
    public void onPageSelected(int i2) {
        // Only the page is updated here; pageOffset keeps its last scrolled value.
        this.indicator.currentPage = i2;
        this.indicator.invalidate();
    }
}
