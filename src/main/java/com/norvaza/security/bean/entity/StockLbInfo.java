/*
 * Converts StockLbEntity records into StockLbInfo objects with float fields. mLiangbi uses a
 * divisor of 100, while price and ratio use 10000. The id and trimmed GBK name are stored in the
 * inherited BasicStockInfo fields.
 */
package com.norvaza.security.bean.entity;

import com.norvaza.security.bean.vo.BasicStockInfo;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class StockLbInfo extends BasicStockInfo{

	public float mLastPx;
	public float mLiangbi;
	public float mPxChgRatio;
	public static List<StockLbInfo> convert(List<StockLbEntity> list){
		// Returns null for null input and an empty list for empty input.
		if(list == null){
			return null;
		}
		int size = list.size();
		List<StockLbInfo> listConvert = new ArrayList<StockLbInfo>();
		for(int i=0;i<size;i++){
			try {
				StockLbEntity entity = list.get(i);
				StockLbInfo info = new StockLbInfo();
				info.mSecurityID = entity.mSecurityID;
				info.mSzSecurityName  = new String(entity.mSzSecurityName,"GBK").trim();
				info.mLastPx = entity.mLastPx*1.0f / 10000f;
				// mLiangbi is divided by 100, not 10000, so a raw 150 becomes 1.5.
				info.mLiangbi = entity.mLiangbi*1.0f / 100f;
				// The ratio is divided by 10000, so a raw 250 becomes 0.025.
				info.mPxChgRatio = entity.mPxChgRatio*1.0f / 10000f;
				listConvert.add(info);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				// Stops at the first charset failure, returning the earlier conversions only.
				break;
			}
		}
		return listConvert;
	}
	@Override
	public String toString() {
		return "StockZfInfo{" +
				"mSecurityID=" + mSecurityID +
				", mSzSecurityName='" + mSzSecurityName + '\'' +
				", mLastPx=" + mLastPx +
				", mLiangbi=" + mLiangbi +
				'}';
	}
}
