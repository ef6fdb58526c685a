/*
 * Converts a list of SortingBlockEntity rows into SortBlockInfo objects for a sorted block list.
 * Each row gets its inherited ID and decoded name, its rescaled price, ratio and net-flow figures,
 * and the names of its leading rising and falling securities. Those names are looked up by ID
 * through DataClient.getSecurityName during conversion. The result keeps the input order.
 */
package com.norvaza.security.bean.vo;

import com.norvaza.security.bean.SortingBlockEntity;
import com.norvaza.security.DataClient;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class SortBlockInfo extends BasicStockInfo {
    /**
     * 现价
     */
    public float mLastPx;
    /**
     * 涨幅
     */
    public float mPxChgRatio;
    /**
     * 量比
     */
    public float mLiangbi;
    /**
     * 换手率
     */
    public float mTurnOver;
    /**
     * 5分钟涨幅
     */
    public float mPxChgRatioIn5Min;
    /**
     * 净流入
     */
    public float mLlNetTurnover;
    /**
     * 3日主力净流入
     */
    public float mLlNetTurnoverIn3Days;
    /**
     * 5日主力净流入
     */
    public float mLlNetTurnoverIn5Days;
    /**
     * 领涨
     */
    public int mLeadUpID;
    /**
     * 领涨名称
     */
    public String mLeadUpName;
    /**
     * 领涨涨幅
     */
    public float mLeadUpRose;
    /**
     * 领跌
     */
    public int mLeadDownID;
    /**
     * 领跌名称
     */
    public String mLeadDownName;
    /**
     * 领跌涨幅
     */
    public float mLeadDownRose;


    /**
     * A null list returns null. If GBK decoding throws, the loop stops at that row and returns the
     * rows converted before it.
     */
    public static List<SortBlockInfo> convert(List<SortingBlockEntity> sortingBlockEntities) {
        if (sortingBlockEntities == null) {
            return null;
        }
        int length = sortingBlockEntities.size();
        List<SortBlockInfo> sortBlockInfos = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            try {
                SortingBlockEntity entity = sortingBlockEntities.get(i);
                SortBlockInfo info = new SortBlockInfo();
                info.mSecurityID = entity.mSecurityID;
                // GBK bytes are decoded and trimmed, so characters up to U+0020 at either end,
                // such as zero bytes, are dropped.
                info.mSzSecurityName = new String(entity.mSzSecurityName, "GBK").trim();
                info.mLastPx = entity.mLastPx / 10000f;
                info.mPxChgRatio = entity.mPxChgRatio / 10000f;
                // mLiangbi uses a factor of 100, so 150 becomes 1.5; the price and the other
                // ratios use 10000.
                info.mLiangbi = entity.mLiangbi / 100f;
                info.mTurnOver = entity.mTurnOver / 10000f;
                info.mPxChgRatioIn5Min = entity.mPxChgRatioIn5Min / 10000f;
                // The three net-flow figures are divided by 100 as floats, which keeps the
                // fraction: 250050 becomes 2500.5.
                info.mLlNetTurnover = entity.mLlNetTurnover / 100f;
                info.mLlNetTurnoverIn3Days = entity.mLlNetTurnoverIn3Days / 100f;
                info.mLlNetTurnoverIn5Days = entity.mLlNetTurnoverIn5Days / 100f;
                info.mLeadUpID = entity.mLeadUpID;
                // Two name lookups are made per row, and each name is whatever DataClient returns
                // for that ID at conversion time.
                info.mLeadUpName = DataClient.getSecurityName(info.mLeadUpID);
                info.mLeadUpRose = entity.mLeadUpRose / 10000f;
                info.mLeadDownID = entity.mLeadDownID;
                info.mLeadDownName = DataClient.getSecurityName(info.mLeadDownID);
                info.mLeadDownRose = entity.mLeadDownRose / 10000f;
                sortBlockInfos.add(info);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                // Ends the whole conversion rather than skipping the row, so later rows are not
                // returned.
                break;
            }
        }
        return sortBlockInfos;
    }

    /**
     * Lists only the fields declared in this class; the inherited ID and name are not printed.
     */
    @Override
    public String toString() {
        return "SortBlockInfo{" +
                "mLastPx=" + mLastPx +
                ", mPxChgRatio=" + mPxChgRatio +
                ", mLiangbi=" + mLiangbi +
                ", mTurnOver=" + mTurnOver +
                ", mPxChgRatioIn5Min=" + mPxChgRatioIn5Min +
                ", mLlNetTurnover=" + mLlNetTurnover +
                ", mLlNetTurnoverIn3Days=" + mLlNetTurnoverIn3Days +
                ", mLlNetTurnoverIn5Days=" + mLlNetTurnoverIn5Days +
                ", mLeadUpID=" + mLeadUpID +
                ", mLeadUpName='" + mLeadUpName + '\'' +
                ", mLeadUpRose=" + mLeadUpRose +
                ", mLeadDownID=" + mLeadDownID +
                ", mLeadDownName='" + mLeadDownName + '\'' +
                ", mLeadDownRose=" + mLeadDownRose +
                '}';
    }
}
