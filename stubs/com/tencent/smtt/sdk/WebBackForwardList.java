/*
 * Each call is forwarded to the wrapped platform list, and clone wraps that same list without
 * copying it.
 */
package com.tencent.smtt.sdk;

import android.webkit.WebHistoryItem;

/**
 * Stand-in for the X5 (Tencent TBS) WebBackForwardList: the platform history list of the WebView,
 * passed through.
 */
public class WebBackForwardList extends android.webkit.WebBackForwardList {
    private final android.webkit.WebBackForwardList list;

    WebBackForwardList(android.webkit.WebBackForwardList list) {
        this.list = list;
    }

    @Override
    public WebHistoryItem getCurrentItem() {
        return list.getCurrentItem();
    }

    @Override
    public int getCurrentIndex() {
        return list.getCurrentIndex();
    }

    @Override
    public WebHistoryItem getItemAtIndex(int index) {
        return list.getItemAtIndex(index);
    }

    @Override
    public int getSize() {
        return list.getSize();
    }

    @Override
    protected WebBackForwardList clone() {
        return new WebBackForwardList(list);
    }
}
