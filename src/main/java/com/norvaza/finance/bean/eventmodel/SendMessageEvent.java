/*
 * Event carrying message text and an image path in public fields, filled by the two-argument
 * constructor.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

public class SendMessageEvent extends BaseEvent {

  public String content;
  public String photoImg_path;


  public SendMessageEvent(String content, String photoImg_path) {
    this.content = content;
    this.photoImg_path = photoImg_path;
  }

  /**
   * Leaves both content and photoImg_path null, so receivers must allow either to be absent.
   */
  public SendMessageEvent() {
  }
}
