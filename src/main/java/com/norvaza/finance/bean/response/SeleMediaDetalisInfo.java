/*
 * Pairs one article detail, held as a SelfMediaInfo, with a list of recommended entries whose
 * element type is the nested RecommendedArticleListBean class.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.util.List;

public class SeleMediaDetalisInfo implements ChartRenderer {

    private SelfMediaInfo articleDetail;
    /**
     * Returned by reference; it is null if the setter was never called.
     */
    private List<RecommendedArticleListBean> recommendedArticleList;

    public SelfMediaInfo getArticleDetail() {
        return articleDetail;
    }

    public List<RecommendedArticleListBean> getRecommendedArticleList() {
        return recommendedArticleList;
    }

    public void setArticleDetail(SelfMediaInfo articleDetail) {
        this.articleDetail = articleDetail;
    }

    public void setRecommendedArticleList(List<RecommendedArticleListBean> recommendedArticleList) {
        this.recommendedArticleList = recommendedArticleList;
    }

    public static class RecommendedArticleListBean {
    }
}
