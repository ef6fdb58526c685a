package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

/**
 * 作用： 分时异动个股刷新事件
 */

public class RefreshFSYYEvent extends BaseEvent {
}
