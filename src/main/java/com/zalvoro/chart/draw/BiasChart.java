/*
 * Draws three line series for the visible items, plus a coloured text legend and visible-range
 * labels. drawChart walks the list once, maps each item's BIAS6, BIAS12 and BIAS24 values through
 * valueToY, and adds the results to three Paths that pass through each item's horizontal centre.
 * It then strokes the three paths with one shared Paint whose colour is switched per path.
 * getMaxValue and getMinValue report each item's extremes across the three values. drawTooltip
 * writes one item's three values side by side in the line colours, then the visible maximum and
 * minimum at the top and bottom left of the content area.
 */
package com.zalvoro.chart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.core.content.ContextCompat;

import com.zalvoro.chart.bean.BiasBean;
import com.norvaza.libbase.utils.NumberFormatter;

import res.AppResIds;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.List;

/**
 * 乖离率, 三条线
 */
public class BiasChart<T extends BiasBean> extends IndicatorChartDraw<T>{
    private int bias1Color = 0xFF282828;
    private final int bias2Color = 0xFFFFBF3E;  // 橙色
    private final int bias3Color = 0xFFE020E6;  // 粉色
    private Paint paint;
    private final float lineStrokeWidth = 0.5f;

    public BiasChart(Context context) {
        super(context);

        initPaint();
    }

    private void initPaint() {
        // The themed colour replaces the hard-coded default, so the first line and its legend text
        // always share one colour.
        bias1Color = ContextCompat.getColor(context, AppResIds.ChartColorIds.firstLineColor);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DensityUtils.dpToPx(context, lineStrokeWidth));
    }

    @Override
    public void drawChart(Canvas canvas, List<T> datas) {

        if (datas == null || datas.isEmpty())
            return;

        // Each series gets its own path so it can be stroked in its own colour after the loop; the
        // loop keeps all three paths in step, one point per item.
        Path path1 = new Path();
        Path path2 = new Path();
        Path path3 = new Path();

        int size = datas.size();

        for (int i = 0; i < size; i ++ ) {
            BiasBean bean = datas.get(i);
            float startX = getItemX(i);
            float width = getItemWidth();
            float bias1Y = valueToY(bean.getBIAS6());
            float bias2Y = valueToY(bean.getBIAS12());
            float bias3Y = valueToY(bean.getBIAS24());

            // This is half the item width, added to startX to put each point at the item's centre;
            // for example, an item at x=40 with width 10 plots at x=45.
            float oldStartY = (width) / 2;
            // The first item starts each path with moveTo, and every later item extends it with
            // lineTo, so a one-item list produces paths with no drawn segment.
            if (i == 0) {
                // 这个是起点
                path1.moveTo(startX + oldStartY, bias1Y);
                path2.moveTo(startX + oldStartY, bias2Y);
                path3.moveTo(startX + oldStartY, bias3Y);
            } else {
                path1.lineTo(startX + oldStartY, bias1Y);
                path2.lineTo(startX + oldStartY, bias2Y);
                path3.lineTo(startX + oldStartY, bias3Y);
            }
        }

        paint.setColor(bias1Color);
        canvas.drawPath(path1, paint);

        paint.setColor(bias2Color);
        canvas.drawPath(path2, paint);

        paint.setColor(bias3Color);
        canvas.drawPath(path3, paint);
    }

    @Override
    public float getMaxValue(T bean) {
        // The scale bounds come from the largest and smallest of the three values, so every line
        // fits; for example, values 2.1, -0.4 and 1.3 give a max of 2.1 and a min of -0.4.
        return Math.max(bean.getBIAS6(), Math.max(bean.getBIAS12(), bean.getBIAS24()));
    }

    @Override
    public float getMinValue(T bean) {
        return Math.min(bean.getBIAS6(), Math.min(bean.getBIAS12(), bean.getBIAS24()));
    }

    @Override
    public void drawTooltip(Canvas canvas, T data) {
        if (data == null)
            return;

        float startX = getBoundsLeft() + getFontSize();
        Rect label1Bounds = new Rect();
        textPaint.getTextBounds("15", 0, "15".length(), label1Bounds);
        int label1Height = label1Bounds.height();

        float y;
        if (primary) {
            // The baseline sits above the content top by half of (content height divided by the
            // range, times the scale, minus the label height); primary chooses which range and
            // scale are used.
            y = getContentTop() - (((getContentBottom() - getContentTop()) / getPrimaryRange() * getPrimaryScale() - label1Height) / 2);
        } else {
            y = getContentTop() - (((getContentBottom() - getContentTop()) / getSecondaryRange() * getSecondaryScale() - label1Height) / 2);
        }

        String bias1Text = " BIAS1:" + NumberFormatter.formatTwoDecimal(data.getBIAS6());
        String bias2Text = " BIAS2:" + NumberFormatter.formatTwoDecimal(data.getBIAS12());
        String bias3Text = " BIAS3:" + NumberFormatter.formatTwoDecimal(data.getBIAS24());

        // distance accumulates the measured widths so each label starts where the previous one
        // ended; each text begins with a space that acts as the separator.
        float distance = 0f;
        textPaint.setColor(bias1Color);
        canvas.drawText(bias1Text, startX + distance, y, textPaint);

        distance += textPaint.measureText(bias1Text);
        textPaint.setColor(bias2Color);
        canvas.drawText(bias2Text, startX + distance, y, textPaint);

        distance += textPaint.measureText(bias2Text);
        textPaint.setColor(bias3Color);
        canvas.drawText(bias3Text, startX + distance, y, textPaint);

        // 绘制可见区间的最大最小值
        float topY = getContentTop() + DensityUtils.dpToPx(context, 2) + label1Height;
        // topY adds the label height because drawText positions text by its baseline; the min
        // label sits 2dp above the content bottom.
        float bottomY = getContentBottom() - DensityUtils.dpToPx(context, 2);
        canvas.drawText(NumberFormatter.formatTwoDecimal(getVisibleMax()), getBoundsLeft(), topY, labelPaint);
        canvas.drawText(NumberFormatter.formatTwoDecimal(getVisibleMin()), getBoundsLeft(), bottomY, labelPaint);
    }
}
