/*
 * Adds a video-playback entry point to the base JavaScript bridge: the page calls playVideo with a
 * URL and the bridge opens the X5 player screen in mode 1. The user name lookup returns an empty
 * string when no login token is stored.
 */
package com.norvaza.finance.ui.web.js;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import app.api.UserSessionImpl;

import com.norvaza.finance.LoginManager;
import com.norvaza.finance.ui.X5WebViewActivity;

/**
 * 支持视频播放的 js 接口
 */
public class ProductWebAppJsInterface extends WebAppJsInterface {


    public ProductWebAppJsInterface(Context context) {
        super(context);
    }

    @JavascriptInterface
    @Override
    public String getProductUserName() {
        return TextUtils.isEmpty(LoginManager.getInstance().getToken()) ? "" : UserSessionImpl.getInstance().getUserInfo().getNickName();
    }


    /**
     * 视频播放画中画
     */
    @JavascriptInterface
    public void playVideo(String url) {
        X5WebViewActivity.start(context, url, 1);
    }
}
