/*
 * Copies selected SortStockInfo fields into a subclass that adds an hasAdd flag.
 */
package com.norvaza.finance.bean;

import com.norvaza.security.bean.vo.SortStockInfo;

public class HomeZXCRecommendInfo extends SortStockInfo{
    public boolean hasAdd;

    /**
     * Copies just five fields; other inherited fields keep their super() defaults, and hasAdd
     * starts false.
     */
    public HomeZXCRecommendInfo(SortStockInfo oldInfo) {
        super();
        mLastPx = oldInfo.mLastPx;
        mPxChgRatio = oldInfo.mPxChgRatio;
        mSecurityID = oldInfo.mSecurityID;
        mSzSecurityName = oldInfo.mSzSecurityName;
        mllNetTurnover = oldInfo.mllNetTurnover;
        hasAdd = false;
    }
}
