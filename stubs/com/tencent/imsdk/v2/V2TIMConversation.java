package com.tencent.imsdk.v2;

/**
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk-plus), which no registry here serves.
 * A conversation as the SDK would list it.
 */
public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;

    private String userID;
    private String showName;
    private String faceUrl;
    private int unreadCount;

    public String getUserID() {
        return userID;
    }

    public String getShowName() {
        return showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
