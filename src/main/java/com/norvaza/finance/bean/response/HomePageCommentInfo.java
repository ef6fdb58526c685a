package com.norvaza.finance.bean.response;

/**
 * A home message (push notice): its id, title, text, push time and the page it opens.
 */
public class HomePageCommentInfo {
    private long id;
    private String ptitle;
    private String txt;
    private String pushtime;
    private String mobileUrl;

    public long getId() {
        return id;
    }

    public String getPtitle() {
        return ptitle;
    }

    public String getTxt() {
        return txt;
    }

    public String getPushtime() {
        return pushtime;
    }

    public String getMobileUrl() {
        return mobileUrl;
    }
}
