/*
 * Draws everything in onDraw from the current size and progressValue; setProgressValue clamps and
 * invalidates, so each call redraws. The fill is a wave path clipped to the circle, with the
 * border stroked over it.
 */
package com.norvaza.common.refresh.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round loading mark filled from the bottom up to the progress value (0-100), with a wave on top
 * of the fill that shifts with each new value.
 */
public class WaveLoadingView extends View {

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path circle = new Path();
    private final Path wave = new Path();
    private int progressValue;

    public WaveLoadingView(Context context) {
        this(context, null);
    }

    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        borderPaint.setColor(0xff3275c2);
        wavePaint.setColor(0x993275c2);
    }

    /** Sets the fill level, clamped to 0-100, and redraws. */
    public void setProgressValue(int progressValue) {
        this.progressValue = Math.max(0, Math.min(100, progressValue));
        invalidate();
    }

    public int getProgressValue() {
        return progressValue;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        // Leaves room for the stroke: a 100 px view at density 2 has a 4 px stroke, giving radius
        // 46.
        float radius = size / 2 - borderPaint.getStrokeWidth();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        circle.reset();
        circle.addCircle(cx, cy, radius, Path.Direction.CW);
        // Fill line: progress 0 puts it at the circle's bottom and 100 at its top; progress 50
        // puts it at cy.
        float level = cy + radius - 2 * radius * progressValue / 100f;
        float amplitude = radius / 8;
        // The shift repeats every 20 points: progress 25 gives 25 % 20 = 5, which shifts the wave
        // by a quarter of the diameter.
        float shift = 2 * radius * (progressValue % 20) / 20f;
        wave.reset();
        wave.moveTo(cx - radius - shift, level);
        // Each pass adds one wave two radii long, a crest then a trough, starting left of the
        // circle by the shift.
        for (float x = cx - radius - shift; x < cx + radius; x += 2 * radius) {
            wave.rQuadTo(radius / 2, -amplitude, radius, 0);
            wave.rQuadTo(radius / 2, amplitude, radius, 0);
        }
        wave.lineTo(cx + radius * 3, cy + radius);
        wave.lineTo(cx - radius - shift, cy + radius);
        wave.close();
        canvas.save();
        canvas.clipPath(circle);
        canvas.drawPath(wave, wavePaint);
        canvas.restore();
        canvas.drawCircle(cx, cy, radius, borderPaint);
    }
}
