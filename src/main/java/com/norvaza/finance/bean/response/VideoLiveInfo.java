/*
 * Holds one video live as read-only data. Each field has a getter and none has a setter, so a
 * change in booking or state cannot be recorded on this object through its methods.
 */
package com.norvaza.finance.bean.response;

/**
 * A famous-teacher video live: channel, teacher, times (server date strings), state (1 live),
 * bookings and the pages it opens.
 */
public class VideoLiveInfo {
    private long liveId;
    private String channelName;
    private String teacherName;
    private String wholeTeacherPhoto;
    private String wholeCoverPath;
    private String beginTime;
    private String endTime;
    /**
     * status and orderStatus are primitive ints and read 0 until set, which differs from the live
     * value 1.
     */
    private int status;
    private int orderNumber;
    private int orderStatus;
    /**
     * Two page addresses are kept apart, each with its own getter. directSourceId is text, not a
     * number like liveId.
     */
    private String liveDetailUrl;
    private String detailUrl;
    private String directSourceId;

    public long getLiveId() {
        return liveId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getWholeTeacherPhoto() {
        return wholeTeacherPhoto;
    }

    public String getWholeCoverPath() {
        return wholeCoverPath;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getStatus() {
        return status;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getLiveDetailUrl() {
        return liveDetailUrl;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getDirectSourceId() {
        return directSourceId;
    }
}
