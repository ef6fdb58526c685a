/*
 * Hosts an AdvisorMainFragment under a title bar. initView styles the bar with a fixed title and a
 * back button that finishes the activity, then places the fragment in frame_content and passes it
 * the testTag extra.
 */
package com.norvaza.finance.ui.adviser.activity;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.norvaza.finance.R;
import com.norvaza.finance.databinding.ActivityAdvisorListBinding;
import com.norvaza.finance.ui.adviser.fragment.AdvisorMainFragment;
import com.norvaza.finance.ui.base.DataBindingActivity;

public class AdvisorListActivity extends DataBindingActivity<ActivityAdvisorListBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advisor_list;
    }

    @Override
    protected void initView() {
        super.initView();
        // testTag is 0 when the launching intent carries no such extra; here it is only forwarded
        // to the fragment.
        int tag = getIntent().getIntExtra("testTag", 0);

        setTitlePaddingTop(binding.titleBar.titleLayout);
        binding.titleBar.tvTitle.setTextSize(17);
        binding.titleBar.tvTitle.setTextColor(getResources().getColor(R.color.color_1B1C2C));
        binding.titleBar.tvTitle.setText("VIP课程");
        binding.titleBar.ivBack.setOnClickListener(this::onBackClick);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_content, AdvisorMainFragment.newInstance(tag));
        transaction.commit();

    }

    private void onBackClick(View v) {
        finish();
    }
}
