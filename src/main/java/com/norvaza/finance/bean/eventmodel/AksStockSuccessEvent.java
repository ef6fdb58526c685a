package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

/**
 * @Description: 问股成功
 */
public class AksStockSuccessEvent extends BaseEvent {
}
