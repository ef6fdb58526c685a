package com.zalvoro.chart.bean;

/**
 * Reads OHLC prices and holds a SAR value set per bar.
 */
public interface OhlcSarBean {

    /**
     * 设置 SAR
     */
    void setSAR(float sar);

    /**
     * 获取开盘价
     */
    float getOpen();

    /**
     * 获取最高价
     */
    float getHigh();

    /**
     * 获取最低价
     */
    float getLow();

    /**
     * 获取收盘价
     */
    float getClose();

    /**
     * 获取 SAR
     */
    float getSAR();
}
