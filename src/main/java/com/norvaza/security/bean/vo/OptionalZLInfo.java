/*
 * Converts watchlist records that carry only funds data into objects with the security ID and the
 * main net inflow for today and for the last three days. Both amounts are divided by 100, and a
 * null list gives an empty one.
 */
package com.norvaza.security.bean.vo;

import com.norvaza.security.bean.OptionalZLEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 自选股行情信息-只要资金信息
 */
public class OptionalZLInfo {

    public int mSecurityID;          //标的ID

    public float mLlInstNetTurnover;                         // 今日主力净流入金额
    public float mLlInstNetTurnoverIn3Days;                      // 最近3日主力净流入金额

    public OptionalZLInfo() {
    }


    /**
     * One output per input element, in input order. A null element throws NullPointerException.
     */
    public static List<OptionalZLInfo> convert(List<OptionalZLEntity> list) {
        List<OptionalZLInfo> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        OptionalZLEntity entity;
        OptionalZLInfo optionalInfo;
        int fundsSize = list.size();
        for (int i = 0; i < fundsSize; i++) {

            entity = list.get(i);
            optionalInfo = new OptionalZLInfo();

            optionalInfo.mSecurityID = entity.mSecurityID;
            // Float division after the cast: raw 987654 becomes 9876.54.
            optionalInfo.mLlInstNetTurnover = (float) entity.mLlInstNetTurnover / 100;                         // 今日主力净流入金额
            optionalInfo.mLlInstNetTurnoverIn3Days = (float) entity.mLlInstNetTurnoverIn3Days / 100;                      // 最近3日主力净流入金额
            result.add(optionalInfo);
        }

        return result;

    }

}
