/*
 * Declares float accessors for jiAnXian and for JAXJ, JAXA and JAXX, four separately stored
 * values.
 */
package com.zalvoro.chart.bean;

/**
 * <dl>
 * <dt>功能描述:</dt> <dd>吉安线</dd>
 * <dl>
 * <p>
 *
 */
public interface JiAnBounds {
    float getJiAnXian();

    void setJiAnXian(float jiAnXian);

    float getJAXJ();

    void setJAXJ(float JAXJ);

    float getJAXA();

    void setJAXA(float JAXA);

    float getJAXX();

    void setJAXX(float JAXX);
}
