/*
 * Holds one security's row of quote and limit-up fields, each tagged by two annotations.
 * StructField numbers the fields 0 to 12, and StructField2 gives the same position plus a numeric
 * code. toString decodes the fixed 24-byte name as GBK and prints every field.
 */
package com.norvaza.security.bean;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

import java.io.UnsupportedEncodingException;

import app.struct.StructField2;

@StructClass
public class OptionalEntity {

    @StructField(order = 0)
    @StructField2(order = 0,value = 1001)
    public int mSecurityID;                 //证券ID

    /**
     * The array starts as 24 zero bytes. toString decodes all 24, so trailing zero bytes become
     * U+0000 characters, which trim() then drops because it strips every character up to U+0020.
     */
    @StructField(order = 1)
    @StructField2(order = 1,value = 1002)
    public byte[] mSzSecurityName = new byte[24]; //证券名称

    @StructField(order = 2)
    @StructField2(order = 2,value = 2004)
    public int mLastPx;                      //最新价

    @StructField(order = 3)
    @StructField2(order = 3,value = 2008)
    public int mPxChg;                      //涨跌

    @StructField(order = 4)
    @StructField2(order = 4,value = 2007)
    public int mPxChgRatio;                 //涨跌幅

    /**
     * Limit times are kept as raw ints; nothing here turns them into clock text.
     */
    @StructField(order = 5)
    @StructField2(order = 5,value = 4101)
    public int nLastLimitTime;             // 最新涨停时间

    @StructField(order = 6)
    @StructField2(order = 6,value = 4102)
    public int nFirstLimitTime;            // 首次涨停时间

    @StructField(order = 7)
    @StructField2(order = 7,value = 4103)
    public int nLimitBreakTime;            // 打开涨停板次数

    @StructField(order = 8)
    @StructField2(order = 8,value = 4104)
    public long llLimitVol;                // 涨停量

    @StructField(order = 9)
    @StructField2(order = 9,value = 4105)
    public long llLimitMoney; 			     // 封单额

    @StructField(order = 10)
    @StructField2(order = 10,value = 4111)
    public int nContinueLimitDays;			// 连续涨停天数

    @StructField(order = 11)
    @StructField2(order = 11,value = 2030)
    public long mLlInstNetTurnover;			// 机构资金净流入

    @StructField(order = 12)
    @StructField2(order = 12,value = 2031)
    public long mLlInstNetTurnoverIn3Days;	// 机构3日资金净流入

    @Override
    public String toString() {
        try {
            // If the JVM lacks the GBK charset, the catch prints the stack trace and the method
            // falls back to Object's toString, which gives the class name and hash code, rather
            // than returning null.
            return "OptionalEntity{" +
                    "mSecurityID=" + mSecurityID +
                    ", mSzSecurityName=" + new String(mSzSecurityName, "GBK").trim() +
                    ", mLastPx=" + mLastPx +
                    ", mPxChg=" + mPxChg +
                    ", mPxChgRatio=" + mPxChgRatio +
                    ", nLastLimitTime=" + nLastLimitTime +
                    ", nFirstLimitTime=" + nFirstLimitTime +
                    ", nLimitBreakTime=" + nLimitBreakTime +
                    ", llLimitVol=" + llLimitVol +
                    ", llLimitMoney=" + llLimitMoney +
                    ", nContinueLimitDays=" + nContinueLimitDays +
                    ", mLlInstNetTurnover=" + mLlInstNetTurnover +
                    ", mLlInstNetTurnoverIn3Days=" + mLlInstNetTurnoverIn3Days +
                    '}';
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return super.toString();
    }
}
