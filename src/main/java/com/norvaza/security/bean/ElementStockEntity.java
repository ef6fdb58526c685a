/*
 * Holds one record of a security's name, price, change ratio, share count, dynamic price-earnings
 * ratio and several net-turnover figures. Each field gets an order index from 0 to 8 through two
 * annotations, and the second annotation also gives it a numeric value.
 */
package com.norvaza.security.bean;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

import java.io.UnsupportedEncodingException;

import app.struct.StructField2;

@StructClass
public class ElementStockEntity {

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
    @StructField2(order = 4, value = 2030)
    @StructField(order = 4)
    public long mLlInstNetTurnover;
    @StructField2(order = 5, value = 2021)
    @StructField(order = 5)
    public long totalNum;  //总股数
    @StructField2(order = 6, value = 2011)
    @StructField(order = 6)
    public int nShiyingRatio; //动态市盈率
    @StructField2(order = 7, value = 2031)
    @StructField(order = 7)
    public long mLlInstNetTurnoverIn3Days;
    @StructField2(order = 8, value = 2030)
    @StructField(order = 8)
    public long mLlInstNet;

    @Override
    public String toString() {
        try {
            // Only the first four fields and mLlInstNetTurnover are printed. totalNum,
            // nShiyingRatio and the last two longs are left out of the string.
            return "ElementStockEntity{" +
                    "mSecurityID=" + mSecurityID +
                    ", mSzSecurityName=" + new String(mSzSecurityName, "GBK").trim() +
                    ", mLastPx=" + mLastPx +
                    ", mPxChgRatio=" + mPxChgRatio +
                    ", mLlInstNetTurnover=" + mLlInstNetTurnover +
                    '}';
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when GBK decoding throws, so the caller gets null rather than text.
        return null;
    }

}
