/*
 * Holds one trade record in annotated order 0 to 9: a block id, the security, time, a sequence id,
 * price, volume, value, a trade flag and the buy and sell order ids. toString prints all ten
 * fields in that order.
 */
package com.norvaza.security.bean;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

@StructClass
public class FundTradeRecordEntity {

    @StructField(order = 0)
    public int blockId;//板块Id

    @StructField(order = 1)
    public int mSecurityID;

    @StructField(order = 2)
    public int mTime;

    /**
     * mSetSeqID, volume and value are longs; every other field here is an int.
     */
    @StructField(order = 3)
    public long mSetSeqID;

    @StructField(order = 4)
    public int mPrice;  //成交价格

    @StructField(order = 5)
    public long mLlVolume;

    @StructField(order = 6)
    public long mLlValue;

    @StructField(order = 7)
    public int mFlag;  //成交标志

    @StructField(order = 8)
    public int mBuyOrderID;

    @StructField(order = 9)
    public int mSellOrderID;

    @Override
    public String toString() {
        return "FundTradeRecordEntity{" +
                "blockId=" + blockId +
                ", mSecurityID=" + mSecurityID +
                ", mTime=" + mTime +
                ", mSetSeqID=" + mSetSeqID +
                ", mPrice=" + mPrice +
                ", mLlVolume=" + mLlVolume +
                ", mLlValue=" + mLlValue +
                ", mFlag=" + mFlag +
                ", mBuyOrderID=" + mBuyOrderID +
                ", mSellOrderID=" + mSellOrderID +
                '}';
    }
}
