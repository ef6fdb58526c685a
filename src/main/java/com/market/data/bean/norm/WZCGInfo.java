/*
 * Dated row of holdings; tradeDate and endDate are ints kept beside the string date given to
 * BaseInfo.
 */
package com.market.data.bean.norm;

import com.market.data.NormChartType;
import com.market.data.bean.BaseInfo;

@NormChartType(name = "外资持股", value = "Vice_WZCG")
public class WZCGInfo extends BaseInfo {

    public WZCGInfo(String date) {
        super(date);
    }
    public int tradeDate;//交易日期
    public int endDate;//截止日期
    public float holdNum;//持股的股数(沪股通+深股通之和)
    public float holdPct;//所占百分比(沪股通+深股通之和)
}
