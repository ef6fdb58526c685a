/*
 * Event carrying one int position, set in the constructor and read through getCurPosition.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

public class AccountShowEvent extends BaseEvent {
    /**
     * This field is package-private, so code in this package can still change it after
     * construction.
     */
    int curPosition;

    public AccountShowEvent(int curPosition) {
        this.curPosition = curPosition;
    }

    public int getCurPosition() {
        return curPosition;
    }
}
