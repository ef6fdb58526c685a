package com.norvaza.finance.bean.response;

/**
 * A campaign shown on the mine page; link is the page it opens.
 */
public class ActivityInfo {
    private String link;

    public String getLink() {
        return link;
    }
}
