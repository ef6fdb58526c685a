/*
 * Models a stock response as a three-level Serializable tree: the root holds one TopDTO, which
 * holds two lists, sh and sz, of StockDTO rows. All accessors are plain, so any level can be null
 * when absent, and callers must check top and each list before iterating. All three classes
 * implement Serializable so the whole tree can go through Java serialization, provided the List
 * instances set into it are serializable too.
 */
package com.norvaza.finance.bean.response;

import java.io.Serializable;
import java.util.List;

public class TenStockResponse implements Serializable {

    /**
     * Null until setTop is called; getTop does not create a TopDTO.
     */
    private TopDTO top;

    public TopDTO getTop() {
        return top;
    }

    public void setTop(TopDTO top) {
        this.top = top;
    }

    public static class TopDTO implements Serializable {
        /**
         * Both lists use the same StockDTO type and are set independently; either one may be null
         * or empty.
         */
        private List<StockDTO> sh;
        private List<StockDTO> sz;

        public List<StockDTO> getSh() {
            return sh;
        }

        public void setSh(List<StockDTO> sh) {
            this.sh = sh;
        }

        public List<StockDTO> getSz() {
            return sz;
        }

        public void setSz(List<StockDTO> sz) {
            this.sz = sz;
        }

        /**
         * One row of the lists above. Numeric fields use boxed Double and Integer, so a value
         * missing from the data stays null, and unboxing it to double or int throws
         * NullPointerException. buyAmt, sellAmt and netBuyAmt are Strings while dealAmount and
         * dealAmt are Doubles, so arithmetic that mixes them needs the strings parsed first.
         */
        public static class StockDTO implements Serializable {
            private Double changeRate;
            private Double closePrice;
            private Double dealAmount;
            private Double dealAmt;
            private String buyAmt;
            private String securityCode;
            private String securityName;
            private String sellAmt;
            private String netBuyAmt;
            private String mutualType;
            /**
             * tradeDate and syncDate are Strings and tradeDateInt is a separate Integer. None is
             * derived from another, so they can disagree.
             */
            private String tradeDate;
            private String syncDate;
            private Integer objectId;

            public Double getClosePrice() {
                return closePrice;
            }

            public void setClosePrice(Double closePrice) {
                this.closePrice = closePrice;
            }

            private Integer tradeDateInt;

            public Double getChangeRate() {
                return changeRate;
            }

            public void setChangeRate(Double changeRate) {
                this.changeRate = changeRate;
            }

            public Double getDealAmount() {
                return dealAmount;
            }

            public void setDealAmount(Double dealAmount) {
                this.dealAmount = dealAmount;
            }

            public Double getDealAmt() {
                return dealAmt;
            }

            public void setDealAmt(Double dealAmt) {
                this.dealAmt = dealAmt;
            }

            public String getBuyAmt() {
                return buyAmt;
            }

            public void setBuyAmt(String buyAmt) {
                this.buyAmt = buyAmt;
            }

            public String getSecurityCode() {
                return securityCode;
            }

            public void setSecurityCode(String securityCode) {
                this.securityCode = securityCode;
            }

            public String getSecurityName() {
                return securityName;
            }

            public void setSecurityName(String securityName) {
                this.securityName = securityName;
            }

            public String getSellAmt() {
                return sellAmt;
            }

            public void setSellAmt(String sellAmt) {
                this.sellAmt = sellAmt;
            }

            public String getNetBuyAmt() {
                return netBuyAmt;
            }

            public void setNetBuyAmt(String netBuyAmt) {
                this.netBuyAmt = netBuyAmt;
            }

            public String getMutualType() {
                return mutualType;
            }

            public void setMutualType(String mutualType) {
                this.mutualType = mutualType;
            }

            public String getTradeDate() {
                return tradeDate;
            }

            public void setTradeDate(String tradeDate) {
                this.tradeDate = tradeDate;
            }

            public String getSyncDate() {
                return syncDate;
            }

            public void setSyncDate(String syncDate) {
                this.syncDate = syncDate;
            }

            public Integer getObjectId() {
                return objectId;
            }

            public void setObjectId(Integer objectId) {
                this.objectId = objectId;
            }

            public Integer getTradeDateInt() {
                return tradeDateInt;
            }

            public void setTradeDateInt(Integer tradeDateInt) {
                this.tradeDateInt = tradeDateInt;
            }
        }
    }
}
