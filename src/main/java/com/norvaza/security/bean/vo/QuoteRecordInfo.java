package com.norvaza.security.bean.vo;

import com.norvaza.security.bean.QuoteRecord;

/**
 * One quote level in display units: price without the 10000 scale, volume as sent.
 */
public class QuoteRecordInfo {

    public float mPx;

    public long mLlVolume;

    public QuoteRecordInfo(QuoteRecord record) {
        mPx = record.mPx / 10000f;
        mLlVolume = record.mLlVolume;
    }

    @Override
    public String toString() {
        return "QuoteRecordInfo{mPx=" + mPx + ", mLlVolume=" + mLlVolume + '}';
    }
}
