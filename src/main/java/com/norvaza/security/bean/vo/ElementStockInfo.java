/*
 * Converts ElementStockEntity records into float-valued rows for display. The name is decoded from
 * GBK bytes and trimmed, and each numeric field is divided by either 10000 or 100 according to its
 * kind. Unlike the other info types here, it keeps its own id and name rather than extending
 * BasicStockInfo.
 */
package com.norvaza.security.bean.vo;

import com.norvaza.security.bean.ElementStockEntity;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class ElementStockInfo {

    public int         mSecurityID;

    public String      mSzSecurityName;

    public float       mLastPx;

    public float       mPxChgRatio;

    public float       mLlInstNetTurnover;

    public float totalNum;

    public float nShiyingRatio;

    public float mLlInstNetTurnoverIn3Days;

    public float mLlInstNet;

	/**
	 * Not touched by convert, so it stays false unless a caller sets it.
	 */
	public boolean isOptions;

    /**
     * Returns null for a null list, otherwise a new list with one entry per input entity, in
     * order.
     */
    public static List<ElementStockInfo> convert(List<ElementStockEntity> elementStockEntities) {
        if (elementStockEntities == null) {
            return null;
        }
        List<ElementStockInfo> elementStockInfos = new ArrayList<>();
        int size = elementStockEntities.size();
        try {
            for (int i = 0; i < size; i++) {
                ElementStockEntity elementStockEntity = elementStockEntities.get(i);
                ElementStockInfo elementStockInfo = new ElementStockInfo();
                elementStockInfo.mSecurityID = elementStockEntity.mSecurityID;
                // GBK decoding and trim remove the padding around the stored name.
                elementStockInfo.mSzSecurityName = new String(elementStockEntity.mSzSecurityName,"GBK").trim();
                elementStockInfo.mLastPx = ((float) elementStockEntity.mLastPx / 10000f);
                elementStockInfo.mPxChgRatio = ((float) elementStockEntity.mPxChgRatio / 10000f);
                // Turnover-type fields use 100 as divisor, so 12345 becomes 123.45, while price,
                // ratio, totalNum and nShiyingRatio use 10000.
                elementStockInfo.mLlInstNetTurnover = ((float) elementStockEntity.mLlInstNetTurnover / 100f);
                elementStockInfo.totalNum = ((float) elementStockEntity.totalNum / 10000f);
                elementStockInfo.nShiyingRatio = ((float) elementStockEntity.nShiyingRatio / 10000f);
                elementStockInfo.mLlInstNetTurnoverIn3Days = ((float) elementStockEntity.mLlInstNetTurnoverIn3Days / 100f);
				elementStockInfo.mLlInstNet = ((float) elementStockEntity.mLlInstNet / 100f);
				elementStockInfos.add(elementStockInfo);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return elementStockInfos;
    }

	/**
	 * Prints only id, name, price, change ratio and net turnover; the other scaled fields are left
	 * out.
	 */
	@Override
	public String toString() {
		return "ElementStockInfo{" +
				"mSecurityID=" + mSecurityID +
				", mSzSecurityName='" + mSzSecurityName + '\'' +
				", mLastPx=" + mLastPx +
				", mPxChgRatio=" + mPxChgRatio +
				", mLlInstNetTurnover=" + mLlInstNetTurnover +
				'}';
	}
}
