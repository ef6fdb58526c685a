package com.quarator.chartlib.data;

import com.quarator.chartlib.draw.RendererType;

import java.util.List;

import chart.entry.BaseEntry;
import chart.entry.CandleEntry;

/**
 * High-low lines over candle entries. getCount returns the layer passed to setLayer, used as the
 * line colour. With the label visible, the highest and lowest candle of the window are marked.
 */
public class HighLowSeries<T extends BaseEntry> extends BaseData<CandleEntry> {
    private final static RendererType TYPE = RendererType.UPDOWNLINE;
    private int layer;
    private float strokeWidth;

    public HighLowSeries(List<CandleEntry> values) {
        super(values);
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    /** Line width in dp, as set by setStrokeWidth. */
    public float getLineWidth() {
        return strokeWidth;
    }

    /** Highest high over [startIdx, endIdx], as getMax. */
    public float getMaxValue(int startIdx, int endIdx) {
        return getMax(startIdx, endIdx);
    }

    /** Lowest low over [startIdx, endIdx], as getMin. */
    public float getMinValue(int startIdx, int endIdx) {
        return getMin(startIdx, endIdx);
    }

    /** The highest and lowest candles are marked when the label is visible. */
    public boolean isMarkerEnabled() {
        return isLabelVisible();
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
