/*
 * Shows either limit-up or limit-down board counts. The "type" argument chooses which, and the
 * choice is fixed once. The screen has a summary column pair and a three-tab pager of child lists.
 * onCreate reads the type before setupViews builds the labels, colours, tab titles and child
 * fragments, and initData then binds cached quote data and starts a request. Today's counts come
 * from QuoteManager's cached UpDownInfo and from UpDownEvent posts, which also rewrite the tab
 * labels with counts. The request callback fills the yesterday views. The retried flag is shared
 * by every request, so a failure leads to one immediate retry until a request succeeds.
 */
package com.norvaza.finance.ui.market.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.norvaza.common.ui.base.CommonBaseFragment;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.TabPagerAdapter;
import com.norvaza.finance.ui.market.activity.RiseLimitAnalyzeActivity;
import com.norvaza.security.QuoteManager;
import com.norvaza.security.bean.vo.UpDownInfo;
import com.norvaza.security.event.ReadyCompleteEvent;
import com.norvaza.security.event.UpDownEvent;
import com.norvaza.security.listener.SortInfoCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 涨停板
 */
public class LimitPlateFragment extends CommonBaseFragment {

    @BindView(R.id.tv_yesterday_rise_limit)
    TextView tvYesterdayRiseLimit;

    @BindView(R.id.tv_riseLimit)
    TextView tvRiseLimit;

    @BindView(R.id.tv_today_rise_limit)
    TextView tvTodayRiseLimit;


    @BindView(R.id.tv_rise_limit_series)
    TextView tvRiseLimitSeries;

    @BindView(R.id.tv_today_rise_limit_series)
    TextView tvTodayRiseLimitSeries;


    @BindView(R.id.tv_yesterday_rise_limit_series)
    TextView tvYesterdayRiseLimitSeries;

    @BindView(R.id.tv_rise_limit_open)
    TextView tvRiseLimitOpen;

    @BindView(R.id.tv_today_rise_open)
    TextView tvTodayRiseOpen;

    @BindView(R.id.tv_yesterday_rise_open)
    TextView tvYesterdayRiseOpen;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Three titles, built in setupViews. selectTab and bindUpDownInfo loop over its size and call
     * getCustomView on each tab, so both rely on setupViews having run first.
     */
    private List<String> tabTitles;
    /**
     * Child pages in tab order. Index i here is also page i of the pager and tab i of the tab
     * layout.
     */
    private List<Fragment> tabFragments;
    private TabPagerAdapter pagerAdapter;

    /**
     * setupViews tests this for 1, while selectTab, bindUpDownInfo and the yesterday update test
     * it for 0. So only 0 and 1 give one consistent look.
     */
    private int fragmentType;
    /**
     * Set by a failed request and cleared by a successful one. It is one field for all requests,
     * not one per call.
     */
    private boolean retried;

    /**
     * The "type" key must match the one read in onCreate(); 0 shows limit-up data, 1 shows limit-down
     * data.
     */
    public static LimitPlateFragment newInstance(int type) {
        LimitPlateFragment fragment = new LimitPlateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Restyles every tab's tv_item, not just the two that changed. The selected tab gets white
     * text on a red background for type 0 and a green one otherwise; the others get light text on
     * the neutral shape. For example, position 1 with type 0 makes tab 1 white on red and tabs 0
     * and 2 plain.
     */
    private void selectTab(int position) {
        for (int i = 0; i < tabTitles.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View view = tab.getCustomView();
            TextView tvItem = view.findViewById(R.id.tv_item);
            if (i == position) {
                tvItem.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                if (fragmentType == 0) {
                    tvItem.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_limit_plate_red));
                } else {
                    tvItem.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_limit_plate_green));
                }
            } else {
                tvItem.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_light));
                tvItem.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_limit_plate));
            }
        }
    }

    /**
     * Writes today's three counts into the summary views and appends them to the tab labels. It
     * uses the up* fields for type 0 and the down* fields for any other type. For example, upLimit
     * 42 with type 0 turns tab 0's label into 涨停板(42). This replaces the plain titles that
     * setupViews wrote.
     */
    private void bindUpDownInfo(UpDownInfo upDownInfo) {

        if (fragmentType == 0) {
            // Concatenating with "" makes a String, so setText never treats the number as a
            // resource id.
            tvTodayRiseLimit.setText(upDownInfo.upLimit + "");
            tvTodayRiseLimitSeries.setText(upDownInfo.upLimitSeries + "");
            tvTodayRiseOpen.setText(upDownInfo.upLimitOpen + "");
            for (int i = 0; i < tabTitles.size(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                View view = tab.getCustomView();
                TextView tvItem = view.findViewById(R.id.tv_item);
                // The branch on i ties each count to the title order built in setupViews: 0 is the
                // board, 1 the series, 2 the opened count.
                if (i == 0) {
                    tvItem.setText("涨停板" + "(" + upDownInfo.upLimit + ")");
                } else if (i == 1) {
                    tvItem.setText("连续涨停" + "(" + upDownInfo.upLimitSeries + ")");
                } else if (i == 2) {
                    tvItem.setText("涨停打开" + "(" + upDownInfo.upLimitOpen + ")");
                }
            }
        } else {
            tvTodayRiseLimit.setText(upDownInfo.downLimit + "");
            tvTodayRiseLimitSeries.setText(upDownInfo.downLimitSeries + "");
            tvTodayRiseOpen.setText(upDownInfo.downLimitOpen + "");
            for (int i = 0; i < tabTitles.size(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                View view = tab.getCustomView();
                TextView tvItem = view.findViewById(R.id.tv_item);
                if (i == 0) {
                    tvItem.setText("跌停板" + "(" + upDownInfo.downLimit + ")");
                } else if (i == 1) {
                    tvItem.setText("连续跌停" + "(" + upDownInfo.downLimitSeries + ")");
                } else if (i == 2) {
                    tvItem.setText("跌停打开" + "(" + upDownInfo.downLimitOpen + ")");
                }
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Keeps tab highlighting in step with swipes. Tapping a tab also changes the page through
        // setupWithViewPager, so both paths end in selectTab.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                selectTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_limit_plate;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // If getArguments() is null or has no "type" entry, fragmentType stays 0 and the fragment shows
        // limit-up data.
        Bundle bundle1 = getArguments();
        if (bundle1 != null) {
            fragmentType = bundle1.getInt("type");
        }
    }

    /**
     * For type 1 it relabels the three summary rows with limit-down wording, swaps their
     * backgrounds and turns the six count views green. Type 0 keeps the layout's own text and
     * colours.
     */
    @Override
    public void setupViews(View view, Bundle bundle) {
        if (fragmentType == 1) {
            tvRiseLimit.setText("跌停板");
            tvRiseLimitSeries.setText("连续跌停");
            tvRiseLimitOpen.setText("跌停打开");


            tvRiseLimit.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.die_ban_bg));
            tvRiseLimitSeries.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.die_ban_bg));
            tvRiseLimitOpen.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.die_ban_bg));

            tvYesterdayRiseLimit.setTextColor(ContextCompat.getColor(mContext, R.color.market_green));
            tvTodayRiseLimit.setTextColor(ContextCompat.getColor(mContext, R.color.market_green));
            tvYesterdayRiseLimitSeries.setTextColor(ContextCompat.getColor(mContext, R.color.market_green));
            tvTodayRiseLimitSeries.setTextColor(ContextCompat.getColor(mContext, R.color.market_green));
            tvYesterdayRiseOpen.setTextColor(ContextCompat.getColor(mContext, R.color.market_green));
            tvTodayRiseOpen.setTextColor(ContextCompat.getColor(mContext, R.color.market_green));

        }

        // Type 1 creates children with first arguments 3 to 5, and type 0 with 0 to 2. Each child
        // also gets fragmentType, so the six possible children have distinct first arguments 0 to
        // 5.
        tabFragments = new ArrayList<>();
        if (fragmentType == 1) {
            tabTitles = new ArrayList<String>() {
                {
                    add("跌停板");
                    add("连续跌停");
                    add("跌停打开");
                }
            };
            for (int i = 3; i < 6; i++) {
                tabFragments.add(RiseLimitPlateFragment3.newInstance(i, fragmentType));
            }
        } else {
            tabTitles = new ArrayList<String>() {
                {
                    add("涨停板");
                    add("连续涨停");
                    add("涨停打开");
                }
            };
            for (int i = 0; i < 3; i++) {
                tabFragments.add(RiseLimitPlateFragment3.newInstance(i, fragmentType));
            }
        }
        // An adapter still held from an earlier setupViews call is released before it is replaced.
        if (pagerAdapter != null) {
            pagerAdapter.release();
            pagerAdapter = null;
        }
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), tabFragments, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        // An offscreen limit equal to the tab count keeps all three children alive, so switching
        // tabs never recreates them.
        viewPager.setOffscreenPageLimit(tabTitles.size());
        // setupWithViewPager rebuilds the tabs from the adapter's titles, so the custom views
        // below must be set after this call or they would be lost.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        // Each tab gets the layout_rise_limit view with its title. Tab 0 gets a 15dp right margin,
        // tab 1 a 10dp right margin, and every later tab a 5dp left margin.
        for (int i = 0; i < tabTitles.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.layout_rise_limit);
            View view1 = tab.getCustomView();
            TextView tvItem = view1.findViewById(R.id.tv_item);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvItem.getLayoutParams();
            if (i == 0) {
                params.rightMargin = DensityUtils.dp2px(mContext, 15);
            } else if (i == 1) {
                params.rightMargin = DensityUtils.dp2px(mContext, 10);
            } else {
                params.leftMargin = DensityUtils.dp2px(mContext, 5);
            }
            tvItem.setLayoutParams(params);
            tvItem.setText(tabTitles.get(i));
        }
        // Styles tab 0 as selected to match the pager's first page, because onPageSelected is not
        // called for the initial page.
        selectTab(0);
    }

    @Override
    public void onDestroyView() {
        // The pager drops the adapter before it is released. The child list is emptied next, and
        // super.onDestroyView() runs last.
        if(viewPager!=null)
            viewPager.setAdapter(null);
        if (pagerAdapter != null) {
            pagerAdapter.release();
            pagerAdapter = null;
        }
        if(tabFragments != null)
            tabFragments.clear();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Forwards hidden only to the child of the current page; the pager index and the tabFragments
        // index match.
        tabFragments.get(viewPager.getCurrentItem()).onHiddenChanged(hidden);
    }

    /**
     * Opens the analysis screen. The binding wires it through a debounced click listener.
     */
    @OnClick(R.id.iv_rise_limit_analyze)
    public void goRiseLimtAnalyze() {
        RiseLimitAnalyzeActivity.start(mContext);
    }

    /**
     * Runs on the main thread, so it can touch views directly. A null upDownInfo is ignored and
     * leaves the last counts shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpDownEvent upDownEvent) {
        if (upDownEvent.upDownInfo != null) {
            bindUpDownInfo(upDownEvent.upDownInfo);
        }
    }

    /**
     * Starts the request first and then shows whatever QuoteManager already caches, so today's
     * figures appear without waiting for an UpDownEvent.
     */
    @Override
    public void initData() {
        super.initData();

        loadUpDownInfo();
        UpDownInfo upDownInfo = QuoteManager.getInstance().getUpDownInfo();
        if (upDownInfo != null) {
            bindUpDownInfo(upDownInfo);
        }
    }

    /**
     * Repeats the request when ReadyCompleteEvent is posted, which refreshes the yesterday views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOasisStateChange(ReadyCompleteEvent event) {
        loadUpDownInfo();
    }


    /**
     * Each call registers a new callback. onSuccess does not touch views itself; it posts the
     * update to the UI thread through the activity.
     */
    private void loadUpDownInfo() {
        QuoteManager.getInstance().requestUpDownInfo(new SortInfoCallback<UpDownInfo>() {
            @Override
            public void onSuccess(UpDownInfo upDownInfo) {
                super.onSuccess(upDownInfo);
                retried = false;
                // The result is posted to the UI thread, and it is dropped when getActivity() returns null.
                if (upDownInfo != null && getActivity() != null) {
                    getActivity().runOnUiThread(() -> updateYesterdayViews(upDownInfo));
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // A failure asks again at once, once until a request succeeds.
                if (!retried) {
                    retried = true;
                    loadUpDownInfo();
                }
            }

            // The null checks skip the update once the bindings have been cleared, because the
            // posted runnable can run after the view is destroyed.
            private void updateYesterdayViews(UpDownInfo upDownInfo) {
                if (tvYesterdayRiseLimit != null && tvYesterdayRiseOpen != null && tvYesterdayRiseLimitSeries != null) {
                    if (fragmentType == 0) {
                        tvYesterdayRiseLimit.setText(upDownInfo.upLimit + "");
                        tvYesterdayRiseLimitSeries.setText(upDownInfo.upLimitSeries + "");
                        tvYesterdayRiseOpen.setText(upDownInfo.upLimitOpen + "");
                    } else {
                        tvYesterdayRiseLimit.setText(upDownInfo.downLimit + "");
                        tvYesterdayRiseLimitSeries.setText(upDownInfo.downLimitSeries + "");
                        tvYesterdayRiseOpen.setText(upDownInfo.downLimitOpen + "");
                    }
                }
            }
        });
    }

}
