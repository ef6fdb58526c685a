package com.norvaza.finance.market.bean;

import event.BaseEvent;

public class FuQuanChangeEvent extends BaseEvent {
}
