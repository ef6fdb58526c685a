/*
 * Event carrying one visibility flag, set by the constructor.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

public class TipsEvent extends BaseEvent {

    public boolean visible;

    public TipsEvent(boolean visbile) {
        this.visible = visbile;
    }

}
