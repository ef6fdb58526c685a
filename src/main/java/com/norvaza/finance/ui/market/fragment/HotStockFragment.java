/*
 * Builds a four-page tabbed pager of limit-move stock lists and opens RiseLimitStrengthActivity
 * from the more icon. setupViews creates the child fragments in the same order as the titles and
 * wraps them in a TabPagerAdapter on the child fragment manager. It attaches the tab strip only
 * after the pager has its adapter, so the tabs are built from the adapter's pages.
 */
package com.norvaza.finance.ui.market.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.norvaza.common.ui.base.CommonBaseFragment;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.TabPagerAdapter;
import com.norvaza.finance.ui.market.activity.RiseLimitStrengthActivity;
import com.norvaza.finance.widget.NoScrollViewPager;
import com.norvaza.finance.widget.tablayout.VarietyTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HotStockFragment extends CommonBaseFragment {

    @BindView(R.id.v_devider)
    View vDevider;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tab_layout)
    VarietyTabLayout tabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;

    public static HotStockFragment newInstance() {
        HotStockFragment fragment = new HotStockFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupViews(View rootView, Bundle savedInstanceState) {
        // Titles and fragments are paired by index, so a new tab needs an entry at the same
        // position in both lists. The integer given to each newInstance is passed through
        // unchanged and selects that page's list.
        List<String> titles = Arrays.asList("涨停股", "涨停打开","连续涨停", "跌停打开");
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(RiseLimitStockFragment.newInstance(1));
        fragmentList.add(RiseLimitOpenFragment.newInstance(5));
        fragmentList.add(RiseLimitStockFragment.newInstance(3));
        fragmentList.add(RiseLimitOpenFragment.newInstance(6));

        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragmentList, titles, context);
        viewpager.setAdapter(tabPagerAdapter);
        // The offscreen limit equals the page count (4), so every page stays alive once created
        // and switching tabs doesn't rebuild it.
        viewpager.setOffscreenPageLimit(titles.size());
        viewpager.setCurrentItem(0);

        // fixed tab mode, fill gravity
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Must come after setAdapter, because setupWithViewPager creates the tabs from the
        // adapter's current pages.
        tabLayout.setupWithViewPager(viewpager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hot_stock;
    }

    /**
     * Clicks on iv_more reach this method through the companion binding class.
     */
    @OnClick(R.id.iv_more)
    public void more() {
        RiseLimitStrengthActivity.launch(context);
    }


}
