package com.zalvoro.chart.bean;

/**
 * A record of an indicator the user has unlocked for one stock (stock_code is the security id).
 */
public class IndicatorsRecordInfo {
    private int stock_code;

    public int getStock_code() {
        return stock_code;
    }
}
