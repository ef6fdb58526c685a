/*
 * Declares read and write access to an upper and a lower float bound.
 */
package com.zalvoro.chart.bean;

public interface DscpBounds {
    float getDscpShangXian();

    float getDscpXiaXian();

    void setDscpShangXian(float dscpShangXian);

    void setDscpXiaXian(float dscpXiaXian);
}
