/*
 * Contract for a chart's layout and value-range settings: setters return the config so calls
 * chain, and getters expose bounds, per-item slot geometry, section rectangles and the value-to-y
 * mapping.
 */
package com.zalvoro.chart.config;

import android.graphics.RectF;

import com.zalvoro.chart.bean.IndicatorBean;
import com.zalvoro.chart.draw.ChartRenderer;

import java.util.List;

public interface ChartConfig {
    /**
     * BaselineChartConfig overrides this to centre the range on a baseline.
     */
    void computeValueRange();

    float getOffset();

    float getItemWidth();

    ChartConfig setItemCount(int size);

    ChartConfig setTopPadding(float height);

    IndicatorBean getItemAtX(float x);

    float getMaxX();

    float getXAt(int index);

    ChartConfig setMapper(ChartRenderer mapper);

    RectF getMiddleSectionRect();

    RectF getBottomSectionRect();

    RectF getTopSectionRect();

    ChartRenderer getMapper();

    ChartConfig setContentRect(RectF contentRect);

    ChartConfig setStartIndex(int start);

    int getStartIndex();

    ChartConfig setBarWidth(float barWidth);

    int getEndIndex();

    ChartConfig setBounds(RectF bounds);

    float getBottomY();

    float getScaledMinValue();

    float getBoundsLeft();

    ChartConfig setBottomPadding(float bottomHeight);

    ChartConfig setHeightRatio(float heightRatio);

    float getBarWidth();

    Float getTopRatio();

    int getItemCount();

    Float getHeightRatio();

    ChartConfig setOffset(float offset);

    ChartConfig setMaxValue(float max);

    ChartConfig setMinValue(float min);

    Float getBottomRatio();

    ChartConfig setTopRatio(float top);

    List<IndicatorBean> getItems();

    /**
     * In BaseChartConfig the argument is a value and the result is a y coordinate.
     */
    float getValueAtY(float y);

    ChartConfig setBottomRatio(float bottom);

    float getTopY();

    RectF getBounds();

    float getBoundsRight();

    /**
     * In BaseChartConfig, setting items also recomputes the value range through the mapper.
     */
    ChartConfig setItems(List<IndicatorBean> items);
}
