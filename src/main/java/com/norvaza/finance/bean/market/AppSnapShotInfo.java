/*
 * Price snapshot for one security that tracks the latest and previous price and reports the
 * direction of each new price. updatePrice shifts mLastPx into mPreLastPx before storing the new
 * value, and uses hasRealPrice so that the first price counts as flat. The previous close, change
 * fields and K-line list are plain public data that updatePrice never touches.
 */
package com.norvaza.finance.bean.market;

import com.norvaza.security.bean.Kline;
import com.norvaza.security.event.MinKLineEvent;

import java.util.List;

/*
 * app端快照数据
 */

public class AppSnapShotInfo {
  public MinKLineEvent minKLineEvent;

  public int mSecurityID;
  public String mSzSecurityName;

  /**
   * 前收盘
   */
  public float mPreClosePx;
  public float mPreLastPx;
  public float mLastPx;
  public float mPxChg;    // 涨跌
  public float mPxChgRatio; // 涨跌幅
  public List<Kline> mKLine;

  public boolean hasRealPrice = false;

  public AppSnapShotInfo() {
  }

  public AppSnapShotInfo(int mSecurityID, String mSzSecurityName) {
    this.mSzSecurityName = mSzSecurityName;
    this.mSecurityID = mSecurityID;
  }

  /**
   * 更新加跌幅判断
   *
   * @param tempPrice
   * @return -1 跌 0 平 1 涨
   */
  public int updatePrice(float tempPrice) {
    // The first price seeds both fields with the same value and returns 0, so nothing is compared
    // against the initial zero. For example, a first call with 10.5 returns 0.
    if (!hasRealPrice) {
      mPreLastPx = tempPrice;
      mLastPx = tempPrice;
      hasRealPrice = true;
      return 0;
    }
    // Continuing the example, 10.8 after 10.5 returns 1, and 10.8 again returns 0.
    mPreLastPx = mLastPx;
    mLastPx = tempPrice;
    if (mLastPx > mPreLastPx) return 1;
    if (mLastPx < mPreLastPx) return -1;
    return 0;
  }

}
