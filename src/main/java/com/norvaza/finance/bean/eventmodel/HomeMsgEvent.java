/*
 * Event carrying one int message count. Negative values are not rejected.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

public class HomeMsgEvent extends BaseEvent {

    public int msgNum; //消息数量

    public HomeMsgEvent(int msgNum) {
        this.msgNum = msgNum;
    }
}
