/*
 * Converts a raw SnapShot quote into display values and derives the price change, change ratio and
 * average trade price. getSnapShotInfo does all the conversion once and keeps the source snapshot.
 * equals and hashCode compare the same fourteen derived fields and leave the snapshot reference
 * out, so two infos built from different snapshot objects with matching values are equal. isEquals
 * wraps equals so that either argument may be null.
 */
package com.norvaza.security.bean.vo;

import androidx.annotation.Nullable;

import com.norvaza.security.bean.response.SnapShot;

import java.util.Objects;

public class SnapShotInfo {

    /**
     * 证券内部代码
     */
    public int mSecurityID;
    /**
     * 更新时间
     */
    public int mTime;
    /**
     * 昨收盘价
     */
    public float mPreClosePx;
    /**
     * 开盘价
     */
    public float mOpenPx;
    /**
     * 最高价
     */
    public float mHighPx;
    /**
     * 最低价
     */
    public float mLowPx;
    /**
     * 最新价
     */
    public float mLastPx;
    /**
     * 成交笔数
     */
    public long mLlTradeNumH;
    /**
     * 当日累计成交量
     */
    public float mLlVolume;

    /**
     * The same volume as mLlVolume but without the division by 100, stored as a float.
     */
    public float mLlVolumeBigD;
    /**
     * 当日累计成交额
     */
    public float mLlTurnover;
    /**
     * 当日平均成交价
     */
    public float mAveragePx;

    /**
     * Last price minus previous close, both already unscaled.
     */
    public float mPxChg;

    /**
     * The change as a fraction of the previous close, so a move from 10 to 11 gives 0.1; it stays
     * 0 when either price is 0.
     */
    public float mPxChgRatio;

    /**
     * The source record itself, held by reference; equals, hashCode and toString ignore it.
     */
    public SnapShot snapShot;

    public static SnapShotInfo getSnapShotInfo(SnapShot snapShot) {
        SnapShotInfo snapShotInfo = new SnapShotInfo();
        snapShotInfo.mSecurityID = snapShot.mSecurityID;
        snapShotInfo.mTime = snapShot.mTime;
        float preClose = snapShot.mPreClosePx / 10000f;
        snapShotInfo.mPreClosePx = preClose;
        snapShotInfo.mOpenPx = snapShot.mOpenPx / 10000f;
        snapShotInfo.mHighPx = snapShot.mHighPx / 10000f;
        snapShotInfo.mLowPx = snapShot.mLowPx / 10000f;
        float lastPx = snapShot.mLastPx / 10000f;
        snapShotInfo.mLastPx = lastPx;
        snapShotInfo.mLlTradeNumH = snapShot.mLlTradeNumH;
        long mLlVolume = snapShot.mLlVolume;
        // Volume and turnover are divided by 100 as floats, so a raw volume of 12345 becomes
        // 123.45.
        snapShotInfo.mLlVolume = mLlVolume / 100f;
        snapShotInfo.mLlVolumeBigD = mLlVolume;
        long mLlTurnover = snapShot.mLlTurnover;
        snapShotInfo.mLlTurnover = mLlTurnover / 100f;
        // Computed before the zero check below, so a snapshot with last price 0 and previous close
        // 10 still gets a change of -10.
        float pxChg = lastPx - preClose;
        snapShotInfo.mPxChg = pxChg;
        // A zero volume is replaced so the average stays finite. With the substitute 1, the
        // average is simply turnover / 100.
        if (mLlVolume == 0) {
            mLlVolume = 1;
        }
        // The division runs in floating point before the 100 factor is removed: 1050999
        // / 10000 gives 105.0999, which becomes about 1.051.
        snapShotInfo.mAveragePx = (float) (snapShot.mLlTurnover / (double) mLlVolume / 100d);
        snapShotInfo.snapShot = snapShot;
        // With no last price, the ratio is left at its default of 0 and the method returns early.
        if (lastPx == 0) {
            return snapShotInfo;
        }
        // Guards the division: a zero previous close gives a ratio of 0 rather than infinity.
        if (preClose == 0) {
            snapShotInfo.mPxChgRatio = 0f;
        } else {
            snapShotInfo.mPxChgRatio = pxChg / preClose;
        }
        return snapShotInfo;
    }

    /**
     * Requires exactly the same class, then compares each numeric field with ==, so for floats 0.0
     * and -0.0 count as equal.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if(this == other){
            return true ;
        }
        if(other == null || other.getClass() != this.getClass()) {
            return false ;
        }
        SnapShotInfo snapShotInfo = (SnapShotInfo) other ;
        if(snapShotInfo.mSecurityID != mSecurityID){
            return false;
        }
        if(snapShotInfo.mTime != mTime){
            return false;
        }
        if(snapShotInfo.mPreClosePx != mPreClosePx){
            return false;
        }
        if(snapShotInfo.mOpenPx != mOpenPx){
            return false;
        }
        if(snapShotInfo.mHighPx != mHighPx){
            return false;
        }
        if(snapShotInfo.mLowPx != mLowPx){
            return false;
        }
        if(snapShotInfo.mLastPx != mLastPx){
            return false;
        }
        if(snapShotInfo.mLlTradeNumH != mLlTradeNumH){
            return false;
        }
        if(snapShotInfo.mLlVolume != mLlVolume){
            return false;
        }
        if(snapShotInfo.mLlVolumeBigD != mLlVolumeBigD){
            return false;
        }
        if(snapShotInfo.mLlTurnover != mLlTurnover){
            return false;
        }
        if(snapShotInfo.mAveragePx != mAveragePx){
            return false;
        }
        if(snapShotInfo.mPxChg != mPxChg){
            return false;
        }
        if(snapShotInfo.mPxChgRatio != mPxChgRatio){
            return false;
        }
        return true ;
    }

    /**
     * Returns false when either argument is null, including when both are.
     */
    static public boolean isEquals(SnapShotInfo snapShotInfo,SnapShotInfo snapShotInfo2){
        if(snapShotInfo == null || snapShotInfo2 == null){
            return false;
        }
        return snapShotInfo.equals(snapShotInfo2);
    }

    /**
     * Hashes the same fourteen fields that equals compares.
     */
    @Override
    public int hashCode() {
        return Objects.hash(mSecurityID,mTime, mPreClosePx, mOpenPx, mHighPx, mLowPx, mLastPx,
                mLlTradeNumH, mLlVolume, mLlVolumeBigD, mLlTurnover, mAveragePx, mPxChg, mPxChgRatio);
    }

    @Override
    public String toString() {
        return "SnapShotInfo{" +
                "mSecurityID=" + mSecurityID +
                ", mTime=" + mTime +
                ", mPreClosePx=" + mPreClosePx +
                ", mOpenPx=" + mOpenPx +
                ", mHighPx=" + mHighPx +
                ", mLowPx=" + mLowPx +
                ", mLastPx=" + mLastPx +
                ", mLlTradeNumH=" + mLlTradeNumH +
                ", mLlVolume=" + mLlVolume +
                ", mLlVolumeBigD=" + mLlVolumeBigD +
                ", mLlTurnover=" + mLlTurnover +
                ", mAveragePx=" + mAveragePx +
                ", mPxChg=" + mPxChg +
                ", mPxChgRatio=" + mPxChgRatio +
                '}';
    }
}
