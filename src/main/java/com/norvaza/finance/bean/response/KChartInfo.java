/*
 * Extends KlineBean with per-bar quote figures: previous close, price change and its rate,
 * turnover ratio, traded balance and amount. It adds only plain accessors and inherits everything
 * else from KlineBean.
 */
package com.norvaza.finance.bean.response;

import com.zalvoro.chart.bean.KlineBean;

public class KChartInfo extends KlineBean {


    /**
     * Types are mixed: preClosePrice and businessBalance are float, the change and ratio fields
     * double, and businessAmount long. Nothing here recomputes priceChange from preClosePrice, so
     * the setters must be fed consistent values.
     */
    private float preClosePrice;
    private double priceChange;
    private double turnoverRatio;
    private double priceChangeRate;
    private float businessBalance;
    private long businessAmount;

    public long getBusinessAmount() {
        return businessAmount;
    }

    public float getBusinessBalance() {
        return businessBalance;
    }

    public float getPreClosePrice() {
        return preClosePrice;
    }

    public double getPriceChange() {
        return priceChange;
    }

    public double getPriceChangeRate() {
        return priceChangeRate;
    }

    public double getTurnoverRatio() {
        return turnoverRatio;
    }

    public void setBusinessAmount(long businessAmount) {
        this.businessAmount = businessAmount;
    }

    public void setBusinessBalance(float businessBalance) {
        this.businessBalance = businessBalance;
    }

    public void setPreClosePrice(float preClosePrice) {
        this.preClosePrice = preClosePrice;
    }

    public void setPriceChange(double priceChange) {
        this.priceChange = priceChange;
    }

    public void setPriceChangeRate(double priceChangeRate) {
        this.priceChangeRate = priceChangeRate;
    }

    public void setTurnoverRatio(double turnoverRatio) {
        this.turnoverRatio = turnoverRatio;
    }
}
