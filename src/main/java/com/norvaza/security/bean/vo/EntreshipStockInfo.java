/*
 * Converts EntreshipFieldEntity records into float values on top of the inherited id and name.
 * Each field is scaled by its own divisor, and the name is decoded from GBK bytes and trimmed.
 */
package com.norvaza.security.bean.vo;

import com.norvaza.security.bean.EntreshipFieldEntity;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class EntreshipStockInfo extends BasicStockInfo {

    public float                mLastPx;
    public float                mPxChgRatio;
    public float                mTurnOver;
    public float                mLlInstNetTurnover;
    public float                mVolume;
    public float                mLlValue;

    /**
     * Gives null for null input, otherwise a new list in input order; an empty input list gives an
     * empty result.
     */
    public static List<EntreshipStockInfo> convert(List<EntreshipFieldEntity> entreshipFieldEntities) {
        if (entreshipFieldEntities == null) {
            return null;
        }
        List<EntreshipStockInfo> entreshipStockInfos = new ArrayList<>();
        int size = entreshipFieldEntities.size();
        try {
            for (int i = 0; i < size; i++) {
                EntreshipFieldEntity entreshipFieldEntity = entreshipFieldEntities.get(i);
                EntreshipStockInfo entreshipStockInfo = new EntreshipStockInfo();
                entreshipStockInfo.mSecurityID = entreshipFieldEntity.mSecurityID;
                // The name bytes are read as GBK, then trimmed of the padding around them.
                entreshipStockInfo.mSzSecurityName = new String(entreshipFieldEntity.mSzSecurityName, "GBK").trim();
                // Price, change ratio and turnover are divided by 10000, so 98700 becomes 9.87.
                entreshipStockInfo.mLastPx = ((float) entreshipFieldEntity.mLastPx / 10000f);
                entreshipStockInfo.mPxChgRatio = ((float) entreshipFieldEntity.mPxChgRatio / 10000f);
                entreshipStockInfo.mTurnOver = ((float) entreshipFieldEntity.mTurnOver / 10000f);
                // Volume is only widened to float, not scaled; above 16777216 float cannot hold
                // every whole number, so large volumes round.
                entreshipStockInfo.mVolume=(float) entreshipFieldEntity.mVolume;
                // Value and net turnover are divided by 100, so 250050 becomes 2500.5.
                entreshipStockInfo.mLlValue = ((float) entreshipFieldEntity.mLlValue / 100f);
                entreshipStockInfo.mLlInstNetTurnover = ((float) entreshipFieldEntity.mLlInstNetTurnover / 100f);
                entreshipStockInfos.add(entreshipStockInfo);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return entreshipStockInfos;
    }

    /**
     * Prints the scaled fields and then the inherited id and name.
     */
    @Override
    public String toString() {
        return "EntreshipStockInfo{" +
                "mLastPx=" + mLastPx +
                ", mPxChgRatio=" + mPxChgRatio +
                ", mTurnOver=" + mTurnOver +
                ", mLlInstNetTurnover=" + mLlInstNetTurnover +
                ", mVolume=" + mVolume +
                ", mLlValue=" + mLlValue +
                ", mSecurityID=" + mSecurityID +
                ", mSzSecurityName='" + mSzSecurityName + '\'' +
                '}';
    }
}
