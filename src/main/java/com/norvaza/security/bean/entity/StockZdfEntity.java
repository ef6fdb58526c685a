/*
 * Raw price-change record: security id, a 24-byte GBK name buffer, and last price and change ratio
 * as integers. Its StructField and StructField2 order values run 0 to 3 in declaration order.
 * StockZdfInfo.convert divides both integers by 10000, and toString decodes the name for display.
 */
package com.norvaza.security.bean.entity;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

import java.io.UnsupportedEncodingException;

import app.struct.StructField2;

@StructClass
public class StockZdfEntity {

    @StructField(order = 0)
    @StructField2(order = 0,value = 1001)
    public int mSecurityID;		//证券代码

    @StructField(order = 1)
    @StructField2(order = 1,value = 1002)
    public byte[] mSzSecurityName= new byte[24];	//证券简称


    @StructField(order = 2)
    @StructField2(order = 2,value = 2004)
    public int mLastPx;	//最新价

    @StructField(order = 3)
    @StructField2(order = 3,value = 2007)
    public int mPxChgRatio;    //涨跌幅

    @Override
    public String toString() {
        try {
            return "ElementStockEntity{" +
                    "mSecurityID=" + mSecurityID +
                    ", mSzSecurityName=" + new String(mSzSecurityName,"GBK").trim() +
                    ", mLastPx=" + mLastPx +
                    ", mPxChgRatio=" + mPxChgRatio +
                    '}';
        } catch (UnsupportedEncodingException e) {
            // On a decoding failure toString prints the trace and returns null.
            e.printStackTrace();
            return null;
        }
    }
}
