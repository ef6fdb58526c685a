/*
 * Holds one snapshot push as raw scaled integers in wire order. Nothing here converts them, so
 * display code must divide prices by 10000 and volume and turnover by 100 itself.
 */
package com.norvaza.security.bean.response;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

/**
 * Snapshot push (type 100). Prices are scaled by 10000, volume and turnover by 100.
 */
@StructClass
public class SnapShot {

    @StructField(order = 0)
    public int mSecurityID; //证券ID

    @StructField(order = 1)
    public int mTime; //更新时间

    /**
     * Example: a previous close of 12.34 arrives as 123400.
     */
    @StructField(order = 2)
    public int mPreClosePx; //昨收

    @StructField(order = 3)
    public int mOpenPx; //开盘

    @StructField(order = 4)
    public int mHighPx; //最高

    @StructField(order = 5)
    public int mLowPx; //最低

    @StructField(order = 6)
    public int mLastPx; //最新

    /**
     * Trade count, volume and turnover are longs, so day totals past the int range still fit.
     */
    @StructField(order = 7)
    public long mLlTradeNumH; //成交笔数

    @StructField(order = 8)
    public long mLlVolume; //成交量

    @StructField(order = 9)
    public long mLlTurnover; //成交额

    @Override
    public String toString() {
        return "SnapShot{mSecurityID=" + mSecurityID + ", mTime=" + mTime + ", mPreClosePx=" + mPreClosePx
                + ", mOpenPx=" + mOpenPx + ", mHighPx=" + mHighPx + ", mLowPx=" + mLowPx
                + ", mLastPx=" + mLastPx + ", mLlTradeNumH=" + mLlTradeNumH + ", mLlVolume=" + mLlVolume
                + ", mLlTurnover=" + mLlTurnover + '}';
    }
}
