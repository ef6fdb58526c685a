package com.zalvoro.chart.bean;

public enum TrendDirection {
  DOWN(-1),//跌
  FLAT(0),//横
  UP(1);//涨
  /**
   * Package-private numeric code: -1 down, 0 flat, 1 up.
   */
  int value;

  TrendDirection(int i) {
    value = i;
  }
}
