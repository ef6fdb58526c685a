/*
 * Event carrying one int count in a final field, so it cannot change after construction.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

public class MessageEvent extends BaseEvent {
    private final int num;

    public MessageEvent(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }


}
