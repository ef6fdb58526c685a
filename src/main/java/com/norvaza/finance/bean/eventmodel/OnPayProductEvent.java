/*
 * Event with an optional int type; the no-arg form leaves it at 0.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

public class OnPayProductEvent extends BaseEvent {
    public int type;

    public OnPayProductEvent(){}

    public OnPayProductEvent(int type){
        this.type = type;
    }
}
