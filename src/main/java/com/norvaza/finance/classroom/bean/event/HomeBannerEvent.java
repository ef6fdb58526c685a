/*
 * Event that carries a list of HomeBannerInfo in its public mBannerList field, keeping the same
 * reference that was passed to the constructor.
 */
package com.norvaza.finance.classroom.bean.event;

import com.norvaza.finance.classroom.bean.response.HomeBannerInfo;

import java.util.List;

import event.BaseEvent;

public class HomeBannerEvent extends BaseEvent {

    public List<HomeBannerInfo> mBannerList;

    public HomeBannerEvent(List<HomeBannerInfo> bannerList) {
        mBannerList = bannerList;
    }
}
