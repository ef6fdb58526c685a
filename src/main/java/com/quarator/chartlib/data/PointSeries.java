package com.quarator.chartlib.data;

import com.quarator.chartlib.draw.RendererType;

import java.util.List;

import chart.entry.BaseEntry;
import chart.entry.ScalarEntry;

/**
 * Dots at each entry's value. getCount returns the layer passed to setLayer, used as the dot
 * colour.
 */
public class PointSeries<T extends BaseEntry> extends BaseData<ScalarEntry> {
    private final static RendererType TYPE = RendererType.SPOT;
    private int layer;
    private float width;

    public PointSeries(List<ScalarEntry> values) {
        super(values);
    }

    public void setWidth(float width) {
        this.width = width;
    }

    /** Dot size in dp, as set by setWidth. */
    public float getLineWidth() {
        return width;
    }

    @Override
    public void setLayer(int layer) {
        this.layer = layer;
    }

    @Override
    public int getCount() {
        return layer;
    }

    @Override
    public RendererType getChartType() {
        return TYPE;
    }
}
