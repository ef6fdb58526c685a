/*
 * Builds a two-page pager, limit-up first and limit-down second, and links the tabs to it. The
 * screen opens on the page chosen by the position extra. Both entry points that take no position
 * start on limit-up.
 */
package com.norvaza.finance.ui.market.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.TabPagerAdapter;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.ui.market.fragment.LimitStockListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Limit strength: a limit-up and a limit-down page, each a LimitStockListFragment. The
 * "position" extra is the row tapped on the home card: rows 0 to 2 are limit-up figures, rows 3
 * to 5 limit-down ones.
 */
public class RiseLimitStrengthActivity extends BaseActivity2 {

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    public static void start(Context context) {
        start(context, 0);
    }

    public static void start(Context context, int position) {
        Intent intent = new Intent(context, RiseLimitStrengthActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    public static void launch(Context context) {
        start(context, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rise_limit_strength;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar();
        setTitlePaddingTop(rlTop);
        List<Fragment> fragments = new ArrayList<>();
        // The fragments are added in the same order as the two tab titles passed to the adapter
        // below.
        fragments.add(LimitStockListFragment.newInstance(0));
        fragments.add(LimitStockListFragment.newInstance(1));
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList("涨停", "跌停"), this));
        tabLayout.setupWithViewPager(viewPager);
        // Positions below 3, negatives included, open page 0. Positions of 3 and above open page
        // 1, so position 4 lands on limit-down.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0) < 3 ? 0 : 1);
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }
}
