/*
 * Describes one share event (content id, destination, time, page) on top of BaseInfo, and maps
 * Umeng share platforms to integer codes for reporting.
 */
package com.norvaza.finance.statistics.bean;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareInfo extends BaseInfo {
    /**
     * Declares QQ, WX and SINA; getShareType below works from Umeng's SHARE_MEDIA values instead.
     */
    public enum ShareType {
        QQ, WX, SINA
    }

    private String contentId;//分享内容ID
    private String contentType;//分享到了哪里
    private long shareTime;//分享时间
    private String whereAbouts;//在哪个页面

    /**
     * Maps QQ to 1, QZONE to 2, WEIXIN to 3, WEIXIN_CIRCLE to 4, SINA to 5 and any other platform
     * to -1; a null argument throws NullPointerException at the switch.
     */
    public static int getShareType(SHARE_MEDIA share) {
        switch (share) {
            case QQ:
                return 1;
            case QZONE:
                return 2;
            case WEIXIN:
                return 3;
            case WEIXIN_CIRCLE:
                return 4;
            case SINA:
                return 5;
            default:
                return -1;
        }
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public long getShareTime() {
        return shareTime;
    }

    public void setShareTime(long shareTime) {
        this.shareTime = shareTime;
    }

    public String getWhereAbouts() {
        return whereAbouts;
    }

    public void setWhereAbouts(String whereAbouts) {
        this.whereAbouts = whereAbouts;
    }
}
