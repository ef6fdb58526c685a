/*
 * Gathers the sections of one response into typed fields: lists of aggIndex and shapeIndex
 * entries, hot events, important comments, mointorFeeling items, rising stocks, stock heroes and
 * strategy items, plus one NorthMoneyInfo and the smartDianPing string. Each getter returns the
 * stored reference itself, so a missing section comes back as null, and changes a caller makes to
 * a returned list change this object's list too.
 */
package com.norvaza.finance.bean.response;

import java.util.List;

public class HomeCommentInfo {
    /**
     * aggIndex and shapeIndex share the AggIndexInfo element type but are separate lists set by
     * separate setters.
     */
    private List<AggIndexInfo> aggIndex;
    private List<HotEventInfo> eventList;
    private List<HomePageCommentInfo> important;
    private List<MointorFeelingBean> mointorFeeling;
    private List<RiseLimitStockInfo> riseIndex;
    private List<AggIndexInfo> shapeIndex;
    private String smartDianPing;
    /**
     * The only single-object section; callers must check it for null before reading it.
     */
    private NorthMoneyInfo snStockView;
    private List<LongHuJueJinInfo> stockHero;
    private List<StrategyBaoInfo> strategyBao;

    /**
     * Returns the list as stored, not a copy; null when it was never set.
     */
    public List<AggIndexInfo> getAggIndex() {
        return aggIndex;
    }

    public List<HotEventInfo> getEventList() {
        return eventList;
    }

    public List<HomePageCommentInfo> getImportant() {
        return important;
    }

    public List<MointorFeelingBean> getMointorFeeling() {
        return mointorFeeling;
    }

    public List<RiseLimitStockInfo> getRiseIndex() {
        return riseIndex;
    }

    public List<AggIndexInfo> getShapeIndex() {
        return shapeIndex;
    }

    public String getSmartDianPing() {
        return smartDianPing;
    }

    public NorthMoneyInfo getSnStockView() {
        return snStockView;
    }

    public List<LongHuJueJinInfo> getStockHero() {
        return stockHero;
    }

    public List<StrategyBaoInfo> getStrategyBao() {
        return strategyBao;
    }

    public void setAggIndex(List<AggIndexInfo> aggIndex) {
        this.aggIndex = aggIndex;
    }

    public void setEventList(List<HotEventInfo> eventList) {
        this.eventList = eventList;
    }

    public void setImportant(List<HomePageCommentInfo> important) {
        this.important = important;
    }

    public void setMointorFeeling(List<MointorFeelingBean> mointorFeeling) {
        this.mointorFeeling = mointorFeeling;
    }

    public void setRiseIndex(List<RiseLimitStockInfo> riseIndex) {
        this.riseIndex = riseIndex;
    }

    public void setShapeIndex(List<AggIndexInfo> shapeIndex) {
        this.shapeIndex = shapeIndex;
    }

    public void setSmartDianPing(String smartDianPing) {
        this.smartDianPing = smartDianPing;
    }

    public void setSnStockView(NorthMoneyInfo snStockView) {
        this.snStockView = snStockView;
    }

    public void setStockHero(List<LongHuJueJinInfo> stockHero) {
        this.stockHero = stockHero;
    }

    public void setStrategyBao(List<StrategyBaoInfo> strategyBao) {
        this.strategyBao = strategyBao;
    }
}
