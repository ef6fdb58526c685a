/*
 * Pairs a list of StockLiveInfo entries with a list of StockHistoryInfo entries; both getters
 * return the stored references, null if unset.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.util.List;

public class StokeLiveInfoFirst implements ChartRenderer {

    private List<StockLiveInfo> onLive;
    private List<StockHistoryInfo> review;


    public List<StockLiveInfo> getOnLive() {
        return onLive;
    }

    public List<StockHistoryInfo> getReview() {
        return review;
    }

    public void setOnLive(List<StockLiveInfo> onLive) {
        this.onLive = onLive;
    }

    public void setReview(List<StockHistoryInfo> review) {
        this.review = review;
    }


}
