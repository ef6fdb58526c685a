/*
 * Series type for single-value entries, drawn as DASH. It adds a width and a stored layer, which
 * getCount reports.
 */
package com.quarator.chartlib.data;

import com.quarator.chartlib.draw.RendererType;

import java.util.List;

import chart.entry.BaseEntry;
import chart.entry.SingleValueEntry;

public class DashData<T extends BaseEntry> extends BaseData<SingleValueEntry> {
    /**
     * Written by setLayer and read back by getCount, so the base getColor returns it too.
     */
    private int layer;
    private float width;
    private final static RendererType TYPE = RendererType.DASH;

    @Override
    public void setLayer(int layer) {
        this.layer = layer;
    }

    public float getWidth() {
        return width;
    }

    @Override
    public int getCount() {
        return layer;
    }

    public DashData(List<SingleValueEntry> values) {
        super(values);
    }

    @Override
    public RendererType getChartType() {
        return TYPE;
    }

    public void setWidth(float width) {
        this.width = width;
    }
}
