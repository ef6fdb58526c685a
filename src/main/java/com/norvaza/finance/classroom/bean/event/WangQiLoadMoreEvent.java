package com.norvaza.finance.classroom.bean.event;

import event.BaseEvent;

// 往期 加载更多
public class WangQiLoadMoreEvent extends BaseEvent {
}
