/*
 * Aggregates one screen's data: banner, live, viewpoint and stock recommendation lists plus a
 * single topic. Getters hand back the stored list references, not copies, so a caller that edits a
 * returned list changes this object's contents, and any field never set stays null.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.util.List;

public class AdviserModuleInfo implements ChartRenderer {

    private List<BannerInfo> tgBanners;
    /**
     * The field name popularitytArray is kept as spelled, and its getter and setter use the same
     * spelling.
     */
    private List<LiveInfo> popularitytArray;
    private List<ViewPointInfo> viewpoint;
    private List<StockRecommendInfo> sortNoTeacherList;
    private TopicInfo topic;

    public List<LiveInfo> getPopularitytArray() {
        return popularitytArray;
    }

    public List<StockRecommendInfo> getSortNoTeacherList() {
        return sortNoTeacherList;
    }

    public List<BannerInfo> getTgBanners() {
        return tgBanners;
    }

    public TopicInfo getTopic() {
        return topic;
    }

    public List<ViewPointInfo> getViewpoint() {
        return viewpoint;
    }

    public void setPopularitytArray(List<LiveInfo> popularitytArray) {
        this.popularitytArray = popularitytArray;
    }

    public void setSortNoTeacherList(List<StockRecommendInfo> sortNoTeacherList) {
        this.sortNoTeacherList = sortNoTeacherList;
    }

    public void setTgBanners(List<BannerInfo> tgBanners) {
        this.tgBanners = tgBanners;
    }

    public void setTopic(TopicInfo topic) {
        this.topic = topic;
    }

    public void setViewpoint(List<ViewPointInfo> viewpoint) {
        this.viewpoint = viewpoint;
    }
}
