/*
 * Shows the verification result fragment and changes the back button so that leaving posts
 * AuthEvent(false) before the screen closes. The showButton extra is read and forwarded into the
 * fragment's arguments. Intents built by launch do not carry that extra, so the value is 0 for
 * them.
 */
package com.norvaza.finance.ui.mine.information.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.finance.bean.eventmodel.AuthEvent;
import com.norvaza.finance.ui.base.BaseFragmentActivity;
import com.norvaza.finance.ui.mine.information.fragment.AuthSuccessFragment;

import rx.functions.Action1;

public class AuthSuccessActivity extends BaseFragmentActivity {

    public static void launch(Context content) {
        Intent intent = new Intent(content, AuthSuccessActivity.class);
        content.startActivity(intent);
    }

    @Override
    public Fragment createFragment() {
        // The click subscription is attached inside createFragment, so ibBack must already hold a
        // view by the time this method is called.
        RxView.clicks(ibBack).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                EventBusUtils.post(new AuthEvent(false));
                AuthSuccessActivity.this.finish();
            }
        });
        int showBUtton = getIntent().getIntExtra("showButton", 0);
        Fragment fragment  = AuthSuccessFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putInt("showButton", showBUtton);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getTitleText() {
        return "实名认证";
    }
}
