/*
 * Per-bar market record holding open, high, low and close prices plus turnover, volume, trade
 * count, amount and change figures. Every field except mSecurityID has a plain getter and setter
 * pair that does no validation or conversion. Because the fields are public, callers can also
 * write them directly. volume and businessAmount are long and the rest are float. The class
 * carries no NormChartType annotation.
 */
package com.market.data.bean.norm;

import com.market.data.bean.BaseInfo;

public class BasicNormInfo extends BaseInfo {
    public float mOpenPx;
    public float mHighPx;
    public float mLowPx;
    public float mClosePx;

    public float llNetTurnover;
    public float zhuliNetTurnover; // 主力净额

    public long volume;  // 成交量 long

    public float preClosePx;
    public long businessAmount; // 成交笔数 long
    public float businessBalance; // 成交金额
    public float priceChange;
    public float priceChangeRate;

    /**
     * No accessor exists for this id; it is read and written only as a public field.
     */
    public int mSecurityID;

    public float getHighPx() {
        return mHighPx;
    }

    public float getLowPx() {
        return mLowPx;
    }

    public void setHighPx(float mHighPx) {
        this.mHighPx = mHighPx;
    }

    public void setOpenPx(float mOpenPx) {
        this.mOpenPx = mOpenPx;
    }

    public void setClosePx(float mClosePx) {
        this.mClosePx = mClosePx;
    }

    public void setLowPx(float mLowPx) {
        this.mLowPx = mLowPx;
    }

    public void setBusinessAmount(long businessAmount) {
        this.businessAmount = businessAmount;
    }

    public void setBusinessBalance(float businessBalance) {
        this.businessBalance = businessBalance;
    }

    public void setPreClosePx(float preClosePx) {
        this.preClosePx = preClosePx;
    }

    public void setPriceChange(float priceChange) {
        this.priceChange = priceChange;
    }

    public void setPriceChangeRate(float priceChangeRate) {
        this.priceChangeRate = priceChangeRate;
    }

    public void setZhuliNetTurnover(float zhuliNetTurnover) {
        this.zhuliNetTurnover = zhuliNetTurnover;
    }

    public void setVolume(long volume) {
        this.volume = volume;
    }

    public void setLlNetTurnover(float llNetTurnover) {
        this.llNetTurnover = llNetTurnover;
    }

    public float getZhuliNetTurnover() {
        return zhuliNetTurnover;
    }

    public long getVolume() {
        return volume;
    }

    public float getLlNetTurnover() {
        return llNetTurnover;
    }

    public float getPreClosePx() {
        return preClosePx;
    }

    public long getBusinessAmount() {
        return businessAmount;
    }

    public float getBusinessBalance() {
        return businessBalance;
    }

    public float getPriceChange() {
        return priceChange;
    }

    public float getPriceChangeRate() {
        return priceChangeRate;
    }

    public float getOpenPx() {
        return mOpenPx;
    }

    public float getClosePx() {
        return mClosePx;
    }

    /**
     * Prints the price, volume and change fields only; llNetTurnover, zhuliNetTurnover,
     * mSecurityID and date are left out.
     */
    @Override
    public String toString() {
        return "BasicNormInfo{" +
                "mOpenPx=" + mOpenPx +
                ", mHighPx=" + mHighPx +
                ", mLowPx=" + mLowPx +
                ", mClosePx=" + mClosePx +
                ", volume=" + volume +
                ", preClosePx=" + preClosePx +
                ", businessAmount=" + businessAmount +
                ", businessBalance=" + businessBalance +
                ", priceChange=" + priceChange +
                ", priceChangeRate=" + priceChangeRate +
                '}';
    }
}
