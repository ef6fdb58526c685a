/*
 * Holds net-turnover and circulating-value figures for one stock, identified by stockId and
 * stockName. Its fields are public as well as having getters and setters, so direct writes bypass
 * the setters. Nothing is checked or defaulted, and stockName reads back as null when unset.
 */
package com.norvaza.finance.bean.response;

/**
 * 历史资金净流入
 */
public class TJFundInfo {

    /**
     * Unlike the other classes here, this one does not implement ChartRenderer, so it cannot be
     * passed where that type is required.
     */
    public int stockId;
    public float allNetTurnover;
    public float oldNetTurnover;
    public float mLlCirculatingValue;
    public float mLlCirculatingValueBi;
    public String stockName;
    public float llNetTurnover;

    public float getAllNetTurnover() {
        return allNetTurnover;
    }

    public float getLlNetTurnover() {
        return llNetTurnover;
    }

    public float getOldNetTurnover() {
        return oldNetTurnover;
    }

    public int getStockId() {
        return stockId;
    }

    public String getStockName() {
        return stockName;
    }

    public float getmLlCirculatingValue() {
        return mLlCirculatingValue;
    }

    public float getmLlCirculatingValueBi() {
        return mLlCirculatingValueBi;
    }

    public void setAllNetTurnover(float allNetTurnover) {
        this.allNetTurnover = allNetTurnover;
    }

    public void setLlNetTurnover(float llNetTurnover) {
        this.llNetTurnover = llNetTurnover;
    }

    public void setOldNetTurnover(float oldNetTurnover) {
        this.oldNetTurnover = oldNetTurnover;
    }

    public void setStockId(int stockId) {
        this.stockId = stockId;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public void setmLlCirculatingValue(float mLlCirculatingValue) {
        this.mLlCirculatingValue = mLlCirculatingValue;
    }

    public void setmLlCirculatingValueBi(float mLlCirculatingValueBi) {
        this.mLlCirculatingValueBi = mLlCirculatingValueBi;
    }
}
