/*
 * Draws each entry's real price as a single polyline on a vertical range centred on a settable
 * base line price, then draws the last-price marker and the labels. The labels show the visible
 * max and min, their percentage change from the base line, and the base line itself. computeRange
 * takes the parent's range, widens it with optional caller bounds, and then makes it symmetric
 * about the base line. Labels go inside the plot when visible is set and outside it otherwise;
 * both label paths throw when the base line price is zero.
 */
package com.zalvoro.chart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextPaint;

import androidx.core.content.ContextCompat;

import com.zalvoro.chart.bean.PriceBase;
import com.norvaza.libbase.utils.NumberFormatter;
import res.AppResIds.ChartColorIds;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.List;

/**
 * description: 价格图--折线图绘制
 */

public class PriceLineRenderer<T extends PriceBase> extends IndicatorChartDraw<T> {

    // 画笔相关属性
    private Paint linePaint6; // 线-画笔
    private TextPaint textPaint3; // 文本-画笔
    private int upColor; // 上涨-颜色
    private int downColor; // 下跌-颜色
    private final int lineColor = 0xFF3275C2; // 线-颜色
    private final int labelTextSizeSp = 11; // 文本-大小
    private final int axisTextColor = 0xFF999999;
    private final int lineWidth = 1; // 线-宽度

    // 属性
    protected int labelPadding;
    /**
     * This is the default base line. computeRange centres the axis on it, and the labels compute
     * their percentages against it.
     */
    private float baseLinePrice = 10; // 基线价
    /**
     * Float.MAX_VALUE here, and Float.MIN_VALUE on minPrice, mean that the caller has set no
     * bound; computeRange ignores a bound that still equals its sentinel.
     */
    private float maxPrice = Float.MAX_VALUE;
    private float minPrice = Float.MIN_VALUE;

    // 构造方法
    public PriceLineRenderer(Context context) {
        super(context);
        initOwnPaints(); // 初始化画笔
    }

    // 初始化画笔相关属性
    private void initOwnPaints() {
        // 从资源获取颜色
        upColor = ContextCompat.getColor(context, ChartColorIds.colorRise);
        downColor = ContextCompat.getColor(context, ChartColorIds.colorFall);
        // 初始化线画笔
        linePaint6 = new Paint();
        linePaint6.setAntiAlias(true);
        linePaint6.setStyle(Paint.Style.STROKE);
        linePaint6.setStrokeWidth(DensityUtils.dp(context, lineWidth));
        linePaint6.setStrokeJoin(Paint.Join.ROUND);
        linePaint6.setStrokeCap(Paint.Cap.ROUND);
        // 初始化文本画笔
        textPaint3 = new TextPaint();
        textPaint3.setColor(axisTextColor);
        textPaint3.setTextSize(DensityUtils.sp(context, labelTextSizeSp));
        textPaint3.setAntiAlias(true);
        textPaint3.setTextAlign(Paint.Align.LEFT);
        // 配置Marker覆盖
        marker = new LastPriceMarker<>(context, this);
    }

    // 重载父类指标实现类计算范围
    @Override
    public void computeRange() {
        // 最大值取所有数据的最大值，最小值取所有数据的最小值
        super.computeRange();
        // 如果自定义最小值小于当前最小值，取自定义最小值
        if (minPrice != Float.MIN_VALUE && minPrice < minValue) {
            // A caller bound can only widen the range: it applies only when it has been set and
            // lies beyond the computed bound.
            minValue = minPrice;
        }
        // 如果自定义最大值大于当前最大值，取自定义最大值
        if (maxPrice != Float.MAX_VALUE && maxPrice > maxValue) {
            maxValue = maxPrice;
        }
        // 判断最大值和最小值不是默认值
        if (minValue != Float.MAX_VALUE && maxValue != Float.MIN_VALUE) {
            // 与基线价差值的最大值
            float diff = Math.max(Math.abs(baseLinePrice - getVisibleMax()), Math.abs(baseLinePrice - getVisibleMin()));
            // 以基线为中心上下对称
            maxValue = baseLinePrice + diff;
            // Inside this branch the range becomes symmetric about the base line, using the larger
            // distance to the visible max or min. For example, base 10 with a visible range of 9.5
            // to 10.8 gives diff 0.8, so the range becomes 9.2 to 10.8.
            minValue = baseLinePrice - diff;
            // 如果最小值小于0，那么取0为最小值
            if (minValue < 0) {
                // A large diff around a low base line would push the lower bound below zero, so it
                // is floored at 0 and the range is then no longer symmetric.
                minValue = 0;
            }
        } else {
            // 无有效范围时，在基线上下各取10%
            float offset = 0.1f * baseLinePrice;
            maxValue = baseLinePrice + offset;
            minValue = baseLinePrice - offset;
        }
    }

    // 重写父类的抽象方法-绘制指标曲线
    @Override
    public void drawChart(Canvas canvas, List<T> data) {
        // 数据为空时不绘制
        if (data == null || data.isEmpty()) {
            return;
        }
        int count = data.size();
        Path linePath = new Path();
        float itemWidth = getItemWidth();
        for (int i = 0; i < count; i++) {
            T entry = data.get(i);
            // 计算当前点的x坐标（曲线）
            float x = getItemX(i) + itemWidth / 2f;
            // 根据当前值计算Y坐标
            float y = valueToY(entry.getRealPrice());
            // The first entry starts the path and each later one extends it at its slot centre, so
            // every real price is joined with no skipped values.
            if (i == 0) {
                linePath.moveTo(x, y);
            } else {
                // 绘制曲线
                linePath.lineTo(x, y);
            }
        }
        // 线，绘制折线
        linePaint6.setStyle(Paint.Style.STROKE);
        linePaint6.setColor(lineColor);
        canvas.drawPath(linePath, linePaint6);
        // 绘制标记
        marker.draw(canvas, data);
        // 绘制标签
        drawLabels(canvas);
    }

    // 绘制标签
    private void drawLabels(Canvas canvas) {
        // visible chooses where the labels go: inside the plot with the rise and fall resource
        // colours, or outside its bounds with fixed colours.
        if (visible) {
            drawPercentLabels(canvas);
        } else {
            drawPlainLabels(canvas);
        }

    }

    // 标签绘制在图表内侧，涨跌幅以百分比显示
    private void drawPercentLabels(Canvas canvas) {
        //计算文字高度
        Rect rect = new Rect();
        // The text height is measured from a two-digit sample, and it places the top labels just
        // below the content top with a 4 dp gap.
        String text = "15";
        textPaint3.getTextBounds(text, 0, text.length(), rect);
        int fontTotalHeight = rect.height();

        //绘制最高价，左对齐在左上角
        textPaint3.setColor(upColor);
        String open = NumberFormatter.formatTwoDecimal((getVisibleMax()));

        float x = getBoundsLeft();
        float y = getContentTop() + fontTotalHeight + DensityUtils.dp(context, 4);
        textPaint3.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(open, x, y, textPaint3);
        //绘制涨幅，右对齐在右上角

        textPaint3.setColor(upColor);
        float baselinePrice = getBaseLinePrice();//当前基线price
        // The percentage labels divide by the base line price, so a zero base line throws rather
        // than producing infinite or NaN text.
        if (baselinePrice == 0) {
            throw new IllegalArgumentException("baseLinePrice is zero!");
        }
        // The rise percentage is (visibleMax - base) / base × 100; for example, base 10 and max
        // 10.8 give 8.00.
        String open2 = NumberFormatter.formatTwoDecimal(((getVisibleMax() - baselinePrice) / baselinePrice * 100f));
        x = getBoundsRight();
        y = getContentTop() + fontTotalHeight + DensityUtils.dp(context, 4);
        textPaint3.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(open2 + "%", x, y, textPaint3);
        //绘制最低价，左对齐在左下角

        textPaint3.setColor(downColor);
        String close = NumberFormatter.formatTwoDecimal(getVisibleMin());

        x = getBoundsLeft();
        y = getContentBottom() - DensityUtils.dp(context, 4);
        textPaint3.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(close, x, y, textPaint3);

        //绘制跌幅，右对齐在右下角

        textPaint3.setColor(downColor);
        // The fall is (base - visibleMin) / base × 100 and is shown with a leading minus; for
        // example, base 10 and min 9.2 give -8.00%.
        String close2 = NumberFormatter.formatTwoDecimal(((baselinePrice - getVisibleMin()) / baselinePrice * 100f));

        x = getBoundsRight();
        y = getContentBottom() - DensityUtils.dp(context, 4);
        textPaint3.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText("-" + close2 + "%", x, y, textPaint3);
        //绘制基线价，左对齐在左中间

        textPaint3.setColor(ContextCompat.getColor(context, ChartColorIds.colorBaseLine));
        String base = NumberFormatter.formatTwoDecimal(getBaseLinePrice());

        x = getBoundsLeft();
        y = (getContentTop() + getContentBottom()) / 2 + DensityUtils.dp(context, 3);
        textPaint3.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(base, x, y, textPaint3);

    }


    // 标签绘制在图表外侧
    private void drawPlainLabels(Canvas canvas) {
        Paint.FontMetrics fm = textPaint3.getFontMetrics();
        // Descent minus ascent is the full font height, so the top outside labels sit one text
        // height below the content top.
        float baseLineOffset = fm.descent - fm.ascent;
        //绘制最高价，右对齐在左上角外侧
        textPaint3.setColor(0xFFDD141A);
        String open = NumberFormatter.formatTwoDecimal(getVisibleMax());
        // The left labels are right-aligned 4 dp to the left of the bounds, and the right labels
        // are left-aligned 4 dp to the right, so all the text falls outside the plot.
        float x = getBoundsLeft() - DensityUtils.dp(context, 4);
        float y = getContentTop() + baseLineOffset;
        textPaint3.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(open, x, y, textPaint3);
        //绘制涨幅，左对齐在右上角外侧
        textPaint3.setColor(0xFFDD141A);
        float prepareClose = getBaseLinePrice();
        if (prepareClose == 0) {
            throw new IllegalArgumentException("baseLinePrice is zero!");
        }
        String open2 = NumberFormatter.formatTwoDecimal((getVisibleMax() - prepareClose) / prepareClose * 100f);
        x = getBoundsRight() + DensityUtils.dp(context, 4);
        y = getContentTop() + baseLineOffset;
        textPaint3.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(open2 + "%", x, y, textPaint3);
        //绘制最低价，右对齐在左下角外侧
        textPaint3.setColor(0xFF009100);
        String close = NumberFormatter.formatTwoDecimal(getVisibleMin());
        x = getBoundsLeft() - DensityUtils.dp(context, 4);
        y = getContentBottom() - DensityUtils.dp(context, 4);
        textPaint3.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(close, x, y, textPaint3);
        //绘制跌幅，左对齐在右下角外侧
        textPaint3.setColor(0xFF009100);
        String close2 = NumberFormatter.formatTwoDecimal((prepareClose - getVisibleMin()) / prepareClose * 100f);
        x = getBoundsRight() + DensityUtils.dp(context, 4);
        y = getContentBottom() - DensityUtils.dp(context, 4);
        textPaint3.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("-" + close2 + "%", x, y, textPaint3);
        //绘制基线价，右对齐在左中间外侧
        textPaint3.setColor(0xFF282828);
        String base = NumberFormatter.formatTwoDecimal(getBaseLinePrice());
        x = getBoundsLeft() - DensityUtils.dp(context, 4);
        y = (getContentTop() + getContentBottom()) / 2;
        textPaint3.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(base, x, y, textPaint3);

    }

    // 重写父类的抽象方法-确认最大值
    @Override
    public float getMaxValue(T point) {
        // Both the max and the min for an entry are its real price, so the range input from each
        // entry is just that price.
        return point.getRealPrice();
    }

    // 重写父类的抽象方法-确认最小值
    @Override
    public float getMinValue(T point) {
        return point.getRealPrice();
    }

    // set方法，设置基线
    public void setBaseLinePrice(float baseLinePrice) {
        this.baseLinePrice = baseLinePrice;
    }

    // set方法，设置最大值
    public void setMaxPrice(float maxPrice) {
        // Set a value above the data to widen the range upward; Float.MAX_VALUE leaves the bound
        // unset.
        this.maxPrice = maxPrice;
    }


    // set方法，设置最小值
    public void setMinPrice(float minPrice) {
        this.minPrice = minPrice;
    }

    // get方法，获取基线
    public float getBaseLinePrice() {
        return baseLinePrice;
    }

}
