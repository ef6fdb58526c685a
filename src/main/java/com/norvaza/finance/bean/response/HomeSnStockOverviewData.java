/*
 * Holds one overview record of buy, sell and net-flow amounts, both as combined totals and split
 * into two market channels, plus a date and a type label. All amounts are floats that are set
 * independently. The class computes nothing, so a total does not change when the channel values
 * do. The date and type are plain strings that are never parsed.
 */
package com.norvaza.finance.bean.response;

public class HomeSnStockOverviewData {

    /**
     * A float keeps about seven significant digits, so an amount such as 123456789.0 is stored as
     * 123456792.0.
     */
    private float buyBalance;// : 买入金额
    /**
     * Not derived from buyBalance and sellBalance; whatever is set is returned as is, even if it
     * differs from their difference.
     */
    private float netFlowBalance; // ： 净流入金额
    private float sellBalance; // ： 卖出金额
    private float shBuyBalance; // ： 沪股通买入金额
    /**
     * Like netFlowBalance, kept apart from shBuyBalance and shSellBalance, with no check that the
     * three agree.
     */
    private float shNetFlowBalance; // ： 沪股通净流入金额
    private float shSellBalance; // ： 沪股通卖出金额
    private float szBuyBalance; // ： 深股通买入金额
    private float szNetFlowBalance; // ： 深股通净流入金额
    private float szSellBalance; // ： 深股通卖出金额

    private String tradeDate; // ： 日期
    private String type; // ： 类型

    public float getBuyBalance() {
        return buyBalance;
    }

    public float getNetFlowBalance() {
        return netFlowBalance;
    }

    public float getSellBalance() {
        return sellBalance;
    }

    public float getShBuyBalance() {
        return shBuyBalance;
    }

    public float getShNetFlowBalance() {
        return shNetFlowBalance;
    }

    public float getShSellBalance() {
        return shSellBalance;
    }

    public float getSzBuyBalance() {
        return szBuyBalance;
    }

    public float getSzNetFlowBalance() {
        return szNetFlowBalance;
    }

    public float getSzSellBalance() {
        return szSellBalance;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public String getType() {
        return type;
    }

    public void setBuyBalance(float buyBalance) {
        this.buyBalance = buyBalance;
    }

    public void setNetFlowBalance(float netFlowBalance) {
        this.netFlowBalance = netFlowBalance;
    }

    public void setSellBalance(float sellBalance) {
        this.sellBalance = sellBalance;
    }

    public void setShBuyBalance(float shBuyBalance) {
        this.shBuyBalance = shBuyBalance;
    }

    public void setShNetFlowBalance(float shNetFlowBalance) {
        this.shNetFlowBalance = shNetFlowBalance;
    }

    public void setShSellBalance(float shSellBalance) {
        this.shSellBalance = shSellBalance;
    }

    public void setSzBuyBalance(float szBuyBalance) {
        this.szBuyBalance = szBuyBalance;
    }

    public void setSzNetFlowBalance(float szNetFlowBalance) {
        this.szNetFlowBalance = szNetFlowBalance;
    }

    public void setSzSellBalance(float szSellBalance) {
        this.szSellBalance = szSellBalance;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public void setType(String type) {
        this.type = type;
    }
}
