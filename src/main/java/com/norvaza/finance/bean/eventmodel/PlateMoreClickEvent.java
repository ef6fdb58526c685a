/*
 * Event carrying one int push type. The super() call only makes the implicit BaseEvent constructor
 * call explicit.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

public class PlateMoreClickEvent extends BaseEvent {

    public int PushType;

    public PlateMoreClickEvent(int _type) {
        super();
        PushType = _type;
    }
}
