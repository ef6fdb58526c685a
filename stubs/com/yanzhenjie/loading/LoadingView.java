/*
 * Draws three evenly spaced dots, enlarging the one at index (uptime / 300 ms) mod 3 by 1.5 times,
 * and redraws every 300 ms while visible.
 */
package com.yanzhenjie.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for yanzhenjie's LoadingView (com.yanzhenjie:loading, jcenter only); no registry here
 * serves it. Written from this project's calls: three dots in the colours given, the largest one
 * moving along while the view is shown.
 */
public class LoadingView extends View {
    private static final long STEP_MILLIS = 300;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] colors = {0xFF888888, 0xFFAAAAAA, 0xFFCCCCCC};

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCircleColors(int start, int middle, int end) {
        colors[0] = start;
        colors[1] = middle;
        colors[2] = end;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (16 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int active = (int) (SystemClock.uptimeMillis() / STEP_MILLIS % colors.length);
        float step = getWidth() / (float) colors.length;
        float radius = Math.min(step, getHeight()) / 4f;
        for (int i = 0; i < colors.length; i++) {
            paint.setColor(colors[i]);
            canvas.drawCircle(step * (i + 0.5f), getHeight() / 2f, i == active ? radius * 1.5f : radius, paint);
        }
        if (getVisibility() == VISIBLE) {
            postInvalidateDelayed(STEP_MILLIS);
        }
    }
}
