/*
 * Bundles the sections of one home data response as a ChartRenderer: a single StockLiveInfo and
 * TopicInfo, and lists of marquee items, live entries, three news lists, banners, video live
 * tables, stock live entries, gold live entries, viewpoints, product banners and stock review
 * items. Fields are set through plain setters and read back unchanged; unlike HomeDatasInfo23, no
 * getter replaces null with an empty list, so callers must check every section. Several lists
 * share an element type but are kept separate by field.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.util.List;

public class HomeDatasInfo implements ChartRenderer {

    /**
     * stockLive holds one StockLiveInfo while stockLiveList holds many of the same type; the two
     * are set independently and nothing keeps them consistent.
     */
    private StockLiveInfo stockLive;
    private List<LiveMarqueeInfo> interactInfo;
    /**
     * liveActiveArray and popularitytArray share the LiveInfo element type and are filled
     * independently through their own setters.
     */
    private List<LiveInfo> liveActiveArray;
    private List<LiveInfo> popularitytArray;
    /**
     * cpjxNews, topNews and recommendedNews all hold RecommendedNewsInfo, so the field, not the
     * element type, tells which news list an item came from.
     */
    private List<RecommendedNewsInfo> cpjxNews;
    private List<RecommendedNewsInfo> topNews;
    private List<RecommendedNewsInfo> recommendedNews;
    private List<BannerInfo> banners;
    private List<VideoLiveInfo> currenTLivetables;
    private List<StockLiveInfo> stockLiveList;
    private List<GoldLiveInfo> goldTdLive;
    private List<ViewPointInfo> viewpoint;
    private List<HomeProductBannerInfo> productInfo;
    /**
     * topic is a single object, so a missing topic is null rather than an empty list.
     */
    private TopicInfo topic;
    private List<StockHistoryInfo> stockReview;


    /**
     * Returns the stored list itself; a null field is returned as null.
     */
    public List<BannerInfo> getBanners() {
        return banners;
    }

    public List<RecommendedNewsInfo> getCpjxNews() {
        return cpjxNews;
    }

    public List<VideoLiveInfo> getCurrenTLivetables() {
        return currenTLivetables;
    }

    public List<GoldLiveInfo> getGoldTdLive() {
        return goldTdLive;
    }

    public List<LiveMarqueeInfo> getInteractInfo() {
        return interactInfo;
    }

    public List<LiveInfo> getLiveActiveArray() {
        return liveActiveArray;
    }

    public List<LiveInfo> getPopularitytArray() {
        return popularitytArray;
    }

    public List<HomeProductBannerInfo> getProductInfo() {
        return productInfo;
    }

    public List<RecommendedNewsInfo> getRecommendedNews() {
        return recommendedNews;
    }

    public StockLiveInfo getStockLive() {
        return stockLive;
    }

    public List<StockLiveInfo> getStockLiveList() {
        return stockLiveList;
    }

    public List<StockHistoryInfo> getStockReview() {
        return stockReview;
    }

    public List<RecommendedNewsInfo> getTopNews() {
        return topNews;
    }

    public TopicInfo getTopic() {
        return topic;
    }

    public List<ViewPointInfo> getViewpoint() {
        return viewpoint;
    }

    public void setBanners(List<BannerInfo> banners) {
        this.banners = banners;
    }

    public void setCpjxNews(List<RecommendedNewsInfo> cpjxNews) {
        this.cpjxNews = cpjxNews;
    }

    public void setCurrenTLivetables(List<VideoLiveInfo> currenTLivetables) {
        this.currenTLivetables = currenTLivetables;
    }

    public void setGoldTdLive(List<GoldLiveInfo> goldTdLive) {
        this.goldTdLive = goldTdLive;
    }

    public void setInteractInfo(List<LiveMarqueeInfo> interactInfo) {
        this.interactInfo = interactInfo;
    }

    public void setLiveActiveArray(List<LiveInfo> liveActiveArray) {
        this.liveActiveArray = liveActiveArray;
    }

    public void setPopularitytArray(List<LiveInfo> popularitytArray) {
        this.popularitytArray = popularitytArray;
    }

    public void setProductInfo(List<HomeProductBannerInfo> productInfo) {
        this.productInfo = productInfo;
    }

    public void setRecommendedNews(List<RecommendedNewsInfo> recommendedNews) {
        this.recommendedNews = recommendedNews;
    }

    public void setStockLive(StockLiveInfo stockLive) {
        this.stockLive = stockLive;
    }

    public void setStockLiveList(List<StockLiveInfo> stockLiveList) {
        this.stockLiveList = stockLiveList;
    }

    public void setStockReview(List<StockHistoryInfo> stockReview) {
        this.stockReview = stockReview;
    }

    public void setTopNews(List<RecommendedNewsInfo> topNews) {
        this.topNews = topNews;
    }

    public void setTopic(TopicInfo topic) {
        this.topic = topic;
    }

    public void setViewpoint(List<ViewPointInfo> viewpoint) {
        this.viewpoint = viewpoint;
    }
}
