/*
 * Pairs one HomeStockHeroListed summary with a list of HeroNetDealAmtInfo entries. Both are stored
 * and returned by reference, and each is null until its setter runs.
 */
package com.norvaza.finance.bean.response;

import java.util.List;

public class HomeStockHeroListedCount {
    private HomeStockHeroListed heroStockListStatistics;
    /**
     * The list reference is kept as given, not copied.
     */
    private List<HeroNetDealAmtInfo> stockHeroNetDealAmtVOList;

    public HomeStockHeroListed getHeroStockListStatistics() {
        return heroStockListStatistics;
    }

    public List<HeroNetDealAmtInfo> getStockHeroNetDealAmtVOList() {
        return stockHeroNetDealAmtVOList;
    }

    public void setHeroStockListStatistics(HomeStockHeroListed heroStockListStatistics) {
        this.heroStockListStatistics = heroStockListStatistics;
    }

    public void setStockHeroNetDealAmtVOList(List<HeroNetDealAmtInfo> stockHeroNetDealAmtVOList) {
        this.stockHeroNetDealAmtVOList = stockHeroNetDealAmtVOList;
    }
}
