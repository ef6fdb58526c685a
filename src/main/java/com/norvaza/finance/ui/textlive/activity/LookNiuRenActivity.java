/*
 * Full-screen host for LiveMainFragment with its own top bar. The bar is padded for the status
 * bar, the fragment goes into R.id.contentFrame on first creation, and the back image closes the
 * activity.
 */
package com.norvaza.finance.ui.textlive.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.utils.FragmentUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.ui.textlive.fragment.LiveMainFragment;

public class LookNiuRenActivity extends BaseActivity2 {

    /**
     * 返回 ImageView
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    public static void start(Context context) {
        Intent intent = new Intent(context, LookNiuRenActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // rlTop is read before initStatusBar(), so it must already be bound when super.onCreate
        // returns.
        setTitlePaddingTop(rlTop);
        // Skipped on recreation, because the fragment manager restores the existing fragment and
        // adding it would duplicate it.
        if (savedInstanceState == null) {
            FragmentUtils.addFragment(getSupportFragmentManager(), LiveMainFragment.newInstance(), R.id.contentFrame);
        }
        initStatusBar();
        // Each click emitted by RxView is forwarded to onBackClick. The returned subscription is
        // not kept.
        RxView.clicks(ivBack).subscribe(this::onBackClick);
    }

    /**
     * Takes Void because RxView click events carry no payload.
     */
    private void onBackClick(Void v) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_niu_ren;
    }
}
