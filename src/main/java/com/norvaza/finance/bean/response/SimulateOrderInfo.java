/*
 * Public-field record of one order and its fill. Fees such as clearingFee, stamps and transferFee
 * are strings while prices and amounts are doubles, so totals across them need a parse first.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class SimulateOrderInfo implements ChartRenderer {

    public String clearingFee;
    public int entrustFlag;
    public String entrustNo;
    public double entrustPrice;
    public long entrustTime;
    public int entrustVol;
    public String exchangeRate;
    public String fee;
    public String securityCode;
    public String securityName;
    public String stamps;
    public String stockExchangeName;
    public String stockholdersCode;
    /**
     * A long here, unlike the String tradingTime in SimulateDelegationInfo.
     */
    public long tradingTime;
    public double transAmount;
    public long transDateTime;
    public String transNo;
    public double transPrice;
    public int transType;
    public int transVol;
    public String transferFee;
    public double turnover;
    public String xtEntrustNo;
}
