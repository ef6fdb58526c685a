package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

/**
 * 用户是否绑定了硬交易
 */

public class NormStateUpdateEvent extends BaseEvent {
}
