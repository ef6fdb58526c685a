/*
 * Holds session actions in a lazily created singleton that subscribes to the event bus when it is
 * built. A logout event unregisters the instance, drops it and removes the token. logout clears
 * push tags only when a user is present, then clears the stored session and signs off the
 * analytics profile. getUserInfo parses the stored user JSON on each call.
 */
package com.norvaza.finance;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.PreferenceUtils;
import com.norvaza.finance.bean.eventmodel.LoginOutEvent;
import com.norvaza.finance.bean.response.UserInfo;
import com.norvaza.finance.tpush.PushHelper;

import org.greenrobot.eventbus.Subscribe;

import api.proxy.UserSessionProxy;

import app.api.UserSessionImpl;
import app.prefs.PreferenceUtil;

public class UserSessionManager {
    private static UserSessionManager instance;

    /**
     * 单例对象实例
     */
    public static UserSessionManager getInstance() {
        if (instance == null) {
            synchronized (UserSessionManager.class) {
                if (instance == null) {
                    instance = new UserSessionManager();
                }
            }
        }
        return instance;
    }

    private UserSessionManager() {
        EventBusUtils.register(this);
    }

    @Subscribe
    public void onEvent(final LoginOutEvent event) {
        EventBusUtils.unregister(this);
        // Dropping the static reference makes the next getInstance build a fresh instance, which
        // registers again.
        instance = null;
        PreferenceUtil.remove(NorvazaApplication.getAppContext2(), "token");
    }

    /**
     * 用户登出
     */
    public void logout() {
        // Push tags are cleared only while a user is still known, which is why this runs before
        // the session is cleared.
        if (UserSessionProxy.getInstance().getUserInfo() != null) {
            PushHelper.getInstance().clearTags(NorvazaApplication.getAppContext2());
        }
        UserSessionImpl.getInstance().clear();
        MobclickAgent.onProfileSignOff();
    }

    public UserInfo getUserInfo() {
        Gson gson = new Gson();
        String userInfoGson = PreferenceUtils.getString3(NorvazaApplication.getAppContext2(), "userinfo");
        // Returns null when no user JSON is stored, and a newly parsed object otherwise.
        if (!TextUtils.isEmpty(userInfoGson)) {
            return gson.fromJson(userInfoGson, UserInfo.class);
        }
        return null;
    }
}
