/*
 * Declares float get and set access for shortLine and shortMA1.
 */
package com.zalvoro.chart.bean;

public interface ShortLineBounds {
    float getShortLine();

    void setShortLine(float shortLine);
    float getShortMA1();
    void setShortMA1(float shortMA1);
}
