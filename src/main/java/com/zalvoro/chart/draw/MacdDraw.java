/*
 * Draws a MACD panel: DIF and DEA lines plus one vertical bar per item running from zero to the
 * MACD value, coloured by sign. It also prints the visible max and min at the top-left and
 * bottom-left of the content area. getMaxValue and getMinValue give computeRange the largest and
 * smallest of MACD, DEA and DIF for each item, so all three series fit the range. drawTooltip
 * writes the three current values in one row, placing each after the measured width of the text
 * before it.
 */
package com.zalvoro.chart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.core.content.ContextCompat;

import com.zalvoro.chart.bean.MacdValues;
import com.norvaza.libbase.utils.NumberFormatter;
import res.AppResIds;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.List;

public class MacdDraw<T extends MacdValues> extends IndicatorChartDraw<T> {

    private final int riseColor = 0xFFDD141A;
    private final int fallColor = 0xFF009100;
    private final int deaColor = 0xFFFFBF3E;
    private final int strokeJoin = 0x1;
    private final int strokeCap = 0x1;
    private final boolean showBars = true;
    private Paint difPaint;
    private Paint deaPaint;
    private Paint barPaint;
    private int difColor = 0xFF282828;
    private int textColor4;

    public MacdDraw(Context context) {
        super(context);
        initOwnPaints();
    }

    private void initOwnPaints() {

        // Replaces the default difColor with the theme's main chart colour; textColor4 receives
        // the same colour.
        difColor = ContextCompat.getColor(context, AppResIds.ChartColorIds.chartMainColor);
        textColor4 = ContextCompat.getColor(context, AppResIds.ChartColorIds.chartMainColor);

        barPaint = new Paint();
        barPaint.setAntiAlias(true);
        barPaint.setStrokeWidth(DensityUtils.dpToPx(context, 1.0f));
        // Bars are drawn as lines, so their visible thickness is this 1 dp stroke width.
        barPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        difPaint = new Paint();
        difPaint.setStyle(Paint.Style.STROKE);
        difPaint.setAntiAlias(true);
        difPaint.setColor(difColor);
        difPaint.setStrokeWidth(DensityUtils.dpToPx(context, 1.0f));

        deaPaint = new Paint();
        deaPaint.setStyle(Paint.Style.STROKE);
        deaPaint.setAntiAlias(true);
        deaPaint.setColor(deaColor);
        deaPaint.setStrokeWidth(DensityUtils.dpToPx(context, 1.0f));

    }

    @Override
    public void drawChart(Canvas canvas, List<T> entities) {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        int size = entities.size();

        Path difPath = new Path();
        Path deaPath = new Path();

        for (int i = 0; i < size; i++) {
            MacdValues entity = entities.get(i);
            // Centre of slot i, shared by both line paths.
            float x = getItemX(i) + getItemWidth() / 2;
            float deaY = valueToY(entity.getDea());
            float difY = valueToY(entity.getDif());
            // The first item starts both paths with moveTo, and each later item extends them with
            // lineTo.
            if (i == 0) {
                deaPath.moveTo(x, deaY);
                difPath.moveTo(x, difY);
            } else {
                deaPath.lineTo(x, deaY);
                difPath.lineTo(x, difY);
            }

            // The bar span is itemWidth - barWidth, centred in the slot. Example: item x 50, width
            // 10, bar 4 gives left 52, right 58, centre 55.
            float left = getItemX(i) + getBarWidth() / 2;
            float right = getItemWidth() + left - getBarWidth();
            float macdY = valueToY(entity.getMacd());
            float zeroY = valueToY(0);

            // A MACD of exactly 0 takes the else branch and gets fallColor. Both branches draw the
            // same centred line from macdY to zeroY, and only the colour differs.
            if (entity.getMacd() > 0) {
                RectF rectF = new RectF(left, macdY, right, zeroY);
                barPaint.setColor(riseColor);

                float centerX = (left + right) / 2;
                canvas.drawLine(centerX, macdY, centerX, zeroY, barPaint);
            } else {
                RectF rectF = new RectF(left, zeroY, right, macdY);
                barPaint.setColor(fallColor);

                float centerX = (left + right) / 2;
                canvas.drawLine(centerX, macdY, centerX, zeroY, barPaint);
            }

        }

        // The paths are drawn after the loop so both lines sit on top of every bar.
        canvas.drawPath(deaPath, deaPaint);
        canvas.drawPath(difPath, difPaint);

        Rect rect = new Rect();
        // The height of "00" measured with textPaint places the top label's baseline one text
        // height plus 2 dp below contentTop, so the label sits inside the content area.
        textPaint.getTextBounds("00", 0, 2, rect);
        int textHeight = rect.height();
        canvas.drawText(NumberFormatter.formatTwoDecimal(getVisibleMax()), getBoundsLeft(), getContentTop() + DensityUtils.dpToPx(context, 2.0f) + textHeight, labelPaint);
        // The bottom label's baseline sits 2 dp above contentBottom.
        canvas.drawText(NumberFormatter.formatTwoDecimal(getVisibleMin()), getBoundsLeft(), getContentBottom() - DensityUtils.dpToPx(context, 2.0f), labelPaint);

    }

    @Override
    public void drawTooltip(Canvas canvas, T entity) {
        if (entity == null)
            return;

        // Text starts fontSize pixels (90 by default) right of the left bound.
        float startX = getBoundsLeft() + getFontSize();

        Rect rect = new Rect();
        textPaint.getTextBounds("MA", 0, 2, rect);
        int height = rect.height();

        // One indicator row's height is the content height divided by the range and multiplied by
        // the scale, using the primary or secondary pair per the primary flag. Example: content
        // 200, range 4, scale 1 gives 50; with an "MA" height of 10 the baseline is contentTop -
        // 20, just above the content area.
        float indicatorHeight = primary
                ? (getContentBottom() - getContentTop()) / getPrimaryRange() * getPrimaryScale()
                : (getContentBottom() - getContentTop()) / getSecondaryRange() * getSecondaryScale();
        float textHeight = getContentTop() - (indicatorHeight - height) / 2;

        String dif = " DIFF:" + NumberFormatter.formatTwoDecimal(entity.getDif());
        String dea = " DEA:" + NumberFormatter.formatTwoDecimal(entity.getDea());
        String macd = " MACD:" + NumberFormatter.formatTwoDecimal(entity.getMacd());

        // Running x offset, advanced by the measured width of each string so the next one starts
        // where the previous one ends.
        float indicatorWidth = 0;

        textPaint.setColor(difColor);
        canvas.drawText(dif, startX + indicatorWidth, textHeight, textPaint);
        indicatorWidth += textPaint.measureText(dif);

        textPaint.setColor(deaColor);
        canvas.drawText(dea, startX + indicatorWidth, textHeight, textPaint);
        indicatorWidth += textPaint.measureText(dea);

        // The MACD value text uses a fixed colour rather than a field.
        textPaint.setColor(0xFFE020E6);
        canvas.drawText(macd, startX + indicatorWidth, textHeight, textPaint);

    }


    @Override
    public float getMaxValue(T entity) {
        return Math.max(entity.getMacd(), Math.max(entity.getDea(), entity.getDif()));
    }

    @Override
    public float getMinValue(T entity) {
        return Math.min(entity.getMacd(), Math.min(entity.getDea(), entity.getDif()));
    }

}
