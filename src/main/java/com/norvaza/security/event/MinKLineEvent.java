/*
 * Event carrying K-line points for one security, with a maximum, a minimum, the latest price and a
 * drawCircle flag. The one-argument constructor leaves the numbers at zero and the flag false.
 */
package com.norvaza.security.event;

import com.norvaza.security.bean.Kline;

import java.util.List;

public class MinKLineEvent {
    public List<Kline> mKline;
    public int mSecurityID;
    public float mMaxValue;
    public float mMinValue;
    public float mLastPx;//当前的最新价
    public boolean drawCircle = false;
    public MinKLineEvent(List<Kline> mKline) {
        this.mKline=mKline;
    }

    public MinKLineEvent(List<Kline>mKline,int mSecurityID,float mMaxValue,float mMinValue,float mLastPx,boolean drawCircle) {
        this.mKline=mKline;
        this.mSecurityID=mSecurityID;
        this.mMaxValue=mMaxValue;
        this.mMinValue=mMinValue;
        this.mLastPx=mLastPx;
        this.drawCircle=drawCircle;
    }
}
