/*
 * Event carrying a price as a String. It is stored unparsed, so no number format is enforced here.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

/**
 * 说明: 五档价格点击事件
 */

public class FiveLevelPriceClickEvent extends BaseEvent {
    public String price;

    public FiveLevelPriceClickEvent(String price) {
        this.price = price;
    }
}
