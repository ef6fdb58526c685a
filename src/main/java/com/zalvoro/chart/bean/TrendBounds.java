/*
 * Declares float get and set access for trend and upAndDown.
 */
package com.zalvoro.chart.bean;

public interface TrendBounds {

    float getTrend();

    void setTrend(float trend);

    float getUpAndDown();

    void setUpAndDown(float upAndDown);
}
