/*
 * Carries one set of figures for a stock, keyed by stockId, as plain fields with getters and
 * setters and no computation. Each sell field has a buy counterpart by name, for Num, Quantity,
 * Increase, LargeNum and LargeQuantity, but nothing ties the two sides together or checks any
 * totals. The dates are strings stored as given.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class XAnalysisBean implements ChartRenderer {

    /**
     * range1, range2 and pricePosition carry no comment or logic here, so their scale is set
     * entirely by whatever fills them.
     */
    private double range1;
    private double range2;
    private int pricePosition;

    //创建时间
    private String createdDate;
    //更新时间
    private String updateDate;

    //内盘
    private int sellNum;
    /**
     * Quantities are ints, so a total past Integer.MAX_VALUE (2147483647) cannot be held in these
     * fields.
     */
    private int sellQuantity;
    private double sellIncrease;
    //外盘
    private int buyNum;
    private int buyQuantity;
    private double buyIncrease;
    /**
     * callAuction is declared among the buy fields, but it has no sell counterpart and is set on
     * its own.
     */
    private double callAuction;

    //内盘
    private int sellLargeNum;
    private int sellLargeQuantity;
    //外盘
    private int buyLargeNum;
    private int buyLargeQuantity;
    //stock ID
    private int stockId;

    public double getBuyIncrease() {
        return buyIncrease;
    }

    public int getBuyLargeNum() {
        return buyLargeNum;
    }

    public int getBuyLargeQuantity() {
        return buyLargeQuantity;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public int getBuyQuantity() {
        return buyQuantity;
    }

    public double getCallAuction() {
        return callAuction;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public int getPricePosition() {
        return pricePosition;
    }

    public double getRange1() {
        return range1;
    }

    public double getRange2() {
        return range2;
    }

    public double getSellIncrease() {
        return sellIncrease;
    }

    public int getSellLargeNum() {
        return sellLargeNum;
    }

    public int getSellLargeQuantity() {
        return sellLargeQuantity;
    }

    public int getSellNum() {
        return sellNum;
    }

    public int getSellQuantity() {
        return sellQuantity;
    }

    public int getStockId() {
        return stockId;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setBuyIncrease(double buyIncrease) {
        this.buyIncrease = buyIncrease;
    }

    public void setBuyLargeNum(int buyLargeNum) {
        this.buyLargeNum = buyLargeNum;
    }

    public void setBuyLargeQuantity(int buyLargeQuantity) {
        this.buyLargeQuantity = buyLargeQuantity;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public void setBuyQuantity(int buyQuantity) {
        this.buyQuantity = buyQuantity;
    }

    public void setCallAuction(double callAuction) {
        this.callAuction = callAuction;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * Accepts any int; no range is enforced for this value.
     */
    public void setPricePosition(int pricePosition) {
        this.pricePosition = pricePosition;
    }

    public void setRange1(double range1) {
        this.range1 = range1;
    }

    public void setRange2(double range2) {
        this.range2 = range2;
    }

    public void setSellIncrease(double sellIncrease) {
        this.sellIncrease = sellIncrease;
    }

    public void setSellLargeNum(int sellLargeNum) {
        this.sellLargeNum = sellLargeNum;
    }

    public void setSellLargeQuantity(int sellLargeQuantity) {
        this.sellLargeQuantity = sellLargeQuantity;
    }

    public void setSellNum(int sellNum) {
        this.sellNum = sellNum;
    }

    public void setSellQuantity(int sellQuantity) {
        this.sellQuantity = sellQuantity;
    }

    public void setStockId(int stockId) {
        this.stockId = stockId;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
