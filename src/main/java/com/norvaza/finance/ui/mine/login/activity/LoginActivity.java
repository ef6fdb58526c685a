package com.norvaza.finance.ui.mine.login.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.ui.base.BaseFragmentActivity;
import com.norvaza.finance.ui.mine.login.fragment.LoginFragment;

/**
 * The login screen: LoginFragment (phone and account tabs) under the title bar. The login
 * fragments close it once the user is logged in.
 */
public class LoginActivity extends BaseFragmentActivity {

    /**
     * Opens the login screen from the application context, for callers without an activity.
     */
    public static void start() {
        Context context = NorvazaApplication.getContext();
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the login screen from the given context. Every caller passes two empty strings, and
     * the screen reads neither.
     */
    public static void start(Context context, String from, String target) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /** {@link #start()}. */
    public static void launch() {
        start();
    }

    /** {@link #start(Context, String, String)}. */
    public static void launch(Context context, String from, String target) {
        start(context, from, target);
    }

    /** {@link #start()}. */
    public static void startLogin() {
        start();
    }

    @Override
    public Fragment createFragment() {
        return LoginFragment.newInstance();
    }

    @Override
    public String getTitleText() {
        return "登录";
    }
}
