/*
 * Event with no payload; only its type signals that it occurred.
 */
package com.norvaza.finance.information.bean.event;

import event.BaseEvent;

public class SelectedInformationEvent extends BaseEvent {
}
