/*
 * Carries a live-listing response as two lists: recorded videos as VideoInfo and current live
 * entries as LiveInfo, both declared as inner classes below. The outer constructor stores both
 * lists as given. The list getters replace a null field with a new empty ArrayList, so callers can
 * iterate without a null check. The nested classes follow the same pattern: String getters turn
 * null into an empty string, and numeric fields come back unchanged. Nothing here validates, sorts
 * or deduplicates the entries.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.util.ArrayList;
import java.util.List;

public class BPLiveListInfo implements ChartRenderer{

    private List<VideoInfo> videos;
    private List<LiveInfo> currenTLivetables;

    /**
     * Stores the caller's list references, not copies, so later changes the caller makes to those
     * lists show through the getters.
     */
    public BPLiveListInfo(List<VideoInfo> videos, List<LiveInfo> currenTLivetables) {
        this.videos = videos;
        this.currenTLivetables = currenTLivetables;
    }

    /**
     * When the field is null, the returned list is new on each call and is never stored, so adding
     * to it leaves this object unchanged. Attach entries with setCurrenTLivetables instead.
     */
    public List<LiveInfo> getCurrenTLivetables() {
        return currenTLivetables == null ? new ArrayList<>() : currenTLivetables;
    }

    /**
     * Same null rule as getCurrenTLivetables: an empty result may be a detached list rather than
     * the stored one.
     */
    public List<VideoInfo> getVideos() {
        return videos == null ? new ArrayList<>() : videos;
    }

    public void setCurrenTLivetables(List<LiveInfo> currenTLivetables) {
        this.currenTLivetables = currenTLivetables;
    }

    public void setVideos(List<VideoInfo> videos) {
        this.videos = videos;
    }

    /**
     * A non-static inner class, so each instance needs an enclosing BPLiveListInfo. From outside
     * it is created as outer.new VideoInfo(...), not with a plain new.
     */
    public class VideoInfo {

        private String wholeTeacherPhoto;
        private long recordStartTime;
        private String subject;
        private String teacherName;
        private int videoId;
        private String recordId;
        private int configId;

        /**
         * Stores all seven values unchecked, so null Strings are kept here and only masked later
         * by the getters.
         */
        public VideoInfo(String wholeTeacherPhoto, long recordStartTime, String subject, String teacherName, int videoId, String recordId, int configId) {
            this.wholeTeacherPhoto = wholeTeacherPhoto;
            this.recordStartTime = recordStartTime;
            this.subject = subject;
            this.teacherName = teacherName;
            this.videoId = videoId;
            this.recordId = recordId;
            this.configId = configId;
        }

        public int getConfigId() {
            return configId;
        }

        /**
         * A null recordId reads back as "", so the result can't tell a missing id from an empty
         * one.
         */
        public String getRecordId() {
            return recordId == null ? "" : recordId;
        }

        public long getRecordStartTime() {
            return recordStartTime;
        }

        public String getSubject() {
            return subject == null ? "" : subject;
        }

        public String getTeacherName() {
            return teacherName == null ? "" : teacherName;
        }

        public int getVideoId() {
            return videoId;
        }

        public String getWholeTeacherPhoto() {
            return wholeTeacherPhoto == null ? "" : wholeTeacherPhoto;
        }

        public void setConfigId(int configId) {
            this.configId = configId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public void setRecordStartTime(long recordStartTime) {
            this.recordStartTime = recordStartTime;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public void setVideoId(int videoId) {
            this.videoId = videoId;
        }

        public void setWholeTeacherPhoto(String wholeTeacherPhoto) {
            this.wholeTeacherPhoto = wholeTeacherPhoto;
        }
    }

    /**
     * Also a non-static inner class, with the same creation rule as VideoInfo. beginTime and
     * endTime are separate longs, and nothing here checks that one comes before the other.
     */
    public class LiveInfo {
        private String wholeTeacherPhoto;
        private String teacherName;
        private String title;
        private long beginTime;
        private long endTime;
        private int isShow;
        private String directSourceId;

        /**
         * Stores every argument as given, including a null title or directSourceId, which the
         * getters then report as empty strings.
         */
        public LiveInfo(String wholeTeacherPhoto, String teacherName, String title, long beginTime, long endTime, int isShow, String directSourceId) {
            this.wholeTeacherPhoto = wholeTeacherPhoto;
            this.teacherName = teacherName;
            this.title = title;
            this.beginTime = beginTime;
            this.endTime = endTime;
            this.isShow = isShow;
            this.directSourceId = directSourceId;
        }

        public long getBeginTime() {
            return beginTime;
        }

        public String getDirectSourceId() {
            return directSourceId == null ? "" : directSourceId;
        }

        public long getEndTime() {
            return endTime;
        }

        /**
         * Returns the raw int; this class gives its values no meaning.
         */
        public int getIsShow() {
            return isShow;
        }

        public String getTeacherName() {
            return teacherName == null ? "" : teacherName;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getWholeTeacherPhoto() {
            return wholeTeacherPhoto == null ? "" : wholeTeacherPhoto;
        }

        public void setBeginTime(long beginTime) {
            this.beginTime = beginTime;
        }

        public void setDirectSourceId(String directSourceId) {
            this.directSourceId = directSourceId;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWholeTeacherPhoto(String wholeTeacherPhoto) {
            this.wholeTeacherPhoto = wholeTeacherPhoto;
        }
    }

}
