/*
 * Contract each series offers the viewport: a count, a layer setter, the minimum and maximum over
 * an index window, and the renderer kind.
 */
package com.quarator.chartlib.data;

import com.quarator.chartlib.draw.RendererType;

import chart.entry.StockEntry;

public interface DataSet<T extends StockEntry> {
    int getCount();

    void setLayer(int layer);

    float getMin(int startIdx, int endIdx);

    float getMax(int startIdx, int endIdx) throws Exception;

    RendererType getChartType();
}
