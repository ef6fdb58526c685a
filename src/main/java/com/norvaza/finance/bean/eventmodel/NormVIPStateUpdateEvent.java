package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

/**
 * 硬交易会员资格 需要更新
 */

public class NormVIPStateUpdateEvent extends BaseEvent {}
