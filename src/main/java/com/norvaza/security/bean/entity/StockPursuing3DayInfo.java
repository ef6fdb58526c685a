/*
 * Converts StockPursuing3DayEntity records into StockPursuing3DayInfo objects. Price and ratio are
 * divided by 10000, and the long three-day amount by 100. Id and the trimmed GBK name go into the
 * inherited BasicStockInfo fields, and the result list keeps the input order.
 */
package com.norvaza.security.bean.entity;

import com.norvaza.security.bean.vo.BasicStockInfo;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class StockPursuing3DayInfo extends BasicStockInfo{

	public float mLastPx;
	public float mPxChgRatio;
	public float mLlNetTurnoverIn3Days;

	public static List<StockPursuing3DayInfo> convert(List<StockPursuing3DayEntity> list){
		// A null list is passed through as null, and an empty list yields an empty list.
		if(list == null){
			return null;
		}

		int size = list.size();
		List<StockPursuing3DayInfo> listConvert = new ArrayList<StockPursuing3DayInfo>();
		for(int i=0;i<size;i++){
			try {
				StockPursuing3DayEntity entity = list.get(i);
				StockPursuing3DayInfo info = new StockPursuing3DayInfo();
				info.mSecurityID = entity.mSecurityID;
				info.mSzSecurityName  = new String(entity.mSzSecurityName,"GBK").trim();
				info.mLastPx = entity.mLastPx*1.0f / 10000f;
				// The ratio is scaled by 10000, so a raw 99800 becomes 9.98.
				info.mPxChgRatio = entity.mPxChgRatio*1.0f / 10000f;
				// The long amount is multiplied into float before division, so 123456 becomes
				// 1234.56 within float precision.
				info.mLlNetTurnoverIn3Days = entity.mLlNetTurnoverIn3Days*1.0f / 100f;
				listConvert.add(info);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				// A charset failure ends the loop, and the entries converted before it are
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
				", mPxChgRatio=" + mPxChgRatio +
				", mLlNetTurnoverIn3Days=" + mLlNetTurnoverIn3Days +
				'}';
	}
}
