/*
 * Holds two lists of RankBean rows, sh and sz, each row carrying one security's codes, name, trade
 * and sync dates, holding ratios and market cap. Both the outer class and RankBean are
 * Serializable, so the whole response, lists included, can be written out with Java serialization.
 * No getter checks for null, so an absent list or number reaches callers as null.
 */
package com.norvaza.finance.bean.response;

import java.io.Serializable;
import java.util.List;

public class HaveStockResponse implements Serializable {

    /**
     * Serializing succeeds only if the List implementation assigned here and every RankBean in it
     * are serializable.
     */
    private List<RankBean> sh;
    private List<RankBean> sz;

    public List<RankBean> getSh() {
        return sh;
    }

    public List<RankBean> getSz() {
        return sz;
    }

    public void setSh(List<RankBean> sh) {
        this.sh = sh;
    }

    public void setSz(List<RankBean> sz) {
        this.sz = sz;
    }

    /**
     * Declared static and Serializable because its instances sit inside the outer lists; a
     * non-serializable element would make writing the outer object fail with
     * NotSerializableException.
     */
    public static class RankBean implements Serializable {
        private Integer objectId;
        private String tradeDate;
        private String securityName;
        /**
         * secuCode and securityCode are separate fields with their own getters and setters;
         * nothing here keeps them in step.
         */
        private String secuCode;
        private String securityCode;
        /**
         * Numeric values use Double so a missing value stays null; unboxing one into a double
         * throws NullPointerException.
         */
        private Double freeSharesRatio;
        private Double holdMarketCap;
        /**
         * freecapRatioChgCopy is set independently of freecapRatioChg; neither setter touches the
         * other field.
         */
        private Double freecapRatioChgCopy;
        private String intervalType; // 区间类型
        private String syncDate;

        private Double freecapRatioChg;
        private String mutualType;

        public Double getFreeSharesRatio() {
            return freeSharesRatio;
        }

        public Double getFreecapRatioChg() {
            return freecapRatioChg;
        }

        public Double getFreecapRatioChgCopy() {
            return freecapRatioChgCopy;
        }

        public Double getHoldMarketCap() {
            return holdMarketCap;
        }

        public String getIntervalType() {
            return intervalType;
        }

        public String getMutualType() {
            return mutualType;
        }

        public Integer getObjectId() {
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

        public void setFreeSharesRatio(Double freeSharesRatio) {
            this.freeSharesRatio = freeSharesRatio;
        }

        public void setFreecapRatioChg(Double freecapRatioChg) {
            this.freecapRatioChg = freecapRatioChg;
        }

        public void setFreecapRatioChgCopy(Double freecapRatioChgCopy) {
            this.freecapRatioChgCopy = freecapRatioChgCopy;
        }

        public void setHoldMarketCap(Double holdMarketCap) {
            this.holdMarketCap = holdMarketCap;
        }

        public void setIntervalType(String intervalType) {
            this.intervalType = intervalType;
        }

        public void setMutualType(String mutualType) {
            this.mutualType = mutualType;
        }

        public void setObjectId(Integer objectId) {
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
