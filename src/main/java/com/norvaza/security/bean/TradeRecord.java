package com.norvaza.security.bean;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

/**
 * One trade (push 130, answer 61). Price is scaled by 10000, volume by 100; mTime is HHmmss * 1000
 * + ms. On the monitor feed (security 900888001) mFlag is the monitor type and mBuyOrderID the
 * stock it concerns.
 */
@StructClass
public class TradeRecord {

    @StructField(order = 0)
    public int mSecurityID;

    @StructField(order = 1)
    public long mSetSeqID; //成交序号

    @StructField(order = 2)
    public int mTime;

    @StructField(order = 3)
    public int mPrice;

    @StructField(order = 4)
    public long mLlVolume;

    @StructField(order = 5)
    public int mBuyOrderID;

    @StructField(order = 6)
    public int mFlag;

    @Override
    public String toString() {
        return "TradeRecord{" +
                "mSecurityID=" + mSecurityID +
                ", mSetSeqID=" + mSetSeqID +
                ", mTime=" + mTime +
                ", mPrice=" + mPrice +
                ", mLlVolume=" + mLlVolume +
                ", mBuyOrderID=" + mBuyOrderID +
                ", mFlag=" + mFlag +
                '}';
    }
}
