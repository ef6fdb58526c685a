/*
 * Converts raw five-day sustained inflow/outflow records (StockPursuing5DayEntity) into display
 * values. convert decodes each GBK name and scales the integer price, change ratio and turnover
 * into floats. It makes one output object per input record, in the same order. The security id and
 * name fields are inherited from BasicStockInfo.
 */
package com.norvaza.security.bean.entity;

import com.norvaza.security.bean.vo.BasicStockInfo;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/*****
 * 转化后的 五日 持续流入/流出 指标
 */
public class StockPursuing5DayInfo extends BasicStockInfo {
    /**
     * The entity's integer price divided by 10000.
     */
    public float mLastPx;	//最新价
    public float mPxChgRatio;    //涨跌幅
    public float mLlNetTurnoverIn5Days;	//最近5个交易日持续流入/流出资金总额



    /**
     * Null input gives null, and an empty list gives an empty list. Price and ratio are divided by
     * 10000, so 123400 becomes 12.34; turnover is divided by 100, so 1234567 becomes 12345.67.
     */
    public static List<StockPursuing5DayInfo> convert(List<StockPursuing5DayEntity> list) {
        if(list==null)
            return null;
        int len = list.size();
        List<StockPursuing5DayInfo>  result = new ArrayList<>();
        try {
            for (int i = 0; i < len; i++) {
                StockPursuing5DayEntity entity = list.get(i);
                StockPursuing5DayInfo info = new StockPursuing5DayInfo();
                info.mSecurityID = entity.mSecurityID;
                // trim drops leading and trailing spaces and control characters, including NUL
                // padding left in the name buffer after decoding.
                info.mSzSecurityName = new String(entity.mSzSecurityName,"GBK").trim();
                info.mLastPx =entity.mLastPx/10000f;
                info.mPxChgRatio =entity.mPxChgRatio/10000f;
                info.mLlNetTurnoverIn5Days =entity.mLlNetTurnoverIn5Days/100f;

                result.add(info);
            }
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // If decoding throws, the loop stops early, so this list holds only the records converted
        // before the failure.
        return result;
    }



    @Override
    public String toString() {
        return "StockZfInfo{" +
                "mSecurityID=" + mSecurityID +
                ", mSzSecurityName='" + mSzSecurityName + '\'' +
                ", mLastPx=" + mLastPx +
                ", mPxChgRatio=" + mPxChgRatio +
                ", mLlNetTurnoverIn5Days=" + mLlNetTurnoverIn5Days +
                '}';
    }
}
