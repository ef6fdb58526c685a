/*
 * Draws a panel from each point's short value and its MA. For every non-NaN short value it draws a
 * filled bar between zero and that value, plus a polyline through those values. It then draws a
 * separate MA polyline and the visible maximum and minimum as labels. Both polylines break at NaN
 * values instead of joining across them. Colours and paints are built once in initOwnPaints, and
 * only barPaint's colour changes per bar. getMaxValue and getMinValue clamp each point's range to
 * include zero, so bars anchored at zero fit the scale. drawTooltip shows both values in one row
 * above either the primary or the secondary content area.
 */
package com.zalvoro.chart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.core.content.ContextCompat;

import com.zalvoro.chart.bean.DxxlBounds;
import com.norvaza.libbase.utils.NumberFormatter;
import res.AppResIds;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.List;

/**柱状图和点*/
public class MacdRenderer<T extends DxxlBounds> extends IndicatorChartDraw<T> {

    /**
     * The paints and colours are set once in initOwnPaints and reused for every frame. Only their
     * colour is changed while drawing.
     */
    private int maTextColor;

    /**
     * Bar colour for short values above zero, read from chart resources in initOwnPaints; zero and
     * below take downColor.
     */
    private int upColor;

    private int downColor;

    /**
     * Stroke paint for the short-value polyline, coloured with maTextColor so it matches the SHORT
     * tooltip text.
     */
    private Paint maPaint;

    /**
     * MA polyline colour; it is also used for the MA1 tooltip text, so the label matches its line.
     */
    private final int lineColor = 0xffffbf3e;

    private Paint linePaint7;

    /**
     * FILL_AND_STROKE with a 1 dp stroke centred on the rectangle's edges, so each bar extends
     * half a dp beyond its rectangle on every side.
     */
    private Paint barPaint;

    private final int lineWidth = 1;

    private final int thickness = 1;

    private final boolean fillBars = true;

    public MacdRenderer(Context context) {
        super(context);

        initOwnPaints();
    }

    /**
     * 绘制曲线
     *
     * @param canvas
     * @param data
     */
    private void drawMaLine(Canvas canvas, List<T> data) {

        Path path = new Path();
        for (int i = 0; i < data.size(); i++) {
            T point = data.get(i);
            if (Float.compare(Float.NaN, point.getDxxlMa()) == 0) {
                continue;
            }

            float x = getItemX(i) + getItemWidth() / 2;
            float y = valueToY(point.getDxxlMa());

            // A point is skipped when its MA is NaN. The first point, or one whose predecessor is
            // NaN, starts a new subpath with moveTo. MA values 1, NaN, 3, 4 give a lone moveTo at
            // point 0 and one segment from point 2 to point 3.
            if (i == 0 || Float.compare(Float.NaN, data.get(i - 1).getDxxlMa()) == 0) {
                path.moveTo(x, y);
                continue;
            }
            path.lineTo(x, y);
        }
        // linePaint7 keeps the colour set in initOwnPaints, so no colour change is needed here.
        canvas.drawPath(path, linePaint7);
    }

    private void initOwnPaints() {
        // Resource colours are resolved once per renderer, and every frame reuses these ints.
        upColor = ContextCompat.getColor(context, AppResIds.ChartColorIds.chart_up);
        downColor = ContextCompat.getColor(context, AppResIds.ChartColorIds.chart_down);
        maTextColor = ContextCompat.getColor(context, AppResIds.ChartColorIds.chart_short_line);

        barPaint = new Paint();
        barPaint.setAntiAlias(true);
        barPaint.setStrokeWidth(DensityUtils.dpToPx(context, 1));
        barPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        maPaint = new Paint();
        maPaint.setStyle(Paint.Style.STROKE);
        maPaint.setAntiAlias(true);
        maPaint.setColor(maTextColor);
        maPaint.setStrokeWidth(DensityUtils.dpToPx(context, 1));

        linePaint7 = new Paint();
        linePaint7.setStyle(Paint.Style.STROKE);
        linePaint7.setAntiAlias(true);
        linePaint7.setColor(lineColor);
        linePaint7.setStrokeWidth(DensityUtils.dpToPx(context, 1));


    }

    @Override
    public void drawChart(Canvas canvas, List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }


        int size = data.size();
        Path path = new Path();
        for (int i = 0; i < size; i++) {
            T item = data.get(i);
            // A NaN short value gets neither a bar nor a path point, and the next valid point then
            // starts a new subpath with moveTo.
            if (Float.compare(Float.NaN, item.getDxxlShort()) == 0) {
                continue;
            }

            float x = getItemX(i) + getItemWidth() / 2;

            float y = valueToY(item.getDxxlShort());
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                if (Float.compare(Float.NaN, data.get(i - 1).getDxxlShort()) == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }

            // The bar covers the middle half of the slot: with itemX 0 and itemWidth 12, min is 3
            // and max is 9.
            float min = getItemX(i) + getItemWidth() / 4;
            float max = getItemX(i) + getItemWidth() / 4 * 3;
            float top, bottom;
            // The sign decides which of the two y values is passed as top. A short value of
            // exactly 0 takes downColor and has equal top and bottom.
            if (item.getDxxlShort() > 0) {
                barPaint.setColor(upColor);
                top = valueToY(item.getDxxlShort());
                bottom = valueToY(0);
            } else {
                barPaint.setColor(downColor);
                top = valueToY(0);
                bottom = valueToY(item.getDxxlShort());
            }
            // A new RectF is allocated for every bar on every frame.
            canvas.drawRect(new RectF(min, top, max, bottom), barPaint);
        }

        // Drawn after the loop, so the short line lies over the bars; the MA line from drawMaLine
        // is drawn next and lies over both.
        canvas.drawPath(path, maPaint);

        drawMaLine(canvas, data);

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
    public void drawTooltip(Canvas canvas, T item) {
        if (item == null) {
            return;
        }

        // The row is indented by getFontSize() from the left bound.
        float startX = 0 + getBoundsLeft() + getFontSize();
        Rect tBound = new Rect();
        textPaint.getTextBounds("MA", 0, 2, tBound);
        int offsetY = tBound.height();

        float startY;
        // The inherited primary flag selects which area's range and scale place the row. Both
        // branches centre a text of height offsetY in a strip of unitHeight times the scale that
        // ends at the content top.
        if (primary) {
            float unitHeight = (getContentBottom() - getContentTop()) / getPrimaryRange();
            startY = getContentTop() - (unitHeight * getPrimaryScale() - offsetY) / 2;
        } else {
            float unitHeight = (getContentBottom() - getContentTop()) / getSecondaryRange();
            startY = getContentTop() - (unitHeight * getSecondaryScale() - offsetY) / 2;
        }
        // NaN values show as "--" instead of a formatted number.
        String dxxlShortValue = Float.compare(Float.NaN, item.getDxxlShort()) == 0 ? "--" : NumberFormatter.formatTwoDecimal(item.getDxxlShort());
        String dxxlValue = Float.compare(Float.NaN, item.getDxxlMa()) != 0 ? NumberFormatter.formatTwoDecimal(item.getDxxlMa()) : "--";

        String[] strings = new String[]{" SHORT:" + dxxlShortValue, " MA1:" + dxxlValue};
        // Colours pair with strings by index.
        int[] colors = new int[]{maTextColor, lineColor};

        for (int i = 0; i < strings.length; i++) {
            String str = strings[i];
            textPaint.setColor(colors[i]);
            canvas.drawText(str, startX, startY, textPaint);
            startX += textPaint.measureText(str);
        }

    }

    /**
     * Takes the larger of the non-NaN MA and short values, then raises a negative result to 0. MA
     * 3 and short 5 give 5, and MA -1 and short -2 give 0. With both values NaN, the starting
     * Float.MIN_VALUE, the smallest positive float, is returned.
     */
    @Override
    public float getMaxValue(T point) {
        float dif = Float.MIN_VALUE;
        if (Float.compare(Float.NaN, point.getDxxlMa()) != 0) {
            dif = point.getDxxlMa();
        }

        if (Float.compare(Float.NaN, point.getDxxlShort()) != 0 && dif < point.getDxxlShort()) {
            dif = point.getDxxlShort();
        }

        if(dif<0){
            dif=0;
        }

        return dif;
    }

    /**
     * Takes the smaller of the non-NaN MA and short values, then lowers a positive result to 0. MA
     * 3 and short 5 give 0, and MA -1 and short -2 give -2. With both values NaN, the starting
     * Float.MAX_VALUE is lowered to 0.
     */
    @Override
    public float getMinValue(T point) {
        float dif = Float.MAX_VALUE;
        if (Float.compare(Float.NaN, point.getDxxlMa()) != 0) {
            dif = point.getDxxlMa();
        }
        if (Float.compare(Float.NaN, point.getDxxlShort()) != 0 && dif > point.getDxxlShort()) {
            dif = point.getDxxlShort();
        }

        if(dif>0){
            dif=0;
        }
        return dif;
    }

}
