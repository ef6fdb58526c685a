/*
 * Describes one stock picked by a strategy: its names and codes, the strategy it came from, a
 * chosen price, and high-price figures with their times. The getters for the stock names and codes
 * turn null into an empty string, while the strategy getters return null as is. Primitive fields
 * read as 0 until set.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

/**
 * 策略选出来的股票信息
 */
public class StrategyStockInfo implements ChartRenderer {

    /**
     * Defaults to 0 when never set, and a 0 read back cannot be told apart from a stored zero.
     */
    private long create_time;
    private float high_rise;
    /**
     * stock_name/stockName and stock_code/stockCode are independent fields, each with its own
     * accessors, so setting one spelling leaves the other reading as an empty string, and callers
     * must read the one the data actually filled.
     */
    private String stock_name;
    private String stock_code;
    private String strategy_stockid;
    private String strategy_name;
    private String strategy_stockDetailId;
    /**
     * Floats keep about seven significant digits, so a price such as 12.34 is stored as the
     * nearest float, 12.340000152587890625.
     */
    private float chosen_price;
    private String stockName;
    private long history_highprice_time;
    private String stockCode;
    private float high_profit;

    public float getChosen_price() {
        return chosen_price;
    }

    public long getCreate_time() {
        return create_time;
    }

    public float getHigh_profit() {
        return high_profit;
    }

    public float getHigh_rise() {
        return high_rise;
    }

    public long getHistory_highprice_time() {
        return history_highprice_time;
    }

    public String getStockCode() {
        return stockCode == null ? "" : stockCode;
    }

    public String getStockName() {
        return stockName == null ? "" : stockName;
    }

    public String getStock_code() {
        return stock_code == null ? "" : stock_code;
    }

    public String getStock_name() {
        return stock_name == null ? "" : stock_name;
    }

    public String getStrategy_name() {
        return strategy_name;
    }

    public String getStrategy_stockDetailId() {
        return strategy_stockDetailId;
    }

    public String getStrategy_stockid() {
        return strategy_stockid;
    }

    public void setChosen_price(float chosen_price) {
        this.chosen_price = chosen_price;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setHigh_profit(float high_profit) {
        this.high_profit = high_profit;
    }

    public void setHigh_rise(float high_rise) {
        this.high_rise = high_rise;
    }

    public void setHistory_highprice_time(long history_highprice_time) {
        this.history_highprice_time = history_highprice_time;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public void setStock_code(String stock_code) {
        this.stock_code = stock_code;
    }

    public void setStock_name(String stock_name) {
        this.stock_name = stock_name;
    }

    public void setStrategy_name(String strategy_name) {
        this.strategy_name = strategy_name;
    }

    public void setStrategy_stockDetailId(String strategy_stockDetailId) {
        this.strategy_stockDetailId = strategy_stockDetailId;
    }

    public void setStrategy_stockid(String strategy_stockid) {
        this.strategy_stockid = strategy_stockid;
    }
}
