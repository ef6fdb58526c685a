package com.tencent.android.tpush;

/**
 * Stand-in for Tencent push (TPNS, com.tencent.tpns:tpns), which no registry here serves.
 * A notification the user opened or dismissed.
 */
public class XGPushClickedResult {
    /**
     * Nothing sets these fields, so every getter gives null or zero, unlike results that TPNS
     * delivers.
     */
    private long msgId;
    private String title;
    private String content;
    private String customContent;
    private String activityName;
    private long actionType;
    private int notificationActionType;
    private int pushChannel;

    public long getMsgId() {
        return msgId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCustomContent() {
        return customContent;
    }

    public String getActivityName() {
        return activityName;
    }

    public long getActionType() {
        return actionType;
    }

    public int getNotificationActionType() {
        return notificationActionType;
    }

    public int getPushChannel() {
        return pushChannel;
    }
}
