/*
 * Represents one research report item, built in a single step by its six-argument constructor.
 * There is no no-argument constructor, so every instance starts with all fields supplied. String
 * getters turn null into an empty string, while the two long fields are returned as is.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

/**
 * 研报 Item
 */

public class ResearchReportInfo implements ChartRenderer {
    private long objectId;
    private long publTimeStamp;
    private String title;
    private String reportType;
    private String detailUrl;
    private String shareUrl;

    /**
     * Arguments are stored exactly as passed; null strings are accepted here and only masked later
     * by the getters.
     */
    public ResearchReportInfo(long objectId, long publTimeStamp, String title, String reportType, String detailUrl, String shareUrl) {
        this.objectId = objectId;
        this.publTimeStamp = publTimeStamp;
        this.title = title;
        this.reportType = reportType;
        this.detailUrl = detailUrl;
        this.shareUrl = shareUrl;
    }

    public String getDetailUrl() {
        // Maps a null field to an empty string on read, while the field itself keeps null.
        return detailUrl == null ? "" : detailUrl;
    }

    public long getObjectId() {
        return objectId;
    }

    public long getPublTimeStamp() {
        return publTimeStamp;
    }

    public String getReportType() {
        return reportType == null ? "" : reportType;
    }

    public String getShareUrl() {
        return shareUrl == null ? "" : shareUrl;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public void setPublTimeStamp(long publTimeStamp) {
        this.publTimeStamp = publTimeStamp;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTitle(String mTitle) {
        this.title = mTitle;
    }
}
