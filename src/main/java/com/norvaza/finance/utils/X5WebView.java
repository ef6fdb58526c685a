package com.norvaza.finance.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * The X5 web view the app's web pages, trade page and stock data page are laid out with; each
 * screen sets its own settings, clients and JavaScript bridge on it.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public X5WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Tells the page it is closing (its closeH5Page()) and destroys this view once the page has
     * run it, so the page gets its close notification before the view goes.
     */
    public void closePageAndDestroy() {
        evaluateJavascript("closeH5Page()", value -> {
            clearCache(true);
            destroy();
        });
    }
}
