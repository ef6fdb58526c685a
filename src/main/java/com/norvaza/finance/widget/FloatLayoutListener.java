/*
 * Once a float item is laid out, places it at a random height inside the FloatView and slides it
 * from one screen width right to one screen width left, with frames going to
 * FloatAnimatorListener.
 */
package com.norvaza.finance.widget;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewTreeObserver;

import com.norvaza.finance.utils.ScreenUtils;

import java.util.Random;

class FloatLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final FloatView floatView;
    final View itemView;

    FloatLayoutListener(FloatView floatView, View itemView) {
        this.floatView = floatView;
        this.itemView = itemView;
    }

    @Override
    public void onGlobalLayout() {
        // The listener is removed first so that later layout passes do not start a second
        // animation for the same item.
        itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        float screenWidth = ScreenUtils.getDisplayWidth(floatView.getContext());
        int height = floatView.getMeasuredHeight();
        // nextInt needs a positive bound, so the FloatView must be taller than the item; heights
        // 600 and 100 give an offset from 0 to 499.
        int randomHeight = new Random().nextInt(height - itemView.getMeasuredHeight());
        itemView.setTranslationY(randomHeight);

        ValueAnimator animator = new ValueAnimator();
        animator.setFloatValues(screenWidth, -screenWidth);
        animator.setDuration(FloatView.getAnimDuration(floatView));
        animator.addUpdateListener(new FloatAnimatorListener(this));
        animator.start();
    }
}
