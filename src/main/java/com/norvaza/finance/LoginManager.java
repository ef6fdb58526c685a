/*
 * Keeps the login state, which is read from stored preferences on every call rather than cached.
 * It is a lazily created singleton that subscribes to the event bus when it is built; a logout
 * event removes the token and related stored keys. The token-based checks all derive from
 * getToken, so clearing "token" makes them report logged out.
 */
package com.norvaza.finance;

import android.content.Context;
import android.text.TextUtils;

import app.prefs.AppPrefs;
import app.prefs.PreferenceUtil;

import com.norvaza.common.utils.EventBusUtils;
import com.google.gson.Gson;
import com.norvaza.finance.bean.eventmodel.LoginOutEvent;
import com.norvaza.finance.bean.response.UserInfo;

import org.greenrobot.eventbus.Subscribe;

/**
 * 登录状态管理
 */
public class LoginManager {
    private static LoginManager instance;

    /**
     * 单例对象实例
     */
    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                // The check is repeated inside the lock so that two threads passing the first
                // check build only one instance.
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    private LoginManager() {
        // Registering here means the logout handler is only active after getInstance has been
        // called once.
        EventBusUtils.register(this);
    }

    /**
     * 接收eventbus消息
     *
     * @param event
     */
    @Subscribe
    public void onEvent(final LoginOutEvent event) {
        PreferenceUtil.remove(NorvazaApplication.getAppContext2(), "token");
        AppPrefs.remove(NorvazaApplication.getAppContext2(), "VICE_ITEM_SWITCH");
        PreferenceUtil.remove(NorvazaApplication.getAppContext2(), "tlby_product_check_code");
        PreferenceUtil.remove(NorvazaApplication.getAppContext2(), "RISK_POP");
    }

    /**
     * 获取token
     */
    public String getToken() {
        // Returns "" rather than null when nothing is stored, so callers can test with isEmpty.
        return PreferenceUtil.getString4(NorvazaApplication.getAppContext2(), "token", "");
    }

    /**
     * 是否已经登录
     */
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getToken());
    }

    public boolean isLogin() {
        return isLoggedIn();
    }

    /**
     * The token that requests send as centralToken.
     */
    public String getCentralToken() {
        return getToken();
    }

    /**
     * The stored user's id as text, or "" when no user is stored.
     */
    public String getUserId() {
        String json = PreferenceUtil.getStringOrNull(NorvazaApplication.getAppContext2(), "userinfo");
        // A stored user JSON is parsed on each call and its userid is converted to text; an empty
        // or absent value yields "".
        return TextUtils.isEmpty(json) ? "" : String.valueOf(new Gson().fromJson(json, UserInfo.class).getUserid());
    }

    /**
     * 是否未登录或tlby已过期
     */
    public boolean isTlbyExpired(Context context) {
        // The result is true when there is no token, or when the stored expire value equals 8.
        return TextUtils.isEmpty(getToken()) || (PreferenceUtil.getIntOrDefault(context, "tlby_expire_version") == 8);
    }
}
