/*
 * Converts a list of SciencePlateEntity records into display objects that extend BasicStockInfo.
 * For each record the ID is copied, the name is decoded from GBK bytes, and the scaled quote
 * figures are filled in. Most figures are divided by 10000 and the volume ratio by 100. A null
 * list gives null, and a decoding failure ends the conversion with the rows built so far.
 */
package com.norvaza.security.bean.vo;

import com.norvaza.security.bean.SciencePlateEntity;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * 个股实体信息
 */
public class SciencePlateInfo extends BasicStockInfo {

    /**
     * Quote fields hold the entity's integers after scaling in convert.
     */
    public float mLastPx;                  //最新价
    public float mPxChgRatio;              //涨跌幅
    /**
     * Scaled by 100, unlike the other quote fields, which use 10000.
     */
    public float mLiangbi;                  //量比
    public float mTurnOver;              //换手率
    public float mWeibi;                   //委比
    public float mPxAmplitude;                   //振幅

    public SciencePlateInfo() {
    }

    /**
     * 把实体列表转化为vo列表,列表为null时返回null
     */
    public static List<SciencePlateInfo> convert(List<SciencePlateEntity> list) {
        // Returns null rather than an empty list, unlike the other converters in this package.
        if (list == null) {
            return null;
        }
        List<SciencePlateInfo> result = new ArrayList<>();
        // The try surrounds the whole loop. On a decoding failure, the rows already added are
        // returned.
        try {
            SciencePlateInfo sortStockInfo;
            SciencePlateEntity selfStockEntity;
            int fundsSize = list.size();
            for (int i = 0; i < fundsSize; i++) {
                selfStockEntity = list.get(i);
                sortStockInfo = new SciencePlateInfo();
                // mSecurityID and mSzSecurityName are not declared here; they are inherited from
                // BasicStockInfo.
                sortStockInfo.mSecurityID = selfStockEntity.mSecurityID;                 //标的ID
                // trim removes the NUL and space padding around the decoded name.
                sortStockInfo.mSzSecurityName = new String(selfStockEntity.mSzSecurityName, "GBK").trim();//标的名称
                sortStockInfo.mLastPx = (float) selfStockEntity.mLastPx / 10000;                  //最新价
                // Raw 523 becomes 0.0523, so this ratio is a fraction and not a percentage.
                sortStockInfo.mPxChgRatio = (float) selfStockEntity.mPxChgRatio / 10000;              //涨跌幅
                sortStockInfo.mTurnOver = (float) selfStockEntity.mTurnOver / 10000;              //换手率
                // Raw 150 becomes 1.5.
                sortStockInfo.mLiangbi = (float) selfStockEntity.mLiangbi / 100;                  //量比
                sortStockInfo.mWeibi = (float) selfStockEntity.mWeibi / 10000;                   //委比
                sortStockInfo.mPxAmplitude = (float) selfStockEntity.mPxAmplitude / 10000;                   //振幅
                result.add(sortStockInfo);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return result;
    }

    @Override
    public String toString() {
        // The text lists the two inherited fields first, then the six quote fields.
        return "SortStockInfo{" +
                "mSecurityID=" + mSecurityID +
                ", mSzSecurityName='" + mSzSecurityName + '\'' +
                ", mLastPx=" + mLastPx +
                ", mPxChgRatio=" + mPxChgRatio +
                ", mLiangbi=" + mLiangbi +
                ", mTurnOver=" + mTurnOver +
                ", mWeibi=" + mWeibi +
                ", mPxAmplitude=" + mPxAmplitude +
                '}';
    }
}
