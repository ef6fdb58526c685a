package com.norvaza.finance.classroom.bean.response;

/**
 * A recorded class video (replay) in the classroom and news video lists; isView is 1 when the
user may watch it.
 */
public class VideoListInfo {
    private String subject;
    private String channelName;
    private String avatar;
    private String wholeImage;
    private String playbackLink;
    private String recordStartTime;
    private String recordEndTime;
    private int isView;

    public int getIsView() {
        return isView;
    }

    public String getSubject() {
        return subject;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getWholeImage() {
        return wholeImage;
    }

    public String getPlaybackLink() {
        return playbackLink;
    }

    public String getRecordStartTime() {
        return recordStartTime;
    }

    public String getRecordEndTime() {
        return recordEndTime;
    }
}
