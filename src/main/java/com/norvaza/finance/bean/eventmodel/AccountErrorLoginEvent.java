/*
 * Marker event that extends BaseEvent with no fields; its type alone carries meaning.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

public class AccountErrorLoginEvent extends BaseEvent {
}
