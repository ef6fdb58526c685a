package com.norvaza.finance.classroom.bean.response;

import java.util.List;

/**
 * A channel of past classes with its replay videos.
 */
public class WangQiInfo {
    private String channelName;
    private List<VideoListInfo> videoList;

    public String getChannelName() {
        return channelName;
    }

    public List<VideoListInfo> getVideoList() {
        return videoList;
    }
}
