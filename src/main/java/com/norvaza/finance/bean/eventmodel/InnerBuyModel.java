/*
 * Plain holder for one order's details: id, number, price text, project name, a start and end day,
 * a state, and a reference id and type. It does not extend BaseEvent. The two constructors differ
 * only in whether referenceType is passed; the shorter one sets it to 0.
 */
package com.norvaza.finance.bean.eventmodel;

/**
 * 说明：内部购买
 */
public class InnerBuyModel {

    public String orderId;
    public String orderNum; //订单编号
    public String priceStr; //商品价格
    public String projectName; //项目名
    public int state;   //状态

    public int startDay; //开始的那一天
    public int endDay; //结束的那一天
    public long referenceId;

    public int referenceType;  // 不传的时候 默认为0

    /**
     * The arguments put startDay and endDay before state, unlike the field order, so positional
     * calls must follow this signature.
     */
    public InnerBuyModel(String orderId, String orderNum,
                         String priceStr, String projectName,
                         int startDay, int endDay,
                         int state, long referenceId) {
        this.referenceType = 0;
        this.orderId = orderId;
        this.orderNum = orderNum;
        this.priceStr = priceStr;
        this.projectName = projectName;
        this.startDay = startDay;
        this.endDay = endDay;
        this.state = state;
        this.referenceId = referenceId;
    }


    /**
     * Same as the constructor above but with an explicit referenceType. Passing 0 builds the same
     * object as the shorter form.
     */
    public InnerBuyModel(String orderId, String orderNum,
                         String priceStr, String projectName,
                         int startDay, int endDay,
                         int state, long referenceId, int referenceType) {
        this.orderId = orderId;
        this.orderNum = orderNum;
        this.priceStr = priceStr;
        this.projectName = projectName;
        this.startDay = startDay;
        this.endDay = endDay;
        this.state = state;
        this.referenceId = referenceId;
        this.referenceType = referenceType;
    }
}
