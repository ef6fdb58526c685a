package com.norvaza.finance.bean.response;

/**
 * The WeChat account bound for reminders: its nickname and photo, and whether pushes are on (isPush 1).
 */
public class WXBindingInfo {
    private String wxNickName;
    private String wxPhoto;
    private int isPush;

    public String getWxNickName() {
        return wxNickName;
    }

    public String getWxPhoto() {
        return wxPhoto;
    }

    public int getIsPush() {
        return isPush;
    }
}
