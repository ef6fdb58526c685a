/*
 * Event carrying the isReceveMessage flag and an int type, each set by its own constructor.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

public class ReceiveMessageEvent extends BaseEvent {
    public boolean isReceveMessage;
    public int type ;



    /**
     * type stays 0 here, so a 0 type cannot be told apart from an unset one.
     */
    public ReceiveMessageEvent(boolean isReceveMessage) {
        this.isReceveMessage = isReceveMessage;
    }

    /**
     * Sets the flag to false explicitly, which matches the boolean default.
     */
    public ReceiveMessageEvent(int type) {
        isReceveMessage = false;
        this.type = type;
    }


}
