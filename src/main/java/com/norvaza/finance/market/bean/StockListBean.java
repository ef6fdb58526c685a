/*
 * Generic container pairing a stock name and an int code with a list of T. The constructor and
 * setter keep the list by reference without copying it. The no-argument constructor leaves the
 * name null, the code 0 and the list null.
 */
package com.norvaza.finance.market.bean;

import java.util.List;

public class StockListBean<T> {
    private int mStockCode;
    private String mStockName;
    private List<T> stockList;

    public StockListBean() {
    }

    public StockListBean(String stockName, int stockCode, List<T> stockList) {
        mStockName = stockName;
        mStockCode = stockCode;
        this.stockList = stockList;
    }

    public List<T> getStockList() {
        return stockList;
    }

    /**
     * Accessor names keep the fields' m prefix, so name-based JavaBeans binding sees the
     * properties mStockCode and mStockName.
     */
    public int getmStockCode() {
        return mStockCode;
    }

    public String getmStockName() {
        return mStockName;
    }

    public void setStockList(List<T> stockList) {
        this.stockList = stockList;
    }

    public void setmStockCode(int mStockCode) {
        this.mStockCode = mStockCode;
    }

    public void setmStockName(String mStockName) {
        this.mStockName = mStockName;
    }
}
