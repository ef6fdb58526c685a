/*
 * Event carrying one HomeNavigateInfo, which the constructor sets into a public, mutable field.
 */
package com.norvaza.finance.bean.eventmodel;

import com.norvaza.finance.bean.response.HomeNavigateInfo;

import event.BaseEvent;

public class NorvaZaRenClickEvent extends BaseEvent{

	public HomeNavigateInfo info;

	public NorvaZaRenClickEvent(HomeNavigateInfo info) {
		this.info = info;
	}
}
