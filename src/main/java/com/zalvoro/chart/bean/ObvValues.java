/*
 * Declares OBV and its average; the average is written with setMAObv and read with getMaObv.
 */
package com.zalvoro.chart.bean;

public interface ObvValues {

    float getObv();

    void setObv(float obv);

    float getMaObv();

    void setMAObv(float maObv);
}
