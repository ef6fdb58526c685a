/*
 * Event pairing an int type with an int num, both set by the constructor.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

public class UpDownNumEvent extends BaseEvent {

  public int type;
  public int num;

  public UpDownNumEvent(int type, int num) {
    this.type = type;
    this.num = num;
  }
}
