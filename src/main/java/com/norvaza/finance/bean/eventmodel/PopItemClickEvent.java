/*
 * Event pairing an int type with the NormPressBean of the clicked pop-up item. The bean is stored
 * by reference and may be null.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

import chart.entry.NormPressBean;

/**
 * 悬浮框的条目点击事件
 */
public class PopItemClickEvent extends BaseEvent {

    public int type;
    public NormPressBean info;

    public PopItemClickEvent(int type, NormPressBean info) {
        this.type = type;
        this.info = info;
    }
}
