/*
 * Renderer that draws nothing and returns 0 as both max and min for every item.
 */
package com.zalvoro.chart.draw;

import android.content.Context;
import android.graphics.Canvas;

import com.zalvoro.chart.bean.TradeSignals;

import java.util.List;

public class EmptyRenderer<T extends TradeSignals> extends IndicatorChartDraw<T> {

    public EmptyRenderer(Context context) {
        super(context);
    }

    @Override
    public void drawChart(Canvas canvas, List<T> sts) {

    }

    @Override
    public float getMaxValue(T t) {
        return 0;
    }

    @Override
    public float getMinValue(T t) {
        return 0;
    }
}
