/*
 * Draws a filled label box with a white "B" under the low of each bar flagged as a buy signal, and
 * a white "S" over the high of each bar flagged as a sell signal, on the price chart. drawChart
 * walks the list in index order. It places each box from the inherited item geometry (getItemX,
 * getItemWidth, getBarWidth) and from valueToY, so the base class must already have bounds and a
 * value range when it runs. One TextPaint fills the box and draws the letter, and its colour is
 * switched before each draw. getMaxValue and getMinValue widen the value range with two extra
 * fields of each point.
 */
package com.zalvoro.chart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextPaint;

import com.zalvoro.chart.bean.StockBean;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.List;

/**
 * 主图 “B”（买入）/ “S”（卖出）信号标记渲染器
 * 职责：在 K 线图主图区域标记买入 / 卖出信号点
 * 特点：
 * 1. 独立绘制，不依赖指标
 * 2. 通过 setMarkersVisible 控制是否显示
 * 3. 颜色：红色（买入），绿色（卖出）
 */
public class BuySellMarkerRenderer<T extends StockBean> extends IndicatorChartDraw<T> {

    private final int upColor;           // 买入标记颜色（默认：0xFFFF3C3C）
    private final int downColor;         // 卖出标记颜色（默认：0xFF00D900）
    private final float strokeWidth;    // 线粗
    private TextPaint textPaint7;          // 标记画笔（背景与文字）
    private int textHeight;            // 文字高度
    private int textWidth;             // 文字宽度
    /**
     * White, used for the letter after the box fill has been drawn.
     */
    private final int textColor7;

    /**
     * Checked first in drawChart and changed only by setMarkersVisible.
     */
    private boolean markersVisible = true;

    /**
     * 构造函数
     *
     * @param context Android 上下文
     */
    public BuySellMarkerRenderer(Context context) {
        super(context);
        // 颜色：买入红色，卖出绿色
        this.upColor = 0xFFFF3C3C;   // 红色（买入）
        this.downColor = 0xFF00D900; // 绿色（卖出）

        textColor7 = 0xFFFFFFFF;
        strokeWidth = 0.5f;
        initOwnPaints();
    }

    private void initOwnPaints() {
        textPaint7 = new TextPaint();
        // The stroke width is converted from 0.5 dp; drawRect uses this paint with its default
        // fill style.
        textPaint7.setStrokeWidth(DensityUtils.dpToPx(context, strokeWidth));
        textPaint7.setAntiAlias(true);
        textPaint7.setTextSize(DensityUtils.spToPx(context, labelTextSp));
        // 初始化 textHeight
        Rect textBounds2 = new Rect();
        // The letter size is measured with the inherited textPaint, not textPaint7; textHeight and
        // textWidth set the box height and half-width in drawChart.
        textPaint.getTextBounds("S", 0, 1, textBounds2);
        this.textHeight = textBounds2.height();
        this.textWidth = textBounds2.width();
    }

    /**
     * 绘制买卖信号 “B” / “S” 标记
     *
     * @param canvas  画布
     * @param markers 原始数据列表（用于定位标记点）
     */
    @Override
    public void drawChart(Canvas canvas, List<T> markers) {
        // markersVisible is separate from visible; false skips every marker. markers must be
        // non-null.
        if (!markersVisible) return;
        for (int i = 0; i < markers.size(); i++) {
            // Only getFiveSB values 1 (buy) and 2 (sell) draw anything; any other value leaves the
            // bar unmarked.
            StockBean h = markers.get(i);

            // 1. 计算当前 K 线的像素坐标
            float itemWidth = getItemWidth();
            float itemWidth2 = getBarWidth();
            float margin = (itemWidth2 / 2);
            // startX and stopX trim half the bar width plus 0.25 px from each side of the slot, so
            // their midpoint is always getItemX(i) + itemWidth / 2; e.g. item x 100, item width 10
            // and bar width 2 give 101.25 and 108.75, with centre 105.
            float startX = this.getItemX(i) + margin + 0.25f;
            float stopX = this.getItemX(i) + itemWidth - margin - 0.25f;


            // 2. 获取颜色（根据 B/S 类型）
            if (h.getFiveSB() == 1) {

                textPaint7.setColor(upColor); // 红色填充
                // 矩形居中（文字中心对准 K 线中心）
                float centerX = (startX + stopX) / 2;
                // textWidth / 2 is integer division, so a 7 px wide letter gives 3; the box spans
                // centre - 3 - 4dp to centre + 3 + 4dp, with the right 4dp added inside drawRect.
                float rectLeft = centerX - textWidth / 2 - DensityUtils.dpToPx(context, 4);
                // The buy box hangs below the low: its top is 4 dp under the low's y and its
                // bottom is 8 dp plus the text height under it, so the letter's baseline at 6 dp
                // plus the text height falls inside the box.
                float rectTop = valueToY(h.getLow()) + DensityUtils.dpToPx(context, 4);
                float rectRight = centerX + textWidth / 2;
                float rectBottom = valueToY(h.getLow()) + DensityUtils.dpToPx(context, 8) + textHeight;


                // 3. 绘制矩形背景
                canvas.drawRect(
                        rectLeft,
                        rectTop,
                        rectRight + DensityUtils.dpToPx(context, 4),
                        rectBottom,
                        textPaint7
                );

                // The colour switch must come after drawRect because the same paint fills the box
                // and draws the letter.
                textPaint7.setColor(textColor7);
                // 4. 绘制文字 “B”（居中对齐）
                canvas.drawText(
                        "B",
                        centerX - textWidth / 2 - DensityUtils.dpToPx(context, 1),
                        valueToY(h.getLow()) + DensityUtils.dpToPx(context, 6) + textHeight,
                        textPaint7
                );
            } else if (h.getFiveSB() == 2) {
                textPaint7.setColor(downColor); // 绿色填充
                // 矩形居中（文字中心对准 K 线中心）
                float centerX = (startX + stopX) / 2;
                float rectLeft = centerX - textWidth / 2 - DensityUtils.dpToPx(context, 4);
                // Mirrors the buy box above the high: it runs from 8 dp plus the text height above
                // the high's y to 4 dp above it, with the baseline 6 dp above.
                float rectTop = valueToY(h.getHigh()) - DensityUtils.dpToPx(context, 8) - textHeight;
                float rectRight = centerX + textWidth / 2;
                float rectBottom = valueToY(h.getHigh()) - DensityUtils.dpToPx(context, 4);

                // 3. 绘制矩形背景
                canvas.drawRect(
                        rectLeft,
                        rectTop,
                        rectRight + DensityUtils.dpToPx(context, 4),
                        rectBottom,
                        textPaint7
                );

                textPaint7.setColor(textColor7);
                // 4. 绘制文字 “S”（居中对齐）
                canvas.drawText(
                        "S",
                        centerX - textWidth / 2 - DensityUtils.dpToPx(context, 1),
                        valueToY(h.getHigh()) - DensityUtils.dpToPx(context, 6),
                        textPaint7
                );
            }
        }
    }


    /**
     * 获取当前 Entity 的最高值
     *
     * @param point 当前数据点
     * @return 最高值
     */
    @Override
    public float getMaxValue(T point) {
        float topValue = point.getHigh();
        // A zero field is treated as absent, so it cannot raise the maximum; e.g. high 12, lltsUp
        // 12.5 and lltsDown 0 return 12.5.
        if (topValue < point.getLltsUp() && point.getLltsUp() != 0) {
            topValue = point.getLltsUp();
        }

        if (topValue < point.getLltsDown() && point.getLltsDown() != 0) {
            topValue = point.getLltsDown();
        }

        return topValue;
    }

    /**
     * 获取当前 Entity 的最低值
     *
     * @param point 当前数据点
     * @return 最低值
     */
    @Override
    public float getMinValue(T point) {
        float bottomValue = point.getLow();
        // The same zero-means-absent rule applies to the minimum; e.g. low 9, lltsUp 8.7 and
        // lltsDown 0 return 8.7.
        if (bottomValue > point.getLltsUp() && point.getLltsUp() != 0) {
            bottomValue = point.getLltsUp();
        }

        if (bottomValue > point.getLltsDown() && point.getLltsDown() != 0) {
            bottomValue = point.getLltsDown();
        }

        return bottomValue;
    }

    /**
     * Takes effect on the next drawChart call; no redraw is requested here.
     */
    public void setMarkersVisible(boolean markersVisible) {
        this.markersVisible = markersVisible;
    }
}
