/*
 * Response holder for a list of feed entries together with a count. Each OptionalFeed holds a
 * signal title and type and a stock code and name as strings, plus tradeType as an int. The outer
 * fields are public, while each entry's fields are private and reached only through plain
 * accessors.
 */
package com.norvaza.finance.market.bean;

import java.util.List;

public class OptionalFeedInfo {

    /**
     * Kept as a String, so callers must parse it, and nothing here ties it to list.size().
     */
    public String count;
    /**
     * Null until assigned, so callers iterating it need a null check.
     */
    public List<OptionalFeed> list;

    public static class OptionalFeed {

        private String signalTitle;
        private String signalType;
        private String stockCode;
        private String stockName;
        /**
         * An int here, whereas FeedInfoDetail.tradeType in OptionalFeedInfoDetail is a String.
         */
        private int tradeType;

        public String getSignalTitle() {
            return signalTitle;
        }

        public String getSignalType() {
            return signalType;
        }

        public String getStockCode() {
            return stockCode;
        }

        public String getStockName() {
            return stockName;
        }

        public int getTradeType() {
            return tradeType;
        }

        public void setSignalTitle(String signalTitle) {
            this.signalTitle = signalTitle;
        }

        public void setSignalType(String signalType) {
            this.signalType = signalType;
        }

        public void setStockCode(String stockCode) {
            this.stockCode = stockCode;
        }

        public void setStockName(String stockName) {
            this.stockName = stockName;
        }

        public void setTradeType(int tradeType) {
            this.tradeType = tradeType;
        }
    }
}
