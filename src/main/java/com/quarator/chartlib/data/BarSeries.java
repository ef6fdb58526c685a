package com.quarator.chartlib.data;

import com.quarator.chartlib.draw.RendererType;

import java.util.List;

import chart.entry.BaseEntry;
import chart.entry.HeaderedEntry;

/**
 * Bars from each entry's first to second value. getCount returns the layer passed to setLayer,
 * used as the bar colour unless an entry carries its own. Body and shadow widths are the pixels
 * cut from each bar's left and right side.
 */
public class BarSeries<T extends BaseEntry> extends BaseData<HeaderedEntry> {
    private final static RendererType TYPE = RendererType.STICK;
    private int layer;
    private float leftOffset;
    private float rightOffset;
    private float borderWidth;
    private boolean drawn;
    private boolean stroked;
    private int cornerRadius;

    public BarSeries(List<HeaderedEntry> values) {
        super(values);
    }

    public void setBodyWidth(float bodyWidth) {
        this.leftOffset = bodyWidth;
    }

    public void setShadowWidth(float shadowWidth) {
        this.rightOffset = shadowWidth;
    }

    public float getLeftOffset() {
        return leftOffset;
    }

    public float getRightOffset() {
        return rightOffset;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.borderWidth = strokeWidth;
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    /** Drawn as a line at the bar's centre instead of a full-width bar. */
    public void setDrawn(boolean drawn) {
        this.drawn = drawn;
    }

    public boolean isNarrow() {
        return drawn;
    }

    /** Stroked bars are hollow outlines. */
    public void setStroked(boolean stroked) {
        this.stroked = stroked;
    }

    public boolean isFilled() {
        return !stroked;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    /** A non-zero corner radius draws rounded bars. */
    public boolean isRounded() {
        return cornerRadius != 0;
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
