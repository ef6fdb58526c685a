/*
 * Event holding a single content string that the constructor assigns to a public field.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

public class RemarkEvent extends BaseEvent {

  public String content;

  public RemarkEvent(String content) {
    this.content = content;
  }
}
