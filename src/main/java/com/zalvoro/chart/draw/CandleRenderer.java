/*
 * Draws the main price pane. When the item count reaches getGridLines() it draws only a
 * close-price polyline; otherwise it draws a candle per item. Axis value labels follow in both
 * cases, on the left or right depending on visible. initOwnPaints loads colors from chart
 * resources and creates the LastPriceMarker. drawCandles calls that marker after the bars, and its
 * getMainType() decides which extra series getMaxValue/getMinValue include beside high and low.
 * setFillUp and setFillDown choose hollow or solid bodies and split or continuous wicks.
 * setGridLineCount sets how many intermediate labels the left axis shows.
 */
package com.zalvoro.chart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.text.TextPaint;

import androidx.core.content.ContextCompat;

import com.zalvoro.chart.bean.StockBean;
import com.norvaza.libbase.utils.NumberFormatter;
import res.AppResIds.ChartColorIds;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.List;

/**
 * k线图线图等多种样式切换draw
 */
public class CandleRenderer<T extends StockBean> extends IndicatorChartDraw<T> {
    private final float halfWidth = 0.5f;
    private float barStrokeWidth = 0.5f;
    private final float axisWidth = 0.5f;
    /**
     * fillUp governs DOWN items: when true the body is solid and the wick runs unbroken from high
     * to low. fillDown does the same for UP items. By default DOWN items are solid and UP items
     * are hollow.
     */
    private boolean fillUp = true;
    private boolean fillDown = false;

    private int upColor = 0xFFDD141A;
    private int downColor = 0xFF009100;
    private int flatColor = 0xFF999999;
    private final int lineColor = 0xFF3275C2;
    private int textColor3 = 0xff666666;

    private Paint upStrokePaint;
    private Paint upFillPaint;
    private Paint gridPaint;
    private TextPaint axisTextPaint;
    /**
     * The number of intermediate labels drawLeftLabels places between min and max; it stays 0
     * until setGridLineCount is called.
     */
    private int gridLineCount;
    private Paint closeLinePaint;
    PorterDuffXfermode xfermode;

    public CandleRenderer(Context context) {
        super(context);
        initOwnPaints();
    }

    private void drawCandles(Canvas canvas, List<T> enties) {
        int count = enties.size();
        float itemWidth = getItemWidth();
        float barWidth = getBarWidth();

        for (int index = 0; index < count; index++) {
            StockBean entity = enties.get(index);
            float openY = valueToY(entity.getOpen());
            float closeY = valueToY(entity.getClose());
            float highY = valueToY(entity.getHigh());
            float lowY = valueToY(entity.getLow());
            // The body is inset by half the bar width plus half the stroke, so the stroke stays
            // inside the slot. With item x 100, width 10, bar width 2 and stroke 1, left = 101.5,
            // right = 108.5 and the wick sits at 105.
            float left = getItemX(index) + (barWidth / 2) + barStrokeWidth / 2;
            float right = getItemX(index) + itemWidth - (barWidth / 2) - barStrokeWidth / 2;
            //实体的上沿和下沿，上涨时上沿为收盘价
            float top = openY;
            float bottom = closeY;
            // upStrokePaint and upFillPaint are shared by all items, so this first switch resets
            // their color and style for each item and the second switch draws.
            switch (entity.getIsUpOrDown()) {
                case UP:
                    upStrokePaint.setColor(upColor);
                    upFillPaint.setColor(upColor);
                    if (!fillDown) {
                        upStrokePaint.setStyle(Paint.Style.STROKE);
                    } else {
                        upStrokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    }
                    top = closeY;
                    bottom = openY;
                    break;
                case FLAT:
                    upStrokePaint.setColor(flatColor);
                    upFillPaint.setColor(flatColor);
                    upStrokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    break;
                case DOWN:
                    upStrokePaint.setColor(downColor);
                    upFillPaint.setColor(downColor);
                    if (!fillUp) {
                        upStrokePaint.setStyle(Paint.Style.STROKE);
                    } else {
                        upStrokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    }
                    break;
            }
            RectF r = new RectF(left, top, right, bottom);
            switch (entity.getIsUpOrDown()) {
                case UP:
                    //画实体
                    if (top == bottom) {
                        canvas.drawLine(r.left, r.top, r.right, r.bottom, upStrokePaint);
                    } else {
                        canvas.drawRect(r, upStrokePaint);
                    }
                    if (fillDown) {
                        canvas.drawLine((left + right) / 2, highY, (left + right) / 2, lowY, upFillPaint);
                    } else {
                        //画影线
                        canvas.drawLine((left + right) / 2, highY, (left + right) / 2, top, upFillPaint);
                        canvas.drawLine((left + right) / 2, bottom, (left + right) / 2, lowY, upFillPaint);
                    }
                    break;
                case FLAT:
                    //画实体
                    canvas.drawRect(r, upStrokePaint);
                    //画影线
                    canvas.drawLine((left + right) / 2, highY, (left + right) / 2, lowY, upFillPaint);
                    break;
                case DOWN:
                    //画实体
                    if (openY == closeY) {
                        canvas.drawLine(r.left, r.top, r.right, r.bottom, upStrokePaint);
                    } else {
                        canvas.drawRect(r, upStrokePaint);
                    }
                    if (fillUp) {
                        canvas.drawLine((left + right) / 2, highY, (left + right) / 2, lowY, upFillPaint);
                    } else {
                        //画影线
                        canvas.drawLine((left + right) / 2, highY, (left + right) / 2, openY, upFillPaint);
                        canvas.drawLine((left + right) / 2, closeY, (left + right) / 2, lowY, upFillPaint);
                    }
                    break;
            }
        }

        // After all bars are drawn, the full list goes to the marker created in initOwnPaints.
        marker.draw(canvas, enties);
    }

    private void drawCloseLine(Canvas canvas, List<T> enties) {
        float itemWidth = getItemWidth();
        float barWidth = getBarWidth();

        // The close line uses the same slot centers as the candle wicks, so switching modes keeps
        // x positions aligned.
        Path linePath = new Path();
        int count = enties.size();
        for (int index = 0; index < count; index++) {
            StockBean entity = enties.get(index);
            float closeY = valueToY(entity.getClose());
            float left = getItemX(index) + (barWidth / 2) + barStrokeWidth / 2;
            float right = getItemX(index) + itemWidth - (barWidth / 2) - barStrokeWidth / 2;
            if (index == 0) {
                linePath.moveTo((left + right) / 2, closeY);
            } else {
                linePath.lineTo((left + right) / 2, closeY);
            }
        }

        canvas.drawPath(linePath, closeLinePaint);
    }

    private void drawAxisLabels(Canvas canvas) {
        // Left labels are left-aligned at the bound and include the intermediate values. Right
        // labels are right-aligned 4 dp left of the bound and show only max and min.
        if (visible) {
            drawLeftLabels(canvas);
        } else {
            drawRightLabels(canvas);
        }
    }

    private void drawLeftLabels(Canvas canvas) {
        axisTextPaint.setTextAlign(Paint.Align.LEFT);
        float max = getVisibleMax();
        float min = getVisibleMin();
        Paint.FontMetrics fm = axisTextPaint.getFontMetrics();
        float x = getBoundsLeft();
        // The max label baseline sits half the font height plus 4 dp below the content top; the
        // min label sits 4 dp above the bottom.
        float maxY = getContentTop() + (fm.bottom - fm.top) / 2 + DensityUtils.dp2px(context, 4);
        float minY = getContentBottom() - DensityUtils.dp2px(context, 4);
        canvas.drawText(NumberFormatter.formatTwoDecimal(max), x, maxY, axisTextPaint);
        canvas.drawText(NumberFormatter.formatTwoDecimal(min), x, minY, axisTextPaint);
        int i = 0;
        while (i < gridLineCount) {
            // Intermediate labels step up from the bottom in quarters of the height, each shifted
            // 2 dp. With min 10 and max 20, i = 0, 1, 2 give 12.5, 15 and 17.5.
            float offset = (getContentBottom() - getContentTop()) / 4 * (i + 1) + DensityUtils.dp2px(context, 2);
            float value = (max - min) / 4 * (i + 1) + min;
            canvas.drawText(NumberFormatter.formatTwoDecimal(value), x, getContentBottom() - offset, axisTextPaint);
            i++;
        }
    }

    private void drawRightLabels(Canvas canvas) {
        axisTextPaint.setTextAlign(Paint.Align.RIGHT);
        float max = getVisibleMax();
        float min = getVisibleMin();
        Paint.FontMetrics fm = axisTextPaint.getFontMetrics();
        float x = getBoundsLeft() - DensityUtils.dp2px(context, 4);
        float maxY = getContentTop() + (fm.bottom - fm.top) / 2 + DensityUtils.dp2px(context, 4);
        float minY = getContentBottom() - DensityUtils.dp2px(context, 4);
        canvas.drawText(NumberFormatter.formatTwoDecimal(max), x, maxY, axisTextPaint);
        canvas.drawText(NumberFormatter.formatTwoDecimal(min), x, minY, axisTextPaint);

    }

    private void initOwnPaints() {
        // The resource colors replace the field defaults.
        upColor = ContextCompat.getColor(context, ChartColorIds.chartUp);
        downColor = ContextCompat.getColor(context, ChartColorIds.chartDown);
        flatColor = ContextCompat.getColor(context, ChartColorIds.chartFlat);
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        // This converts barStrokeWidth from dp to pixels in place, so the method must run only
        // once per instance.
        barStrokeWidth = DensityUtils.dp2px(context, barStrokeWidth);

        upStrokePaint = new Paint();
        upStrokePaint.setColor(upColor);
        upStrokePaint.setStrokeWidth(barStrokeWidth);
        upStrokePaint.setAntiAlias(true);

        upFillPaint = new Paint();
        upFillPaint.setColor(upColor);
        upFillPaint.setStrokeWidth(DensityUtils.dp2px(context, halfWidth));
        upFillPaint.setAntiAlias(true);

        gridPaint = new Paint();
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(DensityUtils.dp2px(context, axisWidth));
        gridPaint.setAntiAlias(true);
        gridPaint.setDither(true);
        textColor3 = ContextCompat.getColor(context, ChartColorIds.chartText);

        axisTextPaint = new TextPaint();
        axisTextPaint.setTextAlign(Paint.Align.LEFT);
        axisTextPaint.setTextSize(DensityUtils.sp2px(context, labelTextSp));
        axisTextPaint.setAntiAlias(true);
        axisTextPaint.setColor(textColor3);
        closeLinePaint = new Paint();
        closeLinePaint.setColor(lineColor);
        closeLinePaint.setStrokeWidth(DensityUtils.dp2px(context, halfWidth));
        closeLinePaint.setAntiAlias(true);
        closeLinePaint.setStyle(Paint.Style.STROKE);

        // The marker is also consulted by getMaxValue/getMinValue through getMainType().
        marker = new LastPriceMarker<>(context, this);

    }

    @Override
    public void drawChart(Canvas canvas, List<T> enties) {
        if (enties == null || enties.isEmpty()) {
            return;
        }
        // Mode choice: when the item count is at least getGridLines(), only the close line is
        // drawn.
        if (getItemCount() >= getGridLines()) {
            drawCloseLine(canvas, enties);
        } else {
            drawCandles(canvas, enties);
        }

        drawAxisLabels(canvas);
    }

    @Override
    public float getMaxValue(T t) {
        float value = t.getHigh();
        // For "Main_CPX" the value becomes the largest of the high and four extra series, and for
        // "Main_DKLJ" the larger of the high and one series; other types use the high alone. A
        // high of 10.2 with JAXA at 10.5 and the rest lower gives 10.5.
        if (marker.getMainType().equals("Main_CPX")) {
            if (value < t.getJiAnXian()) {
                value = t.getJiAnXian();
            }
            if (value < t.getJAXA()) {
                value = t.getJAXA();
            }
            if (value < t.getJAXX()) {
                value = t.getJAXX();
            }
            if (value < t.getJAXJ()) {
                value = t.getJAXJ();
            }
        } else if (marker.getMainType().equals("Main_DKLJ")) {
            if (value < t.getDuoKongXian()) {
                value = t.getDuoKongXian();
            }
        }
        return value;
    }

    @Override
    public float getMinValue(T t) {
        float value = t.getLow();
        // This mirrors getMaxValue, taking the smallest of the low and the same series chosen by
        // getMainType().
        if (marker.getMainType().equals("Main_CPX")) {
            if (value > t.getJiAnXian()) {
                value = t.getJiAnXian();
            }
            if (value > t.getJAXA()) {
                value = t.getJAXA();
            }
            if (value > t.getJAXX()) {
                value = t.getJAXX();
            }
            if (value > t.getJAXJ()) {
                value = t.getJAXJ();
            }
        } else if (marker.getMainType().equals("Main_DKLJ")) {
            if (value > t.getDuoKongXian()) {
                value = t.getDuoKongXian();
            }
        }
        return value;
    }

    /**
     * The setters only store values; they take effect on the next drawChart.
     */
    public void setGridLineCount(int count) {
        this.gridLineCount = count;
    }

    public void setFillUp(boolean fillUp) {
        this.fillUp = fillUp;
    }

    public void setFillDown(boolean fillDown) {
        this.fillDown = fillDown;
    }


}
