/*
 * Mutable bean for one stock announcement with an id, a publish timestamp, a title and two URLs.
 * Its three string getters never return null and give an empty string instead, while the setters
 * store null as is.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class StockAnnounceInfo implements ChartRenderer {

    private long objectId;
    private long publTimeStamp;
    private String title;
    private String detailUrl;
    private String shareUrl;

    /**
     * Leaves both longs at 0 and the strings null until set.
     */
    public StockAnnounceInfo() {

    }

    /**
     * Parameter order is title, time, id, then the two URLs, not the field order.
     */
    public StockAnnounceInfo(String title, long publTimeStamp, long objectId, String detailUrl, String shareUrl) {
        this.title = title;
        this.publTimeStamp = publTimeStamp;
        this.objectId = objectId;
        this.detailUrl = detailUrl;
        this.shareUrl = shareUrl;
    }

    public String getDetailUrl() {
        return detailUrl == null ? "" : detailUrl;
    }

    public long getObjectId() {
        return objectId;
    }

    public long getPublTimeStamp() {
        return publTimeStamp;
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

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
