/*
 * Turns an array of raw SecurityFullDataEntity records into a list of SecurityFullDataInfo display
 * objects. The static convert method copies each record field by field. Scaled integer fields are
 * divided by 10000 or 100, into floats or truncated longs. Byte-array fields are passed through as
 * the same array objects. Callers read the public fields directly, and toString prints every field
 * with the byte arrays expanded element by element.
 */
package com.norvaza.security.bean.vo;

import com.norvaza.security.bean.SecurityFullDataEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * After convert, the price and ratio fields hold the entity value already divided by its scale
 * factor; for example, a raw nLastPx of 123400 is stored here as 12.34.
 */
public class SecurityFullDataInfo {
    /**
     * 证券代码int类型
     */
    public int nSecurityID;
    /**
     * 昨日收盘价 (单位RMB，放大10000倍)
     */
    public float nPreClosePx;
    /**
     * 开盘价 (单位RMB，放大10000倍)
     */
    public float nOpenPx;
    /**
     * 最高价 (单位RMB，放大10000倍)
     */
    public float nHighPx;
    /**
     * 最低价 (单位RMB，放大10000倍)
     */
    public float nLowPx;
    /**
     * 现价 (单位RMB，放大10000倍)
     */
    public float nLastPx;
    /**
     * 成交总笔数
     */
    public long llTradeNum;
    /**
     * 成交总量
     */
    public long llVolume;
    /**
     * 成交总金额 (取llTurnover/100)
     */
    public long llTurnover;
    /**
     * 涨跌 （放大10000倍)
     */
    public float nPxChg;
    /**
     * 涨跌幅 （放大10000倍)
     */
    public float nPxChgRatio;
    /**
     * 振幅 （放大10000倍)
     */
    public float nPxAmplitude;
    /**
     * 手 ——（放大100倍)
     */
    public float nShoubi;
    /**
     * 量 —— （放大100倍)
     */
    public float nLiangbi;
    /**
     * 委比 —— （放大100倍)
     */
    public float nWeibi;
    /**
     * 换手率 （放大10000倍)
     */
    public float nTurnoverRate;
    /**
     * 多空指标 （放大10000倍)
     */
    public float nDuokong;
    /**
     * 流入量
     */
    public long llInnerVolume;
    /**
     * 流出量
     */
    public long llOuterVolume;
    /**
     * 最近1分钟涨跌幅 （放大10000倍)
     */
    public float nPxChgRatioIn1Min;
    /**
     * 最近3分钟涨跌幅 （放大10000倍)
     */
    public float nPxChgRatioIn3Min;
    /**
     * 最近5分钟涨跌幅 （放大10000倍)
     */
    public float nPxChgRatioIn5Min;
    /**
     * 市盈率 （放大10000倍)
     */
    public float nPE;
    /**
     * 市净率 （放大10000倍)
     */
    public float nPB;
    /**
     * 流入价值
     */
    public long llInnerValue;
    /**
     * 流出价值 （放大100倍)
     */
    public long llOuterValue;
    /**
     * 当前成交量
     */
    public float nLastTradeVolume;
    /**
     * 委买价（放大10000倍)
     */
    public float nBidPx;
    /**
     * 委卖价（放大10000倍)
     */
    public float nOfferPx;
    /**
     * 总市值（放大100倍)
     */
    public long llMarketVal;
    /**
     * 流通市值（放大100倍)
     */
    public long llFlowVal;
    /**
     * 主动买入买出标志
     */
    public byte[] nUdeStatInfo = new byte[8];
    /**
     * 单笔交易金额统计信息
     */
    public byte[] llStatTurnover = new byte[64];
    /**
     * 净成交金额
     */
    public long llNetTurnover;
    /**
     * A trailing 144-byte block. Like the other byte arrays, convert replaces its initial array
     * with the entity's own array reference, so a change made through either object is seen by
     * both.
     */
    public byte[] cReserved = new byte[144];

    /**
     * Returns null for a null array and an empty list for an empty array, and the result keeps the
     * input order. A null element makes the first field read throw a NullPointerException, so the
     * array must not contain null entries.
     */
    public static List<SecurityFullDataInfo> convert(SecurityFullDataEntity[] securityFullData) {
        if (securityFullData == null) {
            return null;
        }
        List<SecurityFullDataInfo> securityFullDataInfos = new ArrayList<>();

        for (SecurityFullDataEntity entity : securityFullData) {
            SecurityFullDataInfo info = new SecurityFullDataInfo();
            info.nSecurityID = entity.nSecurityID;
            // Each price is cast to float before dividing, so the fraction is kept: 98500 becomes
            // 9.85. A float holds about seven significant digits, so very large raw values are
            // rounded.
            info.nPreClosePx = ((float) entity.nPreClosePx) / 10000.0f;
            info.nOpenPx = ((float) entity.nOpenPx) / 10000.0f;
            info.nHighPx = ((float) entity.nHighPx) / 10000.0f;
            info.nLowPx = ((float) entity.nLowPx) / 10000.0f;
            info.nLastPx = ((float) entity.nLastPx) / 10000.0f;
            info.llTradeNum = entity.llTradeNum;
            info.llVolume = entity.llVolume;
            // Whole-number division by 100 drops the remainder toward zero: 123456 becomes 1234,
            // and -123456 becomes -1234.
            info.llTurnover = entity.llTurnover / 100;
            info.nPxChg = ((float) entity.nPxChg) / 10000.0f;
            info.nPxChgRatio = ((float) entity.nPxChgRatio) / 10000.0f;
            info.nPxAmplitude = ((float) entity.nPxAmplitude) / 10000.0f;
            // These three ratios use a factor of 100 instead of 10000, so a raw 150 becomes 1.5.
            info.nShoubi = ((float) entity.nShoubi) / 100.0f;
            info.nLiangbi = ((float) entity.nLiangbi) / 100.0f;
            info.nWeibi = ((float) entity.nWeibi) / 100.0f;
            info.nTurnoverRate = ((float) entity.nTurnoverRate) / 10000.0f;
            info.nDuokong = ((float) entity.nDuokong) / 10000.0f;
            // Inflow and outflow volumes are divided by 10000 in integer arithmetic, so any part
            // below 10000 is lost: 25999 becomes 2.
            info.llInnerVolume = entity.llInnerVolume / 10000;
            info.llOuterVolume = entity.llOuterVolume / 10000;
            info.nPxChgRatioIn1Min = ((float) entity.nPxChgRatioIn1Min) / 10000.0f;
            info.nPxChgRatioIn3Min = ((float) entity.nPxChgRatioIn3Min) / 10000.0f;
            info.nPxChgRatioIn5Min = ((float) entity.nPxChgRatioIn5Min) / 10000.0f;
            info.nPE = ((float) entity.nPE) / 10000.0f;
            info.nPB = ((float) entity.nPB) / 10000.0f;
            // The values, market caps and net turnover below use the same truncating division by
            // 100.
            info.llInnerValue = entity.llInnerValue / 100;
            info.llOuterValue = entity.llOuterValue / 100;
            // This field is only widened to float; no scale factor is removed.
            info.nLastTradeVolume = ((float) entity.nLastTradeVolume);
            info.nBidPx = ((float) entity.nBidPx) / 10000.0f;
            info.nOfferPx = ((float) entity.nOfferPx) / 10000.0f;
            info.llMarketVal = entity.llMarketVal / 100;
            info.llFlowVal = entity.llFlowVal / 100;
            // Assigned by reference, not copied, so the info shares the entity's arrays. A null
            // array on the entity leaves null here, which Arrays.toString prints as "null".
            info.nUdeStatInfo = entity.nUdeStatInfo;
            info.llStatTurnover = entity.llStatTurnover;
            info.llNetTurnover = entity.llNetTurnover / 100;
            info.cReserved = entity.cReserved;
            securityFullDataInfos.add(info);
        }
        return securityFullDataInfos;
    }


    @Override
    public String toString() {
        return "BlockFundFlowInfo{" +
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
