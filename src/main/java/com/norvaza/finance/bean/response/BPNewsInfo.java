/*
 * Holds one news item's fields and returns them through getters that turn every null String into
 * an empty string. The ints and longs come back as stored, and are 0 when never set. There is no
 * declared constructor, so an instance starts empty and is filled field by field through the
 * setters.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class BPNewsInfo implements ChartRenderer {

    /**
     * Only id lacks a setter, so no method here can move it from its default of 0.
     */
    private int id;
    private String columnName;
    /**
     * createTime and publishTime are separate longs; nothing here relates them or orders them.
     */
    private long createTime;
    private String digest;
    private String pdf_url_app;
    private String photo_url_app;
    private int productColumnId;
    private long publishTime;
    private String title;
    private String username;

    public int getId() {
        return id;
    }

    public String getColumnName() {
        return columnName == null?"":columnName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDigest() {
        return digest == null ? "" : digest;
    }

    public String getPdf_url_app() {
        return pdf_url_app == null ? "" : pdf_url_app;
    }

    public String getPhoto_url_app() {
        return photo_url_app == null ? "" : photo_url_app;
    }

    public int getProductColumnId() {
        return productColumnId;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getUsername() {
        return username == null ? "" : username;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public void setPdf_url_app(String pdf_url_app) {
        this.pdf_url_app = pdf_url_app;
    }

    public void setPhoto_url_app(String photo_url_app) {
        this.photo_url_app = photo_url_app;
    }

    public void setProductColumnId(int productColumnId) {
        this.productColumnId = productColumnId;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
