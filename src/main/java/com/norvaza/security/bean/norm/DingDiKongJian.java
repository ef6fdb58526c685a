/*
 * Daily peak/trough record of nine ints in StructField order 0 to 8, with a reserve array at order
 * 9. copy carries three values forward to a new trade date and fills the rest with
 * Integer.MAX_VALUE. setByteLength sizes the reserve from a total length. The no-argument and int
 * constructors leave the other ints at 0.
 */
package com.norvaza.security.bean.norm;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

import java.util.Arrays;

@StructClass
public class DingDiKongJian {

	@StructField(order = 0)
	public int nTradeDate;
	@StructField(order = 1)
	public int jdddA8Prices;
	@StructField(order = 2)
	public int jdddPeakRatio; //触顶系数
	@StructField(order = 3)
	public int jdddTroughRatio; //触底系数
	@StructField(order = 4)
	public int jdddPositionRatio; //当前天数之前的x天内 目前位置 百分比
	@StructField(order = 5)
	public int jdddPeakValue; //峰值
	@StructField(order = 6)
	public int jdddTroughValue; //谷值
	@StructField(order = 7)
	public int jdddIsConfirm; //当前是否为峰谷值
	/**
	 * Per its field comment, jdddConfirmType tells whether the confirmed point is a peak (1) or a
	 * trough (-1).
	 */
	@StructField(order = 8)
	public int jdddConfirmType; //当前峰谷值是 峰还是谷 1 是峰 -1是谷

	@StructField(order = 9)
	public byte[] nReserve = {};

	/**
	 * Leaves every int at 0 and nReserve as the empty default.
	 */
	public DingDiKongJian() {
	}

	/**
	 * jdddA8Prices, jdddPeakRatio and jdddTroughRatio are copied from src, so src must not be
	 * null. The position, peak, trough and both confirmation fields become Integer.MAX_VALUE, and
	 * nReserve stays empty.
	 */
	public static DingDiKongJian copy(DingDiKongJian src, int nTradeDate) {
		DingDiKongJian dingDiKongJian = new DingDiKongJian();
		dingDiKongJian.jdddA8Prices = src.jdddA8Prices;
		dingDiKongJian.jdddPeakRatio = src.jdddPeakRatio;
		dingDiKongJian.jdddTroughRatio = src.jdddTroughRatio;
		dingDiKongJian.jdddPositionRatio = Integer.MAX_VALUE;
		dingDiKongJian.jdddPeakValue = Integer.MAX_VALUE;
		dingDiKongJian.jdddTroughValue = Integer.MAX_VALUE;
		dingDiKongJian.jdddIsConfirm = Integer.MAX_VALUE;
		dingDiKongJian.jdddConfirmType = Integer.MAX_VALUE;
		dingDiKongJian.nTradeDate = nTradeDate;
		return dingDiKongJian;
	}

	/***
	 * 根据总字节长度计算预留空间 nReserve
	 * @param byteLength 总字节长度
	 */
	public void setByteLength(int byteLength){
		// A fixed 36 bytes is subtracted, so byteLength 44 leaves 8 reserve bytes, and anything
		// under 36 leaves none.
		int result = byteLength - 36;
		if(result<0)
			nReserve = new byte[0];
		else
			nReserve = new byte[result];
	}


	@Override
	public String toString() {
		return "DingDiKongJian{" +
				"nTradeDate=" + nTradeDate +
				", jdddA8Prices=" + jdddA8Prices +
				", jdddPeakRatio=" + jdddPeakRatio +
				", jdddTroughRatio=" + jdddTroughRatio +
				", jdddPositionRatio=" + jdddPositionRatio +
				", jdddPeakValue=" + jdddPeakValue +
				", jdddTroughValue=" + jdddTroughValue +
				", jdddIsConfirm=" + jdddIsConfirm +
				", jdddConfirmType=" + jdddConfirmType +
				", nReserve=" + Arrays.toString(nReserve) +
				'}';
	}

	/**
	 * Unlike copy, this leaves all other ints at 0 rather than Integer.MAX_VALUE, and nReserve at
	 * its empty default.
	 */
	public DingDiKongJian(int nTradeDate) {
		this.nTradeDate = nTradeDate;
	}
}
