/*
 * Builds a five-level bid and offer view from one QuoteEntity: weighted average prices are scaled
 * to floats, totals and time are copied, and at most five records per side are wrapped as
 * QuoteRecordInfo. The offer side is stored in reverse of the source order.
 */
package com.norvaza.security.bean.vo;

import com.norvaza.security.bean.QuoteEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 五档行情数据
 *
 */
public class FiveQuoteInfo {

    public int                mSecurityID;

    public int                mTime;

    public List<QuoteRecordInfo> mBuyQuoteRecords = new ArrayList<>();

    public float               mWeightedAvgBidPx;

    public long               mLlTotalBidVolume;

    public List<QuoteRecordInfo> mOfferQuoteRecords = new ArrayList<>();

    public float               mWeightedAvgOfferPx;

    public long               mLlTotalOfferVolume;

    /**
     * Both lists start empty at declaration, so a null or short record array gives fewer entries,
     * never a null list.
     */
    public FiveQuoteInfo(QuoteEntity quoteEntity) {
        mSecurityID = quoteEntity.mSecurityID;
        mTime = quoteEntity.mTime;
        // Dividing by 10000 turns a stored 123400 into 12.34; the total volumes are kept as is.
        mWeightedAvgBidPx = (float) quoteEntity.mWeightedAvgBidPx / 10000f;
        mLlTotalBidVolume = quoteEntity.mLlTotalBidVolume;
        mWeightedAvgOfferPx = (float) quoteEntity.mWeightedAvgOfferPx / 10000f;
        mLlTotalOfferVolume = quoteEntity.mLlTotalOfferVolume;

        // Only the first five bid records are used, in source order; seven records give five
        // entries, null gives none.
        int low = quoteEntity.mBuyQuoteRecords != null ? quoteEntity.mBuyQuoteRecords.length : 0;
        if (low > 5) {
            low = 5;
        }
        for (int i = 0; i < low; i++) {
            mBuyQuoteRecords.add(new QuoteRecordInfo(quoteEntity.mBuyQuoteRecords[i]));
        }

        //卖一是档位最高的
        int length = quoteEntity.mOfferQuoteRecords != null ? quoteEntity.mOfferQuoteRecords.length : 0;
        if (length > 5) {
            length = 5;
        }
        for (int i = 0; i < length; i++) {
            // Inserting each offer at index 0 reverses the first five, so source records o1 to o5
            // end up stored as o5, o4, o3, o2, o1.
            mOfferQuoteRecords.add(0, new QuoteRecordInfo(quoteEntity.mOfferQuoteRecords[i]));
        }
    }

    @Override
    public String toString() {
        return "FiveQuoteInfo{" +
                "mSecurityID=" + mSecurityID +
                ", mTime=" + mTime +
                ", mBuyQuoteRecords=" + mBuyQuoteRecords +
                ", mWeightedAvgBidPx=" + mWeightedAvgBidPx +
                ", mLlTotalBidVolume=" + mLlTotalBidVolume +
                ", mOfferQuoteRecords=" + mOfferQuoteRecords +
                ", mWeightedAvgOfferPx=" + mWeightedAvgOfferPx +
                ", mLlTotalOfferVolume=" + mLlTotalOfferVolume +
                '}';
    }
}
