/*
 * Daily record of trade date and two chip values as ints, followed by a reserve array whose length
 * setByteLength sets. copy gives a placeholder record for a new date.
 */
package com.norvaza.security.bean.norm;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

import java.util.Arrays;

@StructClass
public class CYE {

	@StructField(order = 0)
	public int nTradeDate;
	@StructField(order = 1)
	public int scqsCyel; //筹码力度
	@StructField(order = 2)
	public int scqsCyes; //筹码持股天数

	@StructField(order = 3)
	public byte[] nReserve = {};

	/**
	 * src is not read; both values become Integer.MAX_VALUE.
	 */
	public static CYE copy(CYE src,int nTradeDate){
		CYE info = new CYE();
		info.scqsCyel = Integer.MAX_VALUE;
		info.scqsCyes =Integer.MAX_VALUE;
		info.nTradeDate = nTradeDate;
		return info;
	}

	/***
	 * 根据总字节长度计算预留空间 nReserve
	 * @param byteLength 总字节长度
	 */
	public void setByteLength(int byteLength){
		// The three ints take 12 bytes, so byteLength 16 leaves 4 reserve bytes and anything under
		// 12 leaves none.
		int result = byteLength-
						4//nTradeDate
						-4//scqsCyel
						-4//scqsCyes

				;
		if(result<0)
			nReserve = new byte[0];
		else
			nReserve = new byte[result];
	}


	@Override
	public String toString() {
		return "CYE{" +
				"nTradeDate=" + nTradeDate +
				", scqsCyel=" + scqsCyel +
				", scqsCyes=" + scqsCyes +
				", nReserve=" + Arrays.toString(nReserve) +
				'}';
	}
}
