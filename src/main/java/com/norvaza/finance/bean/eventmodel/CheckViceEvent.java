/*
 * Event carrying one public int, viceNum, stored unchanged by the constructor.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

public class CheckViceEvent extends BaseEvent {
    public int viceNum;
    public CheckViceEvent(int viceNum) {
        this.viceNum = viceNum;
    }

}
