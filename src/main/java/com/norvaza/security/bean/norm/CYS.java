/*
 * Daily record with trade date and one profit-chip int, followed by reserve bytes sized by
 * setByteLength. copy builds a placeholder for another date.
 */
package com.norvaza.security.bean.norm;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

import java.util.Arrays;

@StructClass
public class CYS {

	@StructField(order = 0)
	public int nTradeDate;
	@StructField(order = 1)
	public int scykCys; //获利筹码

	@StructField(order = 2)
	public byte[] nReserve = {};

	/**
	 * src is not read; scykCys becomes Integer.MAX_VALUE.
	 */
	public static CYS copy(CYS src,int nTradeDate){
		CYS info = new CYS();
		info.scykCys = Integer.MAX_VALUE;
		info.nTradeDate = nTradeDate;
		return info;
	}

	/***
	 * 根据总字节长度计算预留空间 nReserve
	 * @param byteLength 总字节长度
	 */
	public void setByteLength(int byteLength){
		// Two ints take 8 bytes, so byteLength 8 gives an empty reserve and 12 gives 4 bytes.
		int result = byteLength-
						4//nTradeDate
						-4//scykCys

				;
		if(result<0)
			nReserve = new byte[0];
		else
			nReserve = new byte[result];
	}


	@Override
	public String toString() {
		return "CYS{" +
				"nTradeDate=" + nTradeDate +
				", scykCys=" + scykCys +
				", nReserve=" + Arrays.toString(nReserve) +
				'}';
	}
}
