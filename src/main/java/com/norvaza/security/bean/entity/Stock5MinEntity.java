/*
 * Holds a security's id, its 24-byte name and two raw int change ratios, ordered 0 to 3 in both
 * struct annotations. Stock5MinInfo.convert reads these fields and scales the ratios into floats.
 * toString decodes the name as GBK and trims it before printing.
 */
package com.norvaza.security.bean.entity;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

import java.io.UnsupportedEncodingException;

import app.struct.StructField2;

@StructClass
public class Stock5MinEntity {

	@StructField2(order = 0, value = 1001)
	@StructField(order = 0)
	public int mSecurityID;
	// 证券名称
	@StructField2(order = 1, value = 1002)
	@StructField(order = 1)
	public byte[] mSzSecurityName = new byte[24];
	// 5分钟涨幅
	@StructField2(order = 2, value = 2017)
	@StructField(order = 2)
	public int mPxChgRatioIn5Min;
	//当日涨幅
	@StructField2(order = 3, value = 2007)
	@StructField(order = 3)
	public int mPxChgRatio;

	@Override
	public String toString() {
			String name = "";
		try {
			// trim strips the zero-byte padding left in the fixed 24-byte buffer; if GBK is
			// missing, the catch below returns null.
			name = new String(mSzSecurityName,"GBK").trim();
			return "ElementStockEntity{" +
					"mSecurityID=" + mSecurityID +
					", mSzSecurityName=" + name +
					", mPxChgRatioIn5Min=" + mPxChgRatioIn5Min +
					", mPxChgRatio=" + mPxChgRatio +
					'}';
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return null;
		}
	}
}
