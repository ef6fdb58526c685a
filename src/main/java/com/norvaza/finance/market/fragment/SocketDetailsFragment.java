/*
 * Drives a stock detail screen: a pager of minute, five-day, daily, weekly and custom K-line chart
 * fragments, a fund-flow web page, indicator shortcut buttons, watchlist controls and buy/sell
 * entry points. The fragment is the view side of an MVP pair: it sends requests through presenter
 * and gets results back in StockDetailView callbacks such as onGroupsLoaded, onChoiceStatusLoaded
 * and showSimulateDialog. setupViews reads the arguments, loadData then builds the chart pager
 * before anything touches the chart fields, and initListener wires the clicks. Fields such as
 * stockCode, chartPosition, choiceMode, choiceGroups and tradeType carry state from a click to the
 * later presenter callback. Quote snapshots are registered in onResume and dropped in onPause, and
 * EventBus events can rebind the whole screen to another stock or resize the chart area.
 */
package com.norvaza.finance.market.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.zalvoro.chart.bean.NormInfo;
import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.FragmentUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.adapter.StockTapeAdapter;
import com.norvaza.finance.adapter.KChartPagerAdapter;
import com.norvaza.finance.ApiUrls;
import com.norvaza.finance.UserManager;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.eventmodel.AddGroupEvent;
import com.norvaza.finance.bean.eventmodel.CheckViceEvent;
import com.norvaza.finance.bean.eventmodel.LoginInEvent;
import com.norvaza.finance.bean.eventmodel.NormChangeEvent;
import com.norvaza.finance.bean.eventmodel.NormStateUpdateEvent;
import com.norvaza.finance.bean.eventmodel.OptionalStockSortEvent;
import com.norvaza.finance.bean.eventmodel.StockRefreshEvent;
import com.norvaza.finance.bean.eventmodel.TipsEvent;
import com.norvaza.finance.bean.market.AppSnapShotInfo;
import com.norvaza.finance.bean.request.StockDetailRequest;
import com.norvaza.finance.bean.request.StockGroupRequest;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;
import com.norvaza.finance.bean.response.SimpleStockInfo;
import com.norvaza.finance.bean.response.SimulateCompetitionInfo;
import com.norvaza.finance.dialog.SimulateCompetitionDialog;
import com.norvaza.finance.dialog.TipGuideHelper;
import com.norvaza.finance.dialog.KlineTypePopup;
import com.norvaza.finance.dialog.NormSelectPopup;
import com.norvaza.finance.dialog.NormSelectListener;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.market.bean.ChoiceRefreshEvent;
import com.norvaza.finance.market.bean.OptionalFeedInfoDetail;
import com.norvaza.finance.ui.market.MarketStateManager;
import com.norvaza.finance.ui.market.activity.SimulateTradeActivity;
import com.norvaza.finance.ui.market.presenter.StockDetailPresenter;
import com.norvaza.finance.ui.mine.login.activity.LoginActivity;
import com.norvaza.finance.ui.web.WebViewFragment;
import com.norvaza.finance.utils.SpUtils;
import com.norvaza.finance.utils.ScreenUtils;
import com.norvaza.finance.utils.StockUtils;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.widget.ChoiceGroupDialog;
import com.norvaza.finance.widget.tablayout.TextVarietyTabLayout;
import com.norvaza.finance.widget.tablayout.VarietyTabLayout;
import com.norvaza.kconfig.ChartType;
import com.norvaza.security.QuoteManager;
import com.norvaza.security.bean.vo.SnapShotInfo;
import com.norvaza.security.event.ReadyCompleteEvent;
import com.norvaza.security.event.SnapShotEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.contract.StockDetailContract;
import dimen.DimenUtils;
import statistics.StatisticsUtils;

public class SocketDetailsFragment extends BaseMvpFragment<StockDetailContract.StockDetailPresenterContract> implements
        StockDetailContract.StockDetailView {

    /**
     * Both values come from the arguments in setupViews; a StockRefreshEvent can later replace
     * them. stockCode is -1 if the argument is missing.
     */
    private String                            stockName;
    private int                               stockCode;
    /**
     * Derived once in setupViews and passed to StockUtils.isQkgjSelected, so the minute-chart
     * toggle state is looked up separately for index and non-index codes.
     */
    private boolean isIndexStock;
    @BindView(R.id.kchart_tablayout)
    TextVarietyTabLayout kchartTablayout;
    @BindView(R.id.kchart_viewpager)
    ViewPager            kchartViewpager;

    @BindView(R.id.tv_sbql)
    ImageView tvSBQL;
    @BindView(R.id.tv_sanhong)
    ImageView tvSanHong;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.img_qkgj)
    ImageView  imgQKGJ;
    @BindView(R.id.iv_shezhi)
    ImageView ivSheZhi;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.fl_zijin)
    FrameLayout flZijin;//资金流向
    @BindView(R.id.view_red_line)
    View view_red_line;
    @BindView(R.id.vp_divider)
    View vpDivider;

    @BindView(R.id.tv_special_norm)
    TextView tvSpecialNorm;
    @BindView(R.id.ll_special_norm)
    LinearLayout llSpecialNorm;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.pop_viewBack)
    View popupBack;//弹出指标的背景界面
    @BindView(R.id.tv_choice_self)
    TextView tvChoiceSelf;
    @BindView(R.id.v_chart_devider)
    View vChartDevider;

    @BindView(R.id.v_bottom_devider)
    View vBottomDevider;

    /**
     * Checked for null before every use in getTapeInfo, so snapshot updates go through even when
     * no adapter is attached.
     */
    private StockTapeAdapter tapeAdapter;
    @BindView(R.id.ct_more)
    ConstraintLayout ct_more;
    /**
     * Created fresh on each tap of the "more" button; it stays null until then, and
     * dismissKlinePopup relies on that first tap.
     */
    private KlineTypePopup klineTypePopup;
    private ChoiceGroupDialog choiceGroupDialog;
    /**
     * Only read and decremented in the NormChangeEvent handler; while it is above zero, each such
     * event lowers it by one and is otherwise ignored.
     */
    private int normChangeCount;

    private WebViewFragment fundFlowFragment;//资金流向
    private ChartFragment   dailyChart;
    private ChartFragment   weeklyChart;
    private ChartFragment   monthlyChart;
    private CustomKChartFragment customKChart;
    private MinuteChartFragment  minuteChart;
    /**
     * Index of the selected pager page, kept in sync by onPageSelected; showNormPopup and
     * applyNormType use it to pick the chart that receives indicator changes.
     */
    private int                  chartPosition = 0;
    private FiveDayChartFragment fiveDayChart;

    /**
     * Indicator set applied to the daily chart by the shortcut when the DKD indicator is
     * authorized; basicNormTypes, without DKD, is used otherwise. Both use double-brace
     * initialisation, which makes an anonymous ArrayList subclass.
     */
    List<ChartType> fullNormTypes = new ArrayList<ChartType>() {
        {
            add(ChartType.LLPS);
            add(ChartType.QSX);
            add(ChartType.DKD);
        }
    };

    List<ChartType> basicNormTypes = new ArrayList<ChartType>() {
        {
            add(ChartType.LLPS);
            add(ChartType.QSX);
        }
    };

    private boolean isChoiceSelf;
    /**
     * Produces a day key that showTipIfNeeded stores per stock, so the tip event fires at most
     * once per stock per calendar day.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");

    private int choiceMode = 0;// 0代表加自选,1代表删除自选,2代表编辑自选
    /**
     * Baseline group list that updateChoiceGroups diffs the user's selection against.
     * onGroupsLoaded replaces it with a copy and onStockGroupsLoaded with the list it receives.
     */
    private List<ChoiceSelfGroupInfo> choiceGroups = new ArrayList<>();
    private PopupWindow                                choicePopup;// 修改/删除自选
    /**
     * Each entry in snapShotInfos matches one code in snapShotCodes, in the same order;
     * indexSnapShot separately tracks code 100000001 with a computed change and ratio.
     */
    private ArrayList<AppSnapShotInfo>                 snapShotInfos;
    private AppSnapShotInfo                            indexSnapShot;
    private ArrayList<Integer>                         snapShotCodes;
    /**
     * Set to 0 by buy and 1 by sell just before the competition request, so showSimulateDialog
     * knows which side to open.
     */
    private int                                        tradeType;

    /**
     * The keys "stockCode" and "stockName" must match the ones setupViews reads back from
     * getArguments.
     */
    public static SocketDetailsFragment newInstance(int stockCode, String stockName) {
        SocketDetailsFragment fragment = new SocketDetailsFragment();
        Bundle args = new Bundle();
        args.putInt("stockCode", stockCode);
        args.putString("stockName", stockName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_socket_details;
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {

        // The presenter is built here for its side effect; its reference is not kept in this
        // method, and the presenter field is only assigned in setPresenter.
        new StockDetailPresenter(this);
        guideHelper = new TipGuideHelper(context);
        Bundle arg = getArguments();
        stockName = arg.getString("stockName");
        stockCode = arg.getInt("stockCode", -1);
        // The code counts as an index only if QuoteManager says so and its millions part is not
        // 800. For example, 800123456 / 1000000 = 800, so that code is excluded even if
        // isIndexCode returns true.
        isIndexStock = QuoteManager.isIndexCode(stockCode) && !(stockCode / 1000000 == 800);

        //资金流向
        fundFlowFragment = WebViewFragment.newInstance(
                ApiUrls.webHost + "ynapp/fundFlow/index.html?stockCode=" +
                        StockUtils.getStockCodeStr(stockCode)
                        + "&isThemeBlack=" +
                        (SpUtils.getBoolean(context, "isNightTheme", true) ? "1" : "0")
        );

        FragmentUtils.addFragment(getChildFragmentManager(), fundFlowFragment, R.id.fl_zijin);

    }

    /**
     * Joins the group ids with commas and sends them as the stock's full group list. For example,
     * ids "3" and "7" become "3,7"; an empty list sends an empty string.
     */
    private void addStockToGroups(List<ChoiceSelfGroupInfo> groupInfos) {
        String g = "";
        StockGroupRequest request = new StockGroupRequest();
        for (ChoiceSelfGroupInfo group : groupInfos) {
            if (TextUtils.isEmpty(g)) {
                g = group.getGroupId();
            } else {
                g = g + "," + group.getGroupId();
            }
        }
        request.groupIdStr = g;
        request.stockCode = StockUtils.getStockCodeStr(stockCode);
        presenter.modifyStockGroups(request);
    }

    /**
     * Pulses the view from 100% to 115% about its centre. Each pass lasts 300 ms, and REVERSE with
     * two repeats gives grow, shrink and grow, about 900 ms in all. The listener shows the pressed
     * colours at the start and restores the normal ones at the end. fillAfter is false, so the
     * view's scale is not kept once the animation ends.
     */
    private void startChoiceSelfAnimation(TextView textView) {
        ScaleAnimation animation = new ScaleAnimation(1.0F, 1.15F, 1.0F, 1.15F,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        animation.setDuration(300L);
        animation.setRepeatCount(2);
        animation.setFillAfter(false);
        animation.setRepeatMode(Animation.REVERSE);
        textView.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation anim) {
                textView.setBackground(ContextCompat.getDrawable(getActivity(),
                        R.drawable.shape_bg_combination_mathod));
                textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_text_light));
            }

            @Override
            public void onAnimationStart(Animation anim) {
                textView.setBackground(ContextCompat.getDrawable(getActivity(),
                        R.drawable.shape_bg_combination_mathod_press));
                textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_F38921));
            }

            @Override
            public void onAnimationRepeat(Animation anim) {
            }
        });
    }

    /**
     * Builds a new dialog each time it is called, and loadData and the StockRefreshEvent handler
     * both call it. The listener branches on choiceMode, so whoever opens the dialog must set
     * choiceMode first.
     */
    private void initGroupDialog() {
        // 自选股选择分组
        choiceGroupDialog = new ChoiceGroupDialog(context);

        choiceGroupDialog.setListener(new ChoiceGroupDialog.GroupDialogListener() {
            @Override
            public void onGroupsConfirmed(List<ChoiceSelfGroupInfo> checked) {
                // Mode 0 adds the stock: logged-in users send a group diff to the server, while
                // logged-out users write to the local list under the first checked group's name.
                // The local path calls checked.get(0), so at least one group must be checked.
                if (choiceMode == 0) {
                    if (UserManager.getInstance().isLogin()) {
                        updateChoiceGroups(checked);
                    } else {
                        // The logged-out local watchlist is capped at 70 entries.
                        if (StockUtils.getLocalChoiceStocks(context).size() >= 70) {
                            ToastUtils.showTip(context, "该自选分组已满，请新建分组");
                            updateChoiceSelfButton(false);
                        } else {
                            SimpleStockInfo stockInfo = new SimpleStockInfo(stockName,
                                    StockUtils.getStockCodeStr(stockCode), checked.get(0).getGroupName());
                            StockUtils.addLocalChoiceStock(context, stockInfo);
                            ChoiceRefreshEvent event = new ChoiceRefreshEvent();
                            // Logged-out additions always refresh the default group name,
                            // whichever group the user checked.
                            event.groupID = new String[]{"默认"};
                            EventBusUtils.post(event);
                            ToastUtils.showTimed(context, "已添加到自选分组", 3000);
                            updateChoiceSelfButton(true);
                        }
                    }
                } else if (choiceMode == 1) {
                    addStockToGroups(checked);
                } else if (choiceMode == 2) {
                    // Edit mode marks the button as in-watchlist at once, before any server reply
                    // arrives.
                    updateChoiceSelfButton(true);
                    if (UserManager.getInstance().isLogin()) {//若已登录，更新自选
                        updateChoiceGroups(checked);
                    } else {//若未登录，添加至本地自选分组
                        SimpleStockInfo stockInfo = new SimpleStockInfo(stockName,
                                StockUtils.getStockCodeStr(stockCode), checked.get(0).getGroupName());
                        StockUtils.addLocalChoiceStock(context, stockInfo);
                    }
                }
            }

            @Override
            public void onCreateGroup(ChoiceSelfGroupInfo info) {
                StockGroupRequest request = new StockGroupRequest();
                // The id is set only when present. A new group whose name equals the default
                // group's name gets defaultGroup "0", and every other name gets "1".
                if (!TextUtils.isEmpty(info.getId())) {
                    request.groupId = info.getId();
                }
                request.groupName = info.getGroupName();
                if (info.getGroupName().equals("默认")) {
                    request.defaultGroup = "0";
                } else {
                    request.defaultGroup = "1";
                }
                presenter.addGroup(request);
            }
        });
    }

    @Override
    public void onAddGroupSuccess(String groupId, String groupName) {

        ToastUtils.showText(context, "新建分组完成");
        EventBusUtils.post(new AddGroupEvent(groupName));
        // Reloads the group list so the dialog shows the group that was just created.
        requestTokenInfo();
    }

    @Override
    public void loadData() {

        // The request carries the decimal form of the code without its first three digits. For
        // example, 123456789 sends "456789"; a code with fewer than three digits would make
        // substring throw.
        presenter.loadFeedInfo(String.valueOf(stockCode).substring(3));
        // setupKlineTabs must run before refreshQkgjIcon, because minuteChart is only created
        // inside setupKlineTabs and refreshQkgjIcon calls it at once.
        setupKlineTabs(0);
        refreshQkgjIcon();

        FragmentUtils.replaceFragment(getChildFragmentManager(), StockTapeFragment.newInstance(stockCode),
                R.id.fl_tape);

        refreshChoiceSelfState();
        initSnapShots();
        // Called last so the dialog exists before any watchlist tap or group callback uses
        // choiceGroupDialog.
        initGroupDialog();
    }

    @Override
    public void onFeedInfoLoaded(List<OptionalFeedInfoDetail> feedInfoList) {
        // Only the first feed entry's tip block is checked; an empty list shows nothing.
        if (!feedInfoList.isEmpty()) {
            showTipIfNeeded(feedInfoList.get(0).rollJson);
        }
    }

    /**
     * Collects the non-empty tip fields only to see whether any exist; the prefixed strings
     * themselves are not sent anywhere. The event is posted when the date stored under the stock
     * code differs from today's date, and today's date is then saved.
     */
    private void showTipIfNeeded(OptionalFeedInfoDetail.TipInfo tipInfo) {
        List<String> tipStrs = new ArrayList<>();
        if (!TextUtils.isEmpty(tipInfo.invest)) {
            tipStrs.add("invest," + tipInfo.invest);
        }
        if (!TextUtils.isEmpty(tipInfo.shape)) {
            tipStrs.add("shape," + tipInfo.shape);
        }
        if (!TextUtils.isEmpty(tipInfo.risk)) {
            tipStrs.add("risk," + tipInfo.risk);
        }
        if (!TextUtils.isEmpty(tipInfo.index)) {
            tipStrs.add("index," + tipInfo.index);
        }

        // tip非空的时候才显示tip
        if (tipStrs.size() > 0) {
            String temp = SpUtils.getString(context, stockCode + "", "");
            if (!temp.equals(dateFormat.format(new Date()))) {
                EventBusUtils.post(new TipsEvent(true));
                // 保存时间
                SpUtils.putString(context, stockCode + "", dateFormat.format(new Date()));
            }
        }
    }

    @Override
    public void onChoiceStatusLoaded(String status) {
        // Only the exact string "1" means the stock is in the watchlist; any other value,
        // including null, shows the add state.
        if ("1".equals(status)) {
            updateChoiceSelfButton(true);
        } else {
            updateChoiceSelfButton(false);
        }
    }

    /**
     * Creates new chart fragments every time it is called, so fields such as dailyChart point at
     * the new instances afterwards. The five titles match the five pages in order, and the last
     * title is left empty because the "more" control (ct_more) labels that page. The offscreen
     * limit of 5 keeps every page alive, so switching tabs does not rebuild the charts.
     * customKChart starts on the K-line type last saved under "other_kline_type".
     */
    private void setupKlineTabs(int currentTab) {
        setBottomBarVisibility(currentTab);
        String[] titles = new String[]{"分时", "五日", "日K", "周K", ""};
        List<Fragment> fragments = new ArrayList<>();
        minuteChart = MinuteChartFragment.newInstance(stockCode, stockName);
        fiveDayChart = FiveDayChartFragment.newInstance(stockCode, stockName);
        dailyChart = ChartFragment.newInstance(stockCode, 90, stockName);
        weeklyChart = ChartFragment.newInstance(stockCode, 91, stockName);
        monthlyChart = ChartFragment.newInstance(stockCode, 92, stockName);
        customKChart = CustomKChartFragment.newInstance(stockCode, SpUtils.getInt(context, "other_kline_type"),
                stockName, false);
        fragments.add(minuteChart);
        fragments.add(fiveDayChart);
        fragments.add(dailyChart);
        fragments.add(weeklyChart);
        fragments.add(customKChart);
        KChartPagerAdapter pagerAdapter = new KChartPagerAdapter(getChildFragmentManager(), fragments,
                Arrays.asList(titles), getActivity());
        kchartViewpager.setAdapter(pagerAdapter);
        kchartViewpager.setOffscreenPageLimit(5);
        kchartViewpager.setCurrentItem(currentTab);
        kchartTablayout.setupWithViewPager(kchartViewpager);
        kchartTablayout.setTabMode(TabLayout.MODE_FIXED);// 设置标签固定宽度，不能滑动
        kchartTablayout.setTabGravity(TabLayout.GRAVITY_FILL);
        kchartTablayout.setSmoothScrollingEnabled(false);
    }

    @Override
    public void onChoiceSelfUpdated() {

        updateChoiceSelfButton(true);

        // choiceMode 0 means this update came from an add; edit mode gets the modified-watchlist
        // toast instead.
        if (choiceMode == 0) {
            ToastUtils.showTip(context, "已添加自选分组");
        } else {
            ToastUtils.showTip(context, "自选修改完成");
        }
    }

    @Override
    public void onDeleteSuccess() {
        ToastUtils.showTimed(context, "自选删除完成", 3000);
        // Queries the status again so the button follows what the server now reports, not a local
        // guess.
        presenter.queryChoiceStatus(new StockDetailRequest(StockUtils.getStockCodeStr(stockCode)));
    }

    @Override
    public void initListener() {
        // throttleFirst passes the first tap and drops any further taps for one second. The QKGJ
        // toggle below is not throttled, so quick taps all reach it.
        RxView.clicks(ivSheZhi).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onSettingIconClick);

        RxView.clicks(tvSBQL).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onSanBuQinLongClick);

        RxView.clicks(tvSanHong).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onSanHongClick);

        RxView.clicks(imgQKGJ).subscribe(this::onQkgjClick);

        kchartViewpager.addOnPageChangeListener(new VarietyTabLayout.OnTabPageChangeListener(kchartTablayout) {
            @Override
            public void onPageSelected(int position) {
                // The flag is set to true by the StockRefreshEvent handler just before the tabs
                // are rebuilt, so the first page selection afterwards keeps the "more" label. It
                // is cleared on every selection, so only that one selection is skipped. The label
                // is also kept whenever the last tab is selected.
                boolean select = SpUtils.getBoolean(context, "other_kline_selected");
                if (kchartTablayout.getSelectedTabPosition() != kchartTablayout.getTabCount() - 1 && !select) { //非最后一个tab时恢复“更多”按钮的未选中样式
                    view_red_line.setVisibility(View.GONE);
                    iv_more.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.gd_kx));
                    tv_more.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_text_middle));
                    tv_more.setText("更多");

                }
                SpUtils.putBoolean(context, "other_kline_selected", false);
                chartPosition = position;
                setBottomBarVisibility(position);
            }
        });

        RxView.clicks(llSpecialNorm).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onSpecialNormClick);

        // When the tab layout loses focus it clears its own selected state; the selected tab
        // itself is not changed here.
        kchartTablayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    v.setSelected(false);
                }
            }
        });

        ct_more.setOnClickListener(this::onMoreClick);

    }

    private void onSettingIconClick(Void aVoid) {
        guideHelper.showGuide(ivSheZhi);
    }

    /**
     * Applies the shortcut indicator set to the daily chart. The second vice chart is set only
     * when at least two vice slots are already stored. Otherwise the special indicator view is
     * shown, the slot count is raised to 2 both in memory and in preferences, and a CheckViceEvent
     * is posted so that onEvent(CheckViceEvent) resizes the pager.
     */
    private void onSanBuQinLongClick(Void aVoid) {

        NormInfo normInfo = StockUtils.getNormInfo(ChartType.DKD);
        if (normInfo != null && normInfo.isIs_authority()) {
            dailyChart.setCheckedNorms(fullNormTypes);
        } else {
            dailyChart.setCheckedNorms(basicNormTypes);
        }

        dailyChart.setViceNorm(0, ChartType.DKJC);

        // When VICE_NUM was never stored, the in-memory ApiUrls.viceNum is used as the default.
        if (SpUtils.getInt(context, "VICE_NUM", ApiUrls.viceNum) >= 2) {
            dailyChart.setViceNorm(1, ChartType.BHLN);
        } else {
            dailyChart.showSpecialNorm("SanBuQinLong");
            ApiUrls.viceNum = 2;
            SpUtils.putInt(context, "VICE_NUM", 2);
            EventBusUtils.post(new CheckViceEvent(2));
            guideHelper.refresh();
        }
    }

    /**
     * Same pattern as the other shortcut, but it needs three vice slots. If fewer are stored, it
     * raises the count to 3 and shows the special indicator view.
     */
    private void onSanHongClick(Void aVoid) {
        dailyChart.setViceNorm(0, ChartType.ZJSD);

        if (SpUtils.getInt(context, "VICE_NUM", ApiUrls.viceNum) >= 3) {
            dailyChart.setViceNorm(1, ChartType.ZJDL);
            dailyChart.setViceNorm(2, ChartType.ZLZJ);
        } else {
            dailyChart.showSpecialNorm("SanRedFunds");
            ApiUrls.viceNum = 3;
            SpUtils.putInt(context, "VICE_NUM", 3);
            EventBusUtils.post(new CheckViceEvent(3));
            guideHelper.refresh();
        }

    }

    private void onQkgjClick(Void aVoid) {
        // Switches the minute chart between MAL and MQK based on the current selection state, and
        // updates the icon to match. The selection state is read through StockUtils rather than
        // kept in a field here.
        if (StockUtils.isQkgjSelected(context, isIndexStock, 0, 0)) {
            //分时切换成MAL
            minuteChart.setMainNorm(ChartType.MAL);
            imgQKGJ.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.qkgj_noselect));
        } else {
            minuteChart.setMainNorm(ChartType.MQK);
            imgQKGJ.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.qkgj_selecter));
        }
    }

    private void onSpecialNormClick(Void aVoid) {
        StatisticsUtils.track(53, 1, 1, 1);
        // Switches the arrow on the indicator label while the popup is open. The popup's dismiss
        // listener puts back the other arrow drawable.
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.mipmap.stock_shouqi_icon);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvSpecialNorm.setCompoundDrawables(null, null, drawable, null);
        showNormPopup();
    }

    /**
     * Called from clicks on the dimmed background. The popup's own dismiss listener also hides the
     * background, so either way of closing leaves it hidden.
     */
    private void dismissNormPopup(NormSelectPopup normPopup, Void aVoid) {
        normPopup.dismiss();
        popupBack.setVisibility(View.GONE);
    }

    /**
     * Also refreshes the minute chart, so it is called from loadData and onResume to keep the
     * chart and icon in step with the stored selection.
     */
    private void refreshQkgjIcon() {
        minuteChart.refreshChart();
        if (StockUtils.isQkgjSelected(context, isIndexStock, 0, 0)) {
            imgQKGJ.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.qkgj_selecter));
        } else {
            imgQKGJ.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.qkgj_noselect));
        }
    }

    private void refreshChoiceSelfState() {
        //这里每次都去进行自选状态的查询
        if ((!TextUtils.isEmpty(UserManager.getInstance().getToken()))) {
            presenter.queryChoiceStatus(new StockDetailRequest(StockUtils.getStockCodeStr(stockCode)));
        } else {

            if (StockUtils.isLocalChoiceSelf(getActivity(), StockUtils.getStockCodeStr(stockCode))) {
                updateChoiceSelfButton(true);
            } else {
                updateChoiceSelfButton(false);
            }
        }
    }

    /**
     * isChoiceSelf decides what a tap on the button does in add(): true opens the edit/delete
     * popup, and false opens the group dialog in add mode.
     */
    private void updateChoiceSelfButton(boolean status) {
        Drawable drawable;
        if (status) {
            tvChoiceSelf.setText("设自选");
            drawable = ContextCompat.getDrawable(context, R.mipmap.setting_choice_self_icon);
            isChoiceSelf = true;
        } else {
            tvChoiceSelf.setText("加自选");
            drawable = ContextCompat.getDrawable(getActivity(), R.mipmap.jia_icon);
            isChoiceSelf = false;
        }
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvChoiceSelf.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * Main indicators go to the chart at chartPosition, where 0 is the minute chart and 2, 3 and 4
     * are the daily, weekly and monthly fields. Vice indicators go to slot 0 of the daily or
     * weekly chart, and every other position goes to monthlyChart.
     */
    private void applyNormType(ChartType chartType) {
        if (StockUtils.isMainNorm(chartType)) {
            if (chartPosition == 2) {
                dailyChart.setMainNorm(chartType);
            } else if (chartPosition == 3) {
                weeklyChart.setMainNorm(chartType);
            } else if (chartPosition == 4) {
                monthlyChart.setMainNorm(chartType);
            } else if (chartPosition == 0) {
                minuteChart.setMainNorm(chartType);
            }
        } else {
            if (chartPosition == 2) {
                dailyChart.setViceNorm(0, chartType);
            } else if (chartPosition == 3) {
                weeklyChart.setViceNorm(0, chartType);
            } else {
                monthlyChart.setViceNorm(0, chartType);
            }
        }

    }

    /**
     * Each call builds a new popup. It lets the current K-line chart prepare first, then fills the
     * popup with the indicator types for chartPosition. A result of five rows or more lifts the
     * popup 43 dp above the bottom edge; for example, 4 rows sit at offset 0 and 6 rows at 43 dp.
     * The dimmed background is shown with it and closes it when tapped.
     */
    private void showNormPopup() {

        final NormSelectPopup normPopup = new NormSelectPopup(getActivity());

        if (chartPosition == 2) {
            dailyChart.prepareNormPopup();
        } else if (chartPosition == 3) {
            weeklyChart.prepareNormPopup();
        } else if (chartPosition == 4) {
            monthlyChart.prepareNormPopup();
        }

        int rows = normPopup.initData(StockUtils.getNormType(chartPosition), true, 95);

        if (rows < 5) {
            normPopup.showAtLocation(llBottom, Gravity.BOTTOM, 0, 0);
        } else {

            normPopup.showAtLocation(llBottom, Gravity.BOTTOM, 0, DimenUtils.dp2px(context, 43.0F));
        }
        popupBack.setVisibility(View.VISIBLE);

        RxView.clicks(popupBack)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(aVoid -> dismissNormPopup(normPopup, aVoid));

        normPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {//关闭
                popupBack.setVisibility(View.GONE);
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.mipmap.stock_zhankai_icon);
                // 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvSpecialNorm.setCompoundDrawables(null, null, drawable, null);
            }
        });

        normPopup.setOnNormSelectListener(new NormSelectListener() {
            @Override
            public void onNormsChecked(List<ChartType> checkedTypes) {
                // Multi-select results only reach the daily chart; on other pages the checked list
                // is ignored.
                if (chartPosition == 2) {
                    dailyChart.setCheckedNorms(checkedTypes);
                }
            }

            @Override
            public void onNormSelected(ChartType type) {//切换基础指标
                applyNormType(type);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // guideHelper is created in setupViews, so the null check covers any call that comes
        // before it.
        if (guideHelper != null) {
            guideHelper.refresh();
        }
    }

    /**
     * Public entry for switching page and K-line type from outside. Pages 0, 2 and 3 only refresh
     * their chart, with null checks in case the pager was never built, and page 1 only switches.
     * Page 4 also switches the custom chart type and applies the "more" selected style.
     * customKChart is used there without a null check, so page 4 needs setupKlineTabs to have run.
     */
    public void switchKlineTab(int position, int subType) {
        kchartViewpager.setCurrentItem(position);
        if (position == 0) {
            if (minuteChart != null) {
                minuteChart.refreshChart();
            }
        } else if (position == 2) {
            if (dailyChart != null) {
                dailyChart.refreshChart();
            }
        } else if (position == 3) {
            if (weeklyChart != null) {
                weeklyChart.refreshChart();
            }
        } else if (position == 4) {
            customKChart.switchKlineType(subType);
            tv_more.setText(StockUtils.getKlineTypeName(subType));
            kchartViewpager.setCurrentItem(4);
            tv_more.setTextColor(ContextCompat.getColor(context, R.color.market_red));
            iv_more.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.gd_kx_xz));
            view_red_line.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void onEvent(StockRefreshEvent event) {
        // This handler has no thread mode, so EventBus runs it on the thread that posts the event.
        this.stockName = event.stockName;
        // While resumed the snapshot registration moves to the new stock, so onPause drops that one.
        if (isResumed()) {
            QuoteManager.getInstance(NorvazaApplication.getContext()).unregisterSnapShot(stockCode, 100, 132);
            QuoteManager.getInstance(NorvazaApplication.getContext()).registerSnapShot(event.stockCode, 100, 132);
        }
        // The new code is assigned only after the old code is unregistered, because the unregister
        // call reads stockCode.
        this.stockCode = event.stockCode;
        fundFlowFragment.loadUrl(ApiUrls.webHost + "ynapp/fundFlow/index.html?stockCode=" +
                StockUtils.getStockCodeStr(stockCode)
                + "&isThemeBlack=" +
                (SpUtils.getBoolean(context, "isNightTheme", true) ? "1" : "0"));
        presenter.loadFeedInfo(String.valueOf(stockCode).substring(3));
        refreshChoiceSelfState();
        initGroupDialog();
        SpUtils.putBoolean(context, "other_kline_selected", true);
        // Rebuilds the pager on the page the user is on. The flags on dailyChart are reset after
        // this call because setupKlineTabs replaces dailyChart with a new instance.
        setupKlineTabs(kchartViewpager.getCurrentItem());
        dailyChart.firstLoaded = false;
        dailyChart.viceLoaded = false;
        dailyChart.normLoaded = false;
    }

    @OnClick(R.id.tv_buy)
    public void buy() {
        if (TextUtils.isEmpty(UserManager.getInstance().getToken())) {
            LoginActivity.start(getActivity(), "", "");
            return;
        }
        ((StockDetailPresenter) presenter).prepareTrade();
        tradeType = 0;
        presenter.loadCompetitions(new TokenRequest());
    }

    @OnClick(R.id.tv_sell)
    public void sell() {
        if (TextUtils.isEmpty(UserManager.getInstance().getToken())) {
            LoginActivity.start(getActivity(), "", "");
            return;
        }
        ((StockDetailPresenter) presenter).prepareTrade();
        tradeType = 1;
        presenter.loadCompetitions(new TokenRequest());
    }

    @OnClick(R.id.tv_choice_self)
    public void add() {
        // In the watchlist state the edit/delete popup is built lazily on the first tap, and each
        // later tap shows or hides it. In the add state, logged-in users first get their groups
        // reloaded, and choiceMode is set to 0 before the dialog opens.
        if (isChoiceSelf) {

            if (choicePopup == null) {
                showChoiceSelfPopup();
            }
            if (choicePopup.isShowing()) {
                choicePopup.dismiss();
            } else {
                choicePopup.showAtLocation(tvChoiceSelf, Gravity.BOTTOM, 0, 0);
            }
        } else {
            if (UserManager.getInstance().isLogin()) {
                requestTokenInfo();
            }
            choiceMode = 0;
            choiceGroupDialog.show();
            choiceGroupDialog.setMode(2);// 添加自选
        }
    }

    // 加自选
    private void updateChoiceGroups(List<ChoiceSelfGroupInfo> checked) {
        StockGroupRequest request = new StockGroupRequest();
        String s1 = "", s2 = "";
        for (ChoiceSelfGroupInfo groupInfo : checked) {
            if (TextUtils.isEmpty(s1)) {
                s1 = groupInfo.getId();
            } else {
                s1 = s1 + "," + groupInfo.getId();
            }
        }

        // 除去checked里面的，剩下的就是要删除的
        choiceGroups.removeAll(checked);
        for (ChoiceSelfGroupInfo groupInfo : choiceGroups) {
            if (TextUtils.isEmpty(s2)) {
                s2 = groupInfo.getId();
            } else {
                s2 = s2 + "," + groupInfo.getId();
            }
        }

        request.addGroupStr = s1;
        request.delGroupIdStr = s2;
        request.stockCode = StockUtils.getStockCodeStr(stockCode);
        presenter.updateStockGroups(request);
    }

    // 弹出修改自选对话框
    private void showChoiceSelfPopup() {
        // The popup fills the window and clipping is off, so it can cover the whole screen. A tap
        // anywhere on its root view closes it.
        View view = getLayoutInflater().inflate(R.layout.setting_choice_self_dialog, null);
        choicePopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        choicePopup.setOutsideTouchable(true);// 设置点击外部区域是否能关闭
        choicePopup.setClippingEnabled(false);
        view.setOnClickListener(this::dismissChoicePopup);

        view.findViewById(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choicePopup.dismiss();
                if (UserManager.getInstance().isLogin()) {
                    requestTokenInfo();
                    choiceMode = 2;
                    choiceGroupDialog.show();
                    choiceGroupDialog.setMode(0);
                } else {
                    choicePopup.dismiss();
                    LoginActivity.start(context, "", "");
                }
            }
        });

        view.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                choicePopup.dismiss();

                // Logged-in delete loads only the groups that hold this stock, which
                // onStockGroupsLoaded hands to the dialog. Logged-out delete removes the local
                // entry at once and refreshes the default group.
                if (UserManager.getInstance().isLogin()) {
                    loadChoiceGroupsForStock();
                    choiceMode = 1;
                    choiceGroupDialog.show();
                    choiceGroupDialog.setMode(1);
                } else {
                    updateChoiceSelfButton(false);
                    SimpleStockInfo stockInfo = new SimpleStockInfo(stockName, StockUtils.getStockCodeStr(stockCode));
                    StockUtils.deleteLocalChoiceStock(context, stockInfo);
                    ToastUtils.showTimed(context, "自选删除完成", 3000);
                    ChoiceRefreshEvent event = new ChoiceRefreshEvent();
                    event.groupID = new String[]{"默认"};
                    EventBusUtils.post(event);
                }
            }
        });
    }

    private void dismissChoicePopup(View aVoid) {
        choicePopup.dismiss();
    }

    @Override
    public void onLoadingStarted() {

    }

    @Override
    public void onLoadingFinished() {

    }

    @Override
    public void onEmptyData() {

    }

    @Override
    public void onFeedInfoDetailsLoaded(List<OptionalFeedInfoDetail.FeedInfoDetail> list) {

    }

    @Override
    public void toast(String s) {

        ToastUtils.show(getActivity(), s);
    }

    @Override
    public void commitSuccess() {
        // isChoiceSelf false at this point means the change removed the stock, so the delete toast
        // is shown. The sort event is posted in either case.
        if (!isChoiceSelf) {
            ToastUtils.show(getActivity(), "删除自选股成功");
        }

        EventBusUtils.post(new OptionalStockSortEvent());
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTapeInfo(SnapShotEvent event) {
        SnapShotInfo snapShot = event.mSnapShot;
        int securityID = snapShot.mSecurityID;
        if (securityID == 100000001) {
            float preClosePx = snapShot.mPreClosePx;
            indexSnapShot.mPreClosePx = preClosePx;
            float lastPx = snapShot.mLastPx;

            //更新指数涨跌额
            float lastPxChg = lastPx - preClosePx;
            indexSnapShot.mPxChg = lastPxChg;
            indexSnapShot.mLastPx = lastPx;
            if (preClosePx == 0) {
                indexSnapShot.mPxChgRatio = 0.00f;
            } else {
                indexSnapShot.mPxChgRatio = lastPxChg / preClosePx;
            }
        }


        // Only the six tape codes update snapShotInfos; snapshots for other codes, such as the
        // detail stock itself, change nothing here.
        if (snapShotCodes.contains(securityID)) {
            StockUtils.updateSnapShot(snapShotInfos,
                    event.mSnapShot);
            if (tapeAdapter != null) {
                tapeAdapter.notifyDataSetChanged();
            }
        }

        int securityId = event.mSnapShot.mSecurityID;

    }

    /**
     * Builds one placeholder snapshot per tape code, named through StockUtils, so updates can
     * later be matched into the list by security id.
     */
    private void initSnapShots() {

        snapShotCodes = new ArrayList<Integer>() {
            {
                add(100000001);
                add(200399001);
                add(200399006);
                add(100000300);
                add(200399005);
                add(100000016);
            }
        };

        snapShotInfos = new ArrayList<>();
        for (int i = 0; i < snapShotCodes.size(); i++) {
            AppSnapShotInfo info = new AppSnapShotInfo();
            info.mSecurityID = snapShotCodes.get(i);
            info.mSzSecurityName = StockUtils.getSecurityName(info.mSecurityID);
            snapShotInfos.add(info);
        }

        indexSnapShot = new AppSnapShotInfo();

        indexSnapShot.mSecurityID = 100000001;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOasisStateChange(ReadyCompleteEvent messageEvent) {
        QuoteManager.getInstance(getActivity())
                .unregisterSnapShots(snapShotCodes, 100, 102);
        QuoteManager.getInstance(getActivity())
                .registerSnapShots(snapShotCodes, 100, 102);

        QuoteManager.getInstance(getActivity()).unregisterSnapShot(stockCode, 100, 132);
        QuoteManager.getInstance(getActivity()).registerSnapShot(stockCode, 100, 132);

    }

    @Override
    public void onResume() {
        super.onResume();
        if (guideHelper != null) {
            guideHelper.refresh();
        }
        // Registration here is paired with the unregistration in onPause, so quotes stream only
        // while the screen is resumed.
        refreshQkgjIcon();
        QuoteManager.getInstance((NorvazaApplication.getContext())).registerSnapShots(snapShotCodes, 100, 102);
        QuoteManager.getInstance((NorvazaApplication.getContext())).registerSnapShot(stockCode, 100, 132);
    }

    @Override
    public void onPause() {
        super.onPause();
        QuoteManager.getInstance(NorvazaApplication.getContext())
                .unregisterSnapShots(snapShotCodes, 100, 102);
        QuoteManager.getInstance(NorvazaApplication.getContext()).unregisterSnapShot(stockCode, 100, 132);
    }

    private TipGuideHelper guideHelper;

    /**
     * Page 0 shows only the QKGJ toggle and its divider. Pages 1 and 4 hide every shortcut. Page 2
     * shows settings plus each shortcut only if its preference or authorization allows it, and
     * hides the bottom divider. Any other page, such as 3, shows only settings.
     */
    private void setBottomBarVisibility(int position) {
        switch (position) {
            case 1:
                //五日图
                imgQKGJ.setVisibility(View.GONE);
                vpDivider.setVisibility(View.GONE);
                ivSheZhi.setVisibility(View.GONE);
                tvSBQL.setVisibility(View.GONE);
                tvSanHong.setVisibility(View.GONE);
                vChartDevider.setVisibility(View.GONE);
                vBottomDevider.setVisibility(View.VISIBLE);
                break;
            case 4:
                //更多K线图
                imgQKGJ.setVisibility(View.GONE);
                vpDivider.setVisibility(View.GONE);
                ivSheZhi.setVisibility(View.GONE);
                tvSBQL.setVisibility(View.GONE);
                tvSanHong.setVisibility(View.GONE);
                vChartDevider.setVisibility(View.GONE);
                vBottomDevider.setVisibility(View.VISIBLE);
                break;
            case 0:
                //分时
                imgQKGJ.setVisibility(View.VISIBLE);
                vpDivider.setVisibility(View.VISIBLE);
                ivSheZhi.setVisibility(View.GONE);
                tvSBQL.setVisibility(View.GONE);
                tvSanHong.setVisibility(View.GONE);
                vChartDevider.setVisibility(View.VISIBLE);
                vBottomDevider.setVisibility(View.VISIBLE);
                break;
            case 2:
                //日K线
                imgQKGJ.setVisibility(View.GONE);
                vpDivider.setVisibility(View.GONE);
                ivSheZhi.setVisibility(View.VISIBLE);
                if (SpUtils.getBoolean(context, "SanRedFunds")) {
                    tvSanHong.setVisibility(View.VISIBLE);
                } else {
                    tvSanHong.setVisibility(View.GONE);
                }
                if (UserManager.getInstance().isSbqlAuthorized()) {
                    tvSBQL.setVisibility(View.VISIBLE);
                } else {
                    tvSBQL.setVisibility(View.GONE);
                }
                vChartDevider.setVisibility(View.VISIBLE);
                vBottomDevider.setVisibility(View.GONE);
                break;
            default:
                //其他K线
                imgQKGJ.setVisibility(View.GONE);
                vpDivider.setVisibility(View.GONE);
                ivSheZhi.setVisibility(View.VISIBLE);
                tvSanHong.setVisibility(View.GONE);
                tvSBQL.setVisibility(View.GONE);
                vChartDevider.setVisibility(View.VISIBLE);
                vBottomDevider.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Priority 15 makes EventBus deliver this before lower-priority subscribers on the same thread
     * mode. The height follows ApiUrls.viceNum, 1 to 4 giving 477 to 480 dp; any other value keeps
     * the current height.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 15)
    public void onEvent(CheckViceEvent event) {
        ViewGroup.LayoutParams lp = kchartViewpager.getLayoutParams();
        switch (ApiUrls.viceNum) {
            case 1:

                lp.height = DimenUtils.dp2px(context, 477.0F);
                break;
            case 2:

                lp.height = DimenUtils.dp2px(context, 478.0F);

                break;
            case 3:

                lp.height = DimenUtils.dp2px(context, 479.0F);
                break;
            case 4:

                lp.height = DimenUtils.dp2px(context, 480.0F);
                break;
            default:
                break;
        }
        kchartViewpager.setLayoutParams(lp);
    }

    @Override
    public void showSimulateDialog(List<SimulateCompetitionInfo> competitionInfo) {

        // More than one competition opens a chooser dialog. Exactly one clears the stored sign and
        // money, stores its sign if non-empty, and opens the trade screen directly. An empty list
        // does nothing.
        if (competitionInfo.size() > 1) {
            SimulateCompetitionDialog competitionDialog = new SimulateCompetitionDialog(getActivity(),
                    R.style.MineDialogStyle, competitionInfo, tradeType, stockCode, stockName);
            competitionDialog.show();
        } else if (competitionInfo.size() == 1) {
            SpUtils.putString(getActivity(), "simulateSign", "");
            SpUtils.putString(getActivity(), "simulateMoney", "");
            if (!TextUtils.isEmpty(competitionInfo.get(0).sign)) {
                SpUtils.putString(getActivity(), "simulateSign", competitionInfo.get(0).sign);
            }


            SimulateTradeActivity.start(getActivity(), tradeType, stockCode, stockName);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NormStateUpdateEvent event) {
        // Runs again on an indicator state change, so the daily-page shortcuts appear or hide as
        // their preference or authorization changes.
        setBottomBarVisibility(kchartViewpager.getCurrentItem());
    }

    @Subscribe
    public void onEvent(NormChangeEvent event) {
        if (normChangeCount != 0) {
            normChangeCount--;
            return;
        }
    }

    @Subscribe
    public void onEvent(LoginInEvent event) {//登录成功后刷新
        MarketStateManager.getInstance().refresh();
    }

    /**
     * In delete mode every loaded group is shown as checked. Otherwise the user's groups are kept
     * as the baseline that updateChoiceGroups diffs against, so a group left unchecked is deleted.
     */
    @Override
    public void onGroupsLoaded(List<ChoiceSelfGroupInfo> groups) {

        if (choiceMode == 1) {
            //对话框进行编辑
            for (ChoiceSelfGroupInfo group : groups) {
                group.setGroupChecked(true);
            }
            choiceGroupDialog.addGroups(groups);
        } else {
            // A copy is kept as the baseline so that removeAll in updateChoiceGroups does not
            // change the list given to the dialog.
            choiceGroups = new ArrayList<>(groups);
            choiceGroupDialog.setGroups(groups);
        }

    }

    // 查询单只股票已经添加分组
    private void loadChoiceGroupsForStock() {
        StockGroupRequest request = new StockGroupRequest();
        request.stockCode = StockUtils.getStockCodeStr(stockCode);
        presenter.queryStockGroups(request);
    }

    @Override
    public void onStockGroupsLoaded(List<ChoiceSelfGroupInfo> checkedList) {
        // Unlike onGroupsLoaded, this keeps the received list itself, so the baseline and the
        // dialog's groups share one list.
        this.choiceGroups = checkedList;
        choiceGroupDialog.addGroups(checkedList);
    }

    @Override
    public void setPresenter(StockDetailContract.StockDetailPresenterContract presenter) {
        this.presenter = presenter;
    }

    /**
     * The request only carries the token. The answer arrives in onGroupsLoaded, whose handling
     * depends on the current choiceMode.
     */
    private void requestTokenInfo() {

        presenter.loadChoiceGroups(new TokenRequest());
    }

    public void dismissKlinePopup() {
        // klineTypePopup is only set by showKlineTypePopup, so this needs the popup to have been
        // shown at least once.
        klineTypePopup.dismiss();
    }

    private void onMoreClick(View view) {
        showKlineTypePopup(ct_more);
    }

    private void showKlineTypePopup(View view) {

        klineTypePopup = new KlineTypePopup(getActivity());
        int width = ScreenUtils.dp2px(context, 63.0F);
        // showAsDropDown lines up the left edges, so shifting by -(popup width - anchor width)
        // lines up the right edges. For example, a 189 px popup under a 120 px anchor is shifted
        // by -69 px.
        klineTypePopup.showAsDropDown(view, -(width - view.getWidth()), 0);
        ((MarketStockDetailActivity) context).setPopupShowing(true);
        klineTypePopup.setOnDismissListener(this::onKlineTypePopupDismiss);
        klineTypePopup.setKlineTypeListener(new KlineTypePopup.KlineTypeListener() {
            @Override
            public void onKlineTypeSelected(int subType, String typeName) {

                // A subType of -1 is ignored. Any other value moves to page 4, applies the
                // selected style and saves the type, which setupKlineTabs reads when it next
                // builds the custom chart.
                if (subType != -1) {
                    kchartViewpager.setCurrentItem(4);
                    tv_more.setText(typeName);
                    tv_more.setTextColor(ContextCompat.getColor(getActivity(), R.color.market_red));
                    iv_more.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.gd_kx_xz));
                    view_red_line.setVisibility(View.VISIBLE);
                    customKChart.switchKlineType(subType);
                    SpUtils.putInt(SocketDetailsFragment.this.context, "other_kline_type", subType);
                }

            }
        });

    }

    private void onKlineTypePopupDismiss() {
        ((MarketStockDetailActivity) context).setPopupShowing(false);
    }


}
