package com.quarator.chartlib.data;

import com.quarator.chartlib.draw.RendererType;

import java.util.List;

import chart.entry.BaseEntry;
import chart.entry.CodedValueEntry;

/**
 * Polyline through each entry's value. getCount returns the layer passed to setLayer, which the
 * builders use as the line colour.
 */
public class LineDataSet<T extends BaseEntry> extends BaseData<CodedValueEntry> {
    private final static RendererType TYPE = RendererType.PLOY;
    private int layer;
    private float width;
    private boolean stepped;

    public LineDataSet(List<CodedValueEntry> values) {
        super(values);
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getWidth() {
        return width;
    }

    /** Line width in dp, as getWidth. */
    public float getLineWidth() {
        return width;
    }

    /** Dashed (stepped) line. */
    public void setStepped(boolean stepped) {
        this.stepped = stepped;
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
