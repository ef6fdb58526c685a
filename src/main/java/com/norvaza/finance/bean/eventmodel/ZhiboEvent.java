/*
 * Event carrying one ClassHomeInfo.Notice, which the constructor sets.
 */
package com.norvaza.finance.bean.eventmodel;

import com.norvaza.finance.classroom.bean.response.ClassHomeInfo;

import event.BaseEvent;

public class ZhiboEvent extends BaseEvent{

	public ClassHomeInfo.Notice notice;

	public ZhiboEvent(ClassHomeInfo.Notice notice) {
		this.notice = notice;
	}
}
