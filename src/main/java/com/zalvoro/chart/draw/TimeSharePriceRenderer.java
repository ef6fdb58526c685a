/*
 * Draws the intraday chart: a price line and an average-price line built from the visible points,
 * plus high, low and percentage labels around a base price. drawChart joins consecutive points
 * that share a date string into one path. It draws each finished day segment before starting the
 * next, so several days appear as separate lines. computeRange sets the value range symmetric
 * about baseLinePrice, which must be non-zero before drawing because both label methods throw on
 * zero. The inherited visible flag decides whether the labels go inside or outside the chart area.
 */
package com.zalvoro.chart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextPaint;

import com.zalvoro.chart.bean.PriceBase;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.List;

/**
 * 分时图主图渲染
 */
public class TimeSharePriceRenderer<T extends PriceBase> extends IndicatorChartDraw<T> {

    // 线条颜色
    private final int priceLineColor;// 現價線顏色
    private final int avgLineColor;// 均價線顏色
    private final int shadowColor;// 背景顏色

    private final int minutesPerDay;// 分钟数/天
    private final int defaultStroke = 1;// 线条宽度
    private final int textColor6;
    /**
     * Reference price for the percentage labels and the centre of the range; it stays 10 until
     * setBaseLinePrice is called.
     */
    private float baseLinePrice = 10.0F;

    // 画笔
    private Paint linePaint17;
    private TextPaint textPaint6;

    /**
     * Float.MAX_VALUE and Float.MIN_VALUE mean "not set"; Float.MIN_VALUE is the smallest positive
     * float, not the most negative one.
     */
    private float maxLimit = Float.MAX_VALUE;
    private float minLimit = Float.MIN_VALUE;

    public TimeSharePriceRenderer(Context context) {
        super(context);
        this.priceLineColor = 0xFF3275C2;
        this.avgLineColor = 0xFFFFB000;
        this.shadowColor = 0x330297F7;
        this.minutesPerDay = 240;
        this.textColor6 = 0xFF999999;
        initOwnPaints();
    }

    /**
     * One paint draws both lines, so its colour is reset before each path; the average path is
     * skipped when it is null.
     */
    private void drawPriceLines(Canvas canvas, Path priceLinePath, Path avgLinePath, int dataSize, float shadowX1) {
        // === 绘制价格线 ===
        linePaint17.setStyle(Paint.Style.STROKE);
        linePaint17.setColor(priceLineColor);
        canvas.drawPath(priceLinePath, linePaint17);

        if (avgLinePath != null) {
            linePaint17.setStyle(Paint.Style.STROKE);
            linePaint17.setColor(avgLineColor);
            canvas.drawPath(avgLinePath, linePaint17);
        }
    }

    /**
     * visible true puts the labels inside the plot; false puts them outside its left and right
     * edges.
     */
    private void drawPriceLabels(Canvas canvas) {
        if (visible) {
            drawPercentLabelsLeft(canvas); // 图内显示
        } else {
            drawPercentLabelsRight(canvas); // 图外显示
        }
    }

    /**
     * 在图内绘制最高价、最低价、涨跌幅及基准价
     */
    private void drawPercentLabelsLeft(Canvas canvas) {
        Rect bounds = new Rect(); // 对象释放：局部变量，方法结束自动回收
        textPaint6.getTextBounds("15", 0, 2, bounds);
        int textHeight = bounds.height();

        float topLabelY;
        float bottomLabelY;
        // Each label sets its own colour and alignment because one paint is reused for the four
        // corners and the centre.
        textPaint6.setColor(0xFFDD141A);
        // 左上方：最高价
        float yMax = getVisibleMax();
        float x1 = getBoundsLeft();// 使用整图左边界
        topLabelY = getContentTop() + textHeight + DensityUtils.dpToPx(context, 4); // 紧接主图区域
        textPaint6.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(NumberFormatter.formatTwoDecimal(yMax), x1, topLabelY, textPaint6);

        // 右上方：涨跌幅
        textPaint6.setColor(0xFFDD141A);
        float refClose = getBaseLinePrice();
        // A zero base price would divide by zero in both rate formulas, so drawing stops here with
        // an exception.
        if (refClose == 0) {
            throw new IllegalArgumentException("baseLinePrice is zero!");
        }
        float rate = 0.0f;
        // Percentage of the visible maximum over the base; e.g. max 10.5 and base 10 give 5.00%.
        rate = ((yMax - refClose) / refClose) * 100;

        float x2 = getBoundsRight();// 使用整图右边界
        float yTop = getContentTop() + textHeight + DensityUtils.dpToPx(context, 4); // 紧接主图区域
        textPaint6.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(NumberFormatter.formatTwoDecimal(rate) + "%", x2, yTop, textPaint6);

        // 左下方：最低价
        textPaint6.setColor(0xFF009100);
        float yMin = getVisibleMin();
        bottomLabelY = getContentBottom() - DensityUtils.dpToPx(context, 4); // 紧接主图区域
        textPaint6.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(NumberFormatter.formatTwoDecimal(yMin), x1, bottomLabelY, textPaint6);

        // 右下方：跌幅
        textPaint6.setColor(0xFF009100);
        // Computed as a drop below the base and prefixed with "-"; e.g. base 10 and min 9.8 give
        // "-2.00%".
        float rateLow = ((refClose - yMin) / refClose) * 100;
        bottomLabelY = getContentBottom() - DensityUtils.dpToPx(context, 4); // 紧接主图区域
        textPaint6.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText("-" + NumberFormatter.formatTwoDecimal(rateLow) + "%", x2, bottomLabelY, textPaint6);

        // 左侧：基准价格
        textPaint6.setColor(0xFF282828);
        float x0 = getBoundsLeft();
        // The base price label sits at the vertical middle of the content area, moved 3 dp down so
        // its baseline lands near the centre.
        float centerY = (getContentTop() + getContentBottom()) / 2;

        textPaint6.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(NumberFormatter.formatTwoDecimal(baseLinePrice), x0, centerY + DensityUtils.dpToPx(context, 3), textPaint6);
    }

    /**
     * 在图外两侧绘制最高价、最低价、涨跌幅及基准价
     */
    private void drawPercentLabelsRight(Canvas canvas) {
        Paint.FontMetrics metrics = textPaint6.getFontMetrics();
        // Uses the full font height (descent - ascent), while the inside layout uses the measured
        // height of "15".
        float textHeight = metrics.descent - metrics.ascent;

        float topLabelY;
        float bottomLabelY;
        textPaint6.setColor(0xFFDD141A);
        // 左上方：最高价
        float yMax = getVisibleMax();
        // Left-side labels end 4 dp outside the left edge with right alignment; right-side labels
        // start 4 dp beyond the right edge with left alignment.
        float x1 = getBoundsLeft() - DensityUtils.dpToPx(context, 4); // 整图左边外
        topLabelY = getContentTop() + textHeight; // 顶部对齐
        textPaint6.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(NumberFormatter.formatTwoDecimal(yMax), x1, topLabelY, textPaint6);

        // 右上方：涨跌幅
        textPaint6.setColor(0xFFDD141A);
        float refClose = getBaseLinePrice();
        if (refClose == 0) {
            throw new IllegalArgumentException("baseLinePrice is zero!");
        }

        float rate = 0.0f;
        rate = ((yMax - refClose) / refClose) * 100;

        float x2 = getBoundsRight() + DensityUtils.dpToPx(context, 4); // 整图右边外
        float yTop = getContentTop() + textHeight; // 顶部对齐
        textPaint6.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(NumberFormatter.formatTwoDecimal(rate) + "%", x2, yTop, textPaint6);

        // 左下方：最低价
        textPaint6.setColor(0xFF009100);
        float yMin = getVisibleMin();
        bottomLabelY = getContentBottom() - DensityUtils.dpToPx(context, 4); // 底部对齐
        textPaint6.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(NumberFormatter.formatTwoDecimal(yMin), x1, bottomLabelY, textPaint6);

        // 右下方：跌幅
        textPaint6.setColor(0xFF009100);
        float rateLow = ((refClose - yMin) / refClose) * 100;
        bottomLabelY = getContentBottom() - DensityUtils.dpToPx(context, 4); // 底部对齐
        textPaint6.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("-" + NumberFormatter.formatTwoDecimal(rateLow) + "%", x2, bottomLabelY, textPaint6);

        // 左侧：基准价格
        textPaint6.setColor(0xFF282828);
        float x0 = getBoundsLeft();
        float centerY = (getContentTop() + getContentBottom()) / 2;

        textPaint6.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(NumberFormatter.formatTwoDecimal(baseLinePrice), x0 - DensityUtils.dpToPx(context, 4), centerY, textPaint6);
    }

    private void initOwnPaints() {
        linePaint17 = new Paint();
        linePaint17.setAntiAlias(true);
        linePaint17.setStyle(Paint.Style.STROKE);
        linePaint17.setStrokeWidth(DensityUtils.dpToPx(context, defaultStroke));
        linePaint17.setStrokeJoin(Paint.Join.ROUND);
        linePaint17.setStrokeCap(Paint.Cap.ROUND);

        textPaint6 = new TextPaint();
        textPaint6.setColor(textColor6);
        textPaint6.setTextSize(DensityUtils.spToPx(context, labelTextSp));
        textPaint6.setAntiAlias(true);
        textPaint6.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    public void computeRange() {
        super.computeRange();
        // When minLimit is set and below the computed maxValue it replaces maxValue; when maxLimit
        // is set and above minValue it replaces minValue.
        if (minLimit != Float.MIN_VALUE && minLimit < maxValue) {
            maxValue = minLimit;
        }

        if (maxLimit != Float.MAX_VALUE && maxLimit > minValue) {
            minValue = maxLimit;
        }

        // Example: base 10, visible max 10.5 and visible min 9.8 give delta 0.5, so maxValue
        // becomes 9.5 and minValue 10.5, a band of 0.5 on each side of the base. maxValue is
        // clamped to 0 when the delta exceeds the base.
        if (maxValue != Float.MAX_VALUE && minValue != Float.MIN_VALUE) {
            // 计算轴对称范围
            float maxDeltaAxis = Math.max(
                    Math.abs(baseLinePrice - getVisibleMax()),
                    Math.abs(baseLinePrice - getVisibleMin())
            );
            maxValue = baseLinePrice - maxDeltaAxis;
            minValue = baseLinePrice + maxDeltaAxis;
            if (maxValue < 0) {
                maxValue = 0;
            }
        } else {
            // 范围未确定时，以基准价上下 10% 作为默认范围
            minValue = baseLinePrice + baseLinePrice * 0.1f;
            // With base 10 the fallback gives minValue 11 and maxValue 9, ten percent either side.
            maxValue = baseLinePrice - baseLinePrice * 0.1f;
        }
    }

    // === 中央价格线绘制 ===
    @Override
    public void drawChart(Canvas canvas, List<T> visibleData) {
        if (visibleData == null || visibleData.isEmpty()) return;

        final int dataSize = visibleData.size();
        Path priceLinePath = new Path();
        Path avgLinePath = new Path();
        PriceBase prevPoint = null;
        float itemWidth = getItemWidth();

        float shadowX2 = 0;
        for (int i = 0; i < dataSize; i++) {
            // Each point's x is the middle of its item slot, and the price and average points
            // share that x.
            PriceBase point = visibleData.get(i);
            // 获取当前点的 x 坐标
            float x0 = getItemX(i) + itemWidth / 2;
            // 将价格值映射为 y 坐标
            float y0 = valueToY(point.getRealPrice());

            shadowX2 = getItemX(i) + itemWidth / 2;
            float shadowY2 = valueToY(point.getAvgPrice());

            if (prevPoint != null) {
                // Points with the same date string extend the current day's paths; a change of
                // date draws those paths and starts new ones at the current point, so no line
                // joins two days.
                if (prevPoint.getDateStr().equals(point.getDateStr())) {
                    priceLinePath.lineTo(x0, y0);
                    avgLinePath.lineTo(shadowX2, shadowY2);
                } else {
                    // Whether the finished average path is drawn depends on the new point's
                    // average price.
                    if (point.getAvgPrice() == 0) {
                        drawPriceLines(canvas, priceLinePath, null, minutesPerDay, shadowX2);
                    } else {
                        drawPriceLines(canvas, priceLinePath, avgLinePath, minutesPerDay, shadowX2);
                    }

                    priceLinePath = new Path();
                    avgLinePath = new Path();
                    priceLinePath.moveTo(x0, y0);
                    avgLinePath.moveTo(shadowX2, shadowY2);
                }
            } else {
                // Only the first point reaches here; it starts both paths with moveTo.
                priceLinePath = new Path();
                avgLinePath = new Path();
                priceLinePath.moveTo(x0, y0);
                avgLinePath.moveTo(shadowX2, shadowY2);
            }
            prevPoint = point;
        }

        // The last open segment is drawn after the loop; its average line is kept only when the
        // first visible point has a non-zero average.
        if (!visibleData.isEmpty() && visibleData.get(0).getAvgPrice() != 0) {
            drawPriceLines(canvas, priceLinePath, avgLinePath, dataSize % minutesPerDay, shadowX2);
        } else {
            drawPriceLines(canvas, priceLinePath, null, dataSize % minutesPerDay, shadowX2);
        }

        // Labels are drawn last, so they sit on top of the lines.
        drawPriceLabels(canvas);
    }

    @Override
    public float getMaxValue(T point) {
        // A zero or negative average is left out, so points without an average do not pull the
        // range toward zero.
        if (point.getAvgPrice() > 0) {
            return Math.max(point.getAvgPrice(), point.getRealPrice());
        }
        return point.getRealPrice();
    }

    @Override
    public float getMinValue(T point) {
        if (point.getAvgPrice() > 0) {
            return Math.min(point.getAvgPrice(), point.getRealPrice());
        }
        return point.getRealPrice();
    }

    public float getBaseLinePrice() {
        return baseLinePrice;
    }

    /**
     * Read by computeRange and the labels, so set it before the range is computed and drawn.
     */
    public void setBaseLinePrice(float baseLinePrice) {
        this.baseLinePrice = baseLinePrice;
    }

    /**
     * Applied in computeRange as described there.
     */
    public void setMaxLimit(float max) {
        this.maxLimit = max;
    }

    public void setMinLimit(float min) {
        this.minLimit = min;
    }
}
