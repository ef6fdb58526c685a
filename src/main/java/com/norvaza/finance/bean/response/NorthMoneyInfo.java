/*
 * Groups ranked stock rows into three periods, fiveDay, tenDay and month, each holding separate sh
 * and sz lists of SnStockRank. The period classes are inner (non-static) classes, so every
 * instance is tied to an enclosing NorthMoneyInfo, while SnStockRank is static and stands alone.
 * All getters return fields as stored, so any period or list may be null.
 */
package com.norvaza.finance.bean.response;

import java.util.List;

public class NorthMoneyInfo {

    /**
     * Each field shares its name with its type; the getters and setters spell the type as
     * NorthMoneyInfo.fiveDay and so on to keep the two apart.
     */
    private fiveDay fiveDay;
    private month month;
    private tenDay tenDay;

    public NorthMoneyInfo.fiveDay getFiveDay() {
        return fiveDay;
    }

    public NorthMoneyInfo.month getMonth() {
        return month;
    }

    public NorthMoneyInfo.tenDay getTenDay() {
        return tenDay;
    }

    public void setFiveDay(NorthMoneyInfo.fiveDay fiveDay) {
        this.fiveDay = fiveDay;
    }

    public void setMonth(NorthMoneyInfo.month month) {
        this.month = month;
    }

    public void setTenDay(NorthMoneyInfo.tenDay tenDay) {
        this.tenDay = tenDay;
    }

    /**
     * Being an inner class, its constructor needs an enclosing NorthMoneyInfo, for example
     * info.new fiveDay(); it cannot be created with new fiveDay() from static code or another
     * class without one.
     */
    public class fiveDay {

        private List<SnStockRank> sh;
        private List<SnStockRank> sz;

        public List<SnStockRank> getSh() {
            return sh;
        }

        public List<SnStockRank> getSz() {
            return sz;
        }

        public void setSh(List<SnStockRank> sh) {
            this.sh = sh;
        }

        public void setSz(List<SnStockRank> sz) {
            this.sz = sz;
        }

    }

    /**
     * Same body as fiveDay and tenDay but a separate class: a change to one does not carry over to
     * the others, and a month value cannot be passed where a fiveDay is expected.
     */
    public class month {

        private List<SnStockRank> sh;
        private List<SnStockRank> sz;

        public List<SnStockRank> getSh() {
            return sh;
        }

        public List<SnStockRank> getSz() {
            return sz;
        }

        public void setSh(List<SnStockRank> sh) {
            this.sh = sh;
        }

        public void setSz(List<SnStockRank> sz) {
            this.sz = sz;
        }
    }

    /**
     * Also inner, so it needs an enclosing instance just as fiveDay does.
     */
    public class tenDay {

        private List<SnStockRank> sh;
        private List<SnStockRank> sz;

        public List<SnStockRank> getSh() {
            return sh;
        }

        public List<SnStockRank> getSz() {
            return sz;
        }

        public void setSh(List<SnStockRank> sh) {
            this.sh = sh;
        }

        public void setSz(List<SnStockRank> sz) {
            this.sz = sz;
        }
    }

    /**
     * Static, so rows can be built on their own, without a NorthMoneyInfo.
     */
    public static class SnStockRank {

        private float freeSharesRatio;
        private float freecapRatioChg;
        private float holdMarketCap;
        private String intervalType;
        private String mutualType;
        /**
         * A primitive int, so it reads 0 when never set.
         */
        private int objectId;
        /**
         * secuCode and securityCode are separate fields with their own accessors; nothing here
         * keeps them in step.
         */
        private String secuCode;
        private String securityCode;
        private String securityName;
        private String syncDate;
        private String tradeDate;

        public float getFreeSharesRatio() {
            return freeSharesRatio;
        }

        public float getFreecapRatioChg() {
            return freecapRatioChg;
        }

        public float getHoldMarketCap() {
            return holdMarketCap;
        }

        public String getIntervalType() {
            return intervalType;
        }

        public String getMutualType() {
            return mutualType;
        }

        public int getObjectId() {
            return objectId;
        }

        public String getSecuCode() {
            return secuCode;
        }

        public String getSecurityCode() {
            return securityCode;
        }

        public String getSecurityName() {
            return securityName;
        }

        public String getSyncDate() {
            return syncDate;
        }

        public String getTradeDate() {
            return tradeDate;
        }

        public void setFreeSharesRatio(float freeSharesRatio) {
            this.freeSharesRatio = freeSharesRatio;
        }

        public void setFreecapRatioChg(float freecapRatioChg) {
            this.freecapRatioChg = freecapRatioChg;
        }

        public void setHoldMarketCap(float holdMarketCap) {
            this.holdMarketCap = holdMarketCap;
        }

        public void setIntervalType(String intervalType) {
            this.intervalType = intervalType;
        }

        public void setMutualType(String mutualType) {
            this.mutualType = mutualType;
        }

        public void setObjectId(int objectId) {
            this.objectId = objectId;
        }

        public void setSecuCode(String secuCode) {
            this.secuCode = secuCode;
        }

        public void setSecurityCode(String securityCode) {
            this.securityCode = securityCode;
        }

        public void setSecurityName(String securityName) {
            this.securityName = securityName;
        }

        public void setSyncDate(String syncDate) {
            this.syncDate = syncDate;
        }

        public void setTradeDate(String tradeDate) {
            this.tradeDate = tradeDate;
        }
    }
}
