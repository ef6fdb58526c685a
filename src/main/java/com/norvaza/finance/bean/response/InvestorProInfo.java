/*
 * Holds one item record as a mutable bean with an id, title and app URL as strings and publish and
 * create dates as longs, which read 0 until set; nothing here converts those longs to dates,
 * orders them or checks that one comes before the other.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class InvestorProInfo implements ChartRenderer {

    private String id;
    private String title;
    private String appUrl;
    private long publishDate;
    private long createDate;

    public String getAppUrl() {
        return appUrl;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getId() {
        return id;
    }

    public long getPublishDate() {
        return publishDate;
    }

    public String getTitle() {
        return title;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPublishDate(long publishDate) {
        this.publishDate = publishDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
