/*
 * Converts raw leaderboard entities into StockRankInfo objects whose numbers are scaled from
 * fixed-point integers into floats. The class is not Parcelable. Its only paths are convert and
 * toString.
 */
package com.norvaza.security.bean.vo;

import com.norvaza.security.bean.StockRankFieldEntity;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜股票信息
 */

public class StockRankInfo extends BasicStockInfo{

    /**
     * Holds the raw price divided by 10000.
     */
    public float mLastPx; //最新价
    public float mPxChgRatio; //涨跌幅/涨速
    public float mLiangbi; //量比
    public float mTurnOver; //换手
    public float mPxChgRatioIn5Min; //5分钟涨幅
    public float mPxChg; // 涨跌额
    public float  mPxAmplitude ; //振幅
    public float  mVolume ;  //成交量
    public float  mLlValue ;  //成交额


    /**
     * Returns null for null input and an empty list for empty input. A GBK decoding failure ends
     * the loop and returns the entries converted so far. For example, a raw mLastPx of 123400
     * becomes 12.34f.
     */
    public static List<StockRankInfo> convert(List<StockRankFieldEntity> sEntities) {
        if (sEntities == null)
            return null;
        List<StockRankInfo> list = new ArrayList<>();
        StockRankFieldEntity stockRankFieldEntity;
        StockRankInfo stockRankInfo;
        int count = sEntities.size();
        try {
            for (int i = 0; i < count; i++) {
                stockRankFieldEntity = sEntities.get(i);
                stockRankInfo = new StockRankInfo();
                stockRankInfo.mSecurityID = stockRankFieldEntity.mSecurityID;
                // The name is decoded from GBK bytes and trimmed of surrounding whitespace and NUL
                // padding.
                stockRankInfo.mSzSecurityName = new String(stockRankFieldEntity.mSzSecurityName, "GBK").trim();
                stockRankInfo.mLastPx = (float) stockRankFieldEntity.mLastPx / 10000;
                stockRankInfo.mPxChgRatio = (float) stockRankFieldEntity.mPxChgRatio / 10000;
                stockRankInfo.mPxChg = (float) stockRankFieldEntity.mPxChg / 10000;
                stockRankInfo.mTurnOver = (float) stockRankFieldEntity.mTurnOver / 10000;
                // Volume ratio uses a scale of 100, not the 10000 used for the price and ratio
                // fields, so a raw 150 becomes 1.5.
                stockRankInfo.mLiangbi = (float) stockRankFieldEntity.mLiangbi / 100;
                stockRankInfo.mPxChgRatioIn5Min = (float) stockRankFieldEntity.mPxChgRatioIn5Min / 10000;
                stockRankInfo.mPxAmplitude = (float) stockRankFieldEntity.mPxAmplitude / 10000;
                // Volume is only widened to float, with no scaling.
                stockRankInfo.mVolume = (float) stockRankFieldEntity.mVolume;
                // Traded value uses a scale of 100, so a raw 250 becomes 2.5.
                stockRankInfo.mLlValue = (float) stockRankFieldEntity.mLlValue / 100;
                list.add(stockRankInfo);
            }
        }catch (UnsupportedEncodingException e) {
            // 出错时返回已转换的部分
            e.printStackTrace();
        }

        return list;
    }

    @Override
    public String toString() {
        return "SortStockInfo{" +
                "mSecurityID=" + mSecurityID +
                ", mSzSecurityName='" + mSzSecurityName + '\'' +
                ", mLastPx=" + mLastPx +
                ", mPxChgRatio=" + mPxChgRatio +
                ", mLiangbi=" + mLiangbi +
                ", mTurnOver=" + mTurnOver +
                ", mPxChgRatioIn5Min=" + mPxChgRatioIn5Min +
                ", mPxAmplitude=" + mPxAmplitude +
                ", mVolume=" + mVolume +
                ", mLlValue=" + mLlValue +
                '}';
    }
}
