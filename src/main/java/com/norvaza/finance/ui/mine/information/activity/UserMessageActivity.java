/*
 * Hosts UserMessageFragment under a fixed title inside TopPaddingActivity and is opened from
 * MineActivityV36's header through start().
 */
package com.norvaza.finance.ui.mine.information.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.norvaza.finance.ui.base.TopPaddingActivity;
import com.norvaza.finance.ui.mine.information.fragment.UserMessageFragment;

public class UserMessageActivity extends TopPaddingActivity {

    /**
     * Holds the fragment returned by the latest createFragment call.
     */
    UserMessageFragment fragment;

    @Override
    public Fragment createFragment() {
        fragment = UserMessageFragment.newInstance();
        return fragment;
    }

    @Override
    public String getTitleText() {
        return "\u4e2a\u4eba\u8d44\u6599";
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserMessageActivity.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
