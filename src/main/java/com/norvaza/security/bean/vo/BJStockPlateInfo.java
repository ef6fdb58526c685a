/*
 * Turns BJStockPlateEntity records into display values: the name is decoded from GBK bytes and
 * trimmed, and integer fields are scaled into floats by fixed divisors. Id and name come from
 * BasicStockInfo; the rest are fields of this class.
 */
package com.norvaza.security.bean.vo;

import com.norvaza.security.bean.BJStockPlateEntity;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class BJStockPlateInfo extends BasicStockInfo {

    public float mLastPx;
    public float mPxChgRatio;
    public float mPxChg;
    public float mPxChgRatioIn5Min;
    public float mLiangbi;
    public float mTurnOver;
    public float mPxAmplitude;
    public long mLlVolume;
    public float mLlValue;

    /**
     * Returns null for a null list and a new list otherwise, converting entries in order; an empty
     * input gives an empty list.
     */
    public static List<BJStockPlateInfo> convert(List<BJStockPlateEntity> bjStockPlateEntitys) {
        if (bjStockPlateEntitys == null) {
            return null;
        }
        List<BJStockPlateInfo> bjStockPlateInfos = new ArrayList<>();
        int size = bjStockPlateEntitys.size();
        try {
            for (int i = 0; i < size; i++) {
                BJStockPlateEntity bjStockPlateEntity = bjStockPlateEntitys.get(i);
                BJStockPlateInfo bjStockPlateInfo = new BJStockPlateInfo();
                bjStockPlateInfo.mSecurityID = bjStockPlateEntity.mSecurityID;
                // Decoding as GBK and trimming strips the padding around the name bytes.
                bjStockPlateInfo.mSzSecurityName = new String(bjStockPlateEntity.mSzSecurityName,"GBK").trim();
                // Price-like fields are divided by 10000, so a stored 123400 becomes 12.34;
                // casting first keeps the fraction.
                bjStockPlateInfo.mLastPx = ((float) bjStockPlateEntity.mLastPx / 10000f);
                bjStockPlateInfo.mPxChg = ((float) bjStockPlateEntity.mPxChg / 10000f);
                bjStockPlateInfo.mPxChgRatio=((float) bjStockPlateEntity.mPxChgRatio / 10000f);
                bjStockPlateInfo.mPxChgRatioIn5Min = ((float) bjStockPlateEntity.mPxChgRatioIn5Min / 10000f);
                bjStockPlateInfo.mTurnOver = ((float) bjStockPlateEntity.mTurnOver / 10000f);
                // This one uses 100 as divisor, so 150 becomes 1.5.
                bjStockPlateInfo.mLiangbi = ((float) bjStockPlateEntity.mLiangbi / 100f);
                bjStockPlateInfo.mPxAmplitude = ((float) bjStockPlateEntity.mPxAmplitude / 10000f);

                // Volume is copied without scaling, while value below is divided by 100.
                bjStockPlateInfo.mLlVolume=bjStockPlateEntity.mLlVolume;
                bjStockPlateInfo.mLlValue=((float) bjStockPlateEntity.mLlValue / 100f);

                bjStockPlateInfos.add(bjStockPlateInfo);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return bjStockPlateInfos;

    }

    /**
     * Prints only the fields declared here, not the inherited id and name.
     */
    @Override
    public String toString() {
        return "BJStockPlateInfo{" +
                "mLastPx=" + mLastPx +
                ", mPxChgRatio=" + mPxChgRatio +
                ", mPxChg=" + mPxChg +
                ", mPxChgRatioIn5Min=" + mPxChgRatioIn5Min +
                ", mLiangbi=" + mLiangbi +
                ", mTurnOver=" + mTurnOver +
                ", mPxAmplitude=" + mPxAmplitude +
                ", mLlVolume=" + mLlVolume +
                ", mLlValue=" + mLlValue +
                '}';
    }

}
