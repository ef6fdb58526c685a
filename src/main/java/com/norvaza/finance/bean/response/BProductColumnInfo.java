/*
 * Describes one product together with its list of BPColumnInfo columns, its image and name
 * strings, and several numeric flags and timestamps. With no declared constructor, an instance
 * starts with nulls and zeros and is filled through setters. Getters shield callers from null for
 * the String fields and the column list. odEndTime, however, is a boxed Long returned as is, and
 * the int fields report 0 when unset.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.util.ArrayList;
import java.util.List;

public class BProductColumnInfo implements ChartRenderer {

    private String productBannerImg;
    private int productId;
    private int createBy;
    private String sqlOrderBy;
    /**
     * An int rather than a long, so it can hold only values within int range.
     */
    private int createDate;
    private String tablePrefix;
    private String idColumnName;
    private int id;
    private int dr;
    /**
     * Boxed, unlike the int fields around it, so it can hold null, and getOdEndTime can return
     * null.
     */
    private Long odEndTime;
    private int isOd;
    private List<BPColumnInfo> productColumn;
    private String productImg;
    private String productName;
    /**
     * Stored as text; this class never parses it or compares it with odEndTime.
     */
    private String endTime;

    /**
     * When the field is null, a new empty list is built on each call and never stored. Add columns
     * with setProductColumn so they persist.
     */
    public List<BPColumnInfo> getProductColumn() {
        return productColumn == null ? new ArrayList<>() : productColumn;
    }

    public int getCreateBy() {
        return createBy;
    }

    public int getCreateDate() {
        return createDate;
    }

    public int getDr() {
        return dr;
    }

    /**
     * Null becomes "", and the getter does no date parsing.
     */
    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public int getId() {
        return id;
    }

    public String getIdColumnName() {
        return idColumnName == null ? "" : idColumnName;
    }

    public int getIsOd() {
        return isOd;
    }

    public Long getOdEndTime() {
        return odEndTime;
    }

    public String getProductBannerImg() {
        return productBannerImg == null ? "" : productBannerImg;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductImg() {
        return productImg == null ? "" : productImg;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public String getSqlOrderBy() {
        return sqlOrderBy == null ? "" : sqlOrderBy;
    }

    public String getTablePrefix() {
        return tablePrefix == null ? "" : tablePrefix;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public void setCreateDate(int createDate) {
        this.createDate = createDate;
    }

    public void setDr(int dr) {
        this.dr = dr;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdColumnName(String idColumnName) {
        this.idColumnName = idColumnName;
    }

    public void setIsOd(int isOd) {
        this.isOd = isOd;
    }

    public void setOdEndTime(Long odEndTime) {
        this.odEndTime = odEndTime;
    }

    public void setProductBannerImg(String productBannerImg) {
        this.productBannerImg = productBannerImg;
    }

    public void setProductColumn(List<BPColumnInfo> productColumn) {
        this.productColumn = productColumn;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSqlOrderBy(String sqlOrderBy) {
        this.sqlOrderBy = sqlOrderBy;
    }

    public void setTablePrefix(String tablePrefix) {
        this.tablePrefix = tablePrefix;
    }
}
