/*
 * Holds a security's id, its 24-byte name, a raw int price, an int turnover and an int change
 * ratio, ordered 0 to 4 in both struct annotations. StockHslInfo.convert scales all three values
 * by 10000. toString prints id, decoded name, price and turnover.
 */
package com.norvaza.security.bean.entity;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

import java.io.UnsupportedEncodingException;

import app.struct.StructField2;

@StructClass
public class StockHslEntity {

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

	// 换手率
	@StructField2(order = 3, value = 2010)
	@StructField(order = 3)
	public int mTurnOver;
	//涨跌幅
	@StructField2(order = 4, value = 2007)
	@StructField(order = 4)
	public int mPxChgRatio;
	@Override
	public String toString() {
		try {
			// The GBK decode and trim run inline, and the catch below maps a charset failure to
			// null.
			return "ElementStockEntity{" +
					"mSecurityID=" + mSecurityID +
					", mSzSecurityName=" + new String(mSzSecurityName,"GBK").trim() +
					", mLastPx=" + mLastPx +
					", mTurnOver=" + mTurnOver +
					'}';
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return null;
		}
	}
}
