/*
 * Event carrying one integer sort type chosen by the sender.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

public class ChoiceSortEvent extends BaseEvent {
    public int sortType;

    public ChoiceSortEvent(int sortType) {
        this.sortType = sortType;
    }
}
