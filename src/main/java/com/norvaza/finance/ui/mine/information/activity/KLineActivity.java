/*
 * Debug screen whose three text views each open KLineListActivity with a different integer, 95, 96
 * or 90; the back button closes it.
 */
package com.norvaza.finance.ui.mine.information.activity;

import android.view.View;

import com.norvaza.finance.R;
import com.norvaza.finance.databinding.ActivityKLineBinding;
import com.norvaza.finance.ui.base.DataBindingActivity;

//用于开发调试使用
public class KLineActivity extends DataBindingActivity<ActivityKLineBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_k_line;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitlePaddingTop(binding.includedLayout.titleBar);
        // The included title is cleared to an empty string.
        binding.includedLayout.titleText.setText("");
        binding.includedLayout.backButton.setOnClickListener(this::onBackClick);
        binding.changeText.setOnClickListener(this::openKLineList95);
        binding.priceText.setOnClickListener(this::openKLineList96);
        binding.titleText.setOnClickListener(this::openKLineList90);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Each handler passes its own fixed integer straight to KLineListActivity.start; the screen
     * keeps no state of its own.
     */
    private void openKLineList95(View view) {
        KLineListActivity.start(this, 95);
    }

    private void openKLineList96(View view) {
        KLineListActivity.start(this, 96);
    }

    private void openKLineList90(View view) {
        KLineListActivity.start(this, 90);
    }
}
