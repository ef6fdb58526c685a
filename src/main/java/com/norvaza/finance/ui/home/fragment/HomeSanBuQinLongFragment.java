/*
 * Shows two five-item stock lists on the home screen, a hot list and a choice list, each in its
 * own child page. It also keeps live quote subscriptions in step with the stocks on screen.
 * onResume caches the stored check code and asks the presenter for both lists. Each reply comes
 * back through showSanBuQinLong, tagged "hot" or "optoinal". That method updates the shared
 * header, passes the rows to the matching child fragment and swaps that list's subscribed ids,
 * which later route SnapShotEvent quotes to the right child. Refresh clicks advance a per-list
 * page counter. The EventBus handlers reset counters and ids before asking for data again.
 */
package com.norvaza.finance.ui.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.FragmentListPagerAdapter2;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.eventmodel.HomeRefreshEvent;
import com.norvaza.finance.bean.eventmodel.HomeZXCRefreshEvent;
import com.norvaza.finance.bean.eventmodel.LoginOutEvent;
import com.norvaza.finance.bean.eventmodel.NormUnLockEvent;
import com.norvaza.finance.bean.eventmodel.UpdateUserInfoEvent;
import com.norvaza.finance.bean.request.HomeStockListRequest;
import com.norvaza.finance.bean.request.StockGroupRequest;
import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.bean.response.HomeSanBuQinLongResponse;
import com.norvaza.finance.bean.response.HomeStockListResponse;
import com.norvaza.finance.market.bean.ChoiceRefreshEvent;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.WechatLoginDialogActivity;
import com.norvaza.finance.ui.home.presenter.HomeStockPresenter;
import com.norvaza.finance.ui.market.activity.MarketRankingActivity;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.libbase.utils.DateUtils;
import com.norvaza.security.DataClient;
import com.norvaza.security.event.DownLoadSuccessEvent;
import com.norvaza.security.event.SnapShotEvent;

import app.prefs.PreferenceUtil;
import contract2.StockListContract;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeSanBuQinLongFragment extends BaseMvpFragment<StockListContract.StockListView> implements StockListContract.StockListPresenter {
    TextView rgcTab, zxcTab;
    ViewPager viewPager;
    ImageView refreshIcon;
    TextView refreshText, dateText, numText, unlockText;

    private List<Fragment> fragments;
    private StockListFragment rgcFragment;
    private ZxcRecommendFragment zxcFragment;

    /**
     * Copied from the "tlby_product_check_code" preference in onResume; the values 8 and 0 decide
     * the header layout in showSanBuQinLong and the click target of dateText.
     */
    private int checkStatus;
    /**
     * Ids currently subscribed for the hot list; they are also the filter that decides which quote
     * snapshots reach rgcFragment.
     */
    private final List<Integer> hotStockIds = new ArrayList<>();
    private final List<Integer> optionalStockIds = new ArrayList<>();

    private int currentTab = 0; // 0: 热股池, 1: 自选池
    /**
     * Page index sent for each list; -1 marks that the last reply held fewer than five rows, and
     * requestStockLists turns it back into page 0.
     */
    private int hotPage = 0;
    private int optionalPage = 0;

    /**
     * Set true once a list has shown data and never cleared in this class; it gates the
     * re-subscribe in downLoadSuccess.
     */
    private boolean hotLoaded = false;
    private boolean optionalLoaded = false;

    /**
     * Arguments are attached as an empty Bundle, so the fragment reads nothing from them.
     */
    public static HomeSanBuQinLongFragment newInstance() {
        HomeSanBuQinLongFragment fragment = new HomeSanBuQinLongFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        rgcTab = view.findViewById(R.id.tv_rgc);
        zxcTab = view.findViewById(R.id.tv_zxc);
        viewPager = view.findViewById(R.id.viewpager);
        refreshIcon = view.findViewById(R.id.iv_refresh);
        refreshText = view.findViewById(R.id.iv_refresh2);
        dateText = view.findViewById(R.id.tv_date);
        numText = view.findViewById(R.id.tv_num);
        unlockText = view.findViewById(R.id.tv_unlock);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_san_bu_qin_long;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter field is assigned only in setPresenter, so the requests made from onResume
        // rely on that call having happened by then.
        new HomeStockPresenter(this);
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        // Index 0 holds the hot list and index 1 the choice list; currentTab and the tab clicks
        // use the same numbering.
        fragments = new ArrayList<>();
        rgcFragment = StockListFragment.newInstance("rgc");
        zxcFragment = ZxcRecommendFragment.newInstance("zxc");
        fragments.add(rgcFragment);
        fragments.add(zxcFragment);
        viewPager.setAdapter(new FragmentListPagerAdapter2(getChildFragmentManager(), fragments, context));
        // The limit equals the page count, so neither child page is released while the other is
        // shown, and later setData and showStockList calls reach live fragments.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setCurrentItem(0);
    }

    @Override
    public void initListener() {
        super.initListener();
        rgcTab.setOnClickListener(this::onRgcClick);
        zxcTab.setOnClickListener(this::onZxcClick);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // 滚动时不处理
            }

            @Override
            public void onPageSelected(int position) {
                // Both tabs are first reset to the neutral style, then only the selected one is
                // highlighted; tab clicks go through setCurrentItem and reach this listener too.
                updateTabStyles();
                switch (position) {
                    case 0:
                        // currentTab is set only here, so refresh clicks act on whichever page was
                        // last selected in the pager.
                        currentTab = 0;
                        rgcTab.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_r4_fffff4f4_ff37272e));
                        rgcTab.setTextColor(ContextCompat.getColor(context, R.color.color_EA2827));
                        break;
                    case 1:
                        currentTab = 1;
                        zxcTab.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_r4_fffff4f4_ff37272e));
                        zxcTab.setTextColor(ContextCompat.getColor(context, R.color.color_EA2827));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 滚动状态改变时不处理
            }
        });


        refreshIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the visible list moves to its next page, and only its ids are dropped here;
                // both lists are still re-requested. For example, hotPage 2 becomes 3, while a
                // hotPage of -1 becomes 0 and starts again from the first page.
                if (currentTab == 0) {
                    hotPage++;
                    unsubscribeStockIds(hotStockIds);
                    hotStockIds.clear();
                } else {
                    optionalPage++;
                    unsubscribeStockIds(optionalStockIds);
                    optionalStockIds.clear();
                }
                requestStockLists();
            }
        });


        refreshText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same behaviour as the refresh icon: advance and clear only the visible list,
                // then request both.
                if (currentTab == 0) {
                    hotPage++;
                    unsubscribeStockIds(hotStockIds);
                    hotStockIds.clear();
                } else {
                    optionalPage++;
                    unsubscribeStockIds(optionalStockIds);
                    optionalStockIds.clear();
                }
                requestStockLists();
            }
        });


        dateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a token a login dialog opens. With check status 8 the count in numText
                // decides: above zero opens the ranking screen, zero opens the product web page.
                // Any other status always opens the ranking screen.
                if (TextUtils.isEmpty(LoginManager.getInstance().getToken())) {
                    WechatLoginDialogActivity.start();
                } else {
                    if (checkStatus == 8) {
                        // numText holds output.count written by showSanBuQinLong, so this parses
                        // the count most recently returned.
                        if (Integer.valueOf(numText.getText().toString()) > 0) {
                            MarketRankingActivity.start(context);
                        } else {
                            WebViewActivity.startWebViewWithBackAndTheme(getActivity(), AppConstants.PRODUCT_WEB_URL, "0",
                                    "1", "", "0", 1);
                        }
                    } else {
                        MarketRankingActivity.start(context);
                    }
                }
            }
        });


        numText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(LoginManager.getInstance().getToken())) {
                    WechatLoginDialogActivity.start();
                } else {
                    // Unlike dateText, this reads the check code from preferences at click time
                    // instead of the value cached in onResume; the branches are otherwise the
                    // same.
                    if (PreferenceUtil.getIntOrDefault(context, "tlby_product_check_code") == 8) {
                        if (Integer.valueOf(numText.getText().toString()) > 0) {
                            MarketRankingActivity.start(context);
                        } else {
                            WebViewActivity.startWebViewWithBackAndTheme(getActivity(), AppConstants.PRODUCT_WEB_URL, "0",
                                    "1", "", "0", 1);
                        }
                    } else {
                        MarketRankingActivity.start(context);
                    }
                }

            }
        });


        unlockText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(LoginManager.getInstance().getToken())) {
                    WechatLoginDialogActivity.start();
                } else {
                    // Same branching as the numText click, also reading the preference at click
                    // time.
                    if (PreferenceUtil.getIntOrDefault(context, "tlby_product_check_code") == 8) {
                        if (Integer.valueOf(numText.getText().toString()) > 0) {
                            MarketRankingActivity.start(context);
                        } else {
                            WebViewActivity.startWebViewWithBackAndTheme(getActivity(), AppConstants.PRODUCT_WEB_URL, "0",
                                    "1", "", "0", 1);
                        }
                    } else {
                        MarketRankingActivity.start(context);
                    }
                }
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // Read before the requests go out, so the header layout chosen when the replies arrive
        // uses the current check code.
        checkStatus = PreferenceUtil.getIntOrDefault(context, "tlby_product_check_code");
        requestStockLists();
    }

    @Override
    public void showStockListError(String msg) {
        ToastUtils.showSingle(context, msg);
    }

    @Override
    public void showSanBuQinLong(HomeSanBuQinLongResponse output, String type) {
        // Only a non-empty list marks its side as loaded; an empty or null reply leaves the flag
        // unchanged.
        if (type.equals("hot") && output != null && output.dataList != null && output.dataList.size() > 0) {
            hotLoaded = true;
        }
        if (type.equals("optoinal") && output != null && output.dataList != null && output.dataList.size() > 0) {
            optionalLoaded = true;
        }

        // Logged out, or logged in with status 8 or 0, the header shows the user key converted
        // from PATTERN_YMD to PATTERN_MONTH_DAY plus the count views. Any other status shows a
        // fixed prompt and hides the count and unlock views.
        if (TextUtils.isEmpty(LoginManager.getInstance().getToken())) {
            dateText.setText(DateUtils.convertDateFormat(DataClient.getInstance().getUserKey(), DateUtils.PATTERN_YMD, DateUtils.PATTERN_MONTH_DAY) + "日剩余");
            numText.setVisibility(View.VISIBLE);
            unlockText.setVisibility(View.VISIBLE);
        } else {
            if (checkStatus == 8 || checkStatus == 0) {
                numText.setVisibility(View.VISIBLE);
                unlockText.setVisibility(View.VISIBLE);
                dateText.setText(DateUtils.convertDateFormat(DataClient.getInstance().getUserKey(), DateUtils.PATTERN_YMD, DateUtils.PATTERN_MONTH_DAY) + "日剩余");
            } else {
                dateText.setText("指标信号个股等你发现");
                numText.setVisibility(View.GONE);
                unlockText.setVisibility(View.GONE);
            }
        }

        // Both list replies write this view, so the count shown is from whichever reply arrived
        // last.
        numText.setText(String.valueOf(output.count));

        if (type.equals("hot")) {
            // A short page, for example three rows, sets hotPage to -1, so the next request or
            // refresh goes back to page 0.
            if (output.dataList.size() < 5) {
                hotPage = -1;
            }
            rgcFragment.setData(output.dataList);
            // The previous ids are unsubscribed and replaced by this page's ids. Stocks with an
            // empty id get no quote subscription.
            unsubscribeStockIds(hotStockIds);
            hotStockIds.clear();
            for (HomeStockListResponse stock : output.dataList) {
                if (!TextUtils.isEmpty(stock.stockId)) {
                    hotStockIds.add(Integer.parseInt(stock.stockId));
                }
            }
            subscribeStockIds(hotStockIds);
        } else if (type.equals("optoinal")) {
            // The choice list uses the server rows when there are any, otherwise rows built from
            // locally saved stocks.
            List<HomeStockListResponse> choiceData = new ArrayList<>();
            if (output.dataList != null && output.dataList.size() > 0) {
                choiceData = output.dataList;
            } else {
                // no server data: fall back to the locally saved choice stocks
                List<AppStockInfo> stocks = IndicatorUtils.getLocalChoiceStocks(context);
                // Each local stock's code is turned into a market id for stockId, its price and
                // change rate are narrowed to float, and its trade date is set to the user key.
                for (int i = 0; i < stocks.size(); i++) {
                    AppStockInfo stockInfo = stocks.get(i);
                    HomeStockListResponse stock = new HomeStockListResponse();
                    stock.stockId = String.valueOf(IndicatorUtils.stockCodeToMarketId(stockInfo.getStockCode()));
                    stock.mLastPx = (float) stockInfo.getPrice();
                    stock.mPxChgRatio = (float) stockInfo.getPriceChangeRate();
                    stock.tradeDate = DataClient.getInstance().getUserKey();
                    choiceData.add(stock);
                }
            }
            // Unlike the check above, this also counts the local fallback rows, so a list built
            // only from saved stocks still enables re-subscription in downLoadSuccess.
            if (choiceData.size() > 0) {
                optionalLoaded = true;
            }
            // Applies the same short-page rule as the hot list, counting fallback rows too.
            if (choiceData.size() < 5) {
                optionalPage = -1;
            }
            zxcFragment.showStockList(choiceData);
            // Same swap as the hot list: the old ids are dropped and this page's non-empty ids are
            // subscribed.
            unsubscribeStockIds(optionalStockIds);
            optionalStockIds.clear();
            for (HomeStockListResponse stock : choiceData) {
                if (!TextUtils.isEmpty(stock.stockId)) {
                    optionalStockIds.add(Integer.parseInt(stock.stockId));
                }
            }
            subscribeStockIds(optionalStockIds);
        }
    }

    /**
     * Both lists are always requested together with a page size of five; their replies arrive
     * separately through showSanBuQinLong.
     */
    private void requestStockLists() {
        presenter.loadStockList(new HomeStockListRequest(5, hotPage == -1 ? 0 : hotPage, "", "hot"));
        presenter.loadStockList(new HomeStockListRequest(5, optionalPage == -1 ? 0 : optionalPage, "", "optoinal"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(NormUnLockEvent event) {
        requestStockLists();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downLoadSuccess(DownLoadSuccessEvent event) {
        if (hotLoaded) {
            rgcFragment.refresh();
            subscribeStockIds(hotStockIds);
        }
        if (optionalLoaded) {
            zxcFragment.refreshStockAdapter();
            subscribeStockIds(optionalStockIds);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SnapShotEvent event) {
        if (hotStockIds.contains(event.mSnapShot.mSecurityID)) {
            rgcFragment.updateSnapShot(IndicatorUtils.toAppSnapShotInfo(event.mSnapShot));
        }
        if (optionalStockIds.contains(event.mSnapShot.mSecurityID)) {
            zxcFragment.updateSnapshot(IndicatorUtils.toAppSnapShotInfo(event.mSnapShot));
        }
    }

    /**
     * The 100 is passed unchanged to DataClient for both unsubscribe and subscribe.
     */
    private void unsubscribeStockIds(List<Integer> stockIds) {
        DataClient.getInstance().unsubscribe(stockIds, 100);
    }

    private void subscribeStockIds(List<Integer> stockIds) {
        DataClient.getInstance().subscribeList(stockIds, 100);
    }

    private void onRgcClick(View view) {
        viewPager.setCurrentItem(0);
    }

    private void onZxcClick(View view) {
        viewPager.setCurrentItem(1);
    }


    @Override
    public void setPresenter(StockListContract.StockListView presenter2) {
        this.presenter = presenter2;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateUserInfoEvent event) {
        //清除数据后，重新加载
        hotPage = 0;
        optionalPage = 0;
        unsubscribeStockIds(hotStockIds);
        unsubscribeStockIds(optionalStockIds);
        hotStockIds.clear();
        optionalStockIds.clear();
        onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginOutEvent event) {
        //清除数据后，重新加载
        hotPage = 0;
        optionalPage = 0;
        unsubscribeStockIds(hotStockIds);
        unsubscribeStockIds(optionalStockIds);
        hotStockIds.clear();
        optionalStockIds.clear();
        onResume();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(HomeRefreshEvent event) {
        hotPage = 0;
        optionalPage = 0;
        unsubscribeStockIds(hotStockIds);
        unsubscribeStockIds(optionalStockIds);
        hotStockIds.clear();
        optionalStockIds.clear();
        requestStockLists();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(HomeZXCRefreshEvent event) {
        optionalPage = 0;
        unsubscribeStockIds(optionalStockIds);
        optionalStockIds.clear();
        if (LoginManager.getInstance().isLoggedIn()) {
            StockGroupRequest groupRequest = new StockGroupRequest();
            groupRequest.addGroupStr = "默认";
            groupRequest.defaultGroup = "0";
            groupRequest.delGroupIdStr = "";
            groupRequest.stockCode = event.stockCode;
            presenter.loadStockGroup(groupRequest);
        }
        presenter.loadStockList(new HomeStockListRequest(5, optionalPage, "", "optoinal"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(ChoiceRefreshEvent event) {
        optionalPage = 0;
        unsubscribeStockIds(optionalStockIds);
        optionalStockIds.clear();
        presenter.loadStockList(new HomeStockListRequest(5, optionalPage, "", "optoinal"));
    }


    /**
     * Applies the unselected style to both tabs; onPageSelected then restyles the chosen one, so
     * this must run before the highlight.
     */
    private void updateTabStyles() {
        rgcTab.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_r4_fff8f8f8_ff252933));
        rgcTab.setTextColor(ContextCompat.getColor(context, R.color.color_666666_to_9898A6));
        zxcTab.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_r4_fff8f8f8_ff252933));
        zxcTab.setTextColor(ContextCompat.getColor(context, R.color.color_666666_to_9898A6));
    }
}
