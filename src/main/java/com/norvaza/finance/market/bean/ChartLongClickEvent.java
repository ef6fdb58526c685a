/*
 * Event that carries a BasicNormInfo and an int kLineType, both set in the constructor and exposed
 * as public fields.
 */
package com.norvaza.finance.market.bean;

import com.market.data.bean.norm.BasicNormInfo;

import event.BaseEvent;

public class ChartLongClickEvent extends BaseEvent {
    public BasicNormInfo info;
    public int kLineType;

    public ChartLongClickEvent(BasicNormInfo value, int kLineType) {
        this.info = value;
        this.kLineType = kLineType;
    }
}
