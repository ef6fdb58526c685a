package com.norvaza.security.bean;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

/**
 * Rise/fall statistics row of a sector (push 170/171), keyed by security and minute time; see
 * KlineUtils for the flags.
 */
@StructClass
public class SectorUdeEntity {

    @StructField(order = 0)
    public int mSecurityID;

    @StructField(order = 1)
    public int mTime;

    @StructField(order = 2)
    public int mFlag; //1 counts, 2 by percent, 3 limits, 4 opened limits, 6 limit series

    @StructField(order = 3)
    public int mPercent;

    @StructField(order = 4)
    public int mUpCount;

    @StructField(order = 5)
    public int mDownCount;

    @StructField(order = 6)
    public int mEqualCount;

    @Override
    public String toString() {
        return "SectorUdeEntity{" +
                "mSecurityID=" + mSecurityID +
                ", mTime=" + mTime +
                ", mFlag=" + mFlag +
                ", mPercent=" + mPercent +
                ", mUpCount=" + mUpCount +
                ", mDownCount=" + mDownCount +
                ", mEqualCount=" + mEqualCount +
                '}';
    }
}
