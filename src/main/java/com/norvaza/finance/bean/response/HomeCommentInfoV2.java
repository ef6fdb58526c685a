/*
 * Holds important comments, shape index entries, the smartDianPing string and the stockHero list,
 * plus single objects for snNorthFundHistory, snStockOverviewData, stockHeroListedCount and
 * snNorthFundNetValMinute. Getters return stored references as they are, so any section left unset
 * is null to callers and edits to a returned list reach this object.
 */
package com.norvaza.finance.bean.response;

import java.util.List;

public class HomeCommentInfoV2 {
    private List<HomePageCommentInfo> important;
    private List<AggIndexInfo> shapeIndex;
    private String smartDianPing;

    private HomeSnNorthFundHistory snNorthFundHistory;

    private HomeSnStockOverviewData snStockOverviewData;

    // 当前龙虎榜内容
    private List<HomeStockHero> stockHero;
    /**
     * A single object kept apart from the stockHero list and set through its own setter; nothing
     * here derives it from that list.
     */
    private HomeStockHeroListedCount stockHeroListedCount;

    // 分时图资金
    private HomeSnNorthFundNetValMinute snNorthFundNetValMinute;

    /**
     * Returns the stored list, not a copy, so edits by the caller affect this object.
     */
    public List<HomePageCommentInfo> getImportant() {
        return important;
    }

    public List<AggIndexInfo> getShapeIndex() {
        return shapeIndex;
    }

    public String getSmartDianPing() {
        return smartDianPing;
    }

    public HomeSnNorthFundHistory getSnNorthFundHistory() {
        return snNorthFundHistory;
    }

    public HomeSnNorthFundNetValMinute getSnNorthFundNetValMinute() {
        return snNorthFundNetValMinute;
    }

    public HomeSnStockOverviewData getSnStockOverviewData() {
        return snStockOverviewData;
    }

    public List<HomeStockHero> getStockHero() {
        return stockHero;
    }

    public HomeStockHeroListedCount getStockHeroListedCount() {
        return stockHeroListedCount;
    }


    /**
     * Stores the given reference as is; passing null clears the section.
     */
    public void setImportant(List<HomePageCommentInfo> important) {
        this.important = important;
    }

    public void setShapeIndex(List<AggIndexInfo> shapeIndex) {
        this.shapeIndex = shapeIndex;
    }

    public void setSmartDianPing(String smartDianPing) {
        this.smartDianPing = smartDianPing;
    }

    public void setSnNorthFundHistory(HomeSnNorthFundHistory snNorthFundHistory) {
        this.snNorthFundHistory = snNorthFundHistory;
    }

    public void setSnNorthFundNetValMinute(HomeSnNorthFundNetValMinute snNorthFundNetValMinute) {
        this.snNorthFundNetValMinute = snNorthFundNetValMinute;
    }

    public void setSnStockOverviewData(HomeSnStockOverviewData snStockOverviewData) {
        this.snStockOverviewData = snStockOverviewData;
    }

    public void setStockHero(List<HomeStockHero> stockHero) {
        this.stockHero = stockHero;
    }

    public void setStockHeroListedCount(HomeStockHeroListedCount stockHeroListedCount) {
        this.stockHeroListedCount = stockHeroListedCount;
    }
}
