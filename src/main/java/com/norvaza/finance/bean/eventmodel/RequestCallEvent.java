package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

/**
 * Asks the mine page to call a phone number, after the call permission is granted.
 */
public class RequestCallEvent extends BaseEvent {
    public String phoneNum;

    public RequestCallEvent(String phoneNum) {
        this.phoneNum = phoneNum;
    }
}
