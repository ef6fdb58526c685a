/*
 * Converts a list of fund-ranking records into display rows. For each row the name bytes are
 * decoded as GBK, the circulating value is divided by 10000 and the main net inflow by 100, and
 * the raw net inflow is kept beside the scaled one.
 */
package com.norvaza.security.bean.vo;

import com.norvaza.security.bean.FundsSortEntity;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class FundsSortInfo {

    public int mSecurityID;          //标的ID
    public String mSzSecurityName;       //名称
    public float llNetTurnover;                         // 主力净流入金额
    public float mLlCirculatingValue;                      // 流通市值
    /**
     * Raw integer main net inflow; it is 100 times llNetTurnover, up to float rounding.
     */
    public long oldZhuliNetTurnover; // 未换算的主力净流入金额

    public FundsSortInfo() {
    }


    /**
     * Null input gives an empty list, never null.
     */
    public static List<FundsSortInfo> convert(List<FundsSortEntity> list) {
        List<FundsSortInfo> result = new ArrayList<>();
        if (list == null) {
            return result;
        }

        // The try surrounds the whole loop. A decoding failure stops the conversion and returns
        // the rows already built.
        try {
            FundsSortInfo fundsSortInfo;
            int fundsSize = list.size();
            for (int i = 0; i < fundsSize; i++) {

                FundsSortEntity entity = list.get(i);
                fundsSortInfo = new FundsSortInfo();
                fundsSortInfo.mSecurityID = entity.mSecurityID;
                // trim strips characters up to the space character at both ends, which includes
                // NUL bytes left over from a fixed-size byte field.
                fundsSortInfo.mSzSecurityName = new String(entity.mSzSecurityName, "GBK").trim();
                // Float division by 10000: raw 2500000 becomes 250.0.
                fundsSortInfo.mLlCirculatingValue = (float)entity.nLiuTongShiZHi /10000;
                // Raw 654321 becomes 6543.21.
                fundsSortInfo.llNetTurnover = (float) entity.mLlInstNet / 100;
                fundsSortInfo.oldZhuliNetTurnover = entity.mLlInstNet;
                result.add(fundsSortInfo);
            }
        } catch (UnsupportedEncodingException e) {
            // The failure is only printed to standard error, so the caller sees a shorter list and
            // no exception.
            System.err.println("try-catch:" + e);
        }


        return result;

    }

}
