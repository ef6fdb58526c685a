/*
 * Holds one stock alert entry as a mutable bean: stock name, code and id, four alert thresholds
 * kept as strings, an int for text color, a number and a title, plus a list of further entries of
 * the same type. Values are stored and returned as given; nothing here parses the thresholds or
 * walks the nested list.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.util.List;

public class MyPreWarningInfo implements ChartRenderer {
    private String num;
    private String stockName;
    private String title;
    /**
     * The list holds MyPreWarningInfo objects, so entries can nest to any depth; code that walks
     * it must handle null lists and, since nothing here prevents it, an entry that contains
     * itself.
     */
    private List<MyPreWarningInfo> infoList;
    private int mTextColor;
    private String stockCode;
    /**
     * The four thresholds are strings, so a value such as "12.50" must be parsed by the caller,
     * and null means that threshold was never set.
     */
    private String alertPriceHigh;
    private String alertPriceLow;
    private String alertPriceChgUp;
    private String alertPriceChgDown;

    public String getAlertPriceChgDown() {
        return alertPriceChgDown;
    }

    public String getAlertPriceChgUp() {
        return alertPriceChgUp;
    }

    public String getAlertPriceHigh() {
        return alertPriceHigh;
    }

    public String getAlertPriceLow() {
        return alertPriceLow;
    }

    public List<MyPreWarningInfo> getInfoList() {
        return infoList;
    }

    public String getNum() {
        return num;
    }

    public String getStockCode() {
        return stockCode;
    }

    public int getStockId() {
        return stockId;
    }

    public String getStockName() {
        return stockName;
    }

    public String getTitle() {
        return title;
    }

    public int getmTextColor() {
        return mTextColor;
    }

    public void setAlertPriceChgDown(String alertPriceChgDown) {
        this.alertPriceChgDown = alertPriceChgDown;
    }

    public void setAlertPriceChgUp(String alertPriceChgUp) {
        this.alertPriceChgUp = alertPriceChgUp;
    }

    public void setAlertPriceHigh(String alertPriceHigh) {
        this.alertPriceHigh = alertPriceHigh;
    }

    public void setAlertPriceLow(String alertPriceLow) {
        this.alertPriceLow = alertPriceLow;
    }

    public void setInfoList(List<MyPreWarningInfo> infoList) {
        this.infoList = infoList;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public void setStockId(int stockId) {
        this.stockId = stockId;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setmTextColor(int mTextColor) {
        this.mTextColor = mTextColor;
    }

    /**
     * Declared after the methods that use it; in Java, field order does not affect access from
     * methods, and the value reads 0 until setStockId is called.
     */
    private int stockId;
}
