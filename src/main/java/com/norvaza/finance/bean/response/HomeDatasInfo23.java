/*
 * Holds an advertise object, banners, live entries, member banners, strategy stock entries and a
 * yueniuhao list as a ChartRenderer. Four list getters substitute an empty list for null, while
 * getAdvertise and getMemberbanners return their fields as stored and can yield null.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.util.ArrayList;
import java.util.List;

public class HomeDatasInfo23 implements ChartRenderer {

    private ResAdInfo advertise;
    private List<BannerInfo> banners;
    private List<PeopleLiveInfo> liveActiveArray;
    private List<HomeVIPInfo> memberbanners;
    private List<StrategyInvestStockInfo> strategyStock;
    private List<SelfMediaInfo> yueniuhao;

    public List<BannerInfo> getBanners() {
        // A null field yields a fresh ArrayList on each call that is never stored, so two calls
        // give two different empty lists and anything a caller adds to one is lost; use setBanners
        // to keep a list.
        if (banners == null) {
            return new ArrayList<>();
        }
        return banners;
    }

    public List<PeopleLiveInfo> getLiveActiveArray() {
        if (liveActiveArray == null) {
            return new ArrayList<>();
        }
        return liveActiveArray;
    }

    public List<StrategyInvestStockInfo> getStrategyStock() {
        if (strategyStock == null) {
            return new ArrayList<>();
        }
        return strategyStock;
    }

    public List<SelfMediaInfo> getYueniuhao() {
        if (yueniuhao == null) {
            return new ArrayList<>();
        }
        return yueniuhao;
    }

    public ResAdInfo getAdvertise() {
        return advertise;
    }

    public List<HomeVIPInfo> getMemberbanners() {
        // No null fallback here, unlike the four list getters above.
        return memberbanners;
    }

    public void setAdvertise(ResAdInfo advertise) {
        this.advertise = advertise;
    }

    public void setBanners(List<BannerInfo> banners) {
        this.banners = banners;
    }

    public void setLiveActiveArray(List<PeopleLiveInfo> liveActiveArray) {
        this.liveActiveArray = liveActiveArray;
    }

    public void setMemberbanners(List<HomeVIPInfo> memberbanners) {
        this.memberbanners = memberbanners;
    }

    public void setStrategyStock(List<StrategyInvestStockInfo> strategyStock) {
        this.strategyStock = strategyStock;
    }

    public void setYueniuhao(List<SelfMediaInfo> yueniuhao) {
        this.yueniuhao = yueniuhao;
    }
}
