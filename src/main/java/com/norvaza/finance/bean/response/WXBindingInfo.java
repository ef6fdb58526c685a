package com.norvaza.finance.bean.response;

/**
 * The WeChat account bound for reminders: its nickname and photo.
 */
public class WXBindingInfo {
    private String wxNickName;
    private String wxPhoto;

    public String getWxNickName() {
        return wxNickName;
    }

    public String getWxPhoto() {
        return wxPhoto;
    }
}
