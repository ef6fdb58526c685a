/*
 * Describes one security's ten-level order book push as ordered struct fields: an ID and time
 * header, then the bid block, then the offer block. Each block holds its levels, a weighted
 * average price and a total volume.
 */
package com.norvaza.security.bean;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

/**
 * Ten-level quote push (type 110): ten bid levels (best first), then ten offer levels (best
 * first); average prices scaled by 10000.
 */
@StructClass
public class QuoteEntity {

    @StructField(order = 0)
    public int mSecurityID;

    @StructField(order = 1)
    public int mTime;

    /**
     * Ten elements, best level first: index 0 is the best bid and index 9 the tenth. Elements
     * start null until records are filled in.
     */
    @StructField(order = 2)
    public QuoteRecord[] mBuyQuoteRecords = new QuoteRecord[10];

    /**
     * Divide by 10000 for the price: a stored 105000 is 10.5.
     */
    @StructField(order = 3)
    public int mWeightedAvgBidPx;

    @StructField(order = 4)
    public long mLlTotalBidVolume;

    /**
     * Laid out like the bid block, with index 0 the best offer.
     */
    @StructField(order = 5)
    public QuoteRecord[] mOfferQuoteRecords = new QuoteRecord[10];

    @StructField(order = 6)
    public int mWeightedAvgOfferPx;

    @StructField(order = 7)
    public long mLlTotalOfferVolume;

    /**
     * Arrays.toString prints each level, or null for a level not filled in.
     */
    @Override
    public String toString() {
        return "QuoteEntity{" +
                "mSecurityID=" + mSecurityID +
                ", mTime=" + mTime +
                ", mBuyQuoteRecords=" + java.util.Arrays.toString(mBuyQuoteRecords) +
                ", mWeightedAvgBidPx=" + mWeightedAvgBidPx +
                ", mLlTotalBidVolume=" + mLlTotalBidVolume +
                ", mOfferQuoteRecords=" + java.util.Arrays.toString(mOfferQuoteRecords) +
                ", mWeightedAvgOfferPx=" + mWeightedAvgOfferPx +
                ", mLlTotalOfferVolume=" + mLlTotalOfferVolume +
                '}';
    }
}
