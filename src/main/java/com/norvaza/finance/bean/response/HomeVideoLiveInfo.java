/*
 * Describes one video or live session: ids, teacher, channel, several time strings, images,
 * subject, title and a type code. Accessors store and return values unchanged, except
 * getRecordTime, which is the only getter that replaces null, so callers can use its value without
 * a null check. Time values are strings and are never parsed here.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class HomeVideoLiveInfo implements ChartRenderer {
    private String tagName;
    /**
     * videoId, teacherId and liveId are longs that default to 0 until set; nothing here checks
     * what they point to.
     */
    private long videoId;
    private long teacherId;
    private String teacherName;
    private String backCreateTime;
    /**
     * Begin, end and record times are separate strings, with no ordering check between begin and
     * end.
     */
    private String beginTime;
    private String channelName;
    private String endTime;
    private String recordTime;
    private String indexLiveImg;
    private String subject;
    private String title;
    private String wholeImage;
    private int videoType;
    private long liveId;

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

    /**
     * Returns an empty string when recordTime was never set or was set to null. For example, after
     * setRecordTime(null) the result is empty, and after setRecordTime("x") it is "x".
     */
    public String getRecordTime() {
        if (recordTime == null) {
            return "";
        }
        return recordTime;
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
     * Stores null as given; the substitution only happens when getRecordTime reads the value.
     */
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
