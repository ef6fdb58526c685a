/*
 * Circle series over bar entries. It stores a centre, whether to centre automatically, a stroke
 * width, two radii, a drawn flag and a layer that getCount reports.
 */
package com.quarator.chartlib.data;

import com.quarator.chartlib.draw.RendererType;

import java.util.List;

import chart.entry.BarEntry;
import chart.entry.BaseEntry;

public class CircleData<T extends BaseEntry> extends BaseData<BarEntry> {
    private int layer;
    private float centerX;
    private float centerY;
    private float strokeWidth;
    private float radius;
    private float innerRadius;
    private boolean centered;
    private boolean drawn;
    private final RendererType type = RendererType.CIRCLE;

    /**
     * Starts not drawn and centred, with the centre at 0,0.
     */
    public CircleData(List<BarEntry> values) {
        super(values);
        this.drawn = false;
        this.centered = true;
        this.centerX = 0.0f;
        this.centerY = 0.0f;
    }
    public void setCentered(boolean isCentered) {
        centered = isCentered;
    }

    public boolean isCentered() {
        return centered;
    }

    public float getCenterY() {
        return centerY;
    }

    public float getCenterX() {
        return centerX;
    }

    public void setDrawn(boolean drawn) {
        this.drawn = drawn;
    }

    public boolean isDrawn() {
        return drawn;
    }

    public void setCenterX(float centerX) {
        this.centerX = centerX;
    }

    public void setCenterY(float centerY) {
        this.centerY = centerY;
    }

    public void setStrokeWidth(float width) {
        this.strokeWidth = width;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    @Override
    public RendererType getChartType() {
        return type;
    }

    @Override
    public void setLayer(int layer) {
        this.layer = layer;
    }

    /**
     * Returns the layer given to setLayer, so the base getColor returns it too.
     */
    @Override
    public int getCount() {
        return layer;
    }

    /**
     * Always true for circles, so setSelected in the base does not change what this reports.
     */
    @Override
    public boolean isSelected() {
        return true;
    }
    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setInnerRadius(float innerRadius) {
        this.innerRadius = innerRadius;
    }
}
