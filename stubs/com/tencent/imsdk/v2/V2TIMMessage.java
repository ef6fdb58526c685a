package com.tencent.imsdk.v2;

/**
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk-plus), which no registry here serves.
 * A message as the SDK would deliver it.
 */
public class V2TIMMessage {
    private String groupID;
    private String userID;
    private String cloudCustomData;
    private String faceUrl;
    private long timestamp;
    private boolean self;
    private int status;

    public String getGroupID() {
        return groupID;
    }

    public String getUserID() {
        return userID;
    }

    public String getCloudCustomData() {
        return cloudCustomData;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return timestamp;
    }

    public boolean isSelf() {
        return self;
    }

    public int getStatus() {
        return status;
    }
}
