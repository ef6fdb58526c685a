/*
 * Plain holder for one order's id, number, price text and project name. It does not extend
 * BaseEvent. The price stays a String, so no number parsing happens here.
 */
package com.norvaza.finance.bean.eventmodel;

/**
 * @Description:内部问股
 */

public class AskStockModel {

    public String orderId;
    public String orderNum; //订单编号
    public String priceStr; //商品价格
    public String projectName; //项目名

    public AskStockModel(String orderId, String orderNum, String priceStr, String projectName) {
        this.orderId = orderId;
        this.orderNum = orderNum;
        this.priceStr = priceStr;
        this.projectName = projectName;
    }
}
