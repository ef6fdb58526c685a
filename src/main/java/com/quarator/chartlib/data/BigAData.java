/*
 * Series type for extended entries, drawn as BIG_A. It adds a width and a stored layer, which
 * getCount reports.
 */
package com.quarator.chartlib.data;

import com.quarator.chartlib.draw.RendererType;

import java.util.List;

import chart.entry.BaseEntry;
import chart.entry.ExtendedEntry;

public class BigAData<T extends BaseEntry> extends BaseData<ExtendedEntry> {
    /**
     * Written by setLayer and read back by getCount, so the base getColor returns it too.
     */
    private int layer;
    private float width;
    private final static RendererType TYPE = RendererType.BIG_A;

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

    public BigAData(List<ExtendedEntry> values) {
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
