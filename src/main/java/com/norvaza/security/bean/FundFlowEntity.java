/*
 * Plain holder without layout annotations that adds fund-flow figures, ranking and trade date to
 * the fields inherited from BasicStockInfo.
 */
package com.norvaza.security.bean;

import com.norvaza.security.bean.vo.BasicStockInfo;

public class FundFlowEntity extends BasicStockInfo {

    public long llNetTurnover ;//净流入资金
    public float mPxChgRatio; // 涨跌幅
    public float newPrice; //最新价
    public String ranking ;//排名
    public int ratio; //净流入比例
    public String reserve ;
    public String tradeDate; //交易日期
    public int type;
    public String number;
}
