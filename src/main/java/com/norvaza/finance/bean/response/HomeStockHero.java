/*
 * Groups a buy-side branch list and a sell-side branch list with one HomeStockList record. Both
 * lists use SellBuyBranch as their element type, so the list holding an entry is the only thing
 * that marks it as buy or sell; no field in the entry does. Accessors store and return references
 * unchanged, and every field stays null until it is set.
 */
package com.norvaza.finance.bean.response;

import java.util.List;

public class HomeStockHero {
    private List<SellBuyBranch> buyBranch;
    private List<SellBuyBranch> sellBranch;
    /**
     * Holds one HomeStockList object rather than a list of them.
     */
    private HomeStockList stockList;
    /**
     * Non-static inner class: each instance keeps a reference to an enclosing HomeStockHero and
     * cannot be created with a plain new outside one.
     */
    public class SellBuyBranch {
        private String branchCode; // : 营业部代码
        private String branchName; // : 营业部名称
        /**
         * Every entry has both buyMoney and sellMoney, whichever list holds it, and neither value
         * is computed from the other.
         */
        private float buyMoney; // : 买入金额
        /**
         * Held as a String here, unlike the int dr fields in HomeProductBannerInfo.
         */
        private String dr;
        private String seatType; // : 营业部类型
        private float sellMoney; // : 卖出金额
        private String stockCode; // : 股票代码
        private String stockName; // : 股票名称
        /**
         * A float stored as given; no range is enforced.
         */
        private float successRateNext; // : 次日股票成功率
        private String tagType; //: 标签

        public String getBranchCode() {
            return branchCode;
        }

        public String getBranchName() {
            return branchName;
        }

        public float getBuyMoney() {
            return buyMoney;
        }

        public String getDr() {
            return dr;
        }

        public String getSeatType() {
            return seatType;
        }

        public float getSellMoney() {
            return sellMoney;
        }

        public String getStockCode() {
            return stockCode;
        }

        public String getStockName() {
            return stockName;
        }

        public float getSuccessRateNext() {
            return successRateNext;
        }

        public String getTagType() {
            return tagType;
        }

        public void setBranchCode(String branchCode) {
            this.branchCode = branchCode;
        }

        public void setBranchName(String branchName) {
            this.branchName = branchName;
        }

        public void setBuyMoney(float buyMoney) {
            this.buyMoney = buyMoney;
        }

        public void setDr(String dr) {
            this.dr = dr;
        }

        public void setSeatType(String seatType) {
            this.seatType = seatType;
        }

        public void setSellMoney(float sellMoney) {
            this.sellMoney = sellMoney;
        }

        public void setStockCode(String stockCode) {
            this.stockCode = stockCode;
        }

        public void setStockName(String stockName) {
            this.stockName = stockName;
        }

        public void setSuccessRateNext(float successRateNext) {
            this.successRateNext = successRateNext;
        }

        public void setTagType(String tagType) {
            this.tagType = tagType;
        }
    }

    public List<SellBuyBranch> getBuyBranch() {
        return buyBranch;
    }

    public List<SellBuyBranch> getSellBranch() {
        return sellBranch;
    }

    public HomeStockList getStockList() {
        return stockList;
    }

    public void setBuyBranch(List<SellBuyBranch> buyBranch) {
        this.buyBranch = buyBranch;
    }

    public void setSellBranch(List<SellBuyBranch> sellBranch) {
        this.sellBranch = sellBranch;
    }

    public void setStockList(HomeStockList stockList) {
        this.stockList = stockList;
    }
}
