/*
 * Event with the same int type and num pair as UpDownNumEvent, but a distinct class.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

public class UpDownNumEvent2 extends BaseEvent {

  public int type;
  public int num;

  public UpDownNumEvent2(int type, int num) {
    this.type = type;
    this.num = num;
  }
}
