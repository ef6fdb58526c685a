/*
 * Groups three lists, timetables, videos and currenTLivetables, into one ChartRenderer object.
 * Each accessor stores and returns its list unchanged, so any of them is null until set, and
 * callers must check before iterating.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.util.List;

/**
 * 直播和录播合并成一个数据对象
 */
public class TextLiveVideoListInfo implements ChartRenderer{
    private List<TextLiveAdvanceInfo> timetables;

    private List<TeacherLiveVideoInfo> videos;

    private List<TeacherLiveLivingInfo> currenTLivetables;

    public List<TeacherLiveLivingInfo> getCurrenTLivetables() {
        return currenTLivetables;
    }

    public void setCurrenTLivetables(List<TeacherLiveLivingInfo> currenTLivetables) {
        this.currenTLivetables = currenTLivetables;
    }

    public List<TextLiveAdvanceInfo> getTimetables() {
        return timetables;
    }

    public void setTimetables(List<TextLiveAdvanceInfo> timetables) {
        this.timetables = timetables;
    }

    public List<TeacherLiveVideoInfo> getVideos() {
        return videos;
    }

    public void setVideos(List<TeacherLiveVideoInfo> videos) {
        this.videos = videos;
    }


}
