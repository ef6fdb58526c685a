/*
 * Float view of StockZfEntity. convert walks the entity list in order and builds one object per
 * record. It decodes and trims the GBK name and divides price, amplitude and daily change ratio
 * each by 10000.
 */
package com.norvaza.security.bean.entity;

import com.norvaza.security.bean.vo.BasicStockInfo;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/***
 * 转化后的股票涨幅指标
 */
public class StockZfInfo extends BasicStockInfo {
    public float mLastPx;	//最新价
    public float mPxAmplitude;    //区间涨幅
    public float mPxChgRatio;    //当日涨跌幅


    /**
     * Null input gives null and an empty list gives an empty list; an mPxAmplitude of 1520 becomes
     * 0.152.
     */
    public static List<StockZfInfo> convert(List<StockZfEntity> list) {
        if(list==null)
            return null;
        int len = list.size();
        List<StockZfInfo>  result = new ArrayList<>();
        try {
            for (int i = 0; i < len; i++) {
                StockZfEntity entity = list.get(i);
                StockZfInfo info = new StockZfInfo();
                info.mSecurityID = entity.mSecurityID;
                info.mSzSecurityName = new String(entity.mSzSecurityName,"GBK").trim();
                info.mLastPx =entity.mLastPx/10000f;
                info.mPxAmplitude =entity.mPxAmplitude/10000f;
                info.mPxChgRatio =entity.mPxChgRatio/10000f;
                result.add(info);
            }
        }
        catch (UnsupportedEncodingException e) {
            // A decoding failure ends the loop early, leaving only the earlier records in the
            // returned list.
            e.printStackTrace();
        }
        return result;
    }



    @Override
    public String toString() {
        return "StockZfInfo{" +
                "mSecurityID=" + mSecurityID +
                ", mSzSecurityName='" + mSzSecurityName + '\'' +
                ", mLastPx=" + mLastPx +
                ", mPxAmplitude=" + mPxAmplitude +
                '}';
    }
}
