/*
 * Event carrying one int sort type, stored unchanged by the constructor.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

public class ChoiceSortMainEvent extends BaseEvent {

    public int sortType;

    public ChoiceSortMainEvent(int sortType) {
        this.sortType = sortType;
    }
}
