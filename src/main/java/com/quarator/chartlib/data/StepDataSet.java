/*
 * Holds ExtraValueEntry values through BaseData, plus a stroke width, a stepped flag and a layer
 * number; every instance reports the fixed PLOYCOLOR renderer type.
 */
package com.quarator.chartlib.data;

import com.quarator.chartlib.draw.RendererType;

import java.util.List;

import chart.entry.BaseEntry;
import chart.entry.ExtraValueEntry;

/**
 * Line whose segments take each entry's own colour. getCount returns the layer passed to
 * setLayer.
 */
public class StepDataSet<T extends BaseEntry> extends BaseData<ExtraValueEntry> {
    private final static RendererType TYPE = RendererType.PLOYCOLOR;
    /**
     * Zero until setLayer is called; getCount hands it back unchanged.
     */
    private int layer;
    /**
     * Stroke width as passed to setWidth, zero by default; no unit conversion happens here.
     */
    private float width;
    private boolean stepped;

    public StepDataSet(List<ExtraValueEntry> values) {
        super(values);
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getWidth() {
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
