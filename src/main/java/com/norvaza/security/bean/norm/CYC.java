/*
 * Daily record of five ints (trade date and four cost-absorption values) plus a reserve array,
 * which setByteLength sizes from a total record length. copy makes a placeholder record for
 * another date.
 */
package com.norvaza.security.bean.norm;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

import java.util.Arrays;

@StructClass
public class CYC {

	@StructField(order = 0)
	public int nTradeDate;
	@StructField(order = 1)
	public int cbjxA1; //成本吸筹
	@StructField(order = 2)
	public int cbjxA2; //成本吸筹均线
	@StructField(order = 3)
	public int cbjxA3; //成本吸筹均线上线
	@StructField(order = 4)
	public int cbjxA4; //成本吸筹均线下线

	@StructField(order = 5)
	public byte[] nReserve = {};

	/**
	 * src is not read: the four cbjx values become Integer.MAX_VALUE and only the date comes from
	 * the argument.
	 */
	public static CYC copy(CYC src,int nTradeDate){
		CYC info = new CYC();
		info.cbjxA1 = Integer.MAX_VALUE;
		info.cbjxA2 =Integer.MAX_VALUE;
		info.cbjxA3 =Integer.MAX_VALUE;
		info.cbjxA4 =Integer.MAX_VALUE;
		info.nTradeDate = nTradeDate;
		return info;
	}

	/***
	 * 根据总字节长度计算预留空间 nReserve
	 * @param byteLength 总字节长度
	 */
	public void setByteLength(int byteLength){
		// Five ints take 20 bytes, so byteLength 32 leaves 12 reserve bytes and anything under 20
		// leaves none.
		int result = byteLength-
						4//nTradeDate
						-4//cbjxA1
						-4//cbjxA2
						-4//cbjxA3
						-4//cbjxA4

				;
		if(result<0)
			nReserve = new byte[0];
		else
			nReserve = new byte[result];
	}


	@Override
	public String toString() {
		return "CYC{" +
				"nTradeDate=" + nTradeDate +
				", cbjxA1=" + cbjxA1 +
				", cbjxA2=" + cbjxA2 +
				", cbjxA3=" + cbjxA3 +
				", cbjxA4=" + cbjxA4 +
				", nReserve=" + Arrays.toString(nReserve) +
				'}';
	}
}
