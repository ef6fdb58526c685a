/*
 * Carries one index quote, with id, sort position, code, name and three price figures, as a
 * mutable bean that implements ChartRenderer. Numeric fields start at zero, and the String getters
 * give an empty string in place of null.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class IndexInfo implements ChartRenderer {

    private int id;
    private int sortId;
    private String stockCode;

    private String stockName;

    /**
     * 最新价
     */
    private float lastPrice;

    /**
     * 价格变化
     */
    private float priceChange;

    /**
     * 变化率
     */
    private float priceChangeRate;

    public int getId() {
        return id;
    }

    /**
     * lastPrice, priceChange and priceChangeRate are set independently and nothing here recomputes
     * one from the others, so callers must supply matching values.
     */
    public float getLastPrice() {
        return lastPrice;
    }

    public float getPriceChange() {
        return priceChange;
    }

    public float getPriceChangeRate() {
        return priceChangeRate;
    }

    public int getSortId() {
        return sortId;
    }

    /**
     * Returns an empty string when no code was set or null was stored, so callers can use the
     * result without a null check.
     */
    public String getStockCode() {
        return stockCode == null ? "" : stockCode;
    }

    public String getStockName() {
        return stockName == null ? "" : stockName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastPrice(float lastPrice) {
        this.lastPrice = lastPrice;
    }

    public void setPriceChange(float priceChange) {
        this.priceChange = priceChange;
    }

    public void setPriceChangeRate(float priceChangeRate) {
        this.priceChangeRate = priceChangeRate;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }
}
