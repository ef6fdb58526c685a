/*
 * Holds a product order's id, number, name and total price as a plain bean; unlike the other
 * response beans here, it does not implement ChartRenderer.
 */
package com.norvaza.finance.bean.response;

/**
 * 功能：商品订单
 */

public class ProductOrderInfo {

    private int orderid;
    /**
     * An int, so it holds whole units only; PayorderBean stores its total as a double.
     */
    private int totalPrice;
    private String orderNum;
    private String orderName;

    public String getOrderName() {
        return orderName;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public int getOrderid() {
        return orderid;
    }

    public int getTotalPrice() {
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

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }
}
