/*
 * Base for renderers that draw one data set of stock entries per call against a viewport.
 */
package com.quarator.chartlib.draw;

import android.graphics.Canvas;

import com.quarator.chartlib.data.BaseData;
import com.quarator.chartlib.data.ChartViewport;

import chart.entry.StockEntry;

public abstract class SeriesRenderer<T extends BaseData<? extends StockEntry>> extends BaseChartDrawer {
    public SeriesRenderer(ChartViewport chartViewport) {
        super(chartViewport);
    }

    /**
     * The line renderers use animatedEntries to cap how many visible entries they draw.
     */
    public abstract void draw(Canvas canvas, T realtimeDataSet, int animatedEntries);

}
