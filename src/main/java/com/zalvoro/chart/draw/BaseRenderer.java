/*
 * Shared base for the chart renderers. The constructor stores the Context and then builds three
 * paints: a text paint, a thin line paint and a label paint. Their sizes go through DensityUtils
 * and their colors come from chart resources, and subclasses reuse all three for drawing. onTouch
 * maps a touch x position to an entity and passes it to drawTooltip, which does nothing here and
 * is overridden by renderers that show values.
 */
package com.zalvoro.chart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import res.AppResIds.ChartColorIds;
import com.norvaza.libbase.utils.DensityUtils;

/**
 * Renderer 基类
 */
public abstract class BaseRenderer<T> implements ChartRenderer<T> {
    protected static final int redColor = 0xFFDD141A;
    protected static final int greenColor = 0xFF009100;
    protected static final int grayColor = 0xFF999999;
    protected static final int darkGrayColor = 0xff666666;
    protected static final int yellowColor = 0xFFFFBF3E;
    protected static final int darkRedColor = 0xFF282828;
    protected static final int blueColor = 0xFF3275C2;
    protected static final int goldColor = 0xFFE020E6;
    protected static final int purpleColor = 0xFF642CD3;
    protected static final int slateColor = 0xff333333;
    protected static final float halfStrokeWidth = 0.5f;
    private final int gridColor = 0xff666666;


    protected int translucentColor = 0x33E6E6E6;
    protected TextPaint textPaint;
    protected Paint linePaint;
    protected Paint labelPaint;
    protected int labelTextSize;
    /**
     * Subclasses read this flag; CandleRenderer puts its axis labels on the left when it is true
     * and on the right when it is false.
     */
    protected boolean visible = true;
    protected Context context;
    protected int textColor = slateColor;

    protected int labelTextSp = 11;

    public BaseRenderer(Context context) {
        this.context = context;
        // initPaints runs inside the constructor, before any subclass field initializers, so an
        // override must not rely on subclass fields.
        initPaints();
    }

    @Override
    public void onTouch(Canvas canvas, MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // getEntityAt resolves the item under the x position. Subclass tooltips return early when
        // the result is null.
        T movingUp = (T) getEntityAt(x);
        drawTooltip(canvas, movingUp);
    }

    public void initPaints() {
        // The resource color replaces the slateColor default, so the field initializer applies
        // only until construction finishes.
        textColor = ContextCompat.getColor(context, ChartColorIds.chartText);
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setTextSize(DensityUtils.sp2px(context, 10));
        textPaint.setColor(textColor);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        linePaint.setStrokeWidth(DensityUtils.dp2px(context, halfStrokeWidth));

        // labelTextSize holds pixels, converted from 10 dp, and is passed straight to setTextSize.
        labelTextSize = DensityUtils.dp2px(context, 10);
        labelPaint = new Paint();
        labelPaint.setColor(ContextCompat.getColor(context, ChartColorIds.chartText));
        labelPaint.setTextSize(labelTextSize);
        labelPaint.setAntiAlias(true);
    }

    @Override
    public void drawTooltip(Canvas canvas, T entity) {

    }



    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
