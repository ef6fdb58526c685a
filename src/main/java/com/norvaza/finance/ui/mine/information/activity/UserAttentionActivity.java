package com.norvaza.finance.ui.mine.information.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.norvaza.finance.ui.base.BaseFragmentActivity;
import com.norvaza.finance.ui.Information.fragment.NorvaZaHaoAttentionFragment;

/**
 * Hosts the followed self-media authors (NorvaZaHaoAttentionFragment) as its only content under the "我的关注" title; start() passes no
 * extras.
 */
public class UserAttentionActivity extends BaseFragmentActivity {
    @Override
    public Fragment createFragment() {
        return NorvaZaHaoAttentionFragment.newInstance();
    }

    @Override
    public String getTitleText() {
        return "我的关注";
    }

    public static void start(Context context){
        Intent intent = new Intent(context,UserAttentionActivity.class);
        context.startActivity(intent);
    }
}
