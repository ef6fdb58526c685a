package com.norvaza.security.bean.norm;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

@StructClass
public class DaShiCaoPan {

	@StructField(order = 0)
	public int nTradeDate;
	@StructField(order = 1)
	public int nUpLineDscp; //阴阳分界线
	@StructField(order = 2)
	public int nDownLineDscp; //阴阳分界线
	@StructField(order = 3)
	public byte[] nReserve = {};

	/**
	 * Record for nTradeDate with both line values set to Integer.MAX_VALUE; src is not read.
	 */
	public static DaShiCaoPan copy(DaShiCaoPan src,int nTradeDate){
		DaShiCaoPan info = new DaShiCaoPan();
		info.nUpLineDscp = Integer.MAX_VALUE;
		info.nDownLineDscp =Integer.MAX_VALUE;
		info.nTradeDate = nTradeDate;
		return info;
	}

	/***
	 * 根据总字节长度计算预留空间 nReserve
	 * @param byteLength 总字节长度
	 */
	public void setByteLength(int byteLength){
		// A fixed 12 bytes is subtracted, so byteLength 24 leaves 12 reserve bytes, and anything
		// under 12 leaves none.
		int result = byteLength - 12;
		if(result<0)
			nReserve = new byte[0];
		else
			nReserve = new byte[result];
	}


	@Override
	public String toString() {
		return "DaShiCaoPan{" +
				"nTradeDate=" + nTradeDate +
				", nUpLineDscp=" + nUpLineDscp +
				", nDownLineDscp=" + nDownLineDscp +
				'}';
	}
}
