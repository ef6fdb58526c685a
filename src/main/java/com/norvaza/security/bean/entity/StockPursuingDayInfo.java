/*
 * Converts StockPursuingDayEntity records into display values, one per record in input order. The
 * GBK name is decoded and trimmed. Price and change ratio are divided by 10000, and the long
 * big-order net turnover is divided by 100. Id and name are fields inherited from BasicStockInfo.
 */
package com.norvaza.security.bean.entity;

import com.norvaza.security.bean.vo.BasicStockInfo;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/*****
 * 转化后的 大单追踪 自定义交易日持续流入/流出 指标
 */
public class StockPursuingDayInfo extends BasicStockInfo {
    public float mLastPx;	//最新价
    public float mPxChgRatio;    //涨跌幅
    public float mLlNetTurnover;	//大单净流入/流出资金总额



    /**
     * Null input gives null and an empty list gives an empty list; an entity with mLastPx 98765
     * yields 9.8765.
     */
    public static List<StockPursuingDayInfo> convert(List<StockPursuingDayEntity> list) {
        if(list==null)
            return null;
        int len = list.size();
        List<StockPursuingDayInfo>  result = new ArrayList<>();
        try {
            for (int i = 0; i < len; i++) {
                StockPursuingDayEntity entity = list.get(i);
                StockPursuingDayInfo info = new StockPursuingDayInfo();
                info.mSecurityID = entity.mSecurityID;
                info.mSzSecurityName = new String(entity.mSzSecurityName,"GBK").trim();
                info.mLastPx =entity.mLastPx/10000f;
                info.mPxChgRatio =entity.mPxChgRatio/10000f;
                // Dividing the long by 100f yields a float, so large totals lose low digits:
                // 123456789012 becomes roughly 1.2345679E9.
                info.mLlNetTurnover =entity.mLlNetTurnover/100f;

                result.add(info);
            }
        }
        catch (UnsupportedEncodingException e) {
            // After a decoding failure the loop has stopped, and the records converted so far are
            // still returned.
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
                ", mPxChgRatio=" + mPxChgRatio +
                ", mLlNetTurnover=" + mLlNetTurnover +
                '}';
    }
}
