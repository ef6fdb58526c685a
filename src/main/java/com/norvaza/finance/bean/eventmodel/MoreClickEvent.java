/*
 * Event carrying one int push type in the capitalised field PushType.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

public class MoreClickEvent extends BaseEvent {
    public int PushType;

    public MoreClickEvent(int i){
        PushType=i;
    }
}
