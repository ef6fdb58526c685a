/*
 * Holds the shared layout state for an indicator panel and maps data indices to x positions and
 * values to y positions. That state covers bounds, paddings, item count, bar width, zoom, and the
 * primary and secondary scales and ranges. setEntities stores the list and immediately runs
 * computeRange, which reduces the subclass's getMaxValue and getMinValue over every entity into
 * minValue and maxValue. getVisibleMin and getVisibleMax derive the vertical window from those two
 * fields and the zoom level. valueToY projects through that window into the padded content area.
 * setBounds and setItemCount must be called before any position method, since those read bounds
 * and divide by itemCount.
 */
package com.zalvoro.chart.draw;

import android.content.Context;
import android.graphics.RectF;

import com.zalvoro.chart.bean.IndicatorBean;

import java.util.List;

public abstract class IndicatorChartDraw<T> extends BaseRenderer<T> {
    /**
     * Another renderer whose visible window a subclass can read; MaAreaDraw takes its whole value
     * range from it.
     */
    private IndicatorChartDraw linkedChart;
    protected LastPriceMarker marker;
    private float legendScale;

    protected boolean primary;
    private float zoomLevel;
    private float primaryScale;
    private float secondaryScale;
    private float primaryRange;
    private float secondaryRange;
    private int dataOffset;

    private int itemCount;
    private float barWidth;
    private RectF bounds;
    protected float minValue, maxValue;
    private float fixedMax;
    private float topPadding;
    private float bottomPadding;
    private int padding;
    /**
     * Besides its getter, MacdDraw.drawTooltip uses this as the x offset of the tooltip text from
     * the left bound.
     */
    private float fontSize = (float) 90.0;
    private int gridLines;

    protected List<IndicatorBean> entities;
    protected String label;

    public IndicatorChartDraw(Context context) {
        super(context);
    }

    @Override
    public void computeRange() {
        // A null list leaves minValue at Float.MIN_VALUE, the smallest positive float rather than
        // the most negative, and maxValue at Float.MAX_VALUE; an empty list ends with the same
        // values because the loop never runs.
        if (entities == null) {
            minValue = Float.MIN_VALUE;
            maxValue = Float.MAX_VALUE;
            return;
        }

        int len = entities.size();
        minValue = Float.MIN_VALUE;
        maxValue = Float.MAX_VALUE;
        // minValue ends as the largest getMaxValue result, seeded by the first entity, and
        // maxValue as the smallest getMinValue result. Example: entities giving (max 5, min 1) and
        // (max 8, min -2) end with minValue 8 and maxValue -2.
        for (int i = 0; i < len; i++) {
            IndicatorBean ee = entities.get(i);
            // The cast to T is unchecked under erasure, so an entity of the wrong type only fails
            // inside the subclass's getMaxValue or getMinValue.
            float minTemp = getMaxValue((T) ee);
            minValue = i == 0 ? minTemp : Math.max(minTemp, minValue);

            float maxTemp = getMinValue((T) ee);
            maxValue = Math.min(maxTemp, maxValue);
        }
    }

    @Override
    public float getZoomLevel() {
        // A negative zoom is clamped to 0 and written back to the field, so this getter can change
        // state.
        if (zoomLevel < 0) {
            zoomLevel = 0;
        }
        return zoomLevel;
    }

    @Override
    public IndicatorBean getEntityAt(float x) {

        float width = getItemWidth();

        // floor maps a point inside a slot to that slot. With left 0 and width 10, x 15 gives
        // index 1.
        int index = (int) Math.floor((x - getBoundsLeft()) / width);

        // The emptiness check comes after the index is computed. An x right of the last slot
        // clamps to the last entity, and an x left of the bounds clamps to the first.
        if (getEntities() == null || getEntities().isEmpty()) {
            return null;
        }
        if (index < 0) index = 0;
        if (getEntities().size() > index) {
            return getEntities().get(index);
        }
        return getEntities().get(getEntities().size() - 1);
    }

    @Override
    public void setEntities(List<IndicatorBean> entities) {
        this.entities = entities;
        computeRange();
    }

    @Override
    public float valueToY(float value) {
        float max = getVisibleMax();
        float min = getVisibleMin();
        return (getContentBottom()) - (value - min)
                * (getContentBottom() - getContentTop()) / (max - min);
    }

    @Override
    public float getItemWidth() {
        return (getBoundsRight() - getBoundsLeft()) / getItemCount();
    }

    @Override
    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    @Override
    public float getBoundsRight() {
        return bounds.right;
    }

    @Override
    public void setTopPadding(float topPadding) {
        this.topPadding = topPadding;
    }

    @Override
    public float getVisibleMax() {
        return minValue + (getVisibleMin() * getZoomLevel());

    }

    @Override
    public float getItemX(int index) {
        return index * ((getBoundsRight() - getBoundsLeft()) / getItemCount()) + getBoundsLeft();
    }

    @Override
    public void setPrimaryScale(float primaryScale) {
        this.primaryScale = primaryScale;
    }

    @Override
    public void setGridLines(int gridLines) {
        this.gridLines = gridLines;
    }

    @Override
    public float getBottomPadding() {
        return bottomPadding;
    }

    @Override
    public void setPrimaryRange(float primaryRange) {
        this.primaryRange = primaryRange;
    }

    @Override
    public Float getPrimaryRange() {
        return primaryRange;
    }

    @Override
    public float getTopPadding() {
        return topPadding;
    }

    @Override
    public Float getPrimaryScale() {
        return primaryScale;
    }

    public IndicatorChartDraw getLinkedChart() {
        return linkedChart;
    }

    public float getLegendScale() {
        return legendScale;
    }

    public LastPriceMarker getMarker() {
        return marker;
    }

    @Override
    public void setIndex(int index) {
        dataOffset = index;
    }

    public float getFontSize() {
        return fontSize;
    }

    @Override
    public int getDataOffset() {
        return dataOffset;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    @Override
    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public void setLinkedChart(IndicatorChartDraw linkedChart) {
        this.linkedChart = linkedChart;
    }

    @Override
    public int getGridLines() {
        return gridLines;
    }

    public void setLegendScale(float legendScale) {
        this.legendScale = legendScale;
    }

    @Override
    public void setBounds(RectF bounds) {
        this.bounds = bounds;
    }

    public void setMarker(LastPriceMarker marker) {
        this.marker = marker;
    }

    @Override
    public float getContentBottom() {
        return bounds.bottom - bottomPadding;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public float getVisibleMin() {
        return maxValue * (1 - getZoomLevel());
    }

    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
    }

    @Override
    public float getBoundsLeft() {
        return bounds.left;
    }

    @Override
    public void setBottomPadding(float bottomPadding) {
        this.bottomPadding = bottomPadding;
    }

    @Override
    public void setSecondaryScale(float secondaryScale) {
        this.secondaryScale = secondaryScale;
    }

    @Override
    public float getBarWidth() {
        return barWidth;
    }

    @Override
    public Float getFixedMax() {
        return fixedMax;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public Float getSecondaryScale() {
        return secondaryScale;
    }

    @Override
    public void setZoomLevel(float zoomLevel) {
        this.zoomLevel = zoomLevel;
    }

    @Override
    public void setMinValue(float minValue) {
        this.minValue = minValue;
    }

    @Override
    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public Float getSecondaryRange() {
        return secondaryRange;
    }

    @Override
    public void setFixedMax(float fixedMax) {
        this.fixedMax = fixedMax;
    }

    @Override
    public List<IndicatorBean> getEntities() {
        return entities;
    }

    @Override
    public void setSecondaryRange(float secondaryRange) {
        this.secondaryRange = secondaryRange;
    }

    @Override
    public float getContentTop() {
        return bounds.top + topPadding;
    }

    @Override
    public RectF getBounds() {
        return bounds;
    }
}
