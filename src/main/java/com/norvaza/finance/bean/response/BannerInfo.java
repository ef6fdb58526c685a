/*
 * Holds one carousel entry as plain text fields plus a boxed jump type. Each field is read and
 * written through its own getter and setter, with no logic between them. Only getImgUrlApp and
 * getRemark substitute an empty string for null. Every other getter returns the stored value as
 * is, so callers must handle null there.
 */
package com.norvaza.finance.bean.response;

/**
 * 轮播信息
 */

public class BannerInfo {

    private String alertImgUrl;
    private String advertiseContent;
    private String buttonContent;
    private String deviceStatus;

    /**
     * This field is separate from imgUrlApp, and setting one leaves the other untouched. Unlike
     * getImgUrlApp, its getter can return null.
     */
    private String img_url_app;

    private String msgContent;
    /**
     * Stored and returned verbatim; nothing in this class checks or transforms the text.
     */
    private String sqlOrderBy;
    private String tablePrefix;


    private String jumpUrl;
    private String programJumpUrl;
    /**
     * Boxed, so it stays null until set. Reading it into an int through auto-unboxing would then
     * throw a NullPointerException.
     */
    private Integer jumpType;
    private String title;
    private String link;
    private String imgUrl;
    private String imgUrlApp;
    private String remark;
    private String imgUrlClient;

    /**
     * Distinct from imgUrl, with its own accessor pair; this class never copies a value from one
     * to the other.
     */
    private String img_url;

    public String getAdvertiseContent() {
        return advertiseContent;
    }

    public String getAlertImgUrl() {
        return alertImgUrl;
    }

    public String getButtonContent() {
        return buttonContent;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getImgUrlApp() {
        // A null value reads back as an empty string, so callers can use the result without a null
        // check. An empty string set explicitly is returned unchanged.
        return imgUrlApp == null ? "" : imgUrlApp;
    }

    public String getImgUrlClient() {
        return imgUrlClient;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getImg_url_app() {
        return img_url_app;
    }

    public Integer getJumpType() {
        return jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getLink() {
        return link;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getProgramJumpUrl() {
        return programJumpUrl;
    }

    public String getRemark() {
        // Follows the same null-to-empty rule as getImgUrlApp.
        return remark == null ? "" : remark;
    }

    public String getSqlOrderBy() {
        return sqlOrderBy;
    }

    public String getTablePrefix() {
        return tablePrefix;
    }

    public String getTitle() {
        return title;
    }

    public void setAdvertiseContent(String advertiseContent) {
        this.advertiseContent = advertiseContent;
    }

    public void setAlertImgUrl(String alertImgUrl) {
        this.alertImgUrl = alertImgUrl;
    }

    public void setButtonContent(String buttonContent) {
        this.buttonContent = buttonContent;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setImgUrlApp(String imgUrlApp) {
        this.imgUrlApp = imgUrlApp;
    }

    public void setImgUrlClient(String imgUrlClient) {
        this.imgUrlClient = imgUrlClient;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setImg_url_app(String img_url_app) {
        this.img_url_app = img_url_app;
    }

    public void setJumpType(Integer jumpType) {
        this.jumpType = jumpType;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setProgramJumpUrl(String programJumpUrl) {
        this.programJumpUrl = programJumpUrl;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSqlOrderBy(String sqlOrderBy) {
        this.sqlOrderBy = sqlOrderBy;
    }

    public void setTablePrefix(String tablePrefix) {
        this.tablePrefix = tablePrefix;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
