/*
 * Adds read-only access to the MACD, DIF and DEA floats on top of TrendBean.
 */
package com.zalvoro.chart.bean;

public interface MacdValues extends TrendBean{
    float getMacd();

    float getDif();

    float getDea();
}
