/*
 * Draws the volume bars of a sub-chart, one bar per visible point from zero up to its volume, with
 * colour and fill chosen by the point's trend. Bar geometry comes from the inherited item slots
 * and valueToY. Because getMinValue always returns 0, the range includes the zero baseline.
 * onTouch and drawTooltip write a point's volume and the visible maximum as text near the top of
 * the chart area.
 */
package com.zalvoro.chart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import com.zalvoro.chart.bean.TrendDirection;
import com.zalvoro.chart.bean.VolumeBean;
import com.norvaza.libbase.utils.NumberFormatter;
import res.AppResIds;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.List;

/**
 * 副图成交量柱状图渲染器（支持实心/空心/平盘）
 */
public class VolumeRenderer<T extends VolumeBean> extends IndicatorChartDraw<T> {

    /**
     * In sp until initOwnPaints converts it to pixels.
     */
    private float barStrokeWidth = 0.5f;
    private Paint barPaint;
    private int upColor = 0xFFDD141A; // 红涨
    private int downColor = 0xFF009100; // 绿跌
    private int flatColor = 0xFF999999;
    private int labelColor;// 标签显示颜色
    /**
     * By default down bars are solid and up bars hollow; flat bars are always solid.
     */
    private boolean fillDownBars = true;
    private boolean fillUpBars = false;
    private static final int defaultColor = 0xFF999999;

    public VolumeRenderer(Context context) {
        super(context);
        initOwnPaints();
    }

    private void initOwnPaints() {
        upColor = ContextCompat.getColor(context, AppResIds.ChartColorIds.chartUp); // 红涨
        downColor = ContextCompat.getColor(context, AppResIds.ChartColorIds.chartDown); // 绿跌
        flatColor = ContextCompat.getColor(context, AppResIds.ChartColorIds.chartFlat); // 平盘
        labelColor = ContextCompat.getColor(context, AppResIds.ChartColorIds.chartLabel);// 标签显示颜色

        // barStrokeWidth becomes a pixel stroke width here. Every later inset uses the converted value.
        barStrokeWidth = DensityUtils.spToPx(context, barStrokeWidth);
        barPaint = new Paint();
        barPaint.setColor(upColor);
        barPaint.setStrokeWidth(barStrokeWidth);
        barPaint.setAntiAlias(true);
    }

    @Override
    public void onTouch(Canvas canvas, MotionEvent event) {
        // Null when no entry is under the touch x; then only the maximum label is drawn.
        final VolumeBean currentPoint = getEntityAt(event.getX());
        float startX = getBoundsLeft() + getFontSize();
        Rect textBounds = new Rect();
        // Measures only the first two characters; the height is used to place the text.
        textPaint.getTextBounds("成交量", 0, 2, textBounds);
        int textHeight = textBounds.height();

        float volumeY;
        if (primary) {
            // The y sits above the content top by half of (one range step times the scale minus
            // the text height); e.g. height 200, range 4, scale 1 and text height 20 give (50 -
            // 20) / 2 = 15, so y is content top - 15.
            volumeY = getContentTop()
                    - (((getContentBottom() - getContentTop()) / getPrimaryRange()) * getPrimaryScale() - textHeight) / 2;
        } else {
            volumeY = getContentTop()
                    - (((getContentBottom() - getContentTop()) / getSecondaryRange()) * getSecondaryScale() - textHeight) / 2;
        }

        if (currentPoint != null) {
            canvas.drawText(NumberFormatter.formatTwoDecimalUnit(currentPoint.getVolume()), startX, volumeY, textPaint);
        }
        canvas.drawText(NumberFormatter.formatTwoDecimalUnit(getVisibleMax()), getBoundsLeft(), getContentTop() + DensityUtils.dpToPx(context, 2) + textHeight, labelPaint);
    }

    @Override
    public void drawChart(Canvas canvas, List<T> visibleData) {
        if (visibleData == null || visibleData.isEmpty()) return;

        int dataSize = visibleData.size();

        for (int i = 0; i < dataSize; i++) {
            VolumeBean entry = visibleData.get(i);
            float top = valueToY(entry.getVolume());
            float itemWidth2 = getBarWidth();
            // 项的总可用宽度（用于计算间隔）
            float itemWidth = getItemWidth();  // 总项宽
            // Each side trims half the bar width plus half the stroke, so the stroke stays inside
            // the slot; e.g. item x 100, item width 10, bar width 2 and stroke 1 give left 101.5
            // and right 108.5.
            float margin = (itemWidth2 / 2) + (barStrokeWidth / 2);
            float left = this.getItemX(i) + margin;
            float right = this.getItemX(i) + itemWidth - itemWidth2 / 2 - barStrokeWidth / 2;

            // Bars grow up from the y of zero volume.
            float bottom = valueToY(0);

            // Top and bottom are also inset by half the stroke so the outline stays between the
            // value line and the baseline.
            RectF rect = new RectF(left, top + barStrokeWidth / 2, right, bottom - barStrokeWidth / 2);

            TrendDirection trend = entry.getIsUpOrDown();

            // One paint is shared by all bars, so colour and style are set again for every bar.
            switch (trend) {
                case UP:
                    barPaint.setColor(upColor);
                    if (fillUpBars) {
                        barPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    } else {
                        barPaint.setStyle(Paint.Style.STROKE);
                    }
                    break;
                case DOWN:
                    barPaint.setColor(downColor);
                    if (fillDownBars) {
                        barPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    } else {
                        barPaint.setStyle(Paint.Style.STROKE);
                    }
                    break;
                case FLAT:
                    barPaint.setColor(flatColor);
                    barPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    break;
            }

            // 柱宽不足时退化为竖线
            if (right <= left) {
                // After the insets a narrow slot can give right <= left; a line at their midpoint
                // keeps the bar visible.
                float strokeX = (left + right) / 2;
                canvas.drawLine(strokeX, top + barStrokeWidth / 2, strokeX, bottom - barStrokeWidth / 2, barPaint);
            } else {
                canvas.drawRect(rect, barPaint);
            }
        }
    }

    @Override
    public void drawTooltip(Canvas canvas, T currentPoint) {
        float startX = getBoundsLeft() + getFontSize();

        Rect textBounds = new Rect();
        textPaint.getTextBounds("成交", 0, 2, textBounds);
        int textHeight = textBounds.height();

        float volumeY;
        if (primary) {
            volumeY = getContentTop()
                    - (((getContentBottom() - getContentTop()) / getPrimaryRange()) * getPrimaryScale() - textHeight) / 2;
        } else {
            volumeY = getContentTop()
                    - (((getContentBottom() - getContentTop()) / getSecondaryRange()) * getSecondaryScale() - textHeight) / 2;
        }

        // The tooltip sets the label colour on the inherited text paint before drawing; onTouch
        // draws without setting it.
        textPaint.setColor(labelColor);
        canvas.drawText(NumberFormatter.formatTwoDecimalUnit(currentPoint.getVolume()), startX, volumeY, textPaint);
        canvas.drawText(NumberFormatter.formatTwoDecimalUnit(getVisibleMax()), getBoundsLeft(), getContentTop() + DensityUtils.dpToPx(context, 2) + textHeight, labelPaint);
    }

    @Override
    public float getMaxValue(T point) {
        // Bar height is the raw volume; with the minimum at 0 every bar starts at the baseline.
        return point.getVolume();
    }

    @Override
    public float getMinValue(T point) {
        return 0f;
    }

    public void setFillDownBars(boolean fillDownBars) {
        this.fillDownBars = fillDownBars;
    }

    public void setFillUpBars(boolean fillUpBars) {
        this.fillUpBars = fillUpBars;
    }

    public float getBarStrokeWidth() {
        return barStrokeWidth;
    }

    /**
     * Sets only the tooltip text colour, not the bar colours.
     */
    public void setBaseColor(int baseColor) {
        this.labelColor = baseColor;
    }
}
