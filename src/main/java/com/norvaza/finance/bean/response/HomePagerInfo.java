/*
 * Groups the parts of one home-page payload: a banner list, an advertisement, a feed count object,
 * live-activity entries and member banners. Each field is reached only through its getter and
 * setter. These store and return the given reference unchanged, so a list passed in stays shared
 * with the caller. Every field is null until its setter runs.
 */
package com.norvaza.finance.bean.response;

import java.util.List;

public class HomePagerInfo {
    private List<HomePageBannerInfo> banners;
    private ResAdInfo advertise;
    private HomeFeedInfo feedCount;
    private List<LiveActiveInfo> liveActiveArray;
    private List<MemberbannersInfo> memberbanners;

    public ResAdInfo getAdvertise() {
        return advertise;
    }

    public List<HomePageBannerInfo> getBanners() {
        return banners;
    }

    public HomeFeedInfo getFeedCount() {
        return feedCount;
    }

    public List<LiveActiveInfo> getLiveActiveArray() {
        return liveActiveArray;
    }

    public List<MemberbannersInfo> getMemberbanners() {
        return memberbanners;
    }

    public void setAdvertise(ResAdInfo advertise) {
        this.advertise = advertise;
    }

    public void setBanners(List<HomePageBannerInfo> banners) {
        this.banners = banners;
    }

    public void setFeedCount(HomeFeedInfo feedCount) {
        this.feedCount = feedCount;
    }

    public void setLiveActiveArray(List<LiveActiveInfo> liveActiveArray) {
        this.liveActiveArray = liveActiveArray;
    }

    public void setMemberbanners(List<MemberbannersInfo> memberbanners) {
        this.memberbanners = memberbanners;
    }


    /**
     * Builds a label from four fields in the order feedCount, memberbanners, liveActiveArray,
     * banners, using each value's own toString. The advertise field is not part of the string, and
     * feedCount is wrapped in single quotes.
     */
    @Override
    public String toString() {
        return "HomePagerInfo{" +
                "feedCount='" + feedCount + '\'' +
                ", memberbanners=" + memberbanners +
                ", liveActiveArray=" + liveActiveArray +
                ", banners=" + banners +
                '}';
    }
}
