/*
 * BaseEvent subclass with no fields, so its class alone is what it conveys.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

public class SearchResultScrollEvent extends BaseEvent {
}
