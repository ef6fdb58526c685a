/*
 * Draws an indicator panel for points that carry a short-line value and its MA1. It draws a
 * vertical bar from the zero level to each short-line value, a polyline through every short-line
 * value, an MA1 polyline that breaks at NaN values, and a horizontal zero line across the visible
 * points. It then writes the visible maximum and minimum as labels. getMaxValue and getMinValue
 * always include zero in each point's range, so the bars' baseline and the zero line stay on the
 * scale. drawTooltip writes a title, the short-line value and MA1 in one row above the content
 * area.
 */
package com.zalvoro.chart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import com.zalvoro.chart.bean.ShortLineBounds;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.List;

public class ShortLineRenderer<T extends ShortLineBounds> extends IndicatorChartDraw<T> {

    /**
     * Bar colour for short-line values above zero; a value of exactly zero takes downColor.
     */
    private final int upColor = 0xffdd141a;

    private final int downColor = 0xff009100;

    /**
     * Colour of the MA1 path and of the MA1 tooltip text.
     */
    private final int secondaryColor = 0xffffbf3e;

    /**
     * One stroke paint shared by the bars, the polylines and the zero line; it is recoloured
     * before each use.
     */
    private Paint linePaint10;

    /**
     * Colour of the zero line.
     */
    private final int maColor = 0xfff58f24;

    /**
     * Width in dp, converted to pixels in initPaint after field initializers have run.
     */
    private final float lineScale = 0.5f;

    public ShortLineRenderer(Context context) {
        super(context);
        initPaint();

    }

    private void initPaint() {


        linePaint10 = new Paint();
        linePaint10.setStyle(Paint.Style.STROKE);
        linePaint10.setStrokeWidth(DensityUtils.dpToPx(context, lineScale));
        linePaint10.setAntiAlias(true);
        linePaint10.setDither(true);
    }

    @Override
    public void drawChart(Canvas canvas, List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }

        int size = data.size();

        Path linePath = new Path();
        Path maPath = new Path();
        Path zeroLinePath = new Path();


        ShortLineBounds point;
        float x, y, shortLineValue, maValue;
        float startX, endX;
        for (int i = 0; i < size; i++) {
            point = data.get(i);

            x = getItemX(i) + getItemWidth() / 2;

            shortLineValue = valueToY(point.getShortLine());
            maValue = valueToY(point.getShortMA1());

            // The short-line path joins every point. The MA1 path uses moveTo at the first valid
            // point and after a NaN predecessor, so MA1 values NaN, 2, 3 give one piece from point
            // 1 to point 2.
            if (i == 0) {
                linePath.moveTo(x, shortLineValue);
                if (Float.compare(point.getShortMA1(), Float.NaN) != 0) {
                    maPath.moveTo(x, maValue);
                }
            } else {
                linePath.lineTo(x, shortLineValue);
                if (Float.compare(point.getShortMA1(), Float.NaN) != 0) {
                    if (Float.compare(data.get(i - 1).getShortMA1(), Float.NaN) == 0) {
                        maPath.moveTo(x, maValue);
                    } else {
                        maPath.lineTo(x, maValue);
                    }
                }
            }

            // The zero line runs from the first slot centre to the last one at the zero level.
            // With one point it holds only a moveTo and draws nothing.
            if(i==0){
                zeroLinePath.moveTo(x,valueToY(0));
            }else if(i==size-1){
                zeroLinePath.lineTo(x,valueToY(0));
            }

            // The midpoint of startX and endX equals x: itemX 100, itemWidth 10 and barWidth 6
            // give 103, 107 and midpoint 105.
            startX = getItemX(i) + getBarWidth() / 2;
            endX = getItemWidth() + startX - getBarWidth();

            y = valueToY(point.getShortLine());
            float yZeroPos = valueToY(0);
            // Zero and negative values both take downColor.
            if (point.getShortLine() > 0) {
                linePaint10.setColor(upColor);
                canvas.drawLine((startX + endX) / 2, y, (startX + endX) / 2, yZeroPos, linePaint10);
            } else {
                linePaint10.setColor(downColor);
                canvas.drawLine((startX + endX) / 2, y, (startX + endX) / 2, yZeroPos, linePaint10);
            }
        }

        // Lines are stroked after the loop, so the short line, then MA1, then the zero line lie
        // over the bars.
        linePaint10.setColor(0xff282828);
        canvas.drawPath(linePath, linePaint10);

        linePaint10.setColor(secondaryColor);
        canvas.drawPath(maPath, linePaint10);

        linePaint10.setColor(maColor);
        canvas.drawPath(zeroLinePath, linePaint10);


        // The height of "00" moves the max label's baseline below the content top; the min label
        // sits 2 dp above the content bottom.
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
        // Only the first two characters are measured, and their height stands for the text height.
        textPaint.getTextBounds("LONG", 0, 2, tBound);
        int offsetY = tBound.height();
        // This baseline centres a text of height offsetY in a strip of unitHeight *
        // getSecondaryScale() that ends at the content top.
        float unitHeight = (getContentBottom() - getContentTop()) / getSecondaryRange();
        float startY = getContentTop() - (unitHeight * getSecondaryScale() - offsetY) / 2;

        String shortLineValue = NumberFormatter.formatTwoDecimal(point.getShortLine());
        String ma1Value = Float.compare(point.getShortMA1(), Float.NaN) == 0 ? "--" : NumberFormatter.formatTwoDecimal(point.getShortMA1());
        String[] strings = new String[]{" 钱龙短线  ", " SHORT:" + shortLineValue, " MA1:" + ma1Value};
        // Colours pair with strings by index.
        float[] colors = new float[]{0xFF333333, 0xff282828, secondaryColor};

        for (int i = 0; i < strings.length; i++) {
            String str = strings[i];
            textPaint.setColor((int) colors[i]);
            canvas.drawText(str, startX, startY, textPaint);
            startX += textPaint.measureText(str);
        }

    }

    @Override
    public float getMaxValue(T point) {
        float dif = 0;
        if (point.getShortLine() > 0) {
            dif = point.getShortLine();
        }
        if (Float.compare(point.getShortMA1(), Float.NaN) != 0 && point.getShortMA1() > dif) {
            dif = point.getShortMA1();
        }
        return dif;
    }

    @Override
    public float getMinValue(T point) {
        float dif = 0;
        if (point.getShortLine() < 0) {
            dif = point.getShortLine();
        }

        if (Float.compare(point.getShortMA1(), Float.NaN) != 0 && point.getShortMA1() < dif) {
            dif = point.getShortMA1();
        }
        return dif;
    }

}
