/*
 * Opens the booked-live list page. start needs no extras, and the base activity takes its title
 * and its fragment from the two overrides.
 */
package com.norvaza.finance.ui.home.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.norvaza.finance.ui.base.BaseFragmentActivity;
import com.norvaza.finance.ui.home.fragment.MyOrderLiveFragment;

/**
 * Hosts a MyOrderLiveFragment, the user's booked live shows, under the page title "我的预约".
 */
public class MyOrderLiveActivity extends BaseFragmentActivity {
    public static void start(Context context) {
        Intent starter = new Intent(context, MyOrderLiveActivity.class);
        context.startActivity(starter);
    }

    @Override
    public String getTitleText() {
        return "我的预约";
    }

    @Override
    public Fragment createFragment() {
        // A fresh fragment on each call; this activity gives it no arguments.
        return MyOrderLiveFragment.newInstance();
    }
}
