/*
 * Public-field record of one entrust order, with ids, flags and volumes as ints and entrustTime as
 * a long. cancelVol, transAmount, turnover and tradingTime are strings, so they need parsing
 * before arithmetic or comparison.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class SimulateDelegationInfo implements ChartRenderer {

    public String cancelVol;
    public String securityCode;
    public String securityName;
    public String stockExchangeName;
    public String stockholdersCode;
    public double entrustPrice;
    public String tradingTime;
    public String transAmount;
    public String turnover;

    public int xtEntrustNo;
    public int transVol;
    public int entrustFlag;
    public int entrustNo;
    public int entrustStatus;
    public int entrustVol;
    public long entrustTime;
}
