/*
 * Wraps a list of block-trade records, each a BlockTradingBean. A bean carries the trade date,
 * security codes, prices, premium ratio, volume, amount, turnover rate and buyer and seller
 * details. The outer object only holds the list. Each bean is a mutable holder whose accessors
 * store and return values unchanged, and its toString renders every field as text.
 */
package com.norvaza.finance.bean.response;

import java.util.List;

public class BlockTradingRes {

    /**
     * Null until setRecords is called; getRecords returns it without substituting an empty list.
     */
    private List<BlockTradingBean> records;

    public List<BlockTradingBean> getRecords() {
        return records;
    }

    public void setRecords(List<BlockTradingBean> records) {
        this.records = records;
    }

    /**
     * Has no no-argument constructor, so anything building instances must pass a buyer name. All
     * other fields start as null, or 0 for id.
     */
    public static class BlockTradingBean{
        private int id;
        private String tradeDate;
        /**
         * Kept as a String next to tradeDate; neither is parsed or checked against the other.
         */
        private String tradeDateInt;
        private String stockCode;
        /**
         * Separate from stockCode; the bean never derives one from the other.
         */
        private String secuCode;
        private String stockName;
        private String changeRate;
        /**
         * Prices and amounts mix types. dealPrice, premiunRatio, dealVolume and dealAmt are boxed
         * Doubles that may be null. closePrice, changeRate and turnoverRate are Strings held as
         * supplied.
         */
        private Double dealPrice;
        private String closePrice;
        /**
         * Spelled as it stands. Renaming it would also change the accessor names getPremiunRatio
         * and setPremiunRatio that callers use.
         */
        private Double premiunRatio;
        /**
         * Stored independently of premiunRatio; nothing here keeps the two consistent.
         */
        private String premiunRatioType;
        private Double dealVolume;
        private Double dealAmt;
        private String turnoverRate;
        /**
         * Buyer and seller each have a name and a code, held as separate Strings that are never
         * validated.
         */
        private String buyerName;
        private String sellerName;
        private String buyerCode;
        private String sellerCode;

        /**
         * Sets only buyerName; sellerName and the codes must be filled through their setters.
         */
        public BlockTradingBean(String buyerName) {
            this.buyerName = buyerName;
        }

        public String getBuyerCode() {
            return buyerCode;
        }

        public String getBuyerName() {
            return buyerName;
        }

        public String getChangeRate() {
            return changeRate;
        }

        public String getClosePrice() {
            return closePrice;
        }

        public Double getDealAmt() {
            return dealAmt;
        }

        public Double getDealPrice() {
            return dealPrice;
        }

        public Double getDealVolume() {
            return dealVolume;
        }

        public int getId() {
            return id;
        }

        public Double getPremiunRatio() {
            return premiunRatio;
        }

        public String getPremiunRatioType() {
            return premiunRatioType;
        }

        public String getSecuCode() {
            return secuCode;
        }

        public String getSellerCode() {
            return sellerCode;
        }

        public String getSellerName() {
            return sellerName;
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

        public String getTradeDateInt() {
            return tradeDateInt;
        }

        public String getTurnoverRate() {
            return turnoverRate;
        }

        public void setBuyerCode(String buyerCode) {
            this.buyerCode = buyerCode;
        }

        public void setBuyerName(String buyerName) {
            this.buyerName = buyerName;
        }

        public void setChangeRate(String changeRate) {
            this.changeRate = changeRate;
        }

        public void setClosePrice(String closePrice) {
            this.closePrice = closePrice;
        }

        public void setDealAmt(Double dealAmt) {
            this.dealAmt = dealAmt;
        }

        public void setDealPrice(Double dealPrice) {
            this.dealPrice = dealPrice;
        }

        public void setDealVolume(Double dealVolume) {
            this.dealVolume = dealVolume;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPremiunRatio(Double premiunRatio) {
            this.premiunRatio = premiunRatio;
        }

        public void setPremiunRatioType(String premiunRatioType) {
            this.premiunRatioType = premiunRatioType;
        }

        public void setSecuCode(String secuCode) {
            this.secuCode = secuCode;
        }

        public void setSellerCode(String sellerCode) {
            this.sellerCode = sellerCode;
        }

        public void setSellerName(String sellerName) {
            this.sellerName = sellerName;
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

        public void setTradeDateInt(String tradeDateInt) {
            this.tradeDateInt = tradeDateInt;
        }

        public void setTurnoverRate(String turnoverRate) {
            this.turnoverRate = turnoverRate;
        }

        /**
         * Every value except id is wrapped in single quotes, including the Double fields. A deal
         * price of 12.5 therefore prints as dealPrice='12.5', and an unset one prints as
         * dealPrice='null'.
         */
        @Override
        public String toString() {
            return "BlockTradingBean{" +
                    "id=" + id +
                    ", tradeDate='" + tradeDate + '\'' +
                    ", tradeDateInt='" + tradeDateInt + '\'' +
                    ", stockCode='" + stockCode + '\'' +
                    ", secuCode='" + secuCode + '\'' +
                    ", stockName='" + stockName + '\'' +
                    ", changeRate='" + changeRate + '\'' +
                    ", dealPrice='" + dealPrice + '\'' +
                    ", closePrice='" + closePrice + '\'' +
                    ", premiunRatio='" + premiunRatio + '\'' +
                    ", premiunRatioType='" + premiunRatioType + '\'' +
                    ", dealVolume='" + dealVolume + '\'' +
                    ", dealAmt='" + dealAmt + '\'' +
                    ", turnoverRate='" + turnoverRate + '\'' +
                    ", buyerName='" + buyerName + '\'' +
                    ", sellerName='" + sellerName + '\'' +
                    ", buyerCode='" + buyerCode + '\'' +
                    ", sellerCode='" + sellerCode + '\'' +
                    '}';
        }
    }
}
