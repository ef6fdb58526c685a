/*
 * Runs each frame of a float item's slide, moving the item to the animated x offset and, on the
 * last frame, removing it from the float view.
 */
package com.norvaza.finance.widget;

import android.animation.ValueAnimator;

class FloatAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final FloatLayoutListener layoutListener;

    FloatAnimatorListener(FloatLayoutListener FloatLayoutListener) {
        this.layoutListener = FloatLayoutListener;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The value lies between the screen width and its negative, as set in FloatLayoutListener.
        float t = (float) animation.getAnimatedValue();
        layoutListener.itemView.setTranslationX(t);
        // The final frame reports a fraction of exactly 1, so removal happens there.
        if (animation.getAnimatedFraction() == 1.0F) {
            FloatView.removeChildView(layoutListener.floatView, layoutListener.itemView);
        }
    }
}
