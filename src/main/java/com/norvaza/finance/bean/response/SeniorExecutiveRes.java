/*
 * Holds a list of per-person share-change records for stocks, as plain mutable beans with no logic
 * beyond get and set. The outer class only wraps the list, and each nested SeniorExecutiveBean
 * carries the holder, the stock, and the volumes, amounts and percentage of one change. Nothing
 * here checks or derives values, so any field may be null except the primitive indiId.
 */
package com.norvaza.finance.bean.response;

import java.util.List;

public class SeniorExecutiveRes {

    /**
     * Null until setList is called; getList returns this same reference, so changes made through
     * it show up in this object.
     */
    private List<SeniorExecutiveBean> list;

    public List<SeniorExecutiveBean> getList() {
        return list;
    }

    public void setList(List<SeniorExecutiveBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so it can be created without an outer SeniorExecutiveRes instance.
     */
    public static class SeniorExecutiveBean {
        /**
         * Kept as a String while endVol and chngVol are Double, so arithmetic between the starting
         * and ending volume needs a parse first.
         */
        private String beginVol;
        private String chegEp;
        private String chngDay;
        /**
         * This and the other boxed Double fields stay null when never set, so unboxing one into
         * double arithmetic throws NullPointerException.
         */
        private Double chngMoney;
        private Double chngPct;
        private String chngRsn;
        private Double chngVol;
        private String curncy;
        private String dr;
        private Double endVol;
        private String holder;
        private String holderCode;
        /**
         * Primitive int, so an unset value reads as 0 rather than null and cannot be told apart
         * from a real 0.
         */
        private int indiId;
        /**
         * Held as text, not a boolean; nothing here limits which values it may take.
         */
        private String isShortTrade;
        private String mngName;
        private String post;
        private String relation;
        private String stockCode;
        private String stockName;

        public String getBeginVol() {
            return beginVol;
        }

        public String getChegEp() {
            return chegEp;
        }

        public String getChngDay() {
            return chngDay;
        }

        public Double getChngMoney() {
            return chngMoney;
        }

        public Double getChngPct() {
            return chngPct;
        }

        public String getChngRsn() {
            return chngRsn;
        }

        public Double getChngVol() {
            return chngVol;
        }

        public String getCurncy() {
            return curncy;
        }

        public String getDr() {
            return dr;
        }

        public Double getEndVol() {
            return endVol;
        }

        public String getHolder() {
            return holder;
        }

        public String getHolderCode() {
            return holderCode;
        }

        public int getIndiId() {
            return indiId;
        }

        public String getIsShortTrade() {
            return isShortTrade;
        }

        public String getMngName() {
            return mngName;
        }

        public String getPost() {
            return post;
        }

        public String getRelation() {
            return relation;
        }

        public String getStockCode() {
            return stockCode;
        }

        public String getStockName() {
            return stockName;
        }

        public void setBeginVol(String beginVol) {
            this.beginVol = beginVol;
        }

        public void setChegEp(String chegEp) {
            this.chegEp = chegEp;
        }

        public void setChngDay(String chngDay) {
            this.chngDay = chngDay;
        }

        public void setChngMoney(Double chngMoney) {
            this.chngMoney = chngMoney;
        }

        public void setChngPct(Double chngPct) {
            this.chngPct = chngPct;
        }

        public void setChngRsn(String chngRsn) {
            this.chngRsn = chngRsn;
        }

        public void setChngVol(Double chngVol) {
            this.chngVol = chngVol;
        }

        public void setCurncy(String curncy) {
            this.curncy = curncy;
        }

        public void setDr(String dr) {
            this.dr = dr;
        }

        public void setEndVol(Double endVol) {
            this.endVol = endVol;
        }

        public void setHolder(String holder) {
            this.holder = holder;
        }

        public void setHolderCode(String holderCode) {
            this.holderCode = holderCode;
        }

        public void setIndiId(int indiId) {
            this.indiId = indiId;
        }

        public void setIsShortTrade(String isShortTrade) {
            this.isShortTrade = isShortTrade;
        }

        public void setMngName(String mngName) {
            this.mngName = mngName;
        }

        public void setPost(String post) {
            this.post = post;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }

        public void setStockCode(String stockCode) {
            this.stockCode = stockCode;
        }

        public void setStockName(String stockName) {
            this.stockName = stockName;
        }
    }
}
