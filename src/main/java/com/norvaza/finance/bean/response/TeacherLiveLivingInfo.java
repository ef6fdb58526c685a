package com.norvaza.finance.bean.response;

/**
 * A teacher's video live, running or announced: title, times (server date strings), live state,
 * how many booked it and whether the user booked it (orderStatus 1).
 */
public class TeacherLiveLivingInfo {
    private long liveId;
    private String title;
    private String beginTime;
    private String endTime;
    private int status;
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

    public int getStatus() {
        return status;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }
}
