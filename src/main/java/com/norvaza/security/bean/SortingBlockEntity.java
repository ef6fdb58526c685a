/*
 * Holds one block's ranking row: an ID, a 24-byte name and quote ratios. It also carries net
 * turnover for today, 3 days and 5 days, plus the IDs and change ratios of its leading rising and
 * falling securities. Each field has StructField order 0 to 13 and a StructField2 code, and the
 * codes are all distinct within the class. toString decodes the name as GBK.
 */
package com.norvaza.security.bean;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

import java.io.UnsupportedEncodingException;

import app.struct.StructField2;

/**
 * Desc: 板块排行需要的字段
 */
@StructClass
public class SortingBlockEntity {

    @StructField(order = 0)
    @StructField2(order = 0, value = 1001)
    public int mSecurityID;               //证券ID

    /**
     * The array is 24 zero bytes until filled; trailing zero bytes decode to U+0000 and are
     * trimmed in toString.
     */
    @StructField(order = 1)
    @StructField2(order = 1, value = 1002)
    public byte[] mSzSecurityName = new byte[24]; //证券名称

    @StructField(order = 2)
    @StructField2(order = 2, value = 2004)
    public int mLastPx;                      //最新价

    @StructField(order = 3)
    @StructField2(order = 3, value = 2007)
    public int mPxChgRatio;            //涨跌幅

    @StructField(order = 4)
    @StructField2(order = 4, value = 2013)
    public int mLiangbi;                    //量比

    @StructField(order = 5)
    @StructField2(order = 5, value = 2010)
    public int mTurnOver;                    //换手率

    @StructField(order = 6)
    @StructField2(order = 6, value = 2017)
    public int mPxChgRatioIn5Min;            //5分钟涨跌幅

    /**
     * The three net-turnover fields are long and carry codes 2030 to 2032, which
     * SortingFieldEntity also gives to its own net-turnover fields.
     */
    @StructField(order = 7)
    @StructField2(order = 7, value = 2030)
    public long mLlNetTurnover;            //今日净额

    @StructField(order = 8)
    @StructField2(order = 8, value = 2031)
    public long mLlNetTurnoverIn3Days;            //3日净额

    @StructField(order = 9)
    @StructField2(order = 9, value = 2032)
    public long mLlNetTurnoverIn5Days;            //5日净额

    /**
     * The leader fields hold an ID and a ratio for the leading rising and the leading falling
     * security; only IDs are stored, not names.
     */
    @StructField(order = 10)
    @StructField2(order = 10, value = 7701)
    public int mLeadUpID;                    //上涨领涨个股ID

    @StructField(order = 11)
    @StructField2(order = 11, value = 7702)
    public int mLeadUpRose;                  //上涨领涨个股涨跌幅

    @StructField(order = 12)
    @StructField2(order = 12, value = 7703)
    public int mLeadDownID;                    //下跌领涨个股ID

    @StructField(order = 13)
    @StructField2(order = 13, value = 7704)
    public int mLeadDownRose;                  //下跌领涨个股涨跌幅

    @Override
    public String toString() {
        // If GBK is unavailable, the stack trace is printed and null is returned instead of text.
        try {
            return "SortingBlockInfo{" +
                    "mSecurityID=" + mSecurityID +
                    ", mSzSecurityName=" + new String(mSzSecurityName, "GBK").trim() +
                    ", mLastPx=" + mLastPx +
                    ", mPxChgRatio=" + mPxChgRatio +
                    ", mLiangbi=" + mLiangbi +
                    ", mTurnOver=" + mTurnOver +
                    ", mPxChgRatioIn5Min=" + mPxChgRatioIn5Min +
                    ", mLlNetTurnover=" + mLlNetTurnover +
                    ", mLlNetTurnoverIn3Days=" + mLlNetTurnoverIn3Days +
                    ", mLlNetTurnoverIn5Days=" + mLlNetTurnoverIn5Days +
                    ", mLeadUpID=" + mLeadUpID +
                    ", mLeadUpRose=" + mLeadUpRose +
                    ", mLeadDownID=" + mLeadDownID +
                    ", mLeadDownRose=" + mLeadDownRose +
                    '}';
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }
}
