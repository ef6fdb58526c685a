/*
 * Fixed-layout daily record of four ints followed by a reserve byte array, whose length
 * setByteLength derives from a total record size. copy builds a placeholder record for a given
 * trade date.
 */
package com.norvaza.security.bean.norm;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

@StructClass
public class BingHuoLiangNeng {

	@StructField(order = 0)
	public int nTradeDate;
	@StructField(order = 1)
	public int nEnergyInertia; //横盘仓量能度
	@StructField(order = 2)
	public int nSignal; //横盘压力因子
	@StructField(order = 3)
	public int nTempEnergyEma;

	@StructField(order = 4)
	public byte[] nReserve = {};

	/**
	 * Only nTradeDate comes from the arguments; src is not read, and the three indicator fields
	 * are filled with Integer.MAX_VALUE.
	 */
	public static BingHuoLiangNeng copy(BingHuoLiangNeng src,int nTradeDate){
		BingHuoLiangNeng info = new BingHuoLiangNeng();
		info.nEnergyInertia = Integer.MAX_VALUE;
		info.nSignal =Integer.MAX_VALUE;
		info.nTempEnergyEma =Integer.MAX_VALUE;
		info.nTradeDate = nTradeDate;
		return info;
	}

	/***
	 * 根据总字节长度计算预留空间 nReserve
	 * @param byteLength 总字节长度
	 */
	public void setByteLength(int byteLength){
		// The four ints take 16 bytes, so byteLength 24 leaves 8 reserve bytes; the guard below
		// avoids a negative array size for anything under 16.
		int result = byteLength-
						4//nTradeDate
						-4//nEnergyInertia
						-4//nSignal
						-4//nTempEnergyEma

				;
		if(result<0)
			nReserve = new byte[0];
		else
			nReserve = new byte[result];
	}
	


	@Override
	public String toString() {
		return "BingHuoLiangNeng{" +
				"nTradeDate=" + nTradeDate +
				", nEnergyInertia=" + nEnergyInertia +
				", nSignal=" + nSignal +
				", nTempEnergyEma=" + nTempEnergyEma +
				", nReserve=" + java.util.Arrays.toString(nReserve) +
				'}';
	}
}
