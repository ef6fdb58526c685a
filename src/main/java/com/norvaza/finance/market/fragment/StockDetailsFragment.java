/*
 * Hosts the quote detail screen for one security: a row of five chart tabs, a container whose
 * child chart fragments are hidden and shown by showChart, a TapeFragment, up to two text banners
 * and several chart toggle buttons. Tab taps go through onTabSelected, or through the popup's
 * onChartSelected, into showChart, which records childIndex, updates the buttons through
 * updateChartButtons and commits one transaction. The toggles save their state through SpUtils,
 * and restoreToggleState applies it again. Quote subscriptions are made in onResume and
 * onOasisStateChange and dropped in onPause, while EventBus events switch the stock, resize the
 * chart area and update snapshot values.
 */
package com.norvaza.finance.market.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalvoro.chart.bean.NormInfo;
import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.FragmentUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.ClickAction;
import com.norvaza.finance.R;
import com.norvaza.finance.UserManager;
import com.norvaza.finance.bean.CommonTabBean;
import com.norvaza.finance.bean.eventmodel.CheckViceEvent;
import com.norvaza.finance.bean.eventmodel.NormStateUpdateEvent;
import com.norvaza.finance.bean.eventmodel.StockRefreshEvent;
import com.norvaza.finance.bean.eventmodel.TipsEvent;
import com.norvaza.finance.bean.market.AppSnapShotInfo;
import com.norvaza.finance.bean.response.BannerInfo;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.dialog.ChartMenu;
import com.norvaza.finance.dialog.TabPopupWindow;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.market.adapter.ChartTabAdapter;
import com.norvaza.finance.market.bean.OptionalFeedInfoDetail;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.market.presenter.StockDetailPresenter;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.finance.utils.SpUtils;
import com.norvaza.finance.utils.StockUtils;
import com.norvaza.finance.utils.UrlUtils;
import com.norvaza.finance.viewmodel.StockDetailViewModel;
import com.norvaza.kconfig.ChartType;
import com.norvaza.security.QuoteManager;
import com.norvaza.security.bean.vo.SnapShotInfo;
import com.norvaza.security.event.ReadyCompleteEvent;
import com.norvaza.security.event.SnapShotEvent;

import ui.contract.StockDetailContract;

import com.norvaza.finance.utils.DisplayUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import com.norvaza.finance.market.data.FundsCache;

import androidx.core.content.ContextCompat;

/**
 * initView constructs a StockDetailPresenter with this view, and setPresenter stores whatever
 * presenter it is given; results come back through showOptionalFeedInfo.
 */
public class StockDetailsFragment extends BaseFragment<StockDetailContract.Presenter> implements StockDetailContract.View2 {

    /**
     * May be set by newInstance before the fragment is attached; if it is still null in initView,
     * a view model scoped to this fragment is used instead.
     */
    private StockDetailViewModel viewModel;

    @BindView(R.id.const_ad)
    ConstraintLayout constAd;
    @BindView(R.id.ll_ad1)
    LinearLayout llAd1;
    @BindView(R.id.ll_ad2)
    LinearLayout llAd2;
    @BindView(R.id.iv_ad1_close)
    ImageView ivAd1;
    @BindView(R.id.iv_ad2_close)
    ImageView ivAd2;
    @BindView(R.id.tv_ad1)
    TextView tvAd1;
    @BindView(R.id.tv_ad2)
    TextView tvAd2;
    @BindView(R.id.img_fsyy)
    ImageView ivFSYY;
    @BindView(R.id.img_qkgj)
    ImageView imgQKGJ;
    @BindView(R.id.iv_shezhi)
    ImageView ivSheZhi;
    @BindView(R.id.tv_sbql)
    ImageView tvSBQL;
    @BindView(R.id.tv_sanhong)
    ImageView tvSanHong;

    /**
     * Computed once in onCreate from the argument stock code; selectTab uses it to decide whether
     * the chart menu offers its kline options.
     */
    private boolean isStockType;
    /**
     * Built in initSnapShots with a fixed security id and updated in place by getTapeInfo whenever
     * a snapshot for that id arrives.
     */
    private AppSnapShotInfo stockSnapShot;
    /**
     * Null until loadData calls initSnapShots; the same list is passed to every QuoteManager list
     * subscribe and unsubscribe and is checked in getTapeInfo.
     */
    private ArrayList<Integer> indexCodes;
    private ArrayList<AppSnapShotInfo> indexSnapShots;
    /**
     * Mirrors the "SHOW_FSYY" preference; restoreToggleState forces it to false while no user is
     * logged in.
     */
    private boolean showFsyy=false;
    /**
     * Mirrors the "SHOW_QKGJ" preference and picks MQK or MAL for the minute chart.
     */
    private boolean showQkgj=false;

    /**
     * Observer for bannerList. A null or empty list leaves the ad area unchanged, the first banner
     * fills row one, the second fills row two, and any further entries are ignored. Listeners are
     * set again on every emission, but rows hidden by their close icons are not made visible again
     * unless a new emission reaches them.
     */
    private void showBanners(List<BannerInfo> bannerInfos) {
        if (bannerInfos == null || bannerInfos.isEmpty()) {
            return;
        }

        BannerInfo firstInfo = bannerInfos.get(0);

        constAd.setVisibility(View.VISIBLE);
        llAd1.setVisibility(View.VISIBLE);
        tvAd1.setText(firstInfo.getTitle());

        // The close icon hides only its own row; constAd stays visible even when both rows are
        // closed.
        ivAd1.setOnClickListener(this::hideAd1);
        llAd1.setOnClickListener(v -> onBannerClick(firstInfo, v));

        if (bannerInfos.size() > 1) {
            constAd.setVisibility(View.VISIBLE);
            llAd2.setVisibility(View.VISIBLE);
            BannerInfo banner2 = bannerInfos.get(1);
            tvAd2.setText(banner2.getTitle());

            ivAd2.setOnClickListener(this::hideAd2);
            llAd2.setOnClickListener(v -> onSecondBannerClick(banner2, v));
        }
    }

    private void hideAd2(View v) {
        llAd2.setVisibility(View.GONE);
    }

    /**
     * The button is visible only on tab 0 (see updateChartButtons), where showChart has created
     * minuteChart. Clicks are not throttled, so each tap flips the state and saves it right away.
     */
    private void toggleQkgj(Void v) {
        showQkgj = !showQkgj;
        SpUtils.putBoolean(mContext, "SHOW_QKGJ", showQkgj);

        if (showQkgj) {
            minuteChart.selectChartType(ChartType.MQK);
            imgQKGJ.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.qkgj_select));
        } else {
            imgQKGJ.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.qkgj_noselect));
            minuteChart.selectChartType(ChartType.MAL);
        }
    }

    private void onSheZhiClick(Void v) {
        // Closes a menu that is already open before showMenu anchors it under ivSheZhi again.
        chartMenu.dismissMenu();
        chartMenu.showMenu(ivSheZhi);
    }

    /**
     * The main chart's norm list includes DKD only when StockUtils reports authority for it. The
     * vice slots are then filled, and the vice count is raised to 3. Example: saved VICE_NUM is 2,
     * so only slot 0 becomes BHLN and the "SanBuQinLong" tip shows. The count is then saved as 3,
     * and CheckViceEvent(3) makes onEvent(CheckViceEvent) set the chart container to 479dp.
     */
    private void onSbqlClick(Void v) {
        NormInfo normInfo = StockUtils.getNormInfo(ChartType.DKD);
        if (normInfo == null || !normInfo.isIs_authority()) {
            dayChart.setNormTypes(defaultChartTypes);
        } else {
            dayChart.setNormTypes(sanBuChartTypes);
        }

        dayChart.setViceChart(0, ChartType.BHLN);

        // Falls back to the in-memory AppConstants.viceNum when nothing is saved.
        int viceNum = SpUtils.getInt(mContext, "VICE_NUM", AppConstants.viceNum);
        if (viceNum >= 3) {
            dayChart.setViceChart(1, ChartType.DKJC);
            dayChart.setViceChart(2, ChartType.SLJS);
        } else {
            dayChart.showNewTip("SanBuQinLong");
        }

        // The global value, the preference and the broadcast event are all updated, so other
        // subscribers and this fragment's own CheckViceEvent handler see the count of 3.
        AppConstants.viceNum = 3;
        SpUtils.putInt(mContext, "VICE_NUM", 3);
        EventBusUtils.post(new CheckViceEvent(3));

        chartMenu.dismissMenu();
    }

    /**
     * With a saved count of 3 or more, the three slots are filled and nothing else changes. Below
     * 3, only slot 0 is set, the tip shows, the count is raised to 3, and the menu is dismissed in
     * that branch alone.
     */
    private void onSanHongClick(Void v) {
        dayChart.setViceChart(0, ChartType.ZJSD);
        if (SpUtils.getInt(mContext, "VICE_NUM", AppConstants.viceNum) >= 3) {
            dayChart.setViceChart(1, ChartType.ZJDL);
            dayChart.setViceChart(2, ChartType.ZLZJ);
        } else {
            dayChart.showNewTip("SanRedFunds");
            AppConstants.viceNum = 3;
            SpUtils.putInt(mContext, "VICE_NUM", 3);
            EventBusUtils.post(new CheckViceEvent(3));
            chartMenu.dismissMenu();
        }
    }
    /**
     * The last tab (position 4 of the five tabs) opens the chart popup instead of switching at
     * once; the chart changes only when onChartSelected receives a real choice.
     */
    private void onTabSelected(List<CommonTabBean> tabList, int position) {
        if (position == tabList.size() - 1) {
            showPopup(rvChartTab);
        } else {
            selectTab(position);
        }
    }

    private void onMenuDismiss() {
        // Menu choices are applied only while the day chart (childIndex 2) is the current tab.
        if (childIndex == 2) {
            dayChart.applyMenuSelection(chartMenu.getSelection());
        }
    }

    /**
     * Charts for which isAdded() holds are removed and their references cleared, so showChart builds a
     * new one with the current stockCode and stockName.
     */
    private void resetCharts(int index) {
        // All removals and the following add share one transaction, which showChart commits with
        // commitNow.
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        if (minuteChart != null && minuteChart.isAdded()) {
            transaction.remove(minuteChart);
            minuteChart = null;
        }
        if (fiveDayChart != null && fiveDayChart.isAdded()) {
            transaction.remove(fiveDayChart);
            fiveDayChart = null;
        }
        if (dayChart != null && dayChart.isAdded()) {
            transaction.remove(dayChart);
            dayChart = null;
        }
        if (weekChart != null && weekChart.isAdded()) {
            transaction.remove(weekChart);
            weekChart = null;
        }
        if (moreChart != null && moreChart.isAdded()) {
            transaction.remove(moreChart);
            moreChart = null;
        }
        showChart(index, manager, transaction);
    }

    /**
     * Reads both toggles from preferences and sets their icons. When no user is logged in, the
     * FSYY toggle is forced off and its key is removed, so it starts unselected after a later
     * login.
     */
    private void restoreToggleState() {
        showQkgj = SpUtils.getBoolean(mContext, "SHOW_QKGJ", false);
        if (showQkgj) {
            imgQKGJ.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.qkgj_select));
        } else {
            imgQKGJ.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.qkgj_noselect));
        }

        if (UserManager.getInstance().isLogin()) {
            showFsyy = SpUtils.getBoolean(mContext, "SHOW_FSYY", false);
            if (showFsyy) {
                ivFSYY.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_fsyy_select));
            } else {
                ivFSYY.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_fsyy_unselect));
            }
        } else {
            showFsyy = false;
            SpUtils.remove(mContext, "SHOW_FSYY");
            ivFSYY.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_fsyy_unselect));
        }
    }

    /**
     * Records the tab, updates the buttons, and hides every added child except TapeFragment,
     * including the target chart, which the switch then shows or adds again. commitNow applies
     * this at once, so later isAdded checks (as in resetCharts) see the new state.
     */
    private void showChart(int index, FragmentManager manager, FragmentTransaction transaction) {
        childIndex = index;
        updateChartButtons(index);
        removeOtherFragments(transaction, manager);

        switch (index) {
            case 0:
                // Reloads the toggles first so a newly created minute chart gets the current
                // showFsyy.
                restoreToggleState();
                if (minuteChart == null) {
                    minuteChart = MinuteChartFragment.newInstance(stockCode, stockName, showFsyy);
                    if (minuteChart.isAdded()) {
                        transaction.show(minuteChart);
                    } else {
                        transaction.add(R.id.fl_chart_content, minuteChart);
                    }
                } else {
                    // A reused minute chart is only shown and refreshed with the current showFsyy.
                    transaction.show(minuteChart);
                    minuteChart.refreshOnUi(showFsyy, true);
                }

                // Applied whether the chart was just created or reused, so it always matches the
                // saved showQkgj.
                if (showQkgj) {
                    minuteChart.selectChartType(ChartType.MQK);
                } else {
                    minuteChart.selectChartType(ChartType.MAL);
                }
                break;

            case 1:
                if (fiveDayChart == null) {
                    fiveDayChart = FiveDayChartFragment.newInstance(stockCode, stockName);
                    if (fiveDayChart.isAdded()) {
                        transaction.show(fiveDayChart);
                    } else {
                        transaction.add(R.id.fl_chart_content, fiveDayChart);
                    }
                } else {
                    transaction.show(fiveDayChart);
                }
                break;

            case 2:
                if (dayChart == null) {
                    // Built with the value 90 here and 91 for weekChart; selectTab compares
                    // StockUtils.getChartType(childIndex) with 90 when it enables the kline
                    // options.
                    dayChart = ChartFragment.newInstance(stockCode, 90, stockName);
                    if (dayChart.isAdded()) {
                        transaction.show(dayChart);
                    } else {
                        transaction.add(R.id.fl_chart_content, dayChart);
                    }
                } else {
                    transaction.show(dayChart);
                }
                break;

            case 3:
                if (weekChart == null) {
                    weekChart = ChartFragment.newInstance(stockCode, 91, stockName);
                    if (weekChart.isAdded()) {
                        transaction.show(weekChart);
                    } else {
                        transaction.add(R.id.fl_chart_content, weekChart);
                    }
                } else {
                    transaction.show(weekChart);
                }
                break;

            case 4:
                if (moreChart == null) {
                    // moreChartIndex comes from the popup; an existing moreChart switches to it
                    // instead of being built again.
                    moreChart = MoreChartFragment.newInstance(stockCode, moreChartIndex, stockName, false);
                    if (moreChart.isAdded()) {
                        transaction.show(moreChart);
                        moreChart.switchChart(moreChartIndex);
                    } else {
                        transaction.add(R.id.fl_chart_content, moreChart);
                    }
                } else {
                    transaction.show(moreChart);
                    moreChart.switchChart(moreChartIndex);
                }
                break;

            default:
                break;
        }

        transaction.commitNow();
    }
    /**
     * Used by onSbqlClick when DKD is authorised; defaultChartTypes below is the same list without
     * DKD.
     */
    List<ChartType> sanBuChartTypes = new ArrayList<ChartType>() {
        { add(ChartType.LLPS); add(ChartType.QSX); add(ChartType.DKD); }
    };
    List<ChartType> defaultChartTypes = new ArrayList<ChartType>() {
        { add(ChartType.LLPS); add(ChartType.QSX); }
    };

    /**
     * Sets the adapter highlight, then shows the chart. The kline options are enabled only for a
     * stock-type code whose current chart type is 90.
     */
    private void selectTab(int position) {
        chartTabAdapter.setSelectedPosition(position);
        FragmentManager manager = getChildFragmentManager();
        showChart(position, manager, manager.beginTransaction());
        if (chartMenu != null) {
            chartMenu.setKlineOptionsEnabled(isStockType && StockUtils.getChartType(childIndex) == 90);
        }
    }

    /**
     * Forwards the hidden flag unchanged, and only to the child of the current tab; the minute
     * chart first receives the current showFsyy through setShowYy.
     */
    private void dispatchVisibility(boolean isVisible) {
        switch (childIndex) {
            case 0:
                if (minuteChart != null) {
                    minuteChart.setShowYy(showFsyy);
                    minuteChart.onHiddenChanged(isVisible);
                }
                break;

            case 1:
                if (fiveDayChart != null) {
                    fiveDayChart.onHiddenChanged(isVisible);
                }
                break;

            case 2:
                if (dayChart != null) {
                    dayChart.onHiddenChanged(isVisible);
                }
                break;

            case 3:
                if (weekChart != null) {
                    weekChart.onHiddenChanged(isVisible);
                }
                break;

            case 4:
                if (moreChart != null) {
                    moreChart.onHiddenChanged(isVisible);
                }
                break;
        }
    }


    /**
     * The cast requires the host activity to be a MarketStockDetailActivity; any other host throws
     * ClassCastException here and in showPopup.
     */
    private void onPopupDismiss() {
        ((MarketStockDetailActivity) mContext).setPopupShowing(false);
    }
    /**
     * A new popup is created each time; dismissPopup reaches only the latest one.
     */
    private void showPopup(View anchor) {
        tabPopup = new TabPopupWindow(getActivity());
        // Worked example: if dp2px(63) gives 189 px and the anchor is 1080 px wide, xOffset is
        // -(189 - 1080) = 891, so the popup starts 189 px left of the anchor's right edge.
        final int xOffset = -(DensityUtils.dp2px(mContext, 63.0f) - anchor.getWidth());
        tabPopup.showAsDropDown(anchor, xOffset, 0);
        ((MarketStockDetailActivity) mContext).setPopupShowing(true);

        tabPopup.setOnDismissListener(this::onPopupDismiss);
        tabPopup.setOnChartSelectListener(this::onChartSelected);
    }

    /**
     * The arguments bundle carries code, name and tab, which onCreate reads back. The view model
     * is set on the instance only, so a fragment rebuilt by the framework from its arguments gets
     * null and initView falls back to its own view model.
     */
    public static StockDetailsFragment newInstance(int stockCode, String stockName, int childIndex, StockDetailViewModel viewModel) {
        StockDetailsFragment fragment = new StockDetailsFragment();
        fragment.setViewModel(viewModel);
        Bundle args = new Bundle();
        args.putInt("stockCode", stockCode);
        args.putString("stockName", stockName);
        args.putInt("childIndex", childIndex);
        fragment.setArguments(args);
        return fragment;
    }

    public void onIndexChanged(int pagerIndex, int childIndex) {

    }

    public void setViewModel(StockDetailViewModel viewModel){
        this.viewModel = viewModel;
    }


    /**
     * Collects the non-empty tip fields with their labels, but only whether the list is empty
     * matters. TipsEvent is posted at most once per stock per day: the preference keyed by the
     * stock code as a string holds the last day it fired, and nothing is posted when that equals
     * today's formatted date.
     */
    private void showTips(OptionalFeedInfoDetail.TipInfo tipInfo) {
        List<String> ls = new ArrayList<>();
        if (!TextUtils.isEmpty(tipInfo.invest)) {
            ls.add("invest," + tipInfo.invest);
        }

        if (!TextUtils.isEmpty(tipInfo.shape)) {
            ls.add("shape," + tipInfo.shape);
        }

        if (!TextUtils.isEmpty(tipInfo.risk)) {
            ls.add("risk," + tipInfo.risk);
        }

        if (!TextUtils.isEmpty(tipInfo.index)) {
            ls.add("index," + tipInfo.index);
        }

        if (!ls.isEmpty() && !SpUtils.getString(mContext, stockCode + "", "").equals(dateFormat.format(new Date()))) {
            EventBusUtils.post(new TipsEvent(true));
            SpUtils.putString(mContext, stockCode + "", dateFormat.format(new Date()));
        }
    }

    /**
     * yyyyMMdd yields one value per calendar day in the default time zone, which sets how often
     * showTips can fire.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");

    /**
     * Hides, but never removes, every added child, so hidden charts keep their state for the next
     * showChart. TapeFragment is skipped so it stays visible with every tab.
     */
    private void removeOtherFragments(FragmentTransaction transaction, FragmentManager manager) {
        List<Fragment> fragmentList = manager.getFragments();

        if (!fragmentList.isEmpty()) {
            for (Fragment fragment : fragmentList) {
                if (fragment != null && fragment.isAdded()) {
                    if (!(fragment instanceof TapeFragment)) {
                        transaction.hide(fragment);
                    }
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_socket_details;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * -1 when the argument is missing; replaced by StockRefreshEvent.
     */
    private int stockCode;
    private String stockName;
    /**
     * Current tab index from 0 to 4; set by showChart and reused when the stock changes.
     */
    private int childIndex;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null){
            stockCode = arguments.getInt("stockCode",-1);
            stockName = arguments.getString("stockName");
            childIndex = arguments.getInt("childIndex",0);
        }
        // Integer division drops the last six digits: a code of 800000123 gives 800, so
        // isStockType is false even when QuoteManager.isStock returns true.
        isStockType = QuoteManager.isStock(stockCode) && stockCode / 1000000 != 800;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        new StockDetailPresenter(this);

        // Sets the toggle icons from the saved state before the tabs exist.
        restoreToggleState();
        // Tab positions 0 to 4 match the showChart indices; the fifth title is replaced by
        // setMoreTitle once a chart is picked in the popup.
        final List<CommonTabBean> tabList = new ArrayList<>();
        tabList.add(new CommonTabBean("分时", true));
        tabList.add(new CommonTabBean("五日", false));
        tabList.add(new CommonTabBean("日K", false));
        tabList.add(new CommonTabBean("周K", false));
        tabList.add(new CommonTabBean("更多", false));
        chartTabAdapter = new ChartTabAdapter(mContext, tabList);
        rvChartTab.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        rvChartTab.setAdapter(chartTabAdapter);

        chartTabAdapter.setOnTabClickListener(position -> {
            onTabSelected(tabList, position);
        });

        // Created here; onResume and onStart check it for null because they may run before
        // initView.
        chartMenu = new ChartMenu(mContext);
        chartMenu.setOnDismissListener(() -> {
            onMenuDismiss();
        });

        // Without a view model set through setViewModel, the fragment's own is observed instead.
        if (viewModel==null){
            viewModel = new ViewModelProvider(this).get(StockDetailViewModel.class);
        }
        observeBanners();
        // Results arrive asynchronously through the bannerList observer into showBanners.
        viewModel.requestBanners("GPS");

    }


    private void observeBanners() {
        if (viewModel != null) {
            // Uses the fragment itself, not its view, as the lifecycle owner.
            viewModel.bannerList.observe(this, this::showBanners);
        }
    }


    @Override
    public void initListener() {
        // throttleFirst passes the first click in each one-second window and drops the rest; taps
        // at 0 ms, 400 ms and 1200 ms run the handler for the first and third.
        RxView.clicks(ivSheZhi)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onSheZhiClick);

        RxView.clicks(tvSBQL)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onSbqlClick);

        RxView.clicks(tvSanHong)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onSanHongClick);


        RxView.clicks(imgQKGJ).subscribe(this::toggleQkgj);

        // The button is visible only on tab 0. The new state is saved and pushed to the minute
        // chart if it exists, then the icon changes.
        RxView.clicks(ivFSYY).subscribe(new ClickAction() {
            @Override
            public void call(Object obj) {
                showFsyy = !showFsyy;
                SpUtils.putBoolean(mContext, "SHOW_FSYY", showFsyy);

                if (minuteChart != null) {
                    minuteChart.refreshOnUi(showFsyy,true);
                }

                if (showFsyy) {
                    ivFSYY.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_fsyy_select));
                } else {
                    ivFSYY.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_fsyy_unselect));
                }
            }
        });

    }


    /**
     * Only tab 0 shows the two toggles. Tabs 1 and 4 hide every button and the divider. Tab 2
     * shows SanHong only if the "SanRedFunds" key exists and SBQL only when logged in. Any other
     * index, such as tab 3, keeps only the settings button. NormStateUpdateEvent runs this again.
     */
    private void updateChartButtons(int childIndex) {
        switch (childIndex) {
            case 0:
                imgQKGJ.setVisibility(View.VISIBLE);
                ivSheZhi.setVisibility(View.GONE);
                tvSBQL.setVisibility(View.GONE);
                tvSanHong.setVisibility(View.GONE);
                ivFSYY.setVisibility(View.VISIBLE);
                vChartDevider.setVisibility(View.VISIBLE);
                break;

            case 1:
            case 4:
                imgQKGJ.setVisibility(View.GONE);
                ivFSYY.setVisibility(View.GONE);
                ivSheZhi.setVisibility(View.GONE);
                tvSBQL.setVisibility(View.GONE);
                tvSanHong.setVisibility(View.GONE);
                vChartDevider.setVisibility(View.GONE);
                break;

            case 2:
                imgQKGJ.setVisibility(View.GONE);
                ivFSYY.setVisibility(View.GONE);
                ivSheZhi.setVisibility(View.VISIBLE);
                if (SpUtils.contains(mContext, "SanRedFunds")) {
                    tvSanHong.setVisibility(View.VISIBLE);
                }
                else{
                    tvSanHong.setVisibility(View.GONE);
                }
                if (UserManager.getInstance().isLogin()) {
                    tvSBQL.setVisibility(View.VISIBLE);
                }
                else{
                    tvSBQL.setVisibility(View.GONE);
                }
                vChartDevider.setVisibility(View.VISIBLE);
                break;
            default:
                tvSanHong.setVisibility(View.GONE);
                imgQKGJ.setVisibility(View.GONE);
                ivFSYY.setVisibility(View.GONE);
                ivSheZhi.setVisibility(View.VISIBLE);
                tvSBQL.setVisibility(View.GONE);
                vChartDevider.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void openUrl(String updateUrl){
        // Null or empty URLs do nothing; links that UrlUtils reports as internal open in the app,
        // and all others open in WebViewActivity.
        if (!TextUtils.isEmpty(updateUrl)) {
            if (UrlUtils.isInnerLink(updateUrl)) {
                UrlUtils.openInnerLink(mContext, updateUrl);
            } else {
                WebViewActivity.start(mContext, updateUrl);
            }
        }
    }

    private void onChartSelected(int position, String chartName) {
        // -1 means no chart was picked. Otherwise showChart is called directly, so the adapter
        // highlight and the kline-option check in selectTab are not touched here.
        if (position != -1) {
            moreChartIndex = position;
            chartTabAdapter.setMoreTitle(chartName);
            FragmentManager manager = getChildFragmentManager();
            showChart(4, manager, manager.beginTransaction());
        }
    }

    /**
     * Each chart reference is null until its tab is first shown and is cleared again by
     * resetCharts when the stock changes.
     */
    private ChartFragment dayChart;
    private ChartFragment weekChart;
    private MinuteChartFragment minuteChart;
    private FiveDayChartFragment fiveDayChart;
    private MoreChartFragment moreChart;
    /**
     * Index of the chart picked in the popup; passed to MoreChartFragment when it is built and to
     * switchChart when it is reused.
     */
    private int moreChartIndex = 0;
    private ChartMenu chartMenu;
    private TabPopupWindow tabPopup;
    private ChartTabAdapter chartTabAdapter;

    @BindView(R.id.rv_chart_tab)
    RecyclerView rvChartTab;

    @BindView(R.id.fl_chart_content)
    FrameLayout flChartContent;
    @BindView(R.id.pop_viewBack)
    View popupBack;

    @BindView(R.id.v_chart_devider)
    View vChartDevider;

    @Override
    public void onDestroy() {
        // Resets the shared FundsCache singleton before the framework tears the fragment down.
        FundsCache.getInstance().reset();
        super.onDestroy();
    }

    @Override
    public void setPresenter(StockDetailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showOptionalFeedInfo(List<OptionalFeedInfoDetail> optionalFeedInfoDetails) {
        // Only the first entry's rollJson is used; an empty list shows nothing.
        if (!optionalFeedInfoDetails.isEmpty()) {
            OptionalFeedInfoDetail.TipInfo info = optionalFeedInfoDetails.get(0).rollJson;
            showTips(info);
        }
    }

    private void hideAd1(View view) {
        llAd1.setVisibility(View.GONE);
    }

    @Override
    public void toast(String msg) {
        ToastUtils.show(getActivity(),msg);
    }

    private void onBannerClick(BannerInfo bannerInfo, View view) {
        // The jump type, link and program URL are combined by UrlUtils, and openUrl routes the
        // result.
        String url = UrlUtils.buildJumpUrl(bannerInfo.getJumpType(), bannerInfo.getLink(), bannerInfo.getProgramJumpUrl());
        openUrl(url);
    }
    private void onSecondBannerClick(BannerInfo bannerInfo, View view) {
        String url = UrlUtils.buildJumpUrl(bannerInfo.getJumpType(), bannerInfo.getLink(), bannerInfo.getProgramJumpUrl());
        openUrl(url);
    }

    @Override
    public void onHiddenChanged(boolean show) {
        super.onHiddenChanged(show);
        if (!show) {
            // Toggles may have changed on other screens, so they are reloaded and applied to any
            // existing minute chart before the child is told.
            restoreToggleState();
            if (minuteChart != null) {
                if (showQkgj) {
                    minuteChart.selectChartType(ChartType.MQK);
                } else {
                    minuteChart.selectChartType(ChartType.MAL);
                }
                minuteChart.refreshOnUi(showFsyy,true);
            }
        }
        dispatchVisibility(show);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The codes and arguments must match the subscriptions made in onResume and
        // onOasisStateChange.
        QuoteManager.getInstance().unsubscribeList(indexCodes, 100, 102);
        QuoteManager.getInstance().unsubscribeStock(stockCode, 100, 132);
    }

    /**
     * Moves the screen to another security. Only the current tab's chart is rebuilt now; others
     * are rebuilt on their next selection because resetCharts clears their references. The
     * TapeFragment and the index subscriptions are left as they are.
     */
    @Subscribe
    public void onEvent(StockRefreshEvent event) {
        stockName = event.stockName;
        // While resumed the quote subscription moves to the new stock, so onPause drops that one.
        if (isResumed()) {
            // Runs before stockCode is reassigned below, so the unsubscribe uses the old code.
            QuoteManager.getInstance().unsubscribeStock(stockCode, 100, 132);
            QuoteManager.getInstance().subscribeStock(event.stockCode, 100, 132);
        }
        stockCode = event.stockCode;
        SpUtils.putBoolean(mContext, "other_kline_selected", true);
        resetCharts(childIndex);
        // After resetCharts, dayChart is non-null only if it was rebuilt for tab 2 or existed
        // without being added; its paging flags start clean for the new stock.
        if (dayChart != null) {
            dayChart.isLoadFinished = false;
            dayChart.isLoadingMore = false;
            dayChart.isNoMoreData = false;
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOasisStateChange(final ReadyCompleteEvent _Event) {
        // On ReadyCompleteEvent, each subscription is dropped and made again with the same
        // arguments as in onResume.
        QuoteManager.getInstance().unsubscribeList(indexCodes, 100, 102);
        QuoteManager.getInstance().subscribeList(indexCodes, 100, 102);

        QuoteManager.getInstance().unsubscribeStock(stockCode, 100, 132);
        QuoteManager.getInstance().subscribeStock(stockCode, 100, 132);

    }

    /**
     * Selects the tab from the arguments, adds the TapeFragment for the current code into fl_tape,
     * and then creates indexCodes.
     */
    @Override
    public void loadData() {
        selectTab(childIndex);

        FragmentUtils.addFragment(getChildFragmentManager(), TapeFragment.newInstance(stockCode), R.id.fl_tape);

        initSnapShots();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (chartMenu != null) {
            chartMenu.dismissMenu();
        }

        // isFirstResume and isPrepared are inherited flags; the reload is skipped on the first
        // resume because initView also calls restoreToggleState.
        if (!isFirstResume && isPrepared) {
            restoreToggleState();
        }

        QuoteManager.getInstance().subscribeList(indexCodes, 100, 102);
        QuoteManager.getInstance().subscribeStock(stockCode, 100, 132);

        if (isFirstResume) {
            isFirstResume = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (chartMenu != null) {
            chartMenu.dismissMenu();
        }
    }

    @Override
    public void refreshData() {
    }

    private void initSnapShots() {
        // Six fixed codes, filled in through an anonymous ArrayList subclass initializer.
        indexCodes = new ArrayList<Integer>() {
            {
                add(100000001);
                add(200399001);
                add(200399006);
                add(100000300);
                add(200399005);
                add(100000016);

            }
        };
        indexSnapShots = new ArrayList<>();
        // One AppSnapShotInfo per code, in the same order, with only its id and name set; prices
        // arrive later through getTapeInfo and StockUtils.updateSnapShot.
        for (int i = 0; i < indexCodes.size(); i++) {
            final AppSnapShotInfo snapShotInfo = new AppSnapShotInfo();
            snapShotInfo.mSecurityID = indexCodes.get(i);
            snapShotInfo.mSzSecurityName = StockUtils.getSecurityName(snapShotInfo.mSecurityID);
            indexSnapShots.add(snapShotInfo);
        }

        stockSnapShot = new AppSnapShotInfo();
        // Uses the same id as the first index code, not stockCode.
        stockSnapShot.mSecurityID = 100000001;
    }

    @Subscribe(priority = 15, threadMode = ThreadMode.MAIN)
    public void onEvent(CheckViceEvent _Event) {
        ViewGroup.LayoutParams layoutParams = flChartContent.getLayoutParams();
        switch (AppConstants.viceNum) {
            case 1:
                layoutParams.height = DisplayUtils.dp2px(mContext, 477f);
                break;
            case 2:
                layoutParams.height = DisplayUtils.dp2px(mContext, 478f);
                break;
            case 3:
                layoutParams.height = DisplayUtils.dp2px(mContext, 479f);
                break;
            case 4:
                layoutParams.height = DisplayUtils.dp2px(mContext, 480f);
                break;
        }
        flChartContent.setLayoutParams(layoutParams);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTapeInfo(SnapShotEvent event) {
        SnapShotInfo snapShot = event.mSnapShot;
        int securityId = snapShot.mSecurityID;
        if (securityId == 100000001) {
            stockSnapShot.mPreClosePx = snapShot.mPreClosePx;
            stockSnapShot.mPxChg = snapShot.mLastPx - stockSnapShot.mPreClosePx;
            stockSnapShot.mLastPx = snapShot.mLastPx;
            if (stockSnapShot.mPreClosePx == 0f) {
                stockSnapShot.mPxChgRatio = 0f;
            } else {
                stockSnapShot.mPxChgRatio = stockSnapShot.mPxChg / stockSnapShot.mPreClosePx;
            }
        }
        // That id is also in indexCodes, so its snapshot updates both stockSnapShot and the index
        // list.
        if (indexCodes.contains(securityId)) {
            StockUtils.updateSnapShot(indexSnapShots, event.mSnapShot);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NormStateUpdateEvent _Event) {
        updateChartButtons(childIndex);
    }
    public void dismissPopup() {
        // Closes the popup most recently created by showPopup.
        tabPopup.dismiss();
    }

}
