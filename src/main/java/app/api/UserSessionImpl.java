/*
 * Keeps the session in preference storage through PreferenceUtil. The token and a Gson JSON copy
 * of UserInfo are stored under fixed keys, and clear removes those two keys plus three product
 * keys.
 */
package app.api;

import android.content.Context;
import android.text.TextUtils;

import app.prefs.PreferenceUtil;

import com.google.gson.Gson;
import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.bean.response.UserInfo;

public class UserSessionImpl implements UserSession {

    private static UserSessionImpl instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards; the object
     * has no instance fields, so all session state lives in preferences.
     */
    public static UserSessionImpl getInstance() {
        if (instance == null) {
            instance = new UserSessionImpl();
        }
        return instance;
    }

    @Override public void clear() {
        PreferenceUtil.remove(getAppContext(), "token");
        PreferenceUtil.remove(getAppContext(), "userinfo");
        PreferenceUtil.remove(getAppContext(), "tlby_product_name");
        PreferenceUtil.remove(getAppContext(), "tlby_product_img");
        PreferenceUtil.remove(getAppContext(), "tlby_expire_time");
    }

    @Override public UserInfo getUserInfo() {
        Gson gson = new Gson();
        String json = PreferenceUtil.getStringOrNull(getAppContext(), "userinfo");
        // An absent or empty stored value yields a fresh UserInfo rather than null.
        if (!TextUtils.isEmpty(json)) {
            return gson.fromJson(json, UserInfo.class);
        }
        return new UserInfo();
    }

    @Override public void setUserInfo(final UserInfo userInfo) {
        Gson gson = new Gson();
        // Serializes the whole object each time, replacing the previous JSON that getUserInfo
        // reads back.
        PreferenceUtil.putString(getAppContext(), "userinfo", gson.toJson(userInfo));
    }

    private Context getAppContext() {
        // Uses the application-wide context from NorvazaApplication, so callers never need to pass
        // a Context to the singleton.
        return NorvazaApplication.getAppContext2();
    }

    @Override public void saveToken(final String jwt) {
        // Stored under its own key, separate from userinfo, and clear removes it as well.
        PreferenceUtil.putString(getAppContext(), "token", jwt);
    }
}
