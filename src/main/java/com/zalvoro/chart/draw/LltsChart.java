/*
 * Draws one thin vertical bar per item between its getLltsUp and getLltsDown values, coloured by
 * which value is larger, and widens the value scale to include those values. An item is skipped
 * when either value is 0, and every item is skipped while drawing is disabled. setEnabled affects
 * only drawing, not getMaxValue or getMinValue.
 */
package com.zalvoro.chart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.zalvoro.chart.bean.StockBean;

import com.norvaza.libbase.utils.DensityUtils;

import java.util.List;

/**
 * LLTS 指标柱
 */
public class LltsChart<T extends StockBean> extends IndicatorChartDraw<T>{
    private final int upColor = 0xFFA000E7;
    private final int downColor = 0xFF00F6FF;
    private final float barWidthFactor = 0.5f;
    private Paint paint;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    private boolean enabled = true;

    public LltsChart(Context context) {
        super(context);

        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setStrokeWidth(DensityUtils.dpToPx(context, 0.5f));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
    }
    @Override
    public void drawChart(Canvas canvas, List<T> barsData) {

        for (int i = 0; i < barsData.size(); i ++) {
            StockBean bean = barsData.get(i);
            float width = getItemWidth();
            float barWidth = getBarWidth();
            // The inner span trims half the bar width plus 0.25 from each side, and the drawn bar
            // is a third of that span around its centre; for example, item width 30 and bar width
            // 6 give a span of x+3.25 to x+26.75 and a bar about 7.83 wide centred at x+15.
            float left = getItemX(i) + barWidth / 2 + 0.25f;
            float right = getItemX(i) + width - (barWidth / 2) - 0.25f;
            float top, bottom;

            if (bean.getLltsDown() == 0 || bean.getLltsUp() == 0 || !enabled)
                continue;

            // The larger value always becomes the top, so the rectangle has positive height; when
            // the two values are equal, the bar takes downColor.
            if (bean.getLltsUp() > bean.getLltsDown()) {
                paint.setColor(upColor);
                top = valueToY(bean.getLltsUp());
                bottom = valueToY(bean.getLltsDown());
            } else {
                paint.setColor(downColor);
                top = valueToY(bean.getLltsDown());
                bottom = valueToY(bean.getLltsUp());
            }
            // 居中绘制实心矩形, 宽度为柱宽的三分之一
            float centerX = (left + right) / 2;
            float leftRight = (right - left) / 3;
            canvas.drawRect(new RectF(centerX - leftRight / 2, top, centerX + leftRight / 2, bottom), paint);
        }
    }

    @Override
    public float getMaxValue(T bean) {
        // The max starts from the item's high and is raised only by nonzero LLTS values, so 0
        // counts as absent; for example, high 10, up 12 and down 0 give 12.
        float max = bean.getHigh();
        if (max < bean.getLltsUp() && bean.getLltsUp() != 0) {
            max = bean.getLltsUp();
        }
        if (max < bean.getLltsDown() && bean.getLltsDown() != 0) {
            max = bean.getLltsDown();
        }
        return max;
    }

    @Override
    public float getMinValue(T bean) {
        // This mirrors getMaxValue for the low: a zero LLTS value never pulls the minimum down.
        float min = bean.getLow();
        if (min > bean.getLltsUp() && bean.getLltsUp() != 0) {
            min = bean.getLltsUp();
        }
        if (min > bean.getLltsDown() && bean.getLltsDown() != 0) {
            min = bean.getLltsDown();
        }
        return min;
    }
}
