/*
 * Public-field record of one holding; it implements no interface. Today's buy and sell figures are
 * strings, while cost, value and profit are doubles and nowPrice is a float.
 */
package com.norvaza.finance.bean.response;

public class SimulateStockInfo {

    public String securityCode;
    public String securityName;
    public String stockholdersCode;
    public String szStockExchangeName;
    public String todayBuyAmount;
    public String todayBuyVol;
    public String todaySellAmount;
    public String todaySellVol;
    public double cost;
    public double marketValue;
    public double preCost;
    public double profitAndLoss;
    public double ratioProfitAndLoss;
    public float nowPrice;
    public int canSellVol;
    public int frozenVol;
    public int netVol;

}
