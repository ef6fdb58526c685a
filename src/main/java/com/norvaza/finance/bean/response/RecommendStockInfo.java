/*
 * Describes one stock signal: the signal's title and type plus the stock's code, name, id and
 * trade date. All six are stored as strings and passed through getters and setters without change.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class RecommendStockInfo implements ChartRenderer {
    /**
     * signalTitle : 科锐国际创60日新高
     * stockCode : 300662
     * stockName : 科锐国际
     * tradeDate : 2018-01-22 15:00:00
     */

    private String signalTitle;
    private String stockCode;
    private String stockName;
    /**
     * A string, not a date type; nothing here parses or checks its format.
     */
    private String tradeDate;
    /**
     * These two fields are absent from the sample above but are filled and read the same way as
     * the others.
     */
    private String signalType;
    private String stockId;

    public String getSignalTitle() {
        return signalTitle;
    }

    public String getSignalType() {
        return signalType;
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

    public void setSignalTitle(String signalTitle) {
        this.signalTitle = signalTitle;
    }

    public void setSignalType(String signalType) {
        this.signalType = signalType;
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
}
