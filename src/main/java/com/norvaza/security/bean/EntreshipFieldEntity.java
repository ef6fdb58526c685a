/*
 * Holds one record of a security's name, latest price, change ratio, net turnover, traded value,
 * volume and turnover. Two annotations give each field an order index from 0 to 7, and the second
 * also gives it a numeric value. toString decodes the 24-byte GBK name and prints every field
 * except mLlInstNetTurnover.
 */
package com.norvaza.security.bean;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

import app.struct.StructField2;

@StructClass
public class EntreshipFieldEntity {

    @StructField2(order = 0, value = 1001)
    @StructField(order = 0)
    public int mSecurityID;

    @StructField2(order = 1, value = 1002)
    @StructField(order = 1)
    public byte[] mSzSecurityName = new byte[24];

    @StructField2(order = 2, value = 2004)
    @StructField(order = 2)
    public int mLastPx;//最新价格

    @StructField2(order = 3, value = 2007)
    @StructField(order = 3)
    public int mPxChgRatio;//涨跌幅

    @StructField2(order = 4, value = 2030)
    @StructField(order = 4)
    public long mLlInstNetTurnover;

    @StructField2(order = 5, value = 2006)
    @StructField(order = 5)
    public long mLlValue; //成交额

    @StructField2(order = 6, value = 2005)
    @StructField(order = 6)
    public long mVolume; //成交量

    @StructField2(order = 7, value = 2010)
    @StructField(order = 7)
    public int mTurnOver;


    @Override
    public String toString() {
        try {
            // The label written here is StockRankFieldEntity, so log lines from this class carry
            // that name.
            return "StockRankFieldEntity{" +
                    "mSecurityID=" + mSecurityID +
                    ", mSzSecurityName=" + new String(mSzSecurityName, "GBK").trim() +
                    ", mLastPx=" + mLastPx +
                    ", mPxChgRatio=" + mPxChgRatio +
                    ", mTurnOver=" + mTurnOver +
                    ", mVolume=" + mVolume +
                    ", mLlValue=" + mLlValue +
                    '}';
        }catch (Exception e){
            // The catch covers any exception, not only an encoding one, and in every such case the
            // method returns null.
            return null;
        }

    }
}
