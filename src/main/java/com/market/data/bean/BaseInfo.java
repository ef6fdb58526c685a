/*
 * Base bean whose public date string the indicator beans inherit.
 */
package com.market.data.bean;

public class BaseInfo {

    public BaseInfo() {
    }

    public BaseInfo(String date) {
        this.date = date;
    }

    public String date;
}
