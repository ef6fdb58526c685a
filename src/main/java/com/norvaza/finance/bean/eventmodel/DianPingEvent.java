/*
 * Event object that carries one mutable string, set in the constructor and readable or replaceable
 * through its getter and setter.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

public class DianPingEvent extends BaseEvent {

    private String smartDianPing;

    public DianPingEvent(String smartDianPing) {
        this.smartDianPing = smartDianPing;
    }

    public String getSmartDianPing() {
        return smartDianPing;
    }

    public void setSmartDianPing(String smartDianPing) {
        this.smartDianPing = smartDianPing;
    }
}
