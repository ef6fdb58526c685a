/*
 * Event carrying text, an int event type and a reload flag. Callers choose between a full
 * constructor and one that sets only the flag.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

public class ShowTextLiveChatEvent extends BaseEvent {
  public String content;
  public int eventType;
  /**
   * The false initializer runs first, but each constructor then overwrites it with its own
   * argument.
   */
  public boolean isNeedReload = false;
  public ShowTextLiveChatEvent(String content,int eventType,boolean isNeedReload) {
    super();
    this.content = content;
    this.eventType = eventType;
    this.isNeedReload = isNeedReload;
  }
  /**
   * Leaves content null and eventType 0, so only isNeedReload holds a supplied value.
   */
  public ShowTextLiveChatEvent(boolean isNeedReload) {
    super();
    this.isNeedReload = isNeedReload;
  }
}
