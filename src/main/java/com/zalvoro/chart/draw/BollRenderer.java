/*
 * Draws the Bollinger band pane. For each item it draws a bar: a vertical high-low line, a close
 * tick to the right and an open tick to the left, colored by the item's up, flat or down state.
 * Meanwhile three paths collect the upper, middle and lower band points. The band paths are
 * stroked after the loop, so they lie over the bars. drawTooltip writes the current band values in
 * one row, and getMaxValue/getMinValue widen each item's range to cover both price and band
 * extremes.
 */
package com.zalvoro.chart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import com.zalvoro.chart.bean.BollBean;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.List;

/**
 * BOLL指标绘制器
 */
public class BollRenderer<T extends BollBean> extends IndicatorChartDraw<T> {
    private final int ma1Color = 0xFFFFBF3E;
    private final int ma2Color = 0xFF3275C2;
    private final int ma3Color = 0xFFE020E6;
    private final int upColor = 0xFF009100;
    private final int downColor = 0xFFDD141A;
    private final int flatColor = 0xFF999999;
    private final int lineCount = 1;
    private final int lineStyle = 1;
    //三根BOLL线的画笔
    private Paint strokePaint;
    //K线的画笔
    private Paint fillPaint;

    public BollRenderer(Context context) {
        super(context);
        initOwnPaints();
    }

    private void initOwnPaints() {
        strokePaint = new Paint();
        strokePaint.setStrokeWidth(DensityUtils.dp2px(context, 1));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);

        fillPaint = new Paint();
        fillPaint.setStrokeWidth(DensityUtils.dp2px(context, 1));
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillPaint.setAntiAlias(true);

    }


    @Override
    public void drawChart(Canvas canvas, List<T> enties) {
        if (enties != null && !enties.isEmpty()) {
            int count = enties.size();

            // One path per band: index 0 is the upper band, 1 the middle and 2 the lower, all
            // sharing x positions with the bars.
            Path[] path = new Path[3];
            path[0] = new Path();
            path[1] = new Path();
            path[2] = new Path();

            for (int position = 0; position < count; position++) {
                BollBean entity = enties.get(position);
                // x is the center of the item's slot.
                float x = getItemX(position) + getItemWidth() / 2;
                float high = valueToY(entity.getHigh());
                float low = valueToY(entity.getLow());
                float open = valueToY(entity.getOpen());
                float close = valueToY(entity.getClose());
                // ave is the tick length, half the slot minus half the bar width; an item width of
                // 10 and a bar width of 4 give 10/2 - 4/2 = 3 px on each side of x.
                float ave = (getItemWidth() / 2 - getBarWidth() / 2);
                float up = valueToY(entity.getBollUp());
                float bollMd = valueToY(entity.getBollMd());
                float dn = valueToY(entity.getBollDn());


                // The first item starts each path with moveTo and later items extend it, so each
                // band is one unbroken line.
                if (position == 0) {
                    path[0].moveTo(x, up);
                    path[1].moveTo(x, bollMd);
                    path[2].moveTo(x, dn);
                } else {
                    path[0].lineTo(x, up);
                    path[1].lineTo(x, bollMd);
                    path[2].lineTo(x, dn);
                }

                // fillPaint is shared by all items, so its color is set on every pass; a state not
                // matched here keeps the previous item's color.
                switch (entity.getIsUpOrDown()) {
                    case UP:
                        fillPaint.setColor(downColor);
                        break;
                    case FLAT:
                        fillPaint.setColor(flatColor);
                        break;
                    case DOWN:
                        fillPaint.setColor(upColor);
                        break;
                }

                //画实线
                canvas.drawLine(x, high, x, low, fillPaint);
                //画开盘线横线
                canvas.drawLine(x, close, x + ave, close, fillPaint);
                canvas.drawLine(x, open, x - ave, open, fillPaint);
            }
            //画BOLL线
            strokePaint.setColor(ma1Color);
            canvas.drawPath(path[0], strokePaint);
            strokePaint.setColor(ma2Color);
            canvas.drawPath(path[1], strokePaint);
            strokePaint.setColor(ma3Color);
            canvas.drawPath(path[2], strokePaint);

        }
    }

    @Override
    public void drawTooltip(Canvas canvas, T entity) {
        if (null == entity) {
            return;
        }
        float x = getBoundsLeft();
        float y = getContentTop();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // The left padding is getFontSize() converted from dp to pixels.
        x += DensityUtils.dp2px(context, getFontSize());

        Rect rect = new Rect();
        String t = "15";
        textPaint.getTextBounds(t, 0, t.length(), rect);
        int l = rect.height();
        // The text height l of a sample string centers the row inside a band above the content
        // top; that band's height is the content height divided by getSecondaryRange() times
        // getSecondaryScale(). With top 200, height 100, range 4, scale 1 and l 10, y = 200 - (25
        // - 10)/2 = 192.5.
        y = getContentTop() - ((getContentBottom() - getContentTop()) / getSecondaryRange() * getSecondaryScale() - l) / 2;

        String movingUp = " UB:" + NumberFormatter.formatTwoDecimal(entity.getBollUp());
        String movingDn = " BOLL:" + NumberFormatter.formatTwoDecimal(entity.getBollMd());
        String movingDm = " LB:" + NumberFormatter.formatTwoDecimal(entity.getBollDn());
        String text = " BOLL(20)" + movingUp + movingDn + movingDm;
        float w1 = textPaint.measureText(text);

        // Each segment gets its own color and x advances by its measured width, so the segments
        // sit end to end.
        textPaint.setColor(0xFF333333);
        canvas.drawText(" BOLL(20)", x, y, textPaint);
        x += textPaint.measureText(" BOLL(20)");

        textPaint.setColor(ma1Color);
        canvas.drawText(movingUp, x, y, textPaint);
        x += textPaint.measureText(movingUp);

        textPaint.setColor(ma2Color);
        canvas.drawText(movingDn, x, y, textPaint);
        x += textPaint.measureText(movingDn);

        textPaint.setColor(ma3Color);
        // textPaint keeps ma3Color after this call until another draw sets it again.
        canvas.drawText(movingDm, x, y, textPaint);

    }

    @Override
    public float getMaxValue(T t) {
        // Taking the larger of the high and the upper band keeps both the bar and the band inside
        // the vertical scale; getMinValue mirrors this with the low and the lower band.
        return Math.max(t.getHigh(), t.getBollUp());
    }

    @Override
    public float getMinValue(T t) {
        return Math.min(t.getLow(), t.getBollDn());
    }
}
