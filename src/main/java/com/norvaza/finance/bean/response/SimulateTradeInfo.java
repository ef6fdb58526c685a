/*
 * Bundles one account's competition entry, its money balance and its list of holdings.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.util.List;

public class SimulateTradeInfo implements ChartRenderer {


    public SimulateCompetitionInfo account;
    public SimulateRepertoryInfo balance;
    public List<SimulateStockInfo> holdings;
}
