/*
 * Holds a list of RecommendedNewsInfo items for a ChartRenderer; the getter returns it as stored,
 * null if never set.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.util.List;

public class CPJXNewsInfo implements ChartRenderer {

    private List<RecommendedNewsInfo> cpjxNews;

    public List<RecommendedNewsInfo> getCpjxNews() {
        return cpjxNews;
    }

    public void setCpjxNews(List<RecommendedNewsInfo> cpjxNews) {
        this.cpjxNews = cpjxNews;
    }
}
