/*
 * Hosts an ArticleListFragment under a title bar. initView sets a fixed title and a back button
 * that finishes the activity, then swaps the fragment into frame_content, passing it the testTag
 * extra.
 */
package com.norvaza.finance.ui.adviser.activity;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.norvaza.finance.R;
import com.norvaza.finance.databinding.ActivityInternalListBinding;
import com.norvaza.finance.ui.adviser.fragment.ArticleListFragment;
import com.norvaza.finance.ui.base.DataBindingActivity;

public class InternalListActivity extends DataBindingActivity<ActivityInternalListBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_internal_list;
    }

    @Override
    protected void initView() {
        super.initView();
        int testTag = getIntent().getIntExtra("testTag", 0);

        setTitlePaddingTop(binding.titleBar.titleLayout);
        binding.titleBar.tvTitle.setTextSize(17);
        binding.titleBar.tvTitle.setTextColor(getResources().getColor(R.color.color_1B1C2C));
        binding.titleBar.tvTitle.setText("内参");
        binding.titleBar.ivBack.setOnClickListener(this::onBackClick);

        // Using replace instead of add leaves frame_content holding only this fragment. The
        // testTag extra, 0 when absent, is handed to newInstance.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_content, ArticleListFragment.newInstance(testTag));
        transaction.commit();
    }

    private void onBackClick(View v) {
        finish();
    }
}
