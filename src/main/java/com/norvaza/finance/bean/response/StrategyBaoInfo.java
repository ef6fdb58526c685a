/*
 * Holds one strategy record as plain text fields with getters and setters, plus a nested
 * StrategyLatVo carrying a profit figure and a trade date. Every scalar field is a String, so
 * counts, flags and times are kept exactly as supplied, with nothing parsed, validated or
 * defaulted, and unset fields read back as null. The strategy_name field is reached through two
 * accessor pairs, getCentralToken/setCentralToken and getStrategy_name/setStrategy_name, so a
 * write through either pair is seen by both getters.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

/**
 * 策略信息
 */
public class StrategyBaoInfo implements ChartRenderer {
    private String create_time;
    private String strategy_type;
    private String strategy_style;
    private String strategy_tag;
    /**
     * Kept as text, so any flag check by callers is a string comparison, and an unset value is
     * null rather than false.
     */
    private String is_buy;
    private String update_time;
    private String strategy_getnum;
    private String strategy_name;
    private String dr;
    private String strategy_stockid;
    private String keywords;
    private String teacher_id;
    private String strategy_img;
    private String strategy_abstract;
    private String product_type;
    /**
     * Like strategy_getnum, this count is stored as a String, so callers that need a number must
     * parse it and handle null or non-numeric text themselves.
     */
    private String subscribe_num;
    private String strategyHistoryUrl;
    private String strategyDetailUrl;
    private String strategyImgStr;
    /**
     * Null until setStrategyLatVo is called, because the getter never creates an instance on
     * demand.
     */
    private StrategyLatVo strategyLatVo;

    /**
     * Returns strategy_name, the same field getStrategy_name returns, because there is no separate
     * central-token field.
     */
    public String getCentralToken() {
        return strategy_name;
    }

    /**
     * Overwrites strategy_name, so it replaces whatever setStrategy_name stored, and
     * setStrategy_name likewise replaces what this stores.
     */
    public void setCentralToken(String strategy_name) {
        this.strategy_name = strategy_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getDr() {
        return dr;
    }

    public void setDr(String dr) {
        this.dr = dr;
    }

    public String getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(String is_buy) {
        this.is_buy = is_buy;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getProduct_type() {
        return product_type;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public String getStrategyDetailUrl() {
        return strategyDetailUrl;
    }

    public void setStrategyDetailUrl(String strategyDetailUrl) {
        this.strategyDetailUrl = strategyDetailUrl;
    }

    public String getStrategyHistoryUrl() {
        return strategyHistoryUrl;
    }

    public void setStrategyHistoryUrl(String strategyHistoryUrl) {
        this.strategyHistoryUrl = strategyHistoryUrl;
    }

    public String getStrategyImgStr() {
        return strategyImgStr;
    }

    public void setStrategyImgStr(String strategyImgStr) {
        this.strategyImgStr = strategyImgStr;
    }

    public StrategyLatVo getStrategyLatVo() {
        return strategyLatVo;
    }

    public void setStrategyLatVo(StrategyLatVo strategyLatVo) {
        this.strategyLatVo = strategyLatVo;
    }

    public String getStrategy_abstract() {
        return strategy_abstract;
    }

    public void setStrategy_abstract(String strategy_abstract) {
        this.strategy_abstract = strategy_abstract;
    }

    public String getStrategy_getnum() {
        return strategy_getnum;
    }

    public void setStrategy_getnum(String strategy_getnum) {
        this.strategy_getnum = strategy_getnum;
    }

    public String getStrategy_img() {
        return strategy_img;
    }

    public void setStrategy_img(String strategy_img) {
        this.strategy_img = strategy_img;
    }

    public String getStrategy_name() {
        return strategy_name;
    }

    /**
     * Shares its field with setCentralToken, so the last call of either one wins.
     */
    public void setStrategy_name(String strategy_name) {
        this.strategy_name = strategy_name;
    }

    public String getStrategy_stockid() {
        return strategy_stockid;
    }

    public void setStrategy_stockid(String strategy_stockid) {
        this.strategy_stockid = strategy_stockid;
    }

    public String getStrategy_style() {
        return strategy_style;
    }

    public void setStrategy_style(String strategy_style) {
        this.strategy_style = strategy_style;
    }

    public String getStrategy_tag() {
        return strategy_tag;
    }

    public void setStrategy_tag(String strategy_tag) {
        this.strategy_tag = strategy_tag;
    }

    public String getStrategy_type() {
        return strategy_type;
    }

    public void setStrategy_type(String strategy_type) {
        this.strategy_type = strategy_type;
    }

    public String getSubscribe_num() {
        return subscribe_num;
    }

    public void setSubscribe_num(String subscribe_num) {
        this.subscribe_num = subscribe_num;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * As a non-static inner class, each StrategyLatVo is bound to an enclosing StrategyBaoInfo and
     * is created as outer.new StrategyLatVo(), so code outside the class cannot construct one
     * without such an instance.
     */
    public class StrategyLatVo {
        /**
         * Both values stay as text: the profit is never parsed, and the date is not checked
         * against any format.
         */
        private String maxProfit;
        private String tradeDate;

        public String getMaxProfit() {
            return maxProfit;
        }

        public void setMaxProfit(String maxProfit) {
            this.maxProfit = maxProfit;
        }

        public String getTradeDate() {
            return tradeDate;
        }

        public void setTradeDate(String tradeDate) {
            this.tradeDate = tradeDate;
        }
    }
}
