/*
 * Event naming one stock by a string name and an integer code, both set by the constructor.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

public class StockRefreshEvent extends BaseEvent {

    public String stockName;
    public int stockCode;

    public StockRefreshEvent(String stockName, int stockCode) {
        this.stockName = stockName;
        this.stockCode = stockCode;
    }


}
