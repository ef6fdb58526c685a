/*
 * Event with no fields; its type alone is the message.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

public class MainShowDialogEvent extends BaseEvent {

}
