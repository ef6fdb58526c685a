/*
 * Scales and fades ViewPager pages by their offset from the centre, with 1.0 at the centre and 0.7
 * scale and 0.5 alpha at one page away or beyond.
 */
package com.norvaza.finance.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 非常简单的缩放动画
 */
public class ScalePageTransformer implements ViewPager.PageTransformer {
    private static final float minScale = 0.7f;
    private static final float minAlpha = 0.5f;
    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            page.setAlpha(minAlpha);
            page.setScaleX(minScale);
            page.setScaleY(minScale);
        } else if (position <= 1) {
            // scale drives only alpha and is floored at 0.7, so alpha hits 0.5 once abs(position)
            // reaches 0.3; at -0.2 scale is 0.8 and alpha is 0.5 + 0.1/0.3 * 0.5 ≈ 0.667.
            float scale = Math.max(minScale, 1 - Math.abs(position));
            if (position < 0) {
                // [-1,0]
                float scaleValue = position * 0.3f + 1;
                page.setScaleX(scaleValue);
                page.setScaleY(scaleValue);
            } else {
                float scaleValue = 1 - position * 0.3f;
                page.setScaleX(scaleValue);
                page.setScaleY(scaleValue);
            }
            page.setAlpha(minAlpha + (scale - minScale) / (1 - minScale) * (1 - minAlpha));
        }
    }
}
