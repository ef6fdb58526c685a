/*
 * A plain screen with a title bar whose back button closes it. It has no presenter and initView is
 * empty, so its content comes only from the inflated activity_tips_list layout.
 */
package com.norvaza.finance.ui.tips.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.finance.R;
import com.norvaza.finance.ui.base.BaseActivity2;

import rx.functions.Action1;

public class TipsListActivity extends BaseActivity2 {
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tips_list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar setup runs first, then the title bar rlTop gets its top padding.
        initStatusBar();
        setTitlePaddingTop(rlTop);
        initView();
        bindListeners();
    }

    private void bindListeners() {
        /* 返回按钮点击 */
        RxView.clicks(ivBack)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        finish();
                    }
                });
    }


    private void initView() {

    }

    /**
     * Starts the screen with no extras, and none are read.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, TipsListActivity.class);
        context.startActivity(intent);
    }
}
