/*
 * Window contract for a chart: start and end indices, the visible count, and the data sets it
 * spans, with clear emptying those sets.
 */
package com.quarator.chartlib.data;

import chart.entry.StockEntry;

public interface Viewport<T extends StockEntry> {
    void setOffset(int offset);

    int getOffset();

    void setEnd(int end);

    int getEnd();

    void setDataSets(BaseData<T>... dataSets);

    void clear();

    void setVisibleCount(int visibleCount);

    BaseData<T>[] getDataSets();

    int getVisibleCount();
}
