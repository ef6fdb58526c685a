package com.norvaza.finance.widget;

import androidx.viewpager.widget.ViewPager;

/**
 * Page change listener with empty callbacks; subclasses override only the ones they need.
 */
public abstract class PageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
