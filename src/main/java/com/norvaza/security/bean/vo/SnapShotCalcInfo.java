/*
 * Turns one SnapshotCalc push into a display-unit copy through the static factory. The factory
 * divides each scaled int field by 10000 and copies the ID, the time and the two volumes
 * unchanged.
 */
package com.norvaza.security.bean.vo;

import com.norvaza.security.bean.response.SnapshotCalc;

/**
 * Derived snapshot in display units: price change without the 10000 scale, ratios as fractions
 * (0.05 is 5%), volume ratio, PE and PB as plain numbers.
 */
public class SnapShotCalcInfo {

    public int mSecurityID;

    public int mTime;

    public float mPxChg;

    public float mPxChgRatio;

    public float mPxAmplitude;

    public float mWeibi;

    public float mLiangbi;

    public float mTurnOver;

    public float mPE;

    public float mPB;

    public long mLlInnerVolume;

    public long mLlOuterVolume;

    /**
     * Returns a new object on each call and holds no reference to calc. A null calc throws
     * NullPointerException on the first read.
     */
    public static SnapShotCalcInfo getSnapShotCalcInfo(SnapshotCalc calc) {
        SnapShotCalcInfo info = new SnapShotCalcInfo();
        info.mSecurityID = calc.mSecurityID;
        info.mTime = calc.mTime;
        // Float division keeps the fraction: 123 / 10000f is 0.0123, where int division would give
        // 0.
        info.mPxChg = calc.mPxChg / 10000f;
        info.mPxChgRatio = calc.mPxChgRatio / 10000f;
        info.mPxAmplitude = calc.mPxAmplitude / 10000f;
        info.mWeibi = calc.mWeibi / 10000f;
        info.mLiangbi = calc.mLiangbi / 10000f;
        info.mTurnOver = calc.mTurnOver / 10000f;
        info.mPE = calc.mPE / 10000f;
        info.mPB = calc.mPB / 10000f;
        // The inner and outer volumes are copied without rescaling.
        info.mLlInnerVolume = calc.mLlInnerVolume;
        info.mLlOuterVolume = calc.mLlOuterVolume;
        return info;
    }

    @Override
    public String toString() {
        // Leaves out mTime and both volumes.
        return "SnapShotCalcInfo{mSecurityID=" + mSecurityID + ", mPxChg=" + mPxChg + ", mPxChgRatio=" + mPxChgRatio
                + ", mPxAmplitude=" + mPxAmplitude + ", mWeibi=" + mWeibi + ", mLiangbi=" + mLiangbi
                + ", mTurnOver=" + mTurnOver + ", mPE=" + mPE + ", mPB=" + mPB + '}';
    }
}
