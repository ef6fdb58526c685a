/*
 * Event holding one flag, isShow, set in the constructor but publicly writable.
 */
package com.norvaza.finance.market.bean;

import event.BaseEvent;

public class CrossAxisChangeEvent extends BaseEvent {
    public boolean isShow;

    public CrossAxisChangeEvent(boolean isShow) {
        this.isShow = isShow;
    }
}
