package com.tencent.smtt.sdk;

import android.net.Uri;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;

/**
 * Stand-in for the X5 (Tencent TBS) WebChromeClient, with the callbacks this project overrides.
 * {@link WebView#setWebChromeClient(WebChromeClient)} hands the platform's calls on to it. The
 * defaults do nothing and leave the platform's own handling in place.
 */
public class WebChromeClient {
    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return false;
    }

    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
    }

    public void onHideCustomView() {
    }

    /** The default leaves the request open so an override may still grant it. */
    public void onPermissionRequest(PermissionRequest request) {
    }

    /** X5's file chooser call for old pages; the platform never makes it. */
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
    }

    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        return false;
    }

    /** The chooser's parameters; the project reads none of them. */
    public abstract static class FileChooserParams {
    }
}
