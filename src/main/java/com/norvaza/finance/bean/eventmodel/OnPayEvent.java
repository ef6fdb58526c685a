/*
 * Event with an optional int type; the no-arg form leaves it at 0.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

public class OnPayEvent extends BaseEvent {

    public int type;

    public OnPayEvent(){}

    public OnPayEvent(int type){
        this.type = type;
    }
}
