/*
 * Holds one live show or preview. Unlike the other list beans here, it lets callers change
 * isReserve through setIsReserve, so a list can flip a reservation in place while the other fields
 * stay as received.
 */
package com.norvaza.finance.bean.tougu;

/**
 * An adviser live show or preview (status 1 while it is live). viewType is set on the client: 1 marks the trailing
 * placeholder row the live lists add.
 */
public class LiveBean {
    private String id;
    private String teacherId;
    private String teacherName;
    private String teacherAvatarPath;
    private String title;
    private String coverImg;
    private String beginTime;
    /**
     * feeStatus is a String while status and isReserve are ints, so it has to be compared as text.
     */
    private String feeStatus;
    private int status;
    /**
     * setIsReserve overwrites this value. A placeholder row built with LiveBean(int) starts at 0.
     */
    private int isReserve;
    private int viewType;

    public LiveBean() {
    }

    /**
     * For example, new LiveBean(1) has status 0, isReserve 0 and null text, so the placeholder
     * never reads as live.
     */
    public LiveBean(int viewType) {
        this.viewType = viewType;
    }

    public String getId() {
        return id;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherAvatarPath() {
        return teacherAvatarPath;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getFeeStatus() {
        return feeStatus;
    }

    public int getStatus() {
        return status;
    }

    public int getIsReserve() {
        return isReserve;
    }

    public void setIsReserve(int isReserve) {
        this.isReserve = isReserve;
    }

    public int getViewType() {
        return viewType;
    }
}
