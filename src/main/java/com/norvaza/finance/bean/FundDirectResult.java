/*
 * Holds one stock's money-flow breakdown for a trade date: buy and sell value and volume for four
 * order-size tiers (small, middle, big, huge), main in, out and net values, net turnover, the
 * stock's identity and two chart series. It is a plain Serializable holder. Each field is reached
 * only through its own getter and setter, and none of them checks or derives anything, so every
 * field keeps its default (0, 0f or null) until a caller sets it. Java serialization of an
 * instance also writes mainListFund, so its elements must be serializable too.
 */
package com.norvaza.finance.bean;

import java.io.Serializable;
import java.util.List;

public class FundDirectResult implements Serializable {

    /**
     * Sixteen tier fields follow one pattern: tier (small, middle, big, huge) by side (buy, sell)
     * by measure (value, volume). Each is set on its own, and none is totalled from the others.
     */
    private float smallBuyValue;
    private float smallBuyVolume;
    private float smallSellValue;
    private float smallSellVolume;
    private float middleBuyValue;
    private float middleBuyVolume;
    private float middleSellValue;
    private float middleSellVolume;
    private float bigBuyValue;
    private float bigBuyVolume;
    private float bigSellValue;
    private float bigSellVolume;
    private float hugeBuyValue;
    private float hugeBuyVolume;
    private float hugeSellValue;
    private float hugeSellVolume;
    /**
     * The main in, out and net values are stored separately; nothing in this class computes
     * mainNetValue from mainInValue and mainOutValue, so it holds whatever the caller last set.
     */
    private float mainInValue;
    private float mainOutValue;
    private float mainNetValue;
    /**
     * Kept as the String the caller supplies; no date parsing or format check happens here.
     */
    private String tradeDate;
    private float netTurnover;
    private int stockId;
    private int stockCode;
    private String stockName;
    /**
     * An int series whose element layout this class does not define; setListFund keeps the
     * caller's array reference and getListFund returns that same array, so later edits to it show
     * through this object.
     */
    private int[] listFund;


    /**
     * Shares references the same way as listFund: the setter keeps the caller's list object and
     * the getter hands it back, so adding to or clearing it elsewhere changes this result; it
     * stays null until set.
     */
    private List<FundChartBean> mainListFund; //主力资金图表数据


    public float getBigBuyValue() {
        return bigBuyValue;
    }

    public float getBigBuyVolume() {
        return bigBuyVolume;
    }

    public float getBigSellValue() {
        return bigSellValue;
    }

    public float getBigSellVolume() {
        return bigSellVolume;
    }

    public float getHugeBuyValue() {
        return hugeBuyValue;
    }

    public float getHugeBuyVolume() {
        return hugeBuyVolume;
    }

    public float getHugeSellValue() {
        return hugeSellValue;
    }

    public float getHugeSellVolume() {
        return hugeSellVolume;
    }

    public int[] getListFund() {
        return listFund;
    }

    public float getMainInValue() {
        return mainInValue;
    }

    public List<FundChartBean> getMainListFund() {
        return mainListFund;
    }

    public float getMainNetValue() {
        return mainNetValue;
    }

    public float getMainOutValue() {
        return mainOutValue;
    }

    public float getMiddleBuyValue() {
        return middleBuyValue;
    }

    public float getMiddleBuyVolume() {
        return middleBuyVolume;
    }

    public float getMiddleSellValue() {
        return middleSellValue;
    }

    public float getMiddleSellVolume() {
        return middleSellVolume;
    }

    public float getNetTurnover() {
        return netTurnover;
    }

    public float getSmallBuyValue() {
        return smallBuyValue;
    }

    public float getSmallBuyVolume() {
        return smallBuyVolume;
    }

    public float getSmallSellValue() {
        return smallSellValue;
    }

    public float getSmallSellVolume() {
        return smallSellVolume;
    }

    public int getStockCode() {
        return stockCode;
    }

    public int getStockId() {
        return stockId;
    }

    public String getStockName() {
        return stockName;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public void setBigBuyValue(float bigBuyValue) {
        this.bigBuyValue = bigBuyValue;
    }

    public void setBigBuyVolume(float bigBuyVolume) {
        this.bigBuyVolume = bigBuyVolume;
    }

    public void setBigSellValue(float bigSellValue) {
        this.bigSellValue = bigSellValue;
    }

    public void setBigSellVolume(float bigSellVolume) {
        this.bigSellVolume = bigSellVolume;
    }

    public void setHugeBuyValue(float hugeBuyValue) {
        this.hugeBuyValue = hugeBuyValue;
    }

    public void setHugeBuyVolume(float hugeBuyVolume) {
        this.hugeBuyVolume = hugeBuyVolume;
    }

    public void setHugeSellValue(float hugeSellValue) {
        this.hugeSellValue = hugeSellValue;
    }

    public void setHugeSellVolume(float hugeSellVolume) {
        this.hugeSellVolume = hugeSellVolume;
    }

    /**
     * Stores the reference without copying; passing null clears the series.
     */
    public void setListFund(int[] listFund) {
        this.listFund = listFund;
    }

    public void setMainInValue(float mainInValue) {
        this.mainInValue = mainInValue;
    }

    public void setMainListFund(List<FundChartBean> mainListFund) {
        this.mainListFund = mainListFund;
    }

    public void setMainNetValue(float mainNetValue) {
        this.mainNetValue = mainNetValue;
    }

    public void setMainOutValue(float mainOutValue) {
        this.mainOutValue = mainOutValue;
    }

    public void setMiddleBuyValue(float middleBuyValue) {
        this.middleBuyValue = middleBuyValue;
    }

    public void setMiddleBuyVolume(float middleBuyVolume) {
        this.middleBuyVolume = middleBuyVolume;
    }

    public void setMiddleSellValue(float middleSellValue) {
        this.middleSellValue = middleSellValue;
    }

    public void setMiddleSellVolume(float middleSellVolume) {
        this.middleSellVolume = middleSellVolume;
    }

    public void setNetTurnover(float netTurnover) {
        this.netTurnover = netTurnover;
    }

    public void setSmallBuyValue(float smallBuyValue) {
        this.smallBuyValue = smallBuyValue;
    }

    public void setSmallBuyVolume(float smallBuyVolume) {
        this.smallBuyVolume = smallBuyVolume;
    }

    public void setSmallSellValue(float smallSellValue) {
        this.smallSellValue = smallSellValue;
    }

    public void setSmallSellVolume(float smallSellVolume) {
        this.smallSellVolume = smallSellVolume;
    }

    public void setStockCode(int stockCode) {
        this.stockCode = stockCode;
    }

    public void setStockId(int stockId) {
        this.stockId = stockId;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }
}
