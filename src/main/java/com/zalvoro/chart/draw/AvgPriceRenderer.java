/*
 * Contributes each point's range to the shared indicator scale and leaves the canvas untouched.
 * getMaxValue and getMinValue return the larger and smaller of the point's average price and real
 * price, so the scale covers both series.
 */
package com.zalvoro.chart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import com.zalvoro.chart.bean.PriceBase;

import java.util.List;

import com.norvaza.libbase.utils.DensityUtils;

/*
 * 描述：均价与实时价的取值范围，本身不绘制内容
 */

public class AvgPriceRenderer<T extends PriceBase> extends IndicatorChartDraw<T> {

    private Paint linePaint15;
    private TextPaint textPaint5;

    private final int textSizeSp = 13;
    private final int labelColor = 0xFF999999;

    /**
     * Passed straight to setStrokeWidth, which takes pixels, so this width is 3 px and is not
     * converted from dp.
     */
    private final int defaultStroke = 3;

    public AvgPriceRenderer(Context context) {
        super(context);
        initOwnPaints();
    }

    private void initOwnPaints() {
        linePaint15 = new Paint();
        linePaint15.setAntiAlias(true);
        linePaint15.setStyle(Paint.Style.STROKE);
        linePaint15.setStrokeWidth(defaultStroke);
        linePaint15.setStrokeJoin(Paint.Join.ROUND);
        linePaint15.setStrokeCap(Paint.Cap.ROUND);
        textPaint5 = new TextPaint();
        textPaint5.setColor(labelColor);
        // The 13 sp size is converted to pixels through DensityUtils before it is applied.
        textPaint5.setTextSize(DensityUtils.sp2px(context, textSizeSp));
        textPaint5.setAntiAlias(true);
        textPaint5.setTextAlign(Paint.Align.LEFT);
    }

    private void drawBody(Canvas canvas) {
    }

    @Override
    public void drawChart(Canvas canvas, List<T> data) {

    }

    @Override
    public float getMaxValue(T point) {
        // Both prices are taken into account, so either series fits the scale; for example avg
        // 10.2 and real 10.5 give max 10.5 and min 10.2.
        return Math.max(point.getAvgPrice(), point.getRealPrice());
    }

    @Override
    public float getMinValue(T point) {
        return Math.min(point.getAvgPrice(), point.getRealPrice());
    }

}
