/*
 * Event carrying one int sort type, stored in mSortType unchanged.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

public class PlateSortStyleChangeEvent extends BaseEvent {

    public int mSortType;

    public PlateSortStyleChangeEvent(int _type) {
        mSortType = _type;
    }
}
