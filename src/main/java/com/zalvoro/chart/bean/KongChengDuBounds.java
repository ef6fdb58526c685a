package com.zalvoro.chart.bean;

/**
 * Holds a single float value. IndicatorBean extends this, so KlineBean implements it.
 */
public interface KongChengDuBounds {
    float getKongPanChengDu();
    void setKongPanChengDu(float kongPanChengDu);
}
