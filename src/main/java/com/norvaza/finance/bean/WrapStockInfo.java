/*
 * Adds public per-item fields on top of AppSnapShotInfo, which does the real construction. The
 * two-argument constructor passes exchangeCode and securityId straight to the parent. The added
 * fields keep their defaults, with showMinute and showFund set to 0.
 */
package com.norvaza.finance.bean;

import com.norvaza.finance.bean.market.AppSnapShotInfo;
import com.norvaza.security.bean.vo.OptionalZLInfo;

/**
 * @name WrapStockInfo<br>
 */
public class WrapStockInfo extends AppSnapShotInfo {
    public String optionalId;
    public int defOrder;
    public int mAnimatorStatus;
    public int showMinute = 0;
    public int showFund = 0;
    public String stockCode;
    public OptionalZLInfo optionalZLInfo;
    public int viewType;
    /**
     * How many watch-the-market feed items the stock has.
     */
    public int feedCount;

    public WrapStockInfo() {
    }

    public WrapStockInfo(int exchangeCode, String securityId) {
        super(exchangeCode, securityId);
    }
}
