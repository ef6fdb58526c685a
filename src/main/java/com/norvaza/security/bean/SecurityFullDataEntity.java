/*
 * Holds one security's full quote record as 35 struct fields numbered 0 to 34. Ints and longs
 * carry prices, volumes and derived ratios, followed by three fixed-size byte arrays. Nothing is
 * computed here, and toString prints every field, listing each array byte by byte.
 */
package com.norvaza.security.bean;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

import java.util.Arrays;

/**
 * <p>
 * Desc: 全盘订阅个性化字段
 */
@StructClass
public class SecurityFullDataEntity {
    /**
     * Order values run 0 to 34 in declaration order with no gaps or repeats.
     */
    @StructField(order = 0)
    public int nSecurityID;//综合ID

    @StructField(order = 1)
    public int nPreClosePx;//昨日收盘价

    @StructField(order = 2)
    public int nOpenPx; // 今日开盘价

    @StructField(order = 3)
    public int nHighPx; // 最高价

    @StructField(order = 4)
    public int nLowPx; // 最低价

    @StructField(order = 5)
    public int nLastPx; // 最新价

    /**
     * The trade count, volume and turnover are longs, while the price fields above are ints.
     */
    @StructField(order = 6)
    public long llTradeNum; // 成交笔数

    @StructField(order = 7)
    public long llVolume; // 成交量

    @StructField(order = 8)
    public long llTurnover; // 成交金额

    @StructField(order = 9)
    public int nPxChg;//涨跌

    @StructField(order = 10)
    public int nPxChgRatio;//涨跌幅

    @StructField(order = 11)
    public int nPxAmplitude;//振幅

    @StructField(order = 12)
    public int nShoubi;// 手笔

    @StructField(order = 13)
    public int nLiangbi; // 量比

    @StructField(order = 14)
    public int nWeibi;// 委比

    @StructField(order = 15)
    public int nTurnoverRate;// 换手率

    @StructField(order = 16)
    public int nDuokong;// 多空

    @StructField(order = 17)
    public long llInnerVolume;// 内盘

    @StructField(order = 18)
    public long llOuterVolume;// 外盘

    @StructField(order = 19)
    public int nPxChgRatioIn1Min;// 1分钟涨跌幅

    @StructField(order = 20)
    public int nPxChgRatioIn3Min;// 3分钟涨跌幅

    @StructField(order = 21)
    public int nPxChgRatioIn5Min;// 5分钟涨跌幅

    @StructField(order = 22)
    public int nPE;// 市盈率

    @StructField(order = 23)
    public int nPB;// 市净率

    @StructField(order = 24)
    public long llInnerValue;// 内盘资金

    @StructField(order = 25)
    public long llOuterValue;// 外盘资金

    @StructField(order = 26)
    public int nLastTradeVolume;// 最新交易量

    @StructField(order = 27)
    public int nBidPx; // 买一价

    @StructField(order = 28)
    public int nOfferPx; // 卖一价

    @StructField(order = 29)
    public long llMarketVal; // 总市值

    @StructField(order = 30)
    public long llFlowVal; // 流通市值

    /**
     * Allocated at 8 bytes per instance; nothing here splits or decodes it.
     */
    @StructField(order = 31)
    public byte[] nUdeStatInfo = new byte[8]; // 强弱度

    /**
     * Sized 8*8 = 64 bytes and held as raw bytes; this class never groups them into numbers.
     */
    @StructField(order = 32)
    public byte[] llStatTurnover = new byte[8*8];

    @StructField(order = 33)
    public long llNetTurnover; // 净额

    /**
     * Sized 16*9 = 144 bytes, and toString prints all of them.
     */
    @StructField(order = 34)
    public byte[] cReserved = new byte[16*9];//预留字段


    @Override
    public String toString() {
        // Arrays.toString prints each byte as a signed value from -128 to 127, so the three arrays
        // add 8 + 64 + 144 = 216 numbers to the text; a null array would print as null rather than
        // throw.
        return "SecurityFullDataEntity{" +
                "nSecurityID=" + nSecurityID +
                ", nPreClosePx=" + nPreClosePx +
                ", nOpenPx=" + nOpenPx +
                ", nHighPx=" + nHighPx +
                ", nLowPx=" + nLowPx +
                ", nLastPx=" + nLastPx +
                ", llTradeNum=" + llTradeNum +
                ", llVolume=" + llVolume +
                ", llTurnover=" + llTurnover +
                ", nPxChg=" + nPxChg +
                ", nPxChgRatio=" + nPxChgRatio +
                ", nPxAmplitude=" + nPxAmplitude +
                ", nShoubi=" + nShoubi +
                ", nLiangbi=" + nLiangbi +
                ", nWeibi=" + nWeibi +
                ", nTurnoverRate=" + nTurnoverRate +
                ", nDuokong=" + nDuokong +
                ", llInnerVolume=" + llInnerVolume +
                ", llOuterVolume=" + llOuterVolume +
                ", nPxChgRatioIn1Min=" + nPxChgRatioIn1Min +
                ", nPxChgRatioIn3Min=" + nPxChgRatioIn3Min +
                ", nPxChgRatioIn5Min=" + nPxChgRatioIn5Min +
                ", nPE=" + nPE +
                ", nPB=" + nPB +
                ", llInnerValue=" + llInnerValue +
                ", llOuterValue=" + llOuterValue +
                ", nLastTradeVolume=" + nLastTradeVolume +
                ", nBidPx=" + nBidPx +
                ", nOfferPx=" + nOfferPx +
                ", llMarketVal=" + llMarketVal +
                ", llFlowVal=" + llFlowVal +
                ", nUdeStatInfo=" + Arrays.toString(nUdeStatInfo) +
                ", llStatTurnover=" + Arrays.toString(llStatTurnover) +
                ", llNetTurnover=" + llNetTurnover +
                ", cReserved=" + Arrays.toString(cReserved) +
                '}';
    }
}
