package com.norvaza.finance.classroom.bean.event;

import event.BaseEvent;

// 往期 完成加载更多
public class WangQiFinishLoadMoreEvent extends BaseEvent {
}
