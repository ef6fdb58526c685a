/*
 * Holds one video record as plain fields filled by setters and read by getters. Only getConfigId
 * changes what it returns, turning a null ConfigId into an empty string, and every other String
 * getter can return null. Start and end times are kept twice, as long values and as strings, and
 * the class never converts one into the other. Unlike most of the beans beside it, it does not
 * implement ChartRenderer.
 */
package com.norvaza.finance.bean.response;

/**
 * 视频记录
 */

public class VideoHistroyInfo {

    private String channelId;
    private String channelName;
    /**
     * This capitalised field is written by setConfigId and read by getConfigId. Reflection or
     * field-name mapping sees the name ConfigId, not configId.
     */
    private String ConfigId;
    private long createdTime;
    private String idColumnName;
    private String image;
    /**
     * needPassword and pubStatus are plain ints, and this class gives no meaning to their values.
     */
    private int needPassword;
    private int pubStatus;
    /**
     * recordEndTime and recordEndTimeStr are set separately and can disagree, because updating one
     * leaves the other as it was; the start time pair works the same way.
     */
    private long recordEndTime;
    private String recordEndTimeStr;
    private String recordId;
    private long recordStartTime;
    private String recordStartTimeStr;
    private String recordUrl;
    private String serverHost;
    private String sqlOrderBy;
    private String standpoint;
    private String subject;
    private String tablePrefix;
    private String teacherName;
    /**
     * videoId is an int here, while VideoLiveMainInfo keeps videoId as a long.
     */
    private int videoId;
    private String wholeImage;
    private String wholeTeacherPhoto;

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    /**
     * Never returns null. When ConfigId is unset or set to null the result is "", so callers can
     * call string methods on it directly, but they cannot tell an empty id from a missing one.
     */
    public String getConfigId() {
        if (ConfigId == null) {
            return "";
        } else {
            return ConfigId;
        }
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public String getIdColumnName() {
        return idColumnName;
    }

    public String getImage() {
        return image;
    }

    public int getNeedPassword() {
        return needPassword;
    }

    public int getPubStatus() {
        return pubStatus;
    }

    public long getRecordEndTime() {
        return recordEndTime;
    }

    public String getRecordEndTimeStr() {
        return recordEndTimeStr;
    }

    public String getRecordId() {
        return recordId;
    }

    public long getRecordStartTime() {
        return recordStartTime;
    }

    public String getRecordStartTimeStr() {
        return recordStartTimeStr;
    }

    public String getRecordUrl() {
        return recordUrl;
    }

    public String getServerHost() {
        return serverHost;
    }

    public String getSqlOrderBy() {
        return sqlOrderBy;
    }

    public String getStandpoint() {
        return standpoint;
    }

    public String getSubject() {
        return subject;
    }

    public String getTablePrefix() {
        return tablePrefix;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public int getVideoId() {
        return videoId;
    }

    public String getWholeImage() {
        return wholeImage;
    }

    public String getWholeTeacherPhoto() {
        return wholeTeacherPhoto;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    /**
     * Stores the value as given, null included; only getConfigId handles the null case, on read.
     */
    public void setConfigId(String configId) {
        ConfigId = configId;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setIdColumnName(String idColumnName) {
        this.idColumnName = idColumnName;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setNeedPassword(int needPassword) {
        this.needPassword = needPassword;
    }

    public void setPubStatus(int pubStatus) {
        this.pubStatus = pubStatus;
    }

    public void setRecordEndTime(long recordEndTime) {
        this.recordEndTime = recordEndTime;
    }

    public void setRecordEndTimeStr(String recordEndTimeStr) {
        this.recordEndTimeStr = recordEndTimeStr;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setRecordStartTime(long recordStartTime) {
        this.recordStartTime = recordStartTime;
    }

    public void setRecordStartTimeStr(String recordStartTimeStr) {
        this.recordStartTimeStr = recordStartTimeStr;
    }

    public void setRecordUrl(String recordUrl) {
        this.recordUrl = recordUrl;
    }

    public void setServerHost(String serverHost) {
        this.serverHost = serverHost;
    }

    public void setSqlOrderBy(String sqlOrderBy) {
        this.sqlOrderBy = sqlOrderBy;
    }

    public void setStandpoint(String standpoint) {
        this.standpoint = standpoint;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTablePrefix(String tablePrefix) {
        this.tablePrefix = tablePrefix;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public void setWholeImage(String wholeImage) {
        this.wholeImage = wholeImage;
    }

    public void setWholeTeacherPhoto(String wholeTeacherPhoto) {
        this.wholeTeacherPhoto = wholeTeacherPhoto;
    }
}
