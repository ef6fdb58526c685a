/*
 * Event carrying a single int type, which is set at construction.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

public class TextLiveLivingEvent extends BaseEvent {
  public int type;

  public TextLiveLivingEvent(int type) {
    this.type = type;
  }
}
