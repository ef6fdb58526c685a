/*
 * Converts a list of StockCjeEntity records into StockCjeInfo objects carrying float values. The
 * price and the ratio are divided by 10000 and the long amount by 100. The decoded name and the id
 * go into the inherited BasicStockInfo fields.
 */
package com.norvaza.security.bean.entity;

import com.norvaza.security.bean.vo.BasicStockInfo;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class StockCjeInfo extends BasicStockInfo{

	public float mLastPx;
	public float mLlValue;
	public float mPxChgRatio;
	
	public static List<StockCjeInfo> convert(List<StockCjeEntity> list){
		// A null input returns null, while an empty input returns a new empty list.
		if(list == null){
			return null;
		}
		int size = list.size();
		List<StockCjeInfo> listConvert = new ArrayList<StockCjeInfo>();
		for(int i=0;i<size;i++){
			try {
				StockCjeEntity entity = list.get(i);
				StockCjeInfo info = new StockCjeInfo();
				info.mSecurityID = entity.mSecurityID;
				info.mSzSecurityName  = new String(entity.mSzSecurityName,"GBK").trim();
				// The price is scaled by 10000, so a raw 125000 becomes 12.5.
				info.mLastPx = entity.mLastPx*1.0f / 10000f;
				// The long amount is divided by 100 in float arithmetic, so 150000 becomes 1500.0.
				info.mLlValue = entity.mLlValue*1.0f / 100f;
				info.mPxChgRatio = entity.mPxChgRatio*1.0f / 10000f;
				listConvert.add(info);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				// On a charset failure the loop ends early and the items converted so far are
				// returned.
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
				", mLlValue=" + mLlValue +
				'}';
	}
}
