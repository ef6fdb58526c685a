/*
 * Holds one stock ranking record: stock identity, trade date and sequence, branch and seat data,
 * buy and sell money at two levels, wave and price-change values, and rank and repeat flags.
 * HomeStockHero uses one instance as its stockList entry. Every member is a private field with a
 * getter and a setter, and nothing is derived, so fields such as mainNetTurnover are never
 * computed from the money fields. Two fields, repeatFlag and bsRankType, are declared after the
 * methods that use them, which Java allows for instance fields.
 */
package com.norvaza.finance.bean.response;

public class HomeStockList {
    private long id;
    private String stockCode; // : 股票代码
    private String stockName; // ： 股票名称
    /**
     * The date is held as a long, unlike the String tradeDate fields in other classes here, so any
     * conversion is up to the caller.
     */
    private long tradeDate;// : 交易日期
    private long seq;
    /**
     * buyAllMoney and sellAllMoney sit beside buyMoney and sellMoney; all four are set separately
     * and none is derived from another.
     */
    private float buyAllMoney; // : 上榜后，买入总金额
    private String seatType;//; ：席位类型
    private String branchCode;//; ： 营业部代码
    private String branchName;//; ： 营业部名称
    private String tagType;//; : 标签

    private float sellAllMoney; // : 上榜后，卖出总金额
    /**
     * Stored and passed as a float, so fractional values are kept.
     */
    private float starType;
    private float successRateNext; // ：下一个交易日成功率
    private int waveType; // ： 波段类型
    private String waveName; // ： 波幅名称
    private float waveValue; // ： 波幅值
    private float pricechgAvgNext;

    private float buyMoney; // ： 上榜后买入金额
    private float sellMoney; // ： 上榜后卖出金额

    private float priceChg; // ： 涨幅
    /**
     * An int, so values above 2147483647 cannot be held.
     */
    private int tradeAmount;
    private int marketType; // ： 市场类型

    /**
     * Reads repeatFlag, which is declared below; a method may refer to an instance field that is
     * declared later.
     */
    public int getRepeatFlag() {
        return repeatFlag;
    }

    public void setRepeatFlag(int repeatFlag) {
        this.repeatFlag = repeatFlag;
    }

    private int repeatFlag;

    private float mainNetTurnover; // ： 主力净成交额
    private long stockId; // ： 股票id
    private float tradeMoney;

    public String getBranchCode() {
        return branchCode;
    }

    public String getBranchName() {
        return branchName;
    }

    /**
     * Reads bsRankType, the field declared at the end of the class; it is 0 until setBsRankType
     * runs.
     */
    public int getBsRankType() {
        return bsRankType;
    }

    public float getBuyAllMoney() {
        return buyAllMoney;
    }

    /**
     * The float field is widened to double on return, so the result only has the float's
     * precision; for example, a stored 0.1f comes back as 0.10000000149011612.
     */
    public double getBuyMoney() {
        return buyMoney;
    }

    public long getId() {
        return id;
    }

    public float getMainNetTurnover() {
        return mainNetTurnover;
    }

    public int getMarketType() {
        return marketType;
    }

    public float getPriceChg() {
        return priceChg;
    }

    public float getPricechgAvgNext() {
        return pricechgAvgNext;
    }


    public String getSeatType() {
        return seatType;
    }

    public float getSellAllMoney() {
        return sellAllMoney;
    }

    public float getSellMoney() {
        return sellMoney;
    }

    public long getSeq() {
        return seq;
    }

    public float getStarType() {
        return starType;
    }

    public String getStockCode() {
        return stockCode;
    }

    public long getStockId() {
        return stockId;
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

    public int getTradeAmount() {
        return tradeAmount;
    }

    public long getTradeDate() {
        return tradeDate;
    }

    public float getTradeMoney() {
        return tradeMoney;
    }

    public String getWaveName() {
        return waveName;
    }

    public int getWaveType() {
        return waveType;
    }

    public float getWaveValue() {
        return waveValue;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setBsRankType(int bsRankType) {
        this.bsRankType = bsRankType;
    }

    public void setBuyAllMoney(float buyAllMoney) {
        this.buyAllMoney = buyAllMoney;
    }

    /**
     * Takes a float, matching the field, while the getter hands back a double.
     */
    public void setBuyMoney(float buyMoney) {
        this.buyMoney = buyMoney;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMainNetTurnover(float mainNetTurnover) {
        this.mainNetTurnover = mainNetTurnover;
    }

    public void setMarketType(int marketType) {
        this.marketType = marketType;
    }

    /**
     * Accepts an int that is widened to the float field: passing 3 stores 3.0f, and getPriceChg
     * then returns 3.0.
     */
    public void setPriceChg(int priceChg) {
        this.priceChg = priceChg;
    }

    public void setPricechgAvgNext(float pricechgAvgNext) {
        this.pricechgAvgNext = pricechgAvgNext;
    }


    public void setSeatType(String seatType) {
        this.seatType = seatType;
    }

    public void setSellAllMoney(float sellAllMoney) {
        this.sellAllMoney = sellAllMoney;
    }

    public void setSellMoney(float sellMoney) {
        this.sellMoney = sellMoney;
    }

    public void setSeq(long seq) {
        this.seq = seq;
    }

    public void setStarType(float starType) {
        this.starType = starType;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public void setStockId(long stockId) {
        this.stockId = stockId;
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

    public void setTradeAmount(int tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public void setTradeDate(long tradeDate) {
        this.tradeDate = tradeDate;
    }

    public void setTradeMoney(float tradeMoney) {
        this.tradeMoney = tradeMoney;
    }

    public void setWaveName(String waveName) {
        this.waveName = waveName;
    }

    public void setWaveType(int waveType) {
        this.waveType = waveType;
    }

    public void setWaveValue(float waveValue) {
        this.waveValue = waveValue;
    }

    /**
     * Declared last, but it is an ordinary instance field, read by getBsRankType and written by
     * setBsRankType.
     */
    private int bsRankType;//： 榜单类型

}
