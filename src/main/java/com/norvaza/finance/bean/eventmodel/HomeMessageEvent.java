/*
 * Event carrying a list of HomePageCommentInfo in the field important. The constructor keeps the
 * caller's list reference, and null passes through.
 */
package com.norvaza.finance.bean.eventmodel;

import com.norvaza.finance.bean.response.HomePageCommentInfo;

import event.BaseEvent;

import java.util.List;

public class HomeMessageEvent extends BaseEvent {

    public List<HomePageCommentInfo> important;

    public HomeMessageEvent(List<HomePageCommentInfo> important) {
        this.important = important;
    }
}
