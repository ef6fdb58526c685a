/*
 * Holds a strategy together with the stocks it selected and its subscription details, exposed
 * through getters and setters. Several getters soften nulls: getStockList returns an empty list,
 * and the name, abstract and tag getters return an empty string, while the other reference getters
 * pass null through. Numeric flags and counts are primitives, so unset ones read as 0.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.util.ArrayList;
import java.util.List;

/**
 * 策略选出来的股票信息
 */
public class StrategyInvestStockInfo implements ChartRenderer {

    /**
     * Held exactly as given to setStockList, because the setter assigns the reference without
     * copying it or checking its elements for null.
     */
    private List<StrategyStockInfo> stockList;
    private int is_subscribe;
    private long strategy_stockid;
    private String strategy_name;
    private String strategy_abstract;
    private String strategy_tag;
    private int strategy_type;
    private int subscribe_num;
    private String strategyHistoryUrl;
    private String strategyDetailUrl;

    private List<String> headPortraitList;
    private int is_get;
    /**
     * Separate from the int subscribe_num, so setting one never updates the other and the two can
     * disagree.
     */
    private String subscribeNum;

    /**
     * When no list was set, each call returns a new empty ArrayList without storing it, so
     * elements added to the returned list are not kept in this object.
     */
    public List<StrategyStockInfo> getStockList() {
        if (stockList == null)
            return new ArrayList<>();
        return stockList;
    }

    /**
     * Unlike the string getters below, this returns null when no list was set.
     */
    public List<String> getHeadPortraitList() {
        return headPortraitList;
    }

    public int getIs_get() {
        return is_get;
    }

    public int getIs_subscribe() {
        return is_subscribe;
    }

    public String getStrategyDetailUrl() {
        return strategyDetailUrl;
    }

    public String getStrategyHistoryUrl() {
        return strategyHistoryUrl;
    }

    public String getStrategy_abstract() {
        return strategy_abstract == null ? "" : strategy_abstract;
    }

    public String getStrategy_name() {
        return strategy_name == null ? "" : strategy_name;
    }

    /**
     * Held as a long here, while StrategyStockInfo holds its strategy_stockid as a String, so
     * matching the two needs a conversion.
     */
    public long getStrategy_stockid() {
        return strategy_stockid;
    }

    public String getStrategy_tag() {
        return strategy_tag == null ? "" : strategy_tag;
    }

    public int getStrategy_type() {
        return strategy_type;
    }

    public String getSubscribeNum() {
        return subscribeNum;
    }

    public int getSubscribe_num() {
        return subscribe_num;
    }

    public void setHeadPortraitList(List<String> headPortraitList) {
        this.headPortraitList = headPortraitList;
    }

    public void setIs_get(int is_get) {
        this.is_get = is_get;
    }

    public void setIs_subscribe(int is_subscribe) {
        this.is_subscribe = is_subscribe;
    }

    public void setStockList(List<StrategyStockInfo> stockList) {
        this.stockList = stockList;
    }

    public void setStrategyDetailUrl(String strategyDetailUrl) {
        this.strategyDetailUrl = strategyDetailUrl;
    }

    public void setStrategyHistoryUrl(String strategyHistoryUrl) {
        this.strategyHistoryUrl = strategyHistoryUrl;
    }

    public void setStrategy_abstract(String strategy_abstract) {
        this.strategy_abstract = strategy_abstract;
    }

    public void setStrategy_name(String strategy_name) {
        this.strategy_name = strategy_name;
    }

    public void setStrategy_stockid(long strategy_stockid) {
        this.strategy_stockid = strategy_stockid;
    }

    public void setStrategy_tag(String strategy_tag) {
        this.strategy_tag = strategy_tag;
    }

    public void setStrategy_type(int strategy_type) {
        this.strategy_type = strategy_type;
    }

    public void setSubscribeNum(String subscribeNum) {
        this.subscribeNum = subscribeNum;
    }

    public void setSubscribe_num(int subscribe_num) {
        this.subscribe_num = subscribe_num;
    }
}
