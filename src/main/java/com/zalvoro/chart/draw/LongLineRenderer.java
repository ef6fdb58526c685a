/*
 * Draws an indicator panel for points that carry a long-line value and its MA1. It draws a
 * vertical bar from the zero level to each long-line value, a polyline through every long-line
 * value, and an MA1 polyline that breaks wherever MA1 is NaN. It then writes the visible maximum
 * and minimum as text labels. Positions come from the inherited getItemX, getItemWidth and
 * valueToY. getMaxValue and getMinValue always include zero in each point's range, so the bars'
 * zero baseline stays on the scale. drawTooltip writes a title, the long-line value and MA1 in one
 * row above the content area.
 */
package com.zalvoro.chart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import com.zalvoro.chart.bean.LongLineBounds;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.List;

public class LongLineRenderer<T extends LongLineBounds> extends IndicatorChartDraw<T> {

    /**
     * Bar colour for long-line values above zero; a value of exactly zero takes downColor.
     */
    private final int upColor = 0xffdd141a;

    private final int downColor = 0xff009100;

    private final int whiteColor = 0xffffffff;

    /**
     * One stroke paint shared by the bars and both polylines; drawChart sets its colour before
     * every use.
     */
    private Paint linePaint9;

    private final int maColor = 0xffffbf3e;

    /**
     * Width in dp, converted to pixels in initPaint; field initializers run before the constructor
     * body calls initPaint, so the value is already set there.
     */
    private final float lineScale = 0.5f;

    public LongLineRenderer(Context context) {
        super(context);
        initPaint();
    }

    private void initPaint() {


        linePaint9 = new Paint();
        linePaint9.setStyle(Paint.Style.STROKE);
        linePaint9.setStrokeWidth(DensityUtils.dpToPx(context, lineScale));
        linePaint9.setAntiAlias(true);
        linePaint9.setDither(true);
    }

    @Override
    public void drawChart(Canvas canvas, List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }

        int size = data.size();

        Path linePath = new Path();
        Path maLongLinePath = new Path();

        T point;
        float x, y, lineYValue, macdYValue;
        float startX, endX;
        for (int i = 0; i < size; i++) {
            point = data.get(i);

            // Centre of item i's slot; both polylines pass through this x.
            x = getItemX(i) + getItemWidth() / 2;

            lineYValue = valueToY(point.getLongLine());
            macdYValue = valueToY(point.getLongMA1());

            // Float.compare treats NaN as equal to NaN, so these checks detect a missing MA1 where
            // == would not; the long-line path joins every point, while the MA1 path only ever
            // starts or continues at non-NaN points.
            if (i == 0) {
                linePath.moveTo(x, lineYValue);
                if (Float.compare(point.getLongMA1(), Float.NaN) != 0) {
                    maLongLinePath.moveTo(x, macdYValue);
                }
            } else {
                linePath.lineTo(x, lineYValue);
                if (Float.compare(point.getLongMA1(), Float.NaN) != 0) {
                    // A NaN MA1 on the previous point means the pen is not at a valid position, so
                    // moveTo starts a new piece; MA1 values NaN, NaN, 4, 5 give one piece from
                    // point 2 to point 3.
                    if (Float.compare(data.get(i - 1).getLongMA1(), Float.NaN) == 0) {
                        maLongLinePath.moveTo(x, macdYValue);
                    } else {
                        maLongLinePath.lineTo(x, macdYValue);
                    }
                }
            }

            // The bar width is inset by half on each side, and the midpoint always lands on x:
            // with itemX 100, itemWidth 10 and barWidth 6, startX is 103, endX is 107 and the
            // midpoint is 105.
            startX = getItemX(i) + getBarWidth() / 2;
            endX = getItemWidth() + startX - getBarWidth();

            y = valueToY(point.getLongLine());
            float yZeroPos = valueToY(0);
            // The sign picks the bar colour, and the bar always runs from the value's y to the
            // zero level's y.
            if (point.getLongLine() > 0) {
                linePaint9.setColor(upColor);
                canvas.drawLine((startX + endX) / 2, y, (startX + endX) / 2, yZeroPos, linePaint9);
            } else {
                linePaint9.setColor(downColor);
                canvas.drawLine((startX + endX) / 2, y, (startX + endX) / 2, yZeroPos, linePaint9);
            }
        }

        // Polylines are stroked after the loop, so they lie on top of every bar.
        linePaint9.setColor(0xff282828);
        canvas.drawPath(linePath, linePaint9);

        linePaint9.setColor(maColor);
        canvas.drawPath(maLongLinePath, linePaint9);


        // The height of "00" in textPaint moves the max label's baseline down, so its glyphs start
        // about 2 dp below the content top; the min label's baseline sits 2 dp above the content
        // bottom.
        Rect tBound = new Rect();
        textPaint.getTextBounds("00", 0, 2, tBound);
        int topOffset = tBound.height();

        //最大值
        float maxValue = getVisibleMax();
        canvas.drawText(NumberFormatter.formatTwoDecimal(maxValue), getBoundsLeft(), getContentTop() + DensityUtils.dpToPx(context, 2) + topOffset, labelPaint);

        //最小值
        float minValue = getVisibleMin();
        canvas.drawText(NumberFormatter.formatTwoDecimal(minValue), getBoundsLeft(), getContentBottom() - DensityUtils.dpToPx(context, 2), labelPaint);


    }

    @Override
    public void drawTooltip(Canvas canvas, T point) {

        if (point == null) {
            return;
        }

        float startX = 0 + getBoundsLeft();
        Rect tBound = new Rect();
        // Only the first two characters are measured, and their height stands for the text height
        // when the row is placed.
        textPaint.getTextBounds("LONG", 0, 2, tBound);
        int offsetY = tBound.height();
        float unitHeight = (getContentBottom() - getContentTop()) / getSecondaryRange();
        // This baseline centres a text of height offsetY in a strip of height unitHeight *
        // getSecondaryScale() that ends at the content top.
        float startY = getContentTop() - (unitHeight * getSecondaryScale() - offsetY) / 2;

        String longLineValue = NumberFormatter.formatTwoDecimal(point.getLongLine());
        String ma1Value = Float.compare(point.getLongMA1(), Float.NaN) == 0 ? "--" : NumberFormatter.formatTwoDecimal(point.getLongMA1());
        String[] strings = new String[]{" 钱龙长线  ", " LONG:" + longLineValue, " MA1:" + ma1Value};
        // Colours pair with strings by index, so both arrays must keep the same length and order.
        float[] colors = new float[]{0xFF333333, 0xff282828, maColor};

        for (int i = 0; i < strings.length; i++) {
            String str = strings[i];
            textPaint.setColor((int) colors[i]);
            canvas.drawText(str, startX, startY, textPaint);
            // Each string starts where the previous one ends.
            startX += textPaint.measureText(str);
        }

    }

    @Override
    public float getMaxValue(T point) {
        float dif = 0;
        if (point.getLongLine() > 0) {
            dif = point.getLongLine();
        }
        if (Float.compare(point.getLongMA1(), Float.NaN) != 0 && point.getLongMA1() > dif) {
            dif = point.getLongMA1();
        }
        return dif;
    }

    @Override
    public float getMinValue(T point) {
        float dif = 0;
        if (point.getLongLine() < 0) {
            dif = point.getLongLine();
        }

        if (Float.compare(point.getLongMA1(), Float.NaN) != 0 && point.getLongMA1() < dif) {
            dif = point.getLongMA1();
        }
        return dif;
    }

}
