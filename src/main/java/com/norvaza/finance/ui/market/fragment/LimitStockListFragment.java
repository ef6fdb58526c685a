/*
 * Shows one direction's limit counts, chosen by the type argument, above a three-tab pager of
 * RiseLimitPlateFragment2 pages. limitType is read in onCreate and drives the labels, the colors,
 * the page indices, which UpDownInfo fields are shown and the screening event. Views are bound in
 * initView. setupViews must then build tabTitles, the pages and the custom tab views before
 * selectTab, showUpDownInfo or onHiddenChanged run, because those read them. The cached DataClient
 * info and each UpDownEvent fill the today views, and requestUpDownData, rerun on every
 * ReadyCompleteEvent, fills the yesterday views.
 */
package com.norvaza.finance.ui.market.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvaza.common.ui.base.BaseFragment;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.TabFragmentAdapter;
import com.norvaza.finance.bean.eventmodel.DoPlateScreenDataEvent;
import com.norvaza.finance.dialog.PlateScreenPopup;
import com.norvaza.finance.ui.market.activity.DoPlateListActivity;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.security.DataClient;
import com.norvaza.security.bean.vo.UpDownInfo;
import com.norvaza.security.event.ReadyCompleteEvent;
import com.norvaza.security.event.UpDownEvent;
import com.norvaza.security.listener.RequestCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LimitStockListFragment extends BaseFragment {

    /**
     * Bound in initView. For either limit type, the Today views take cached or pushed counts and
     * the Yesterday views take the counts from requestUpDownData.
     */
    TextView tvRiseLimit;
    TextView tvTodayRiseLimit;
    TextView tvYesterdayRiseLimit;
    TextView tvRiseLimitSeries;
    TextView tvTodayRiseLimitSeries;
    TextView tvYesterdayRiseLimitSeries;
    TextView tvRiseLimitOpen;
    TextView tvTodayRiseOpen;
    TextView tvYesterdayRiseOpen;
    TabLayout tabLayout;
    ViewPager viewPager;
    TextView tvScreen;
    TextView tvMore;

    /**
     * Both lists are built fresh in setupViews in matching order, so index i of each belongs to
     * tab i and pager page i.
     */
    private List<String> tabTitles;
    private List<Fragment> pageFragments;
    /**
     * Created on the first screen click and reused afterwards, so the same popup instance is shown
     * every time.
     */
    private PlateScreenPopup screenPopup;
    private TabFragmentAdapter tabAdapter;
    /**
     * Set by the first failed request and cleared by any success, which caps retries at one after
     * each success.
     */
    private boolean retried;

    /**
     * 0 => 涨停   1=>跌停
     */
    private int limitType;


    /**
     * The type is stored under "type" and read back in onCreate.
     */
    public static LimitStockListFragment newInstance(int type) {
        LimitStockListFragment fragment = new LimitStockListFragment();
        Bundle data = new Bundle();
        data.putInt("type", type);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        tvRiseLimit = view.findViewById(R.id.tv_riseLimit);
        tvTodayRiseLimit = view.findViewById(R.id.tv_today_rise_limit);
        tvYesterdayRiseLimit = view.findViewById(R.id.tv_yesterday_rise_limit);
        tvRiseLimitSeries = view.findViewById(R.id.tv_rise_limit_series);
        tvTodayRiseLimitSeries = view.findViewById(R.id.tv_today_rise_limit_series);
        tvYesterdayRiseLimitSeries = view.findViewById(R.id.tv_yesterday_rise_limit_series);
        tvRiseLimitOpen = view.findViewById(R.id.tv_rise_limit_open);
        tvTodayRiseOpen = view.findViewById(R.id.tv_today_rise_open);
        tvYesterdayRiseOpen = view.findViewById(R.id.tv_yesterday_rise_open);
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.viewpager);
        tvScreen = view.findViewById(R.id.tv_screen);
        tvMore = view.findViewById(R.id.tv_more);
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle args) {
        super.onCreate(args);
        // Without arguments limitType stays 0, so a fragment made without newInstance takes every
        // type-0 branch.
        Bundle arguments = getArguments();
        if (arguments != null) {
            limitType = arguments.getInt("type");
        }
    }

    @Override
    public void onDestroyView() {
        // The adapter is detached before its fragments are cleared. The list object is emptied
        // here, and setupViews later assigns a new one.
        if (viewPager != null) {
            viewPager.setAdapter(null);
        }
        if (tabAdapter != null) {
            tabAdapter.clearFragments();
            tabAdapter = null;
        }
        if (pageFragments != null) {
            pageFragments.clear();
        }

        super.onDestroyView();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onHiddenChanged(boolean isVisible) {
        super.onHiddenChanged(isVisible);
        // The flag is passed unchanged to the current page only, which needs pageFragments and the
        // pager already set up by setupViews.
        pageFragments.get(viewPager.getCurrentItem()).onHiddenChanged(isVisible);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Swiping reaches selectTab through this listener, and tapping a tab moves the pager
        // through setupWithViewPager, so both paths restyle the tabs.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);//选中某个tab
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tvScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup and its two callbacks are built only on the first click.
                if (screenPopup == null) {
                    screenPopup = new PlateScreenPopup(mContext, new PlateScreenPopup.PlateScreenCallback() {
                        @Override
                        public void onScreenChanged(Map<Integer, Integer> params) {
                            // Any entry in params turns the screen label color_EA2827, and an
                            // empty map restores the default color. In both cases the map is then
                            // posted.
                            if (!params.isEmpty()) {
                                tvScreen.setTextColor(ContextCompat.getColor(mContext, R.color.color_EA2827));
                            } else {
                                tvScreen.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666_to_9898A6));
                            }
                            postScreenEvent(params);
                        }
                    });
                    // The dismiss callback reads the field, which is already assigned when the
                    // popup can be dismissed.
                    screenPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            screenPopup.onDismissed();
                        }
                    });
                }
                screenPopup.show(tvScreen);
            }
        });
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DoPlateListActivity.start(mContext);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpDownEvent event) {
        // A pushed event without info is ignored and the shown counts stay.
        if (event.upDownInfo != null) {
            showUpDownInfo(event.upDownInfo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOasisStateChange(ReadyCompleteEvent event) {
        // Each ReadyCompleteEvent sends a new request, which on success fills the yesterday views.
        requestUpDownData();
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        // setFlags replaces all paint flags with just the underline flag, so any other flags such
        // as anti-aliasing are cleared.
        tvScreen.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // For type 1 the three header labels get the down wording and the die_ban_bg background,
        // and all six count views turn market_green. Type 0 keeps the layout's own labels and
        // colors.
        if (limitType == 1) {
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

        pageFragments = new ArrayList<>();
        if (limitType == 1) {
            tabTitles = new ArrayList<String>() {{
                add("跌停板");
                add("连续跌停");
                add("跌停打开");
            }};
            // Down pages get indices 3 to 5 with a second argument of 1, and up pages get 0 to 2
            // with 0. For example, the second down tab holds newInstance(4, 1).
            for (int i = 3; i < 6; i++) {
                pageFragments.add(RiseLimitPlateFragment2.newInstance(i, 1));
            }
        } else {
            tabTitles = new ArrayList<String>() {{
                add("涨停板");
                add("连续涨停");
                add("涨停打开");
            }};
            for (int i = 0; i < 3; i++) {
                pageFragments.add(RiseLimitPlateFragment2.newInstance(i, 0));
            }
        }
        // Running setupViews again on the same instance drops the previous adapter's fragments
        // before a new adapter is made.
        if (tabAdapter != null) {
            tabAdapter.clearFragments();
            tabAdapter = null;
        }
        tabAdapter = new TabFragmentAdapter(getChildFragmentManager(), pageFragments, tabTitles);
        viewPager.setAdapter(tabAdapter);
        // The limit equals the tab count, 3, which is more than the two pages that can ever be
        // away from the current one, so all three pages stay created.
        viewPager.setOffscreenPageLimit(tabTitles.size());
        // setupWithViewPager builds the tabs from the adapter, so the custom views below must be
        // set after this call.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        for (int i = 0; i < tabTitles.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.layout_rise_limit);
            TextView tabItem = tab.getCustomView().findViewById(R.id.tv_item);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabItem.getLayoutParams();
            // Margins space the three tab labels unevenly: 15 dp right of tab 0, 10 dp right of
            // tab 1 and 5 dp left of tab 2. dp2px converts each value to pixels for the screen
            // density.
            if (i == 0) {
                params.rightMargin = DensityUtils.dp2px(mContext, 15.0F);
            } else if (i == 1) {
                params.rightMargin = DensityUtils.dp2px(mContext, 10.0F);
            } else {
                params.leftMargin = DensityUtils.dp2px(mContext, 5.0F);
            }
            tabItem.setLayoutParams(params);
            tabItem.setText(tabTitles.get(i));
        }
        // The pager starts on page 0 without a page-change callback, so the first tab is styled as
        // selected here.
        selectTab(0);
    }

    private void selectTab(int position) {
        // Every tab is restyled on each call. The selected tab gets white text on the red shape
        // for type 0 or the green shape otherwise. The others get color_text_light on the plain
        // shape.
        for (int i = 0; i < tabTitles.size(); i++) {
            TextView text = tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_item);
            if (i == position) {
                text.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                if (limitType == 0) {
                    text.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_limit_plate_red));
                } else {
                    text.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_limit_plate_green));
                }
            } else {
                text.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_light));
                text.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_limit_plate));
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        requestUpDownData();
        // The request goes out first. Then any info DataClient already holds fills the today views
        // at once, without waiting for an UpDownEvent.
        UpDownInfo upDownInfo = DataClient.getInstance().getUpDownInfo();
        if (upDownInfo != null) {
            showUpDownInfo(upDownInfo);
        }
    }

    private void showUpDownInfo(UpDownInfo upDownInfo) {
        // Only the today count views are written here. The tab loops reset labels 0 to 2 to the
        // same titles setupViews gave them.
        if (limitType == 0) {//涨停
            tvTodayRiseLimit.setText(upDownInfo.upLimit + "");
            tvTodayRiseLimitSeries.setText(upDownInfo.upLimitSeries + "");
            tvTodayRiseOpen.setText(upDownInfo.upLimitOpen + "");
            for (int i = 0; i < tabTitles.size(); i++) {
                TextView text = tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_item);
                if (i == 0) {
                    text.setText("涨停板");
                } else if (i == 1) {
                    text.setText("连续涨停");
                } else if (i == 2) {
                    text.setText("涨停打开");
                }
            }
        } else {//跌停
            tvTodayRiseLimit.setText(upDownInfo.downLimit + "");
            tvTodayRiseLimitSeries.setText(upDownInfo.downLimitSeries + "");
            tvTodayRiseOpen.setText(upDownInfo.downLimitOpen + "");
            for (int i = 0; i < tabTitles.size(); i++) {
                TextView text = tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_item);
                if (i == 0) {
                    text.setText("跌停板");
                } else if (i == 1) {
                    text.setText("连续跌停");
                } else if (i == 2) {
                    text.setText("跌停打开");
                }
            }
        }
    }

    /**
     * Results go to refreshLimitViews and the yesterday views, unlike the cached or pushed info,
     * which goes to showUpDownInfo.
     */
    private void requestUpDownData() {
        //请求涨停 昨日涨停数据
        DataClient.getInstance().requestUpDownInfo(new RequestCallback<UpDownInfo>() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                // A failure asks again at once, once until a request succeeds.
                if (!retried) {
                    // Trace: a failure followed by another failure sends two requests and stops. A
                    // failure, then a success, then a failure gives one more retry, because the
                    // success cleared the flag.
                    retried = true;
                    requestUpDownData();
                }
            }

            @Override
            public void onSuccess(UpDownInfo data) {
                super.onSuccess(data);
                retried = false;
                // Nothing is shown when the body is null or the fragment has no activity. The
                // update is posted to the UI thread so views change there whatever thread the
                // callback runs on.
                if (data != null && getActivity() != null) {
                    getActivity().runOnUiThread(() -> refreshLimitViews(data));
                }
            }
        });
    }

    private void refreshLimitViews(UpDownInfo data) {
        // Returns without change when initView has not bound these views yet.
        if (tvYesterdayRiseLimit == null || tvYesterdayRiseOpen == null || tvYesterdayRiseLimitSeries == null) {
            return;
        }
        // Type 0 shows the up fields, and any other type shows the down fields.
        if (limitType == 0) {
            tvYesterdayRiseLimit.setText(data.upLimit + "");
            tvYesterdayRiseLimitSeries.setText(data.upLimitSeries + "");
            tvYesterdayRiseOpen.setText(data.upLimitOpen + "");
        } else {
            tvYesterdayRiseLimit.setText(data.downLimit + "");
            tvYesterdayRiseLimitSeries.setText(data.downLimitSeries + "");
            tvYesterdayRiseOpen.setText(data.downLimitOpen + "");
        }
    }


    private void postScreenEvent(Map<Integer, Integer> params) {
        // Subscribers get the filter map together with limitType, so a screening change carries
        // this fragment's direction.
        EventBusUtils.post(new DoPlateScreenDataEvent(params, limitType));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_limit_plate;
    }

}
