/*
 * Wraps a single StockList record, one trade entry with date, code and name strings, four float
 * amounts and an int type, behind a getter and setter pair. Despite its name, StockList is one
 * object, not a collection, and getStockList returns null until setStockList is called.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class LongHuJueJinInfo implements ChartRenderer{

    private StockList stockList;

    public StockList getStockList() {
        return stockList;
    }

    public void setStockList(StockList stockList) {
        this.stockList = stockList;
    }

    /**
     * Static nested class, so it can be built without an enclosing LongHuJueJinInfo and attached
     * afterwards.
     */
    public static class StockList {

        private String tradeDate;
        private String stockCode;
        private String stockName;
        /**
         * The amounts are floats, which keep about seven significant digits: 123456789 stored here
         * reads back as 123456792, so large totals lose their last digits.
         */
        private float tradeMoney;
        private float bsRankType;
        private float buyAllMoney;
        private float sellAllMoney;
        private int waveType;

        public float getBsRankType() {
            return bsRankType;
        }

        public float getBuyAllMoney() {
            return buyAllMoney;
        }

        public float getSellAllMoney() {
            return sellAllMoney;
        }

        public String getStockCode() {
            return stockCode;
        }

        public String getStockName() {
            return stockName;
        }

        public String getTradeDate() {
            return tradeDate;
        }

        public float getTradeMoney() {
            return tradeMoney;
        }

        public int getWaveType() {
            return waveType;
        }

        public void setBsRankType(float bsRankType) {
            this.bsRankType = bsRankType;
        }

        public void setBuyAllMoney(float buyAllMoney) {
            this.buyAllMoney = buyAllMoney;
        }

        public void setSellAllMoney(float sellAllMoney) {
            this.sellAllMoney = sellAllMoney;
        }

        public void setStockCode(String stockCode) {
            this.stockCode = stockCode;
        }

        public void setStockName(String stockName) {
            this.stockName = stockName;
        }

        public void setTradeDate(String tradeDate) {
            this.tradeDate = tradeDate;
        }

        public void setTradeMoney(float tradeMoney) {
            this.tradeMoney = tradeMoney;
        }

        public void setWaveType(int waveType) {
            this.waveType = waveType;
        }
    }
}
