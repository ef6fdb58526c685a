package com.norvaza.finance.bean.response;

import java.io.Serializable;

/**
 * An order of a tip or VIP product in the user's order list. Times are server date strings.
 * Serializable, to go into the order detail screens' Intent.
 */
public class TipOrderInfo implements Serializable {
    private Long orderid;
    private String orderNum;
    private String orderName;
    private String teacherName;
    private int totalPrice;
    private int payMode;
    private String orderTime;
    private String auditTime;
    private String endTime;

    public Long getOrderid() {
        return orderid;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getOrderName() {
        return orderName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public int getPayMode() {
        return payMode;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
