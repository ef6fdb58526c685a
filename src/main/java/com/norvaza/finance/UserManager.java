package com.norvaza.finance;

import android.content.Context;

/**
 * Login state for the market screens; the token and its rules live in {@link LoginManager}.
 */
public class UserManager {

    private static final UserManager instance = new UserManager();

    public static UserManager getInstance() {
        return instance;
    }

    private UserManager() {
    }

    public String getToken() {
        return LoginManager.getInstance().getToken();
    }

    public boolean isLogin() {
        return LoginManager.getInstance().isLoggedIn();
    }

    public boolean isLogin(Context context) {
        return isLogin();
    }

    public boolean isLoggedIn() {
        return isLogin();
    }

    /**
     * Whether the SanBuQinLong (SBQL) charts may be offered: like the other stock detail screens,
     * they are shown to a logged-in user.
     */
    public boolean isSbqlAuthorized() {
        return isLogin();
    }
}
