/*
 * Event carrying one private boolean, isToRisk, set at construction. Unlike the public-field
 * events, it is read through isToRisk() and can be changed later by setToRisk.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

/**
 * @Description: 鉴权事件
 */
public class AuthEvent extends BaseEvent {

    private boolean isToRisk;

    public AuthEvent(boolean isToRisk) {
        this.isToRisk = isToRisk;
    }

    public boolean isToRisk() {
        return isToRisk;
    }

    public void setToRisk(boolean toRisk) {
        isToRisk = toRisk;
    }
}
