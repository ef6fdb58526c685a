/*
 * Interpolation helpers that map a fraction to a value between two endpoints, plus shared
 * Interpolator instances so callers reuse one object instead of allocating their own.
 */
package com.norvaza.finance.widget.tablayout;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

class InterpolatorUtils {
    /**
     * Linear interpolation between {@code startValue} and {@code endValue} by {@code fraction}.
     */
    static float lerp(float startValue, float endValue, float fraction) {
        return startValue + (fraction * (endValue - startValue));
    }

    /**
     * Linear interpolation between {@code startValue} and {@code endValue} by {@code fraction}.
     */
    static int lerpInt(int startValue, int endValue, float fraction) {
        // Only the delta is rounded, so the result stays an int: lerpInt(0, 10, 0.25f) gives 0 +
        // round(2.5) = 3. Fractions outside 0..1 extrapolate past the endpoints.
        return startValue + Math.round(fraction * (endValue - startValue));
    }

    static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();

    static final Interpolator FAST_OUT_SLOW_IN =
            new androidx.interpolator.view.animation.FastOutSlowInInterpolator();

    static final Interpolator FAST_OUT_LINEAR_IN =
            new androidx.interpolator.view.animation.FastOutLinearInInterpolator();

    static final Interpolator LINEAR_OUT_SLOW_IN =
            new androidx.interpolator.view.animation.LinearOutSlowInInterpolator();

    static final Interpolator DECELERATE = new DecelerateInterpolator();
}
