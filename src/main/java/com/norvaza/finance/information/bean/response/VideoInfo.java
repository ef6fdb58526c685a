/*
 * Holds one video entry: a viewability flag, a playback link, the recording start time, a subject
 * and a cover image. VideoAdapter displays subject, wholeImage and recordStartTime.
 */
package com.norvaza.finance.information.bean.response;

public class VideoInfo {
    //是否可观看
    private int isView;
    //回看地址
    private String playbackLink;
    //回看开始时间
    private String recordStartTime;
    //课程主题
    private String subject;
    //全覆盖图
    private String wholeImage;

    /**
     * isView is an int that defaults to 0 when it is never set.
     */
    public int getIsView() {
        return isView;
    }

    public String getPlaybackLink() {
        return playbackLink;
    }

    /**
     * VideoAdapter passes this string to DateUtils with PATTERN_DATE_MINUTE and PATTERN_MONTH_DAY
     * for the date label, and to getTimeType to choose the flag icon.
     */
    public String getRecordStartTime() {
        return recordStartTime;
    }

    public String getSubject() {
        return subject;
    }

    public String getWholeImage() {
        return wholeImage;
    }

    public void setIsView(int isView) {
        this.isView = isView;
    }

    public void setPlaybackLink(String playbackLink) {
        this.playbackLink = playbackLink;
    }

    public void setRecordStartTime(String recordStartTime) {
        this.recordStartTime = recordStartTime;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setWholeImage(String wholeImage) {
        this.wholeImage = wholeImage;
    }
}
