/*
 * Marker event with no fields; its type alone carries meaning.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

public class DismissEvent extends BaseEvent {
}
