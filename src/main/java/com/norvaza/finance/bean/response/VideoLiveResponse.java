/*
 * Groups four lists: two of VideoLiveInfo, one of VideoHistroyInfo records and one of
 * LiveMarqueeInfo items. Each getter returns the stored list itself, so changes a caller makes to
 * that list show up in this object.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.util.List;

public class VideoLiveResponse implements ChartRenderer {

    /**
     * This list and timetables both hold VideoLiveInfo, but they are set and read independently.
     */
    private List<VideoLiveInfo> currenTLivetables;
    private List<VideoLiveInfo> timetables;
    private List<VideoHistroyInfo> videos;
    private List<LiveMarqueeInfo> interactInfo;


    public List<VideoLiveInfo> getCurrenTLivetables() {
        return currenTLivetables;
    }

    public List<LiveMarqueeInfo> getInteractInfo() {
        return interactInfo;
    }

    public List<VideoLiveInfo> getTimetables() {
        return timetables;
    }

    public List<VideoHistroyInfo> getVideos() {
        return videos;
    }


    public void setCurrenTLivetables(List<VideoLiveInfo> currenTLivetables) {
        this.currenTLivetables = currenTLivetables;
    }

    public void setInteractInfo(List<LiveMarqueeInfo> interactInfo) {
        this.interactInfo = interactInfo;
    }

    public void setTimetables(List<VideoLiveInfo> timetables) {
        this.timetables = timetables;
    }

    public void setVideos(List<VideoHistroyInfo> videos) {
        this.videos = videos;
    }
}
