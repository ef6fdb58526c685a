/*
 * One earnings-series point: an int date and two float rates.
 */
package com.norvaza.finance.bean.response;

/**
 * 模拟交易收益Point
 */

public class SimulateTradeEarningsPointInfo {


    public int mDate;
    public float mEarningsRate;
    public float mPxChgRatio;

    /**
     * Argument order is price ratio, then earnings rate, then date, not the order the fields are
     * declared in.
     */
    public SimulateTradeEarningsPointInfo(float px, float earningsRate, int date) {
        mPxChgRatio = px;
        mEarningsRate = earningsRate;
        mDate = date;
    }
}
