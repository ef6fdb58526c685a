package com.norvaza.finance;

import com.norvaza.finance.bean.response.UserInfo;

/**
 * Token, login state and the stored user of the column, news and live screens, read through
 * {@link LoginManager} and {@link UserSessionManager}.
 */
public class UserManager2 {

    private static final UserManager2 instance = new UserManager2();

    public static UserManager2 getInstance() {
        return instance;
    }

    private UserManager2() {
    }

    public String getToken() {
        return LoginManager.getInstance().getToken();
    }

    public boolean isLoggedIn() {
        return LoginManager.getInstance().isLoggedIn();
    }

    public boolean isLogin() {
        return isLoggedIn();
    }

    /**
     * The stored user, or null when none is stored.
     */
    public UserInfo getUserInfo() {
        return UserSessionManager.getInstance().getUserInfo();
    }

    /**
     * The stored user's id as text, or "" when no user is stored.
     */
    public String getUserId() {
        return LoginManager.getInstance().getUserId();
    }
}
