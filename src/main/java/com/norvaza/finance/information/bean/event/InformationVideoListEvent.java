/*
 * Bus event carrying video items; InformationActivity posts one after every video page, holding
 * all videos gathered so far for the current tab.
 */
package com.norvaza.finance.information.bean.event;

import event.BaseEvent;
import com.norvaza.finance.classroom.bean.response.VideoListInfo;

import java.util.List;

public class InformationVideoListEvent extends BaseEvent {
    public List<VideoListInfo> videoListInfos;

    public InformationVideoListEvent(List<VideoListInfo> videoListInfos) {
        this.videoListInfos = videoListInfos;
    }
}
