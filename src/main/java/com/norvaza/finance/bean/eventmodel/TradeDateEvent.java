/*
 * Event carrying a trade date as a string, in whatever format the sender supplies.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

public class TradeDateEvent extends BaseEvent {

    public String tradeDate;

    public TradeDateEvent(String tradeDate) {
        this.tradeDate = tradeDate;
    }
}
