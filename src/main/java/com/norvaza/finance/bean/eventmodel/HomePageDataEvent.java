/*
 * Event wrapping one HomeCommentInfo, set only through the constructor and exposed read-only,
 * since there is no setter.
 */
package com.norvaza.finance.bean.eventmodel;

import com.norvaza.finance.bean.response.HomeCommentInfo;

import event.BaseEvent;

public class HomePageDataEvent extends BaseEvent {

    private HomeCommentInfo homeCommentInfo;

    public HomePageDataEvent(HomeCommentInfo homeCommentInfo) {
        super();
        this.homeCommentInfo = homeCommentInfo;
    }

    public HomeCommentInfo getHomeCommentInfo(){
        return homeCommentInfo;
    }


}
