/*
 * Event with no fields whose explicit empty constructor behaves as the default one would.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

public class TouGuExistEvent extends BaseEvent {
    public TouGuExistEvent() {

    }
}
