/*
 * Draws a horizontal dashed line across the view's full width at its vertical middle, in the
 * divider_gray color with a stroke of dpToPx(context, 2) pixels. The paint and path are built once
 * in the constructor, and the path is rebuilt on every draw so size changes are picked up.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import com.norvaza.finance.R;

/**
 * 目的：虚线
 * 功能：虚线
 */

public class DashedDividerView extends View{

    Paint paint = null;
    Path path = null;
    /**
     * Intervals alternate on and off lengths in pixels: 6 px dash, 4 px gap, 4 px dash, 4 px gap,
     * then repeat; phase 0 starts on the first dash.
     */
    PathEffect dashEffect = new DashPathEffect(new float[]{6,4,4,4}, 0);
    public Context context;
    public DashedDividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);//用画笔画出来一定是一个空心的图
        paint.setColor(getResources().getColor(R.color.divider_gray));
        paint.setStrokeWidth(DashedDividerView.dpToPx(context, 2));
        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Reset drops the previous draw's segment so repeated draws do not stack lines in the
        // path.
        path.reset();
        path.moveTo(0,getHeight()/2.0f);
        path.lineTo(getWidth(),getHeight()/2.0f);
        paint.setPathEffect(dashEffect);
        canvas.drawPath(path, paint);
    }

    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest: 2 dp at density 2.75 gives 5.5 + 0.5 =
        // 6 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
