package com.norvaza.finance.bean.response;

/**
 * How many watch-the-market feed items a stock has (stockCode without the market prefix).
 */
public class DingPanInfo {
    private String stockCode;
    private int feedCount;

    public String getStockCode() {
        return stockCode;
    }

    public int getFeedCount() {
        return feedCount;
    }
}
