/*
 * Holds a security's id, its 24-byte name, a raw int price, an int change ratio and a long
 * three-day amount, ordered 0 to 4 in both struct annotations. StockPursuing3DayInfo.convert
 * scales these values into floats. toString decodes the name as GBK and prints all five fields.
 */
package com.norvaza.security.bean.entity;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

import java.io.UnsupportedEncodingException;

import app.struct.StructField2;

@StructClass
public class StockPursuing3DayEntity {

	@StructField2(order = 0, value = 1001)
	@StructField(order = 0)
	public int mSecurityID;
	// 证券名称
	@StructField2(order = 1, value = 1002)
	@StructField(order = 1)
	public byte[] mSzSecurityName = new byte[24];
	// 最新价
	@StructField2(order = 2, value = 2004)
	@StructField(order = 2)
	public int mLastPx;

	//当日涨幅
	@StructField2(order = 3, value = 2007)
	@StructField(order = 3)
	public int mPxChgRatio;

	/**
	 * This field carries value 2031, the same number given to mLlInstNetTurnoverIn3Days in
	 * SortingPlateFoundEntity.
	 */
	@StructField2(order = 4, value = 2031)
	@StructField(order = 4)
	public long mLlNetTurnoverIn3Days;

	@Override
	public String toString() {
			String name = "";
		try {
			// Decoding is inside the try, so an unavailable GBK charset skips the return below and
			// reaches the null return in the catch.
			name = new String(mSzSecurityName,"GBK").trim();
			return "ElementStockEntity{" +
					"mSecurityID=" + mSecurityID +
					", mSzSecurityName=" + name +
					", mLastPx=" + mLastPx +
					", mPxChgRatio=" + mPxChgRatio +
					", mLlNetTurnoverIn3Days=" + mLlNetTurnoverIn3Days +
					'}';
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return null;
		}
	}
}
