/*
 * Holds one company notice for the information disclosure list: its id, title, app URL, and
 * publish and create dates as long values. Every field is read and written only through its plain
 * getter and setter. The class implements ChartRenderer but adds no methods of its own for it
 * here.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

/**
 * A company notice in the information disclosure list, shaped like InvestorProInfo.
 */
public class CompanyNoticeInfo implements ChartRenderer {
    private String id;
    private String title;
    private String appUrl;
    private long publishDate;
    private long createDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public long getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(long publishDate) {
        this.publishDate = publishDate;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }
}
