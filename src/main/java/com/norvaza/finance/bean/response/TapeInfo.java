/*
 * Holds one quote snapshot for a stock or index: prices, volumes and turnover values, share
 * counts, ratios, rise/fall/flat counts, bid and offer totals, and trading status. It only stores
 * what its setters receive, and no figure is derived from another here, so priceChange, amplitude
 * and the ratios hold whatever was supplied even if they disagree with the prices. The six String
 * getters return an empty string in place of null, and every numeric field reads as 0 until set.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

/**
 * 行情盘口
 */
public class TapeInfo implements ChartRenderer {
    private String indexCode;
    private String indexName;
    private String tradeStatusName;
    private double priceEarningRate;
    private double wavgPrice;
    private double highPrice;
    private String stockCode;
    /**
     * As an int, this holds at most 2,147,483,647, and the setter takes the value unchanged, so it
     * cannot widen a larger one.
     */
    private int timestamp;
    private double lowPrice;
    /**
     * businessAmountIn and businessAmountOut are ints capped at 2,147,483,647, while
     * businessAmount is a long, and nothing here checks that in plus out matches the total.
     */
    private int businessAmountIn;
    /**
     * Values and share counts are longs, so they hold whole numbers only, and a fractional amount
     * cannot be stored here.
     */
    private long marketValue;
    private double upStopPrice;
    private double priceChangeRate;
    private String tradeStatusCode;
    private String stockName;
    private long businessAmount;
    /**
     * This int count has no range check, so negative or unexpected values are kept as given.
     */
    private int tradeMins;
    /**
     * fallCount, riseCount and flatCount are independent ints, and nothing keeps them consistent
     * with each other or with any total.
     */
    private int fallCount;
    private double downStopPrice;
    private long totalShares;
    private int riseCount;
    /**
     * This is the only float price. Mixing it with the double prices widens it: 10.1f becomes
     * 10.100000381469727, so lastPrice 10.1 minus preClosePrice 10.1f gives about -3.8e-7 rather
     * than 0.
     */
    private float preClosePrice;
    private double lastPrice;
    private long businessBalance;
    private int flatCount;
    private double turnoverRatio;
    private double priceChange;
    private long circulationAmount;
    private double dynPbRate;
    private double volRatio;
    private double openPrice;
    private int businessAmountOut;
    /**
     * circulationValue and circulationAmount are separate longs, and neither is computed from the
     * other or from lastPrice.
     */
    private long circulationValue;
    private double amplitude;

    /**
     * The bid and offer totals are ints capped at 2,147,483,647, and entrustRate is stored
     * separately rather than computed from them.
     */
    private int totalBidQty;
    private int totalOfferQty;
    private double entrustRate;

    public double getAmplitude() {
        return amplitude;
    }

    public long getBusinessAmount() {
        return businessAmount;
    }

    public int getBusinessAmountIn() {
        return businessAmountIn;
    }

    public int getBusinessAmountOut() {
        return businessAmountOut;
    }

    public long getBusinessBalance() {
        return businessBalance;
    }

    public long getCirculationAmount() {
        return circulationAmount;
    }

    public long getCirculationValue() {
        return circulationValue;
    }

    public double getDownStopPrice() {
        return downStopPrice;
    }

    public double getDynPbRate() {
        return dynPbRate;
    }

    public double getEntrustRate() {
        return entrustRate;
    }

    public int getFallCount() {
        return fallCount;
    }

    public int getFlatCount() {
        return flatCount;
    }

    public double getHighPrice() {
        return highPrice;
    }

    /**
     * This is one of six String getters that substitute an empty string for null, so callers
     * cannot tell an unset code from an empty one.
     */
    public String getIndexCode() {
        return indexCode == null ? "" : indexCode;
    }

    public String getIndexName() {
        return indexName == null ? "" : indexName;
    }

    public double getLastPrice() {
        return lastPrice;
    }

    public double getLowPrice() {
        return lowPrice;
    }

    public long getMarketValue() {
        return marketValue;
    }

    public double getOpenPrice() {
        return openPrice;
    }

    public float getPreClosePrice() {
        return preClosePrice;
    }

    public double getPriceChange() {
        return priceChange;
    }

    public double getPriceChangeRate() {
        return priceChangeRate;
    }

    public double getPriceEarningRate() {
        return priceEarningRate;
    }

    public int getRiseCount() {
        return riseCount;
    }

    public String getStockCode() {
        return stockCode == null ? "" : stockCode;
    }

    public String getStockName() {
        return stockName == null ? "" : stockName;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public int getTotalBidQty() {
        return totalBidQty;
    }

    public int getTotalOfferQty() {
        return totalOfferQty;
    }

    public long getTotalShares() {
        return totalShares;
    }

    public int getTradeMins() {
        return tradeMins;
    }

    public String getTradeStatusCode() {
        return tradeStatusCode == null ? "" : tradeStatusCode;
    }

    public String getTradeStatusName() {
        return tradeStatusName == null ? "" : tradeStatusName;
    }

    public double getTurnoverRatio() {
        return turnoverRatio;
    }

    public double getUpStopPrice() {
        return upStopPrice;
    }

    public double getVolRatio() {
        return volRatio;
    }

    public double getWavgPrice() {
        return wavgPrice;
    }

    public void setAmplitude(double amplitude) {
        this.amplitude = amplitude;
    }

    public void setBusinessAmount(long businessAmount) {
        this.businessAmount = businessAmount;
    }

    public void setBusinessAmountIn(int businessAmountIn) {
        this.businessAmountIn = businessAmountIn;
    }

    public void setBusinessAmountOut(int businessAmountOut) {
        this.businessAmountOut = businessAmountOut;
    }

    public void setBusinessBalance(long businessBalance) {
        this.businessBalance = businessBalance;
    }

    public void setCirculationAmount(long circulationAmount) {
        this.circulationAmount = circulationAmount;
    }

    public void setCirculationValue(long circulationValue) {
        this.circulationValue = circulationValue;
    }

    public void setDownStopPrice(double downStopPrice) {
        this.downStopPrice = downStopPrice;
    }

    public void setDynPbRate(double dynPbRate) {
        this.dynPbRate = dynPbRate;
    }

    public void setEntrustRate(double entrustRate) {
        this.entrustRate = entrustRate;
    }

    public void setFallCount(int fallCount) {
        this.fallCount = fallCount;
    }

    public void setFlatCount(int flatCount) {
        this.flatCount = flatCount;
    }

    public void setHighPrice(double highPrice) {
        this.highPrice = highPrice;
    }

    public void setIndexCode(String indexCode) {
        this.indexCode = indexCode;
    }

    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }

    public void setLastPrice(double lastPrice) {
        this.lastPrice = lastPrice;
    }

    public void setLowPrice(double lowPrice) {
        this.lowPrice = lowPrice;
    }

    public void setMarketValue(long marketValue) {
        this.marketValue = marketValue;
    }

    public void setOpenPrice(double openPrice) {
        this.openPrice = openPrice;
    }

    /**
     * This setter is narrower than setLastPrice and the other price setters: a double argument
     * must be cast, which rounds it to the nearest float.
     */
    public void setPreClosePrice(float preClosePrice) {
        this.preClosePrice = preClosePrice;
    }

    public void setPriceChange(double priceChange) {
        this.priceChange = priceChange;
    }

    public void setPriceChangeRate(double priceChangeRate) {
        this.priceChangeRate = priceChangeRate;
    }

    public void setPriceEarningRate(double priceEarningRate) {
        this.priceEarningRate = priceEarningRate;
    }

    public void setRiseCount(int riseCount) {
        this.riseCount = riseCount;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public void setTotalBidQty(int totalBidQty) {
        this.totalBidQty = totalBidQty;
    }

    public void setTotalOfferQty(int totalOfferQty) {
        this.totalOfferQty = totalOfferQty;
    }

    public void setTotalShares(long totalShares) {
        this.totalShares = totalShares;
    }

    public void setTradeMins(int tradeMins) {
        this.tradeMins = tradeMins;
    }

    public void setTradeStatusCode(String tradeStatusCode) {
        this.tradeStatusCode = tradeStatusCode;
    }

    public void setTradeStatusName(String tradeStatusName) {
        this.tradeStatusName = tradeStatusName;
    }

    public void setTurnoverRatio(double turnoverRatio) {
        this.turnoverRatio = turnoverRatio;
    }

    /**
     * upStopPrice and downStopPrice are stored as given, and nothing here checks that lastPrice,
     * highPrice or lowPrice lie between them.
     */
    public void setUpStopPrice(double upStopPrice) {
        this.upStopPrice = upStopPrice;
    }

    public void setVolRatio(double volRatio) {
        this.volRatio = volRatio;
    }

    public void setWavgPrice(double wavgPrice) {
        this.wavgPrice = wavgPrice;
    }
}
