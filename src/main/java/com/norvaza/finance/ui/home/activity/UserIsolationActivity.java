/*
 * Shows a page with an emptied title whose back button just finishes the activity;
 * AppCenterActivity opens it through start when setAppCenterRefreshing receives false.
 */
package com.norvaza.finance.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norvaza.finance.R;
import com.norvaza.finance.databinding.ActivityUserIsolationLayoutBinding;
import com.norvaza.finance.ui.base.DataBindingActivity;

public class UserIsolationActivity extends DataBindingActivity<ActivityUserIsolationLayoutBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_isolation_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        // The title bar comes from an included layout, so its views are reached through
        // includedBinding.
        setTitlePaddingTop(binding.includedBinding.titleLayout);
        binding.includedBinding.titleText.setText("");
        binding.includedBinding.backButton.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        finish();
    }

    /**
     * Launches with a plain intent and no extras, so the page needs no input.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, UserIsolationActivity.class);
        mContext.startActivity(intent);
    }

}
