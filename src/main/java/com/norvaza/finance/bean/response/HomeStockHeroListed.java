/*
 * Holds summary figures for one trade date, all kept as strings, including counts and money
 * totals. No value is parsed or checked, so callers that do arithmetic must convert each string
 * and handle null or non-numeric text themselves. HomeStockHeroListedCount carries an instance of
 * this class as its statistics part.
 */
package com.norvaza.finance.bean.response;

public class HomeStockHeroListed {

    private String allBranchBuy;
    private String allBranchSell;
    /**
     * A String rather than a number, so any sign or decimal format is kept exactly as set.
     */
    private String allNetDealAmt;
    private String mainNetTurnoverIncrNum;
    /**
     * A previous-day figure that sits beside stockOnlistNum; any change between the two has to be
     * computed by the caller.
     */
    private String onlistNumPreviousDay;
    private String stockOnlistNum;
    private String tradeDate;

    public String getAllBranchBuy() {
        return allBranchBuy;
    }

    public String getAllBranchSell() {
        return allBranchSell;
    }

    public String getAllNetDealAmt() {
        return allNetDealAmt;
    }

    public String getMainNetTurnoverIncrNum() {
        return mainNetTurnoverIncrNum;
    }

    public String getOnlistNumPreviousDay() {
        return onlistNumPreviousDay;
    }

    public String getStockOnlistNum() {
        return stockOnlistNum;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public void setAllBranchBuy(String allBranchBuy) {
        this.allBranchBuy = allBranchBuy;
    }

    public void setAllBranchSell(String allBranchSell) {
        this.allBranchSell = allBranchSell;
    }

    public void setAllNetDealAmt(String allNetDealAmt) {
        this.allNetDealAmt = allNetDealAmt;
    }

    public void setMainNetTurnoverIncrNum(String mainNetTurnoverIncrNum) {
        this.mainNetTurnoverIncrNum = mainNetTurnoverIncrNum;
    }

    public void setOnlistNumPreviousDay(String onlistNumPreviousDay) {
        this.onlistNumPreviousDay = onlistNumPreviousDay;
    }

    public void setStockOnlistNum(String stockOnlistNum) {
        this.stockOnlistNum = stockOnlistNum;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }
}
