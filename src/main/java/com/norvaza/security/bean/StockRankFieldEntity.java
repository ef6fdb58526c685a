/*
 * Holds one ranked security's record as eleven public fields, ordered 0 to 10 with matching
 * numbers in both struct annotations. Prices, ratios and amounts stay as raw int or long values,
 * with no scaling in this class. toString is the only method; it decodes the 24-byte name as GBK
 * and lists every field.
 */
package com.norvaza.security.bean;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

import app.struct.StructField2;

@StructClass
public class StockRankFieldEntity {

	/**
	 * The order numbers follow declaration order, while the value numbers do not: mTurnOver at
	 * order 6 carries 2010 and mVolume at order 7 carries 2005.
	 */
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
	// 涨跌幅
	@StructField2(order = 3, value = 2007)
	@StructField(order = 3)
	public int mPxChgRatio;
	// 涨跌额
	@StructField2(order = 4, value = 2009)
	@StructField(order = 4)
	public int mPxChg;
	// 5分钟涨幅
	@StructField2(order = 5, value = 2017)
	@StructField(order = 5)
	public int mPxChgRatioIn5Min;
	// 换手率
	@StructField2(order = 6, value = 2010)
	@StructField(order = 6)
	public int mTurnOver;
	// 成交量
	@StructField2(order = 7, value = 2005)
	@StructField(order = 7)
	public long mVolume;
	// 成交额
	@StructField2(order = 8, value = 2006)
	@StructField(order = 8)
	public long mLlValue;
	// 振幅
	@StructField2(order = 9, value = 2008)
	@StructField(order = 9)
	public int mPxAmplitude;
	// 量比
	@StructField2(order = 10, value = 2013)
	@StructField(order = 10)
	public int mLiangbi;

	@Override
	public String toString() {

		try {
			// The name is decoded inline, so a decoding failure abandons the whole string rather
			// than just the name part.
			return "StockRankFieldEntity{" +
					"mSecurityID=" + mSecurityID +
					", mSzSecurityName=" + new String(mSzSecurityName,"GBK").trim() +
					", mLastPx=" + mLastPx +
					", mPxChgRatio=" + mPxChgRatio +
					", mPxChg=" + mPxChg +
					", mPxChgRatioIn5Min=" + mPxChgRatioIn5Min +
					", mTurnOver=" + mTurnOver +
					", mVolume=" + mVolume +
					", mLlValue=" + mLlValue +
					", mPxAmplitude=" + mPxAmplitude +
					", mLiangbi=" + mLiangbi +
					'}';
		} catch (Exception e) {

			// Any exception thrown while building the text, not only a charset failure, makes this
			// method return null, and nothing is printed.
			return null;
		}

	}
}
