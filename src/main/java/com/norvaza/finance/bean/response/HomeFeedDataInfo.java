/*
 * Holds one feed entry's stock name and code, signal title and type, and an int trade type.
 */
package com.norvaza.finance.bean.response;

public class HomeFeedDataInfo {

    /**
     * Fields are public and also have getters and setters, so direct writes and setter calls
     * change the same state; neither path checks the value.
     */
    public String stockName;
    public String stockCode;
    public String signalTitle;
    public String signalType;
    /**
     * Primitive int, so it reads 0 when not set.
     */
    public int tradeType;

    public String getSignalTitle() {
        return signalTitle;
    }

    public String getSignalType() {
        return signalType;
    }

    public String getStockCode() {
        return stockCode;
    }

    public String getStockName() {
        return stockName;
    }

    public int getTradeType() {
        return tradeType;
    }

    public void setSignalTitle(String signalTitle) {
        this.signalTitle = signalTitle;
    }

    public void setSignalType(String signalType) {
        this.signalType = signalType;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }
}
