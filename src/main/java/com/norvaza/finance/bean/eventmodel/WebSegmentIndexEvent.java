/*
 * Event carrying an int position that is set by the constructor and read back through
 * getCurPosition. The field itself is package-private.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

public class WebSegmentIndexEvent extends BaseEvent {
    int curPosition;

    public WebSegmentIndexEvent(int curPosition) {
        this.curPosition = curPosition;
    }

    public int getCurPosition() {
        return curPosition;
    }
}
