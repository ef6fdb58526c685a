/*
 * Converts a list of SortUpDownLimitEntity rows into SortUpDownLimitInfo objects. Each carries
 * price, change ratio, limit times, break count, limit volume and money, and consecutive limit
 * days. Unlike the block-list conversion, a null input yields an empty list instead of null.
 */
package com.norvaza.security.bean.vo;

import com.norvaza.security.bean.SortUpDownLimitEntity;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class SortUpDownLimitInfo extends BasicStockInfo{
    /**
     * 现价
     */
    public float mLastPx;
    /**
     * 涨幅
     */
    public float mPxChgRatio;
    /**
     * 最后涨停时间
     */
    public int mLastLimitTime;
    /**
     * 首次涨停时间
     */
    public int mFirstLimitTime;
    /**
     * 炸板次数
     */
    public int mLimitBreakTime;
    /**
     * 封单量/封板量
     */
    public float mLlLimitVol;
    /**
     * 封单金额
     */
    public float mLlLimitMoney;
    /**
     * 连板天数
     */
    public int mContinueLimitDays;

    public long mVolume;
    public long mLlValue;
    public float mPxChg;
    public int mTurnOver;


    /**
     * Derived from the numeric ID by dropping its first three decimal digits.
     */
    public String mSzSecurityCode;

    /**
     * Rows keep the input order. If GBK decoding throws, the loop stops and the rows converted so
     * far are returned.
     */
    public static List<SortUpDownLimitInfo> convert(List<SortUpDownLimitEntity> securityFullData){
        List<SortUpDownLimitInfo> sortUpDownLimitInfos = new ArrayList<>();
        if(securityFullData == null){
            return sortUpDownLimitInfos;
        }
        int length = securityFullData.size();
        for (int i = 0; i < length; i++) {
            try {
                SortUpDownLimitEntity entity = securityFullData.get(i);
                SortUpDownLimitInfo info = new SortUpDownLimitInfo();
                info.mSecurityID = entity.mSecurityID;
                // An ID of 100600519 gives "600519". An ID whose decimal text is shorter than
                // three characters makes substring throw StringIndexOutOfBoundsException, which is
                // not caught here.
                info.mSzSecurityCode = String.valueOf(info.mSecurityID).substring(3);
                info.mSzSecurityName = new String(entity.mSzSecurityName, "GBK").trim();
                info.mLastPx = entity.mLastPx / 10000f;
                info.mPxChgRatio = entity.mPxChgRatio / 10000f;
                info.mLastLimitTime = entity.nLastLimitTime;
                info.mFirstLimitTime = entity.nFirstLimitTime;
                info.mLimitBreakTime = entity.nLimitBreakTime;
                // Limit volume and money lose a factor of 100 as floats, so 123456 becomes
                // 1234.56.
                info.mLlLimitVol = entity.llLimitVol / 100f;
                info.mLlLimitMoney = entity.llLimitMoney / 100f;
                info.mContinueLimitDays = entity.nContinueLimitDays;
                sortUpDownLimitInfos.add(info);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                break;
            }
        }
        return sortUpDownLimitInfos ;
    }
}
