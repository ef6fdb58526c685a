/*
 * Holds two separate lists of ViewPointInfo, discernArticles and newsArticles, each stored and
 * returned as the same reference without copying; a list stays null until its setter runs.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.util.List;

public class ViewPointListInfo implements ChartRenderer {

    private List<ViewPointInfo> discernArticles;
    private List<ViewPointInfo> newsArticles;

    public List<ViewPointInfo> getDiscernArticles() {
        return discernArticles;
    }

    public List<ViewPointInfo> getNewsArticles() {
        return newsArticles;
    }

    public void setDiscernArticles(List<ViewPointInfo> discernArticles) {
        this.discernArticles = discernArticles;
    }

    public void setNewsArticles(List<ViewPointInfo> newsArticles) {
        this.newsArticles = newsArticles;
    }
}
