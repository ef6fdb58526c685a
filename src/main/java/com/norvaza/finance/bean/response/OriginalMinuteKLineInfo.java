/*
 * Holds one minute point: price, weighted price, volume and balance, previous close, change and
 * change rate, date, minute time, timestamp and stock code, all set and read through plain
 * accessors.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class OriginalMinuteKLineInfo implements ChartRenderer {


    private long businessAmount;
    private float businessBalance;
    /**
     * marketDate and minTime are ints, while OriginalKLineInfo keeps marketDate as a long. A value
     * cast from there wraps silently if it exceeds 2147483647.
     */
    private int marketDate;
    private int minTime;
    /**
     * preClosePrice, priceChange and priceChangeRate are doubles while stockPrice and wavgPrice
     * are floats. Mixing them widens the float and carries its rounding along: 10.1f becomes
     * 10.100000381469727.
     */
    private double preClosePrice;
    private double priceChange;
    private double priceChangeRate;
    private String stockCode;
    private float stockPrice;
    /**
     * timestamp is kept alongside marketDate and minTime, and the class does not check that they
     * agree.
     */
    private long timestamp;
    private float wavgPrice;

    public long getBusinessAmount() {
        return businessAmount;
    }

    public float getBusinessBalance() {
        return businessBalance;
    }

    public int getMarketDate() {
        return marketDate;
    }

    public int getMinTime() {
        return minTime;
    }

    public double getPreClosePrice() {
        return preClosePrice;
    }

    public double getPriceChange() {
        return priceChange;
    }

    public double getPriceChangeRate() {
        return priceChangeRate;
    }

    public String getStockCode() {
        // Never returns null, even though the field may hold null.
        return stockCode == null ? "" : stockCode;
    }

    public float getStockPrice() {
        return stockPrice;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public float getWavgPrice() {
        return wavgPrice;
    }

    public void setBusinessAmount(long businessAmount) {
        this.businessAmount = businessAmount;
    }

    public void setBusinessBalance(float businessBalance) {
        this.businessBalance = businessBalance;
    }

    public void setMarketDate(int marketDate) {
        this.marketDate = marketDate;
    }

    public void setMinTime(int minTime) {
        this.minTime = minTime;
    }

    public void setPreClosePrice(double preClosePrice) {
        this.preClosePrice = preClosePrice;
    }

    public void setPriceChange(double priceChange) {
        this.priceChange = priceChange;
    }

    public void setPriceChangeRate(double priceChangeRate) {
        this.priceChangeRate = priceChangeRate;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public void setStockPrice(float stockPrice) {
        this.stockPrice = stockPrice;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setWavgPrice(float wavgPrice) {
        this.wavgPrice = wavgPrice;
    }

}
