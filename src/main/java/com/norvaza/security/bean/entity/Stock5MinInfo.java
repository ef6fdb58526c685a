/*
 * Turns a list of Stock5MinEntity records into Stock5MinInfo objects with a decoded name and float
 * ratios. Each entity's raw int ratios are divided by 10000 during the copy. Id and name go into
 * the inherited BasicStockInfo fields.
 */
package com.norvaza.security.bean.entity;

import com.norvaza.security.bean.vo.BasicStockInfo;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class Stock5MinInfo extends BasicStockInfo{

	public float mPxChgRatioIn5Min;
	public float mPxChgRatio;
	
	public static List<Stock5MinInfo> convert(List<Stock5MinEntity> list){
		// A null input gives null and an empty list gives an empty list, so callers must tell the
		// two apart.
		if(list == null){
			return null;
		}

		int size = list.size();
		List<Stock5MinInfo> listConvert = new ArrayList<Stock5MinInfo>();
		for(int i=0;i<size;i++){
			try {
				Stock5MinEntity entity = list.get(i);
				Stock5MinInfo info = new Stock5MinInfo();
				info.mSecurityID = entity.mSecurityID;
				// The GBK bytes are decoded and trimmed, so zero padding in the 24-byte array does
				// not reach the name.
				info.mSzSecurityName  = new String(entity.mSzSecurityName,"GBK").trim();
				// The raw int is divided by 10000, so 12345 becomes 1.2345 and -500 becomes -0.05.
				info.mPxChgRatioIn5Min = entity.mPxChgRatioIn5Min*1.0f / 10000f;
				info.mPxChgRatio = entity.mPxChgRatio*1.0f / 10000f;
				listConvert.add(info);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				// A charset failure prints the trace and stops the loop, and the list built so far
				// is returned, so it may hold fewer items than the input.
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
				", mPxChgRatioIn5Min=" + mPxChgRatioIn5Min +
				", mPxChgRatio=" + mPxChgRatio +
				'}';
	}
}
