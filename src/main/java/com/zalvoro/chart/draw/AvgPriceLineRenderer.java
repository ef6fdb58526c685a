/*
 * Draws the average price of each entry as one connected polyline, with one vertex at the
 * horizontal centre of each item slot. It computes no range of its own: both range methods return
 * the linked chart's maxValue and minValue, so valueToY puts the line on the same vertical scale
 * as that chart. The line is stroked only when the first entry's average price is non-zero.
 */
package com.zalvoro.chart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.zalvoro.chart.bean.PriceBase;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.List;

/**
 * description: 均价-折线图绘制
 */

public class AvgPriceLineRenderer<T extends PriceBase> extends IndicatorChartDraw<T> {

    // 画笔相关属性
    private Paint linePaint5; // 线-画笔
    private final int lineColor = 0xFFFFBF3E; // 线-颜色
    private final int lineWidth = 1; // 线-宽度

    // 构造方法
    public AvgPriceLineRenderer(Context context) {
        super(context);
        initPaint(); // 初始化画笔
    }

    // 初始化画笔
    private void initPaint() {
        // 配置线画笔
        linePaint5 = new Paint();
        linePaint5.setAntiAlias(true);
        linePaint5.setStyle(Paint.Style.STROKE);
        // The width is 1 dp converted to pixels, so the line keeps the same physical thickness on
        // screens of different density.
        linePaint5.setStrokeWidth(DensityUtils.dp(context, lineWidth));
        linePaint5.setStrokeJoin(Paint.Join.ROUND);
        linePaint5.setStrokeCap(Paint.Cap.ROUND);
    }

    // 重写父类的抽象方法-确认最大值
    @Override
    public float getMaxValue(T point) {
        // 直接使用关联图表的最大值
        return getLinkedChart().maxValue;
    }

    // 重写父类的抽象方法-确认最小值
    @Override
    public float getMinValue(T point) {
        // 直接使用关联图表的最小值
        return getLinkedChart().minValue;
    }

    // 绘制均价折线
    @Override
    public void drawChart(Canvas canvas, List<T> data) {
        int count = data.size(); // 数据数量
        Path linePath = new Path(); // 线曲线路径
        float itemWidth = getItemWidth(); // 间距宽度
        // 遍历数据
        for (int i = 0; i < count; i++) {
            T entry = data.get(i);
            // 计算当前点的x坐标（曲线）
            float x = getItemX(i) + itemWidth / 2f;
            // 根据当前值计算Y坐标
            float y = valueToY(entry.getAvgPrice());
            // The first point starts the path and every later point extends it, so the series
            // forms one unbroken line with no gaps.
            if (i == 0) {
                linePath.moveTo(x, y);
            } else {
                // 绘制曲线
                linePath.lineTo(x, y);
            }
        }
        // 判断均价不为0时再绘制
        if (data.get(0).getAvgPrice() != 0) {
            // 线，绘制折线
            linePaint5.setStyle(Paint.Style.STROKE);
            linePaint5.setColor(lineColor);
            canvas.drawPath(linePath, linePaint5);
        }
    }
}
