package com.norvaza.finance.widget;

import androidx.viewpager.widget.ViewPager;

/**
 * Subclasses implement only onPageChosen; onPageSelected forwards the selected position to it, and the other
 * two callbacks do nothing.
 */
public abstract class SimpleOnPageChangeListener implements ViewPager.OnPageChangeListener {
    public abstract void onPageChosen(int position);
    @Override
    public void onPageSelected(int position) {
        onPageChosen(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
