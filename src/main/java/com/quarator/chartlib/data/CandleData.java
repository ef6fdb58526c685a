/*
 * Candle series holding candle entries and the drawing options a candle renderer reads. These are
 * fill and stroke switches, a shadow flag with x and y offsets, body insets, a corner radius, and
 * the rise, fall and unchanged colours. Its setLayer and getCount are inert, unlike the layered
 * series types.
 */
package com.quarator.chartlib.data;

import com.quarator.chartlib.draw.RendererType;

import java.util.List;

import chart.entry.BaseEntry;
import chart.entry.CandleEntry;

public class CandleData<T extends BaseEntry> extends BaseData<CandleEntry> {
    /**
     * Stored and returned as set; no method here reads it.
     */
    private int index;

    private float radius;

    private final RendererType type = RendererType.CANDLE;

    /**
     * Off by default. filled and stroked default to on, so both fill and outline are enabled on a
     * new set.
     */
    private boolean shadow = false;

    private boolean filled = true;

    private boolean stroked = true;

    /**
     * Shadow offsets in x and y, 0 until set.
     */
    private float shadowX = 0.0f;

    private float shadowY = 0.0f;
    /**
     * start and end are stored as given; nothing here checks them against the entry list.
     */
    private int end;
    private int start;
    private float leftOffset;
    private float rightOffset;
    /**
     * All three colours are 0 until set. Each setter pairs with a getter of a different name, for
     * example setRiseColor with getRisingColor.
     */
    private int riseColor;
    private int fallColor;
    private int equalColor;

    public int getEnd() {
        return end;
    }

    public int getStart() {
        return start;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public float getRadius() {
        return radius;
    }

    public boolean isFilled() {
        return filled;
    }

    public boolean isStroked() {
        return stroked;
    }

    public boolean isShadow() {
        return shadow;
    }

    public void setStroked(boolean stroked) {
        this.stroked = stroked;
    }

    public void setFilled(boolean filled) {
        this.filled = filled;
    }

    public void setShadow(boolean shadow) {
        this.shadow = shadow;
    }

    public float getShadowY() {
        return shadowY;
    }

    public float getShadowX() {
        return shadowX;
    }

    public void setShadowY(float shadowY) {
        this.shadowY = shadowY;
    }

    public void setShadowX(float shadowX) {
        this.shadowX = shadowX;
    }

    /**
     * The layer is ignored and getCount always gives 0, so the base getColor gives 0 for candles.
     */
    @Override
    public void setLayer(int layer) {

    }

    @Override
    public int getCount() {
        return 0;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public CandleData(List<CandleEntry> values) {
        super(values);
    }

    @Override
    public RendererType getChartType() {
        return type;
    }
    /** Pixels cut from the left of each candle body. */
    public void setBodyWidth(float bodyWidth) {
        this.leftOffset = bodyWidth;
    }

    /** Pixels cut from the right of each candle body. */
    public void setShadowWidth(float shadowWidth) {
        this.rightOffset = shadowWidth;
    }

    public float getLeftOffset() {
        return leftOffset;
    }

    public float getRightOffset() {
        return rightOffset;
    }

    /** Outline width in dp; the renderer reads it as the radius. */
    public void setStrokeWidth(float strokeWidth) {
        setRadius(strokeWidth);
    }

    public void setRiseColor(int riseColor) {
        this.riseColor = riseColor;
    }

    public void setFallColor(int fallColor) {
        this.fallColor = fallColor;
    }

    public void setEqualColor(int equalColor) {
        this.equalColor = equalColor;
    }

    public int getRisingColor() {
        return riseColor;
    }

    public int getFallingColor() {
        return fallColor;
    }

    public int getUnchangedColor() {
        return equalColor;
    }
}
