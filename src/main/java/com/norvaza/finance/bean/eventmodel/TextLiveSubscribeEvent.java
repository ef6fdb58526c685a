/*
 * Event carrying a single int type, which is set at construction.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

public class TextLiveSubscribeEvent extends BaseEvent {
  public int type;

  public TextLiveSubscribeEvent(int type) {
    this.type = type;
  }
}
