/*
 * Shows one stock's financial statements as four swipeable tabs. start() packs the stock name,
 * code and a starting tab index into the Intent. onCreate reads them back, titles the page with
 * the name, and builds one fragment per tab, each given the same name and code. The tab strip is
 * then tied to the pager so taps and swipes stay in step.
 */
package com.norvaza.finance.ui.market.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.TabPagerAdapter;
import com.norvaza.finance.base.BaseActivity;
import com.norvaza.finance.ui.market.fragment.CashFlowFragment;
import com.norvaza.finance.ui.market.fragment.MainIndexFragment;
import com.norvaza.finance.ui.market.fragment.ProfitTableFragment;
import com.norvaza.finance.ui.market.fragment.PropertyFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainIndexActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private String stockName;
    private String stockCode;

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    /**
     * type is the zero-based tab to open first, from 0 for the main indicators up to 3 for the
     * cash flow statement.
     */
    public static void start(Context context, String stockName, String stockCode, int type) {
        Intent intent = new Intent(context, MainIndexActivity.class);
        intent.putExtra("stockName", stockName);
        intent.putExtra("stockCode", stockCode);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private void initViewPager() {
        // Titles and fragments are matched by position, so the two lists must keep the same order
        // and length.
        List<String> tabTitle = Arrays.asList("主要指标", "利润表",
                "资产负债表", "现金流量表");
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(MainIndexFragment.newInstance(stockName,stockCode));
        fragmentList.add(ProfitTableFragment.newInstance(stockName,stockCode));
        fragmentList.add(PropertyFragment.newInstance(stockName,stockCode));
        fragmentList.add(CashFlowFragment.newInstance(stockName,stockCode));
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragmentList, tabTitle,this));
        // A limit equal to the tab count keeps all four fragments alive, so switching tabs does
        // not recreate them.
        viewPager.setOffscreenPageLimit(tabTitle.size());
        int type = getIntent().getIntExtra("type", 0);
        // ViewPager clamps an out-of-range index to the nearest valid page, and a missing extra
        // gives 0, the first tab.
        viewPager.setCurrentItem(type);

        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stockCode = getIntent().getStringExtra("stockCode");
        stockName = getIntent().getStringExtra("stockName");
        // The views are used right after super.onCreate, so the base class must have inflated and
        // bound them by then; a missing stockName extra shows as the text null before the suffix.
        tvTitle.setText(stockName + "-主要指标");
        initViewPager();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_index;
    }
}
