/*
 * Holds a TapeInfo snapshot plus bid and offer lists, each entry a price with its total entrust
 * amount.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.util.ArrayList;
import java.util.List;

public class StockDetailTopInfo implements ChartRenderer {

    private TapeInfo panKStock;
    private List<FiveGradeInfo> bidFive;
    private List<FiveGradeInfo> offerFive;

    public List<FiveGradeInfo> getBidFive() {
        // Returns a fresh empty ArrayList when unset, so callers can loop without a null check;
        // items added to that list are lost because it is not stored.
        return bidFive == null ? new ArrayList<FiveGradeInfo>() : bidFive;
    }

    public List<FiveGradeInfo> getOfferFive() {
        return offerFive == null ? new ArrayList<FiveGradeInfo>() : offerFive;
    }

    public TapeInfo getPanKStock() {
        return panKStock;
    }

    public void setBidFive(List<FiveGradeInfo> bidFive) {
        this.bidFive = bidFive;
    }

    public void setOfferFive(List<FiveGradeInfo> offerFive) {
        this.offerFive = offerFive;
    }

    public void setPanKStock(TapeInfo panKStock) {
        this.panKStock = panKStock;
    }

    /**
     * Inner, not static: each instance is tied to an outer StockDetailTopInfo, so new
     * FiveGradeInfo() works only through an outer instance.
     */
    public class FiveGradeInfo {
        private float entrustPrice;
        private int totalEntrustAmount;

        public float getEntrustPrice() {
            return entrustPrice;
        }

        public int getTotalEntrustAmount() {
            return totalEntrustAmount;
        }

        public void setEntrustPrice(float entrustPrice) {
            this.entrustPrice = entrustPrice;
        }

        public void setTotalEntrustAmount(int totalEntrustAmount) {
            this.totalEntrustAmount = totalEntrustAmount;
        }
    }
}
