/*
 * Event carrying one stock code as a String, stored unchanged.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

public class HomeZXCRefreshEvent extends BaseEvent {

    public String stockCode;

    public HomeZXCRefreshEvent(String code) {
        stockCode = code;
    }
}
