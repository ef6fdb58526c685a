/*
 * Event object carrying one InformationInfo in a public field set by its constructor.
 */
package com.norvaza.finance.information.bean.event;

import com.norvaza.finance.information.bean.response.InformationInfo;

import event.BaseEvent;

public class InformationEvent extends BaseEvent {

    public InformationInfo info;

    public InformationEvent(InformationInfo info) {

        this.info = info;

    }
}
