package com.norvaza.security.bean.response;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

/**
 * Derived snapshot push (type 102). Price change is scaled by 10000; ratios (change, amplitude,
 * order imbalance, turnover) and the volume ratio, PE and PB are value * 10000.
 */
@StructClass
public class SnapshotCalc {

    @StructField(order = 0)
    public int mSecurityID;

    @StructField(order = 1)
    public int mTime;

    @StructField(order = 2)
    public int mPxChg; //涨跌

    @StructField(order = 3)
    public int mPxChgRatio; //涨跌幅

    @StructField(order = 4)
    public int mPxAmplitude; //振幅

    @StructField(order = 5)
    public int mWeibi; //委比

    @StructField(order = 6)
    public int mLiangbi; //量比

    @StructField(order = 7)
    public int mTurnOver; //换手率

    @StructField(order = 8)
    public int mPE; //市盈率

    @StructField(order = 9)
    public int mPB; //市净率

    @StructField(order = 10)
    public long mLlInnerVolume; //内盘

    @StructField(order = 11)
    public long mLlOuterVolume; //外盘

    @Override
    public String toString() {
        return "SnapshotCalc{mSecurityID=" + mSecurityID + ", mTime=" + mTime + ", mPxChg=" + mPxChg
                + ", mPxChgRatio=" + mPxChgRatio + ", mPxAmplitude=" + mPxAmplitude + ", mWeibi=" + mWeibi
                + ", mLiangbi=" + mLiangbi + ", mTurnOver=" + mTurnOver + ", mPE=" + mPE + ", mPB=" + mPB
                + ", mLlInnerVolume=" + mLlInnerVolume + ", mLlOuterVolume=" + mLlOuterVolume + '}';
    }
}
