/*
 * Mutable bean of seventeen string fields: times, ids, links, cover, teacher details, status and
 * video data. Each getter and setter stores or returns the value unchanged with no null default,
 * so any getter may return null.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class StockHistoryInfo implements ChartRenderer {
    /**
     * Times are text, so ordering by createdTime or recordStartTime compares strings, which
     * matches time order only when every value uses the same fixed-width format.
     */
    private String createdTime;
    /**
     * idColumnName, sqlOrderBy and tablePrefix also appear in StartAppAdverInfo; here too they are
     * only stored and read back.
     */
    private String idColumnName;
    private String opinions;
    private String recordEndTime;
    /**
     * A string, so ids compare as text: "10" sorts before "9".
     */
    private String recordId;
    private String recordStartTime;
    private String reviewCover;
    private String reviewLink;
    private String shareLink;
    private String sqlOrderBy;
    /**
     * Free text; nothing here limits its values.
     */
    private String status;
    private String tablePrefix;
    private String teacherImg;
    private String teacherName;
    private String title;
    private String videoId;
    /**
     * A string, so sizes need parsing before any arithmetic or size comparison.
     */
    private String videoSize;

    public String getCreatedTime() {
        return createdTime;
    }

    public String getIdColumnName() {
        return idColumnName;
    }

    public String getOpinions() {
        return opinions;
    }

    public String getRecordEndTime() {
        return recordEndTime;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getRecordStartTime() {
        return recordStartTime;
    }

    public String getReviewCover() {
        return reviewCover;
    }

    public String getReviewLink() {
        return reviewLink;
    }

    public String getShareLink() {
        return shareLink;
    }

    public String getSqlOrderBy() {
        return sqlOrderBy;
    }

    public String getStatus() {
        return status;
    }

    public String getTablePrefix() {
        return tablePrefix;
    }

    public String getTeacherImg() {
        return teacherImg;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoSize() {
        return videoSize;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setIdColumnName(String idColumnName) {
        this.idColumnName = idColumnName;
    }

    public void setOpinions(String opinions) {
        this.opinions = opinions;
    }

    public void setRecordEndTime(String recordEndTime) {
        this.recordEndTime = recordEndTime;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setRecordStartTime(String recordStartTime) {
        this.recordStartTime = recordStartTime;
    }

    public void setReviewCover(String reviewCover) {
        this.reviewCover = reviewCover;
    }

    public void setReviewLink(String reviewLink) {
        this.reviewLink = reviewLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public void setSqlOrderBy(String sqlOrderBy) {
        this.sqlOrderBy = sqlOrderBy;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTablePrefix(String tablePrefix) {
        this.tablePrefix = tablePrefix;
    }

    public void setTeacherImg(String teacherImg) {
        this.teacherImg = teacherImg;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoSize(String videoSize) {
        this.videoSize = videoSize;
    }
}
