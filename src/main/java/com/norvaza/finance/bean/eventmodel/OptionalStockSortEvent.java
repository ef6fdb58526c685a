package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

/**
 * @description: 更改自选排序方式
 */
public class OptionalStockSortEvent extends BaseEvent {
}
