/*
 * Line series over range entries. It carries a stroke width, fill, dash and round-cap switches, a
 * stacking flag, and a layer that getCount reports.
 */
package com.quarator.chartlib.data;

import com.quarator.chartlib.draw.RendererType;

import java.util.List;

import chart.entry.BaseEntry;
import chart.entry.RangeEntry;

public class LineData<T extends BaseEntry> extends BaseData<RangeEntry> {
    /**
     * Written by both setLayer and setLayerIndex, and read by both getLayer and getCount, so the
     * base getColor returns it too.
     */
    private int layer;
    /**
     * Written by setWidth and setStrokeWidth alike, and read by getWidth and getStrokeWidth.
     */
    private float width;
    private final static RendererType TYPE = RendererType.LINE;
    /**
     * setFilled and setFillEnabled write this same flag, and isFilled and isFillEnabled read it.
     */
    private boolean filled;
    private boolean dashed;
    private boolean roundCap;
    private boolean stacked;

    public LineData(List<RangeEntry> values) {
        super(values);
    }

    public float getStrokeWidth() {
        return width;
    }

    public boolean isFillEnabled() {
        return filled;
    }

    public int getLayer() {
        return layer;
    }

    public boolean isFilled() {
        return filled;
    }

    public float getWidth() {
        return width;
    }

    public boolean isDashed() {
        return dashed;
    }

    public void setFilled(boolean filled) {
        this.filled = filled;
    }

    public void setDashed(boolean dashed) {
        this.dashed = dashed;
    }

    public void setLayerIndex(int count) {
        this.layer = count;
    }

    public void setStrokeWidth(float width) {
        this.width = width;
    }

    public void setFillEnabled(boolean filled) {
        this.filled = filled;
    }

    public void setWidth(float width) {
        this.width = width;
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
    /** Round line caps. */
    public void setRoundCap(boolean roundCap) {
        this.roundCap = roundCap;
    }

    public boolean isRoundCap() {
        return roundCap;
    }

    /** Stacked on the data set drawn before it. */
    public void setStacked(boolean stacked) {
        this.stacked = stacked;
    }
}
