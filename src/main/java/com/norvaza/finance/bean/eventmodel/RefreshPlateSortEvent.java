/*
 * Event pairing an int sort type with an int sort style, both stored unchanged.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

public class RefreshPlateSortEvent extends BaseEvent {

    public int mSortType;
    public int mSortStyle;

    /**
     * The arguments go type first, then style. Both are plain ints, so swapping them compiles
     * without error.
     */
    public RefreshPlateSortEvent(int _type, int _style) {
        mSortType = _type;
        mSortStyle = _style;
    }
}
