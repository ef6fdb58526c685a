/*
 * Describes a product banner: ids, image references in two forms each, the product name and a
 * nested list of product activity entries. Every member is a private field with a getter and a
 * setter that copy no data, so the productAct list given to setProductAct is the same object that
 * getProductAct later returns. The nested ProductActBean repeats the id, product and table-style
 * fields for each activity and adds an activity price and a service date as ints. The class
 * implements ChartRenderer but declares no methods other than these accessors.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.util.List;

public class HomeProductBannerInfo implements ChartRenderer{

    private int dr;
    private int id;
    /**
     * Held as a plain string; nothing in this class reads or checks it.
     */
    private String idColumnName;
    /**
     * productBannerImg and productBannerImgStr are stored independently, so setting one never
     * changes the other.
     */
    private String productBannerImg;
    private String productBannerImgStr;
    /**
     * Defaults to 0 until set, which cannot be told apart from a real id of 0.
     */
    private int productId;
    private String productImg;
    private String productImgStr;
    private String productName;
    private String sqlOrderBy;
    private String tablePrefix;
    /**
     * Null until setProductAct is called; the list reference is kept exactly as given.
     */
    private List<ProductActBean> productAct;

    public int getDr() {
        return dr;
    }

    public int getId() {
        return id;
    }

    public String getIdColumnName() {
        return idColumnName;
    }

    /**
     * Returns the stored list itself, so edits made through the result change this object's state.
     */
    public List<ProductActBean> getProductAct() {
        return productAct;
    }

    public String getProductBannerImg() {
        return productBannerImg;
    }

    public String getProductBannerImgStr() {
        return productBannerImgStr;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getProductImgStr() {
        return productImgStr;
    }

    public String getProductName() {
        return productName;
    }

    public String getSqlOrderBy() {
        return sqlOrderBy;
    }

    public String getTablePrefix() {
        return tablePrefix;
    }

    public void setDr(int dr) {
        this.dr = dr;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdColumnName(String idColumnName) {
        this.idColumnName = idColumnName;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes made by the caller
     * show up here too.
     */
    public void setProductAct(List<ProductActBean> productAct) {
        this.productAct = productAct;
    }

    public void setProductBannerImg(String productBannerImg) {
        this.productBannerImg = productBannerImg;
    }

    public void setProductBannerImgStr(String productBannerImgStr) {
        this.productBannerImgStr = productBannerImgStr;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public void setProductImgStr(String productImgStr) {
        this.productImgStr = productImgStr;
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

    /**
     * Static nested class, so instances can be created without an enclosing HomeProductBannerInfo
     * and can stand alone as list elements.
     */
    public static class ProductActBean {

        /**
         * Held as an int, so the stored value carries no fractional part.
         */
        private int actPrice;
        /**
         * Also an int; no unit or conversion is applied here.
         */
        private int actServiceDate;
        private int dr;
        private int id;
        private String idColumnName;
        private int productActId;
        /**
         * Kept separately from the outer productId; nothing here keeps the two in step.
         */
        private int productId;
        private String productName;
        private String sqlOrderBy;
        private String tablePrefix;

        public int getActPrice() {
            return actPrice;
        }

        public int getActServiceDate() {
            return actServiceDate;
        }

        public int getDr() {
            return dr;
        }

        public int getId() {
            return id;
        }

        public String getIdColumnName() {
            return idColumnName;
        }

        public int getProductActId() {
            return productActId;
        }

        public int getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getSqlOrderBy() {
            return sqlOrderBy;
        }

        public String getTablePrefix() {
            return tablePrefix;
        }

        public void setActPrice(int actPrice) {
            this.actPrice = actPrice;
        }

        public void setActServiceDate(int actServiceDate) {
            this.actServiceDate = actServiceDate;
        }

        public void setDr(int dr) {
            this.dr = dr;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIdColumnName(String idColumnName) {
            this.idColumnName = idColumnName;
        }

        public void setProductActId(int productActId) {
            this.productActId = productActId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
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
}
