/*
 * Draws three RSI lines (6, 12 and 24) as paths through the centre of each item slot, one colour
 * per line. drawTooltip writes the three values side by side, each placed where the previous text
 * ended, and prints the visible max and min labels. getMaxValue and getMinValue span all three
 * values so every line fits the pane.
 */
package com.zalvoro.chart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.core.content.ContextCompat;

import com.zalvoro.chart.bean.RsiBean;
import com.norvaza.libbase.utils.NumberFormatter;

import java.util.List;

import com.norvaza.libbase.utils.DensityUtils;

/*
 * 描述：RSI指标的绘制
 */

public class RsiRenderer<T extends RsiBean> extends IndicatorChartDraw<T> {


    private int rsi6Color = 0xFF282828;
    private final int rsi12Color = 0xFFFFBF3E;// RSI12
    private final int rsi24Color = 0xFFE020E6;// RSI24
    private final int defaultStroke = 1;
    private Paint linePaint14;
    private Paint fillPaint;

    public RsiRenderer(Context context) {
        super(context);
        initOwnPaints();
    }

    private void initOwnPaints() {
        // The literal start value of rsi6Color is replaced here by the themed resource colour.
        rsi6Color = ContextCompat.getColor(context, res.AppResIds.ChartColorIds.rsi6Line);
        linePaint14 = new Paint();
        linePaint14.setStyle(Paint.Style.STROKE);//设置空心
        // A width of 1 dp is converted to pixels for both paints.
        linePaint14.setStrokeWidth(DensityUtils.dp2px(context, defaultStroke));// 设置画笔宽度
        linePaint14.setAntiAlias(true);//防止边缘的锯齿
        linePaint14.setDither(true);//抗抖动

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillPaint.setStrokeWidth(DensityUtils.dp2px(context, defaultStroke));// 设置画笔宽度

    }

    @Override
    public void drawChart(Canvas canvas, List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        int size = data.size();
        Path rsi6Path = new Path();
        Path rsi12Path = new Path();
        Path rsi24Path = new Path();
        for (int i = 0; i < size; i++) {
            RsiBean point = data.get(i);

            float startX = getItemX(i);
            float rsi6Y = valueToY(point.getRsi6());
            // RSI(12)线
            float rsi12Y = valueToY(point.getRsi12());
            // RSI(24)线
            float rsi24Y = valueToY(point.getRsi24());

            // X is the centre of the item slot, which matches the other renderers in this package.
            float centerX = startX + getItemWidth() / 2;

            // The first item starts each path with moveTo, and every later item extends it with
            // lineTo.
            if (i == 0) { // 初始起点
                rsi6Path.moveTo(centerX, rsi6Y);
                rsi12Path.moveTo(centerX, rsi12Y);
                rsi24Path.moveTo(centerX, rsi24Y);
            } else {
                rsi6Path.lineTo(centerX, rsi6Y);
                rsi12Path.lineTo(centerX, rsi12Y);
                rsi24Path.lineTo(centerX, rsi24Y);
            }
        }
        // One paint is recolored between paths, so the draw order decides overlap and the RSI24
        // line ends up on top.
        linePaint14.setColor(rsi6Color);
        canvas.drawPath(rsi6Path, linePaint14);

        linePaint14.setColor(rsi12Color);
        canvas.drawPath(rsi12Path, linePaint14);

        linePaint14.setColor(rsi24Color);
        canvas.drawPath(rsi24Path, linePaint14);
    }


    @Override
    public void drawTooltip(Canvas canvas, T data) {
        if (data == null) {
            return;
        }
        float titleStartX = getBoundsLeft() + getFontSize();
        Rect textBounds = new Rect();
        String test = "RSI";
        textPaint.getTextBounds(test, 0, 2, textBounds);
        int textHeight = textBounds.height();
        float startY = 0;


        // startY centres the tooltip text in a band of one scale unit above the content top. The
        // primary or secondary range and scale are used depending on the primary flag.
        if (primary) {
            final float deltaY = (getContentBottom() - getContentTop()) / getPrimaryRange();
            startY = getContentTop() - (deltaY * getPrimaryScale() - textHeight) / 2;
        } else {
            final float deltaY = (getContentBottom() - getContentTop()) / getSecondaryRange();
            startY = getContentTop() - (deltaY * getSecondaryScale() - textHeight) / 2;
        }

        String rsiValue1 = NumberFormatter.formatTwoDecimal(data.getRsi6());
        String rsiValue2 = NumberFormatter.formatTwoDecimal(data.getRsi12());
        String rsiValue3 = NumberFormatter.formatTwoDecimal(data.getRsi24());
        String rsiName1 = " R:";
        String rsiName2 = " S:";
        String rsiName3 = " I:";

        String rsiDeKey1 = rsiName1 + rsiValue1;
        String rsiDeKey2 = rsiName2 + rsiValue2;
        String rsiDeKey3 = rsiName3 + rsiValue3;

        textPaint.setColor(rsi6Color);
        float rsiStartX = titleStartX + 0f;
        canvas.drawText(rsiDeKey1, rsiStartX, startY, textPaint);

        // Each segment starts where the previous segment's measured width ends. Changing the
        // colour does not change that width.
        rsiStartX = rsiStartX + textPaint.measureText(rsiDeKey1);
        textPaint.setColor(rsi12Color);

        canvas.drawText(rsiDeKey2, rsiStartX, startY, textPaint);

        rsiStartX = rsiStartX + textPaint.measureText(rsiDeKey2);
        textPaint.setColor(rsi24Color);

        canvas.drawText(rsiDeKey3, rsiStartX, startY, textPaint);

        // 当前最大值
        canvas.drawText(NumberFormatter.formatTwoDecimal(getVisibleMax()), getBoundsLeft(), getContentTop() + DensityUtils.dp2px(context, 2) + textHeight, labelPaint);

        // 当前最小值
        canvas.drawText(NumberFormatter.formatTwoDecimal(getVisibleMin()), getBoundsLeft(), getContentBottom() - DensityUtils.dp2px(context, 2), labelPaint);

    }

    @Override
    public float getMaxValue(T point) {
        // For example, 45.2, 60.1 and 52.3 give a max of 60.1 and a min of 45.2. Math.max and
        // Math.min return NaN if any input is NaN.
        return Math.max(point.getRsi6(), Math.max(point.getRsi12(), point.getRsi24()));
    }

    @Override
    public float getMinValue(T point) {
        return Math.min(point.getRsi6(), Math.min(point.getRsi12(), point.getRsi24()));
    }
}
