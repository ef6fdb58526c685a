/*
 * Declares float get and set access for K, D and J.
 */
package com.zalvoro.chart.bean;

public interface KdjValues {

    float getK();
    void setK(float k);

    float getD();
    void  setD(float d);

    float getJ();
    void setJ(float j);

}
