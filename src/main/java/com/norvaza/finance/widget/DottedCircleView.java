/*
 * Draws one gray dashed horizontal line across the full width at the view's vertical middle, with
 * a paint and path built once in the constructors and reused on every draw.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class DottedCircleView extends View {

    private Paint paint;
    private Path path;

    public DottedCircleView(Context context) {
        super(context);
        initPaint();
    }

    public DottedCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }


    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#aeaeae"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5);
        // The pattern is 5-px dashes and 20-px gaps; each round cap adds 2.5 px at both ends under
        // the 5-px stroke, so marks are about 10 px long with 15 px between them.
        float[] intervals = new float[]{5f, 20.0f};
        paint.setPathEffect(new DashPathEffect(intervals, 0));
        paint.setStrokeCap(Paint.Cap.ROUND);
        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int middleSize = getHeight() / 2;
        int width = getWidth();
        // Resetting stops segments from earlier draws from piling up in the reused path; the y
        // uses integer division, so a height of 11 draws at y 5.
        path.reset();
        path.moveTo(0, middleSize);
        path.lineTo(width, middleSize);
        canvas.drawPath(path, paint);
    }
}
