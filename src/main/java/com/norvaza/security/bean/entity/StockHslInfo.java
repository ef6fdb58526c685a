/*
 * Converts StockHslEntity records into StockHslInfo objects. Price, turnover and ratio are each
 * divided by 10000 into floats. The id and trimmed GBK name fill the inherited BasicStockInfo
 * fields.
 */
package com.norvaza.security.bean.entity;

import com.norvaza.security.bean.vo.BasicStockInfo;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class StockHslInfo extends BasicStockInfo{

	public float mLastPx;
	public float mTurnOver;
	public float mPxChgRatio;
	public static List<StockHslInfo> convert(List<StockHslEntity> list){
		// A null input list yields null, and an empty one yields an empty list.
		if(list == null){
			return null;
		}
		int size = list.size();
		List<StockHslInfo> listConvert = new ArrayList<StockHslInfo>();
		for(int i=0;i<size;i++){
			try {
				StockHslEntity entity = list.get(i);
				StockHslInfo info = new StockHslInfo();
				info.mSecurityID = entity.mSecurityID;
				info.mSzSecurityName  = new String(entity.mSzSecurityName,"GBK").trim();
				info.mLastPx = entity.mLastPx*1.0f / 10000f;
				// Turnover uses the same 10000 divisor as price, so a raw 35600 becomes 3.56.
				info.mTurnOver = entity.mTurnOver*1.0f / 10000f;
				// The ratio is divided by 10000 as well, so -1234 becomes -0.1234.
				info.mPxChgRatio = entity.mPxChgRatio*1.0f / 10000f;
				listConvert.add(info);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				// After a charset failure the partially filled list is returned.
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
				", mTurnOver=" + mTurnOver +
				'}';
	}
}
