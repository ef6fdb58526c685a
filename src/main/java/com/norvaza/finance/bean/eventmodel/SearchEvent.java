/*
 * Event carrying a search keyword, which the setter can replace after construction.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

public class SearchEvent extends BaseEvent {
  private String keyWord;

  public SearchEvent(String keyWord) {
    this.keyWord = keyWord;
  }

  /**
   * A null keyword is returned as an empty string, so callers never receive null even when the
   * constructor or setter was given null.
   */
  public String getKeyWord() {
    return keyWord == null ? "" : keyWord;
  }

  public void setKeyWord(String keyWord) {
    this.keyWord = keyWord;
  }
}
