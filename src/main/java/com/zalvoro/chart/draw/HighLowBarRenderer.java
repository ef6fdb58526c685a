/*
 * Draws one narrow vertical bar per entry between the values of getDscpShangXian and
 * getDscpXiaXian. The bar uses the rise colour when the first value is larger and the fall colour
 * otherwise. Each bar goes into its own saved layer and is then masked with DST_IN against the
 * rectangle that spans the visible value range, so any part outside getVisibleMin..getVisibleMax
 * is discarded. getMaxValue and getMinValue report each entry's high and low rather than the two
 * limits.
 */
package com.zalvoro.chart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import androidx.core.content.ContextCompat;

import com.zalvoro.chart.bean.StockBean;
import res.AppResIds.ChartColorIds;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.List;

/**
 * description: 上下限柱状图绘制，按涨跌区分颜色，只在可见数值范围内显示
 */

public class HighLowBarRenderer<T extends StockBean> extends IndicatorChartDraw<T> {

    // 画笔相关属性
    private Paint barPaint; // 画笔
    /**
     * DST_IN keeps the layer's existing pixels only where the next drawn shape covers them, and
     * the same instance is reused for every bar.
     */
    private PorterDuffXfermode xfermode; // 裁剪用的混合模式
    private int risingColor; // 涨的颜色
    private int fallingColor; // 跌的颜色
    private float strokeWidth; // 线宽

    // 构造方法
    public HighLowBarRenderer(Context context) {
        super(context);
        initOwnPaints();
    }

    // 初始化画笔相关属性
    private void initOwnPaints() {
        // 从资源中获取颜色值
        risingColor = ContextCompat.getColor(context, ChartColorIds.colorRise);
        fallingColor = ContextCompat.getColor(context, ChartColorIds.colorFall);
        // 初始化线宽
        strokeWidth = DensityUtils.dp(context, 0.5f);
        // 初始化画笔
        barPaint = new Paint();
        barPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        barPaint.setStrokeWidth(strokeWidth);
        barPaint.setAntiAlias(true);
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    }

    // 重写父类的抽象方法-绘制柱状图
    @Override
    public void drawChart(Canvas canvas, List<T> data) {
        // 判断当前数据不为空
        if (data == null || data.isEmpty()) {
            return;
        }
        // 数据个数不小于网格线数时不绘制
        if (getItemCount() >= getGridLines()) {
            // No bars are drawn at all once the item count reaches or passes the grid line count.
            return;
        }
        // 获取每个间距的宽度与柱状图的宽度
        float itemWidth = getItemWidth();
        float barWidth = getBarWidth();
        // 遍历数据
        for (int i = 0; i < data.size(); i++) {
            T entry = data.get(i);
            // 上下限值转换为Y坐标
            float y1 = valueToY(entry.getDscpShangXian());
            float y2 = valueToY(entry.getDscpXiaXian());
            // 如果当前点数据有Nan，直接忽略绘制
            if (Float.compare(Float.NaN, y1) == 0 || Float.compare(Float.NaN, y2) == 0) {
                // Float.compare(NaN, y) is 0 only when y is itself NaN, so an entry with either
                // limit missing is skipped without affecting the other entries.
                continue;
            }
            // 计算柱的左右边界
            float left = getItemX(i) + barWidth / 2 + strokeWidth / 2 + itemWidth / 4;
            // Both edges are pulled in by half the bar width, half the stroke and a quarter of the
            // slot; for example, slot 20, bar 4 and stroke 1 give left = x+7.5 and right = x+12.5,
            // a 5 px bar.
            float right = getItemX(i) + itemWidth - barWidth / 2 - strokeWidth / 2 - itemWidth / 4;
            if (entry.getDscpShangXian() > entry.getDscpXiaXian()) {
                barPaint.setColor(risingColor);
            } else {
                barPaint.setColor(fallingColor);
            }
            RectF rect;
            if (y1 < y2) {
                // 上限在上，从y1开始绘制
                rect = new RectF(left, y1, right, y2);
            } else {
                // 反之，从y2开始绘制
                rect = new RectF(left, y2, right, y1);
            }
            // 裁剪区域：可见数值范围
            RectF rectFXC = new RectF(getBoundsLeft(), valueToY(getVisibleMax()), getBoundsRight(), valueToY(getVisibleMin()));
            // 画布入栈
            int sc = canvas.saveLayer(rectFXC, barPaint, Canvas.ALL_SAVE_FLAG);
            // 绘制矩形
            canvas.drawRect(rect, barPaint);
            // 用DST_IN只保留裁剪区域内的部分
            barPaint.setXfermode(xfermode);
            canvas.drawRect(rectFXC, barPaint);
            // 清除混合模式
            barPaint.setXfermode(null);
            // 恢复画布
            canvas.restoreToCount(sc);
        }
    }

    // 实现父类最大最小值的抽象方法
    @Override
    public float getMaxValue(T entry) {
        return entry.getHigh();
    }

    @Override
    public float getMinValue(T entry) {
        return entry.getLow();
    }
}
