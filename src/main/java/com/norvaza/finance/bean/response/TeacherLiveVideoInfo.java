/*
 * Carries one video record of a teacher as a plain bean that implements ChartRenderer: every field
 * is private and is reached through a getter and setter pair that store and return the value
 * unchanged. Nothing here parses, formats or checks values, so time fields stay as the strings
 * they were set to. Getters return null for unset String fields and 0 for unset numeric ones.
 * Paired fields such as image and wholeImage, or teacherPhoto and wholeTeacherPhoto, are set
 * independently, and neither is derived from the other.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

/**
 * 老师的直播视频记录数据对象
 */
public class TeacherLiveVideoInfo implements ChartRenderer{
    /**
     * Creation time is kept as a String, like createdTime and the record times; no conversion
     * happens in this class.
     */
    private String backCreateTime;

    //视频对应封面
    private String image;
    private String subject;

    //讲师证书
    private String certificate;

    //视频名称
    private String channelName;

    /**
     * Free-form string; recordStartTime and recordEndTime are separate fields, and nothing here
     * keeps them consistent with it.
     */
    private String recordTime;

    private String recordId;

    /**
     * Stored as a raw int. No constant or check in this class limits its values, and the same
     * holds for chargeStatus.
     */
    private int pubStatus;

    //视频id
    private long videoId;

    private int chargeStatus;

    private String wholeImage;

    private long configId;

    /**
     * Held as a long rather than a boolean, so callers compare it with a number; its value is 0
     * when unset.
     */
    private long needPassword;

    //是否展示二维码
    private int isShowWeChat;

    //老师姓名
    private String teacherName;

    private String createdTime;

    //老师id
    private long teacherId;

    //老师图片
    private String teacherPhoto;

    private String wholeTeacherPhoto;

    //类型
    private String tagName;

    /**
     * Stored as a String while teacherId and videoId are longs, so comparing it with the numeric
     * ids needs a conversion.
     */
    private String tagId;

    /**
     * The Str variants are separate fields: setting recordStartTime does not update
     * recordStartTimeStr, so each must be set on its own.
     */
    private String recordEndTime;
    private String recordStartTime;
    private String recordEndTimeStr;
    private String recordStartTimeStr;
    /**
     * Returned exactly as set, with no null fallback, so callers must handle null before using it
     * as a link.
     */
    private String recordUrl;

    public String getBackCreateTime() {
        return backCreateTime;
    }

    public void setBackCreateTime(String backCreateTime) {
        this.backCreateTime = backCreateTime;
    }

    public String getCertificate() {
        return certificate;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public int getPubStatus() {
        return pubStatus;
    }

    public void setPubStatus(int pubStatus) {
        this.pubStatus = pubStatus;
    }

    public long getVideoId() {
        return videoId;
    }

    public void setVideoId(long videoId) {
        this.videoId = videoId;
    }

    public int getChargeStatus() {
        return chargeStatus;
    }

    public void setChargeStatus(int chargeStatus) {
        this.chargeStatus = chargeStatus;
    }



    public long getConfigId() {
        return configId;
    }

    public void setConfigId(long configId) {
        this.configId = configId;
    }

    public long getNeedPassword() {
        return needPassword;
    }

    public void setNeedPassword(long needPassword) {
        this.needPassword = needPassword;
    }

    public int getIsShowWeChat() {
        return isShowWeChat;
    }

    public void setIsShowWeChat(int isShowWeChat) {
        this.isShowWeChat = isShowWeChat;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public long getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(long teacherId) {
        this.teacherId = teacherId;
    }

    public String getTeacherPhoto() {
        return teacherPhoto;
    }

    public void setTeacherPhoto(String teacherPhoto) {
        this.teacherPhoto = teacherPhoto;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getRecordEndTime() {
        return recordEndTime;
    }

    public void setRecordEndTime(String recordEndTime) {
        this.recordEndTime = recordEndTime;
    }

    public String getRecordStartTime() {
        return recordStartTime;
    }

    public void setRecordStartTime(String recordStartTime) {
        this.recordStartTime = recordStartTime;
    }

    public String getRecordEndTimeStr() {
        return recordEndTimeStr;
    }

    public void setRecordEndTimeStr(String recordEndTimeStr) {
        this.recordEndTimeStr = recordEndTimeStr;
    }

    public String getRecordStartTimeStr() {
        return recordStartTimeStr;
    }

    public void setRecordStartTimeStr(String recordStartTimeStr) {
        this.recordStartTimeStr = recordStartTimeStr;
    }

    public String getRecordUrl() {
        return recordUrl;
    }

    public void setRecordUrl(String recordUrl) {
        this.recordUrl = recordUrl;
    }

    public String getWholeImage() {
        return wholeImage;
    }

    public void setWholeImage(String wholeImage) {
        this.wholeImage = wholeImage;
    }

    public String getWholeTeacherPhoto() {
        return wholeTeacherPhoto;
    }

    public void setWholeTeacherPhoto(String wholeTeacherPhoto) {
        this.wholeTeacherPhoto = wholeTeacherPhoto;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

}
