/*
 * Draws, for each item, an OHLC bar and a SAR dot. The bar is a vertical high-to-low line with a
 * close tick to the right and an open tick to the left, coloured by comparing the open and close Y
 * positions. The dot is always drawn in downColor. drawTooltip prints a fixed SAR label followed
 * by the item's SAR value. The value range includes the SAR value so the dots stay inside the
 * pane.
 */
package com.zalvoro.chart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.zalvoro.chart.bean.OhlcSarBean;
import com.norvaza.libbase.utils.NumberFormatter;

import java.util.List;

import com.norvaza.libbase.utils.DensityUtils;

/*
 * 描述：SAR指标及其K线（美国线）的绘制
 */
public class SarRenderer<T extends OhlcSarBean> extends IndicatorChartDraw<T> {

    private final int upColor = 0xFF009100;
    private final int downColor = 0xFFDD141A;
    private final int flatColor = 0xFF999999;//涨跌相等的颜色

    private int lineWidth = 1;
    /**
     * After initOwnPaints this holds pixels, not dp.
     */
    private int dotRadius = 1;


    private Paint linePaint16;
    private final int labelColor = 0xFFFFBF3E;
    private Paint dotPaint; // sar圆点Paint

    public SarRenderer(Context context) {
        super(context);
        initOwnPaints();
    }

    private void initOwnPaints() {
        linePaint16 = new Paint();
        linePaint16.setAntiAlias(true);
        linePaint16.setStyle(Paint.Style.STROKE);
        // The stroke width is read from lineWidth here and converted from dp to pixels.
        linePaint16.setStrokeWidth(DensityUtils.dp2px(context, lineWidth));
        dotRadius = DensityUtils.dp2px(context, dotRadius);

        dotPaint = new Paint();
        dotPaint.setStrokeWidth(1);
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    @Override
    public void drawChart(Canvas canvas, List<T> data) {

        if (data == null || data.isEmpty()) {
            return;
        }
        int size = data.size();

        for (int i = 0; i < size; i++) {
            OhlcSarBean point = data.get(i);

            float centerX = getItemX(i) + getItemWidth() / 2;

            float highY = valueToY(point.getHigh());

            float lowY = valueToY(point.getLow());

            float openY = valueToY(point.getOpen());

            float closeY = valueToY(point.getClose());

            // Each tick reaches from the centre to the edge of the bar width. For example, item
            // width 10 and bar width 6 give a 2 px tick.
            float offsetX = getItemWidth() / 2 - getBarWidth() / 2;

            float sarY = valueToY(point.getSAR());


            dotPaint.setColor(downColor);

            // The radius is capped at half the item width. For example, a 3 px radius with a 5 px
            // item width draws at 2.5 px.
            if (dotRadius * 2 < getItemWidth()) {
                canvas.drawCircle(centerX, sarY, dotRadius, dotPaint);
            } else {
                canvas.drawCircle(centerX, sarY, getItemWidth() / 2, dotPaint);
            }


            //画柱状
            if (openY < closeY) {
                linePaint16.setColor(upColor);

            } else if (openY == closeY) {
                linePaint16.setColor(flatColor);
            } else {
                linePaint16.setColor(downColor);
            }

            canvas.drawLine(centerX, highY, centerX, lowY, linePaint16);//竖线
            canvas.drawLine(centerX, closeY, centerX + offsetX, closeY, linePaint16);//收盘价
            canvas.drawLine(centerX, openY, centerX - offsetX, openY, linePaint16);//开盘价
        }
    }

    @Override
    public void drawTooltip(Canvas canvas, T data) {
        float titleStartX = getBoundsLeft() + DensityUtils.dp2px(context, getFontSize());
        Rect textBounds = new Rect();
        String test = "15";
        textPaint.getTextBounds(test, 0, test.length(), textBounds);
        int textHeight = textBounds.height();

        // The tooltip position always uses the secondary range and scale, whatever the value of
        // primary.
        final float deltaY = (getContentBottom() - getContentTop()) / getSecondaryRange();

        float startY = getContentTop() - (deltaY * getSecondaryScale() - textHeight) / 2;
        String sarValueStr = " SAR:" + NumberFormatter.formatTwoDecimal(data.getSAR());
        String sarDeKey = " SAR(14,16)";
        textPaint.measureText(sarDeKey + sarValueStr);

        textPaint.setColor(0xff333333);
        canvas.drawText(sarDeKey, titleStartX, startY, textPaint);
        // The value text starts right where the measured label ends.
        titleStartX = titleStartX + textPaint.measureText(sarDeKey);

        textPaint.setColor(labelColor);
        canvas.drawText(sarValueStr, titleStartX, startY, textPaint);

    }

    @Override
    public float getMaxValue(T point) {
        // Including SAR keeps the dot inside the pane even when it lies beyond the bar's high or
        // low.
        return Math.max(point.getHigh(), point.getSAR());
    }

    @Override
    public float getMinValue(T point) {
        return Math.min(point.getLow(), point.getSAR());
    }

    public int getDotRadius() {
        return dotRadius;
    }

    public int getLineWidth() {
        return lineWidth;
    }

    /**
     * 设置圆点的半径
     */
    public void setDotRadius(int radius) {
        // drawChart uses the stored value directly as a pixel radius, and no dp conversion happens
        // here.
        dotRadius = radius;
    }

    /**
     * 设置线的宽度
     */
    public void setLineWidth(int width) {
        lineWidth = width;
    }
}
