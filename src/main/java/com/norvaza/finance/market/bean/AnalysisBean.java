/*
 * Holds one stock's analysis snapshot: prices and change, daily and prior-day figures, large-order
 * and unfinished-order totals, and created, trade and update date strings. It is a plain
 * Serializable carrier with a getter and setter for each field. getPriceChg is the only accessor
 * with logic. Most numeric fields are boxed Double and may be null; only defOrder and stockId are
 * primitive ints, which default to 0. Date values stay as strings and are never parsed here.
 */
package com.norvaza.finance.market.bean;

import java.io.Serializable;

/**
 * Java serialization covers every field, since String, Double and int are all serializable.
 */
public class AnalysisBean implements Serializable {

    /**
     * 集合竞价
     */
    private Double callAuction;
    /**
     * 创建日期
     */
    private String createdDate;
    /**
     * 当日成交额
     */
    private Double dailyAmount;
    /**
     * 当日涨幅
     */
    private Double dailyIncrease;
    /**
     * 默认排序
     */
    private int defOrder;
    /**
     * 高位买入量
     */
    private Double highBuyVolume;
    /**
     * 高位卖出量
     */
    private Double highSellVolume;
    /**
     * id
     */
    private String id;
    /**
     * 大单买入金额
     */
    private Double largeBuyAmount;
    /**
     * 大单卖出金额
     */
    private Double largeSellAmount;
    /**
     * 涨跌幅
     */
    private Double priceChg;
    /**
     * 现价
     */
    private Double priceNow;
    /**
     * 股票代码
     */
    private String stockCode;
    /**
     * 股票ID
     */
    private int stockId;
    /**
     * 股票名称
     */
    private String stockName;
    /**
     * 交易日
     */
    private String tradeDate;
    /**
     * 委买未成交金额
     */
    private Double unfinishedBuyAmount;
    /**
     * 委卖未成交金额
     */
    private Double unfinishedSellAmount;
    /**
     * 更新时间
     */
    private String updateDate;
    /**
     * 昨日成交额
     */
    private Double yesterdayAmount;
    /**
     * 昨日涨幅
     */
    private Double yesterdayIncrease;
    /**
     * 昨日换手率
     */
    private Double yesterdayTurnover;
    /**
     * 昨日估值
     */
    private Double yesterdayValue;

    /**
     * May return null when the value was never set; callers doing arithmetic must check before
     * unboxing.
     */
    public Double getCallAuction() {
        return callAuction;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public Double getDailyAmount() {
        return dailyAmount;
    }

    public Double getDailyIncrease() {
        return dailyIncrease;
    }

    /**
     * Primitive, so an absent value reads as 0 rather than null, and 0 cannot be told apart from a
     * real zero.
     */
    public int getDefOrder() {
        return defOrder;
    }

    public Double getHighBuyVolume() {
        return highBuyVolume;
    }

    public Double getHighSellVolume() {
        return highSellVolume;
    }

    public String getId() {
        return id;
    }

    public Double getLargeBuyAmount() {
        return largeBuyAmount;
    }

    public Double getLargeSellAmount() {
        return largeSellAmount;
    }

    /**
     * Substitutes 0.0 for a missing change, so callers comparing against zero or formatting the
     * sign never unbox null. The field itself still holds null, and only this getter masks it.
     */
    public Double getPriceChg() {
        if (priceChg == null) {
            return 0.0;
        }
        return priceChg;
    }

    /**
     * No default here: a missing current price comes back as null, unlike getPriceChg.
     */
    public Double getPriceNow() {
        return priceNow;
    }

    public String getStockCode() {
        return stockCode;
    }

    /**
     * Primitive like defOrder, so an unset stock reads as id 0.
     */
    public int getStockId() {
        return stockId;
    }

    public String getStockName() {
        return stockName;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    /**
     * Both unfinished amounts may be null independently; a sum of buy and sell needs a null check
     * on each.
     */
    public Double getUnfinishedBuyAmount() {
        return unfinishedBuyAmount;
    }

    public Double getUnfinishedSellAmount() {
        return unfinishedSellAmount;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    /**
     * The yesterday getters return null when the prior day's data is missing; none falls back to
     * 0.
     */
    public Double getYesterdayAmount() {
        return yesterdayAmount;
    }

    public Double getYesterdayIncrease() {
        return yesterdayIncrease;
    }

    public Double getYesterdayTurnover() {
        return yesterdayTurnover;
    }

    public Double getYesterdayValue() {
        return yesterdayValue;
    }

    /**
     * Setters store null as given; nothing here validates ranges or signs.
     */
    public void setCallAuction(Double callAuction) {
        this.callAuction = callAuction;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDailyAmount(Double dailyAmount) {
        this.dailyAmount = dailyAmount;
    }

    public void setDailyIncrease(Double dailyIncrease) {
        this.dailyIncrease = dailyIncrease;
    }

    public void setDefOrder(int defOrder) {
        this.defOrder = defOrder;
    }

    public void setHighBuyVolume(Double highBuyVolume) {
        this.highBuyVolume = highBuyVolume;
    }

    public void setHighSellVolume(Double highSellVolume) {
        this.highSellVolume = highSellVolume;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLargeBuyAmount(Double largeBuyAmount) {
        this.largeBuyAmount = largeBuyAmount;
    }

    public void setLargeSellAmount(Double largeSellAmount) {
        this.largeSellAmount = largeSellAmount;
    }

    /**
     * A null stored here is read back as 0.0 through getPriceChg, so the getter cannot show that
     * the value was absent.
     */
    public void setPriceChg(Double priceChg) {
        this.priceChg = priceChg;
    }

    public void setPriceNow(Double priceNow) {
        this.priceNow = priceNow;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    /**
     * Takes a primitive, so the stock id can never be cleared back to null.
     */
    public void setStockId(int stockId) {
        this.stockId = stockId;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public void setUnfinishedBuyAmount(Double unfinishedBuyAmount) {
        this.unfinishedBuyAmount = unfinishedBuyAmount;
    }

    public void setUnfinishedSellAmount(Double unfinishedSellAmount) {
        this.unfinishedSellAmount = unfinishedSellAmount;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setYesterdayAmount(Double yesterdayAmount) {
        this.yesterdayAmount = yesterdayAmount;
    }

    public void setYesterdayIncrease(Double yesterdayIncrease) {
        this.yesterdayIncrease = yesterdayIncrease;
    }

    public void setYesterdayTurnover(Double yesterdayTurnover) {
        this.yesterdayTurnover = yesterdayTurnover;
    }

    public void setYesterdayValue(Double yesterdayValue) {
        this.yesterdayValue = yesterdayValue;
    }
}
