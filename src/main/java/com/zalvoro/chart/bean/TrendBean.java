package com.zalvoro.chart.bean;

/**
 * 是否时是涨的趋势
 */
public interface TrendBean extends Marker {

    /**
     * Direction of this item: UP, FLAT or DOWN.
     */
    TrendDirection getIsUpOrDown();

    /**
     * Sets is up up or down.
     *
     * @param isUpOrDown the is up or down
     */
    void setIsUpOrDown(TrendDirection isUpOrDown);
}
