/*
 * Holds one posted message with its author, channel and timing fields as a mutable bean
 * implementing ChartRenderer. Each private field has a plain getter and setter that store and
 * return the value unchanged, so unset Strings read as null and unset numbers as 0.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

/**
 * 跑马灯
 */
public class LiveMarqueeInfo implements ChartRenderer {
    private String channelName;
    private String content;
    private int contentImgStatus;
    /**
     * idColumnName, sqlOrderBy and tablePrefix are stored as plain Strings; nothing in this class
     * uses them or checks their contents.
     */
    private String idColumnName;
    /**
     * interactInfoId and parentId are ints, so an unset parentId reads as 0.
     */
    private int interactInfoId;
    private int parentId;
    /**
     * published is an int rather than a boolean, so values other than 0 and 1 are kept as given.
     */
    private int published;
    private String sqlOrderBy;
    private String ssoUserId;
    /**
     * submitTime is a long, so it can hold values beyond int range; this class fixes no unit for
     * it, and an unset value reads as 0.
     */
    private long submitTime;
    private String tablePrefix;
    private String userName;
    private String userPhoto;
    /**
     * userType holds any int the setter receives, and no named values are defined here.
     */
    private int userType;
    private int videoConfigId;

    public String getChannelName() {
        return this.channelName;
    }

    public String getContent() {
        return this.content;
    }

    public int getContentImgStatus() {
        return this.contentImgStatus;
    }

    public String getIdColumnName() {
        return this.idColumnName;
    }

    public int getInteractInfoId() {
        return this.interactInfoId;
    }

    public int getParentId() {
        return this.parentId;
    }

    public int getPublished() {
        return this.published;
    }

    public String getSqlOrderBy() {
        return this.sqlOrderBy;
    }

    public String getSsoUserId() {
        return this.ssoUserId;
    }

    /**
     * Returns the stored long unchanged, so a time that was never set comes back as 0.
     */
    public long getSubmitTime() {
        return this.submitTime;
    }

    public String getTablePrefix() {
        return this.tablePrefix;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getUserPhoto() {
        return this.userPhoto;
    }

    public int getUserType() {
        return this.userType;
    }

    public int getVideoConfigId() {
        return this.videoConfigId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentImgStatus(int contentImgStatus) {
        this.contentImgStatus = contentImgStatus;
    }

    public void setIdColumnName(String idColumnName) {
        this.idColumnName = idColumnName;
    }

    public void setInteractInfoId(int interactInfoId) {
        this.interactInfoId = interactInfoId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setPublished(int published) {
        this.published = published;
    }

    public void setSqlOrderBy(String sqlOrderBy) {
        this.sqlOrderBy = sqlOrderBy;
    }

    public void setSsoUserId(String ssoUserId) {
        this.ssoUserId = ssoUserId;
    }

    /**
     * Accepts any long, negatives included, without checks.
     */
    public void setSubmitTime(long submitTime) {
        this.submitTime = submitTime;
    }

    public void setTablePrefix(String tablePrefix) {
        this.tablePrefix = tablePrefix;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setVideoConfigId(int videoConfigId) {
        this.videoConfigId = videoConfigId;
    }
}
