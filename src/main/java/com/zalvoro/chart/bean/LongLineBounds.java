package com.zalvoro.chart.bean;

/**
 * Pairs longLine with longMA1. The two are stored and set independently.
 */
public interface LongLineBounds {
    float getLongLine();

    void setLongLine(float longLine);

    float getLongMA1();

    void setLongMA1(float longMA1);
}
