/*
 * Event carrying one boolean, clickable, stored unchanged by the constructor.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

public class PopupwindowClickEvent extends BaseEvent {
    public boolean clickable;

    public PopupwindowClickEvent(boolean clickable) {
        super();
        this.clickable = clickable;
    }
}
