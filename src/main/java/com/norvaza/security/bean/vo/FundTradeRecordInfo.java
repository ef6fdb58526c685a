/*
 * Copies FundTradeRecordEntity arrays into plain trade records, keeping ids, time, flags and
 * volume as they are and scaling price and value down with integer division.
 */
package com.norvaza.security.bean.vo;

import com.norvaza.security.bean.FundTradeRecordEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 成交记录
 *
 */
public class FundTradeRecordInfo {

    public int blockId;

    public int                  mTime;

    public int                  mSecurityID;

    public long                mSetSeqID;

    public long               mPrice;

    public long               mLlVolume;

    public long               mLlValue;

    public int                  mFlag;

    public int                  mBuyOrderID;

    public int                  mSellOrderID;

    /**
     * Unlike the other converters here, null input returns an empty list instead of null;
     * otherwise there is one record per array element, in order.
     */
    public static List<FundTradeRecordInfo> convert(FundTradeRecordEntity[] FundTradeRecordEntitys) {

        List<FundTradeRecordInfo> fundTradeRecordInfos = new ArrayList<FundTradeRecordInfo>();
        if (FundTradeRecordEntitys == null) {
            return fundTradeRecordInfos;
        }

        int size = FundTradeRecordEntitys.length;

        for (int i = 0; i < size; i++) {
            FundTradeRecordInfo FundTradeRecordInfo = new FundTradeRecordInfo();
            FundTradeRecordInfo.blockId = FundTradeRecordEntitys[i].blockId;
            FundTradeRecordInfo.mSecurityID = FundTradeRecordEntitys[i].mSecurityID;
            FundTradeRecordInfo.mTime = FundTradeRecordEntitys[i].mTime;
            FundTradeRecordInfo.mSetSeqID = FundTradeRecordEntitys[i].mSetSeqID;
            // Long division drops the remainder, so a stored price of 123456 becomes 12, not
            // 12.3456.
            FundTradeRecordInfo.mPrice = FundTradeRecordEntitys[i].mPrice/10000;
            FundTradeRecordInfo.mLlVolume = FundTradeRecordEntitys[i].mLlVolume;
            // Value is divided by 100 the same way, so 250099 becomes 2500 and the last two digits
            // are lost.
            FundTradeRecordInfo.mLlValue = FundTradeRecordEntitys[i].mLlValue/100;
            FundTradeRecordInfo.mFlag = FundTradeRecordEntitys[i].mFlag;
            FundTradeRecordInfo.mBuyOrderID = FundTradeRecordEntitys[i].mBuyOrderID;
            FundTradeRecordInfo.mSellOrderID = FundTradeRecordEntitys[i].mSellOrderID;
            fundTradeRecordInfos.add(FundTradeRecordInfo);
        }
        return fundTradeRecordInfos;
    }

    /**
     * Prints every field as stored after conversion, so price and value show the truncated whole
     * numbers.
     */
    @Override
    public String toString() {
        return "FundTradeRecord{" +
                "blockId=" + blockId +
                ", mTime=" + mTime +
                ", mSecurityID=" + mSecurityID +
                ", mSetSeqID=" + mSetSeqID +
                ", mPrice=" + mPrice +
                ", mLlVolume=" + mLlVolume +
                ", mLlValue=" + mLlValue +
                ", mFlag=" + mFlag +
                ", mBuyOrderID=" + mBuyOrderID +
                ", mSellOrderID=" + mSellOrderID +
                '}';
    }
}
