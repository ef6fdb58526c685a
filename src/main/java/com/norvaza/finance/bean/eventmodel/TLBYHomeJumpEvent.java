/*
 * Event carrying one int position, which the constructor sets into a public field.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

public class TLBYHomeJumpEvent extends BaseEvent{
    public int position;

    public TLBYHomeJumpEvent(int position) {
        this.position = position;
    }
}
