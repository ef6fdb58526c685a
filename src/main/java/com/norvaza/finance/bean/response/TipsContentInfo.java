/*
 * Pairs a page of PersonalTipsContentInfo items with a TipsInfo object and an int total. total is
 * set on its own and is not computed from data, so it can differ from data.size().
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.util.List;

public class TipsContentInfo implements ChartRenderer{
    private int total;
    private TipsInfo stocktipObj;
    private List<PersonalTipsContentInfo> data;

    public List<PersonalTipsContentInfo> getData() {
        return data;
    }

    public TipsInfo getStocktipObj() {
        return stocktipObj;
    }

    public int getTotal() {
        return total;
    }

    public void setData(List<PersonalTipsContentInfo> data) {
        this.data = data;
    }

    public void setStocktipObj(TipsInfo stocktipObj) {
        this.stocktipObj = stocktipObj;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
