/*
 * Wraps a list of VideoListInfo in a BaseEvent as a public field; the constructor keeps the same
 * list reference it receives, without copying.
 */
package com.norvaza.finance.classroom.bean.event;

import com.norvaza.finance.classroom.bean.response.VideoListInfo;

import event.BaseEvent;

import java.util.List;

// 课室首页往期视频列表
public class HomeWangQiEvent extends BaseEvent {

    public List<VideoListInfo> infos;

    public HomeWangQiEvent(List<VideoListInfo> infos){
        this.infos = infos;
    }
}
