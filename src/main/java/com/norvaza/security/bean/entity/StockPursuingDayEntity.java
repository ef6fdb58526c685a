/*
 * Raw record of big-order net inflow/outflow over a custom number of trading days. Its StructField
 * and StructField2 order values run 0 to 4 in declaration order. StockPursuingDayInfo.convert
 * reads it and scales the integers into floats, and toString decodes the name as GBK for display.
 */
package com.norvaza.security.bean.entity;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

import java.io.UnsupportedEncodingException;

import app.struct.StructField2;

/*****
 * 大单追踪 自定义交易日 持续流入/流出 指标
 */
@StructClass
public class StockPursuingDayEntity {

    @StructField(order = 0)
    @StructField2(order = 0,value = 1001)
    public int mSecurityID;		//证券代码

    /**
     * Fixed 24-byte GBK buffer; convert trims the padding after decoding it.
     */
    @StructField(order = 1)
    @StructField2(order = 1,value = 1002)
    public byte[] mSzSecurityName= new byte[24];	//证券简称


    @StructField(order = 2)
    @StructField2(order = 2,value = 2004)
    public int mLastPx;	//最新价

    @StructField(order = 3)
    @StructField2(order = 3,value = 2007)
    public int mPxChgRatio;    //涨跌幅

    @StructField(order = 4)
    @StructField2(order = 4,value = 2030)
    public long mLlNetTurnover;	//大单净流入/流出资金总额

    @Override
    public String toString() {
        try {
            return "ElementStockEntity{" +
                    "mSecurityID=" + mSecurityID +
                    ", mSzSecurityName=" + new String(mSzSecurityName,"GBK").trim() +
                    ", mLastPx=" + mLastPx +
                    ", mPxChgRatio=" + mPxChgRatio +
                    ", mLlNetTurnover=" + mLlNetTurnover +
                    '}';
        } catch (UnsupportedEncodingException e) {
            // When GBK decoding throws, toString prints the trace and returns null instead of a
            // string.
            e.printStackTrace();
            return null;
        }
    }
}
