/*
 * Mutable bean for one advert record, with a get and set pair for every field and no other logic.
 * Image, link and jump fields are plain strings returned as stored, so any of them may be null.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

/**
 * 启动图，广告接口
 */
public class StartAppAdverInfo implements ChartRenderer {

    /**
     * The int fields adsid, id, dr and is_start read 0 when never set.
     */
    private int adsid;

    private int id;

    private int dr;



    private String name;
    private String link_url;
    private String img_url;
    private String img_url_app;
    private String update_time;
    /**
     * An int, not a boolean; nothing here limits it to 0 or 1.
     */
    private int is_start;



    /**
     * Boxed Integer, so unlike the int fields it stays null when unset, and unboxing it into an
     * int then throws NullPointerException.
     */
    private Integer jumpType;

    private String programJumpUrl;

    public int getAdsid() {
        return adsid;
    }

    public int getDr() {
        return dr;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns one of the fields declared at the bottom of the class.
     */
    public String getIdColumnName() {
        return idColumnName;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getImg_url_app() {
        return img_url_app;
    }

    public int getIs_start() {
        return is_start;
    }

    public Integer getJumpType() {
        return jumpType;
    }

    public String getLink_url() {
        return link_url;
    }

    public String getName() {
        return name;
    }

    public String getProgramJumpUrl() {
        return programJumpUrl;
    }

    public String getSqlOrderBy() {
        return sqlOrderBy;
    }

    public String getTablePrefix() {
        return tablePrefix;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setAdsid(int adsid) {
        this.adsid = adsid;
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

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setImg_url_app(String img_url_app) {
        this.img_url_app = img_url_app;
    }

    public void setIs_start(int is_start) {
        this.is_start = is_start;
    }

    public void setJumpType(Integer jumpType) {
        this.jumpType = jumpType;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProgramJumpUrl(String programJumpUrl) {
        this.programJumpUrl = programJumpUrl;
    }

    public void setSqlOrderBy(String sqlOrderBy) {
        this.sqlOrderBy = sqlOrderBy;
    }

    public void setTablePrefix(String tablePrefix) {
        this.tablePrefix = tablePrefix;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * Declared after the accessors that use them; in Java, field position in a class does not
     * affect access from methods.
     */
    private String idColumnName;
    private String sqlOrderBy;
    private String tablePrefix;

}
