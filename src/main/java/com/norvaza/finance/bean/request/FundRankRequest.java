/*
 * Asks for a capped number of fund-ranking entries for one money type.
 */
package com.norvaza.finance.bean.request;

/**
 * APP 首页资金排名接口请求参数的封装
 * */
public class FundRankRequest {

    /**
     * 显示条数
     */
    public int limitSize;

    /**
     * 类型（主力：1， 超大单：2，大单：3，中单：4，小单：5）
     */
    public int moneyType;

    /**
     * Defaults moneyType to 1, which the field note lists as the main-force type.
     */
    public FundRankRequest(int limitSize) {
        this.limitSize = limitSize;
        moneyType = 1;
    }

    public FundRankRequest(int limitSize, int moneyType) {
        this.limitSize = limitSize;
        this.moneyType = moneyType;
    }
}
