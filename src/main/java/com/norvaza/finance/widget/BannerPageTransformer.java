package com.norvaza.finance.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Banner paging effect: the page in front is full size and its neighbours shrink to 90% as they
 * move away.
 */
public class BannerPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.9f;

    @Override
    public void transformPage(View page, float position) {
        float scale = 1 - (1 - MIN_SCALE) * Math.min(1f, Math.abs(position));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
