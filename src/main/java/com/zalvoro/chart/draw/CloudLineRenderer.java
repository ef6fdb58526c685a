/*
 * Draws an oscillator pane: horizontal reference lines at 80, 50 and 20, then a thicker line
 * through each item's getLongTengSiHai value that breaks wherever the value is NaN. It then labels
 * the visible max and min. drawTooltip shows the current value in one row. getMaxValue/getMinValue
 * keep the scale reaching at least 100 and at most 10, with small margins.
 */
package com.zalvoro.chart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import com.zalvoro.chart.bean.LongTengBounds;
import com.zalvoro.chart.data.ChartSettings;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.List;

public class CloudLineRenderer<T extends LongTengBounds> extends IndicatorChartDraw<T> {
    private Paint linePaint3;
    //80线颜色
    private final int gridColor2 = 0xFFCC9999;
    //腾飞线(50)颜色
    private final int mainLineColor = 0xFFCC9966;
    //20线颜色
    private final int lightGridColor = 0xFF99CC99;
    //云图线颜色
    private final int cloudColor = 0xffff0066;
    //线的粗细
    private final float strokeWidth = 0.5f;

    public CloudLineRenderer(Context context) {
        super(context);
        initPaint();
    }

    private void initPaint() {
        linePaint3 = new Paint();
        linePaint3.setStyle(Paint.Style.STROKE);
        // drawChart resets the width on every call: the reference lines use the base width and the
        // cloud line double it, since they share this paint.
        linePaint3.setStrokeWidth(DensityUtils.dp2px(context, strokeWidth) * 2);
        linePaint3.setAntiAlias(true);
        linePaint3.setDither(true);

    }

    @Override
    public void drawChart(Canvas canvas, List<T> entities) {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        int size = entities.size();
        // L and R sit half an item width inside the bounds, matching the x used for the first and
        // last points.
        float L = getBoundsLeft() + getItemWidth() / 2;
        float R = getBoundsRight() - getItemWidth() / 2;
        float Hight_80 = valueToY(80);
        float Hight_50 = valueToY(50);
        float Hight_20 = valueToY(20);
        linePaint3.setStrokeWidth(DensityUtils.dp2px(context, strokeWidth));
        linePaint3.setColor(gridColor2);
        canvas.drawLine(L, Hight_80, R, Hight_80, linePaint3);
        linePaint3.setColor(mainLineColor);
        canvas.drawLine(L, Hight_50, R, Hight_50, linePaint3);
        linePaint3.setColor(lightGridColor);
        canvas.drawLine(L, Hight_20, R, Hight_20, linePaint3);
        Path linePath = new Path();
        for (int i = 0; i < size; i++) {
            LongTengBounds entity = entities.get(i);
            float x = getItemX(i) + getItemWidth() / 2;
            float longTengSiHai = entity.getLongTengSiHai();
            float y = valueToY(longTengSiHai);
            //画云图
            if (Float.compare(longTengSiHai, Float.NaN) != 0) {
                // A segment restarts with moveTo at the first item or after a NaN item, leaving a
                // gap. Values 30, NaN, 40, 45 give a lone point at 30 and a line from 40 to 45.
                if (i == 0 || (i != 0 && Float.compare(entities.get(i - 1).getLongTengSiHai(), Float.NaN) == 0)) {
                    linePath.moveTo(x, y);
                } else {
                    linePath.lineTo(x, y);
                }
            }
        }
        linePaint3.setStrokeWidth(DensityUtils.dp2px(context, strokeWidth) * 2);
        linePaint3.setColor(cloudColor);
        canvas.drawPath(linePath, linePaint3);
        Rect rect = new Rect();
        String start = "00";
        textPaint.getTextBounds(start, 0, start.length(), rect);
        // k, the height of a two-digit sample, drops the max label's baseline just below the
        // content top.
        int k = rect.height();
        //画最大值和最小值
        canvas.drawText(NumberFormatter.formatTwoDecimal(getVisibleMax()), getBoundsLeft(), getContentTop() + DensityUtils.dp2px(context, 2) + k, labelPaint);
        canvas.drawText(NumberFormatter.formatTwoDecimal(getVisibleMin()), getBoundsLeft(), getContentBottom() - DensityUtils.dp2px(context, 2), labelPaint);
    }

    @Override
    public void drawTooltip(Canvas canvas, T entity) {
        if (null == entity) {
            return;
        }
        float x = getBoundsLeft();
        float y = getContentTop();
        float moveValue;
        // The inherited primary flag chooses which range and scale size the header band above the
        // content.
        if (primary) {
            moveValue = (getContentBottom() - getContentTop()) / getPrimaryRange() * getPrimaryScale();
        } else {
            moveValue = (getContentBottom() - getContentTop()) / getSecondaryRange() * getSecondaryScale();
        }
        x += getFontSize();
        Rect rect = new Rect();
        String t = "龙腾";
        textPaint.getTextBounds(t, 0, t.length(), rect);
        int l = rect.height();
        // The text height l centers the row within that band, with the baseline above the content
        // top.
        y = y - (moveValue - l) / 2;

        System.out.println("抄短========" + getContentBottom());
        System.out.println("抄短=====" + getContentTop());
        String moveUp;

        // The value is shown only when the "Vice_CDYT" setting is enabled and the value is not
        // NaN; otherwise dashes appear.
        if (ChartSettings.isEnabled(context, "Vice_CDYT") && Float.compare(entity.getLongTengSiHai(), Float.NaN) != 0) {

            moveUp = "抄短云图:" + NumberFormatter.formatTwoDecimal(entity.getLongTengSiHai());
        } else {
            moveUp = "抄短云图:--";
        }
        textPaint.setColor(cloudColor);
        canvas.drawText(moveUp, x, y, textPaint);
        x += textPaint.measureText(moveUp);

        // The second segment is fixed text for the 50 reference line.
        String moveMa2 = " 腾飞线:50.00";
        textPaint.setColor(mainLineColor);
        canvas.drawText(moveMa2, x, y, textPaint);

    }

    @Override
    public float getMaxValue(T t) {
        float value = 100;
        if (Float.compare(Float.NaN, t.getLongTengSiHai()) != 0) {
            if (t.getLongTengSiHai() > 100) {
                value = t.getLongTengSiHai();
            }
        }

        // A value of 120 gives 120 * 1.014 = 121.68. NaN or anything up to 100 gives 101.4.
        return value * 1.014f;
    }

    @Override
    public float getMinValue(T t) {
        float value = 10;
        if (Float.compare(Float.NaN, t.getLongTengSiHai()) != 0) {
            if (t.getLongTengSiHai() < 10) {
                value = t.getLongTengSiHai();
            }
        }

        // A value of 5 gives 4.86. NaN or anything from 10 up gives 9.86.
        return value-0.14f;
    }
}
