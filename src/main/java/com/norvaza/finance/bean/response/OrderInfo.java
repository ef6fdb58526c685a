/*
 * Holds one order's name, number, id and float total price; the name and number getters turn null
 * into "".
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class OrderInfo implements ChartRenderer {

    private String orderName;
    private String orderNum;
    private int orderid;
    private float totalPrice;

    public String getOrderName() {
        return orderName == null? "" : orderName;
    }

    public String getOrderNum() {
        return orderNum == null? "" : orderNum;
    }

    public int getOrderid() {
        return orderid;
    }

    /**
     * A float, so totals carry binary rounding; 0.1f is not exactly one tenth.
     */
    public float getTotalPrice() {
        return totalPrice;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setOrderid(int orderid) {
        this.orderid = orderid;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }

    @Override
    public String toString() {
        // Reads the fields directly, not the getters, so a null orderName prints as
        // orderName='null' even though getOrderName() returns "".
        return "OrderInfo{" +
                "orderName='" + orderName + '\'' +
                ", orderNum='" + orderNum + '\'' +
                ", orderid=" + orderid +
                ", totalPrice=" + totalPrice +
                '}';
    }
}
