/*
 * Shows a stock's candle chart with an indicator overlay on the main chart and a configurable
 * number of linked vice charts, and switches indicators, price-adjustment codes and lock state in
 * response to user input and EventBus events. The presenter sends its results to the view
 * callbacks. These callbacks move to the main thread and store main-chart data in chartDataMap and
 * vice-chart data in fuquanDataMap. Both maps then feed initialStockPending's holder and the
 * ChartView list. The shared state is selectedTypes, whose last element is the main indicator, and
 * the static viceNumDefault, which is persisted under "fuquan". onViewCreated builds the vice
 * views, and onStart loads the available types and the selection before requestInitialData indexes
 * that selection. Usage tracking runs on trackHandler ticks until each event has been reported
 * once.
 */
package com.norvaza.finance.market.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.zalvoro.chart.bean.NormInfo;
import com.quarator.chartlib.adapter.ChartAdapter;
import com.quarator.chartlib.data.CandleChartData;
import com.quarator.chartlib.data.ChartData;
import com.quarator.chartlib.data.ChartDataHolder;
import com.quarator.chartlib.draw.AxisDrawer;
import com.quarator.chartlib.view.BaseChartView;
import com.jakewharton.rxbinding.view.RxView;
import com.market.data.bean.norm.BasicNormInfo;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.JsonUtils;
import com.norvaza.finance.utils.SpUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.BaseSubscriber;
import com.norvaza.finance.R;
import com.norvaza.finance.UserManager;
import com.norvaza.finance.bean.eventmodel.CheckViceEvent;
import com.norvaza.finance.bean.eventmodel.LoginInEvent;
import com.norvaza.finance.bean.eventmodel.NormStateUpdateEvent;
import com.norvaza.finance.bean.eventmodel.NormUnLockEvent;
import com.norvaza.finance.bean.eventmodel.NormVIPStateUpdateEvent;
import com.norvaza.finance.bean.eventmodel.OtherKLineRefreshEvent;
import com.norvaza.finance.bean.eventmodel.PopItemClickEvent;
import com.norvaza.finance.bean.request.EventInfoRequest;
import com.norvaza.finance.bean.response.BlockTradingRes;
import com.norvaza.finance.bean.response.DragonTirgerBean;
import com.norvaza.finance.bean.response.NormRecordInfo;
import com.norvaza.finance.bean.response.PreIPOBean;
import com.norvaza.finance.bean.response.SeniorExecutiveRes;
import com.norvaza.finance.bean.response.UserRecordInfo;
import com.norvaza.finance.dialog.BlockTradingDialog;
import com.norvaza.finance.dialog.NormPickListener;
import com.norvaza.finance.dialog.NormPickPopWindow;
import com.norvaza.finance.dialog.PreIpoDialog;
import com.norvaza.finance.dialog.PreIpoDialogAlt;
import com.norvaza.finance.dialog.ReportDialog;
import com.norvaza.finance.dialog.SeniorExecutiveDialog;
import com.norvaza.finance.dialog.UnlockDialog;
import com.norvaza.finance.market.bean.FuQuanChangeEvent;
import com.norvaza.finance.market.presenter.ChartPresenter;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.market.NormUnlockHelper;
import com.norvaza.finance.ui.market.activity.MarketStockLandscapeActivity;
import com.norvaza.finance.utils.AppUtils;
import com.norvaza.finance.utils.ChartDataUtils;
import com.norvaza.finance.utils.DateUtils;
import com.norvaza.finance.utils.NetSpeedUtils;
import com.norvaza.finance.utils.NetworkUtils;
import com.norvaza.finance.utils.NormUtils;
import com.norvaza.finance.utils.SchemeUtils;
import com.norvaza.finance.widget.ChartView;
import com.norvaza.finance.widget.chart.GestureImageView;
import com.norvaza.kconfig.ChartType;
import com.norvaza.security.QuoteManager;
import com.norvaza.security.bean.vo.FundsInfo;
import com.norvaza.security.bean.vo.SnapShotInfo;
import com.norvaza.security.event.FundEvent;
import com.norvaza.security.event.ReadyCompleteEvent;
import com.norvaza.security.event.SnapShotEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import app.mvp.contract.ChartContract;
import com.norvaza.libbase.utils.DensityUtils;
import norm.NormNames;
import chart.entry.NormPressBean;

/**
 * Acts as the view side of ChartContract and as the click listener for the zoom, pan, adjustment,
 * landscape and expand controls handled in onClick. Several fields it reads and writes, such as
 * stockCode, availableMoney, maxBuyCount, visible, paused, initialStockPending, tradeType,
 * mainChartView and highLimitPrice, are not declared in this class and come from its supertype.
 */
public class ChartFragment extends BaseFragment<ChartContract.Presenter> implements ChartContract.View ,View.OnClickListener{

    @BindView(R.id.iv_masking_top)
    ImageView ivMaskingTop;
    @BindView(R.id.iv_wenhao_top)
    ImageView ivWenHaoTop;
    @BindView(R.id.ll_norm_advertise_top)
    LinearLayout llNormAdvertiseTop;
    @BindView(R.id.ll_unlock)
    LinearLayout llUnLock;
    private ImageView expandButton, landscapeButton;
    private GestureImageView zoomInButton, zoomOutButton, moveLeftButton, moveRightButton;
    private TextView fuQuanText;
    private LinearLayout chartGroup;
    private ConstraintLayout backLayout;
    LinearLayout operationLayout;
    PreIpoDialog preIpoDialog;
    PreIpoDialogAlt preIpoDialogAlt;
    BlockTradingDialog blockTradingDialog;
    SeniorExecutiveDialog seniorExecutiveDialog;
    //已选指标
    protected List<ChartType> selectedTypes;
    /**
     * Main-chart indicator data keyed by type. It is filled by onNormDataLoaded,
     * onFuQuanDataLoaded and the update callbacks. A null value means nothing has loaded yet: the
     * update handlers then return early, and the selection handlers either show a wait message or
     * request data.
     */
    private Map<ChartType, List<ChartData>> chartDataMap;
    /**
     * Vice-chart data handed to the ChartViews through setData, setFuquan and updateData. It is
     * filled from onViceNormLoaded, onFuQuanDataLoaded and the update callbacks. A null value
     * makes setViceNorm ask the user to wait, and setupViceLayout then requests every vice type.
     */
    private Map<ChartType, List<ChartData>> fuquanDataMap;
    // 复权类型：90 不复权，95 前复权，96 后复权
    protected static int viceNumDefault = 95;
    private JSONObject trackJson;
    /**
     * Remaining unlocks, stored by the onSuccess callback of checkLock. Zero or less makes a tap
     * on the lock overlay open unlockDialog instead of calling unlock.
     */
    private int unlockCount;
    /**
     * Whether the zoom and pan buttons are shown; only toggleExpand flips it.
     */
    private boolean expanded;
    //数据刷新失败
    @BindView(R.id.resetLayout)
    ConstraintLayout resetLayout;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_fail_tip)
    TextView tvFailTip;
    @BindView(R.id.tv_unlock)
    TextView tvUnLock;
    private UnlockDialog unlockDialog;
    private ReportDialog reportDialog;
    //埋点
    public boolean eventSentA = false;
    public boolean eventSentC = false;
    public boolean eventSentB = false;
    /**
     * Start time in milliseconds of each tracking wait, or -1 when no wait is running. Each one is
     * set back to -1 after its report.
     */
    private long timeA = -1, timeC = -1, timeB = -1;
    /**
     * Main types followed by vice types, rebuilt by loadAvailableNorms. The selection handlers
     * drop any picked type outside this list or replace it with MA.
     */
    private List<ChartType> availableTypes = new ArrayList<>();
    /**
     * Guard for requestInitialData. It is set when a batch is sent and cleared by onFuquanLoaded,
     * onKLineRequestFailed, ReadyCompleteEvent, a stock change and onFragmentShown, so a second
     * batch goes out only after one of these.
     */
    private boolean requestInProgress = false;

    public ChartFragment() {
        // The created presenter is not stored here; mPresenter is assigned only through
        // setPresenter.
        new ChartPresenter(this);
    }

    /**
     * Number of vice charts. This default is replaced from the "VICE_NUM" preference in
     * onViewCreated and by CheckViceEvent. setupViceLayout has sizes only for the values 1 to 4.
     */
    private int viceNum = 2;
    /**
     * Live vice views in display order. recycledViews keeps the views that setupViceLayout removes
     * until onDestroy releases and destroys them.
     */
    private ArrayList<ChartView> chartViews = new ArrayList<>();
    private ArrayList<ChartView> recycledViews = new ArrayList<>();
    /**
     * Switch state per item index, filled from preferences or from pop-up items and always sent
     * whole to the presenter. A later value for the same index overwrites the earlier one.
     */
    private Map<Integer, Boolean> viceSwitchMap = new HashMap<>();
    //测试网速
    private Handler speedHandler = new Handler();
    /**
     * Runs once after the delay set in onViewCreated. When the device is online it starts a
     * NetSpeedUtils measurement with the argument 3 and reports the result through showSpeed.
     */
    private Runnable speedChecker = new Runnable() {
        @Override
        public void run() {
            if (NetworkUtils.isNetworkConnected(context)) {
                NetSpeedUtils.getInstance().start(3, s -> showSpeed(s));
            }
        }

        private void showSpeed(int s) {
            //kb/s--瞬时
            int speed = (s / 3);
            if (speed < 30) {
                ToastUtils.showToast(context, "当前网速：" + speed + "Kb/s");
            }
        }
    };

    /**
     * Only this factory writes a "viceNum" argument. Within this class only "kLineType" is read
     * back from the arguments, in getKLineType.
     */
    public static ChartFragment newInstance(int stockCode, int klineType, String name, int viceNum) {
        ChartFragment fragment = new ChartFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("viceNum", viceNum);
        bundle.putInt("stockCode", stockCode);
        bundle.putString("stockName", name);
        bundle.putInt("kLineType", klineType);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ChartFragment newInstance(int stockCode, int klineType, String name) {
        // Delegates to the isPage factory with false.
        return newInstance(stockCode, klineType, name, false);
    }

    /**
     * Writes the same code, name and type arguments as the first factory but no viceNum, and
     * isPage is never read.
     */
    public static ChartFragment newInstance(int stockCode, int klineType, String name, boolean isPage) {
        ChartFragment fragment = new ChartFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("stockCode", stockCode);
        bundle.putString("stockName", name);
        bundle.putInt("kLineType", klineType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onFundsRequestFailed() {
        // Returns without a message when the fragment is detached. runOnUiThread runs the toast at
        // once when the caller is already on the main thread and posts it otherwise.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> showRequestFundsError(activity));
    }

    @Override
    public void onKLineMarkRequestFailed() {
        // Uses the same detach check and main-thread hop as onFundsRequestFailed, with the
        // mark-request message.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> showKLineMarkError(activity));
    }

    @Override
    public void onPause() {
        super.onPause();
        //停止测速
        if (speedHandler != null) {
            speedHandler.removeCallbacks(speedChecker);
        }
        NetSpeedUtils.getInstance().stop();
    }

    /**
     * Has no thread mode, so EventBus calls it on the posting thread. Snapshots for other security
     * IDs are dropped before they reach the presenter.
     */
    @Subscribe
    public void getTapeInfo(SnapShotEvent event) {
        SnapShotInfo mSnapShot = event.mSnapShot;
        if (mSnapShot.mSecurityID != this.stockCode) {
            return;
        }
        if (mPresenter != null)
            mPresenter.onSnapShot(mSnapShot);
    }

    @Subscribe
    public void getTapeInfo(FundEvent event) {
        FundsInfo fundsInfo = event.fundsInfo;
        if (fundsInfo.nSecurityID != this.stockCode) {
            return;
        }
        // Funds are forwarded only for this security, and only when availableMoney is 90 and
        // maxBuyCount is true. The presenter null check sits inside that unbraced if.
        if (availableMoney == 90 && maxBuyCount)
            if (mPresenter != null) {
                mPresenter.onFunds(fundsInfo);
            }
    }

    /**
     * Priority 15 makes EventBus deliver this before lower-priority subscribers on the same thread
     * mode. The new count is kept in viceNum and the layout is rebuilt with requestData true, so
     * vice views whose data is missing get a request.
     */
    @Subscribe(priority = 15, threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onEvent(CheckViceEvent checkViceEvent) {
        viceNum = checkViceEvent.viceNum;
        setupViceLayout(viceNum, true);
    }

    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onItemClickEvent(final PopItemClickEvent event){
        // Handles only type 0 pop-up clicks, under the same maxBuyCount and availableMoney 90
        // condition as the funds feed. A null info is ignored.
        if (maxBuyCount && availableMoney == 90 && event.type == 0) {
           NormPressBean info = event.info;
            if (info != null) {
                handlePopItem(info);
            }

        }
    }

    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onOasisStateChange(ReadyCompleteEvent event) {
        // Once the quote side reports ready, the subscriptions are dropped and made again if the
        // user-visible hint is set. The guard is then cleared so that the initial batch, requested
        // below while visible, can actually be sent.
        if (getUserVisibleHint()) {
            cancelNormRequests();
            requestNormData();
        }
        requestInProgress = false;
        if (mPresenter != null) {
            mPresenter.onQuoteReady();
        }
        if (visible) {
            requestInitialData();
        }
    }

    /**
     * Builds the extra payload attached to every tracking request. A JSONException is printed and
     * the object filled so far is returned, so callers always get a non-null object.
     */
    private JSONObject getTrackJson(int code, String name) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("stockCode", NormUtils.formatStockCode(code));
            jsonObject.put("stockName", name);
            jsonObject.put("deviceType", "安卓");
        } catch (JSONException e) {
            System.err.println("try-catch:" + e);
        }
        return jsonObject;
    }

    @Override
    public void initListener() {
        // The listeners below use expandButton, the four GestureImageViews, landscapeButton,
        // fuQuanText and unlockDialog, which are all assigned in onViewCreated. They must be
        // non-null when this runs.
        super.initListener();
        tvCancel.setOnClickListener(this::onConfirmRetryCancel);
        tvConfirm.setOnClickListener(this::onConfirmRetry);
        // Scroll callbacks reach onChartScroll with the start and end bar of the visible range.
        tradeType.setOnChartChangeListener(this::onChartScroll);
        // throttleFirst lets the first tap through and drops further taps within one second. The
        // first child of waitingSnapshot is also the layout whose tv_norm_name label
        // updateNormLabel fills; tapping it opens the main indicator picker.
        RxView.clicks(waitingSnapshot.getChildAt(0)).throttleFirst(1, TimeUnit.SECONDS).subscribe(new BaseSubscriber(context) {
            @Override
            public void onResult(Object t) {
                showNormPicker(0);
            }
        });
        RxView.clicks(llUnLock).throttleFirst(1, TimeUnit.SECONDS).subscribe(new BaseSubscriber(context) {
            @Override
            public void onResult(Object t) {
                // With no unlocks left the dialog opens. Otherwise the unlock targets
                // getPrimaryType, which is the first selected type with QSX mapped to LLPS. When
                // NormUtils has no info for that type, the tap does nothing.
                if (unlockCount <= 0) {
                    unlockDialog.show();
                } else {
                    ChartType type = getPrimaryType();
                    NormInfo info = NormUtils.getNormInfo(type);
                    if (info != null) {
                        NormUnlockHelper.getInstance().unlock(stockCode, info.getId(), new NormUnlockHelper.UnlockCallback() {
                            @Override
                            public void onFailed(String msg, int state) {
                                // A failed unlock shows the message and then still offers the
                                // unlock dialog.
                                ToastUtils.showErrorToast(context, msg);
                                unlockDialog.show();
                            }

                            @Override
                            public void onSuccess(List<NormRecordInfo> bean) {
                                // Hides the lock overlay, shows the chart wrapper and posts
                                // NormUnLockEvent so that other subscribers refresh.
                                llUnLock.setVisibility(View.GONE);
                                wrapperAdapter.setVisibility(View.VISIBLE);
                                EventBusUtils.post(new NormUnLockEvent());
                            }
                        });
                    }
                }
            }
        });

        // The advert row opens reportDialog, with the same one-second throttle.
        RxView.clicks(llNormAdvertiseTop).throttleFirst(1, TimeUnit.SECONDS).subscribe(new BaseSubscriber(context) {
            @Override
            public void onResult(Object t) {
                reportDialog.show();
            }
        });
        expandButton.setOnClickListener(this);
        zoomInButton.setOnClickListener(this);
        zoomOutButton.setOnClickListener(this);
        moveLeftButton.setOnClickListener(this);
        moveRightButton.setOnClickListener(this);
        landscapeButton.setOnClickListener(this);
        fuQuanText.setOnClickListener(this);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public boolean isLandscape() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chart_new;
    }


    @Override
    protected int getKLineType() {
        // Falls back to the "kLineType" argument only when availableMoney is 0, so getArguments()
        // must be non-null in that case.
        int type = availableMoney;
        if (type == 0) {
            type = getArguments().getInt("kLineType");
        }
        return type;
    }

    @Override
    public Context getViewContext() {
        return context;
    }

    public int getFuQuanType() {
        // Reads the stored code with a default of 95, not the static viceNumDefault, so the two
        // can differ until the next reload.
        return SpUtils.getInt(context, "fuquan", 95);
    }

    /**
     * Cycles 95 to 90, 90 to 96 and 96 back to 95; any other code stays unchanged but is still
     * written back. Every vice view is then reset, selectedTypes is nulled and FuQuanChangeEvent
     * is posted. Only that event's handler rebuilds the selection, and only when maxBuyCount is
     * true.
     */
    private void toggleFuQuan() {
        if (viceNumDefault == 90) {
            viceNumDefault = 96;
        } else if (viceNumDefault == 95) {
            viceNumDefault = 90;
        } else if (viceNumDefault == 96) {
            viceNumDefault = 95;
        }
        SpUtils.putInt(context, "fuquan", viceNumDefault);
        for (ChartView chartView : chartViews) {
            chartView.resetNorm();
        }
        selectedTypes = null;
        EventBusUtils.post(new FuQuanChangeEvent());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //测试网速
        if (maxBuyCount && availableMoney == 90 && NetworkUtils.isNetworkConnected(context)) {
            // Reports go to onSpeedUpdate, which uses the threshold 25 and no division, unlike
            // speedChecker.
            NetSpeedUtils.getInstance().start(3, s -> onSpeedUpdate(s));
            // speedChecker runs 6 s after start. It is removed in onPause() and when the main norm data
            // arrives, so the speed toast appears only when loading takes longer than that.
            speedHandler.postDelayed(speedChecker, 6 * 1000);
        }
        // True only for codes QuoteManager treats as stocks whose code divided by 1000000 is not
        // 800. For example, 800123456 / 1000000 = 800 gives false. The value hides the adjustment
        // text below and gates the funds feed, the pop-up clicks, the help icon and the vice
        // switches.
        maxBuyCount = QuoteManager.isStock(stockCode) && stockCode / 1000000 != 800;
        // setupViceLayout below builds this many vice views, so chartGroup, backLayout and
        // operationLayout must be found before it runs.
        viceNum = SpUtils.getInt(context, "VICE_NUM", AppConstants.DEFAULT_VICE_NUM);
        chartGroup = view.findViewById(R.id.ll_group);
        expandButton = view.findViewById(R.id.iv_entire_operate);
        zoomInButton = view.findViewById(R.id.iv_zoom_in);
        zoomOutButton = view.findViewById(R.id.iv_zoom_out);
        moveLeftButton = view.findViewById(R.id.iv_translation_left);
        moveRightButton = view.findViewById(R.id.iv_translation_right);
        landscapeButton = view.findViewById(R.id.iv_landscape);
        fuQuanText = view.findViewById(R.id.tv_fu_quan);
        backLayout = view.findViewById(R.id.bcv_back);
        operationLayout = view.findViewById(R.id.ll_operation);
        // The dialogs are recreated each time the view is created, and the listeners in
        // initListener show these instances.
        unlockDialog = new UnlockDialog(context);
        reportDialog = new ReportDialog(context);
        // The tracking payload is rebuilt here and again in onStockChanged, so it always names the
        // current stock.
        trackJson = getTrackJson(stockCode, stockName);
        setupViceLayout(viceNum, false);
        if (!maxBuyCount) {
            fuQuanText.setVisibility(View.GONE);
        }

        // The help icon appears under the same maxBuyCount and availableMoney 90 condition. Its
        // handler opens the description of the first indicator in chartDataMap.
        if (maxBuyCount && availableMoney == 90) {
            ivWenHaoTop.setVisibility(View.VISIBLE);
            ivWenHaoTop.setOnClickListener(this::onHelpClick);
        } else {
            ivWenHaoTop.setVisibility(View.GONE);
        }


    }

    /**
     * Retries from the failure panel. The batch goes out only if the guard has been cleared and
     * the presenter holds no norm infos; the panel is hidden either way.
     */
    private void onConfirmRetry(View view) {
        requestInitialData();
        resetLayout.setVisibility(View.GONE);
    }

    private void onChartScroll(int position, int type) {
        if (mPresenter == null) {
            return;
        }
        // Nothing is updated until the candle holder has data.
        if (initialStockPending.getDataHolder().getSize() == 0) {
            return;
        }
        //滑动时更新所有图的数字
        setHeaderNormData(type);
        // The count of bars from position to type inclusive, e.g. 10 and 69 give 60. At
        // AppConstants.DEFAULT_VISIBLE_COUNT or more, MA is switched on; below that, the other lines are
        // shown instead.
        if (type - position + 1 >= AppConstants.DEFAULT_VISIBLE_COUNT) {
            refreshMaLock(true);
        } else {
            refreshMaLock(false);
        }
    }

    /**
     * Uses the first key in chartDataMap's iteration order, not the selection. A description that
     * SchemeUtils accepts is opened through openScheme, and any other non-empty text is loaded in
     * WebViewActivity.
     */
    private void onHelpClick(View view) {
        if (chartDataMap != null && !chartDataMap.isEmpty()) {
            ChartType chartType = chartDataMap.keySet().iterator().next();
            NormInfo normInfo = NormUtils.getNormInfo(chartType);
            if (normInfo != null && !TextUtils.isEmpty(normInfo.getIndicators_description())) {
                String indicators_description = normInfo.getIndicators_description();
                if (SchemeUtils.isSupportedScheme(indicators_description)) {
                    SchemeUtils.openScheme(context, indicators_description);
                } else {
                    WebViewActivity.open(context, indicators_description);
                }
            }
        }
    }

    @Override
    public void onStart() {
        // Order matters. viceNumDefault is reloaded before refreshNorms, because
        // refreshSelectedTypes reads it and refreshUnlock reads the rebuilt selection.
        // requestInitialData comes last, because its requests index the selection's last element.
        super.onStart();
        loadAvailableNorms();
        viceNumDefault = SpUtils.getInt(context, "fuquan", 95);
        updateFuQuanText();
        refreshNorms();
        if (maxBuyCount && availableMoney == 90) {
            loadViceSwitches();
        }
        requestInitialData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears paused, which onHiddenChanged checks before it reacts.
        if (paused) {
            paused = false;
        }
    }

    @Override
    public void onDestroy() {
        // Recycled views are destroyed first, then subscriptions are cancelled and the current
        // views destroyed, all before super.onDestroy(). mPresenter is nulled afterwards, so later
        // presenter callbacks hit the null checks.
        if (recycledViews != null && !recycledViews.isEmpty()) {
            for (ChartView v : recycledViews) {
                v.release();
                v.destroy();
            }
        }
        //取消请求
        cancelNormRequests();
        for (ChartView v : chartViews) {
            v.release();
            v.destroy();
        }
        super.onDestroy();
        mPresenter = null;
    }


    @Override
    protected List<BasicNormInfo> getNormInfos() {
        // Without a presenter this returns a new empty list, so callers such as
        // onEvent(FuQuanChangeEvent) take the path for missing data.
        if (mPresenter == null) {
            return new ArrayList<>();
        }
        return mPresenter.getNormInfos();
    }

    /**
     * Ignores a null or empty list and does nothing without a presenter. Otherwise the entries are
     * merged by index and the whole map is sent.
     */
    public void updateViceSwitches(List<NormPressBean> list) {
        if (mPresenter != null && list != null && !list.isEmpty()) {
            for (NormPressBean popInfo : list) {
                viceSwitchMap.put(popInfo.getIndex(), popInfo.isChecked());
            }
            mPresenter.setViceSwitches(viceSwitchMap);
        }
    }

    @Override
    protected void initAdapter() {
        // After the base setup, the main adapter gets this class's axis style with row and column
        // arguments 5 and 2, and then the visible bar counts from configureAdapter.
        super.initAdapter();
        setupChartStyle(initialStockPending, 5, 2);
        configureAdapter(initialStockPending);
    }

    @Override
    protected void setViceHeaderNormData(int position) {
        // Moves every vice view's header to the same bar position as the main chart.
        for (int i = 0; i < chartViews.size(); i++) {
            chartViews.get(i).setHeaderNormData(position);
        }
    }


    /**
     * Entry point for refreshing the lock, used by the selection handlers, updateCurrentNorm and
     * the login and state events.
     */
    protected void refreshUnlockState() {
        refreshUnlock();
    }

    private void refreshNorms() {
        // The selection is rebuilt before the lock refresh, because refreshUnlock reads
        // getPrimaryType.
        refreshSelectedTypes();
        refreshUnlock();
    }

    private void refreshUnlock() {
        // Runs only while visible. checkLock receives the lock overlay, its text, the masking
        // image, the advert row and the chart wrapper. A failure is ignored and leaves unlockCount
        // unchanged, while a success stores today's remaining count.
        if (visible) {
            ChartType type = getPrimaryType();
            NormUnlockHelper.getInstance().checkLock(context, type, stockCode, llUnLock, tvUnLock, ivMaskingTop,
                    llNormAdvertiseTop, wrapperAdapter, false, new NormUnlockHelper.LockCallback() {
                        @Override
                        public void onFailed(String msg, int state) {
                        }

                        @Override
                        public void onSuccess(UserRecordInfo info) {
                            unlockCount = info.getTodaySurplusCount();
                        }
                    });
        }
    }


    /**
     * Takes the first entry of the MA list as the current state and toggles only when it differs
     * from show. For example, show true with that entry hidden toggles, while show true with it
     * already visible returns. A non-empty MA list must be present in chartDataMap.
     */
    private void refreshMaLock(boolean show) {
        if (chartDataMap == null || chartDataMap.isEmpty()) {
            return;
        }
        if (show) {
            if (!chartDataMap.get(ChartType.MA).get(0).isVisible()) {
                return;
            }
        } else {
            if (chartDataMap.get(ChartType.MA).get(0).isVisible()) {
                return;
            }
        }
        toggleNormVisibility(show);
    }

    /**
     * Only index 0 builds a picker. It is created with the fixed code 95, not viceNumDefault,
     * preselects selectedTypes and is shown at the bottom of the window that holds
     * landscapeButton. Single picks go to onNormSelected, and multiple picks go to
     * onViceNormSelected followed by a lock refresh.
     */
    private void showNormPicker(final int viceIndex) {
        if (viceIndex == 0) {
            NormPickPopWindow normPickPopWindow = new NormPickPopWindow(context, 95,
                    availableMoney, maxBuyCount)
                    .setViceIndex(viceIndex)
                    .setFuQuanEnabled(maxBuyCount)
                    .init()
                    .setSelected(selectedTypes);
            normPickPopWindow.showAtLocation(landscapeButton, Gravity.BOTTOM, 0, 0);
            normPickPopWindow.setListener(new NormPickListener() {
                @Override
                public void onSingleSelected(ChartType chartType) {
                    if (viceIndex == 0) {
                        onNormSelected(chartType);
                    }
                }

                @Override
                public void onMultiSelected(List<ChartType> chartTypes) {
                    if (viceIndex == 0) {
                        onViceNormSelected(chartTypes);
                    }
                    refreshUnlockState();
                }
            });

        }
    }

    /**
     * Chooses the main-chart list. With several selected types the merged list is used, and only
     * this path refreshes the lock. With one type, QSX or DKD is also merged, any other present
     * type uses its own list, and a type missing from data falls back to the MA list.
     */
    private void applyNormData(Map<ChartType, List<ChartData>> data) {
        if (selectedTypes.size() > 1) {
            refreshUnlockState();
            applyNormList(ChartDataUtils.mergeNorms(data, selectedTypes));
        } else {
            ChartType type = selectedTypes.get(selectedTypes.size() - 1);
            if (data.containsKey(type)) {
                if (type == ChartType.QSX || type == ChartType.DKD) {
                    applyNormList(ChartDataUtils.mergeNorms(data, selectedTypes));
                } else {
                    applyNormList(data.get(type));
                }
            } else {
                applyNormList(data.get(ChartType.MA));
            }
        }
    }

    private void applyNormList(List<ChartData> list) {
        // A null or empty list leaves the chart untouched. Otherwise both the holder and the
        // adapter get the data, the header shows the last bar and the label lists every selected
        // type.
        if (list != null && !list.isEmpty()) {
            initialStockPending.getDataHolder().setData(buildChartData(list));
            setChartAdapterData(initialStockPending, list);
            setHeaderNormData(initialStockPending.getDataHolder().getLastIndex());
            updateNormLabelList(selectedTypes);
        }
    }

    /**
     * Both lookups use the fixed code 95, so availableTypes does not follow the adjustment
     * setting. The list is cleared first, so repeated calls never duplicate entries.
     */
    private void loadAvailableNorms() {
        ChartType[] mainTypes = NormUtils.getNormTypes(availableMoney, maxBuyCount, true, 95);
        ChartType[] viceTypes = NormUtils.getNormTypes(availableMoney, maxBuyCount, false, 95);
        availableTypes.clear();
        availableTypes.addAll(Arrays.asList(mainTypes));
        availableTypes.addAll(Arrays.asList(viceTypes));
    }

    private void requestNormData() {
        // When availableMoney is 90, stockCode is subscribed under quote codes 100 and 132;
        // otherwise it is subscribed under 100 only.
        if (availableMoney == 90) {
            QuoteManager.getInstance().subscribe(stockCode, 100, 132);
        } else {
            QuoteManager.getInstance().subscribe(stockCode, 100);
        }
    }

    /**
     * Builds the link list for the vice chart at index: its own slot holds mainChartView and every
     * other slot holds the sibling vice view. With viceNum 3 and index 1 the result is [v0,
     * mainChartView, v2], so a chart is never linked to itself.
     */
    private BaseChartView[] buildViceViews(int index, BaseChartView[] viceViews) {
        // arr has viceNum slots, so a viceViews array longer than viceNum would throw
        // ArrayIndexOutOfBoundsException. setupViceLayout always passes exactly viceNum entries.
        BaseChartView[] arr = new BaseChartView[viceNum];
        arr[index] = mainChartView;
        for (int index1 = 0; index1 < viceViews.length; index1++) {
            if (index1 != index) {
                arr[index1] = viceViews[index1];
            }
        }
        return arr;
    }

    private void cancelNormRequests() {
        // Both branches make the same call and drop the code 100 subscription for whatever
        // stockCode currently holds.
        if (availableMoney == 90) {
            QuoteManager.getInstance().unsubscribe(stockCode, 100);
        } else {

            QuoteManager.getInstance().unsubscribe(stockCode, 100);
        }
    }

    /**
     * Public wrapper used on hide and on stock change.
     */
    public void cancelNorms() {
        cancelNormRequests();
    }


    @Override
    public void setPresenter(ChartContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onNormDownloadFailed(int errorCode, String message) {
        // Shows a fixed message; errorCode and message are not displayed.
        ToastUtils.showToast(context, "下载指标失败");
    }

    @Override
    protected void onStockChanged(int stockCode, String stockName) {
        // The same code returns at once. cancelNorms runs before super.onStockChanged so that it
        // unsubscribes the old stockCode. mPresenter must be a ChartPresenter for the reset cast.
        if (this.stockCode == stockCode) {
            return;
        }
        cancelNorms();
        super.onStockChanged(stockCode, stockName);
        ((ChartPresenter) mPresenter).reset();
        // Both maps are cleared and nulled, so the update callbacks ignore incoming data until a
        // fresh initial load arrives.
        if (chartDataMap != null) {
            chartDataMap.clear();
            chartDataMap = null;
        }
        if (fuquanDataMap != null) {
            fuquanDataMap.clear();
            fuquanDataMap = null;
        }
        trackJson = getTrackJson(stockCode, stockName);
        if (visible) {
            //切换后给个加载提示
            highLimitPrice.setVisibility(View.VISIBLE);
            requestInProgress = false;
            requestInitialData();
            requestNormData();
        }
    }


    @Override
    public void onClick(View v) {
        // hideOtherViews runs before every button, including ids that have no case.
        hideOtherViews();
        switch (v.getId()) {
            case R.id.iv_zoom_in:
                zoomIn();
                break;
            case R.id.iv_zoom_out:
                zoomOut();
                break;
            case R.id.iv_translation_left:
                moveLeft();
                break;
            case R.id.iv_translation_right:
                moveRight();
                break;
            case R.id.tv_fu_quan:
                toggleFuQuan();
                break;
            case R.id.iv_landscape:
                openLandscape();
                break;
            case R.id.iv_entire_operate:
                toggleExpand();
                break;
            default:
                break;
        }
    }

    /**
     * A negative step zooms in and a positive one zooms out, 4 per tap. translate moves by one
     * step, with 1 for left and -1 for right.
     */
    private void zoomIn() {
        tradeType.zoom(-4);
    }

    private void zoomOut() {
        tradeType.zoom(4);
    }

    private void moveLeft() {
        tradeType.translate(1);
    }

    private void moveRight() {
        tradeType.translate(-1);
    }

    @Override
    protected void setupChartStyle(ChartAdapter adapter, int row, int column) {
        // After the base style, both axes get the light text colour and the X axis is given text
        // size 36, the value AxisDrawer receives.
        super.setupChartStyle(adapter, row, column);
        AxisDrawer indexAxisReader = adapter.getXAxisDrawer();
        indexAxisReader.setTextColor(ContextCompat.getColor(context, R.color.color_text_light));
        indexAxisReader.setTextSize(36);
        adapter.getYAxisDrawer().setTextColor(ContextCompat.getColor(context, R.color.color_text_light));
    }

    private void configureAdapter(ChartAdapter adapter) {
        // Caps the holder at MAX_VISIBLE_COUNT bars and starts it at DEFAULT_VISIBLE_COUNT, the
        // same count onChartScroll compares against.
        ChartDataHolder axisReader = adapter.getDataHolder();
        axisReader.setMaxCount(AppConstants.MAX_VISIBLE_COUNT);
        axisReader.setDefaultCount(AppConstants.DEFAULT_VISIBLE_COUNT);
    }

    /**
     * Candle entries in every list are skipped. When isMaOn is true, the last entry is shown and
     * the others are hidden; when it is false, the reverse applies. For example, [candle, a, b, c]
     * with true shows only c among the lines. A redraw without a lock refresh follows.
     */
    private void toggleNormVisibility(boolean isMaOn) {
        for (ChartType chartType : chartDataMap.keySet()) {
            List<ChartData> chartDatas = chartDataMap.get(chartType);
            for (int i = 0; i < chartDatas.size(); i++) {
                ChartData chartData = chartDatas.get(i);
                if (chartData instanceof CandleChartData) {
                    continue;
                }
                if (i == chartDatas.size() - 1) {
                    if (isMaOn) {
                        chartData.setVisible(true);
                    } else {
                        chartData.setVisible(false);
                    }
                } else {
                    if (isMaOn) {
                        chartData.setVisible(false);
                    } else {
                        chartData.setVisible(true);
                    }
                }
            }
        }
        updateCurrentNorm(false);
    }

    private void toggleExpand() {
        // Flips the state, then swaps the icon and shows or hides all four zoom and pan buttons
        // together.
        expanded = !expanded;
        if (expanded) {
            expandButton.setImageResource(R.mipmap.shou_qi);
            zoomInButton.setVisibility(View.VISIBLE);
            zoomOutButton.setVisibility(View.VISIBLE);
            moveLeftButton.setVisibility(View.VISIBLE);
            moveRightButton.setVisibility(View.VISIBLE);
        } else {
            expandButton.setImageResource(R.mipmap.zhan_kai);
            zoomInButton.setVisibility(View.GONE);
            zoomOutButton.setVisibility(View.GONE);
            moveLeftButton.setVisibility(View.GONE);
            moveRightButton.setVisibility(View.GONE);
        }
    }


    private int getNormPosition(ChartType type, int position) {
        // Position 0 means the main chart. The index depends on the current viceNumDefault as well
        // as availableMoney and maxBuyCount.
        boolean isMainView = position == 0;
        return NormUtils.getNormIndex(type, availableMoney, maxBuyCount, isMainView, viceNumDefault);
    }

    private void updateNormLabel(int position) {
        String name = "";
        View normLayout = null;
        Drawable drawable = null;
        // Only AppConstants.MAIN_CHART fills the label; any other position leaves normLayout null
        // and returns. With availableMoney 90 an icon follows the name, given bounds from its own
        // minimum size because setCompoundDrawables draws only with bounds set.
        if (position == AppConstants.MAIN_CHART) {
            ChartType chartType = selectedTypes.get(selectedTypes.size() - 1);
            name = NormUtils.getNormName(chartType);
            normLayout = waitingSnapshot.getChildAt(0);
            if (availableMoney == 90) {
                //交易指标
                drawable = ContextCompat.getDrawable(context, R.mipmap.jiao);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
        }
        if (normLayout == null) {
            return;
        }
        TextView normNameText = normLayout.findViewById(R.id.tv_norm_name);
        normNameText.setCompoundDrawables(null, null, drawable, null);
        normNameText.setVisibility(View.VISIBLE);
        normNameText.setText(name);
    }

    private void updateNormLabelList(List<ChartType> typeList) {
        // Works like updateNormLabel but joins every type's name through NormNames.join. The
        // drawable is prepared before the null check on the layout.
        String name = NormNames.join(typeList);
        View normLayout = waitingSnapshot.getChildAt(0);
        Drawable drawable = null;
        if (availableMoney == 90) {
            //交易指标
            drawable = ContextCompat.getDrawable(context, R.mipmap.jiao);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        if (normLayout == null) {
            return;
        }
        TextView normNameText = normLayout.findViewById(R.id.tv_norm_name);
        normNameText.setCompoundDrawables(null, null, drawable, null);
        normNameText.setVisibility(View.VISIBLE);
        normNameText.setText(name);
    }

    /**
     * The "SanBuQinLong" value assigns BHLN, DKJC and SLJS to vice slots 1, 2 and 3, and any other
     * value assigns ZJSD, ZJDL and ZLZJ. Each type not in availableTypes is skipped. The rest are
     * stored for their slot and requested when fuquanDataMap lacks them; ZLZJ is stored without a
     * request. The vice views themselves are not rebuilt here.
     */
    public void onSpecialNormSelected(String type) {
        if ("SanBuQinLong".equals(type)) {
            if (availableTypes.contains(ChartType.BHLN)) {
                ChartType chartType = ChartType.BHLN;
                saveFuQuanAndApply(1, chartType);
                if (fuquanDataMap == null || !fuquanDataMap.containsKey(chartType)) {
                    if (mPresenter != null) {
                        mPresenter.requestNorm(chartType);
                    }
                }
            }
            if (availableTypes.contains(ChartType.DKJC)) {
                ChartType chartType = ChartType.DKJC;
                saveFuQuanAndApply(2, chartType);
                if (fuquanDataMap == null || !fuquanDataMap.containsKey(chartType)) {
                    if (mPresenter != null) {
                        mPresenter.requestNorm(chartType);
                    }
                }
            }
            if (availableTypes.contains(ChartType.SLJS)) {
                ChartType chartType = ChartType.SLJS;
                saveFuQuanAndApply(3, chartType);
                if (fuquanDataMap == null || !fuquanDataMap.containsKey(chartType)) {
                    if (mPresenter != null) {
                        mPresenter.requestNorm(chartType);
                    }
                }
            }
        } else {
            if (availableTypes.contains(ChartType.ZJSD)) {
                ChartType chartType = ChartType.ZJSD;
                saveFuQuanAndApply(1, chartType);
                if (fuquanDataMap == null || !fuquanDataMap.containsKey(chartType)) {
                    if (mPresenter != null) {
                        mPresenter.requestNorm(chartType);
                    }
                }
            }
            if (availableTypes.contains(ChartType.ZJDL)) {
                ChartType chartType = ChartType.ZJDL;
                saveFuQuanAndApply(2, chartType);
                if (fuquanDataMap == null || !fuquanDataMap.containsKey(chartType)) {
                    if (mPresenter != null) {
                        mPresenter.requestNorm(chartType);
                    }
                }
            }
            if (availableTypes.contains(ChartType.ZLZJ)) {
                ChartType chartType = ChartType.ZLZJ;
                saveFuQuanAndApply(3, chartType);
            }
        }
    }

    public void setViceNorm(int position, ChartType type) {
        // Until vice data exists, the user is asked to wait. Unavailable types and positions past
        // the last vice view are ignored.
        if (fuquanDataMap == null) {
            ToastUtils.showShortToast(context, "数据加载中，请稍后");
            return;
        }
        if (availableTypes.contains(type)) {
            if (position < chartViews.size()) {
                chartViews.get(position).setViceChartNorm(type);
            }
        }
    }

    @Override
    public void onFuQuanDataLoaded(Map<ChartType, List<ChartData>> normResult,
                                   Map<ChartType, List<ChartData>> fuquanResult) {
        // Ignored when the presenter is gone or either map is empty; otherwise both maps are
        // replaced.
        if (mPresenter != null && !normResult.isEmpty() && !fuquanResult.isEmpty()) {
            chartDataMap = normResult;
            fuquanDataMap = fuquanResult;
            // Under code 95, missing data is fetched: the main type when the presenter's main map
            // lacks it, and each vice type absent from its vice map. Present data is drawn. Under
            // other codes everything is drawn at once and every vice view gets the new map.
            if (viceNumDefault == 95) {
                Map<ChartType, List<ChartData>> mainData = mPresenter.getMainNormData();
                if (!mainData.containsKey(selectedTypes.get(selectedTypes.size() - 1))) {
                    mPresenter.requestNorm(selectedTypes.get(selectedTypes.size() - 1));
                } else if (selectedTypes.size() < 2) {
                    updateCurrentNorm(false);
                } else {
                    refreshNormsInternal();
                }
                for (ChartView chartView : chartViews) {
                    if (!mPresenter.getViceNormData().containsKey(chartView.getChartPosition())) {
                        mPresenter.requestNorm(chartView.getChartPosition());
                    } else {
                        chartView.setFuquan(fuquanResult);
                    }
                }
                setHeaderNormData(initialStockPending.getDataHolder().getLastIndex());
            } else {
                if (selectedTypes.size() < 2) {
                    updateCurrentNorm(false);
                } else {
                    refreshNormsInternal();
                }
                for (int i = 0; i < chartViews.size(); i++) {
                    chartViews.get(i).setFuquan(fuquanResult);
                }
                setHeaderNormData(initialStockPending.getDataHolder().getLastIndex());
            }
        }
    }

    @Override
    public void onMainNormLoaded(Map<ChartType, List<ChartData>> result) {
        // Cancelling here means a slow-network toast appears only if loading outlasts the delay.
        // The check is cancelled even when the fragment is detached.
        if (speedHandler != null) {
            speedHandler.removeCallbacks(speedChecker);
        }
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Null or empty results are dropped, and drawing happens on the main thread.
        if (result != null && !result.isEmpty()) {
            activity.runOnUiThread(() -> onNormDataLoaded(result));
        }
    }

    private void onNormDataLoaded(Map<ChartType, List<ChartData>> result) {
        if (resetLayout != null) {
            resetLayout.setVisibility(View.GONE);
        }
        if (availableMoney == 90) {
            // With availableMoney 90 the map is replaced only when none exists or the entry count
            // differs, so a result of the same size keeps the old map without a redraw.
            if (chartDataMap == null || chartDataMap.size() != result.size()) {
                chartDataMap = result;
                applyNormData(chartDataMap);
            }
            // Requests the main type when it is available but missing from the map that was kept.
            ChartType chartType = selectedTypes.get(selectedTypes.size() - 1);
            if (availableTypes.contains(chartType)) {
                boolean b = chartDataMap != null && !chartDataMap.containsKey(chartType);
                if (mPresenter != null && b) {
                    mPresenter.requestNorm(chartType);
                }
            }
        } else {
            // For other values the map is always replaced, and the last selected type's list goes
            // straight to the adapter.
            chartDataMap = result;
            setChartAdapterData(initialStockPending, result.get(selectedTypes.get(selectedTypes.size() - 1)));
            setHeaderNormData(initialStockPending.getDataHolder().getLastIndex());
            updateNormLabel(AppConstants.MAIN_CHART);
        }
    }

    @Override
    public void onHistoryDataUpdated(Map<ChartType, List<ChartData>> normResult, Map<ChartType, List<ChartData>> fuquanResult) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The lambda passes the maps as (fuquanResult, normResult), the parameter order of
        // onDataUpdatedBase.
        activity.runOnUiThread(() -> onDataUpdatedBase(fuquanResult, normResult));
    }

    @Override
    public void onRealtimeDataUpdated(Map<ChartType, List<ChartData>> normResult, Map<ChartType, List<ChartData>> fuquanResult) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Uses the same swapped argument order as onHistoryDataUpdated.
        activity.runOnUiThread(() -> onDataUpdatedAlt(fuquanResult, normResult));
    }

    private void onDataUpdatedAlt(Map<ChartType, List<ChartData>> fuquanResult, Map<ChartType,
            List<ChartData>> normResult) {
        // Does nothing before the first full load (chartDataMap is null) or without vice data. The
        // maps are replaced even when hidden, but the chart is redrawn only while visible.
        if (chartDataMap == null || fuquanResult == null) {
            return;
        }
        if (resetLayout != null) {
            resetLayout.setVisibility(View.GONE);
        }
        chartDataMap = normResult;
        fuquanDataMap = fuquanResult;
        if (visible) {
            int klineSize = initialStockPending.getDataHolder().getSize();
            int latestPoint = initialStockPending.getDataHolder().getLastIndex();
            // Redraws only at the newest bar. For example, 300 bars with last index 299 redraws,
            // while a last index of 250 means the view is scrolled back and the redraw is skipped.
            if (latestPoint != klineSize - 1) {
                return;
            }
            if (selectedTypes.size() < 2) {
                updateCurrentNorm(false);
            } else {
                refreshNormsInternal();
            }
            //刷新完数据恢复
            initialStockPending.notifyDataChanged();
            for (int i = 0; i < chartViews.size(); i++) {
                // Every vice view gets -1 as its start, whereas onDataUpdatedBase passes the start
                // index it saved.
                chartViews.get(i).updateData(-1, tradeType, fuquanResult);
            }
        }
    }

    private void onDataUpdatedBase(Map<ChartType, List<ChartData>> fuquanResult,
                                   Map<ChartType, List<ChartData>> normResult) {
        if (chartDataMap == null || fuquanResult == null) {
            return;
        }
        // The start index is read before the data changes and then given to each vice view with
        // the new data. Unlike onDataUpdatedAlt, this redraws whether or not the fragment is
        // visible.
        int showStart = initialStockPending.getDataHolder().getStartIndex();
        chartDataMap = normResult;
        fuquanDataMap = fuquanResult;
        if (selectedTypes.size() < 2) {
            updateCurrentNorm(false);
        } else {
            refreshNormsInternal();
        }
        //刷新完数据恢复
        initialStockPending.notifyDataChanged();
        for (int i = 0; i < chartViews.size(); i++) {
            chartViews.get(i).updateData(showStart, tradeType, fuquanResult);
        }
    }

    private void openLandscape() {
        Intent intent = new Intent(context, MarketStockLandscapeActivity.class);
        intent.putExtra("stockCode", stockCode);
        intent.putExtra("stockName", stockName);
        intent.putExtra("kLineType", availableMoney);
        // Request code 100 is the value onActivityResult checks before reloading after the
        // landscape screen returns.
        startActivityForResult(intent, 100);
    }

    @Override
    public void onViceNormLoaded(Map<ChartType, List<ChartData>> result) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // An empty result is ignored; any other result is applied on the main thread.
        if (result.isEmpty()) {
            return;
        }
        activity.runOnUiThread(() -> onFuquanLoaded(result));
    }

    private void onFuquanLoaded(Map<ChartType, List<ChartData>> result) {
        // Hides the loading view shown by a stock change or an adjustment change.
        highLimitPrice.setVisibility(View.GONE);
        if (availableMoney == 90) {
            // With availableMoney 90, the views get data only when the map is new or its size
            // changed.
            if (fuquanDataMap == null || fuquanDataMap.size() != result.size()) {
                fuquanDataMap = result;
                refreshChartViews();
            } else {
                // Otherwise the scroll start is re-applied when at least 500 bars lie from the
                // start index onward. For example, 800 bars with start 250 passes (800 >= 750) and
                // calls setStartPosition(250), while start 400 does not.
                if (initialStockPending.getDataHolder().getSize() >= initialStockPending.getDataHolder().getStartIndex() + 500) {
                    tradeType.setStartPosition(initialStockPending.getDataHolder().getStartIndex());
                }
            }

            initialStockPending.notifyDataChanged();
        } else {
            fuquanDataMap = result;
            refreshChartViews();
        }
        // Clears the guard so that a later requestInitialData can send again.
        requestInProgress = false;
    }

    /**
     * K线数据获取失败时触发
     *
     * @param errorText 错误提示
     */
    @Override
    public void onKLineRequestFailed(String errorText) {
        // The guard is cleared before the null check, so a retry is possible even without the
        // panel. The panel text ends with the device info and the error text.
        requestInProgress = false;
        ToastUtils.showShortToast(context, "K线请求失败");
        if (resetLayout == null) {
            return;
        }
        tvFailTip.setText("网络请求加载失败\n\n点击确定重新加载\n\n" + com.norvaza.libbase.utils.AppUtils.getDeviceInfo(context) + "\n" + errorText);
        resetLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSeniorExecutive(List<SeniorExecutiveRes.SeniorExecutiveBean> data, NormPressBean info) {
        // The dialog is created once and reused; show is skipped when it is already showing, and
        // the data is replaced each time.
        if (seniorExecutiveDialog == null) {
            seniorExecutiveDialog = new SeniorExecutiveDialog(context);
        }
        if (!seniorExecutiveDialog.isShowing()) {
            seniorExecutiveDialog.show();
        }
        // Mode 1 is used for the same title that handlePopItem sends with "2"; every other title
        // gets 2.
        seniorExecutiveDialog.setData(data, info.getDate(), TextUtils.equals(info.getTitle(), "高管增仓") ? 1 : 2);
    }

    @Override
    public void showBlockTrading(List<BlockTradingRes.BlockTradingBean> data, NormPressBean info) {
        // Same create-once, show-once, set-each-time pattern; info is not used.
        if (blockTradingDialog == null) {
            blockTradingDialog = new BlockTradingDialog(context);
        }
        if (!blockTradingDialog.isShowing()) {
            blockTradingDialog.show();
        }
        blockTradingDialog.setData(data);
    }

    @Override
    public void showPreIpo(List<PreIPOBean> list, NormPressBean info) {
        // Same reuse pattern, with the list and the item's date.
        if (preIpoDialog == null) {
            preIpoDialog = new PreIpoDialog(context);
        }
        if (!preIpoDialog.isShowing()) {
            preIpoDialog.show();
        }
        preIpoDialog.setData(list, info.getDate());
    }

    @Override
    public void showPreIpoAlt(List<PreIPOBean> list, NormPressBean info) {
        // Same reuse pattern for the alternate pre-IPO dialog.
        if (preIpoDialogAlt == null) {
            preIpoDialogAlt = new PreIpoDialogAlt(context);
        }
        if (!preIpoDialogAlt.isShowing()) {
            preIpoDialogAlt.show();
        }
        preIpoDialogAlt.setData(list, info.getDate());

    }

    @Override
    public void showDragonTiger(DragonTirgerBean.StockListBean stockListBean, NormPressBean info) {
        // A null bean does nothing. The code string loses its first three characters, so 100600000
        // becomes "600000", and slashes are removed from the date. The key "&showStar" is passed
        // as written, and style is 1 in night mode and 0 otherwise.
        if (stockListBean != null) {
            Map map = new HashMap<>();
            map.put("stockCode", String.valueOf(info.getStockCode()).substring(3));
            map.put("date", info.getDate().replace("/", ""));
            map.put("&showStar", "1");
            map.put("waveType", stockListBean.getWaveType());
            int style = AppUtils.isNightMode(context) ? 1 : 0;
            WebViewActivity.start(getContext(), AppConstants.DRAGON_TIGER_URL + AppUtils.buildQuery(map),
                    "1", "1", "", "1", style);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the landscape screen, the switches, the selection and the initial data are
        // reloaded, because that screen may have changed the stored settings.
        if (requestCode == 100) {
            loadViceSwitches();
            reloadNorms();
            requestInitialData();
        }
    }

    private void saveFuQuanAndApply(int index, ChartType type) {
        // Reloads viceNumDefault first, so the slot is saved under the stored adjustment code.
        viceNumDefault = SpUtils.getInt(context, "fuquan", 95);
        NormUtils.saveViceNorm(context, availableMoney, maxBuyCount, index, viceNumDefault, type);
    }

    private void persistSelectedTypes(List<ChartType> types) {
        // Skipped when detached. viceNumDefault is reloaded first, so the selection is stored
        // under the current code.
        if (context != null) {
            viceNumDefault = SpUtils.getInt(context, "fuquan", 95);
            NormUtils.saveMainNorms(availableMoney, maxBuyCount, viceNumDefault, types);
        }
    }

    public void reloadNorms() {
        // Nulling the selection forces refreshSelectedTypes to read the stored one, or [MA] when
        // logged out. The main type is requested if missing. Otherwise one type is redrawn with a
        // lock refresh and several types are merged.
        selectedTypes = null;
        refreshSelectedTypes();
        if (selectedTypes == null || selectedTypes.isEmpty()) {
            return;
        }
        if (chartDataMap == null || !chartDataMap.containsKey(selectedTypes.get(selectedTypes.size() - 1))) {
            if (mPresenter != null) {
                mPresenter.requestNorm(selectedTypes.get(selectedTypes.size() - 1));
            }
        } else {
            if (selectedTypes.size() < 2) {
                updateCurrentNorm(true);
            } else {
                refreshNormsInternal();
            }
        }
        // Every vice view is reset, then filled when its type is loaded or requested otherwise.
        for (ChartView chartView : chartViews) {
            chartView.resetNorm();
            if (fuquanDataMap != null && fuquanDataMap.containsKey(chartView.getChartPosition())) {
                chartView.setData(tradeType, fuquanDataMap);
            } else {
                if (mPresenter != null) {
                    mPresenter.requestNorm(chartView.getChartPosition());
                }
            }
        }
    }

    private void refreshSelectedTypes() {
        // Logged-out users always get [MA]. Logged-in users without a selection get the stored
        // one, with MA as the default.
        if (UserManager.getInstance().isLogin()) {
            ChartType[] mainTypes = NormUtils.getNormTypes(availableMoney, maxBuyCount, true, viceNumDefault);
            //判断主图和副图是否由无效指标
            if (selectedTypes != null) {
                // An existing selection is saved back when it is empty or when its last type's
                // main index is below the number of main types; otherwise it is replaced by the
                // stored one. For example, five main types and an index of 7 trigger the
                // replacement.
                if (selectedTypes.isEmpty()) {
                    persistSelectedTypes(selectedTypes);
                } else if (mainTypes.length > getNormPosition(selectedTypes.get(selectedTypes.size() - 1), 0)) {
                    persistSelectedTypes(selectedTypes);
                } else {
                    selectedTypes = NormUtils.getSelectedNorms(availableMoney, maxBuyCount, viceNumDefault,
                            ChartType.MA);
                }
            } else {
                selectedTypes = NormUtils.getSelectedNorms(availableMoney, maxBuyCount, viceNumDefault,
                        ChartType.MA);
            }
        } else {
            selectedTypes = new ArrayList<>();
            selectedTypes.add(ChartType.MA);
        }
    }

    protected void refreshNormsInternal() {
        if (chartDataMap == null || chartDataMap.isEmpty()) {
            return;
        }
        // Hands updateNormsFromList a separate copy of the selection.
        List<ChartType> chartTypeList = new ArrayList<>();
        for (ChartType type : selectedTypes) {
            chartTypeList.add(type);
        }
        updateNormsFromList(chartTypeList);
    }

    public void updateNormsFromList(List<ChartType> selectedTypeList) {
        if (chartDataMap == null || chartDataMap.isEmpty()) {
            return;
        }
        // Gives the tracking check a chance to run on every redraw.
        checkTrackingEvent();
        //更新主图，无论哪个周期
        List<ChartData> chartDatas = ChartDataUtils.mergeNorms(chartDataMap,
                selectedTypeList);
        // Merges every listed type into one dataset, redraws, puts the header on the last bar and
        // names all types in the label.
        initialStockPending.getDataHolder().setData(buildChartData(chartDatas));
        initialStockPending.notifyDataChanged();
        setHeaderNormData(initialStockPending.getDataHolder().getLastIndex());
        updateNormLabelList(selectedTypeList);

    }

    protected void updateCurrentNorm(boolean needRefresh) {
        if (chartDataMap == null || chartDataMap.isEmpty()) {
            return;
        }
        checkTrackingEvent();
        // needRefresh additionally refreshes the lock state.
        if (needRefresh) {
            refreshUnlockState();  //更新锁的状态
        }
        List<ChartData> chartDatas;
        // With QSX or DKD as the last type the whole selection is merged; otherwise only the last
        // type's list is drawn, and that list must be in chartDataMap.
        if (selectedTypes.get(selectedTypes.size() - 1) == ChartType.QSX
                || selectedTypes.get(selectedTypes.size() - 1) == ChartType.DKD) {
            chartDatas = ChartDataUtils.mergeNorms(chartDataMap,
                    selectedTypes);
            initialStockPending.getDataHolder().setData(buildChartData(chartDatas));
        } else {
            chartDatas = chartDataMap.get(selectedTypes.get(selectedTypes.size() - 1));
            initialStockPending.getDataHolder().setData(buildChartData(chartDatas));
        }
        initialStockPending.notifyDataChanged();
        setHeaderNormData(initialStockPending.getDataHolder().getLastIndex());
        updateNormLabel(AppConstants.MAIN_CHART);
    }

    public void onNormSelected(ChartType chartType) {
        // Replaces the selection with a single type.
        selectedTypes.clear();
        // For types NormUtils marks as adjustment norms, an unavailable type becomes MA, and the
        // selection is stored only when logged in. Under code 95 the data is drawn if loaded and
        // requested otherwise.
        if (NormUtils.isFuQuanNorm(chartType)) {
            if (availableTypes.contains(chartType)) {
                selectedTypes.add(chartType);
            } else {
                selectedTypes.add(ChartType.MA);
            }
            if (UserManager.getInstance().isLogin()) {
                persistSelectedTypes(selectedTypes);
            }
            if (viceNumDefault == 95) {
                boolean b = chartDataMap != null && chartDataMap.containsKey(chartType);
                if (b) {
                    updateCurrentNorm(true);
                } else {
                    if (mPresenter != null) {
                        mPresenter.requestNorm(chartType);
                    }
                }
            } else {
                // Under any other code, the preference and the stored selection switch to 95 and
                // FuQuanChangeEvent is posted. When maxBuyCount is true, its handler reloads
                // viceNumDefault and the selection; then the type is requested.
                SpUtils.putInt(context, "fuquan", 95);
                NormUtils.saveMainNorms(availableMoney, maxBuyCount, 95, selectedTypes);
                EventBusUtils.post(new FuQuanChangeEvent());
                if (mPresenter != null) {
                    mPresenter.requestNorm(chartType);
                }
            }
        } else {
            // Other types are stored and drawn at once; updateCurrentNorm returns early when
            // nothing has loaded yet.
            selectedTypes.clear();
            selectedTypes.add(chartType);
            persistSelectedTypes(selectedTypes);
            updateCurrentNorm(true);

        }
    }

    /**
     * Sets several types on the main chart at once and asks the user to wait until the first data
     * has arrived.
     */
    public void onViceNormSelected(List<ChartType> chartTypes) {
        if (chartDataMap == null) {
            ToastUtils.showShortToast(context, "数据加载中，请稍后");
            return;
        }
        selectedTypes.clear();
        // Unavailable types are removed from the caller's list in place and i is stepped back. For
        // example, [A, X, B] with X unavailable removes X at i 1 and then checks B at i 1 again.
        for (int i = 0; i < chartTypes.size(); i++) {
            ChartType chartType = chartTypes.get(i);
            if (availableTypes.contains(chartType)) {
                if (NormUtils.isFuQuanNorm(chartType)) {
                    selectedTypes.add(chartType);
                } else {
                    selectedTypes.add(chartType);
                }
            } else {
                chartTypes.remove(chartType);
                i--;
            }
        }
        // When no type remains, a VIP state event is posted and a wait message is shown.
        if (selectedTypes.size() < 1) {
            EventBusUtils.post(new NormVIPStateUpdateEvent());
            ToastUtils.showShortToast(context, "数据加载中，请稍后");
            return;
        }
        // Under code 95, a loaded last type draws the merged list; otherwise the filtered list is
        // stored and its last type requested. Other codes switch the stored settings to 95 as
        // onNormSelected does.
        if (viceNumDefault == 95) {
            boolean b = chartDataMap.containsKey(chartTypes.get(chartTypes.size() - 1));
            if (b) {
                persistSelectedTypes(selectedTypes);
                updateNormsFromList(chartTypes);
            } else {
                selectedTypes.clear();
                selectedTypes.addAll(chartTypes);
                persistSelectedTypes(selectedTypes);
                if (mPresenter != null) {
                    mPresenter.requestNorm(chartTypes.get(chartTypes.size() - 1));
                }
            }
        } else {
            SpUtils.putInt(context, "fuquan", 95);
            NormUtils.saveMainNorms(availableMoney, maxBuyCount, 95, chartTypes);
            EventBusUtils.post(new FuQuanChangeEvent());
            if (mPresenter != null) {
                mPresenter.requestNorm(chartTypes.get(chartTypes.size() - 1));
            }
        }
    }

    public void onNormsSelectedList(List<ChartType> chartTypes) {
        // Selections whose last type is already loaded go through onViceNormSelected. Otherwise
        // the list is stored as given, without availability filtering, and its last type is
        // requested.
        ChartType chartType = chartTypes.get(chartTypes.size() - 1);
        if (chartDataMap != null && chartDataMap.containsKey(chartType)) {
            onViceNormSelected(chartTypes);
        } else {
            selectedTypes.clear();
            selectedTypes.addAll(chartTypes);
            persistSelectedTypes(selectedTypes);
            if (mPresenter != null) {
                mPresenter.requestNorm(chartType);
            }
        }
    }

    /**
     * Has no thread mode, so it runs on the posting thread. It is ignored unless maxBuyCount is
     * true, and then reloads the code and the selection from storage.
     */
    @Subscribe
    public void onEvent(FuQuanChangeEvent event) {
        if (!maxBuyCount) {
            return;
        }
        viceNumDefault = SpUtils.getInt(context, "fuquan", 95);
        if (UserManager.getInstance().isLogin()) {
            selectedTypes = NormUtils.getSelectedNorms(availableMoney, maxBuyCount, viceNumDefault,
                    ChartType.MA);
        } else {
            selectedTypes = new ArrayList<>();
            selectedTypes.add(ChartType.MA);
        }
        updateNormLabel(AppConstants.MAIN_CHART);
        updateFuQuanText();
        if (mPresenter != null) {
            // Presenter data is cleared first. With no norm infos left, the initial batch is
            // requested, still subject to requestInProgress, and the loading view is shown;
            // otherwise the presenter refreshes.
            mPresenter.clearData();
        }
        List<BasicNormInfo> normInfoList = getNormInfos();
        if (normInfoList.isEmpty()) {
            requestInitialData();
            highLimitPrice.setVisibility(View.VISIBLE);
        } else {
            if (mPresenter != null) {
                mPresenter.refreshData();
            }
        }
    }

    private void updateFuQuanText() {
        // Codes other than 90, 95 and 96 leave the text unchanged.
        if (viceNumDefault == 90) {
            fuQuanText.setText("不复权");
        } else if (viceNumDefault == 95) {
            fuQuanText.setText("前复权");
        } else if (viceNumDefault == 96) {
            fuQuanText.setText("后复权");
        }
    }

    public void refreshChartViews() {
        // Nothing happens until vice data exists; each view then gets the current period and the
        // whole map.
        if (fuquanDataMap == null || fuquanDataMap.isEmpty()) {
            return;
        }

        for (int i = 0; i < chartViews.size(); i++) {
            chartViews.get(i).setData(tradeType, fuquanDataMap);
        }
    }

    @Override
    public HashSet<ChartType> getMainViceNorms() {
        // Collects the types NormUtils marks for download from the whole selection and from every
        // vice view; the set removes duplicates.
        HashSet<ChartType> types = new HashSet<>();
        for (ChartType type : selectedTypes) {
            if (NormUtils.isDownloadNorm(type)) {
                types.add(type);
            }
        }
        for (ChartView chartView : chartViews) {
            ChartType type = chartView.getChartPosition();
            if (NormUtils.isDownloadNorm(type)) {
                types.add(type);
            }
        }
        return types;
    }

    @Override
    public HashSet<ChartType> getCurrentNorms() {
        // Unlike getMainViceNorms, only the last selected type is considered on the main chart.
        HashSet<ChartType> types = new HashSet<>();
        if (NormUtils.isDownloadNorm(selectedTypes.get(selectedTypes.size() - 1))) {
            types.add(selectedTypes.get(selectedTypes.size() - 1));
        }
        for (ChartView chartView : chartViews) {
            ChartType type = chartView.getChartPosition();
            if (NormUtils.isDownloadNorm(type)) {
                types.add(type);
            }
        }
        return types;
    }

    public void onFragmentShown() {
        // Rebuilds the selection and the lock and resends the batch only when the presenter has no
        // norm infos. Every vice view then gets the current vice map, possibly null, and quotes
        // are subscribed again.
        refreshNorms();
        if (mPresenter != null && mPresenter.getNormInfos().isEmpty()) {
            requestInProgress = false;
            requestInitialData();
        }
        for (int i = 0; i < chartViews.size(); i++) {
            chartViews.get(i).setData(tradeType, fuquanDataMap);
        }
        requestNormData();
    }

    private void requestInitialData() {
        if (mPresenter == null) {
            return;
        }
        List<BasicNormInfo> normInfoList = mPresenter.getNormInfos();
        // Nothing is sent when the presenter already holds norm infos or a batch is pending.
        if (normInfoList.isEmpty() && !requestInProgress) {
            requestInProgress = true;
            // Funds are requested only when maxBuyCount is true and AppUtils allows it for this
            // chart type.
            if (maxBuyCount && AppUtils.shouldRequestFunds(availableMoney == 90, context)) {
                mPresenter.requestFunds(stockCode);
            }
            // For availableMoney 90, marks, candles, the main type and each vice type are
            // requested together, so selectedTypes must be non-empty. Other values request only
            // the other candle series, and only while visible; the guard stays set even when that
            // request is skipped.
            if (availableMoney == 90) {
                mPresenter.requestMarks(stockCode);
                mPresenter.requestKLine(stockCode, availableMoney);
                mPresenter.requestNorm(selectedTypes.get(selectedTypes.size() - 1));
                for (ChartView chartView : chartViews) {
                    ChartType type = chartView.getChartPosition();
                    mPresenter.requestNorm(type);
                }
            } else {
                if (visible) {
                    mPresenter.requestOtherKLine(stockCode, availableMoney);
                }
            }

        }
    }

    private ChartType getPrimaryType() {
        // The loop returns on its first element, giving LLPS for QSX and the element itself
        // otherwise. The code after the loop runs only for an empty list, where MA is added,
        // stored and returned.
        for (ChartType type : selectedTypes) {
            if (type == ChartType.QSX) {
                return ChartType.LLPS;
            }
            return type;
        }
        if (selectedTypes.size() < 1) {
            selectedTypes.add(ChartType.MA);
            persistSelectedTypes(selectedTypes);
        }
        return selectedTypes.get(selectedTypes.size() - 1);
    }

    private void loadViceSwitches() {
        // Reads the stored JSON list of switch items. When it parses to an empty list, indexes 0
        // to 6 are set off. Entries already in the map but absent from the stored list are kept.
        String itemsJson = SpUtils.getString(context, "VICE_ITEM_SWITCH", "");
        List<NormPressBean> itemList = JsonUtils.toList(itemsJson, NormPressBean.class);
        if (!itemList.isEmpty()) {
            for (NormPressBean popInfo : itemList) {
                viceSwitchMap.put(popInfo.getIndex(), popInfo.isChecked());
            }
        } else {
            for (int i = 0; i < 7; i++) {
                viceSwitchMap.put(i, false);
            }
        }
        if (mPresenter != null) {
            mPresenter.setViceSwitches(viceSwitchMap);
        }
    }

    private void setupViceLayout(int viceNum, boolean requestData) {
        ViewGroup.LayoutParams params = backLayout.getLayoutParams();
        RelativeLayout.LayoutParams operationLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Height and operation-bar top margin per count: 4 gives 140 and 119 dp, 3 gives 211 and
        // 182, 2 gives 282 and 247, and 1 gives 297 and 267. Any other count keeps the existing
        // height and places the bar with no margins.
        switch (viceNum) {
            case 4:
                params.height = DensityUtils.dp2px(context, 140);
                operationLayoutParams.setMargins(DensityUtils.dp2px(context, 5), DensityUtils.dp2px(context, 119),
                        0, 0);
                break;
            case 3:
                params.height = DensityUtils.dp2px(context, 211);
                operationLayoutParams.setMargins(DensityUtils.dp2px(context, 5), DensityUtils.dp2px(context, 182),
                        0, 0);
                break;
            case 2:
                params.height = DensityUtils.dp2px(context, 282);
                operationLayoutParams.setMargins(DensityUtils.dp2px(context, 5), DensityUtils.dp2px(context, 247),
                        0, 0);
                break;
            case 1:
                params.height = DensityUtils.dp2px(context, 297);
                operationLayoutParams.setMargins(DensityUtils.dp2px(context, 5), DensityUtils.dp2px(context, 267),
                        0, 0);
                break;
        }
        operationLayout.setLayoutParams(operationLayoutParams);
        // Old vice views are moved to recycledViews and unlinked from mainChartView, not destroyed
        // here. They are released and destroyed together in onDestroy().
        if (!chartViews.isEmpty()) {
            for (int i = 0; i < chartViews.size(); i++) {
                recycledViews.add(chartViews.get(i));
                chartViews.get(i).release();
                chartGroup.removeView(chartViews.get(i));
                mainChartView.removeLinkedChart(chartViews.get(i).getChartView());
            }
            chartViews.clear();
        }
        BaseChartView[] viceViews = new BaseChartView[viceNum];
        for (int i = 0; i < viceNum; i++) {
            ChartView chartView;
            // Positions start at 1, and only the last view gets the true flag.
            if (i == viceNum - 1) {
                chartView = new ChartView((ChartPresenter) mPresenter, context, stockCode, stockName, availableMoney,
                        i + 1, true, landscapeButton);
            } else {
                chartView = new ChartView((ChartPresenter) mPresenter, context, stockCode, stockName, availableMoney,
                        i + 1, false, landscapeButton);
            }
            viceViews[i] = chartView.getChartView();
            chartViews.add(chartView);
            chartGroup.addView(chartView);
        }

        // mainChartView links to every vice view, and each vice view then links to mainChartView
        // plus its siblings.
        mainChartView.setLinkedCharts(viceViews);
        for (int i = 0; i < viceNum; i++) {
            BaseChartView[] childViews = buildViceViews(i, viceViews);
            viceViews[i].setLinkedCharts(childViews);
        }
        // New views are filled from fuquanDataMap at once. When requestData is true, types missing
        // from it are requested.
        refreshChartViews();
        if (requestData) {
            for (ChartView chartView : chartViews) {
                if (fuquanDataMap == null || !fuquanDataMap.containsKey(chartView.getChartPosition())) {
                    if (mPresenter != null) {
                        mPresenter.requestNorm(chartView.getChartPosition());
                    }
                }
            }
        }

    }

    /**
     * Looks at the main selection plus every vice type. The first call with a tracked type records
     * the time and starts message 1, which calls back every 2 seconds. The first call at least 10
     * seconds later reports the event once; for example, a start at 0 s reports on the tick at 10
     * s. The timer is not reset when the tracked types disappear.
     */
    public void checkTrackingEvent() {
        if (!eventSentA) {
            List<ChartType> list = new ArrayList<>();
            list.addAll(selectedTypes);
            //加上副图指标
            for (ChartView chartView : chartViews) {
                list.add(chartView.getChartPosition());
            }
            if (list.contains(ChartType.DKD) || list.contains(ChartType.LLPS) || list.contains(ChartType.QSX) || list.contains(ChartType.DKJC) || list.contains(ChartType.BHLN)) {
                if (timeA == -1) {
                    timeA = System.currentTimeMillis();
                    trackHandler.sendEmptyMessage(1);
                } else {
                    if (System.currentTimeMillis() - timeA >= 10 * 1000) {
                        // The label is a fixed prefix followed by each tracked name and a
                        // semicolon.
                        StringBuffer stringBuffer = new StringBuffer();
                        stringBuffer.append("三步擒龙 : ");
                        for (int i = 0; i < list.size(); i++) {
                            ChartType type = (ChartType) list.get(i);
                            if (type == ChartType.LLPS || type == ChartType.QSX || type == ChartType.DKD
                                    || type == ChartType.BHLN || type == ChartType.DKJC) {
                                stringBuffer.append(NormUtils.getNormName(type));
                                stringBuffer.append(";");
                            }
                        }
                        EventInfoRequest request = new EventInfoRequest("individualShare", 0L, "target",
                                "use", "operate", stringBuffer.toString(),
                                context.getPackageName() + "." + ChartFragment.class.getSimpleName(),
                                "上一页面地址", "三步擒龙", stockCode);
                        request.eventExtra = trackJson.toString();
                        if (mPresenter != null) {
                            mPresenter.reportEvent(request);
                        }
                        trackHandler.removeMessages(1);
                        eventSentA = true;
                        timeA = -1;
                    }
                }
            }
        }
    }

    /**
     * Uses the same start, 2-second tick and 10-second report pattern for DXXL (flag B) and ZLCM
     * (flag C). Starting a timer returns at once, so later vice views are not checked on that
     * call.
     */
    @Override
    public void trackChartEvents() {
        for (ChartView chartView : chartViews) {
            if (!eventSentB) {
                if (chartView.getChartPosition() == ChartType.DXXL) {
                    if (timeB == -1) {
                        trackHandler.sendEmptyMessage(2);
                        timeB = System.currentTimeMillis();
                        return;
                    }
                    if (System.currentTimeMillis() - timeB >= 10 * 1000) {
                        EventInfoRequest request = new EventInfoRequest("individualShare", 0L, "target",
                                "use", "operate", NormUtils.getNormName(ChartType.DXXL),
                                context.getPackageName() + "." + ChartFragment.class.getSimpleName(),
                                "上一页面地址", NormUtils.getNormName(chartView.getChartPosition()), stockCode);
                        request.eventExtra = trackJson.toString();
                        trackHandler.removeMessages(2);
                        if (mPresenter != null) {
                            mPresenter.reportEvent(request);
                        }
                        eventSentB = true;
                        timeB = -1;
                    }
                }
            }
            if (!eventSentC) {
                if (chartView.getChartPosition() == ChartType.ZLCM) {
                    if (timeC == -1) {
                        timeC = System.currentTimeMillis();
                        trackHandler.sendEmptyMessage(3);
                        return;
                    }
                    if (System.currentTimeMillis() - timeC >= 10 * 1000) {
                        EventInfoRequest request = new EventInfoRequest("individualShare", 0L, "target",
                                "use", "operate", NormUtils.getNormName(ChartType.ZLCM),
                                context.getPackageName() + "." + ChartFragment.class.getSimpleName(),
                                "上一页面地址", NormUtils.getNormName(chartView.getChartPosition()), stockCode);
                        request.eventExtra = trackJson.toString();
                        if (mPresenter != null) {
                            mPresenter.reportEvent(request);
                        }
                        trackHandler.removeMessages(3);
                        eventSentC = true;
                        timeC = -1;
                    }
                }
            }

        }
    }

    /**
     * The no-argument constructor binds the handler to the constructing thread's Looper. Each
     * message reschedules itself every 2 seconds until its flag is set, and messages 2 and 3 both
     * run trackChartEvents.
     */
    private Handler trackHandler = new Handler() {
        @Override
        @SuppressLint("HandlerLeak")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (!eventSentA) {
                        sendEmptyMessageDelayed(1, 2 * 1000);
                        checkTrackingEvent();
                    } else {
                        removeMessages(1);
                    }
                    break;
                case 2:
                    if (!eventSentB) {
                        sendEmptyMessageDelayed(2, 2 * 1000);
                        trackChartEvents();
                    } else {
                        removeMessages(2);
                    }
                    break;
                case 3:
                    if (!eventSentC) {
                        sendEmptyMessageDelayed(3, 2 * 1000);
                        trackChartEvents();
                    } else {
                        removeMessages(3);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops all tracking ticks with the view. A tick is only restarted when its start time is
        // back at -1.
        trackHandler.removeMessages(1);
        trackHandler.removeMessages(2);
        trackHandler.removeMessages(3);
    }

    /**
     * Login can change both lock state and allowed types, so both are refreshed.
     */
    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onEvent(LoginInEvent loginInEvent) {
        refreshUnlockState();
        loadAvailableNorms();
    }

    @Override
    public void onHiddenChanged(boolean isVisibleToUser) {
        // The parameter is not read; the inherited visible flag decides. Nothing happens while
        // paused, a shown fragment reloads and a hidden one drops its quote subscriptions.
        super.onHiddenChanged(isVisibleToUser);
        if (paused) {
            return;
        }
        if (visible) {
            onFragmentShown();
        } else {
            cancelNorms();
        }
    }

    /**
     * Has no thread mode, so the lock refresh runs on the posting thread.
     */
    @Subscribe
    public void onEvent(NormStateUpdateEvent event) {
        refreshUnlockState();
    }

    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onEvent(NormVIPStateUpdateEvent event) {
        // Rebuilds the selection and the lock before availableTypes is reloaded.
        refreshNorms();
        loadAvailableNorms();
    }

    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void otherKLineRefresh(OtherKLineRefreshEvent event) {
        // Only availableMoney values 91 to 94 reset their vice views.
        if (availableMoney == 91 ||
                availableMoney == 92 ||
                availableMoney == 93 ||
                availableMoney == 94
        ) {
            for (ChartView chartView : chartViews) {
                chartView.resetNorm();
            }

        }


    }

    @Override
    public void onHideLoading() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        // The visibility is read on the calling thread, and only the hide runs on the main thread.
        if (highLimitPrice != null && highLimitPrice.getVisibility() == View.VISIBLE) {
            activity.runOnUiThread(() -> hideLandscapeLayout());
        }
    }

    private void hideLandscapeLayout() {
        highLimitPrice.setVisibility(View.GONE);
    }

    /**
     * Takes the activity as an argument so the toast needs no fragment state.
     */
    private static void showRequestFundsError(FragmentActivity activity) {
        Toast.makeText(activity, "请求资金失败", Toast.LENGTH_SHORT).show();
    }

    private static void showKLineMarkError(FragmentActivity activity) {
        Toast.makeText(activity, "请求K线标记数据失败", Toast.LENGTH_SHORT).show();
    }

    private void onConfirmRetryCancel(View view) {
        resetLayout.setVisibility(View.GONE);
    }

    private void onSpeedUpdate(Integer s) {
        // Toasts the raw value below 25, whereas showSpeed divides by 3 and uses 30.
        if (s < 25) {
            ToastUtils.showToast(context, "当前网速：" + s + "Kb/s");
        }
    }

    /**
     * Switches on the item title, and unmatched titles do nothing. Five titles go to presenter
     * requests whose results come back through the show methods; the fund-change title opens a web
     * page directly.
     */
    private void handlePopItem(final NormPressBean info) {
        switch (info.getTitle()) {
            case "私募加仓":
            case "私募入场":
                if (mPresenter != null) {
                    mPresenter.requestPreIpo(info);
                }
                break;
            case "大宗交易":
                if (mPresenter != null) {
                    mPresenter.requestBlockTrading(info);
                }
                break;
            case "龙虎席位":
                if (mPresenter != null) {
                    mPresenter.requestDragonTiger(info);
                }
                break;
            case "公募变动":
                Map params = new HashMap<>();
                // Uses the same three-character trim of the code as showDragonTiger. endDate is
                // converted from DateUtils.PATTERN_FROM to PATTERN_TO.
                params.put("stockCode", String.valueOf(info.getStockCode()).substring(3));
                params.put("stockName", info.getStockName());
                params.put("endDate", DateUtils.convert(info.getEndDate(), DateUtils.PATTERN_FROM, DateUtils.PATTERN_TO));
                int style = AppUtils.isNightMode(context) ? 1 : 0;
                WebViewActivity.start(getContext(), AppConstants.FUND_CHANGE_URL +
                        AppUtils.buildQuery(params), "1", "1", "", "1", style);
                break;
            case "高管增仓":
                if (mPresenter != null) {
                    // Passes "2" for this title and "3" for the next one; showSeniorExecutive
                    // compares the same title to pick its mode.
                    mPresenter.requestSeniorExecutive(info, "2");
                }
                break;
            case "高管减仓":
                if (mPresenter != null) {
                    mPresenter.requestSeniorExecutive(info, "3");
                }
                break;
        }
    }

}
