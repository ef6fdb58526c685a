/*
 * Event carrying a URL string that no constructor takes, so it stays null until setUrl is called.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

public class UpDataUrlMarket extends BaseEvent {
    String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
