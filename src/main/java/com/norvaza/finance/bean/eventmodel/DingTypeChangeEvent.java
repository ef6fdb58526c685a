/*
 * Event with no fields; only its type carries meaning.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

public class DingTypeChangeEvent extends BaseEvent {
}
