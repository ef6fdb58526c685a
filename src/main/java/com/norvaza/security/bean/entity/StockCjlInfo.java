/*
 * Converts StockCjlEntity records into StockCjlInfo objects with float fields. The price and ratio
 * are divided by 10000, and the long volume is only cast to float, with no divisor. Id and decoded
 * name are stored in the inherited BasicStockInfo fields.
 */
package com.norvaza.security.bean.entity;

import com.norvaza.security.bean.vo.BasicStockInfo;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class StockCjlInfo extends BasicStockInfo{

	public float mLastPx;
	public float mVolume;
	public float mPxChgRatio;
	public static List<StockCjlInfo> convert(List<StockCjlEntity> list){
		// Null input returns null, and an empty list produces an empty result list.
		if(list == null){
			return null;
		}
		int size = list.size();
		List<StockCjlInfo> listConvert = new ArrayList<StockCjlInfo>();
		for(int i=0;i<size;i++){
			try {
				StockCjlEntity entity = list.get(i);
				StockCjlInfo info = new StockCjlInfo();
				info.mSecurityID = entity.mSecurityID;
				info.mSzSecurityName  = new String(entity.mSzSecurityName,"GBK").trim();
				// The price is divided by 10000, so a raw 98700 becomes 9.87.
				info.mLastPx = entity.mLastPx*1.0f / 10000f;
				// Unlike the other values, the volume keeps its raw magnitude, so 2500 stays
				// 2500.0.
				info.mVolume = (float)(entity.mVolume);
				info.mPxChgRatio = entity.mPxChgRatio*1.0f / 10000f;
				listConvert.add(info);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				// Breaking here returns only the entries converted before the charset failure.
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
				", mVolume=" + mVolume +
				'}';
	}
}
