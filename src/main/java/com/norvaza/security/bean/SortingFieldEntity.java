/*
 * Holds one security's list row: an ID, a 24-byte name, price and change fields, net turnover for
 * today, 3 days and 5 days, and two institution net-flow fields. StructField numbers the fields 0
 * to 12, and StructField2 pairs each position with a code. The first ten fields use the same codes
 * as SortingBlockEntity, and toString decodes the name as GBK.
 */
package com.norvaza.security.bean;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

import java.io.UnsupportedEncodingException;

import app.struct.StructField2;

@StructClass
public class SortingFieldEntity {

    @StructField(order = 0)
    @StructField2(order = 0,value = 1001)
    public int mSecurityID;               //证券ID
    /**
     * The array is 24 zero bytes until filled; toString trims the U+0000 characters left by unused
     * trailing bytes.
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
    @StructField2(order = 6,value = 2017)
    public int mPxChgRatioIn5Min;            //5分钟涨跌幅
    /**
     * The three net-turnover fields are long, while the price and ratio fields are int.
     */
    @StructField(order = 7)
    @StructField2(order = 7,value = 2030)
    public long llNetTurnover;            //今日净额
    @StructField(order = 8)
    @StructField2(order = 8,value = 2031)
    public long llNetTurnoverIn3Days;            //3日净额
    @StructField(order = 9)
    @StructField2(order = 9,value = 2032)
    public long llNetTurnoverIn5Days;            //5日净额

    /**
     * This field comes after the turnover fields in both numberings and is not included in
     * toString output.
     */
    @StructField(order = 10)
    @StructField2(order = 10,value = 2009)
    public int mPxChg;            //涨跌

    @StructField(order = 11)
    @StructField2(order = 11,value = 2030)
    public long mLlInstNetTurnover;			// 机构资金净流入

    @StructField(order = 12)
    @StructField2(order = 12,value = 2031)
    public long mLlInstNetTurnoverIn3Days;	// 机构3日资金净流入


    @Override
    public String toString() {
        try {
            // The label reads SortingFieldInfo; if the GBK charset is missing, the stack trace is
            // printed and null is returned.
            return "SortingFieldInfo{" +
                    "mSecurityID=" + mSecurityID +
                    ", mSzSecurityName=" + new String(mSzSecurityName, "GBK").trim() +
                    ", mLastPx=" + mLastPx +
                    ", mPxChgRatio=" + mPxChgRatio +
                    ", mLiangbi=" + mLiangbi +
                    ", mTurnOver=" + mTurnOver +
                    ", mPxChgRatioIn5Min=" + mPxChgRatioIn5Min +
                    ", llNetTurnover=" + llNetTurnover +
                    ", llNetTurnoverIn3Days=" + llNetTurnoverIn3Days +
                    ", llNetTurnoverIn5Days=" + llNetTurnoverIn5Days +
                    ", mLlInstNetTurnover=" + mLlInstNetTurnover +
                    ", mLlInstNetTurnoverIn3Days=" + mLlInstNetTurnoverIn3Days +
                    '}';
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }
}
