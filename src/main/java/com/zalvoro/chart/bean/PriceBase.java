/*
 * Combines Marker and CaoQianBounds with price, date, date-string and volume reads; only the two
 * prices have setters here.
 */
package com.zalvoro.chart.bean;

import java.util.Date;

public interface PriceBase extends Marker, CaoQianBounds {
    float getAvgPrice();

    float getRealPrice();

    void setAvgPrice(float avgPrice);


    void setRealPrice(float realPrice);

    Date getDate();

    String getDateStr();

    long getVolume();



}
