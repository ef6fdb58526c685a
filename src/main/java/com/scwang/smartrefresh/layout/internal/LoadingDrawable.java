/*
 * A ValueAnimator counts 0 to 12 once a second and repeats forever, setting step; each change of
 * step invalidates the drawable. draw paints twelve spokes 30 degrees apart whose alpha depends on
 * step. The bounds size is cached in onBoundsChange and sizes the spokes, so nothing is drawn to
 * scale until bounds are set.
 */
package com.scwang.smartrefresh.layout.internal;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

/**
 * Spinner of twelve spokes that turns one spoke at a time while started.
 */
public class LoadingDrawable extends BaseDrawable implements Animatable {

    /** Current bounds size, kept for callers that centre the drawable. */
    public int width;
    public int height;
    private int step;
    private final ValueAnimator animator = ValueAnimator.ofInt(0, 12);

    public LoadingDrawable() {
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            int value = (Integer) a.getAnimatedValue();
            // ofInt gives the same integer on many frames, so a redraw happens only when step
            // actually changes.
            if (value != step) {
                step = value;
                invalidateSelf();
            }
        });
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        width = bounds.width();
        height = bounds.height();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        float radius = Math.min(width, height) / 2f;
        float spoke = Math.max(1, radius / 6);
        canvas.save();
        canvas.translate(width / 2f, height / 2f);
        int alpha = paint.getAlpha();
        for (int i = 0; i < 12; i++) {
            // Spoke i gets alpha × (1 + (i + 12 − step) % 12) / 12, and the +12 keeps the modulo
            // non-negative. With step 0, spoke 0 gets 1/12 and spoke 11 full alpha; step 12 draws
            // the same as step 0.
            paint.setAlpha(alpha * (1 + (i + 12 - step) % 12) / 12);
            canvas.drawRect(-spoke / 2, -radius, spoke / 2, -radius / 2, paint);
            canvas.rotate(30);
        }
        // Puts back the caller's alpha, which the loop overwrote in the shared paint.
        paint.setAlpha(alpha);
        canvas.restore();
    }

    @Override
    public void start() {
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }
}
