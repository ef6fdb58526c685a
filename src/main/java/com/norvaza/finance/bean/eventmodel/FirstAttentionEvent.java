package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

/**
 * @Description: 第一次关注之后
 */
public class FirstAttentionEvent extends BaseEvent {
}
