/*
 * Draws a position trend indicator from four series per entry: short-much, short-empty,
 * middle-much and middle-empty. The output is dotted guide rows at values 85 and 15, one polyline
 * per series, and up to two gradient bars per entry spanning each pair. The first pass draws the
 * guides and builds the two middle paths, which are stroked before the second pass draws the bars
 * and builds the short paths, so the short lines are stroked last and sit on top of the bars. The
 * tooltip writes all four values in one row in matching colours, and per entry the maximum is at
 * least 100 and the minimum at most 0.
 */
package com.zalvoro.chart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;

import androidx.core.content.ContextCompat;

import com.zalvoro.chart.bean.PositionBean;
import com.norvaza.libbase.utils.NumberFormatter;
import res.AppResIds.ChartColorIds;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.List;

/**
 * description:空多趋势指标（仓位绘制）
 */
public class LongShortRenderer<T extends PositionBean> extends IndicatorChartDraw<T> {

    // 画笔相关属性
    private Paint linePaint4; // 画线画笔
    private Paint barPaint; // 画柱图画笔
    private int shortMuchColor; // 短多颜色
    private int shortEmptyColor; // 短空颜色
    /**
     * Middle-empty uses this fixed colour, while the other three colours come from colour
     * resources in initOwnPaints.
     */
    private final int middleEmptyColor = 0xFF02C465; // 中空颜色
    private int middleMuchColor; // 中多颜色
    private float strokeWidth; // 线宽

    // 构造方法
    public LongShortRenderer(Context context) {
        super(context);
        initOwnPaints(); // 初始化画笔
    }

    // 初始化画笔相关属性
    private void initOwnPaints() {
        shortMuchColor = ContextCompat.getColor(context, ChartColorIds.colorRise);
        shortEmptyColor = ContextCompat.getColor(context, ChartColorIds.colorShortEmpty);
        middleMuchColor = ContextCompat.getColor(context, ChartColorIds.colorMiddleMuch);
        // 初始化线宽
        strokeWidth = DensityUtils.dp(context, 0.5f);
        // 初始化画线画笔
        linePaint4 = new Paint();
        linePaint4.setStyle(Paint.Style.STROKE);
        linePaint4.setAntiAlias(true);
        linePaint4.setStrokeWidth(strokeWidth);
        //初始化画柱画笔
        barPaint = new Paint();
        // drawChart sets a LinearGradient shader on barPaint before every bar it fills, and while
        // a shader is set it supplies the fill colour in place of this solid one.
        barPaint.setColor(shortEmptyColor);
        barPaint.setStrokeWidth(strokeWidth);
        barPaint.setAntiAlias(true);
    }

    // 重写父类的抽象方法-绘制指标曲线
    @Override
    public void drawChart(Canvas canvas, List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        // 定义变量：四条线的路径
        Path shortMuchLinePath = new Path(); // 短多线路径
        Path shortEmptyLinePath = new Path(); // 短空线路径
        Path middleMuchLinePath = new Path(); // 中多线路径
        Path middleEmptyLinePath = new Path(); // 中空线路径
        // 遍历数据
        for (int i = 0; i < data.size(); i++) {
            T entry = data.get(i);
            // 在数值85处画点，逐点连成一条虚线
            linePaint4.setColor(middleEmptyColor);
            // Each item adds one point at value 85 and one at value 15, so the spaced points read
            // as two dotted horizontal guides. The guides are drawn before any series path, so the
            // lines paint over them.
            canvas.drawPoint(getItemX(i) + getItemWidth() / 2f, valueToY(85f), linePaint4);
            // 在数值15处画点，逐点连成一条虚线
            linePaint4.setColor(shortMuchColor);
            canvas.drawPoint(getItemX(i) + getItemWidth() / 2f, valueToY(15f), linePaint4);
            // 计算当前点的x坐标（曲线）
            float x = getItemX(i) + getItemWidth() / 2f;
            // 处理中空当前点的绘制
            if (Float.compare(Float.NaN, entry.getMiddleEmpty()) != 0) {
                // 根据当前值计算Y坐标
                float y = valueToY(entry.getMiddleEmpty());
                // A NaN value adds nothing for this item. The path restarts with moveTo at the
                // first item or after a NaN predecessor, leaving a gap rather than bridging
                // missing data; all four series follow this rule.
                if (i == 0) {
                    middleEmptyLinePath.moveTo(x, y);
                } else if (Float.compare(Float.NaN, data.get(i - 1).getMiddleEmpty()) == 0) {
                    middleEmptyLinePath.moveTo(x, y);
                } else {
                    // 绘制曲线
                    middleEmptyLinePath.lineTo(x, y);
                }
            }
            // 处理中多当前点的绘制
            if (Float.compare(Float.NaN, entry.getMiddleMuch()) != 0) {
                // 根据当前值计算Y坐标
                float y = valueToY(entry.getMiddleMuch());
                if (i == 0) {
                    middleMuchLinePath.moveTo(x, y);
                } else if (Float.compare(Float.NaN, data.get(i - 1).getMiddleMuch()) == 0) {
                    middleMuchLinePath.moveTo(x, y);
                } else {
                    middleMuchLinePath.lineTo(x, y);
                }
            }
        }
        // 绘制中多、中空线
        linePaint4.setColor(middleMuchColor);
        // The middle lines are stroked now, before the second pass, so the bars drawn in that pass
        // cover them where they overlap.
        canvas.drawPath(middleMuchLinePath, linePaint4);
        linePaint4.setColor(middleEmptyColor);
        canvas.drawPath(middleEmptyLinePath, linePaint4);
        // 第二次遍历：短线路径与柱
        for (int i = 0; i < data.size(); i++) {
            T entry = data.get(i);
            // 处理短空当前点的绘制
            float x = getItemX(i) + getItemWidth() / 2f;
            if (Float.compare(Float.NaN, entry.getShortEmpty()) != 0) {
                float y = valueToY(entry.getShortEmpty());
                if (i == 0) {
                    shortEmptyLinePath.moveTo(x, y);
                } else if (Float.compare(Float.NaN, data.get(i - 1).getShortEmpty()) == 0) {
                    shortEmptyLinePath.moveTo(x, y);
                } else {
                    shortEmptyLinePath.lineTo(x, y);
                }
            }
            // 处理短多当前点的绘制
            if (Float.compare(Float.NaN, entry.getShortMuch()) != 0) {
                float y = valueToY(entry.getShortMuch());
                if (i == 0) {
                    shortMuchLinePath.moveTo(x, y);
                } else if (Float.compare(Float.NaN, data.get(i - 1).getShortMuch()) == 0) {
                    shortMuchLinePath.moveTo(x, y);
                } else {
                    shortMuchLinePath.lineTo(x, y);
                }
            }
            // 计算柱的左右边界
            float barWidth = getBarWidth(); // 宽度
            float itemWidth = getItemWidth();
            // The slot edges are pulled in by half the bar width, and drawRect then insets them by
            // a further quarter of the remaining width on each side. For example, slot 20 and bar
            // 4 give left = x+2 and right = x+18, and the bar is drawn from x+6 to x+14.
            float left = getItemX(i) + barWidth / 2;
            float right = getItemX(i) + itemWidth - barWidth / 2;
            // A bar needs both values of its pair; if either is NaN, no bar is drawn for that pair
            // on this item.
            if (Float.compare(Float.NaN, entry.getMiddleMuch()) != 0 && Float.compare(Float.NaN, entry.getMiddleEmpty()) != 0) {
                // 判断当前中多高于中空还是低于中空
                float y = valueToY(entry.getMiddleMuch()); // 值转换坐标
                float y2 = valueToY(entry.getMiddleEmpty()); // 值转换坐标
                float top = y;
                float bottom = y2;
                Shader shader;
                // The gradient always runs from the larger value's colour at the top to the
                // smaller value's colour at the bottom. When middle-empty is higher, top and
                // bottom are swapped so the rectangle keeps top above bottom.
                if (entry.getMiddleMuch() > entry.getMiddleEmpty()) {
                    shader = new LinearGradient(0, y, 0, y2, new int[]{middleMuchColor, middleEmptyColor}, new float[]{0, 1}, Shader.TileMode.CLAMP);
                } else {
                    shader = new LinearGradient(0, y2, 0, y, new int[]{middleEmptyColor, middleMuchColor}, new float[]{0, 1}, Shader.TileMode.CLAMP);
                    top = y2;
                    bottom = y;
                }
                barPaint.setShader(shader);
                barPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                // 柱在左右两侧各缩进四分之一
                canvas.drawRect(left + (right - left) / 4, top, right - (right - left) / 4, bottom, barPaint);
            }
            // The short-pair bar is drawn after the middle-pair bar in the same slot, so where the
            // two overlap the short bar covers the middle one.
            if (Float.compare(Float.NaN, entry.getShortMuch()) != 0 && Float.compare(Float.NaN, entry.getShortEmpty()) != 0) {
                // 短多大于短空还是小于短空
                float y = valueToY(entry.getShortMuch()); // 值转换为坐标
                float y2 = valueToY(entry.getShortEmpty()); // 值转换为坐标
                float top = y;
                float bottom = y2;
                Shader shader;
                if (entry.getShortMuch() > entry.getShortEmpty()) {
                    shader = new LinearGradient(0, y, 0, y2, new int[]{shortMuchColor, shortEmptyColor}, new float[]{0, 1}, Shader.TileMode.CLAMP);
                } else {
                    shader = new LinearGradient(0, y2, 0, y, new int[]{shortEmptyColor, shortMuchColor}, new float[]{0, 1}, Shader.TileMode.CLAMP);
                    top = y2;
                    bottom = y;
                }
                barPaint.setShader(shader);
                barPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                // 柱在左右两侧各缩进四分之一
                canvas.drawRect(left + (right - left) / 4, top, right - (right - left) / 4, bottom, barPaint);
            }
        }
        // The short lines are stroked after all bars so that they stay visible above them.
        linePaint4.setColor(shortMuchColor);
        canvas.drawPath(shortMuchLinePath, linePaint4);
        linePaint4.setColor(shortEmptyColor);
        canvas.drawPath(shortEmptyLinePath, linePaint4);
    }

    // 重写父类的抽象方法-绘制指标头部
    @Override
    public void drawTooltip(Canvas canvas, T pos) {
        if (pos == null) {
            return;
        }
        // 初始X值
        float startX = getBoundsLeft() + getFontSize();
        // 文本
        String txtHolding = "持有";
        // 测量文本高度
        Rect rect = new Rect();
        textPaint.getTextBounds(txtHolding, 0, txtHolding.length(), rect);
        int txtHeight = rect.height();

        // 根据主图或副图计算文本基线
        float y;
        // The baseline sits in the band above the content top whose height is the content height
        // divided by the primary or secondary range and multiplied by its scale. y = top - (band -
        // txtHeight) / 2 centres text of that height vertically in the band, and primary picks
        // which range and scale pair applies.
        if (primary) {
            y = getContentTop() - ((getContentBottom() - getContentTop()) / getPrimaryRange() * getPrimaryScale() - txtHeight) / 2;
        } else {
            y = getContentTop() - ((getContentBottom() - getContentTop()) / getSecondaryRange() * getSecondaryScale() - txtHeight) / 2;
        }

        // 短多txt
        String shortEmptyTxt = Float.compare(Float.NaN, pos.getShortMuch()) == 0 ? "--" : NumberFormatter.formatTwoDecimal(pos.getShortMuch());
        String shortMuchTxt;
        // Each value is shown with two decimals, or as -- when it is NaN. shortEmptyTxt holds the
        // formatted short-much value and shortMuchEmpty holds the short-empty value, so each label
        // is paired with its own number.
        shortMuchTxt = " 短多:" + shortEmptyTxt;
        // 短空txt
        String shortMuchEmpty = Float.compare(Float.NaN, pos.getShortEmpty()) == 0 ? "--" : NumberFormatter.formatTwoDecimal(pos.getShortEmpty());
        String shortEmptyTxt2;
        shortEmptyTxt2 = " 短空:" + shortMuchEmpty;
        // 中多txt
        String middleMuchEmpty = Float.compare(Float.NaN, pos.getMiddleMuch()) == 0 ? "--" : NumberFormatter.formatTwoDecimal(pos.getMiddleMuch());
        String middleMuchTxt;
        middleMuchTxt = " 中多:" + middleMuchEmpty;
        // 中空txt
        String middleEmptyEmpty = Float.compare(Float.NaN, pos.getMiddleEmpty()) == 0 ? "--" : NumberFormatter.formatTwoDecimal(pos.getMiddleEmpty());
        String middleEmptyTxt;
        middleEmptyTxt = " 中空:" + middleEmptyEmpty;

        // 依次绘制四段文本
        textPaint.setColor(shortMuchColor);
        // Each segment starts where the previous one ended, found by adding up the measureText
        // widths of the earlier segments, so the four labels sit in one row without overlapping.
        canvas.drawText(shortMuchTxt, startX + 0, y, textPaint);
        float shortMuchLength = textPaint.measureText(shortMuchTxt);

        textPaint.setColor(shortEmptyColor);
        canvas.drawText(shortEmptyTxt2, startX + shortMuchLength, y, textPaint);
        float short2Length = textPaint.measureText(shortEmptyTxt2);

        textPaint.setColor(middleMuchColor);
        canvas.drawText(middleMuchTxt, startX + (shortMuchLength + short2Length), y, textPaint);
        float shortEmpty = textPaint.measureText(middleMuchTxt);

        textPaint.setColor(middleEmptyColor);
        canvas.drawText(middleEmptyTxt, startX + (shortMuchLength + short2Length + shortEmpty), y, textPaint);
    }

    // 实现父类最大值抽象方法：四条线中的最大值，至少为100
    @Override
    public float getMaxValue(T entry) {
        // Float.MIN_VALUE is the smallest positive float, not the most negative one. The result is
        // the largest non-NaN value of the four, raised to 100 if it is lower; for example, 40,
        // 120, NaN and 90 give 120, and four values of 30 give 100.
        float max = Float.MIN_VALUE;
        if (Float.compare(Float.NaN, entry.getShortMuch()) != 0 && max < entry.getShortMuch()) {
            max = entry.getShortMuch();
        }
        if (Float.compare(Float.NaN, entry.getShortEmpty()) != 0 && max < entry.getShortEmpty()) {
            max = entry.getShortEmpty();
        }
        if (Float.compare(Float.NaN, entry.getMiddleMuch()) != 0 && max < entry.getMiddleMuch()) {
            max = entry.getMiddleMuch();
        }
        if (Float.compare(Float.NaN, entry.getMiddleEmpty()) != 0 && max < entry.getMiddleEmpty()) {
            max = entry.getMiddleEmpty();
        }
        if (max < 100) {
            max = 100;
        }
        return max;
    }

    // 实现父类最小值抽象方法：四条线及0中的最小值
    @Override
    public float getMinValue(T entry) {
        // Starting from the smallest positive float, only values below it replace min, and any
        // positive result is lowered to 0. For example, -5, 20, NaN and 60 give -5, while
        // all-positive values give 0.
        float min = Float.MIN_VALUE;
        if (Float.compare(Float.NaN, entry.getShortMuch()) != 0 && min > entry.getShortMuch()) {
            min = entry.getShortMuch();
        }
        if (Float.compare(Float.NaN, entry.getShortEmpty()) != 0 && min > entry.getShortEmpty()) {
            min = entry.getShortEmpty();
        }
        if (Float.compare(Float.NaN, entry.getMiddleMuch()) != 0 && min > entry.getMiddleMuch()) {
            min = entry.getMiddleMuch();
        }
        if (Float.compare(Float.NaN, entry.getMiddleEmpty()) != 0 && min > entry.getMiddleEmpty()) {
            min = entry.getMiddleEmpty();
        }
        if (min > 0) {
            min = 0;
        }
        return min;
    }
}
