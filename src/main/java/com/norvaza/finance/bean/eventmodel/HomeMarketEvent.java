/*
 * Event whose list field stays null until the sender assigns it.
 */
package com.norvaza.finance.bean.eventmodel;

import com.norvaza.finance.bean.response.LiveActiveInfo;

import java.util.List;

import event.BaseEvent;

public class HomeMarketEvent extends BaseEvent {

    public List<LiveActiveInfo> liveActiveArray;

}
