/*
 * Carries a previous close price, one list of minute points and a list of such lists. Both list
 * getters return a fresh, unstored empty ArrayList when nothing was set.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.util.ArrayList;
import java.util.List;

public class OriginalMinuteData implements ChartRenderer {


    private float preClosePrice;
    private List<List<OriginalMinuteKLineInfo>> fiveTrendList;
    private List<OriginalMinuteKLineInfo> trendList;

    public List<List<OriginalMinuteKLineInfo>> getFiveTrendList() {
        // Only the outer list is guarded; a null inner list inside it is returned as it is.
        return fiveTrendList == null ? new ArrayList<List<OriginalMinuteKLineInfo>>() : fiveTrendList;
    }

    public List<OriginalMinuteKLineInfo> getTrendList() {
        return trendList == null ? new ArrayList<OriginalMinuteKLineInfo>() : trendList;
    }

    public float getPreClosePrice() {
        return preClosePrice;
    }

    public void setFiveTrendList(List<List<OriginalMinuteKLineInfo>> fiveTrendList) {
        this.fiveTrendList = fiveTrendList;
    }

    public void setPreClosePrice(float preClosePrice) {
        this.preClosePrice = preClosePrice;
    }

    public void setTrendList(List<OriginalMinuteKLineInfo> trendList) {
        this.trendList = trendList;
    }

}
