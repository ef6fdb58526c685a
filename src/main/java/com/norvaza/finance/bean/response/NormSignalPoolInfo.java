/*
 * Holds one signal entry: prices, ids, name and indicator texts, an image, a count, a buy flag
 * kept as a String, and the list of SignalPoolStockInfo rows under it. Only the name and indicator
 * title getters and the list setter alter values; everything else is stored and returned
 * unchanged.
 */
package com.norvaza.finance.bean.response;

import android.text.TextUtils;

import chart.ChartRenderer;

import java.util.ArrayList;
import java.util.List;

public class NormSignalPoolInfo implements ChartRenderer {

    private int androidSalePrice;
    private int periodPrice;
    private String product_id;
    private String signal_id;
    private String signal_name;
    private String indicators_title;
    private String indicators_description;
    private String signal_img;
    private int signal_count;
    private String isBuy;

    public int getAndroidSalePrice() {
        return androidSalePrice;
    }

    public String getIndicators_description() {
        return indicators_description;
    }

    public String getIndicators_title() {
        // TextUtils.isEmpty is true for null and for a zero-length string, so both yield ""; since
        // an empty string maps to itself, the practical effect is that null never escapes.
        return TextUtils.isEmpty(indicators_title) ? "" : indicators_title;
    }

    public String getIsBuy() {
        return isBuy;
    }

    public int getPeriodPrice() {
        return periodPrice;
    }

    public String getProduct_id() {
        return product_id;
    }

    public int getSignal_count() {
        return signal_count;
    }

    public String getSignal_id() {
        return signal_id;
    }

    public String getSignal_img() {
        return signal_img;
    }

    public String getSignal_name() {
        return TextUtils.isEmpty(signal_name) ? "" : signal_name;
    }

    public void setAndroidSalePrice(int androidSalePrice) {
        this.androidSalePrice = androidSalePrice;
    }

    public void setIndicators_description(String indicators_description) {
        this.indicators_description = indicators_description;
    }

    public void setIndicators_title(String indicators_title) {
        this.indicators_title = indicators_title;
    }

    public void setIsBuy(String isBuy) {
        this.isBuy = isBuy;
    }

    public void setPeriodPrice(int periodPrice) {
        this.periodPrice = periodPrice;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setSignal_count(int signal_count) {
        this.signal_count = signal_count;
    }

    public void setSignal_id(String signal_id) {
        this.signal_id = signal_id;
    }

    public void setSignal_img(String signal_img) {
        this.signal_img = signal_img;
    }

    public void setSignal_name(String signal_name) {
        this.signal_name = signal_name;
    }

    /**
     * Declared after the methods but behaves like any field: null until setStock_list is called,
     * so getStock_list can return null on a fresh object.
     */
    private List<SignalPoolStockInfo> stock_list;

    public List<SignalPoolStockInfo> getStock_list() {
        return stock_list;
    }

    /**
     * A null argument is replaced by a new empty ArrayList; a non-null list is stored as the
     * caller's own instance.
     */
    public void setStock_list(List<SignalPoolStockInfo> stock_list) {
        this.stock_list = stock_list == null ? new ArrayList<SignalPoolStockInfo>() : stock_list;
    }
}
