/*
 * Holds one security's record as ten public fields in a fixed sequence, with toString decoding the
 * name bytes. Each field carries two struct annotations whose order numbers agree and run from 0
 * to 9 in declaration order. The numeric fields keep raw integers, and nothing in this class
 * scales them. The name is kept as a fixed 24-byte array and is turned into text only when the
 * record is printed.
 */
package com.norvaza.security.bean;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

import java.io.UnsupportedEncodingException;

import app.struct.StructField2;

@StructClass
public class SortingPlateFoundEntity {

	/**
	 * The value numbers recur across these record classes for fields of the same name, for example
	 * 1001 on every mSecurityID and 2007 on every mPxChgRatio.
	 */
	@StructField2(order = 0, value = 1001)
	@StructField(order = 0)
	public int mSecurityID;
	// 证券名称
	@StructField2(order = 1, value = 1002)
	@StructField(order = 1)
	public byte[] mSzSecurityName = new byte[24];
	
	@StructField2(order = 2, value = 2007)
	@StructField(order = 2)
	public int mPxChgRatio;// 涨跌幅
	
	@StructField2(order = 3, value = 2030)
	@StructField(order = 3)
	public long mLlInstNetTurnover;//机构 -净流入金额
	
	@StructField2(order = 4, value = 2031)
	@StructField(order = 4)
	public long mLlInstNetTurnoverIn3Days;//机构 -近三日净流入
	
	@StructField2(order = 5, value = 4304)
	@StructField(order = 5)
	public int zhangTingNum;
	
	/**
	 * Two parallel id and rose pairs follow, orders 6 to 9, each pair placed side by side in both
	 * annotations.
	 */
	@StructField2(order = 6, value = 7701)
	@StructField(order = 6)
	public int mLeadUpID;

	@StructField2(order = 7, value = 7702)
	@StructField(order = 7)
	public int mLeadUpRose;

	@StructField2(order = 8, value = 7705)
	@StructField(order = 8)
	public int mLeadUpID2;

	@StructField2(order = 9, value = 7706)
	@StructField(order = 9)
	public int mLeadUpRose2;

	

	@Override
	public String toString() {
		String name = "";
		try {
			// The whole 24-byte buffer is decoded as GBK, and trim then drops leading and trailing
			// chars at or below U+0020, which removes zero-byte padding after a short name.
			name = new String(mSzSecurityName, "GBK").trim();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			// When the GBK charset is unavailable, the stack trace is printed and null is returned
			// instead of a partial string.
			return null;
		}

		return "SortingPlateFoundEntity{" +
				"mSecurityID=" + mSecurityID +
				", mSzSecurityName=" + name +
				", nzhangFu=" + mPxChgRatio +
				", nBalanceInflowH=" + mLlInstNetTurnover +
				", nBalanceInflowH3=" + mLlInstNetTurnoverIn3Days +
				", zhangTingNum=" + zhangTingNum +
				", mLeadUpID=" + mLeadUpID +
				", mLeadUpRose=" + mLeadUpRose +
				", mLeadUpID2=" + mLeadUpID2 +
				", mLeadUpRose2=" + mLeadUpRose2 +
				'}';
	}
}
