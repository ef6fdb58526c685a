/*
 * Keeps the geometry and value-range state a chart needs to turn item indices into x positions and
 * values into y positions, and to cut a content rectangle into top, middle and bottom bands by
 * ratio. setItems stores the list and at once recomputes minValue and maxValue through the mapper,
 * so the mapper should be set before the items. The position and section getters read the bounds,
 * item count and content rectangle directly, so these must be set before those getters run. Each
 * setter returns this for chaining.
 */
package com.zalvoro.chart.config;

import android.graphics.RectF;

import com.zalvoro.chart.bean.IndicatorBean;
import com.zalvoro.chart.draw.ChartRenderer;

import java.util.List;

public class BaseChartConfig implements ChartConfig {
    protected List<IndicatorBean> items;
    private RectF bounds;
    private float barWidth;
    /**
     * Boxed and null until computeValueRange or a setter runs, so getMaxX and getScaledMinValue,
     * which unbox them, need one of those first. With no items or no mapper they hold
     * Float.MAX_VALUE (min) and Float.MIN_VALUE (max), which BaselineChartConfig tests for.
     */
    protected Float maxValue;
    protected Float minValue;
    private float topPadding;
    private float bottomPadding;
    private float topRatio;
    private float bottomRatio;
    private float heightRatio;
    private int startIndex;
    private int endIndex;
    private int itemCount;
    private float offset;
    protected ChartRenderer mapper;
    private RectF contentRect;


    @Override
    public void computeValueRange() {
        if (items == null || mapper == null) {
            minValue = Float.MAX_VALUE;
            maxValue = Float.MIN_VALUE;
            return;
        }
        int count = items.size();
        minValue = Float.MAX_VALUE;
        maxValue = Float.MIN_VALUE;

        // The first item sets maxValue outright, while minValue is compared against
        // Float.MAX_VALUE: items with ranges 5–8 and 3–6 end with min 3 and max 8. An empty list
        // leaves both sentinels.
        for (int i = 0; i < count; i++) {
            IndicatorBean candle = items.get(i);
            maxValue = i == 0 ? mapper.getMaxValue(candle) : Math.max(mapper.getMaxValue(candle), maxValue);
            minValue = Math.min(mapper.getMinValue(candle), minValue);
        }
    }

    @Override
    public float getOffset() {
        if (offset < 0) {
            offset = 0;
        }
        return offset;
    }

    /**
     * Takes the floor of the slot position. With left 0 and item width 10, x = 25 gives index 2.
     * Indices below 0 become 0, and indices past the end return the last item. A null or empty
     * list returns null.
     */
    @Override
    public IndicatorBean getItemAtX(float x) {
        // Width and index are computed before the empty check, so bounds must be set even when
        // there are no items.
        float cw = getItemWidth();
        int index = (int) Math.floor((x - getBoundsLeft()) / cw);
        if (getItems() == null || getItems().isEmpty()) {
            return null;
        } else if (index < 0) {
            index = 0;
        }

        if (getItems().size() > index) {
            return getItems().get(index);
        } else {
            return getItems().get(getItems().size() - 1);
        }
    }

    @Override
    public ChartConfig setItems(List<IndicatorBean> items) {
        this.items = items;
        // The range is refreshed here, so a mapper set afterwards has no effect until
        // computeValueRange runs again.
        computeValueRange();
        return this;
    }

    @Override
    public float getValueAtY(float y) {
        float min = getScaledMinValue();
        float max = getMaxX();
        float bottom = getBottomY();
        float top = getTopY();
        // Treats the argument as a value between the scaled min and getMaxX and returns the y
        // coordinate, with min at the bottom and max at the top: min 0, max 100, bottom 200, top 0
        // and argument 25 give 200 - 25 × 200 / 100 = 150.
        return bottom - (y - min) * (bottom - top) / (max - min);
    }

    @Override
    public float getItemWidth() {
        // Each item gets an equal share of the bounds width: width 300 and 30 items give 10. With
        // an item count of 0 and a nonzero width, the float division yields infinity.
        return (getBoundsRight() - getBoundsLeft()) / getItemCount();
    }

    @Override
    public ChartConfig setItemCount(int itemCount) {
        this.itemCount = itemCount;
        return this;
    }

    @Override
    public float getBoundsRight() {
        return this.bounds.right;
    }

    @Override
    public ChartConfig setTopPadding(float topPadding) {
        this.topPadding = topPadding;
        return this;
    }

    @Override
    public float getMaxX() {
        // Adds the offset share of the scaled minimum to the maximum: max 100, min 50 and offset
        // 0.1 give 100 + 45 × 0.1 = 104.5.
        return maxValue + getScaledMinValue() * getOffset();
    }

    @Override
    public float getXAt(int index) {
        // Left edge of the slot at index, using the same width as getItemWidth: left 0, width 300,
        // 30 items and index 4 give 40.
        return (getBoundsRight() - getBoundsLeft()) / getItemCount() * index + getBoundsLeft();
    }

    @Override
    public ChartConfig setMapper(ChartRenderer mapper) {
        this.mapper = mapper;
        return this;
    }

    @Override
    public RectF getMiddleSectionRect() {
        // Rectangles are in coordinates local to contentRect, starting at 0,0 rather than at its
        // left and top. The middle band starts where the top band ends: height 1000, topRatio 0.6
        // and heightRatio 0.2 give 600 to 800.
        return new RectF(0, contentRect.height() * topRatio, contentRect.width(), contentRect.height() * (topRatio + heightRatio));
    }

    @Override
    public RectF getBottomSectionRect() {
        // Anchored to the bottom edge and independent of the other ratios: bottomRatio 0.2 of
        // height 1000 spans 800 to 1000.
        return new RectF(0, contentRect.height() - contentRect.height() * bottomRatio, contentRect.width(), contentRect.height());
    }

    @Override
    public RectF getTopSectionRect() {
        return new RectF(0, 0, contentRect.width(), contentRect.height() * topRatio);
    }

    @Override
    public ChartRenderer getMapper() {
        return this.mapper;
    }

    @Override
    public ChartConfig setContentRect(RectF contentRect) {
        this.contentRect = contentRect;
        return this;
    }

    @Override
    public ChartConfig setStartIndex(int start) {
        this.startIndex = start;
        return this;
    }

    @Override
    public int getStartIndex() {
        return this.startIndex;
    }

    @Override
    public ChartConfig setBarWidth(float barWidth) {
        this.barWidth = barWidth;
        return this;
    }

    @Override
    public int getEndIndex() {
        return this.endIndex;
    }

    @Override
    public ChartConfig setBounds(RectF bounds) {
        this.bounds = bounds;
        return this;
    }

    @Override
    public float getBottomY() {
        return this.bounds.bottom - this.bottomPadding;
    }

    @Override
    public float getScaledMinValue() {
        // Lowers the minimum by the offset fraction: min 50 and offset 0.1 give 45.
        return this.minValue * (1.0F - getOffset());
    }

    @Override
    public float getBoundsLeft() {
        return this.bounds.left;
    }

    @Override
    public ChartConfig setBottomPadding(float bottomPadding) {
        this.bottomPadding = bottomPadding;
        return this;
    }

    @Override
    public ChartConfig setHeightRatio(float heightRatio) {
        this.heightRatio = heightRatio;
        return this;
    }

    @Override
    public float getBarWidth() {
        return this.barWidth;
    }

    @Override
    public Float getTopRatio() {
        return this.topRatio;
    }

    @Override
    public int getItemCount() {
        return this.itemCount;
    }

    @Override
    public Float getHeightRatio() {
        return this.heightRatio;
    }

    @Override
    public ChartConfig setOffset(float offset) {
        this.offset = offset;
        return this;
    }

    @Override
    public ChartConfig setMaxValue(float value) {
        this.maxValue = value;
        return this;
    }

    @Override
    public ChartConfig setMinValue(float value) {
        this.minValue = value;
        return this;
    }

    @Override
    public Float getBottomRatio() {
        return this.bottomRatio;
    }

    @Override
    public ChartConfig setTopRatio(float ratio) {
        this.topRatio = ratio;
        return this;
    }

    @Override
    public List<IndicatorBean> getItems() {
        return this.items;
    }

    @Override
    public ChartConfig setBottomRatio(float ratio) {
        this.bottomRatio = ratio;
        return this;
    }

    @Override
    public float getTopY() {
        return this.bounds.top + this.topPadding;
    }

    @Override
    public RectF getBounds() {
        return this.bounds;
    }
}
