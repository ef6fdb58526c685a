package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

/**
 * 说明： 龙虎榜
 */
public class LongHuEvent extends BaseEvent {
}
