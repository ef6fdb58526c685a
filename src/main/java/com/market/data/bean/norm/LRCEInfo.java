/*
 * Dated chart row of margin balances for one stock; tradeDate is an int kept alongside the string
 * date passed to BaseInfo.
 */
package com.market.data.bean.norm;

import com.market.data.NormChartType;
import com.market.data.bean.BaseInfo;

@NormChartType(name = "两融差额", value = "Vice_LRCE")
public class LRCEInfo extends BaseInfo {

    public LRCEInfo(String date) {
        super(date);
    }
    public int stockId;//股票Id
    public int tradeDate;//交易日期
    public double buyBalance;//融资余额
    public double sellBalanceVal;//融券余额（市场）
    public double delta ;//差额，融资余额不为0，融券不为0时候有这个值，否则为0
    public double variation;//变动率：融券余额（市场）占比新股差值百分比，用于融资余额为0的时候，其与流通市值相比结果
}
