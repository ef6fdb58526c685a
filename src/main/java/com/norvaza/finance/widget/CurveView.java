/*
 * Fills the view with two regions split by a cubic Bézier curve: onDraw fills the part above the
 * curve with color and the part below with white. onSizeChanged puts all four points on the bottom
 * edge, so the curve is a straight bottom line until callers move the points. They do this through
 * the getters, which return the live PointF objects.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

public class CurveView extends View {

    /**
     * 起始点
     */
    private PointF start;
    /**
     * 终止点
     */
    private PointF end;
    /**
     * 控制点1
     */
    private PointF control1;
    /**
     * 控制点2
     */
    private PointF control2;

    private Paint paint;
    Bitmap bitmap;

    private Path path;
    /**
     * Starts transparent; setColor only stores the value, and the next onDraw uses it.
     */
    int color = Color.TRANSPARENT;
    private int width;
    private int height;
    private Context context;

    public CurveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public CurveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CurveView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(1);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        start = new PointF(0, 0);
        end = new PointF(0, 0);
        control1 = new PointF(0, 0);
        control2 = new PointF(0, 0);
    }

    /**
     * Drops the paint and path; onDraw recreates both if the view draws again.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        paint = null;
        bitmap = null;
        path = null;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A recreated paint gets only anti-aliasing; colour and style are set below on every draw.
        if (paint == null) {
            paint = new Paint();
            paint.setAntiAlias(true);
        }
        paint.setColor(color);
        paint.setStrokeWidth(4);
        paint.setStyle(Paint.Style.FILL);

        if (path == null) path = new Path();
        else path.reset();
        // There is no moveTo after the reset, so the path starts at (0,0), runs to start, follows
        // the curve to end and closes back along the top edge through (end.x, 0).
        path.lineTo(start.x, start.y);
        path.cubicTo(control1.x, control1.y, control2.x, control2.y, end.x, end.y);
        path.lineTo(end.x, 0);
        path.close();
        canvas.drawPath(path, paint);

        path.reset();
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(4);
        paint.setStyle(Paint.Style.FILL);
        // Same curve, but closed down to the bottom edge, so the area under it is filled white.
        path.moveTo(start.x, start.y);
        path.cubicTo(control1.x, control1.y, control2.x, control2.y, end.x, end.y);
        path.lineTo(end.x, height);
        path.lineTo(0, height);
        path.close();
        canvas.drawPath(path, paint);


    }



    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        width = w;
        height = h;


        // Every resize resets all four points, discarding changes made through the getters.
        start.x = 0;
        start.y = height;

        end.x = width;
        end.y = height;

        // The control points sit 150dp in from each side; at density 2 that is 300px and width -
        // 300px.
        control1.x = dp2px(context,150);
        control1.y = height;

        control2.x = width - dp2px(context,150);
        control2.y = height;
    }



    public static int dp2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest: 10dp at density 2.75 is 27.5 + 0.5,
        // which gives 28px.
        return (int) (dipValue * scale + 0.5f);
    }


    public int getColor() {
        return color;
    }

    public PointF getControl1() {
        return control1;
    }

    public PointF getControl2() {
        return control2;
    }

    public PointF getEnd() {
        return end;
    }

    public PointF getStart() {
        return start;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
