/*
 * Draws the bull-power (股性值) indicator as one line across the visible items. For each item it adds
 * three short horizontal guide segments at values 50, 40 and 20, then prints the visible max and
 * min at the pane's left edge. getMaxValue and getMinValue keep the scale at least about 14.79 to
 * 55.77 so the guides stay in view, and they widen it when a value falls outside that span.
 * drawTooltip writes the hovered item's value, or "--" when a setting is off or the value is NaN.
 * linePaint13 is recolored and resized step by step inside drawChart, so the order of those steps
 * matters.
 */
package com.zalvoro.chart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import com.zalvoro.chart.bean.DuoEnergy;
import com.zalvoro.chart.data.ChartSettings;
import com.norvaza.libbase.utils.NumberFormatter;

import java.util.List;

import com.norvaza.libbase.utils.DensityUtils;

/*
 * 描述：多头能量（股性值）指标的绘制
 */
public class BullPowerRenderer<T extends DuoEnergy> extends IndicatorChartDraw<T> {

    private Paint linePaint13;

    private final int volumeColor = 0xFFDE1A1F;
    private final int accentColor = 0xFFFFBF3E;
    private final int midColor = 0xFFF1F2F7;
    private final float baseStroke = 0.5f;

    public BullPowerRenderer(Context context) {
        super(context);
        initOwnPaints();
    }

    private void initOwnPaints() {
        linePaint13 = new Paint();
        linePaint13.setStyle(Paint.Style.STROKE);//设置空心
        // The starting width is twice 0.5 dp. drawChart narrows it to 0.5 dp for the guides and
        // sets the doubled width again before drawing the value line.
        linePaint13.setStrokeWidth(DensityUtils.dp2px(context, 0.5f) * 2);// 设置画笔宽度
        linePaint13.setAntiAlias(true);//防止边缘的锯齿
        linePaint13.setDither(true);//抗抖动
    }

    @Override
    public void drawChart(Canvas canvas, List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        int size = data.size();
        float lineSpace = getItemWidth(); // 点与点之间的间距
        float rectWith = getBarWidth(); // 蜡烛宽度

        Path lineNengLiang = new Path();

        float cy;
        float lineX;

        for (int i = 0; i < size; i++) {
            DuoEnergy item = data.get(i);

            // Each line vertex sits at the horizontal centre of its item slot.
            lineX = getItemX(i) + getItemWidth() / 2;


            cy = valueToY(item.getDuoTouNengLiang());

            linePaint13.setColor(accentColor);

            // The guide values are fixed, so these Y positions depend only on the current scale
            // and are the same for every item.
            float cy55 = valueToY(50);
            float cy45 = valueToY(40);
            float cy36 = valueToY(20);

            // A guide segment spans the slot minus half a bar width and 0.25 px on each side. For
            // example, item X 100, slot width 10 and bar width 6 give 103.25 to 106.75.
            float gx1 = getItemX(i) + rectWith / 2 + 0.25f;

            float gx2 = getItemX(i) + lineSpace - rectWith / 2 - 0.25f;

            // When the bar nearly fills the slot, gx2 - gx1 can shrink below one pixel or go
            // negative. Forcing a 1 px span keeps each segment visible.
            if (gx2 - gx1 < 1) {
                gx2 = gx1 + 1;// 至少保留1像素宽度
            }

            linePaint13.setStrokeWidth(DensityUtils.dp2px(context, 0.5f));
            canvas.drawLine(gx1, cy55, gx2, cy55, linePaint13);


            // The 50 guide keeps accentColor, while the 40 and 20 guides share midColor.
            linePaint13.setColor(midColor);

            canvas.drawLine(gx1, cy45, gx2, cy45, linePaint13);
            canvas.drawLine(gx1, cy36, gx2, cy36, linePaint13);


            // NaN points are skipped; only the first valid point uses moveTo, so the line bridges any gap.
            if (Float.compare(item.getDuoTouNengLiang(), Float.NaN) != 0) {
                if (lineNengLiang.isEmpty()) {
                    lineNengLiang.moveTo(lineX, cy);
                } else {
                    lineNengLiang.lineTo(lineX, cy);
                }
            }

        }

        // The doubled width must be restored here, because the guide loop left the paint at 0.5
        // dp.
        linePaint13.setStrokeWidth(DensityUtils.dp2px(context, 0.5f) * 2);
        linePaint13.setColor(volumeColor);
        canvas.drawPath(lineNengLiang, linePaint13);

        Rect textBounds = new Rect();
        String test = "00";
        // The height of "00" in textPaint sets how far below the content top the max label's
        // baseline sits, so the label's top lands about 2 dp below that edge.
        textPaint.getTextBounds(test, 0, test.length(), textBounds);
        int textHeight = textBounds.height();

        // 当前最大值
        canvas.drawText(NumberFormatter.formatTwoDecimal(getVisibleMax()), getBoundsLeft(), getContentTop() + DensityUtils.dp2px(context, 2) + textHeight, labelPaint);

        // 当前最小值
        canvas.drawText(NumberFormatter.formatTwoDecimal(getVisibleMin()), getBoundsLeft(), getContentBottom() - DensityUtils.dp2px(context, 2), labelPaint);

    }

    @Override
    public void drawTooltip(Canvas canvas, T data) {
        if (data == null) {
            return;
        }
        float titleStartX = getBoundsLeft() + getFontSize();
        Rect textBounds = new Rect();
        String test = "多头";
        textPaint.getTextBounds(test, 0, test.length(), textBounds);
        int textHeight = textBounds.height();
        float startY = 0;


        // startY centres the text in a band of one scale unit above the content top. For example,
        // content height 200 and range 10 give deltaY 20; with scale 1 and text height 12, startY
        // = top - (20 - 12) / 2 = top - 4.
        if (primary) {
            final float deltaY = (getContentBottom() - getContentTop()) / getPrimaryRange();
            startY = getContentTop() - (deltaY * getPrimaryScale() - textHeight) / 2;
        } else {
            final float deltaY = (getContentBottom() - getContentTop()) / getSecondaryRange();
            startY = getContentTop() - (deltaY * getSecondaryScale() - textHeight) / 2;
        }

        String gxTit = "股性值:";
        String gxValue = "--";
        // A number is shown only when the "Vice_GXJK" setting is enabled and the value is not NaN.
        // Otherwise the placeholder "--" stays.
        if (ChartSettings.isEnabled(context, "Vice_GXJK")
                && Float.compare(data.getDuoTouNengLiang(), Float.NaN) != 0) {
            gxValue = NumberFormatter.formatTwoDecimal(data.getDuoTouNengLiang());
        }
        test = gxTit + gxValue;

        textPaint.setColor(volumeColor);
        canvas.drawText(test, titleStartX, startY, textPaint);

    }

    @Override
    public float getMaxValue(T point) {
        // The base is 55, or the value itself when it is larger, plus 1.4%. A value of 60 gives
        // 60.84, while 40 or NaN gives 55.77.
        float max = 55;
        if (Float.compare(Float.NaN, point.getDuoTouNengLiang()) != 0 && point.getDuoTouNengLiang() > 55) {
            max = point.getDuoTouNengLiang();
        }
        return max + 0.014f * max;

    }

    @Override
    public float getMinValue(T point) {
        // The floor is 15, or the value itself when it is smaller, less a fixed 0.21. A value of
        // 10 gives 9.79, while NaN or anything from 15 upward gives 14.79.
        float min = 15;
        if (Float.compare(Float.NaN, point.getDuoTouNengLiang()) != 0) {
            if (point.getDuoTouNengLiang() < 15) {
                min = point.getDuoTouNengLiang();
            }

        }

        return min - 0.21000001f;
    }
}
