/*
 * Event carrying two int flags, isShare and isZljlr, stored unchanged. They are ints rather than
 * booleans, so any value passes.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

/**
 * @Description: 自选列表是否可分享
 */
public class OptionalFeedInfoEvent extends BaseEvent {

    public int isShare;
    public int isZljlr;
    public OptionalFeedInfoEvent(int isShare, int isZljlr) {
        this.isShare = isShare;
        this.isZljlr = isZljlr;
    }

}
