/*
 * Flat record of one account's money figures, all doubles, with reportDateTime and tradeAccount as
 * longs. Nothing here ties totalAssets to its parts; each value is kept as received.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class SimulateRepertoryInfo implements ChartRenderer {

    public double availableMoney;
    public double frozenMoney;
    public double lockMoney;
    public double marketValue;
    public double prevBalance;
    public double profitLoss;
    public long reportDateTime;
    public double todayBuyMoney;
    public double todayEarnings;
    public double todayEarningRate;
    public double todaySellMoney;
    public double totalAssets;
    public double totalEarningRate;
    public long tradeAccount;
    public double thirtyEarningRate;
    public double sevenDaysEarningRate;
}
