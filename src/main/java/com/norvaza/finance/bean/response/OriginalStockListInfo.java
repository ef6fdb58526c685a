/*
 * Pairs a total count with a list of AppStockInfo. The two are set separately, so totalNum need
 * not equal getSortList().size().
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.util.ArrayList;
import java.util.List;

public class OriginalStockListInfo implements ChartRenderer {



    private int totalNum;
    private List<AppStockInfo> sortList;

    public List<AppStockInfo> getSortList() {
        // The fallback empty list is new on each call and is not stored.
        return sortList == null ? new ArrayList<AppStockInfo>() : sortList;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setSortList(List<AppStockInfo> sortList) {
        this.sortList = sortList;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
