/*
 * Event carrying one boolean flag, haveChoiceSelf, stored unchanged by the constructor.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

/**
 * 作用：是否有自选
 */

public class HaveChoiceSelfStockEvent extends BaseEvent {
    public boolean haveChoiceSelf;

    public HaveChoiceSelfStockEvent(boolean havechoiceself) {
        this.haveChoiceSelf = havechoiceself;
    }

}
