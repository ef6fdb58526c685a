/*
 * Holds one stock's trade date, id, code, name, net deal amount and an int waveType, with plain
 * getters and setters.
 */
package com.norvaza.finance.bean.response;

public class HeroNetDealAmtInfo {

    private String tradeDate;
    private String stockId;
    private String stockCode;
    private String stockName;
    /**
     * The amount is kept as a String, so callers must parse it before any arithmetic, and a null
     * or non-numeric value fails at that parse step.
     */
    private String allNetDealAmt;
    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int waveType;

    public String getAllNetDealAmt() {
        return allNetDealAmt;
    }

    public String getStockCode() {
        return stockCode;
    }

    public String getStockId() {
        return stockId;
    }

    public String getStockName() {
        return stockName;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public int getWaveType() {
        return waveType;
    }

    public void setAllNetDealAmt(String allNetDealAmt) {
        this.allNetDealAmt = allNetDealAmt;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public void setStockId(String stockId) {
        this.stockId = stockId;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public void setWaveType(int waveType) {
        this.waveType = waveType;
    }
}
