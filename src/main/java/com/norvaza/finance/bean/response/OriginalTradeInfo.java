/*
 * Holds one trade record: amount, direction code, price and timestamp. All four are primitives and
 * read 0 when unset.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class OriginalTradeInfo implements ChartRenderer {


    /**
     * businessAmount is an int, unlike the long volumes in the bar classes, so it cannot hold
     * values above 2147483647.
     */
    private int businessAmount;
    /**
     * The direction is a plain int with no defined constants or validation here, so any number is
     * accepted.
     */
    private int businessDirection;
    private float stockPrice;
    private long timestamp;

    public int getBusinessAmount() {
        return businessAmount;
    }

    public int getBusinessDirection() {
        return businessDirection;
    }

    public float getStockPrice() {
        return stockPrice;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setBusinessAmount(int businessAmount) {
        this.businessAmount = businessAmount;
    }

    public void setBusinessDirection(int businessDirection) {
        this.businessDirection = businessDirection;
    }

    public void setStockPrice(float stockPrice) {
        this.stockPrice = stockPrice;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
