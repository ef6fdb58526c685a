package com.norvaza.finance.bean.response;

/**
 * An announced video live of a teacher: title, times (server date strings), bookings and
 * whether the user booked it (orderStatus 1).
 */
public class TextLiveAdvanceInfo {
    private long liveId;
    private String title;
    private String beginTime;
    private String endTime;
    private int orderNumber;
    private int orderStatus;

    public long getLiveId() {
        return liveId;
    }

    public String getTitle() {
        return title;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public int getOrderStatus() {
        return orderStatus;
    }
}
