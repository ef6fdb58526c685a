/*
 * Event carrying one int sort type, stored in mSortType unchanged.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

public class PlateChildIndexEvent extends BaseEvent {

    public int mSortType;

    public PlateChildIndexEvent(int _sort) {
        mSortType = _sort;
    }
}
