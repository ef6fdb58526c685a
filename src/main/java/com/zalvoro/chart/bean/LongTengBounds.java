package com.zalvoro.chart.bean;

/**
 * Holds a single float value. IndicatorBean extends this, so KlineBean must implement both
 * methods.
 */
public interface LongTengBounds {
    float getLongTengSiHai();
    void setLongTengSiHai(float longTengSiHai);
}
