/*
 * Holds one record of a security's quote figures as public fields. Each field carries two
 * annotations: both give it an order index, 0 to 10 in declaration order, and the second also
 * carries a numeric value. The name is held as raw bytes, and volume and value are longs. toString
 * decodes the name as GBK and joins every field into one line.
 */
package com.norvaza.security.bean;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

import java.io.UnsupportedEncodingException;

import app.struct.StructField2;

@StructClass
public class BJStockPlateEntity {

    @StructField2(order = 0, value = 1001)
    @StructField(order = 0)
    public int mSecurityID;
    @StructField2(order = 1, value = 1002)
    @StructField(order = 1)
    public byte[] mSzSecurityName = new byte[24];
    @StructField2(order = 2, value = 2004)
    @StructField(order = 2)
    public int mLastPx;
    @StructField2(order = 3, value = 2007)
    @StructField(order = 3)
    public int mPxChgRatio;
    @StructField2(order = 4, value = 2009)
    @StructField(order = 4)
    public int mPxChg;
    @StructField2(order = 5, value = 2017)
    @StructField(order = 5)
    public int mPxChgRatioIn5Min;
    @StructField2(order = 6, value = 2008)
    @StructField(order = 6)
    public int mPxAmplitude;
    @StructField2(order = 7, value = 2013)
    @StructField(order = 7)
    public int mLiangbi;
    @StructField2(order = 8, value = 2010)
    @StructField(order = 8)
    public int mTurnOver;
    @StructField2(order = 9, value = 2005)
    @StructField(order = 9)
    public long mLlVolume;
    @StructField2(order = 10, value = 2006)
    @StructField(order =10)
    public long mLlValue;

    @Override
    public String toString() {
        try {
            return "BJStockPlateEntity{" +
                    "mSecurityID=" + mSecurityID +
                    ", mSzSecurityName=" + new String(mSzSecurityName, "GBK").trim() +
                    ", mLastPx=" + mLastPx +
                    ", mPxChgRatio=" + mPxChgRatio +
                    ", mPxChg=" + mPxChg +
                    ", mPxChgRatioIn5Min=" + mPxChgRatioIn5Min +
                    ", mPxAmplitude=" + mPxAmplitude +
                    ", mLiangbi=" + mLiangbi +
                    ", mTurnOver=" + mTurnOver +
                    ", mLlVolume=" + mLlVolume +
                    ", mLlValue=" + mLlValue +
                    '}';
        } catch (UnsupportedEncodingException e) {
            // If GBK decoding throws, the trace is printed and the method falls through to return
            // null instead of a string.
            e.printStackTrace();
        }
        return null;
    }
}
