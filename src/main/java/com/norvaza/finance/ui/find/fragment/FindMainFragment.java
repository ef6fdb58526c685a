/*
 * Drives a scrolling market screen with an up/down counter, two banner pagers of index items, a
 * plate pager, a pager of rise-limit stocks and several child fragments. Data comes in through
 * presenter callbacks such as showZbList, showXtList, showSweepInfo, onSortData and
 * showRiseLimitList. Each one cuts its list into pages, rebuilds that pager's fragments and adds
 * the indicator dots once. Rise-limit stocks take a second step: loadRiseStocks asks StockModel
 * for a sort, and SortCallback hands the sorted quotes back to onRiseStocksLoaded. A PollingTimer,
 * EventBus events and a Handler feed the up/down counter, while isResumed gates quote
 * subscriptions for plateStockCodes and riseStockCodes between onPause and onResume.
 */
package com.norvaza.finance.ui.find.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.FragmentUtils;
import com.norvaza.finance.utils.SpUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.ApiUrls;
import com.norvaza.finance.UserManager;
import com.norvaza.finance.widget.FragmentListAdapter;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.eventmodel.LoginInEvent;
import com.norvaza.finance.bean.eventmodel.LoginOutEvent;
import com.norvaza.finance.bean.eventmodel.LongHuEvent;
import com.norvaza.finance.bean.eventmodel.NorthMoneyEvent;
import com.norvaza.finance.bean.eventmodel.StrategyChosenEvent;
import com.norvaza.finance.bean.eventmodel.ZiJinEvent;
import com.norvaza.finance.bean.response.AggIndexInfo;
import com.norvaza.finance.bean.response.CitySweepInfo;
import com.norvaza.finance.bean.response.RiseLimitStockInfo;
import com.norvaza.finance.ui.MainActivity;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.ui.find.BannerIndicator;
import com.norvaza.finance.ui.find.activity.CapitalWholeActivity;
import com.norvaza.finance.ui.find.presenter.FindPresenter;
import com.norvaza.finance.ui.home.fragment.LongHuFragment;
import com.norvaza.finance.ui.market.activity.MoneyLikeStockActivity;
import com.norvaza.finance.ui.market.activity.RiseLimitAnalyzeActivity;
import com.norvaza.finance.ui.market.activity.SearchActivity;
import com.norvaza.finance.ui.mine.login.activity.LoginActivity;
import com.norvaza.finance.utils.PollingTimer;
import com.norvaza.finance.widget.MarketUpDownView;
import com.norvaza.security.QuoteManager;
import com.norvaza.security.bean.vo.OptionalInfo;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.bean.vo.SortingPlateFoundInfo;
import com.norvaza.security.bean.vo.UpDownInfo;
import com.norvaza.security.business.model.StockModel;
import com.norvaza.security.event.ReadyCompleteEvent;
import com.norvaza.security.event.UpDownEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import contract.FindContract;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Serves as the view of FindContract, as the click listener for the section links, and as the
 * PollingTimer listener that lazyLoadData registers.
 */
public class FindMainFragment extends BaseMvpFragment<FindContract.FindPresenterContract> implements FindContract.FindView, View.OnClickListener, PollingTimer.RefreshListener {


    /**
     * The presenter built here is not stored by this class. presenter is assigned only in
     * setPresenter, so presenter calls depend on that having run first.
     */
    public  FindMainFragment() {
        new FindPresenter(this);
    }

    public static FindMainFragment newInstance() {
        return new FindMainFragment();
    }

    @BindView(R.id.customRefreshLayout)
    CustomRefreshLayout customRefreshLayout;
    @BindView(R.id.tv_rise_count)
    TextView tvRiseCount;
    @BindView(R.id.tv_drop_count)
    TextView tvDropCount;
    @BindView(R.id.mudrv_ratio)
    MarketUpDownView mudrvRatio;
    @BindView(R.id.find_xt_no_data)
    RelativeLayout find_Xt_No_Data;
    @BindView(R.id.find_zb_no_data)
    RelativeLayout find_Zb_No_Data;
    @BindView(R.id.pointgroup3)
    LinearLayout pointGroup3;
    @BindView(R.id.zb_ban)
    ViewPager zb_ban;
    @BindView(R.id.xt_ban)
    ViewPager xt_ban;
    @BindView(R.id.pointgroup4)
    LinearLayout pointGroup4;
    @BindView(R.id.zj_all_data)
    TextView zjAllData;
    @BindView(R.id.find_zj_no_data)
    RelativeLayout find_Zj_No_Data;
    @BindView(R.id.go_zt_all)
    TextView goZtAll;
    @BindView(R.id.go_zjzp_all)
    TextView tvZJZPAll;
    @BindView(R.id.go_bxzj_all)
    TextView tvBXZJAll;//北向资金
    @BindView(R.id.go_clxg_all)
    TextView tvCLXGAll;//策略选股
    @BindView(R.id.tv_clb)
    TextView tvCLB;
    @BindView(R.id.tv_zjzt)
    TextView tvZJZT;
    @BindView(R.id.tv_ql)
    TextView tvQL;

    @BindView(R.id.tv_jj)
    TextView tvJJ;
    @BindView(R.id.tv_xg)
    TextView tvXg;
    @BindView(R.id.find_zt_no_data)
    RelativeLayout find_Zt_No_Data;
    @BindView(R.id.iv_ai_xuangu)
    ImageView ivAIXuanGu;
    @BindView(R.id.find_zt_bot)
    LinearLayout find_Zt_Bot;
    @BindView(R.id.find_rise_bot)
    LinearLayout find_rise_bot;//涨停与连板
    @BindView(R.id.zb_goall)
    TextView zbGoall;
    @BindView(R.id.xt_go_all)
    TextView xt_go_all;
    @BindView(R.id.sl_go_all)
    TextView sl_go_all;

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rise_top_view)
    View rise_top_view;
    @BindView(R.id.vp_rise_viewpage)
    ViewPager vp_rise_viewpage;
    @BindView(R.id.pointgroup)
    LinearLayout pointGroup;


    @BindView(R.id.zj_bot_indicator)
    BannerIndicator indicator;
    @BindView(R.id.xt_bot_indicator)
    BannerIndicator mXtindicator;//形态进度条

    /**
     * Both sweep fragments are created together in initSweepFragments on the first view build and
     * kept across view rebuilds; the two tab methods always show one and hide the other.
     */
    private CitySweepFragment marketFragment;
    private CitySweepFragment optionsFragment;
    @BindView(R.id.tv_xt)
    TextView tvXt;
    @BindView(R.id.tv_zj)
    TextView tvZJ;//资金参与
    @BindView(R.id.tv_sl)
    TextView tvSl;//实力
    @BindView(R.id.market_sel)
    TextView market_Sel;
    @BindView(R.id.options_sel)
    TextView options_Sel;
    /**
     * Status bar padding stored by setStatusBarInfo and applied to rlTop in setupViews; it stays 0
     * if setStatusBarInfo has not run before setupViews.
     */
    private int topPadding;
    @BindView(R.id.ll_hot_zt)
    LinearLayout ll_hot_zt;//涨停板块
    @BindView(R.id.findVp)
    ViewPager findVp; //主力资金
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.pointgroup1)
    LinearLayout pointGroup1;


    /**
     * Security codes of the plate pages, replaced by showPlateData; they are subscribed to quotes
     * only while isResumed is true and unsubscribed in onPause.
     */
    private ArrayList<Integer> plateStockCodes = new ArrayList<>();
    /**
     * Codes of every stock in the last rise-limit list, not only the ones matched to a sorted
     * quote; subscribed and unsubscribed under the same rules as plateStockCodes.
     */
    private ArrayList<Integer> riseStockCodes = new ArrayList<>();

    /**
     * Applies up/down counts on the handler's looper; postUpDownMessage is the only sender in this
     * class and tags each message with code 123.
     */
    private Handler upDownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // mContext is cast to MainActivity, so any other host type throws here; a null,
            // finishing or destroyed activity drops the update.
            if (msg.what == 123 && !isActivityGone((MainActivity) mContext)) {
                UpDownInfo upDownInfo = (UpDownInfo) msg.obj;
                tvRiseCount.setText("涨停" + upDownInfo.upLimit);
                tvDropCount.setText("跌停" + upDownInfo.downLimit);
                // The ratio view gets the same two counts as the labels, for example 45 and 3, so
                // labels and bar stay in step.
                mudrvRatio.setValues(upDownInfo.upLimit, upDownInfo.downLimit);
            }
        }
    };

    /**
     * Built in lazyLoadData with this fragment as listener, so onRefreshTick runs on its ticks;
     * onDestroyView stops it.
     */
    private PollingTimer refreshTimer;

    /**
     * Starts true, so subscriptions made before the first onResume go through. onPause clears it,
     * and the subscribe calls in showPlateData, onRiseStocksLoaded and onOasisStateChange check
     * it.
     */
    private boolean isResumed = true;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find_main;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }


    public boolean hasStatusBar() {
        return true;
    }

    /**
     * Used by the handler to drop updates once the activity is gone; a null activity counts as
     * gone.
     */
    public static boolean isActivityGone(MainActivity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    @Override
    public void setPresenter(FindContract.FindPresenterContract presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void setStatusBarInfo(int padding, boolean flag) {
        topPadding = padding;
    }

    private CapitalDiversionFragment capitalFragment;
    private StrategyChosenFragment strategyFragment;
    private LongHuFragment longHuFragment;
    private NorthMoneyFragment northMoneyFragment;
    boolean loggedOut = false;
    boolean hasPendingRefresh = false;
    private boolean hasLoaded;
    /**
     * While true the rise pager ignores page selections; clearPageFlag resets it to false during
     * setupViews.
     */
    private boolean pageSelectPending = false;

    /**
     * Pages of the rise pager; bindRisePages clears and refills this list before setting vpAdapter
     * on the pager.
     */
    private List<Fragment> pagerFragments;
    private FragmentListAdapter vpAdapter;
    private FragmentListAdapter plateAdapter;
    private ArrayList<AggIndexInfo> aggIndexList;
    private ArrayList<RiseLimitStockInfo> riseLimitList;
    private List<OptionalInfo> optionalList;
    /**
     * Plate items cut into pages of two by showPlateData; the findVp listener and addPlateDots use
     * its size as the page count.
     */
    List<ArrayList<SortingPlateFoundInfo>> plateGroups;

    private int currentRiseIndex = 0;
    private int currentPlateIndex = 0;
    /**
     * Assigned to plateIndex, zbIndex and xtIndex when the last page of a pager is selected; no
     * code in this class changes it from 0.
     */
    private int lastIndex = 0;
    /**
     * Index of the selected dot in pointGroup; updateRisePoint and resetRisePoints move the
     * selection by clearing the dot stored here.
     */
    private int riseSelectedPoint = 0;
    int plateIndex = 0;
    int zbIndex = 0;
    int xtIndex = 0;
    /**
     * Selected-dot indexes for pointGroup1, pointGroup3 and pointGroup4, kept the same way as
     * riseSelectedPoint.
     */
    int plateSelectedPoint = 0;
    int zbSelectedPoint = 0;
    int xtSelectedPoint = 0;
    private boolean riseDataLoaded = false;
    /**
     * Each dot row is built only once, so its dot count is fixed by the first non-empty data;
     * later reloads only move the selection.
     */
    private boolean riseDotsAdded = false;
    boolean plateDotsAdded = false;

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        // Uses the padding last stored by setStatusBarInfo, so the header sits below the status
        // bar only if that call came first.
        rlTop.setPadding(0, topPadding, 0, 0);
        aggIndexList = new ArrayList<>();
        new HashMap<>();
        riseLimitList = new ArrayList<>();
        optionalList = new ArrayList<>();
        plateGroups = new ArrayList<>();

        clearPageFlag();

        // ViewPager takes this margin in pixels: a 35 px gap between rise pages.
        vp_rise_viewpage.setPageMargin(35);
        vp_rise_viewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int index) {
                // Ignored while pageSelectPending is set. The modulo keeps the index inside the
                // rise list, e.g. index 7 with 5 stocks gives 2; an empty list returns first,
                // avoiding a division by zero.
                if (!pageSelectPending) {
                    int actualCount = riseLimitList.size();
                    if (actualCount <= 0) {
                        return;
                    }
                    int realIndex = index % actualCount;
                    currentRiseIndex = realIndex;
                    updateRisePoint(realIndex);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        zjAllData.setOnClickListener(this);
        goZtAll.setOnClickListener(this);
        zbGoall.setOnClickListener(this);
        xt_go_all.setOnClickListener(this);
        sl_go_all.setOnClickListener(this);

        tvXg.setOnClickListener(this);
        tvXt.setOnClickListener(this);
        tvSl.setOnClickListener(this);
        tvCLB.setOnClickListener(this);
        tvQL.setOnClickListener(this);
        tvJJ.setOnClickListener(this);
        tvZJ.setOnClickListener(this);
        tvZJZT.setOnClickListener(this);
        tvZJZPAll.setOnClickListener(this);
        tvBXZJAll.setOnClickListener(this);
        tvCLXGAll.setOnClickListener(this);
        ivAIXuanGu.setOnClickListener(this);

        initSweepFragments();

        pagerFragments = new ArrayList<>();
        // The rise pager receives this adapter only in bindRisePages, after pagerFragments has
        // been filled.
        vpAdapter = new FragmentListAdapter(getChildFragmentManager(), pagerFragments);


        // The child fragment fields outlive the view, so a rebuilt view shows the existing
        // fragment in its container instead of adding a second copy; the three blocks below follow
        // the same rule.
        if (capitalFragment == null) {
            capitalFragment = CapitalDiversionFragment.newInstance();
            FragmentUtils.addFragment(getChildFragmentManager(), capitalFragment, R.id.frame_zjzp);
        } else {
            FragmentUtils.showFragment(getChildFragmentManager(), capitalFragment, R.id.frame_zjzp);
        }

        if (strategyFragment == null) {
            strategyFragment = StrategyChosenFragment.newInstance();
            FragmentUtils.addFragment(getChildFragmentManager(), strategyFragment, R.id.frame_clxg);
        } else {
            FragmentUtils.showFragment(getChildFragmentManager(), strategyFragment, R.id.frame_clxg);
        }

        if (longHuFragment == null) {
            longHuFragment = LongHuFragment.newInstance();
            FragmentUtils.addFragment(getChildFragmentManager(), longHuFragment, R.id.frame_longhu_juejin);
        } else {
            FragmentUtils.showFragment(getChildFragmentManager(), longHuFragment, R.id.frame_longhu_juejin);
        }

        if (northMoneyFragment == null) {
            northMoneyFragment = NorthMoneyFragment.newInstance();
            FragmentUtils.addFragment(getChildFragmentManager(), northMoneyFragment, R.id.frame_bxzj);
        } else {
            FragmentUtils.showFragment(getChildFragmentManager(), northMoneyFragment, R.id.frame_bxzj);
        }
    }

    private FragmentManager fragmentManager;


    @Override
    public void initListener() {

        // throttleFirst passes the first tap and drops further taps for 2 seconds, so rapid taps
        // run at most one tab switch, login screen or search per window.
        RxView.clicks(options_Sel).throttleFirst(2, TimeUnit.SECONDS).subscribe(params -> {
            onOptionsClick(params);
        });

        RxView.clicks(market_Sel).throttleFirst(2, TimeUnit.SECONDS).subscribe(params -> {
            onMarketClick(params);
        });

        RxView.clicks(ivSearch).throttleFirst(2, TimeUnit.SECONDS).subscribe(params -> {
            onSearchClick(params);
        });
        // Only pull-to-refresh is used. Every show callback calls finishRefresh, so the first
        // callback to arrive ends the spinner even if other requests are still open.
        customRefreshLayout.setEnableLoadMore(false);
        customRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadAllData();
            }
        });

        findVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int index) {
                // realIndex is the page inside plateGroups. The last page sets plateIndex to
                // lastIndex and any other page sets it to its own index, while the dot row always
                // follows realIndex.
                if (plateGroups.size() > 0) {
                    int realIndex = index % plateGroups.size();
                    if (realIndex == plateGroups.size() - 1) {
                        plateIndex = lastIndex;
                    } else {
                        plateIndex = realIndex;
                    }
                    updatePlatePoint(realIndex);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        break;
                    case ViewPager.SCROLL_STATE_IDLE:
                        // Once scrolling stops with plateIndex equal to the last group index, the
                        // pager jumps without animation to item -1, which ViewPager clamps to the
                        // first page.
                        if (plateIndex == plateGroups.size() - 1) {
                            findVp.setCurrentItem(-1, false);
                        }
                        break;
                }
            }
        });

        zb_ban.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int index) {
                // Same page and dot rules as the findVp listener, over zbGroups and pointGroup3,
                // with the dot update written inline.
                if (zbGroups.size() > 0) {
                    int realIndex = index % zbGroups.size();
                    if (realIndex == zbGroups.size() - 1) {
                        zbIndex = lastIndex;
                    } else {
                        zbIndex = realIndex;
                    }

                    //更新选中的点
                    if (pointGroup3.getChildAt(realIndex) != null) {
                        pointGroup3.getChildAt(realIndex).setSelected(true);
                    }
                    if (pointGroup3.getChildAt(zbSelectedPoint) != null) {
                        pointGroup3.getChildAt(zbSelectedPoint).setSelected(false);
                    }
                    // Example: moving from dot 0 to dot 1 selects 1, clears 0 and records 1. If
                    // the recorded dot equals the new one, that dot is selected, then cleared, and
                    // the record steps back by one.
                    if (zbSelectedPoint == realIndex) {
                        zbSelectedPoint = realIndex - 1;
                    } else {
                        zbSelectedPoint = realIndex;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        break;
                    case ViewPager.SCROLL_STATE_IDLE:
                        if (zbIndex == zbGroups.size() - 1) {
                            // Same jump as in findVp: -1 is clamped to the first zb page.
                            zb_ban.setCurrentItem(-1, false);
                        }
                        break;
                }
            }
        });


        xt_ban.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int index) {
                // Mirror of the zb_ban listener over xtGroups and pointGroup4.
                if (xtGroups.size() > 0) {
                    int realIndex = index % xtGroups.size();
                    if (realIndex == xtGroups.size() - 1) {
                        xtIndex = lastIndex;
                    } else {
                        xtIndex = realIndex;
                    }

                    //更新选中的点
                    if (pointGroup4.getChildAt(realIndex) != null) {
                        pointGroup4.getChildAt(realIndex).setSelected(true);
                    }
                    if (pointGroup4.getChildAt(xtSelectedPoint) != null) {
                        pointGroup4.getChildAt(xtSelectedPoint).setSelected(false);
                    }
                    if (xtSelectedPoint == realIndex) {
                        xtSelectedPoint = realIndex - 1;
                    } else {
                        xtSelectedPoint = realIndex;
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        break;
                    case ViewPager.SCROLL_STATE_IDLE:
                        if (xtIndex == xtGroups.size() - 1) {
                            xt_ban.setCurrentItem(-1, false);
                        }
                        break;
                }

            }
        });

    }


    private void onSearchClick(Void aVoid) {
        SearchActivity.start(getActivity());
    }

    private void onOptionsClick(Void aVoid) {
        showOptionsTab();

    }

    private void onMarketClick(Void aVoid) {
        showMarketTab();

    }

    /**
     * Marks market_Sel as chosen and options_Sel as not, then shows marketFragment and hides
     * optionsFragment in one commit; used by the tab tap and after logout.
     */
    private void showMarketTab() {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        market_Sel.setBackgroundResource(R.drawable.shape_left_yuan);
        market_Sel.setTextColor(ContextCompat.getColor(getActivity(), R.color.find_sl_tex_isok));
        options_Sel.setBackgroundResource(R.drawable.shape_right_yuan_no);
        options_Sel.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999_to_6A6A73));

        fragmentTransaction.show(marketFragment).hide((optionsFragment));
        fragmentTransaction.commit();
    }

    private void showOptionsTab() {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // Without a login only the login screen opens; the transaction is still committed, but it
        // holds no operations, so both tabs keep their state.
        if (UserManager.getInstance().isLogin()) {
            options_Sel.setBackgroundResource(R.drawable.shape_right_yuan);
            market_Sel.setBackgroundResource(R.drawable.shape_left_yuan_no);
            options_Sel.setTextColor(ContextCompat.getColor(getActivity(), R.color.find_sl_tex_isok));
            market_Sel.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999_to_6A6A73));

            fragmentTransaction.show(optionsFragment).hide(marketFragment);
        } else {
            LoginActivity.start(getActivity(), "", "");
        }

        fragmentTransaction.commit();
    }


    @Override
    public void lazyLoadData() {
        super.lazyLoadData();

        // First load with one empty params map shared by all requests; the same calls repeat in
        // loadAllData and setUserVisibleHint, and in part in loginSuccess.
        HashMap<String, String> params = new HashMap<>();

        presenter.getIndexList(params, 1);
        presenter.getPatternList(params, 2);
        presenter.getCitySweep(params, 3);
        presenter.getPlateFund(getActivity(), 7, 0);
        presenter.getCapitalData();
        TokenRequest tokenRequest = new TokenRequest();
        presenter.getRiseLimitStocks(tokenRequest, 5);

        // The zb and xt adapters are built here, so showZbList and showXtList need lazyLoadData to
        // have run before they fill zbFragments and xtFragments.
        initZbBanner();
        initXtBanner();

        // Shows the cached up/down counts right away instead of waiting for an event or the first
        // tick; a null value leaves the counter as it is.
        UpDownInfo upDownInfo = QuoteManager.getInstance(getActivity()).getUpDownInfo();
        if (upDownInfo != null) {
            postUpDownMessage(upDownInfo);
        }

        // onRefreshTick receives this timer's ticks until onDestroyView stops it.
        refreshTimer = new PollingTimer(this);
        refreshTimer.start(mContext, 0, 30 * 1000);
    }

    private void loadAllData() {
        // Pull-to-refresh version of lazyLoadData: the same requests, except getPlateFund gets 6
        // where the other callers pass 0, plus one event per child section so each reloads its own
        // data.
        HashMap<String, String> params = new HashMap<>();
        presenter.getIndexList(params, 1);
        presenter.getPatternList(params, 2);
        presenter.getCitySweep(params, 3);
        presenter.getPlateFund(getActivity(), 7, 6);
        presenter.getCapitalData();
        TokenRequest tokenRequest = new TokenRequest();
        presenter.getRiseLimitStocks(tokenRequest, 5);
        //刷新所有的fragment内的数据
        EventBusUtils.post(new ZiJinEvent());
        EventBusUtils.post(new StrategyChosenEvent());
        EventBusUtils.post(new LongHuEvent());
        EventBusUtils.post(new NorthMoneyEvent());
    }

    @Override
    public void onRefreshTick(int tick) {
        // On each tick only the up/down counter and the plate data refresh; the other sections
        // wait for a pull-to-refresh, a login or a visibility change.
        UpDownInfo upDownInfo = QuoteManager.getInstance(getActivity()).getUpDownInfo();
        if (upDownInfo != null) {
            postUpDownMessage(upDownInfo);
        }

        presenter.getPlateFund(getActivity(), 7, 0);

    }

    boolean isLoading;


    /**
     * zb items cut into pages of two by showZbList; the zb_ban listener and addZbDots use its size
     * as the page count.
     */
    List<ArrayList<AggIndexInfo>> zbGroups = new ArrayList<>();
    boolean zbDotsAdded = false;


    /**
     * Each call builds a new page list and adapter and replaces the adapter on zb_ban, so pages
     * from an earlier load are dropped.
     */
    private void initZbBanner() {
        zbFragments = new ArrayList<>();
        zbAdapter = new FragmentListAdapter(getChildFragmentManager(), zbFragments);
        zb_ban.setAdapter(zbAdapter);
    }

    private void initXtBanner() {

        xtFragments = new ArrayList<>();
        xtAdapter = new FragmentListAdapter(getChildFragmentManager(), xtFragments);
        xt_ban.setAdapter(xtAdapter);
    }

    /**
     * The handler applies the update. Nothing is posted while the view does not exist.
     */
    private void postUpDownMessage(UpDownInfo upDownInfo) {
        if (getView() == null) {
            return;
        }
        // Message.obtain reuses a pooled message; code 123 is the one handleMessage checks before
        // casting obj to UpDownInfo.
        Message message = Message.obtain();
        message.obj = upDownInfo;
        message.what = 123;
        upDownHandler.sendMessage(message);
    }

    @Override
    public void showSweepInfo(CitySweepInfo aggIndexInfos) {
        // A null result leaves marketFragment unchanged but still ends the refresh. In this branch
        // the attach is applied to optionsFragment.
        if (aggIndexInfos != null) {
            marketFragment.setSweepInfo(aggIndexInfos, 0);
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.attach(optionsFragment);
            fragmentTransaction.commit();

        }
        customRefreshLayout.finishRefresh();
    }

    @Override
    public void showSweepInfoSecondary(CitySweepInfo citySweepInfo) {

        // Both branches pass the result to optionsFragment with 1 as the second argument, so a
        // null result is passed on as null; only a non-null result also attaches optionsFragment.
        if (citySweepInfo != null) {
            optionsFragment.setSweepInfo(citySweepInfo, 1);
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.attach(optionsFragment);
            fragmentTransaction.commit();
        } else {
            optionsFragment.setSweepInfo(citySweepInfo, 1);
        }
        customRefreshLayout.finishRefresh();
    }

    @Override
    public void showXtList(List<AggIndexInfo> aggIndexInfos) {


        // Null or empty input hides the pager and its dots and shows the no-data view instead.
        if (aggIndexInfos == null || aggIndexInfos.size() <= 0) {
            xt_ban.setVisibility(View.GONE);
            pointGroup4.setVisibility(View.GONE);
            find_Xt_No_Data.setVisibility(View.VISIBLE);
        } else {
            xt_ban.setVisibility(View.VISIBLE);
            pointGroup4.setVisibility(View.VISIBLE);
            find_Xt_No_Data.setVisibility(View.GONE);
            xtGroups.clear();
            // Pages of four: 10 items give pages of 4, 4 and 2, so three XtPageFragments are built
            // below.
            List<ArrayList<AggIndexInfo>> xt = partitionIntoGroups(aggIndexInfos, 4);
            xtGroups.addAll(xt);

            // Old pages are removed before the new ones are added, then notifyDataSetChanged lets
            // the pager pick up the new count.
            if (xtFragments != null && xtFragments.size() > 0) {
                xtFragments.clear();
            }

            for (int i = 0; i < xtGroups.size(); i++) {
                XtPageFragment bannerPageFragment = XtPageFragment.newInstance();
                xtFragments.add(bannerPageFragment);
                bannerPageFragment.setData(xtGroups.get(i));
            }

            xtAdapter.notifyDataSetChanged();
            // The offscreen limit equals the page count, so every page stays created;
            // setCurrentItem(0) returns to the first page after each load.
            xt_ban.setOffscreenPageLimit(xtGroups.size());
            xt_ban.setCurrentItem(0);

            // Dots are added only for the first non-empty list; a later list with more pages keeps
            // the first dot count.
            if (!xtDotsAdded) {
                addXtDots();
                xtDotsAdded = true;
            }
        }
        customRefreshLayout.finishRefresh();
    }

    List<ArrayList<AggIndexInfo>> xtGroups = new ArrayList<>();
    boolean xtDotsAdded = false;

    @Override
    public void showZbList(List<AggIndexInfo> aggIndexInfos) {
        // There is no null check here, so aggIndexInfos must be non-null; an empty list shows the
        // no-data view.
        if (aggIndexInfos.size() == 0) {
            find_Zb_No_Data.setVisibility(View.VISIBLE);
            zb_ban.setVisibility(View.GONE);
            pointGroup3.setVisibility(View.GONE);
        } else {
            zb_ban.setVisibility(View.VISIBLE);
            pointGroup3.setVisibility(View.VISIBLE);
            find_Zb_No_Data.setVisibility(View.GONE);
            zbGroups.clear();
            // Pages of two: 5 items give pages of 2, 2 and 1.
            List<ArrayList<AggIndexInfo>> zb = partitionIntoGroups(aggIndexInfos, 2);
            zbGroups.addAll(zb);

            if (zbFragments != null && zbFragments.size() > 0) {
                zbFragments.clear();
            }

            for (int i = 0; i < zbGroups.size(); i++) {
                XtPageFragment bannerPageFragment = XtPageFragment.newInstance();
                zbFragments.add(bannerPageFragment);
                bannerPageFragment.setData(zbGroups.get(i));
            }
            zbAdapter.notifyDataSetChanged();

            if (!zbDotsAdded) {
                addZbDots();
                zbDotsAdded = true;
            }

            zb_ban.setOffscreenPageLimit(zbGroups.size());
            zb_ban.setCurrentItem(0);
        }
        customRefreshLayout.finishRefresh();
    }


    private FragmentListAdapter zbAdapter;

    private ArrayList<Fragment> zbFragments;

    private FragmentListAdapter xtAdapter;

    private ArrayList<Fragment> xtFragments;

    /**
     * One dot per zb page, 30 by 8 pixels, with a dp_3 gap before each dot after the first; dot 0
     * starts selected to match page 0.
     */
    private void addZbDots() {
        for (int i = 0; i < zbGroups.size(); i++) {
            ImageView point = new ImageView(mContext);
            point.setImageResource(R.drawable.shape_point_selector);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    30,
                    8
            );
            if (i > 0) {
                params.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp_3);
                point.setSelected(false);
            } else {
                point.setSelected(true);
            }
            point.setLayoutParams(params);
            pointGroup3.addView(point);
        }
    }


    /**
     * Same dot layout as addZbDots, one per xt page, added to pointGroup4.
     */
    private void addXtDots() {
        for (int i = 0; i < xtGroups.size(); i++) {
            ImageView point = new ImageView(mContext);
            point.setImageResource(R.drawable.shape_point_selector);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    30,
                    8
            );
            if (i > 0) {
                params.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp_3);
                point.setSelected(false);
            } else {
                point.setSelected(true);
            }
            point.setLayoutParams(params);
            pointGroup4.addView(point);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginInEvent loginInEvent) {
        // After login only the index list and the rise-limit stocks reload; the other sections
        // keep their data.
        HashMap<String, String> params = new HashMap<>();
        presenter.getIndexList(params, 1);
        TokenRequest tokenRequest = new TokenRequest();
        presenter.getRiseLimitStocks(tokenRequest, 5);
    }

    @Override
    public void onClick(View v) {
        // Defaults to the night theme when no value is stored; only the indicator and pattern
        // links use it.
        boolean isNightTheme = SpUtils.getBoolean(getActivity(), "isNightTheme", true);
        switch (v.getId()) {
            case R.id.go_clxg_all:
            case R.id.tv_clb:
                WebViewActivity.start(mContext, ApiUrls.STRATEGY_URL,"1", "0", "", "1", 0);
                break;
            case R.id.go_zjzp_all:
            case R.id.tv_zjzt:
                MoneyLikeStockActivity.start(mContext);
                break;
            case R.id.go_bxzj_all:
            case R.id.tv_zj:
                WebViewActivity.start(mContext, ApiUrls.NORTH_MONEY_URL,"1", "0", "", "1", 0);
                break;
            case R.id.zj_all_data:
                CapitalWholeActivity.start(getActivity());
                break;
            case R.id.tv_xg:
            case R.id.zb_goall:
                // The theme flag is appended as is, so INDICATOR_URL must already end where a
                // query parameter can follow; PATTERN_URL below is built the same way.
                WebViewActivity.start(mContext, ApiUrls.INDICATOR_URL + (isNightTheme ? "isThemeBlack=1" : "isThemeBlack=0"),"1", "", "", "1", 1);
                break;
            case R.id.tv_jj:
                WebViewActivity.start(mContext, ApiUrls.JUEJIN_URL + ("?acitve=newest"),"1", "0", "", "1", 0);
                break;
            case R.id.tv_ql:
            case R.id.iv_ai_xuangu:
                WebViewActivity.start(mContext, ApiUrls.AI_STOCK_PICK_URL,"1", "0", "", "1", 0);
                break;
            case R.id.tv_sl:
                // tv_sl and sl_go_all open the strength page only with a login; otherwise the
                // login screen opens.
                if (UserManager.getInstance().isLogin()) {
                    WebViewActivity.start(mContext, ApiUrls.STRENGTH_URL,"1", "", "", "1", 1);
                } else {
                    LoginActivity.start(getActivity(), "", "");
                }

                break;
            case R.id.go_zt_all:
                RiseLimitAnalyzeActivity.start(mContext);
                break;

            case R.id.tv_xt:
            case R.id.xt_go_all:
                WebViewActivity.start(mContext, ApiUrls.PATTERN_URL + (isNightTheme ? "isThemeBlack=1" : "isThemeBlack=0"),"1", "", "", "1", 1);
                break;
            case R.id.sl_go_all:
                if (UserManager.getInstance().isLogin()) {
                    WebViewActivity.start(mContext, ApiUrls.STRENGTH_URL,"1", "", "", "1", 1);
                } else {
                    LoginActivity.start(getActivity(), "", "");
                }
                break;

        }
    }

    /**
     * Stops polling and drops pending up/down messages. The handler is kept for a rebuilt view,
     * and postUpDownMessage posts nothing while there is no view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != refreshTimer) {
            refreshTimer.stop();
        }
        if (upDownHandler != null) {
            upDownHandler.removeCallbacksAndMessages(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpDownEvent event) {
        // Delivered on the main thread. A null payload is ignored, and postUpDownMessage also
        // drops it while the view is gone.
        if (event.upDownInfo != null) {
            postUpDownMessage(event.upDownInfo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOasisStateChange(ReadyCompleteEvent event) {
        // Only while resumed, each code list is unsubscribed and then subscribed again with the
        // same arguments, the same pairing used in showPlateData and onRiseStocksLoaded.
        if (isResumed) {
            QuoteManager.getInstance(mContext).unsubscribe(plateStockCodes, 100, 102, 120);
            QuoteManager.getInstance(mContext).subscribe(plateStockCodes, 100, 102, 120);
            QuoteManager.getInstance(mContext).unsubscribe(riseStockCodes, 100, 102, 120);
            QuoteManager.getInstance(mContext).subscribe(riseStockCodes, 100, 102, 120);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Clears isResumed so that data arriving while paused updates the code lists without
        // subscribing them.
        isResumed = false;
        QuoteManager.getInstance(mContext).unsubscribe(plateStockCodes, 100, 102, 120);
        QuoteManager.getInstance(mContext).unsubscribe(riseStockCodes, 100, 102, 120);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribes the current lists again; before any data has loaded both lists are empty.
        isResumed = true;
        QuoteManager.getInstance(mContext).subscribe(riseStockCodes, 100, 102, 120);
        QuoteManager.getInstance(mContext).subscribe(plateStockCodes, 100, 102, 120);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginOutEvent event) {
        // The options tab needs a login, so the market tab is shown again and the index list
        // reloads.
        loggedOut = true;
        HashMap<String, String> params = new HashMap<>();
        presenter.getIndexList(params, 1);
        showMarketTab();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible, everything except the plate data reloads; the
        // timer already polls the plate data. presenter must be set by then.
        if (isVisibleToUser) {
            boolean isNightTheme = SpUtils.getBoolean(getActivity(), "isNightTheme", true);

            HashMap<String, String> params = new HashMap<>();

            presenter.getIndexList(params, 1);
            presenter.getPatternList(params, 2);
            presenter.getCitySweep(params, 3);
            presenter.getCapitalData();

            TokenRequest tokenRequest = new TokenRequest();
            presenter.getRiseLimitStocks(tokenRequest, 5);
        }
    }

    @Override
    public void showEmptyState(String msg, int type) {
        // type selects the section: 1 zb, 2 xt, 4 rise-limit, 6 plate; any other type only logs
        // msg.
        if (type == 1) {
            zb_ban.setVisibility(View.GONE);
            pointGroup3.setVisibility(View.GONE);
            find_Zb_No_Data.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            xt_ban.setVisibility(View.GONE);
            pointGroup4.setVisibility(View.GONE);
            find_Xt_No_Data.setVisibility(View.VISIBLE);
        } else if (type == 4) {
            // If any of these views is null, nothing in the rise section is hidden.
            if (find_rise_bot != null && ll_hot_zt != null && rise_top_view != null && vp_rise_viewpage != null
                    && find_Zt_Bot != null && pointGroup != null) {
                find_rise_bot.setVisibility(View.GONE);
                ll_hot_zt.setVisibility(View.GONE);
                vp_rise_viewpage.setVisibility(View.GONE);
                find_Zt_Bot.setVisibility(View.GONE);
                pointGroup.setVisibility(View.GONE);
            }
        } else if (type == 6) {
            if (find_Zj_No_Data != null) {
                find_Zj_No_Data.setVisibility(View.VISIBLE);
                findVp.setVisibility(View.GONE);
                pointGroup1.setVisibility(View.GONE);
            }
        }
        // msg is logged for every type, including those that change no view.
        Log.e("2222", msg);
    }

    @Override
    public void showRiseLimitList(List<RiseLimitStockInfo> list) {
        if (list != null) {
            // riseDataLoaded stays false until onRiseStocksLoaded binds matched pages; the list is
            // first sorted through loadRiseStocks, so nothing is shown from it here.
            riseDataLoaded = false;
            loadRiseStocks(list);
        }
        customRefreshLayout.finishRefresh();
    }

    @Override
    public void onSortData(SortInfo<SortingPlateFoundInfo> info, ArrayList<Integer> codes) {
        // Moves to the UI thread before touching views. Nothing is shown once the fragment is
        // detached.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> showPlateData(info, codes));
        }
    }

    /**
     * Rebuilds the plate pages with a new adapter each time. plateStockCodes is replaced by codes
     * and subscribed while resumed, then resetPlatePoints returns to page 0.
     */
    private void showPlateData(SortInfo<SortingPlateFoundInfo> info, ArrayList<Integer> codes) {
        findVp.setVisibility(View.VISIBLE);
        pointGroup1.setVisibility(View.VISIBLE);
        find_Zj_No_Data.setVisibility(View.GONE);
        // Previous pages are dropped; plateGroups must match the new pages because the findVp
        // listener and addPlateDots read its size.
        if (plateGroups.size() > 0) {
            plateGroups.clear();
        }
        // Pages of two items, each turned into one FindPlateFragment that also receives the full
        // codes list.
        List<ArrayList<SortingPlateFoundInfo>> groups = partitionIntoGroups(info.mStockInfo, 2);
        plateGroups.addAll(groups);
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            fragments.add(FindPlateFragment.newInstance(groups.get(i), codes));
        }
        findVp.setOffscreenPageLimit(groups.size());
        findVp.setAdapter(new FragmentListAdapter(getChildFragmentManager(), fragments));
        // The old codes are unsubscribed before the list is replaced, so they are released first;
        // both calls are skipped while paused, and onResume subscribes the new list later.
        if (isResumed) {
            QuoteManager.getInstance(mContext).unsubscribe(plateStockCodes, 100, 102, 120);
        }
        plateStockCodes.clear();
        plateStockCodes.addAll(codes);
        if (!plateDotsAdded) {
            addPlateDots();
            plateDotsAdded = true;
        }
        if (isResumed) {
            QuoteManager.getInstance(mContext).subscribe(plateStockCodes, 100, 102, 120);
        }
        resetPlatePoints();
    }

    // Splits the list into pages of groupSize items; a shorter remainder forms the last page
    private <T> List<ArrayList<T>> partitionIntoGroups(List<T> list, int groupSize) {
        // Null or empty input returns an empty list. groupSize must be positive; zero throws on
        // the remainder.
        List<ArrayList<T>> groups = new ArrayList<>();
        if (list != null && list.size() > 0) {
            // Example with 5 items and groupSize 2: remainder 1, so two full groups take items 0
            // to 3, and the rest loop puts item 4 into a third group.
            int remainder = list.size() % groupSize;
            int restIndex = 0;
            if (remainder == 0) {
                int groupCount = list.size() / groupSize;
                int index = 0;
                for (int g = 0; g < groupCount; g++) {
                    ArrayList<T> group = new ArrayList<>();
                    for (int j = 0; j < groupSize; j++) {
                        group.add(list.get(index));
                        index++;
                    }
                    groups.add(group);
                }
            } else {
                // Integer division already rounds down, so groupCount is the number of full
                // groups.
                int groupCount = (int) Math.floor(list.size() / groupSize);
                int index = 0;
                for (int g = 0; g < groupCount; g++) {
                    ArrayList<T> group = new ArrayList<>();
                    for (int j = 0; j < groupSize; j++) {
                        if (index < list.size()) {
                            group.add(list.get(index));
                            index++;
                        }
                    }
                    groups.add(group);
                }
                try {
                    int rest = list.size() - index;
                    ArrayList<T> group = new ArrayList<>();
                    for (; restIndex < rest; restIndex++) {
                        group.add(list.get(index));
                        index++;
                    }
                    groups.add(group);
                } catch (Exception ignored) {}
            }
        }
        return groups;
    }

    /**
     * Returns the plate pager and its dots to the first page: dot 0 is selected, the old dot is
     * cleared unless it is 0, and both trackers go back to 0.
     */
    private void resetPlatePoints() {
        if (pointGroup1.getChildAt(0) != null) {
            pointGroup1.getChildAt(0).setSelected(true);
        }
        findVp.setCurrentItem(0);
        if (plateSelectedPoint != 0 && pointGroup1.getChildAt(plateSelectedPoint) != null) {
            pointGroup1.getChildAt(plateSelectedPoint).setSelected(false);
        }
        plateSelectedPoint = 0;
        plateIndex = 0;
    }

    /**
     * Example: moving from page 1 to page 2 selects dot 2, clears dot 1 and records 2.
     */
    private void updatePlatePoint(int index) {
        if (pointGroup1.getChildAt(index) != null) {
            pointGroup1.getChildAt(index).setSelected(true);
        }
        if (pointGroup1.getChildAt(plateSelectedPoint) != null) {
            pointGroup1.getChildAt(plateSelectedPoint).setSelected(false);
        }
        if (plateSelectedPoint == index) {
            plateSelectedPoint = index - 1;
        } else {
            plateSelectedPoint = index;
        }
    }

    /**
     * Same dot bookkeeping as updatePlatePoint, over pointGroup and riseSelectedPoint.
     */
    private void updateRisePoint(int index) {
        if (pointGroup.getChildAt(index) != null) {
            pointGroup.getChildAt(index).setSelected(true);
        }
        if (pointGroup.getChildAt(riseSelectedPoint) != null) {
            pointGroup.getChildAt(riseSelectedPoint).setSelected(false);
        }
        if (riseSelectedPoint == index) {
            riseSelectedPoint = index - 1;
        } else {
            riseSelectedPoint = index;
        }
    }

    /**
     * Selects dot 0 and clears the old dot like resetPlatePoints, but does not move the rise pager
     * itself.
     */
    private void resetRisePoints() {
        if (pointGroup.getChildAt(0) != null) {
            pointGroup.getChildAt(0).setSelected(true);
        }
        if (riseSelectedPoint != 0 && pointGroup.getChildAt(riseSelectedPoint) != null) {
            pointGroup.getChildAt(riseSelectedPoint).setSelected(false);
        }
        currentRiseIndex = 0;
        riseSelectedPoint = 0;
    }

    private void bindRisePages() {
        // Pairs riseLimitList and optionalList by index, so optionalList needs at least as many
        // entries; onRiseStocksLoaded keeps this because each optional adds at most one match.
        if (pagerFragments.size() > 0) {
            pagerFragments.clear();
        }
        for (int i = 0; i < riseLimitList.size(); i++) {
            RiseLimitPageFragment pageFragment = RiseLimitPageFragment.newInstance(riseLimitList.get(i), optionalList.get(i));
            pagerFragments.add(pageFragment);
        }
        // Keeps every rise page created, then sets vpAdapter again so the pager reads the refilled
        // page list.
        vp_rise_viewpage.setOffscreenPageLimit(riseLimitList.size());
        vp_rise_viewpage.setAdapter(vpAdapter);
    }

    private void initSweepFragments() {
        // Both sweep fragments go into one container only when none exist yet; later view builds
        // only reapply show and hide, so the market tab is visible again.
        fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (marketFragment == null) {
            marketFragment = CitySweepFragment.newInstance(0);
            optionsFragment = CitySweepFragment.newInstance(1);
            fragmentTransaction.add(R.id.find_sl_manger, marketFragment);
            fragmentTransaction.add(R.id.find_sl_manger, optionsFragment);
        }
        fragmentTransaction.show(marketFragment).hide(optionsFragment);
        fragmentTransaction.commit();
    }

    void onRiseStocksLoaded(List<OptionalInfo> optionals, List<RiseLimitStockInfo> stocks) {
        // Null or empty optionals change nothing. Stock codes must parse as int, or parseInt
        // throws. Example: optionals B, A with stocks A, B, C give matched B, A and riseStockCodes
        // A, B, C.
        if (optionals != null && !optionals.isEmpty()) {
            List<RiseLimitStockInfo> matched = new ArrayList<>();
            if (isResumed) {
                // Old codes are released before riseStockCodes is rebuilt from the new list.
                QuoteManager.getInstance(mContext).unsubscribe(riseStockCodes, 100, 102, 120);
            }
            riseStockCodes.clear();
            // keep the limit-up stocks in the order of the sorted quote list
            for (int i = 0; i < optionals.size(); i++) {
                OptionalInfo info = optionals.get(i);
                for (int j = 0; j < stocks.size(); j++) {
                    if (info.mSecurityID == Integer.parseInt(stocks.get(j).getStock_code())) {
                        matched.add(stocks.get(j));
                        break;
                    }
                }
            }
            for (int i = 0; i < stocks.size(); i++) {
                riseStockCodes.add(Integer.parseInt(stocks.get(i).getStock_code()));
            }
            optionalList = optionals;
            // With no matches the rise list stays empty and the pager keeps its previous adapter
            // and pages.
            if (riseLimitList.size() > 0) {
                riseLimitList.clear();
            }
            if (matched.size() > 0) {
                riseLimitList.addAll(matched);
                bindRisePages();
                riseDataLoaded = true;
            }
            if (isResumed) {
                QuoteManager.getInstance(mContext).subscribe(riseStockCodes, 100, 102, 120);
            }
            if (!riseDotsAdded && riseLimitList.size() > 0) {
                addRiseDots();
                riseDotsAdded = true;
            }
            // Runs on every non-empty result, so the dots return to the first entry after each
            // reload.
            resetRisePoints();
        }
    }

    void loadRiseStocks(List<RiseLimitStockInfo> stocks) {
        // Codes are parsed to int for the sort request; the callback keeps the raw list so
        // onRiseStocksLoaded can match against it.
        List<Integer> codes = new ArrayList<>();
        for (RiseLimitStockInfo info : stocks) {
            codes.add(Integer.parseInt(info.getStock_code()));
        }
        StockModel.getStockSort(getActivity(), codes, 0, new SortCallback(this, stocks));
    }

    private void addRiseDots() {
        for (int i = 0; i < riseLimitList.size(); i++) {
            ImageView point = new ImageView(mContext);
            point.setImageResource(R.drawable.shape_point_selector);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    30,
                    8
            );
            if (i > 0) {
                params.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp_3);
                point.setSelected(false);
            } else {
                point.setSelected(true);
            }
            point.setLayoutParams(params);
            pointGroup.addView(point);
        }
    }

    private void addPlateDots() {
        for (int i = 0; i < plateGroups.size(); i++) {
            ImageView point = new ImageView(mContext);
            point.setImageResource(R.drawable.shape_point_selector);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    30,
                    8
            );
            if (i > 0) {
                params.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp_3);
                point.setSelected(false);
            } else {
                point.setSelected(true);
            }
            point.setLayoutParams(params);
            pointGroup1.addView(point);
        }
    }

    // orders by change ratio, then by last price
    private static int compareByChange(OptionalInfo first, OptionalInfo second) {
        // Example: ratios 0.0512 and 0.0500 give about 512 - 500 = 12, so first sorts after
        // second. Ratios closer than 0.0001 cast to 0 and compare equal without reaching the price
        // step.
        float firstRatio = first.mPxChgRatio;
        float secondRatio = second.mPxChgRatio;
        if (firstRatio != secondRatio) {
            return (int) (firstRatio * 10000.0F - secondRatio * 10000.0F);
        }
        // Truncated to int, so prices 10.8 and 10.2 give 0 and compare equal.
        return (int) (first.mLastPx - second.mLastPx);
    }

    public static int compareOptionalInfo(OptionalInfo first, OptionalInfo second) {
        // Public entry to the same ordering as compareByChange.
        return compareByChange(first, second);
    }

    private void clearPageFlag() {
        // Called from setupViews so that each new view starts with rise page selections enabled.
        pageSelectPending = false;
    }
}
