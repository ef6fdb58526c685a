/*
 * Daily chip record of trade date plus breakout value and its average as ints, followed by a
 * reserve array sized by setByteLength. copy creates a placeholder for another date.
 */
package com.norvaza.security.bean.norm;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

import java.util.Arrays;

/***
 * CYR 筹码关键指标
 *
 */
@StructClass
public class CYR {

	@StructField(order = 0)
	public int nTradeDate;

	@StructField(order = 1)
	public int scqrCyr; //上次突破
	@StructField(order = 2)
	public int scqrCyrMa; //上次突破均线

	@StructField(order = 3)
	public byte[] nReserve = {};

	/**
	 * src is not read; both values become Integer.MAX_VALUE.
	 */
	public static CYR copy(CYR src,int nTradeDate){
		CYR info = new CYR();
		info.scqrCyr = Integer.MAX_VALUE;
		info.scqrCyrMa =Integer.MAX_VALUE;
		info.nTradeDate = nTradeDate;
		return info;
	}

	/***
	 * 根据总字节长度计算预留空间 nReserve
	 * @param byteLength 总字节长度
	 */
	public void setByteLength(int byteLength){
		// 12 bytes go to the three ints, so byteLength 20 leaves 8 reserve bytes and anything
		// under 12 leaves none.
		int result = byteLength-
						4//nTradeDate
						-4//scqrCyr
						-4//scqrCyrMa

				;
		if(result<0)
			nReserve = new byte[0];
		else
			nReserve = new byte[result];
	}


	@Override
	public String toString() {
		return "CYR{" +
				"nTradeDate=" + nTradeDate +
				", scqrCyr=" + scqrCyr +
				", scqrCyrMa=" + scqrCyrMa +
				", nReserve=" + Arrays.toString(nReserve) +
				'}';
	}
}
