package com.norvaza.security.bean;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

/**
 * Rise/fall statistics row of a day (answer 97); see KlineUtils for the flags.
 */
@StructClass
public class UpDownItem {

    @StructField(order = 0)
    public int mFlag; //1 counts, 2 by percent, 3 limits, 4 opened limits, 6 limit series

    @StructField(order = 1)
    public int mPercent;

    @StructField(order = 2)
    public int mUpCount;

    @StructField(order = 3)
    public int mDownCount;

    @StructField(order = 4)
    public int mEqualCount;

    @Override
    public String toString() {
        return "UpDownItem{" +
                "mFlag=" + mFlag +
                ", mPercent=" + mPercent +
                ", mUpCount=" + mUpCount +
                ", mDownCount=" + mDownCount +
                ", mEqualCount=" + mEqualCount +
                '}';
    }
}
