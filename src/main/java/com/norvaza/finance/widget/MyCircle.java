/*
 * Ring progress view: a full track circle, a progress arc over it starting at the top, and a
 * percent label in the middle with a fixed gray label under it. animateProgress stores the percent
 * for the label and runs an ObjectAnimator on the "progress" property, which calls setProgress on
 * each frame. setProgress converts the value to degrees in sweepAngle and invalidates, and onDraw
 * reads sweepAngle.
 */
package com.norvaza.finance.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Scroller;

import com.norvaza.finance.ResourceIds;

public class MyCircle extends View {

    private Paint[] paints = new Paint[4];

    private int trackColor;//轨道颜色
    private int progressColor;//进度颜色
    private float strokeWidth;//设定轨道的宽度
    RectF arcRect;
    protected float sweepAngle;// 当前的进度 角度
    protected int percent;// 当前的进度  百分比

    Scroller scroller;

    public MyCircle(Context context) {
        this(context, null);
    }

    public MyCircle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        for (int i = 0; i < paints.length; i++) {
            paints[i] = new Paint();
        }
        arcRect = new RectF();
        // Colors and stroke width are read from the MyCircle styleable by index, using the literal
        // defaults when the layout leaves them unset.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, ResourceIds.Styleable.MyCircle,
                defStyleAttr, 0);
        trackColor = ta.getColor(0, 0xff888888);
        strokeWidth = ta.getDimension(3, 3);
        progressColor = ta.getColor(1, 0xffff0000);
        ta.recycle();
    }

    public static final String PROGRESS_PROPERTY = "progress";

    /**
     * 设置百分比
     */
    public void animateProgress(int percent, float sweepAngle) {
        this.percent = percent;
        this.sweepAngle = sweepAngle;

        AnimatorSet animatorSet = new AnimatorSet();
        // The animated values reach setProgress, which scales them by 3.6, so animateProgress(40,
        // 40f) ends with a 144 degree arc; the sweepAngle stored above is replaced on the first
        // frame.
        ObjectAnimator progressAnimate = ObjectAnimator.ofFloat(this, PROGRESS_PROPERTY, 0.0f, sweepAngle);
        progressAnimate.setDuration(1000);
        progressAnimate.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.playTogether(progressAnimate);
        animatorSet.start();
    }

    /**
     * 要重载这个它一定要是public的不然属性动画 调不到属性的set 做不出来
     */
    public void setProgress(float progress) {
        // Treats the value as a percentage, so 50 gives 180 degrees.
        sweepAngle = progress * 360f / 100;
        invalidate();
    }

    public float getProgress() {
        return sweepAngle;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = this.getWidth();
        float center = width / 2;
        // The radius is inset by half the stroke so the ring stays inside the view: width 200 and
        // stroke 10 give radius 95. Only the width is used, so the circle fits vertically only if
        // the height is at least the width.
        float x = center - strokeWidth / 2F;

        paints[0].setColor(trackColor);
        paints[0].setStyle(Paint.Style.STROKE);
        paints[0].setStrokeWidth(strokeWidth);
        paints[0].setAntiAlias(true);
        paints[0].setStrokeCap(Paint.Cap.ROUND);
        canvas.drawCircle(center, center, x, paints[0]);

        paints[0].setColor(progressColor);

        arcRect.set(center - x, center - x, center + x, center + x);
        // Starts at -90 degrees, which is the top, and the negative sweep draws counterclockwise.
        canvas.drawArc(arcRect, -90f, -sweepAngle, false, paints[0]);

        paints[0].setStrokeWidth(0);
        paints[0].setColor(progressColor);
        paints[0].setTextSize(24);
        paints[0].setTypeface(Typeface.DEFAULT_BOLD);
        float textWidth = paints[0].measureText(percent + "%");
        // The text baseline sits on the center, so the label is drawn just above the middle.
        canvas.drawText(percent + "%", center - textWidth / 2, center, paints[0]);

        //仓位
        Paint p = new Paint();
        p.setStrokeWidth(0);
        p.setColor(Color.GRAY);
        p.setTextSize(24);
        p.setTypeface(Typeface.DEFAULT_BOLD);
        String c = "仓位";
        float width1 = paints[0].measureText(c);
        // Placed 24 pixels lower, the same as the text size, so it sits under the percent label.
        canvas.drawText(c, center - width1 / 2, center + 24, p);
    }
}
