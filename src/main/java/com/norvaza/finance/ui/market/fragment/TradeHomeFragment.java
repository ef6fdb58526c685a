/*
 * Trading home screen: a tab strip over a view pager that holds a simulated-trading page and,
 * unless the app version matches the stored examine version, a live-trading page. setupViews
 * builds the pages and titles, attaches the pager to the tabs, starts on the last page and gives
 * every tab a custom text view. The listeners in initListener keep that text styled. The selected
 * tab is 24sp bold and the others are smaller. During a drag, the two neighbouring tabs change
 * size in step with the scroll offset.
 */
package com.norvaza.finance.ui.market.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.TabFragmentAdapter;
import com.norvaza.finance.ui.base.ChildIndexFragment;
import com.norvaza.finance.utils.H5UrlBuilder;
import com.norvaza.libbase.utils.AppUtils;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.prefs.PreferenceUtil;

/**
 * 交易首页.
 */
public class TradeHomeFragment extends ChildIndexFragment {

    RelativeLayout topLayout;
    TabLayout tabLayout;
    ViewPager viewPager;

    /**
     * 创建交易首页.
     *
     * @param index 子页面索引
     * @return TradeHomeFragment
     */
    public static TradeHomeFragment newInstance(int index) {
        // Stores the index under "childIndex" in the arguments.
        Bundle buddle = new Bundle();
        buddle.putInt("childIndex", index);
        TradeHomeFragment tradeHomeFragment = new TradeHomeFragment();
        tradeHomeFragment.setArguments(buddle);
        return tradeHomeFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_trade_home;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        topLayout = (RelativeLayout) view.findViewById(R.id.rl_top);
        tabLayout = (TabLayout) view.findViewById(R.id.tl_trade);
        viewPager = (ViewPager) view.findViewById(R.id.vp);
    }

    @Override
    public void initListener() {
        super.initListener();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_item);
                // getTextSize reports pixels, so the target is converted with sp2px, and the size
                // is reset only when a drag left it away from 24sp.
                if (textView.getTextSize() != DensityUtils.sp2px(mContext, 24.0F)) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                }
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // Selected and unselected tabs use the same colour, so size and bold weight alone
                // mark the current tab.
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_ffffff_to_c9c9d1));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_item);
                // Tabs that are not current start at 18sp from setupViews, but after the first
                // selection change they use 15sp.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_ffffff_to_c9c9d1));
                // A null typeface returns the text to the default, non-bold face.
                textView.setTypeface(null);
            }
        });


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The last page has no following tab, and getTabAt(position + 1) would return null.
                if (position == tabLayout.getTabCount() - 1) {
                    return;
                }
                TextView currentView = (TextView) tabLayout.getTabAt(position).getCustomView().findViewById(R.id.tv_item);
                TextView nextView = (TextView) tabLayout.getTabAt(position + 1).getCustomView().findViewById(R.id.tv_item);
                // The offset positionOffset runs from 0 to 1, so the current tab shrinks from 24 to
                // 15sp while the next grows from 15 to 24sp. At positionOffset = 0.5 both are 19.5sp.
                currentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24 - 9 * positionOffset);
                nextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15 + 9 * positionOffset);
                // Every other tab is forced to 15sp, so a fling across several pages leaves no tab
                // stuck at an in-between size.
                for (int j = 0; j < tabLayout.getTabCount(); j++) {
                    if (j != position && j != position + 1) {
                        TextView textView = (TextView) tabLayout.getTabAt(j).getCustomView().findViewById(R.id.tv_item);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
            }
        });

    }


    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        applyStatusBarPadding(topLayout);

        List<Fragment> fragments = new ArrayList<>();

        String titles[];
        // Reads the stored examineVersion and the app version name; the name is cut at its first
        // '-', so a name of the form A-B is compared as A.
        String examineVersion = PreferenceUtil.getString(mContext, "examineVersion", "");
        String versionName = AppUtils.getVersionName(mContext);
        if (!TextUtils.isEmpty(versionName)) {
            if (versionName.contains("-")) {
                versionName = versionName.split("-")[0];
            }
            // A match offers only the simulated page, and any other version adds the live page as
            // a second tab. An empty version name also gives only the simulated page.
            if (versionName.equals(examineVersion)) {
                titles = new String[]{"模拟"};
                fragments.add(LoginRequiredWebFragment.newInstance(AppConstants.SIMULATE_TRADE_URL));
            } else {
                titles = new String[]{"模拟", "实盘"};
                fragments.add(LoginRequiredWebFragment.newInstance(AppConstants.SIMULATE_TRADE_URL));
                fragments.add(TradeFragment.newInstance(H5UrlBuilder.buildIndexUrl(mContext)));
            }
        } else {
            titles = new String[]{"模拟"};
            fragments.add(LoginRequiredWebFragment.newInstance(AppConstants.SIMULATE_TRADE_URL));
        }


        TabFragmentAdapter adapter = new TabFragmentAdapter(getChildFragmentManager(), fragments, Arrays.asList(titles));
        viewPager.setAdapter(adapter);
        // An off-screen limit equal to the page count keeps every page's fragment alive while the
        // user switches tabs.
        viewPager.setOffscreenPageLimit(fragments.size());

        // Starts on the last page: the live tab when there are two pages, the simulated tab when
        // there is only one.
        viewPager.setCurrentItem(fragments.size() - 1);

        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // setupWithViewPager creates one tab per adapter title, and the loop below fits each of
        // those tabs with a custom view.
        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // Both listeners look up tv_item inside this custom view, so every tab needs it.
            tab.setCustomView(R.layout.layout_menu_market);
            TextView textView = tab.getCustomView().findViewById(R.id.tv_item);
            // The starting tab gets the same 24sp bold style that onTabSelected applies.
            if (i == viewPager.getCurrentItem()) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_ffffff_to_c9c9d1));
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_ffffff_to_c9c9d1));
            }
            textView.setText(titles[i]);
        }


    }

}
