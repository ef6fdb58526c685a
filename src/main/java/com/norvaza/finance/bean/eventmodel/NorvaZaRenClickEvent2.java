/*
 * Event carrying one AppCenterResponse.AppCenterBean in a public field. It has the same shape as
 * NorvaZaRenClickEvent, but its payload type is different.
 */
package com.norvaza.finance.bean.eventmodel;

import com.norvaza.finance.bean.response.AppCenterResponse;

import event.BaseEvent;

public class NorvaZaRenClickEvent2 extends BaseEvent {
    public AppCenterResponse.AppCenterBean info;

    public NorvaZaRenClickEvent2(AppCenterResponse.AppCenterBean info) {
        this.info = info;
    }
}
