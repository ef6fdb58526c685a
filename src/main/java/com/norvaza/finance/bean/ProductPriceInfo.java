/*
 * Mutable holder for one product's price row, with getters and setters and no logic. Besides the
 * ids, name, service period and price, it carries dr, a checked flag, a table prefix, an id column
 * name and an order-by string.
 */
package com.norvaza.finance.bean;

/**
 * 通用产品的价格信息
 *
 */
public class ProductPriceInfo {
    private int id;

    private String tablePrefix;
    private int productId;      //商品id
    private String productName; //商品名称
    /**
     * Neither actServiceDate nor actPrice has a unit fixed in this class; both are plain ints
     * stored as given, so an int price cannot hold fractions.
     */
    private int actServiceDate; //有效的服务期
    private int actPrice;       //价格

    private int dr;

    /**
     * The getter is isChecked() and the setter is setChecked(), so JavaBeans introspection sees a
     * property named checked, not isChecked.
     */
    private boolean isChecked;
    private String idColumnName;
    private String sqlOrderBy;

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

    public boolean isChecked() {
        return isChecked;
    }

    public void setActPrice(int actPrice) {
        this.actPrice = actPrice;
    }

    public void setActServiceDate(int actServiceDate) {
        this.actServiceDate = actServiceDate;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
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
