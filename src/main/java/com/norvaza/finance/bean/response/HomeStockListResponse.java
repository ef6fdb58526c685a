/*
 * Public-field stock entry with the id and date as strings and the price values as floats.
 */
package com.norvaza.finance.bean.response;

public class HomeStockListResponse {
    public String stockId;
    public String tradeDate;
    public float mLastPx;
    public float mPxChgRatio;
    public int isPower;
}
