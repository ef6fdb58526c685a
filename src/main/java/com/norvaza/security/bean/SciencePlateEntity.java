/*
 * Holds one security's list row: an ID, a 24-byte name and six int quote fields. The fields are
 * tagged with StructField order 0 to 7 and a StructField2 code each. toString decodes the name as
 * GBK and prints every field.
 */
package com.norvaza.security.bean;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

import java.io.UnsupportedEncodingException;

import app.struct.StructField2;

@StructClass
public class SciencePlateEntity {

    @StructField(order = 0)
    @StructField2(order = 0,value = 1001)
    public int mSecurityID;               //证券ID
    /**
     * The array is 24 zero bytes until filled; toString trims the U+0000 characters that unused
     * trailing bytes decode to.
     */
    @StructField(order = 1)
    @StructField2(order = 1,value = 1002)
    public byte[] mSzSecurityName = new byte[24]; //证券名称
    @StructField(order = 2)
    @StructField2(order = 2,value = 2004)
    public int mLastPx;                      //最新价
    @StructField(order = 3)
    @StructField2(order = 3,value = 2007)
    public int mPxChgRatio;            //涨跌幅
    @StructField(order = 4)
    @StructField2(order = 4,value = 2013)
    public int mLiangbi;                    //量比
    @StructField(order = 5)
    @StructField2(order = 5,value = 2010)
    public int mTurnOver;                    //换手率
    @StructField(order = 6)
    @StructField2(order = 6,value = 2014)
    public int mWeibi;                  //委比

    @StructField(order = 7)
    @StructField2(order = 7,value = 2008)
    public int mPxAmplitude;                 //振幅


    @Override
    public String toString() {
        // The printed label is SortingFieldInfo, not this class's name. If GBK is unavailable, the
        // stack trace is printed and null is returned, so code that logs or concatenates the
        // result sees the text null.
        try {
            return "SortingFieldInfo{" +
                    "mSecurityID=" + mSecurityID +
                    ", mSzSecurityName=" + new String(mSzSecurityName, "GBK").trim() +
                    ", mLastPx=" + mLastPx +
                    ", mPxChgRatio=" + mPxChgRatio +
                    ", mLiangbi=" + mLiangbi +
                    ", mTurnOver=" + mTurnOver +
                    ", mWeibi=" + mWeibi +
                    ", mPxAmplitude=" + mPxAmplitude +
                    '}';
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

}
