/*
 * Event pairing a String type with a stock code held as an int, so any leading zeros of a code are
 * not kept.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

/**
 * 股票支持硬交易的权限
 */

public class NormPermissionEvent extends BaseEvent {

    public String type; // 硬交易类型
    public int stockCode ; //股票代码


    public NormPermissionEvent(String type,int stockCode) {
        this.type = type;
        this.stockCode = stockCode;
    }
}
