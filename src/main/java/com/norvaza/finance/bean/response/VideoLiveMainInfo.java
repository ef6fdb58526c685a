/*
 * Holds one live or recorded video entry as plain fields set and read through accessors. Two
 * getters, getRecordStartTime and getRecordTime, return an empty string when their field is null,
 * and all other String getters pass null through. All times here are strings, stored as given
 * without parsing.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class VideoLiveMainInfo implements ChartRenderer {

    private String backCreateTime;
    private String beginTime;
    private String channelName;
    private String endTime;
    private String indexLiveImg;
    /**
     * liveId, teacherId and videoId are longs and stay 0 until set.
     */
    private long liveId;
    /**
     * Read through a getter that maps null to ""; see getRecordStartTime.
     */
    private String recordStartTime;
    private String recordTime;
    private String subject;
    private String tagName;
    private long teacherId;
    private String teacherName;
    private String teacherPhoto;
    private String title;
    private long videoId;
    /**
     * videoType is a bare int, and this class attaches no meaning to its values.
     */
    private int videoType;
    private String wholeImage;

    public String getBackCreateTime() {
        return backCreateTime;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getIndexLiveImg() {
        return indexLiveImg;
    }

    public long getLiveId() {
        return liveId;
    }

    public String getRecordStartTime() {
        // Returns "" for a null field, so callers can display or concatenate the value without a
        // null check. An empty string set on purpose comes back the same way, so the two cases
        // look alike.
        if (recordStartTime == null) {
            return "";
        } else {
            return recordStartTime;
        }
    }

    public String getRecordTime() {
        // Same null-to-empty rule as getRecordStartTime. backCreateTime, beginTime and endTime do
        // not get it and may return null.
        if (recordTime == null) {
            return "";
        } else {
            return recordTime;
        }
    }

    public String getSubject() {
        return subject;
    }

    public String getTagName() {
        return tagName;
    }

    public long getTeacherId() {
        return teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherPhoto() {
        return teacherPhoto;
    }

    public String getTitle() {
        return title;
    }

    public long getVideoId() {
        return videoId;
    }

    public int getVideoType() {
        return videoType;
    }

    public String getWholeImage() {
        return wholeImage;
    }

    public void setBackCreateTime(String backCreateTime) {
        this.backCreateTime = backCreateTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIndexLiveImg(String indexLiveImg) {
        this.indexLiveImg = indexLiveImg;
    }

    public void setLiveId(long liveId) {
        this.liveId = liveId;
    }

    /**
     * Null is accepted and stored; the getter, not the setter, replaces it with "".
     */
    public void setRecordStartTime(String recordStartTime) {
        this.recordStartTime = recordStartTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTeacherId(long teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTeacherPhoto(String teacherPhoto) {
        this.teacherPhoto = teacherPhoto;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoId(long videoId) {
        this.videoId = videoId;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public void setWholeImage(String wholeImage) {
        this.wholeImage = wholeImage;
    }
}
