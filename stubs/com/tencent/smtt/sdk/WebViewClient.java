package com.tencent.smtt.sdk;

/**
 * Stand-in for the X5 (Tencent TBS) WebViewClient, with the callbacks this project overrides.
 * {@link WebView#setWebViewClient(WebViewClient)} hands the platform's calls on to it.
 */
public class WebViewClient {
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageFinished(WebView view, String url) {
    }
}
