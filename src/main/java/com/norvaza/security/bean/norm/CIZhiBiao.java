/*
 * One trade-date record of market id, block id and two long change values, followed by a reserve
 * array, in StructField order 0 to 5. copy clones a record onto a new trade date.
 */
package com.norvaza.security.bean.norm;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

import java.util.Arrays;

/***
 * ci
 * 个股+通达信 获取指标
 */
@StructClass
public class CIZhiBiao {
	//交易日期 市场编号 指标编号 指标
	@StructField(order = 0)
	public int tradeDate;

	@StructField(order = 1)
	public int marketId; //市场一共有多少？ 外围市场 比如纳斯达克 道琼斯 恒生指数 现货白银 现货黄金 差价合约原油

	@StructField(order = 2)
	public int blockId; //所属板块，用板块Id，应该获取地方全量code，在板块类型找感兴趣的几个板块，快速定位大盘涨跌情况

	@StructField(order = 3)
	public long totalMarketZdf; //大盘最近涨跌幅

	@StructField(order = 4)
	public long totalBlockZdf; //板块最近涨跌幅

	@StructField(order = 5)
	public byte[] nReserve = {};


	/**
	 * Every value field is taken from src, so src must not be null; only the date is replaced.
	 * nReserve is not copied and stays the empty default.
	 */
	public static CIZhiBiao  copy(CIZhiBiao src,int nTradeDate){
		CIZhiBiao info = new CIZhiBiao();
		info.tradeDate = nTradeDate;
		info.marketId = src.marketId;
		info.blockId = src.blockId;
		info.totalMarketZdf = src.totalMarketZdf;
		info.totalBlockZdf = src.totalBlockZdf;
		return info;
	}


	@Override
	public String toString() {
		return "CIZhiBiao{" +
				"tradeDate=" + tradeDate +
				", marketId=" + marketId +
				", blockId=" + blockId +
				", totalMarketZdf=" + totalMarketZdf +
				", totalBlockZdf=" + totalBlockZdf +
				", nReserve=" + Arrays.toString(nReserve) +
				'}';
	}
}
