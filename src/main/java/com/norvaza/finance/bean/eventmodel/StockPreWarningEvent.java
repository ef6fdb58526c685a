/*
 * Event carrying a single isShow flag, which the constructor sets.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

public class StockPreWarningEvent extends BaseEvent {
    public boolean isShow;

    public StockPreWarningEvent(boolean isShow) {
        this.isShow = isShow;
    }
}
