/*
 * Wraps the stock list returned by a search in a single-field bean.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索实体类 顶部Item
 */

public class SearchResponse implements ChartRenderer {

    private List<AppStockInfo> stockList;

    public List<AppStockInfo> getStockList() {
        // A null list yields a new empty ArrayList that is not stored, so items added to it are
        // lost.
        return stockList==null?new ArrayList<AppStockInfo>():stockList;
    }

    public void setStockList(List<AppStockInfo> stockList) {
        this.stockList = stockList;
    }
}
