package com.norvaza.security.bean.vo;

import com.norvaza.security.bean.SortingFieldEntity;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stock ranking row in display units, from a SortingFieldEntity: prices and ratios without the
 * 10000 scale, the volume ratio and amounts without the 100 scale.
 */
public class SortStockInfo extends BasicStockInfo {

    public float mLastPx; //最新价
    public float mPxChgRatio; //涨跌幅
    public float mLiangbi; //量比
    public float mTurnOver; //换手率
    public float mPxChgRatioIn5Min; //5分钟涨跌幅
    public float mllNetTurnover; //今日净额
    public float mllNetTurnoverIn3Days; //3日净额
    public float mllNetTurnoverIn5Days; //5日净额
    public float mPxChg; //涨跌
    public float mLlInstNetTurnover; //机构资金净流入
    public float mLlInstNetTurnoverIn3Days; //机构3日资金净流入

    /**
     * Null gives null; on a GBK failure the rows converted so far are returned.
     */
    public static List<SortStockInfo> convert(List<SortingFieldEntity> entities) {
        if (entities == null) {
            return null;
        }
        List<SortStockInfo> list = new ArrayList<>();
        try {
            for (SortingFieldEntity entity : entities) {
                SortStockInfo info = new SortStockInfo();
                info.mSecurityID = entity.mSecurityID;
                info.mSzSecurityName = new String(entity.mSzSecurityName, "GBK").trim();
                info.mLastPx = entity.mLastPx / 10000f;
                info.mPxChgRatio = entity.mPxChgRatio / 10000f;
                info.mLiangbi = entity.mLiangbi / 100f;
                info.mTurnOver = entity.mTurnOver / 10000f;
                info.mPxChgRatioIn5Min = entity.mPxChgRatioIn5Min / 10000f;
                info.mllNetTurnover = entity.llNetTurnover / 100f;
                info.mllNetTurnoverIn3Days = entity.llNetTurnoverIn3Days / 100f;
                info.mllNetTurnoverIn5Days = entity.llNetTurnoverIn5Days / 100f;
                info.mPxChg = entity.mPxChg / 10000f;
                info.mLlInstNetTurnover = entity.mLlInstNetTurnover / 100f;
                info.mLlInstNetTurnoverIn3Days = entity.mLlInstNetTurnoverIn3Days / 100f;
                list.add(info);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return list;
    }

    @Override
    public String toString() {
        return "SortStockInfo{mSecurityID=" + mSecurityID + ", mSzSecurityName='" + mSzSecurityName + '\''
                + ", mLastPx=" + mLastPx + ", mPxChgRatio=" + mPxChgRatio + ", mPxChg=" + mPxChg + '}';
    }
}
