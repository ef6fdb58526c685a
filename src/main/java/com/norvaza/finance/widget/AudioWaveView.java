/*
 * Draws three rounded vertical bars that rise and fall at random, in the style of an audio level
 * meter. An endlessly repeating ValueAnimator is used only as a per-frame tick. On each tick
 * updateHeights eases every bar's current height toward a random target, and onDraw then paints
 * the bars from the bottom edge. The animation starts when the view is attached to a window and
 * stops when it is detached, and several public aliases start or stop it by hand.
 */
package com.norvaza.finance.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.norvaza.libbase.utils.DensityUtils;

public class AudioWaveView extends View {
    
    private final static int DEFAULT_COUNT = 3;
    private final static int DEFAULT_BAR_WIDTH = 30;
    private final static int DEFAULT_BAR_SPACING = 20;
    private final static int DEFAULT_COLOR = Color.parseColor("#ffffff");
    private int barColor = DEFAULT_COLOR;
    private int barCount = DEFAULT_COUNT;  // 波形条柱数量
    private int barWidth = DEFAULT_BAR_WIDTH;   // 条柱宽度
    private int barSpacing = DEFAULT_BAR_SPACING; // 条柱间距
    private Paint paint;
    private float[] heights;  // 存储每个条柱的当前高度
    private float[] targets;  // 存储每个条柱的目标高度
    private ValueAnimator animator;

    public AudioWaveView(Context context) {
        super(context);
        initView();
    }

    public AudioWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    private void initView() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(barColor);
        paint.setStyle(Paint.Style.FILL);
        // Replaces the field defaults in every constructor, so the pixel defaults for width and
        // spacing never reach onDraw. Bars are sized in dp instead.
        barCount = 3;
        barWidth = DensityUtils.dp2px(getContext(), 2.0F);
        barSpacing = DensityUtils.dp2px(getContext(), 2.0F);

        // Each bar is drawn as a line, so the stroke width is the bar width. The round caps add
        // half a width beyond each end.
        paint.setStrokeWidth(barWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);

        // Both arrays start at zero, so the bars begin flat and only grow once the animator ticks.
        heights = new float[barCount];
        targets = new float[barCount];

        setupAnimator();

    }

    private void onWaveUpdate(ValueAnimator animation) {
        updateHeights();
        invalidate();
    }

    private void setupAnimator() {
        // The animated fraction from 0 to 1 is never read. The animator just supplies update
        // callbacks, and each one advances the heights and redraws.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> this.onWaveUpdate(animation));
    }

    private void updateHeights() {
        for (int i = 0; i < barCount; i++) {
            // 随机调整目标高度
            if (Math.random() < 0.1) {
                targets[i] = (float) Math.random();
            }
            // 平滑过渡到目标高度
            heights[i] += (targets[i] - heights[i]) * 0.1f;
        }
    }

    public void startWave() {
        // The isRunning guard means repeated calls from the aliases and from onAttachedToWindow do
        // not restart a running cycle.
        if (!animator.isRunning()) {
            animator.start();
        }
    }

    public void stopWave() {
        if (animator.isRunning()) {
            animator.cancel();
        }
    }

    /** {@link #startWave}. */
    public void start() {
        startWave();
    }

    /** {@link #stopWave}. */
    public void stop() {
        stopWave();
    }

    /** {@link #startWave}. */
    public void playAnimation() {
        startWave();
    }

    /** {@link #stopWave}. */
    public void stopAnimation() {
        stopWave();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startWave();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopWave();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centers the group horizontally. With 3 bars of 2 dp and two 2 dp gaps, the group is 10
        // dp wide, and startX is half of the view width minus that.
        int totalWidth = barCount * barWidth + (barCount - 1) * barSpacing;
        int startX = (getWidth() - totalWidth) / 2;

        for (int i = 0; i < barCount; i++) {
            // Heights are fractions, so a bar at 0.5 runs from the bottom edge up to mid-height.
            float barHeight = heights[i] * getHeight();
            float left = startX + i * (barWidth + barSpacing);
            float top = getHeight() - barHeight;
            float bottom = getHeight();
            canvas.drawLine((left + barWidth / 2f), bottom,
                    (left + barWidth / 2f), top, paint);
        }
    }

    // 自定义颜色和样式
    public void setBarColor(int color) {
        this.barColor = color;
        paint.setColor(color);
        invalidate();
    }

    public void setWaveSpeed(long duration) {
        // Sets the length of one animator cycle. The height step is applied per update callback,
        // not per cycle.
        animator.setDuration(duration);
    }
}
