/*
 * Draws the K, D and J series as three polylines through each item's horizontal centre, plus a
 * matching coloured legend and the visible-range labels. drawChart maps each item's three values
 * through valueToY in one pass, then strokes the three paths with one paint recoloured per series.
 * getMaxValue and getMinValue take the extremes of the three values so that all lines fit the
 * scale. drawTooltip lays out the three values left to right in the line colours.
 */
package com.zalvoro.chart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.core.content.ContextCompat;

import com.zalvoro.chart.bean.KdjValues;
import com.norvaza.libbase.utils.NumberFormatter;

import res.AppResIds;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.List;

/**
 * KDJ指标, 多条线
 */
public class KdjChart<T extends KdjValues> extends IndicatorChartDraw<T> {
    private int kLineColor = 0xFF282828;
    private final int dLineColor = 0xFFFFBF3E;  // 橙色
    private final int jLineColor = 0xFFE020E6;  // 粉色
    private Paint paint;
    private final float lineStrokeWidth = 0.5f;

    public KdjChart(Context context) {
        super(context);

        initPaint();
    }

    private void initPaint() {
        // The themed colour replaces the default and is also reused for the K legend text.
        kLineColor = ContextCompat.getColor(context, AppResIds.ChartColorIds.firstLineColor);

        paint = new Paint();
        paint.setStrokeWidth(DensityUtils.dpToPx(context, lineStrokeWidth));
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    @Override
    public void drawChart(Canvas canvas, List<T> datas) {

        if (datas == null || datas.isEmpty())
            return;

        int size = datas.size();
        Path kPath = new Path();
        Path dPath = new Path();
        Path jPath = new Path();

        for (int i = 0; i < size; i ++ ) {
            KdjValues bean = datas.get(i);
            float oldItemStartX = getItemX(i);
            float kY = valueToY(bean.getK());
            float dY = valueToY(bean.getD());
            float jY = valueToY(bean.getJ());

            float startX = oldItemStartX + getItemWidth() / 2;
            // The first item moves each path to its start point, and later items add segments, so
            // a single item draws no line.
            if (i == 0) {
                kPath.moveTo(startX, kY);
                dPath.moveTo(startX, dY);
                jPath.moveTo(startX, jY);
            } else {
                kPath.lineTo(startX, kY);
                dPath.lineTo(startX, dY);
                jPath.lineTo(startX, jY);
            }
        }

        paint.setColor(kLineColor);
        canvas.drawPath(kPath, paint);

        paint.setColor(dLineColor);
        canvas.drawPath(dPath, paint);

        paint.setColor(jLineColor);
        canvas.drawPath(jPath, paint);
    }

    @Override
    public float getMaxValue(T bean) {
        // For example, K 80, D 70 and J 100 give a max of 100; the min of the same values is 70.
        return Math.max(bean.getK(), Math.max(bean.getD(), bean.getJ()));
    }

    @Override
    public float getMinValue(T bean) {
        return Math.min(bean.getK(), Math.min(bean.getD(), bean.getJ()));
    }

    @Override
    public void drawTooltip(Canvas canvas, T data) {
        if (data == null)
            return;

        float startX = getBoundsLeft() + getFontSize();
        float y;

        Rect label1Bounds = new Rect();
        // Only the first two characters are measured; the resulting height feeds both the legend
        // baseline and the max-label offset.
        textPaint.getTextBounds("KDJ", 0, 2, label1Bounds);
        int label1Height = label1Bounds.height();

        if (primary) {
            // The baseline sits above the content top by half of (content height over the range,
            // times the scale, less the label height); primary picks which range and scale are
            // used.
            y = getContentTop() - (((getContentBottom() - getContentTop()) / getPrimaryRange() * getPrimaryScale() - label1Height) / 2);
        } else {
            y = getContentTop() - (((getContentBottom() - getContentTop()) / getSecondaryRange() * getSecondaryScale() - label1Height) / 2);
        }

        String kText = " K:" + NumberFormatter.formatTwoDecimal(data.getK());
        String dText = " D:" + NumberFormatter.formatTwoDecimal(data.getD());
        String jText = " J:" + NumberFormatter.formatTwoDecimal(data.getJ());

        float distance = 0f;
        textPaint.setColor(kLineColor);
        canvas.drawText(kText, startX + distance, y, textPaint);

        // Each label starts after the measured width of the previous one, so the three texts run
        // on without overlapping.
        distance += textPaint.measureText(kText);
        textPaint.setColor(dLineColor);
        canvas.drawText(dText, startX + distance, y, textPaint);

        distance += textPaint.measureText(dText);
        textPaint.setColor(jLineColor);
        canvas.drawText(jText, startX + distance, y, textPaint);

        // 绘制可见区间的最大最小值
        float topY = getContentTop() + DensityUtils.dpToPx(context, 2) + label1Height;
        float bottomY = getContentBottom() - DensityUtils.dpToPx(context, 2);
        canvas.drawText(NumberFormatter.formatTwoDecimal(getVisibleMax()), getBoundsLeft(), topY, labelPaint);
        canvas.drawText(NumberFormatter.formatTwoDecimal(getVisibleMin()), getBoundsLeft(), bottomY, labelPaint);
    }
}
