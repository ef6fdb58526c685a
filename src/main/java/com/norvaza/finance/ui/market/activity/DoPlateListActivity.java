/*
 * Builds a screen of stocks grouped by how they hit the daily price limit, shown in three tabs
 * backed by one fragment class that takes indices 0, 1 and 2, for a chosen trading day. On create,
 * the presenter loads a list of trading dates, and showTradeDate takes the last date as the
 * default and requests all three stock lists for it. Picking another date in the calendar web
 * fragment arrives as a TradeDateEvent, which hides the calendar and requests the lists again. The
 * field plateDate holds the latest requested date so that late replies for older dates are
 * dropped. Filter choices from the popup are sent on as events.
 */
package com.norvaza.finance.ui.market.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.FragmentUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.TabFragmentAdapter;
import com.norvaza.finance.bean.eventmodel.DismissEvent;
import com.norvaza.finance.bean.eventmodel.DoPlateScreenDataEvent;
import com.norvaza.finance.bean.eventmodel.TradeDateEvent;
import com.norvaza.finance.bean.eventmodel.UpDownNumEvent;
import com.norvaza.finance.bean.request.DoPlateRequest;
import com.norvaza.finance.bean.response.TradeDateResponse;
import com.norvaza.finance.dialog.PlateScreenPopup;
import com.norvaza.finance.ui.base.StatusBarActivity;
import com.norvaza.finance.ui.fund.fragment.WebFragment;
import com.norvaza.finance.ui.market.fragment.RiseLimitPlateFragment;
import com.norvaza.finance.ui.market.presenter.TradeDatePresenter;
import com.norvaza.finance.utils.DisplayUtils;
import com.norvaza.libbase.utils.DateUtils;
import com.norvaza.security.DataClient;
import com.norvaza.security.bean.vo.SortUpDownLimitInfo;
import com.norvaza.security.listener.RequestCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.contract.TradeDateContract;

public class DoPlateListActivity extends StatusBarActivity<TradeDateContract.Presenter> implements TradeDateContract.View2 {

    RelativeLayout topLayout;

    TextView screenView;

    ImageView backView;

    TabLayout tabLayout;

    ViewPager viewPager;

    FrameLayout tradeFrame;

    LinearLayout screenTimeLayout;

    View webViewBg;

    TextView dateView;

    ImageView searchView;

    private List<String> tabTitles;

    private PlateScreenPopup screenDialog;
    private WebFragment fundFragment;
    private RiseLimitPlateFragment limitUpFragment;
    private RiseLimitPlateFragment continuousLimitUpFragment;
    private RiseLimitPlateFragment limitOpenFragment;
    /**
     * Trading dates from the presenter; empty until the first load succeeds, and the last element
     * is treated as the default date.
     */
    private List<Integer> dateList = new ArrayList<>();
    /**
     * True while a date-list load is running; set by requestDateList and cleared by showTradeDate
     * or showError, so clicks on the date picker are refused meanwhile.
     */
    private boolean requesting = false;
    /**
     * The date most recently passed to requestPlateData; the callbacks compare against it to
     * discard stale responses.
     */
    private String plateDate;

    /**
     * Recolours every tab's custom view so that only the tab at index gets the highlight colour
     * and a visible bottom line. This needs the custom views set in initViews, or getCustomView
     * would return null.
     */
    private void highlightTab(int index) {
        for (int i = 0; i < tabTitles.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            TextView textView = tab.getCustomView().findViewById(R.id.tv_item);
            View lineView = tab.getCustomView().findViewById(R.id.v_bottom_line);
            if (i == index) {
                textView.setTextColor(ContextCompat.getColor(this, R.color.market_red));
                lineView.setVisibility(View.VISIBLE);
            } else {
                textView.setTextColor(ContextCompat.getColor(this, R.color.color_text_middle));
                lineView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Starts three independent requests for one date, one per tab. Example: after requesting date
     * A and then date B, a reply for A that arrives late finds plateDate equal to B and is
     * ignored, so a slow old reply cannot overwrite newer data.
     */
    private void requestPlateData(String dateStr) {
        plateDate = dateStr;
        DataClient.getInstance().requestLimitUpStocks(dateStr, new RequestCallback<List<SortUpDownLimitInfo>>() {
            @Override
            public void onSuccess(List<SortUpDownLimitInfo> sortStockInfos) {
                super.onSuccess(sortStockInfos);
                if (!dateStr.equals(plateDate)) return;
                limitUpFragment.setStocks(sortStockInfos);
            }
        });
        DataClient.getInstance().requestContinuousLimitUpStocks(dateStr, new RequestCallback<List<SortUpDownLimitInfo>>() {
            @Override
            public void onSuccess(List<SortUpDownLimitInfo> sortStockInfos) {
                super.onSuccess(sortStockInfos);
                if (!dateStr.equals(plateDate)) return;
                continuousLimitUpFragment.setStocks(sortStockInfos);
            }
        });
        DataClient.getInstance().requestLimitOpenStocks(dateStr, new RequestCallback<List<SortUpDownLimitInfo>>() {
            @Override
            public void onSuccess(List<SortUpDownLimitInfo> sortStockInfos) {
                super.onSuccess(sortStockInfos);
                if (!dateStr.equals(plateDate)) return;
                limitOpenFragment.setStocks(sortStockInfos);
            }
        });
    }

    private void requestDateList() {
        // The presenter is asked for the date list with a request built from 500; the answer comes
        // back through showTradeDate or showError.
        presenter.loadPlate(new DoPlateRequest(500));
        requesting = true;
    }

    private void initViews() {
        backView.setOnClickListener(this::onBackClick);

        screenView.getPaint().setFlags( Paint.UNDERLINE_TEXT_FLAG );

        // Tab order must match the fragment order below and the indices 0–2 used by
        // setTabItemNumEvent.
        tabTitles = new ArrayList<String>() {
            {
                add("涨停板");
                add("连续涨停");
                add("涨停打开");
            }
        };
        List<Fragment> fragmentList = new ArrayList<>();
        limitUpFragment = RiseLimitPlateFragment.newInstance(0);
        continuousLimitUpFragment = RiseLimitPlateFragment.newInstance(1);
        limitOpenFragment = RiseLimitPlateFragment.newInstance(2);
        fragmentList.add(limitUpFragment);
        fragmentList.add(continuousLimitUpFragment);
        fragmentList.add(limitOpenFragment);

        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(), fragmentList, tabTitles, this);
        viewPager.setAdapter(adapter);
        // The offscreen limit equals the tab count, so all three fragments stay alive and
        // setStocks can reach tabs that are not visible.
        viewPager.setOffscreenPageLimit(tabTitles.size());
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Each tab gets a custom view holding its title, a count label and a bottom line; only tab
        // 0 starts highlighted, since the pager opens on page 0.
        for (int i = 0; i < tabTitles.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.layout_menu_rise_limit_streight);
            TextView textView = tab.getCustomView().findViewById(R.id.tv_item);
            View lineView = tab.getCustomView().findViewById(R.id.v_bottom_line);
            if (i == 0) {
                textView.setTextColor(ContextCompat.getColor(this, R.color.market_red));
                lineView.setVisibility(View.VISIBLE);
            }
            textView.setText(tabTitles.get(i));
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int position) {
                highlightTab(position);
            }
        });

        // The calendar web fragment is added into trade_frame once here; onScreenTimeClick and the
        // event handlers only toggle the frame's visibility.
        fundFragment = WebFragment.newInstance(AppConstants.TRADE_CALENDAR_URL);
        FragmentUtils.addFragment(getSupportFragmentManager(), fundFragment, R.id.trade_frame);

        screenView.setOnClickListener(this::showScreenDialog);

        screenTimeLayout.setOnClickListener(this::onScreenTimeClick);

        RxView.clicks(searchView).subscribe(this::onSearchClick);
    }

    /**
     * A non-empty filter map turns the filter label red, while an empty one restores the default
     * colour; either way the map is posted.
     */
    private void onScreenChanged(Map<Integer, Integer> map) {
        if (!map.isEmpty()) {
            screenView.setTextColor(ContextCompat.getColor(context, R.color.color_EA2827));
        } else {
            screenView.setTextColor(ContextCompat.getColor(context, R.color.color_666666_to_9898A6));
        }
        postScreenEvent(map);
    }

    /**
     * The popup is created lazily and reused. The x offset shifts it left by 140dp minus the
     * anchor width; for example, at 3x density 140dp is 420px, so a 100px-wide anchor gives an x
     * of -320.
     */
    private void showScreenDialog(View view) {
        if (screenDialog == null) {
            screenDialog = new PlateScreenPopup(context, map -> onScreenChanged(map));
            screenDialog.setOnDismissListener(this::dismissScreenDialog);
        }
        screenDialog.showDropDownAt(view, - (DisplayUtils.dp2px(context, 140.0F) - view.getWidth()), 10);
    }

    /**
     * Refuses to open while a load is running. With no dates yet, it starts a new load instead;
     * otherwise it shows the calendar over a background view.
     */
    private void onScreenTimeClick(View view) {
        if (requesting) {
            ToastUtils.showMessage(context, "请求数据中...");
            return;
        }
        if (dateList.isEmpty()) {
            ToastUtils.showMessage(context, "请求数据中...");
            presenter.loadPlate(new DoPlateRequest(500));
        } else {
            tradeFrame.setVisibility(View.VISIBLE);
            fundFragment.showDates(dateList);
            webViewBg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setPresenter(TradeDateContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Runs when the date list arrives. The integer parsed from getUserKey is removed from the
     * list, and the last remaining date is shown and requested.
     */
    @Override
    public void showTradeDate(TradeDateResponse data) {
        requesting = false;
        // parseInt throws if the key is not a plain integer.
        int today = Integer.parseInt(DataClient.getInstance().getUserKey());
        if (data.dateList.contains(Integer.valueOf(today))) {
            // Integer.valueOf makes remove(Object) delete by value; a plain int would call
            // remove(int) and delete by index.
            data.dateList.remove(Integer.valueOf(today));
        }
        dateList = data.dateList;
        // The date label is cleared when no dates remain, and no plate request is made.
        dateView.setText(dateList.isEmpty() ? "" :
                DateUtils.convertDateFormat(data.dateList.get(data.dateList.size() - 1) + "", DateUtils.PATTERN_YMD, DateUtils.PATTERN_DATE));
        if (!dateList.isEmpty()) {
            requestPlateData(dateList.get(dateList.size() - 1) + "");
        }
    }

    @Override
    public void showError(String message) {
        requesting = false;
        ToastUtils.showMessage(context, message);
    }

    @Override
    public void bindViews() {
        super.bindViews();
        topLayout = (RelativeLayout) findViewById(R.id.rl_top);
        screenView = (TextView) findViewById(R.id.tv_screen);
        backView = (ImageView) findViewById(R.id.iv_back);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tradeFrame = (FrameLayout) findViewById(R.id.trade_frame);
        screenTimeLayout = (LinearLayout) findViewById(R.id.ll_screen_time);
        webViewBg = findViewById(R.id.webView_bg);
        dateView = (TextView) findViewById(R.id.tv_date);
        searchView = (ImageView) findViewById(R.id.iv_search);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_do_plate_list_layout;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created before initViews and requestDateList, which call into the
        // presenter field.
        new TradeDatePresenter(this);
        setTitlePaddingTop(topLayout);
        initViews();
        requestDateList();
    }

    /**
     * 让日历隐藏
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDismissEvent(DismissEvent event) {
        tradeFrame.setVisibility(View.GONE);
        webViewBg.setVisibility(View.GONE);
    }

    /**
     * 改变tab的数字
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setTabItemNumEvent(UpDownNumEvent event) {
        // The event type selects the tab whose count label is updated; types other than 0, 1 and 2
        // are ignored.
        switch (event.type) {
            case 0:
                ((TextView) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_count)).setText(String.valueOf(event.num));
                break;
            case 1:
                ((TextView) tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tv_count)).setText(String.valueOf(event.num));
                break;
            case 2:
                ((TextView) tabLayout.getTabAt(2).getCustomView().findViewById(R.id.tv_count)).setText(String.valueOf(event.num));
                break;
        }
    }

    /**
     * 接收交易日选择事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setViewPagerIndex(TradeDateEvent event) {
        tradeFrame.setVisibility(View.GONE);
        webViewBg.setVisibility(View.GONE);
        dateView.setText(DateUtils.convertDateFormat(event.tradeDate, DateUtils.PATTERN_YMD, DateUtils.PATTERN_DATE));
        requestPlateData(event.tradeDate);
    }

    private void onSearchClick(Void v) {
        SearchActivity.start(context);
    }

    private void postScreenEvent(Map<Integer, Integer> params) {
        // The map is wrapped in a DoPlateScreenDataEvent together with the constant 4 and posted
        // on the event bus.
        DoPlateScreenDataEvent event = new DoPlateScreenDataEvent(params, 4);
        EventBusUtils.postEvent(event);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, DoPlateListActivity.class);
        context.startActivity(starter);
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * On dismiss, applyScreen is called on the popup; the popup is non-null here, since this
     * listener is registered only after it is built.
     */
    private void dismissScreenDialog() {
        screenDialog.applyScreen();
    }
}
