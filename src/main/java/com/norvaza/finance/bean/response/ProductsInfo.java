/*
 * Holds one product's display data, such as name, logo, app icon, alias, link and description, as
 * a plain bean. It also keeps the strings tablePrefix, idColumnName and sqlOrderBy, plus add and
 * edit times. All getters return fields unchanged, so an unset String reads null and the int
 * fields read 0.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

/**
 * 功能：产品信息
 */

public class ProductsInfo implements ChartRenderer {

    private String product_name;//产品名称
    /**
     * icon and icon_app are independent fields; setting one leaves the other as it was, null if
     * never set.
     */
    private String icon;//产品logo
    private String icon_app;//产品图标
    private String alias;//别名
    private String product_link;
    private String note;
    private String descriptions;//产品描述
    /**
     * tablePrefix, idColumnName and sqlOrderBy are passed through as plain strings; this class
     * does not check or change their content.
     */
    private String tablePrefix;
    private String idColumnName;
    private String sqlOrderBy;
    private int dr;
    /**
     * add_time and edit_time are held as strings in whatever format the source supplied; nothing
     * here parses them.
     */
    private String add_time;
    private String edit_time;
    /**
     * An int with default 0, so an unset pid and a stored 0 read the same.
     */
    private int pid;

    public String getAdd_time() {
        return add_time;
    }

    public String getAlias() {
        return alias;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public int getDr() {
        return dr;
    }

    public String getEdit_time() {
        return edit_time;
    }

    public String getIcon() {
        return icon;
    }

    public String getIcon_app() {
        return icon_app;
    }

    public String getIdColumnName() {
        return idColumnName;
    }

    public String getNote() {
        return note;
    }

    public int getPid() {
        return pid;
    }

    public String getProduct_link() {
        return product_link;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getSqlOrderBy() {
        return sqlOrderBy;
    }

    public String getTablePrefix() {
        return tablePrefix;
    }


    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }

    public void setDr(int dr) {
        this.dr = dr;
    }

    public void setEdit_time(String edit_time) {
        this.edit_time = edit_time;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIcon_app(String icon_app) {
        this.icon_app = icon_app;
    }

    public void setIdColumnName(String idColumnName) {
        this.idColumnName = idColumnName;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setProduct_link(String product_link) {
        this.product_link = product_link;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setSqlOrderBy(String sqlOrderBy) {
        this.sqlOrderBy = sqlOrderBy;
    }

    public void setTablePrefix(String tablePrefix) {
        this.tablePrefix = tablePrefix;
    }
}
