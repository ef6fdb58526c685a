/*
 * Event carrying a stock code, its previous close price and an int type. The single constructor
 * sets all three into public fields.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

public class SimulateTradeStockChangeEvent extends BaseEvent {

  public int mStockCode;
  public float mPreClosePx;
  public int mType;

  public SimulateTradeStockChangeEvent(int stockCode, float preClosePx, int type) {
    this.mStockCode = stockCode;
    this.mPreClosePx = preClosePx;
    this.mType = type;
  }
}
