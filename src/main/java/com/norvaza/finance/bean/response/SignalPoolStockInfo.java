package com.norvaza.finance.bean.response;

/**
 * A stock picked into a signal pool: the stock, the trade date (yyyyMMdd) it was picked,
 * whether the buy signal fired (isBuy 1) and whether it is in the watchlist (isOptional 1).
 */
public class SignalPoolStockInfo {
    private String stockId;
    private String stockCode;
    private String stockName;
    private String tradeDate;
    private int isBuy;
    private int isOptional;

    public String getStockId() {
        return stockId;
    }

    public String getStockCode() {
        return stockCode;
    }

    public String getStockName() {
        return stockName;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public int getIsOptional() {
        return isOptional;
    }

    public void setIsOptional(int isOptional) {
        this.isOptional = isOptional;
    }
}
