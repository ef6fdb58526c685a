package com.norvaza.security.bean;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

/**
 * One price level of a quote: price scaled by 10000 and volume.
 */
@StructClass
public class QuoteRecord {

    @StructField(order = 0)
    public int mPx;

    @StructField(order = 1)
    public long mLlVolume;

    @Override
    public String toString() {
        return "QuoteRecord{" +
                "mPx=" + mPx +
                ", mLlVolume=" + mLlVolume +
                '}';
    }
}
