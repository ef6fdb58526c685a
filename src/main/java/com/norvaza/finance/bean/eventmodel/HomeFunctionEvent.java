/*
 * Event pairing an int type with an int position, both stored unchanged.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

public class HomeFunctionEvent extends BaseEvent {

    public int type;
    public int position;

    public HomeFunctionEvent(int type, int position) {
        this.type = type;
        this.position = position;
    }
}
