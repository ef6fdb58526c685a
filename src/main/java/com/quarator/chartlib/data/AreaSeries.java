package com.quarator.chartlib.data;

import com.quarator.chartlib.draw.RendererType;

import java.util.List;

import chart.entry.BaseEntry;
import chart.entry.SpanEntry;

/**
 * Filled band between each entry's lower and upper value. getCount returns the layer passed to
 * setLayer, used as the fill colour.
 */
public class AreaSeries<T extends BaseEntry> extends BaseData<SpanEntry> {
    private final static RendererType TYPE = RendererType.SHADOW;
    private int layer;
    private float strokeWidth;

    public AreaSeries(List<SpanEntry> values) {
        super(values);
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    /** Edge width in dp, as set by setStrokeWidth. */
    public float getLineWidth() {
        return strokeWidth;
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
