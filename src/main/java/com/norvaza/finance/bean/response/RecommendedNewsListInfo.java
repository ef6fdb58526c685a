/*
 * Bundles the lists for a news page: three separate lists of RecommendedNewsInfo plus one list of
 * BannerInfo, each set and returned by reference.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.util.List;

/**
 * 资讯页推荐新闻列表 信息
 */

public class RecommendedNewsListInfo implements ChartRenderer {
    /**
     * Every getter returns its field as stored, so a list that was never set comes back null and
     * callers must check it before iterating.
     */
    private List<RecommendedNewsInfo> cpjxNews;
    /**
     * This is the only list here with a different element type.
     */
    private List<BannerInfo> zxBanners;
    private List<RecommendedNewsInfo> recommendedNews;
    private List<RecommendedNewsInfo> topNews;

    public List<RecommendedNewsInfo> getCpjxNews() {
        return cpjxNews;
    }

    public void setCpjxNews(List<RecommendedNewsInfo> cpjxNews) {
        this.cpjxNews = cpjxNews;
    }

    public List<BannerInfo> getZxBanners() {
        return zxBanners;
    }

    public void setZxBanners(List<BannerInfo> zxBanners) {
        this.zxBanners = zxBanners;
    }

    public List<RecommendedNewsInfo> getRecommendedNews() {
        return recommendedNews;
    }

    public void setRecommendedNews(List<RecommendedNewsInfo> recommendedNews) {
        this.recommendedNews = recommendedNews;
    }

    public List<RecommendedNewsInfo> getTopNews() {
        return topNews;
    }

    public void setTopNews(List<RecommendedNewsInfo> topNews) {
        this.topNews = topNews;
    }
}
