/*
 * Supplies the base fragment activity with a fresh LoginForgetFragment and its title text.
 */
package com.norvaza.finance.ui.mine.login.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.norvaza.finance.ui.base.BaseFragmentActivity;
import com.norvaza.finance.ui.mine.login.fragment.LoginForgetFragment;

/**
 * The forgotten-password screen, opened from account login: LoginForgetFragment under the title bar.
 */
public class LoginForgetActivity extends BaseFragmentActivity {

    /**
     * No extras and no flags are added, so the context must be one that can start an activity on
     * its own, such as an Activity.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginForgetActivity.class));
    }

    @Override
    public Fragment createFragment() {
        return LoginForgetFragment.newInstance();
    }

    @Override
    public String getTitleText() {
        return "忘记密码";
    }
}
