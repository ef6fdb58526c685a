/*
 * Drives a candlestick chart screen for one stock: a main chart whose indicator is the last key in
 * selectedNormKeys, plus a configurable number of linked ViceChartView charts, each showing its
 * own indicator key. Data arrives through presenter callbacks (setMainChartData, setViceChartData,
 * updateChartData, refreshLatestChartData), which hop to the UI thread and store the maps
 * mainChartData and viceChartData, keyed by indicator key, before redrawing; selection methods
 * either redraw from those maps or ask the presenter for a key that has no data yet with
 * addViceIndicator. onViewCreated runs before initData, which loads the saved selection and only
 * then requests data and subscribes to quote streams through DataClient. EventBus events change
 * the price adjustment mode (the static fuQuanType), the vice chart count and the login and unlock
 * state, while reportHandler polls every 2000 ms to send one usage event per indicator group after
 * at least 10000 ms of use.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.zalvoro.chart.bean.NormInfo;
import com.quarator.chartlib.adapter.CombinedChartAdapter;
import com.quarator.chartlib.data.BaseData;
import com.quarator.chartlib.data.ChartViewport;
import com.quarator.chartlib.data.LabelData;
import com.quarator.chartlib.draw.AxisRenderer2;
import com.quarator.chartlib.view.ChartView;
import com.jakewharton.rxbinding.view.RxView;
import com.market.data.bean.norm.BasicNormInfo;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.JsonUtils;
import com.norvaza.common.utils.PreferenceUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.DebouncedAction;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.eventmodel.CheckViceEvent;
import com.norvaza.finance.bean.eventmodel.LoginInEvent;
import com.norvaza.finance.bean.eventmodel.NormStateUpdateEvent;
import com.norvaza.finance.bean.eventmodel.NormUnLockEvent;
import com.norvaza.finance.bean.eventmodel.NormVIPStateUpdateEvent;
import com.norvaza.finance.bean.eventmodel.OtherKLineRefreshEvent;
import com.norvaza.finance.bean.eventmodel.PopItemClickEvent;
import com.norvaza.finance.bean.request.EventInfoRequest;
import com.norvaza.finance.bean.request.OrgHldDetailRequest;
import com.norvaza.finance.bean.response.BlockTradingRes;
import com.norvaza.finance.bean.response.DragonTirgerBean;
import com.norvaza.finance.bean.response.NormRecordInfo;
import com.norvaza.finance.bean.response.PreIPOBean2;
import com.norvaza.finance.bean.response.SeniorExecutiveRes;
import com.norvaza.finance.bean.response.UserRecordInfo;
import com.norvaza.finance.dialog.BlockTradingDialog;
import com.norvaza.finance.dialog.HolderChangeDialog;
import com.norvaza.finance.dialog.IndicatorPopup;
import com.norvaza.finance.dialog.SelectionCallback;
import com.norvaza.finance.dialog.SeniorExecutiveDialog2;
import com.norvaza.finance.dialog.StockUpdateSuccessDialog;
import com.norvaza.finance.dialog.UpdatePromptDialog;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.market.bean.FuQuanChangeEvent;
import com.norvaza.finance.market.data.FundsCache;
import com.norvaza.finance.market.presenter.StockKLinePresenter;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.market.NormListManager;
import com.norvaza.finance.ui.market.activity.MarketStockLandActivity;
import com.norvaza.finance.ui.market.activity.StockDetailActivity;
import com.norvaza.finance.utils.ChartDataMerger;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.finance.utils.StockUtils;
import com.norvaza.kconfig.ChartType;
import com.norvaza.finance.utils.NetworkUtils;
import com.norvaza.finance.utils.SchemeUtils;
import com.norvaza.finance.utils.TrafficStatsHelper;
import com.norvaza.finance.utils.UiUtils;
import com.norvaza.finance.widget.ViceChartView;
import com.norvaza.finance.widget.chart.GestureImageView;
import com.norvaza.libbase.BaseApplication;
import com.norvaza.libbase.utils.AppUtils;
import com.norvaza.libbase.utils.DateUtils;
import com.norvaza.libbase.utils.LogFileHelper;
import com.norvaza.security.DataClient;
import com.norvaza.security.bean.norm.CIZhiBiao;
import com.norvaza.security.event.FundEvent;
import com.norvaza.security.event.FundLv2Event;
import com.norvaza.security.event.ReadyCompleteEvent;
import com.norvaza.security.event.SnapShotEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import app.mvp.contract.FinanceContract;
import com.norvaza.libbase.utils.DensityUtils;
import chart.entry.CandleEntry;
import chart.entry.NormPressBean;
import app.prefs.AppPrefs;
import market.signal.MarketSignalBuilder;

/**
 * K线
 */

public class KLineChartFragment extends BaseNormChartFragment<FinanceContract.FinancePresenter> implements FinanceContract.FinanceView, View.OnClickListener {

    /**
     * Created by the first showBlockTrading call and reused afterwards, so a later result refills
     * the open dialog instead of opening a second one; seniorExecutiveDialog below is handled the
     * same way by showSeniorExecutive.
     */
    BlockTradingDialog blockTradingDialog;
    SeniorExecutiveDialog2 seniorExecutiveDialog;
    /**
     * Each of these three flags is set once its usage event has been sent; from then on
     * reportHandler stops repolling for that event and its check is skipped for the rest of the
     * fragment's life.
     */
    public boolean sanBuQinLongReported = false;
    public boolean zlcmReported = false;
    public boolean dxxlReported = false;
    /**
     * -1 means the ten-second window has not started; otherwise it holds the
     * System.currentTimeMillis() value taken when the matching indicators were first seen.
     */
    private long sanBuQinLongStartTime = -1;
    private long zlcmStartTime = -1;
    private long dxxlStartTime = -1;
    ImageView wenhaoTopImage;
    /**
     * Static, so every instance of this fragment shares one adjustment mode; it starts at 95 and
     * is re-read from the "fuquan" preference in initData, saveFuQuanNorms, requestViceNorm and
     * the FuQuanChangeEvent handler. updateFuQuanLabel shows 90, 95 and 96 as 不复权, 前复权 and 后复权.
     */
    protected static int fuQuanType = 95;
    /**
     * Union of the main and vice keys allowed for this period type, filled by reloadNormKeys;
     * selections are checked against it before anything is requested or drawn.
     */
    private final List<String> availableNormKeys = new ArrayList<>();
    /**
     * Runs networkSpeedChecker once, 6000 ms after onViewCreated; setMainChartData and onPause
     * cancel it, so it fires only if neither main data nor a pause comes first.
     */
    private final Handler networkSpeedHandler = new Handler();
    private GestureImageView zoomInView;
    private GestureImageView zoomOutView;
    private GestureImageView translateLeftView;
    private GestureImageView translateRightView;
    private ImageView landscapeView;
    private TextView fuQuanText;
    private ConstraintLayout backLayout;
    /**
     * Both stay 0 until showCiZhiBiao supplies them; subscribeStockData subscribes them only when
     * blockId is non-zero.
     */
    private int blockId;
    private int marketId;
    private StockUpdateSuccessDialog tipDialog;
    private JSONObject eventExtraJson;
    /**
     * Cleared on the first setMainChartData call, so the candle log is written once per fragment
     * instance.
     */
    private boolean isFirstMainData = true;
    /** Set while the landscape chart covers this page, so coming back does not reload. */
    private boolean skipNextRefresh;

    /**
     * Nothing here keeps the created object; in this class the presenter field is assigned only in
     * setPresenter and cleared in onDestroy.
     */
    public KLineChartFragment() {
        new StockKLinePresenter(this);
    }

    /**
     * Stores the arguments read later; "kLineType" is the fallback used by getPeriodType while
     * klineType is still 0.
     */
    public static KLineChartFragment newInstance(int stockCode, int kLineType, String stockName, boolean isHideBottomView) {
        KLineChartFragment fragment = new KLineChartFragment();
        Bundle args = new Bundle();
        args.putInt("stockCode", stockCode);
        args.putString("stockName", stockName);
        args.putInt("kLineType", kLineType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as newInstance, but also stores the vice count under "viceNum".
     */
    public static KLineChartFragment newInstanceWithVice(int stockCode, int kLineType, String stockName, int viceCount) {
        KLineChartFragment fragment = new KLineChartFragment();
        Bundle args = new Bundle();
        args.putInt("viceNum", viceCount);
        args.putInt("stockCode", stockCode);
        args.putString("stockName", stockName);
        args.putInt("kLineType", kLineType);
        fragment.setArguments(args);
        return fragment;
    }

    public static KLineChartFragment newInstanceSimple(int stockCode, int kLineType, String stockName) {
        return newInstance(stockCode, kLineType, stockName, false);
    }

    public void unsubscribeSnapshot() {
        if (presenter != null)
            presenter.unsubscribe();
    }

    /**
     * Only drops the DataClient subscriptions; the presenter's cached data and the chart maps stay
     * as they are.
     */
    public void pauseStockData() {
        unsubscribeStockData();
    }

    /**
     * Nulling selectedNormKeys first makes loadFuQuanNorms skip its keep-current branch and reload
     * the saved selection. The main chart is redrawn from mainChartData when the last key already
     * has data (one key is drawn alone, two or more are merged); otherwise only that key is
     * requested. Each vice view then reloads its key and is rebound, and a view whose key has no
     * entry in viceChartData is also requested. When the reloaded selection is empty, nothing is
     * redrawn or requested.
     */
    public void refreshChartNorms() {
        selectedNormKeys = null;
        refreshNorms();
        if ((selectedNormKeys != null) && (!selectedNormKeys.isEmpty())) {
            // 当前已选指标,对应有数据,则不用请求K线数据
            if ((mainChartData != null) && (mainChartData.containsKey(selectedNormKeys.get(selectedNormKeys.size() - 1)))) {
                if (selectedNormKeys.size() < 2)
                    refreshMainChart(true);
                else
                    refreshChartWithNorms();
            } else if (presenter != null)
                presenter.addViceIndicator(selectedNormKeys.get(selectedNormKeys.size() - 1));

            // 刷新副图
            for (ViceChartView viceChartView : viceChartViews) {
                viceChartView.reloadNorms();

                if ((viceChartData != null) && (viceChartData.containsKey(viceChartView.getChartPosition())))
                    viceChartView.setChartData(chartView, viceChartData);
                else {
                    // The view is bound even without its norm's data, so it resets to an empty
                    // state now and fills in when addViceIndicator returns.
                    viceChartView.setChartData(chartView, viceChartData);
                    if (presenter != null)
                        presenter.addViceIndicator(viceChartView.getChartPosition());
                }
            }
        }

    }

    /**
     * While skipNextRefresh is set (the landscape screen is open) visibility changes are ignored;
     * otherwise becoming visible resubscribes and refreshes, and hiding drops the quote
     * subscriptions.
     */
    @Override
    public void onHiddenChanged(boolean isVisible) {
        super.onHiddenChanged(isVisible);
        if (!skipNextRefresh)
            if (isUserVisible)
                onVisible();
            else
                pauseStockData();
    }

    /**
     * The first start after openLandscape consumes skipNextRefresh instead of reloading the vice
     * switches, which ends the landscape round trip without a reload.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (skipNextRefresh)
            skipNextRefresh = false;
        else
            loadViceItemSwitches();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        viceContainer = view.findViewById(R.id.ll_group);
        entireOperateIcon = view.findViewById(R.id.iv_entire_operate);
        zoomInView = view.findViewById(R.id.iv_zoom_in);
        zoomOutView = view.findViewById(R.id.iv_zoom_out);
        translateLeftView = view.findViewById(R.id.iv_translation_left);
        translateRightView = view.findViewById(R.id.iv_translation_right);
        landscapeView = view.findViewById(R.id.iv_landscape);
        fuQuanText = view.findViewById(R.id.tv_fu_quan);
        backLayout = view.findViewById(R.id.bcv_back);
        operationLayout = view.findViewById(R.id.ll_operation);
        unlockLayout = view.findViewById(R.id.ll_unlock);
        unlockText = view.findViewById(R.id.tv_unlock);
        resetLayout = view.findViewById(R.id.resetLayout);
        failTipText = view.findViewById(R.id.tv_fail_tip);
        cancelText = view.findViewById(R.id.tv_cancel);
        confirmText = view.findViewById(R.id.tv_confirm);
        wenhaoTopImage = view.findViewById(R.id.iv_wenhao_top);
    }

    /**
     * klineType 0 is treated as not yet set, so the period comes from the "kLineType" argument;
     * for example klineType 0 with an argument of 90 returns 90.
     */
    @Override
    protected int getPeriodType() {
        return klineType == 0 ? getArguments().getInt("kLineType") : klineType;
    }

    /**
     * The default 95 matches fuQuanType's initial value, so an unset preference reads as 前复权 in
     * updateFuQuanLabel's terms.
     */
    public int getFuQuanSetting() {
        return PreferenceUtils.getInt(context, "fuquan", 95);
    }

    /**
     * Draws several indicators at once: ChartDataMerger combines their data sets from
     * mainChartData into one list, which replaces the viewport's data sets. The data-set filter
     * depends only on the last selected key: for Main_DDKJ it is turned off at index size - 2 of
     * the merged list (six merged sets give index 4), for Main_ZQLH it is turned off at 0, and
     * otherwise it is on. The label is built from chartNorms, not selectedNormKeys, and
     * selectedNormKeys must hold at least one key.
     */
    public void applyChartNorms(List<String> chartNorms) {
        if ((mainChartData != null) && (!mainChartData.isEmpty())) {

            reportSanBuQinLong();

            List<BaseData> chartData = ChartDataMerger.merge(mainChartData,
                    chartNorms);

            ChartViewport chartViewport = chartAdapter.getChartData();
            if (Objects.equals(selectedNormKeys.get(selectedNormKeys.size() - 1), "Main_DDKJ"))
                chartViewport.setDataSetFilter(false, chartData.size() - 2);
            else if (Objects.equals(selectedNormKeys.get(selectedNormKeys.size() - 1), "Main_ZQLH")) {
                chartViewport.setDataSetFilter(false, 0);
            } else {
                chartViewport.setDataSetFilter(true, 0);
            }

            BaseData[] chartArray = toChartArray(chartData);       //转化为数组

            chartViewport.setDataSets(chartArray);

            chartAdapter.notifyDataChanged();

            showNormAt(chartAdapter.getChartData().getEndIndex());
            // 指标显示信息
            updateNormLabelFor(chartNorms);
        }
    }

    /**
     * Redraws the main chart from the last selected key alone, except that Main_QSCY_QSX and
     * Main_QSCY_DKD are merged with the rest of the selection. isRoot also refreshes the unlock
     * record and the display mode. Does nothing until mainChartData holds data.
     */
    protected void refreshMainChart(boolean isRoot) {
        if ((mainChartData != null) && (!mainChartData.isEmpty())) {

            reportSanBuQinLong();

            if (isRoot)
                refreshUserRecord();
            ChartViewport chartViewport = chartAdapter.getChartData();
            // Same filter choice as applyChartNorms, but the Main_DDKJ index comes from that key's
            // own list: size - 2, or 0 when the list is absent or empty; a list of five sets gives
            // 3.
            if (Objects.equals(selectedNormKeys.get(selectedNormKeys.size() - 1), "Main_DDKJ"))
                chartViewport.setDataSetFilter(false, mainChartData
                        .get(selectedNormKeys.get(selectedNormKeys.size() - 1)) != null ?
                        (mainChartData.get(selectedNormKeys.get(selectedNormKeys.size() - 1)).isEmpty() ? 0 : mainChartData.get(selectedNormKeys.get(selectedNormKeys.size() - 1)).size() - 2)
                        : 0);
            else if (Objects.equals(selectedNormKeys.get(selectedNormKeys.size() - 1), "Main_ZQLH")) {
                chartViewport.setDataSetFilter(false, 0);
            } else {
                chartViewport.setDataSetFilter(true, 0);
            }


            if (Objects.equals(selectedNormKeys.get(selectedNormKeys.size() - 1), "Main_QSCY_QSX") || Objects.equals(selectedNormKeys.get(selectedNormKeys.size() - 1), "Main_QSCY_DKD")) {
                List<BaseData> chartData = ChartDataMerger.merge(mainChartData,
                        selectedNormKeys);
                chartViewport.setDataSets(toChartArray(chartData));
            } else
                chartViewport.setDataSets(toChartArray(mainChartData
                        .get(selectedNormKeys.get(selectedNormKeys.size() - 1))));       //转化为数组


            // Keeps the window on the newest bars: the offset is the larger of the current start
            // and the entry count minus the visible count. With 300 entries, 60 visible and a
            // start of 200 the offset becomes 240, showing bars 240 to 299; a start of 250 is kept
            // as it is.
            BaseData[] data = chartViewport.getDataSets();   //获取最全数据
            if ((data != null) && (data.length > 0)) {

                int startPosition = Math.max(chartViewport.getStartIndex(),
                data[0].getEntries().size() - chartViewport.getVisibleCount());
                chartViewport.setOffset(startPosition);
            }
            chartAdapter.notifyDataChanged();
            showNormAt(chartAdapter.getChartData().getEndIndex());
            // 指标显示信息
            updateNormLabel(AppConstants.MAIN_CHART);
        }
    }

    /**
     * Usage report for the 三步擒龙 group, triggered when any of its five keys is on the main chart or
     * a vice chart. The first matching call records the time and sends reportHandler message 1,
     * which calls back every 2000 ms; the first call at least 10000 ms later sends one
     * EventInfoRequest and sets sanBuQinLongReported, which ends the polling. Starting at t = 0,
     * the checks at 2, 4, 6 and 8 s do nothing and the one at about 10 s reports.
     */
    public void reportSanBuQinLong() {
        if (!sanBuQinLongReported) {
            List<String> allNorm = new ArrayList<>(selectedNormKeys);
            for (ViceChartView viceChartView : viceChartViews) {
                allNorm.add(viceChartView.getChartPosition());
            }
            if (allNorm.contains("Main_QSCY_DKD") || allNorm.contains("Main_QSCY_LLPS") || allNorm.contains("Main_QSCY_QSX") ||
                    allNorm.contains("Vice_DKJC") || allNorm.contains("Vice_BHLN")) {
                // 符合 三步擒龙 的逻辑，启动计时器
                if (sanBuQinLongStartTime == -1) {
                    sanBuQinLongStartTime = System.currentTimeMillis();
                    reportHandler.sendEmptyMessage(1);
                } else if (System.currentTimeMillis() - sanBuQinLongStartTime >= 10000) {
                    // The inner condition tests the whole list, which already matched above, so
                    // the name of every collected key is appended, each followed by ";".
                    StringBuilder indi = new StringBuilder();
                    indi.append("三步擒龙").append(" : ");
                    for (int i = 0; i < allNorm.size(); i++) {
                        String item = allNorm.get(i);
                        if (allNorm.contains("Main_QSCY_DKD") || allNorm.contains("Main_QSCY_LLPS") || allNorm.contains("Main_QSCY_QSX") ||
                                allNorm.contains("Vice_DKJC") || allNorm.contains("Vice_BHLN")) {
                            indi.append(IndicatorUtils.getNormName(item))
                                    .append(";");
                        }
                    }

                    String titlePersonal1 = "三步擒龙";
                    String locationPersonal1 = context.getPackageName() + "." + KLineChartFragment.class.getSimpleName();
                    EventInfoRequest eventInfoRequest = new EventInfoRequest("individualShare", 0, "target",
                            "use", "operate", indi.toString(), locationPersonal1, "上一页面地址",
                            titlePersonal1, stockCode);
                    // eventExtraJson is built in onViewCreated and rebuilt in setStock, so it
                    // carries the current stock's code and name.
                    eventInfoRequest.eventExtra = eventExtraJson.toString();
                    if (presenter != null)
                        presenter.reportEvent(eventInfoRequest);
                    reportHandler.removeMessages(1);
                    sanBuQinLongReported = true;
                    sanBuQinLongStartTime = -1;
                }
            }
        }

    }

    /**
     * Shows one indicator on the main chart. A VIP key is kept only when it is in
     * availableNormKeys, otherwise Main_MA takes its place; any other key is saved and drawn
     * straight away.
     */
    public void selectSingleNorm(String chartNorm) {
        selectedNormKeys.clear();
        if (IndicatorUtils.isVipNorm(chartNorm)) {
            // A VIP norm that is not in availableNormKeys is not added; Main_MA is selected instead.
            if (availableNormKeys.contains(chartNorm)) {
                selectedNormKeys.add(chartNorm);
            } else {
                selectedNormKeys.add("Main_MA");
            }
            // In mode 95 the selection is saved only for a logged-in user, and the chart is
            // redrawn when data exists for chartNorm, the key that was asked for; otherwise that
            // key is requested.
            if (fuQuanType == 95) {
                if (LoginManager.getInstance().isLogin())
                    saveFuQuanNorms(selectedNormKeys);
                if (mainChartData.containsKey(chartNorm)) {
                    refreshMainChart(true);
                } else {
                    if (presenter != null)
                        presenter.addViceIndicator(chartNorm);
                }
            } else {
                // Outside mode 95 the preference is forced to 95 and the selection saved under 95
                // before FuQuanChangeEvent is posted; the handler in this class then reloads the
                // keys saved for mode 95 and refreshes the K-line through the presenter.
                PreferenceUtils.putInt(context, "fuquan", 95);
                IndicatorUtils.saveMainNorms(klineType, isValidStock, 95, selectedNormKeys);
                //更新复权
                EventBusUtils.post(new FuQuanChangeEvent());
                if (presenter != null)
                    presenter.addViceIndicator(chartNorm);
            }
        } else {
            selectedNormKeys.clear();
            selectedNormKeys.add(chartNorm);
            saveFuQuanNorms(selectedNormKeys);
            refreshMainChart(true);
        }
    }

    /**
     * Copies the selection so applyChartNorms works on a list of its own.
     */
    protected void refreshChartWithNorms() {
        if ((mainChartData != null) && (!mainChartData.isEmpty())) {
            List<String> chartNorms = new ArrayList<String>();
            for (String norm : selectedNormKeys) {
                chartNorms.add(norm);
            }
            applyChartNorms(chartNorms);
        }
    }

    /**
     * Called by the presenter with a new period's data: chartData becomes mainChartData and
     * chartFuQuan becomes viceChartData, and the call is ignored when either map is empty or no
     * presenter is attached. In mode 95 the presenter's own map decides whether the main key must
     * be fetched, and vice views whose keys have no sign data in the presenter are requested; the
     * other modes redraw straight from the maps.
     */
    @Override
    public void onKLineTypeChanged(Map<String, List<BaseData>> chartData, Map<String, List<BaseData>> chartFuQuan) {
        if ((presenter != null) && (!chartData.isEmpty()) && (!chartFuQuan.isEmpty())) {
            mainChartData = chartData;
            viceChartData = chartFuQuan;
            if (fuQuanType == 95) {
                // 当前已选指标,对应有数据,则不用请求K线数据
                Map<String, List<BaseData>> mainFuQuan = presenter.getChartData();
                if (mainFuQuan.containsKey(selectedNormKeys.get(selectedNormKeys.size() - 1))) {
                    if (selectedNormKeys.size() < 2)
                        refreshMainChart(false);
                    else
                        refreshChartWithNorms();
                } else {
                    presenter.addViceIndicator(selectedNormKeys.get(selectedNormKeys.size() - 1));
                }
                // 刷新副图
                for (ViceChartView viceChartView : viceChartViews) {
                    // 如果未请求过副图的指标，则主动请求
                    if (!presenter.getSignChartData().containsKey(viceChartView.getChartPosition())) {
                        presenter.addViceIndicator(viceChartView.getChartPosition());
                    } else {
                        viceChartView.setFuquan(chartFuQuan);
                    }
                }

                showNormAt(chartAdapter.getChartData().getEndIndex());
            } else { // fuQuanType == 90 不复权 或者 fuQuanType == 96 后复权
                if (selectedNormKeys.size() < 2)
                    refreshMainChart(false);
                else
                    refreshChartWithNorms();
                // 刷新副图
                for (ViceChartView viceChartView : viceChartViews) {
                    viceChartView.setFuquan(chartFuQuan);
                }
                showNormAt(chartAdapter.getChartData().getEndIndex());
            }
        }

    }

    /**
     * Polled by reportHandler messages 2 and 3; handles the Vice_DXXL and Vice_ZLCM reports like
     * reportSanBuQinLong: the timer starts the first time the key is seen on a vice chart, and one
     * report goes out at the first check at least 10000 ms later.
     */
    @Override
    public void checkReportEvents() {
        for (ViceChartView viceChartView : viceChartViews) {
            // 数据埋点
            if (!dxxlReported && Objects.equals(viceChartView.getChartPosition(), "Vice_DXXL")) {
                if (dxxlStartTime == -1) {
                    reportHandler.sendEmptyMessage(2);
                    dxxlStartTime = System.currentTimeMillis();
                    // This return leaves the whole method, so on the call that starts the
                    // Vice_DXXL timer no later view is checked for Vice_ZLCM; the next poll picks
                    // it up.
                    return;
                } else if (System.currentTimeMillis() - dxxlStartTime >= 10000) {
                    String titlePersonal3 = IndicatorUtils.getNormName("Vice_DXXL");
                    String locationPersonal3 = context.getPackageName() + "." + KLineChartFragment.class.getSimpleName();
                    EventInfoRequest eventInfoRequest = new EventInfoRequest("individualShare", 0, "target",
                            "use", "operate", titlePersonal3, locationPersonal3, "上一页面地址",
                            IndicatorUtils.getNormName(viceChartView.getChartPosition()), stockCode);
                    eventInfoRequest.eventExtra = eventExtraJson.toString();
                    reportHandler.removeMessages(2);
                    if (presenter != null)
                        presenter.reportEvent(eventInfoRequest);
                    dxxlReported = true;
                    dxxlStartTime = -1;
                }
            }
            if (!zlcmReported && Objects.equals(viceChartView.getChartPosition(), "Vice_ZLCM")) {
                if (zlcmStartTime == -1) {
                    zlcmStartTime = System.currentTimeMillis();
                    reportHandler.sendEmptyMessage(3);
                    return;
                } else if (System.currentTimeMillis() - zlcmStartTime >= 10000) {
                    String titlePersonal2 = IndicatorUtils.getNormName("Vice_ZLCM");
                    String locationPersonal2 = context.getPackageName() + "." + KLineChartFragment.class.getSimpleName();
                    EventInfoRequest eventInfoRequest = new EventInfoRequest("individualShare", 0, "target",
                            "use", "operate", titlePersonal2, locationPersonal2, "上一页面地址",
                            IndicatorUtils.getNormName(viceChartView.getChartPosition()), stockCode);
                    eventInfoRequest.eventExtra = eventExtraJson.toString();
                    if (presenter != null)
                        presenter.reportEvent(eventInfoRequest);
                    reportHandler.removeMessages(3);
                    zlcmReported = true;
                    zlcmStartTime = -1;
                }
            }
        }
    }

    /**
     * Collects every special key in the selection and on the vice charts; the HashSet keeps a key
     * shown twice only once. getCurrentSpecialNorms below looks only at the last main key instead
     * of the whole selection.
     */
    @Override
    public HashSet<String> getAllSpecialNorms() {
        HashSet<String> allNorm = new HashSet<>();

        for (String item : selectedNormKeys) {
            if (IndicatorUtils.isSpecialNorm(item)) {
                allNorm.add(item);
            }
        }
        for (ViceChartView viceChartView : viceChartViews) {
            String viceChartNorm = viceChartView.getChartPosition();
            if (IndicatorUtils.isSpecialNorm(viceChartNorm)) {
                allNorm.add(viceChartNorm);
            }
        }
        return allNorm;
    }

    @Override
    public HashSet<String> getCurrentSpecialNorms() {
        HashSet<String> allNorm = new HashSet<>();
        if (IndicatorUtils.isSpecialNorm(selectedNormKeys.get(selectedNormKeys.size() - 1))) {
            allNorm.add(selectedNormKeys.get(selectedNormKeys.size() - 1));
        }
        for (ViceChartView viceChartView : viceChartViews) {
            String viceChartNorm = viceChartView.getChartPosition();
            if (IndicatorUtils.isSpecialNorm(viceChartNorm)) {
                allNorm.add(viceChartNorm);
            }
        }
        return allNorm;
    }

    /**
     * Shareholding data always goes to the first vice chart under the key Vice_SMBD, through
     * showSmbdChart.
     */
    @Override
    public void showShareholding(List<BaseData> chartData) {
        showSmbdChart(chartData);
    }

    /**
     * Reads the saved switches from the VICE_ITEM_SWITCH JSON. With nothing saved, positions 0 to
     * 6 are all set off (seven entries); otherwise each saved position takes its stored state and
     * other positions keep theirs. The map is forwarded to the presenter only for valid stocks
     * with marks enabled.
     */
    private void loadViceItemSwitches() {
        List<NormPressBean> viceItems = JsonUtils.parseList(
                AppPrefs.getString(context,
                        "VICE_ITEM_SWITCH", ""), NormPressBean.class);
        if (viceItems.isEmpty()) {
            for (int i = 0; i < 7; ++i) {
                viceItemSwitches.put(i, false);
            }
        } else {
            for (NormPressBean viceItem : viceItems) {
                viceItemSwitches.put(viceItem.getPosition(), viceItem.isOpen());
            }
        }
        if ((presenter != null) && isValidStock && UiUtils.isMarkEnabled(klineType == 90, context))
            presenter.updateSignInfo(stockCode, viceItemSwitches);
    }

    /**
     * Like applyChartNorms, but takes a ready list and also passes it to setChartData; the
     * Main_DDKJ filter index is size - 2 of that list, and nothing happens for a null or empty
     * list.
     */
    private void applyMainChart(List<BaseData> subData) {
        if ((subData != null) && (!subData.isEmpty())) {
            if (Objects.equals(selectedNormKeys.get(selectedNormKeys.size() - 1), "Main_DDKJ"))
                chartAdapter.getChartData().setDataSetFilter(false, subData.size() - 2);
            else if (Objects.equals(selectedNormKeys.get(selectedNormKeys.size() - 1), "Main_ZQLH")) {
                chartAdapter.getChartData().setDataSetFilter(false, 0);
            } else {
                chartAdapter.getChartData().setDataSetFilter(true, 0);
            }
            BaseData[] data = toChartArray(subData);       //转化为数组
            chartAdapter.getChartData().setDataSets(data);
            setChartData(chartAdapter, subData);
            showNormAt(chartAdapter.getChartData().getEndIndex());

            updateNormLabelFor(selectedNormKeys);
        }
    }

    /**
     * Rebinds every current vice view to viceChartData; skipped while the map is null or empty.
     */
    public void refreshUserRecordChartsAll() {
        if (!((viceChartData == null) || (viceChartData.isEmpty()))) {
            for (int i = 0; i < viceChartViews.size(); i++) {
                viceChartViews.get(i).setChartData(chartView, viceChartData);
            }
        }
    }

    /**
     * Dispatches a long-press item by its title; the presenter is asked with type 1 for 私募新进&增持, 3
     * for 私募减持&退出, "2" for 高管增仓 and "3" for 高管减仓, while 公募变动 opens a web page directly. Any other
     * title is ignored.
     */
    private void onPopItemSelected(NormPressBean item) {
        switch (item.getTitle()) {
            case "龙虎席位": {
                if (presenter != null)
                    presenter.requestDragonTiger(item);
            }
            break;
            case "大宗交易": {
                if (presenter != null)
                    presenter.requestBlockTrading(item);
            }
            break;
            case "私募新进&增持": {
                if (presenter != null)
                    presenter.requestPreIpo(item, 1);
            }
            break;
            case "私募减持&退出": {
                if (presenter != null)
                    presenter.requestPreIpo(item, 3);
            }
            break;
            case "高管增仓": {
                if (presenter != null)
                    presenter.requestSeniorExecutive(item, "2");
            }
            break;
            case "高管减仓": {
                if (presenter != null)
                    presenter.requestSeniorExecutive(item, "3");
            }
            break;
            case "公募变动": {
                Map<String, String> params = new HashMap<>();
                // substring(3) drops the first three digits of the numeric code, so "123456789"
                // becomes "456789"; a code of fewer than three digits throws.
                params.put("stockCode", String.valueOf(
                        item.getStockCode()).substring(3));
                params.put("stockName", item.getStockName());
                params.put("endDate", DateUtils.formatDate(
                        item.getEndDate(), DateUtils.DEFAULT_PATTERN, DateUtils.DATE_PATTERN));
                boolean isSilentLogin = UiUtils.isSilentLogin(context);
                WebViewActivity.launch(getContext(),
                        AppConstants.FUND_CHANGE_URL
                                + UiUtils.buildQuery(params),
                        "1", "1", "", "1", isSilentLogin ? 1 : 0);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Reloads the switches and the selection, starts a full load only when the presenter holds no
     * indicator info, then resubscribes. isDataRequesting is cleared first so an earlier
     * unfinished request does not block this one.
     */
    public void onVisible() {
        loadViceItemSwitches();
        refreshChartNorms();
        if (presenter != null && presenter.getNormInfos().isEmpty()) {
            isDataRequesting = false;
            requestChartData();
        }

        subscribeStockData();
    }

    /**
     * Block and market snapshots are cached in FundsCache by id, as a string, before the stock
     * filter, so they are kept although they belong to other securities.
     */
    @Subscribe
    public void getTapeInfo(SnapShotEvent event) {
        if (event.mSnapShot.mSecurityID == blockId || event.mSnapShot.mSecurityID == marketId) {
            FundsCache.getInstance().putValue(event.mSnapShot.mSecurityID + "", event.mSnapShot.mPxChgRatio);
        }

        if (event.mSnapShot.mSecurityID != stockCode)
            return;
        if (presenter != null)
            presenter.updateSnapshot(event.mSnapShot);
    }

    /**
     * For klineType 90 channels 132 and 134 are subscribed besides 100, and unsubscribeStockData
     * removes the same set; the two methods must stay in step.
     */
    private void subscribeStockData() {
        if (klineType == 90) {
            DataClient.getInstance().subscribe(stockCode, 100, 132, 134);
        } else {
            DataClient.getInstance().subscribe(stockCode, 100);
        }
        if (blockId != 0) {
            DataClient.getInstance().subscribe(blockId, 100);
            DataClient.getInstance().subscribe(marketId, 100);
        }
    }

    private void unsubscribeStockData() {
        if (klineType == 90) {
            DataClient.getInstance().unsubscribe(stockCode, 100, 132, 134);
        } else {
            DataClient.getInstance().unsubscribe(stockCode, 100);
        }
        // Unlike subscribeStockData, the block and market ids are unsubscribed even while they are
        // still 0.
        DataClient.getInstance().unsubscribe(blockId, 100);
        DataClient.getInstance().unsubscribe(marketId, 100);
    }

    /**
     * After ReadyCompleteEvent, subscriptions are redone, the presenter's cached K-line data is
     * cleared and, when the page is visible, everything is requested again. isDataRequesting is
     * cleared so requestChartData is not blocked by the earlier request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOasisStateChange(ReadyCompleteEvent event) {
        if (isUserVisible) {
            unsubscribeStockData();
            subscribeStockData();
        }
        isDataRequesting = false;
        if (presenter != null)
            presenter.clearKLineData();
        if (isUserVisible) {
            LogFileHelper
                    .write("Log_Tag", "  ChartFragment  ReadyCompleteEvent  页面可见 重新订阅和请求K线及指标文件");
            requestChartData();
        }
    }

    /**
     * Only type 0 items on valid stocks at klineType 90 are handled. The item is kept in
     * pendingPopInfo so the holder dialog's later actions can repeat the request with another
     * type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemClickEvent(PopItemClickEvent event) {
        if (!isValidStock || klineType != 90)
            return;
        if (event.type != 0)
            return;
        NormPressBean item = event.info;
        if (item != null) {
            pendingPopInfo = item;
            onPopItemSelected(item);
        }
    }

    /**
     * The holder dialog is built once; its callback reads pendingPopInfo when it fires, so later
     * actions use the last clicked item rather than the item of this call. isPrivate is true only
     * for 私募新进&增持.
     */
    @Override
    public void showPreIpo(List<PreIPOBean2> preIPOBeans, NormPressBean item,
                   int position) {

        boolean isPrivate = TextUtils.equals(item.getTitle(),
                "私募新进&增持");

        if (orgHoldDialog == null) {
            orgHoldDialog = new HolderChangeDialog(context, false);
            orgHoldDialog.setCallback(new HolderChangeDialog.HolderChangeCallback() {
                @Override
                public void onHolderSelected(String checkDate, String currentTag) {
                    presenter.requestShareholding(new OrgHldDetailRequest(
                                    stockCode, checkDate),
                            currentTag);
                    orgHoldDialog.dismiss();
                }

                @Override
                public void onAction(int type) {
                    if (presenter != null) {
                        presenter.requestPreIpo(pendingPopInfo, type);
                    }
                }

            });
        }
        if (!orgHoldDialog.isShowing()) {
            orgHoldDialog.show();
        }
        orgHoldDialog.setData(preIPOBeans, isPrivate,
                item.getDate(), position);
    }

    /**
     * Wires the reset buttons, the visible-range listener and the chart controls; the indicator
     * selector and unlock clicks are throttled to one per second.
     */
    @Override
    public void initListener() {
        super.initListener();
        cancelText.setOnClickListener(v -> hideResetLayout(v));
        confirmText.setOnClickListener(v -> onResetConfirm(v));
        chartView.setOnChartChangeListener((start, stop) -> onChartRangeChanged(start, stop));
        RxView.clicks(firstDataLayout.getChildAt(0))
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new DebouncedAction() {
                    @Override
                    public void onDebouncedCall(Object o) {
                        showNormSelectDialog(0);
                    }
                });
        RxView.clicks(unlockLayout)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new DebouncedAction() {
                    @Override
                    public void onDebouncedCall(Object o) {
                        // With no uses left today the unlock dialog opens; otherwise the current
                        // key's records are loaded and, on success, the unlock panel is hidden,
                        // the data view shown and NormUnLockEvent posted. todaySurplusCount is
                        // filled by loadUserRecord's callback, so before that returns it is 0 and
                        // the dialog opens.
                        if (todaySurplusCount <= 0)
                            unlockDialog.show();
                        else {
                            NormInfo normInfo = IndicatorUtils.getNormInfo(
                                    getCurrentNormKey());
                            if (normInfo != null) {
                                NormListManager.getInstance()
                                        .loadNormRecords(
                                                stockCode, normInfo.getId(),
                                                new NormListManager.NormRecordCallback() {

                                                    @Override
                                                    public void onFailure(String errMsg,
                                                                  int state) {
                                                        ToastUtils.showMessage(context, errMsg);
                                                        unlockDialog.show();
                                                    }

                                                    @Override
                                                    public void onSuccess(List<NormRecordInfo> normRecordInfos) {
                                                        unlockLayout
                                                                .setVisibility(View.GONE);
                                                        normDataView
                                                                .setVisibility(View.VISIBLE);
                                                        EventBusUtils
                                                                .post(new NormUnLockEvent());
                                                    }
                                                });
                            }
                        }
                    }

                });
        entireOperateIcon.setOnClickListener(this);
        zoomInView.setOnClickListener(this);
        zoomOutView.setOnClickListener(this);
        translateLeftView.setOnClickListener(this);
        translateRightView.setOnClickListener(this);
        landscapeView.setOnClickListener(this);
        fuQuanText.setOnClickListener(this);
    }

    /**
     * hidePressLayout runs before every click, so any open long-press layout closes even for ids
     * the switch ignores.
     */
    @Override
    public void onClick(View view) {
        hidePressLayout();
        switch (view.getId()) {
            case R.id.iv_entire_operate:
                toggleEntireOperate();
                break;
            case R.id.iv_landscape:
                openLandscape();
                break;
            case R.id.iv_translation_left:
                moveChartLeft();
                break;
            case R.id.iv_translation_right:
                moveChartRight();
                break;
            case R.id.iv_zoom_in:
                zoomChartIn();
                break;
            case R.id.iv_zoom_out:
                zoomChartOut();
                break;
            case R.id.tv_fu_quan:
                switchFuQuan();
                break;
            default:
                break;
        }
    }

    /**
     * The base setup runs first; styleAxes is then called with 5 and 2 and configureChartLimits
     * sets the maximum and default visible counts.
     */
    @Override
    protected void initChartAdapter() {
        super.initChartAdapter();
        styleAxes(chartAdapter, 5, 2);
        configureChartLimits(chartAdapter);
    }

    private void configureChartLimits(CombinedChartAdapter chartAdapter) {
        ChartViewport chartViewport = chartAdapter.getChartData();
        chartViewport.setMaxVisibleCount(AppConstants.MAX_VISIBLE_COUNT);
        chartViewport.setVisibleCount(AppConstants.DEFAULT_VISIBLE_COUNT);
    }

    /**
     * A zeroBase of 0 is passed to getNormIndex as true. loadFuQuanNorms compares the result with
     * the size of the allowed key list.
     */
    private int getNormIndexOffset(String normKey, int zeroBase) {
        return IndicatorUtils.getNormIndex(normKey, klineType,
                isValidStock, zeroBase == 0, fuQuanType);
    }

    /**
     * Starts a full load only when a presenter is attached, it holds no indicator info yet and no
     * request is in flight; onViceChartData, showKLineError and the visible and reconnect paths
     * clear isDataRequesting again. selectedNormKeys must hold a key. For klineType 90 the K-line,
     * the last main key and each available vice key are requested separately; other types reload
     * the K-line in one call.
     */
    private void requestChartData() {
        if (presenter != null && presenter.getNormInfos().isEmpty() && !isDataRequesting) {
            isDataRequesting = true;
            loadingLayout.setVisibility(View.VISIBLE);
            if (klineType == 90) {
                presenter.initKLine(stockCode, klineType);
                presenter.addViceIndicator(selectedNormKeys.get(selectedNormKeys.size() - 1));
                for (ViceChartView viceChartView : viceChartViews) {
                    String viceChartNorm = viceChartView.getChartPosition();
                    if (availableNormKeys.contains(viceChartNorm)) {
                        LogFileHelper.write("Log_Tag", "   request()   chartType: " + viceChartNorm + "  stockCode: " + stockCode);
                        presenter.addViceIndicator(viceChartNorm);
                    }
                }
            } else {
                presenter.reloadKLine(stockCode, klineType);
            }
        }
    }

    /**
     * Only saves the key for a vice position under the mode currently stored; applyNormGroup
     * requests the data itself.
     */
    private void requestViceNorm(int position, String normKey) {
        fuQuanType = PreferenceUtils.getInt(context, "fuquan", 95);
        IndicatorUtils.saveViceNorm(context, klineType, isValidStock,
                position, fuQuanType, normKey);
    }

    /**
     * Re-reads fuQuanType first so the keys are saved under the mode currently stored; skipped
     * when context is null.
     */
    private void saveFuQuanNorms(List<String> chatNorms) {
        if (context != null) {
            fuQuanType = PreferenceUtils.getInt(context, "fuquan", 95);
            // 保存正常的K线请求成功的指标
            IndicatorUtils.saveMainNorms(klineType,
                    isValidStock, fuQuanType, chatNorms);
        }
    }

    /**
     * Only tag 0 opens the popup, which is always built with mode 95 and the current keys
     * preselected. Both callbacks refresh the unlock record after applying the choice.
     */
    private void showNormSelectDialog(final int tag) {
        if (tag == 0) {
            IndicatorPopup popup = new IndicatorPopup(context, 95,
                    klineType, isValidStock)
                    .switchChartMode(tag)
                    .setOption(isValidStock).adjustHeight()
                    .selectMultiIndicators(
                            selectedNormKeys);
            popup.showAtLocation(landscapeView, Gravity.BOTTOM, 0, 0);
            popup.setListener(new SelectionCallback() {
                @Override
                public void onItemSelected(String chartNorm) {
                    if (tag == 0)
                        selectSingleNorm(chartNorm);
                    refreshUserRecord();
                }

                @Override
                public void onItemsSelected(List<String> chartNorms) {
                    if (tag == 0)
                        selectNorms(chartNorms);
                    refreshUserRecord();
                }
            });
        }
    }

    /**
     * zoomChart takes a signed step: -4 here and +4 in zoomChartOut; shiftChart below likewise
     * moves by -1 or +1.
     */
    private void zoomChartIn() {
        chartView.zoomChart(-4);
    }

    private void zoomChartOut() {
        chartView.zoomChart(4);
    }

    private void moveChartLeft() {
        chartView.shiftChart(-1);
    }

    private void moveChartRight() {
        chartView.shiftChart(1);
    }

    /**
     * Toasts only below 25; a value of 24 shows a toast, 25 does not.
     */
    private void showNetworkSpeed(int speed) {
        if (speed < 25) {
            ToastUtils.showToast(context, "当前网速：" + speed + "Kb/s");
        }
    }

    private void hideLoadingLayout() {
        this.loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Switches which data sets of every main key are drawn. Expanding enables only the last
     * non-label set (and, for Main_DDKJ, also the third-last) and disables the rest; collapsing
     * does the opposite. With five sets, expanding Main_DDKJ enables indexes 4 and 2; collapsing
     * enables 0 to 3 and disables 4. The main chart is then redrawn.
     */
    private void setBarsExpanded(boolean expandBars) {
        for (String normName : mainChartData.keySet()) {
            boolean hasWeekDrawable = Objects.equals(normName, "Main_DDKJ");
            List<BaseData> subData = mainChartData.get(normName);
            for (int i = 0; i < subData.size(); i++) {
                BaseData baseData = subData.get(i);
                if (!(baseData instanceof LabelData)) {
                    if (((i == (subData.size() - 1))) || (hasWeekDrawable && (i == (subData.size() - 3)) && expandBars))
                        baseData.setEnabled(expandBars);
                    else
                        baseData.setEnabled(!expandBars);
                }
            }
        }

        refreshMainChart(false);
    }

    // 仅在均线状态与目标状态一致时切换
    private void updateBarsState(boolean expandBars) {
        // Main_MA's first data set stands for the current state: expanding disables it and
        // collapsing enables it, so a request that finds it already in the target state returns
        // without work. mainChartData must contain Main_MA with at least one set.
        if ((mainChartData != null) && (!mainChartData.isEmpty())) {
            if (expandBars) {
                if (!mainChartData.get("Main_MA").get(0).isEnabled())
                    return;
            } else if (mainChartData.get("Main_MA").get(0).isEnabled()) {
                return;
            }
            setBarsExpanded(expandBars);
        }
    }

    /**
     * Passes the selected position to every vice view's header.
     */
    @Override
    protected void onNormSelected(int vicePosition) {
        for (int i = 0; i < viceChartViews.size(); i++) {
            viceChartViews.get(i).setHeaderNormData(vicePosition);
        }
    }

    /**
     * After the base styling, both renderers get the light text color and the grid renderer also
     * gets text size 36.
     */
    @Override
    protected void styleAxes(CombinedChartAdapter chartAdapter,
                             int viceStartPosition, int viceDataSize) {
        super.styleAxes(chartAdapter, viceStartPosition, viceDataSize);
        AxisRenderer2 yAxisRight = chartAdapter.getGridRenderer();
        yAxisRight.setTextColor(ContextCompat.getColor(context,
                R.color.color_text_light));
        yAxisRight.setTextSize(36);
        yAxisRight = chartAdapter.getAxisRenderer();
        yAxisRight.setTextColor(ContextCompat.getColor(context,
                R.color.color_text_light));
    }

    /**
     * The toast is posted to the UI thread through the activity and dropped once the fragment has
     * no activity; onSignRequestFailed below works the same way.
     */
    @Override
    public void showFundsError(final String errMsg) {
        final FragmentActivity parentActivity = getActivity();
        if (parentActivity == null)
            return;

        parentActivity.runOnUiThread(() -> showToast(parentActivity, errMsg));
    }

    @Override
    public void onSignRequestFailed() {
        final FragmentActivity parentActivity = getActivity();
        if (parentActivity == null)
            return;

        parentActivity.runOnUiThread(() -> showFetchErrorToast(parentActivity));
    }

    @Override
    public void showIndicatorError(int errCode, String errMsg) {
        ToastUtils.showToast(context, errMsg);
    }

    /**
     * Returns early unless the loading view is showing, so repeated calls post nothing.
     */
    @Override
    public void hideLoading() {
        final Activity parentActivity = getActivity();
        if ((parentActivity == null)
                || (loadingLayout == null)
                || (loadingLayout.getVisibility() != View.VISIBLE))
            return;
        parentActivity.runOnUiThread(() -> hideLoadingLayout());
    }

    /**
     * The argument order swaps here: onNormDataReady takes vice data first, so its fuQuanData
     * parameter carries mainData.
     */
    @Override
    public void refreshLatestChartData(Map<String, List<BaseData>> mainData,
                  Map<String, List<BaseData>> viceData) {
        final Activity parentActivity = getActivity();
        if (parentActivity == null)
            return;

        parentActivity.runOnUiThread(() -> onNormDataReady(viceData, mainData));
    }

    /**
     * Same swapped order as refreshLatestChartData: onChartDataLoaded's fuQuanData parameter
     * receives mainData.
     */
    @Override
    public void updateChartData(Map<String, List<BaseData>> mainData,
                   Map<String, List<BaseData>> viceData) {
        final Activity parentActivity = getActivity();
        if (parentActivity == null)
            return;

        parentActivity.runOnUiThread(() -> onChartDataLoaded(viceData, mainData));
    }

    /**
     * An empty map is dropped before reaching the UI thread.
     */
    @Override
    public void setViceChartData(Map<String, List<BaseData>> chartData) {
        final Activity parentActivity = getActivity();
        if (parentActivity == null)
            return;

        if (!chartData.isEmpty())
            parentActivity.runOnUiThread(() -> {
                onViceChartData(chartData);
            });
    }

    /**
     * Any main data cancels the pending slow-network check. On the first call only, the second-
     * and third-last candles of Main_MA's first data set are written to the STOCK_LOG_INFO
     * preference.
     */
    @Override
    public void setMainChartData(Map<String, List<BaseData>> chartData) {
        if (networkSpeedHandler != null) {
            networkSpeedHandler.removeCallbacks(networkSpeedChecker);
        }
        // 首次收到数据时记录倒数第二、第三根K线的开高低价
        if (isFirstMainData) {
            isFirstMainData = false;
            String logInfo = AppPrefs.getString(BaseApplication.getInstance(), "STOCK_LOG_INFO", "");
            List<BaseData> maData = chartData.get("Main_MA");
            if (maData != null && !maData.isEmpty()) {
                List entries = maData.get(0).getEntries();
                StringBuffer buffer = new StringBuffer();
                // The old log is prepended only in this branch, so with one candle the stored text
                // is replaced by an empty string, and with two candles only index 0 is logged.
                if (entries.size() > 1) {
                    CandleEntry entry = (CandleEntry) entries.get(entries.size() - 2);
                    buffer.append(logInfo);
                    buffer.append("\ndrawable:");
                    buffer.append(entry.getDate());
                    buffer.append("：\no:");
                    buffer.append(entry.getOpen());
                    buffer.append("  h:");
                    buffer.append(entry.getHigh());
                    buffer.append("  l:");
                    buffer.append(entry.getLow());
                }
                if (entries.size() > 2) {
                    CandleEntry entry = (CandleEntry) entries.get(entries.size() - 3);
                    buffer.append(" \n");
                    buffer.append(entry.getDate());
                    buffer.append("：\no:");
                    buffer.append(entry.getOpen());
                    buffer.append("  h:");
                    buffer.append(entry.getHigh());
                    buffer.append("  l:");
                    buffer.append(entry.getLow());
                    buffer.append(" \n");
                }
                AppPrefs.putString(context, "STOCK_LOG_INFO", buffer.toString());
            }
        }
        final Activity parentActivity = getActivity();
        if (parentActivity != null && chartData != null && !chartData.isEmpty())
            parentActivity.runOnUiThread(() -> onMainChartData(chartData));
    }

    /**
     * Cancel only hides the retry panel; confirming also calls requestChartData.
     */
    private void hideResetLayout(View view) {
        resetLayout.setVisibility(View.GONE);
    }

    private void onResetConfirm(View view) {
        requestChartData();
        resetLayout.setVisibility(View.GONE);
    }

    /**
     * Passes the stock list when the host activity provides one, and sets skipNextRefresh so that
     * coming back from the landscape screen does not reload the vice switches or react to
     * visibility changes.
     */
    private void openLandscape() {
        Intent intent = new Intent(context, MarketStockLandActivity.class);
        if (isValidStock) {
            MarketStockDetailActivity activity = (MarketStockDetailActivity) getActivity();
            if (activity != null)
                intent.putExtra("stockList", activity.getStockList());
        } else {
            FragmentActivity activity = getActivity();
            if (activity instanceof StockDetailActivity)
                intent.putExtra("stockList", ((StockDetailActivity) activity).getStockList());
        }
        intent.putExtra("stockCode", stockCode);
        intent.putExtra("stockName", stockName);
        intent.putExtra("kLineType", klineType);
        skipNextRefresh = true;
        startActivityForResult(intent, 100);
    }

    /**
     * Flips isEntireOperate and swaps the icon, showing the four zoom and move controls when on
     * and hiding them when off.
     */
    private void toggleEntireOperate() {
        isEntireOperate = !isEntireOperate;
        if (isEntireOperate) {
            entireOperateIcon.setImageResource(R.mipmap.shou_qi);
            zoomInView.setVisibility(View.VISIBLE);
            zoomOutView.setVisibility(View.VISIBLE);
            translateLeftView.setVisibility(View.VISIBLE);
            translateRightView.setVisibility(View.VISIBLE);
        } else {
            entireOperateIcon.setImageResource(R.mipmap.zhan_kai);
            zoomInView.setVisibility(View.GONE);
            zoomOutView.setVisibility(View.GONE);
            translateLeftView.setVisibility(View.GONE);
            translateRightView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the chart type alone on the main chart.
     */
    public void setMainChartType(ChartType type) {
        // Goes through selectSingleNorm, so its VIP and mode rules apply.
        selectSingleNorm(StockUtils.toIndicatorKey(type));
    }

    /**
     * Applied only when the key is available and the index is within the current vice views.
     */
    public void setSubChartType(int index, ChartType type) {
        setViceNorm(index, StockUtils.toIndicatorKey(type));
    }

    /**
     * Shows the chart types together, as the QSCY overlays are chosen.
     */
    public void setSubChartTypes(List<ChartType> types) {
        // The converted keys pass through selectNorms, which drops unavailable ones.
        selectNorms(StockUtils.toIndicatorKeys(types));
    }

    public void refreshChart() {
        refreshChartNorms();
    }

    /**
     * Unlike refreshChart, also reloads the vice switches and resubscribes the quote streams.
     */
    public void reloadChart() {
        loadViceItemSwitches();
        refreshChartNorms();
        subscribeStockData();
    }

    /**
     * Only AppConstants.MAIN_CHART updates anything; any other position returns. At klineType 90
     * the jiao drawable is set to the right of the name with bounds shifted 3 px down; otherwise
     * the drawable is cleared.
     */
    private void updateNormLabel(int mainChartPosition) {
        TextView normNameView;
        View child;
        Drawable drawable = null;
        String specialNorm = "";
        if (mainChartPosition == AppConstants.MAIN_CHART) {
            specialNorm = IndicatorUtils.getNormName(
                    selectedNormKeys.get(selectedNormKeys.size() - 1));
            child = firstDataLayout.getChildAt(0);
            if (klineType == 90) {
                drawable = ContextCompat.getDrawable(context, R.mipmap.jiao);
                drawable.setBounds(0, 3, drawable.getMinimumWidth(),
                        drawable.getMinimumHeight() + 3);
            }
        } else {
            child = null;
        }
        if (child == null)
            return;

        normNameView = child.findViewById(R.id.tv_norm_name);
        normNameView.setCompoundDrawables(null, null, drawable, null);
        normNameView.setVisibility(View.VISIBLE);
        normNameView.setText(specialNorm);
    }

    /**
     * Same as updateNormLabel, but the text is MarketSignalBuilder's combined title for all the
     * given keys.
     */
    private void updateNormLabelFor(List<String> chartNorms) {
        String specialNorm = MarketSignalBuilder.buildIndicatorTitle(chartNorms);
        Drawable drawable = null;
        View child = firstDataLayout.getChildAt(0);
        if (klineType == 90) {
            drawable = ContextCompat.getDrawable(context, R.mipmap.jiao);
            drawable.setBounds(0, 3, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight() + 3);
        }
        if (child == null)
            return;

        TextView normNameView = child
                .findViewById(R.id.tv_norm_name);
        normNameView.setCompoundDrawables(null, null, drawable, null);
        normNameView.setVisibility(View.VISIBLE);
        normNameView.setText(specialNorm);
    }

    /**
     * Returns the first selected key, answering Main_QSCY_LLPS for Main_QSCY_QSX; for example
     * [Main_QSCY_QSX, Main_MA] gives Main_QSCY_LLPS. An empty selection is reset to Main_MA and
     * saved.
     */
    private String getCurrentNormKey() {
        String currentNormKey;
        for (String item : selectedNormKeys) {
            currentNormKey = item;
            if (Objects.equals(currentNormKey, "Main_QSCY_QSX"))
                return "Main_QSCY_LLPS";
            return currentNormKey;
        }

        if (selectedNormKeys.isEmpty()) {
            selectedNormKeys.add("Main_MA");
            saveFuQuanNorms(selectedNormKeys);
            return "Main_MA";
        }

        return selectedNormKeys
                .get(selectedNormKeys.size() - 1);
    }

    /**
     * Ignored until the viewport has data (getMinCount not 0). Shows indicator values at the last
     * visible bar and sets the bar mode: start 100 and stop 159 give 60 bars, expanded when that
     * reaches DEFAULT_VISIBLE_COUNT.
     */
    private void onChartRangeChanged(int start, int stop) {
        if ((presenter != null) && (chartAdapter.getChartData().getMinCount() != 0)) {
            showNormAt(stop);
            int viewCount = stop - start + 1;
            boolean expandBars = viewCount >= AppConstants.DEFAULT_VISIBLE_COUNT;
            updateBarsState(expandBars);
        }
    }


    /**
     * Cycles the mode 95 → 90 → 96 → 95, that is 前复权, 不复权, 后复权; any other stored value is saved
     * unchanged. Vice views reload their keys and selectedNormKeys is nulled; the
     * FuQuanChangeEvent handler in this class uses the default thread mode, so while this fragment
     * is registered it reloads the keys for the new mode before the post returns.
     */
    private void switchFuQuan() {
        if (fuQuanType == 90) {
            fuQuanType = 96;
        } else if (fuQuanType == 95) {
            fuQuanType = 90;
        } else if (fuQuanType == 96) {
            fuQuanType = 95;
        }
        PreferenceUtils.putInt(context, "fuquan", fuQuanType);
        for (ViceChartView viceChartView : viceChartViews) {
            viceChartView.reloadNorms();
        }
        selectedNormKeys = null;
        EventBusUtils.post(new FuQuanChangeEvent());
    }

    /**
     * Ignored until main data first arrives, or after setStock nulled the maps. The main chart is
     * redrawn first, then vice views are updated from its new start index so they stay aligned,
     * except a first view showing Vice_SMBD, whose data comes only from showSmbdChart.
     */
    private void onChartDataLoaded(Map<String, List<BaseData>> chartData,
                                   Map<String, List<BaseData>> fuQuanData) {
        if (mainChartData == null || chartData == null) {
            return;
        }
        mainChartData = fuQuanData;
        viceChartData = chartData;

        if (selectedNormKeys.size() < 2)
            refreshMainChart(false);
        else
            refreshChartWithNorms();

        int startMainPosition = chartAdapter.getChartData().getStartIndex();
        // 刷新副图
        for (int i = 0; i < viceChartViews.size(); i++) {
            if ((i == 0)
                    && Objects.equals(viceChartViews.get(i)
                    .getChartPosition(), "Vice_SMBD"))
                continue;
            viceChartViews.get(i).updateChartData(startMainPosition, chartView,
                    chartData);
        }
    }

    /**
     * The new maps are always stored, but the chart is redrawn only when visible and the last bar
     * is in view: with 300 bars an end index of 299 redraws and 250 does not, so a scrolled-back
     * position is left alone. Vice views get -1 as start, and Vice_SMBD views are skipped at any
     * position.
     */
    private void onNormDataReady(Map<String, List<BaseData>> chartData,
                                 Map<String, List<BaseData>> fuQuanData) {
        if ((mainChartData == null) || (chartData == null))
            return;
        if (resetLayout != null) {
            resetLayout.setVisibility(View.GONE);
        }
        mainChartData = fuQuanData;
        viceChartData = chartData;

        if ((!isUserVisible)
                || !(chartAdapter.getChartData().getEndIndex() == (chartAdapter.getChartData()
                .getMinCount() - 1)))
            return;

        if (selectedNormKeys.size() < 2)
            refreshMainChart(false);
        else
            refreshChartWithNorms();
        chartAdapter.notifyDataChanged();
        // 刷新副图
        for (int i = 0; i < viceChartViews.size(); i++) {
            if (Objects.equals(viceChartViews.get(i).getChartPosition(), "Vice_SMBD"))
                continue;
            viceChartViews.get(i).updateChartData(-1, chartView, chartData);
        }
    }

    /**
     * For other kline types the vice map is replaced and every view rebound. For klineType 90, a
     * map with as many keys as the stored one updates the views in place from the main chart's
     * start index and keeps the stored map, while a different size replaces the map and rebinds.
     * Every path hides the loading view and clears isDataRequesting.
     */
    private void onViceChartData(Map<String, List<BaseData>> chartData) {
        loadingLayout.setVisibility(View.GONE);
        if (klineType != 90) {
            viceChartData = chartData;
            refreshUserRecordChartsAll();
            isDataRequesting = false;
            return;
        } else if ((viceChartData != null) && (viceChartData.size() == chartData.size())) {
            for (int i = 0; i < viceChartViews.size(); i++) {
                if (Objects.equals(viceChartViews.get(i).getChartPosition(), "Vice_SMBD"))
                    continue;

                viceChartViews.get(i).updateChartData(chartAdapter.getChartData().getStartIndex(), chartView, viceChartData);
            }
            chartView.setStartPosition(chartAdapter.getChartData().getStartIndex());
        } else {
            viceChartData = chartData;
            refreshUserRecordChartsAll();
        }
        chartAdapter.notifyDataChanged();
        isDataRequesting = false;
    }

    /**
     * Other kline types take the map as it is and draw the list of the last selected key. For
     * klineType 90 the map is applied only when it is the first one or its key count changed, and
     * the selected key is requested when it is available but has no data yet.
     */
    private void onMainChartData(Map<String, List<BaseData>> subData) {
        if (this.resetLayout != null) {
            this.resetLayout.setVisibility(View.GONE);
        }

        if (klineType != 90) {
            this.mainChartData = subData;
            setChartData(chartAdapter, subData
                    .get(selectedNormKeys
                            .get(selectedNormKeys.size() - 1)));
            showNormAt(chartAdapter.getChartData().getEndIndex());
            updateNormLabel(AppConstants.MAIN_CHART);
            return;
        }

        if ((this.mainChartData == null) || (this.mainChartData.size() != subData.size())) {
            this.mainChartData = subData;
            applyNormChartData(subData);
        }

        String normKey = selectedNormKeys.get(selectedNormKeys.size() - 1);
        if (availableNormKeys.contains(normKey) && (this.mainChartData != null)
                && (!this.mainChartData.containsKey(normKey)) && (presenter != null)) {
            presenter.addViceIndicator(normKey);
        }
    }

    /**
     * With several keys the merged data is drawn; a single Main_QSCY_QSX or Main_QSCY_DKD also
     * goes through ChartDataMerger; another single key draws its own list, and Main_MA's list when
     * that key has no data yet.
     */
    private void applyNormChartData(Map<String, List<BaseData>> subData) {
        if (selectedNormKeys.size() > 1) {
            refreshUserRecord();
            applyMainChart(ChartDataMerger.merge(subData,
                    selectedNormKeys));
        } else {
            String selectedNormKey = selectedNormKeys
                    .get(selectedNormKeys.size() - 1);
            if (subData.containsKey(selectedNormKey)) {
                switch (selectedNormKey) {
                    case "Main_QSCY_QSX":
                    case "Main_QSCY_DKD":
                        applyMainChart(ChartDataMerger.merge(subData, selectedNormKeys));
                        break;
                    default:
                        applyMainChart(subData.get(selectedNormKey));
                        break;
                }
            } else {
                applyMainChart(subData.get("Main_MA"));
            }
        }
    }

    /**
     * Puts the data under Vice_SMBD in viceChartData (creating the map if needed) and shows it on
     * the first vice view. The view's previous key is saved as PREVIOUS_NORM unless it already was
     * Vice_SMBD, so repeated calls keep the first key. At least one vice view must exist.
     */
    private void showSmbdChart(List<BaseData> chartData) {
        if (viceChartData == null) {
            viceChartData = new HashMap<>();
        }
        viceChartData.put("Vice_SMBD", chartData);
        if (!"Vice_SMBD".equals(viceChartViews.get(0).getChartPosition()))
            AppPrefs.putString(context,
                    "PREVIOUS_NORM", viceChartViews.get(0).getChartPosition());
        viceChartViews.get(0).setChartPosition("Vice_SMBD");
        viceChartViews.get(0).setChartData(chartView, viceChartData);
        viceChartViews.get(0).setLoaded(true);
    }

    /**
     * loadFuQuanNorms reads fuQuanType, so the mode must be current before this runs.
     */
    private void refreshNorms() {
        loadFuQuanNorms();
        loadUserRecord();
    }

    /**
     * FundLv2Event data for this stock reaches the presenter only for valid stocks at klineType
     * 90; the FundEvent handler below applies the same rule.
     */
    @Subscribe
    public void getTapeInfo(FundLv2Event event) {
        if (event.fundsLv2Info.nSecurityID != stockCode)
            return;
        if (klineType == 90 && isValidStock && presenter != null) {
            presenter.showFundsLv2Info(event.fundsLv2Info);
        }
    }

    @Subscribe
    public void subscribeFundLv1Info(FundEvent event) {
        if (event.fundsInfo.nSecurityID != stockCode)
            return;
        if (klineType == 90 && isValidStock && presenter != null) {
            presenter.showFundsInfo(event.fundsInfo);
        }
    }

    /**
     * Unlike selectNorms, when the last key has no data yet the keys are stored without the
     * availability filter and only that key is requested. mainChartData must not be null.
     */
    public void selectNormsIfLoaded(List<String> chartNorms) {
        String normKey = chartNorms.get(chartNorms.size() - 1);
        if (mainChartData.containsKey(normKey)) {
            selectNorms(chartNorms);
        } else {
            selectedNormKeys.clear();
            selectedNormKeys.addAll(chartNorms);
            saveFuQuanNorms(selectedNormKeys);
            if (presenter != null)
                presenter.addViceIndicator(normKey);
        }
    }

    /**
     * Keys not in availableNormKeys are removed from both the selection and the caller's list; i
     * steps back after a removal so the next key is not skipped: for [A, X, B] with X unavailable,
     * X is removed at i = 1 and i returns to 1 for B. If nothing survives, NormVIPStateUpdateEvent
     * reloads the keys and a tip is shown.
     */
    public void selectNorms(List<String> chartNorms) {
        if (mainChartData == null) {
            ToastUtils.showTip(context, "数据加载中，请稍后");
            return;
        }
        selectedNormKeys.clear();
        for (int i = 0; i < chartNorms.size(); i++) {
            String chartNorm = chartNorms.get(i);
            if (availableNormKeys.contains(chartNorm)) {
                if (IndicatorUtils.isVipNorm(chartNorm)) {
                    selectedNormKeys.add(chartNorm);
                } else {
                    selectedNormKeys.add(chartNorm);
                }
            } else {
                chartNorms.remove(chartNorm);
                i--;
            }
        }

        if (selectedNormKeys.isEmpty()) {
            EventBusUtils.post(new NormVIPStateUpdateEvent());
            ToastUtils.showTip(context, "数据加载中，请稍后");
            return;
        }
        // In mode 95 the chart is drawn when the last key has data, else the keys are saved and
        // that key requested. In another mode the keys are saved under 95 and FuQuanChangeEvent
        // switches the fragment back to 95 before the request.
        if (fuQuanType == 95) {
            if (mainChartData.containsKey(chartNorms.get(chartNorms.size() - 1))) {
                saveFuQuanNorms(selectedNormKeys);
                applyChartNorms(chartNorms);
            } else {
                selectedNormKeys.clear();
                selectedNormKeys.addAll(chartNorms);
                saveFuQuanNorms(selectedNormKeys);
                if (presenter != null)
                    presenter.addViceIndicator(chartNorms.get(chartNorms.size() - 1));
            }
        } else {
            PreferenceUtils.putInt(context, "fuquan", 95);
            IndicatorUtils.saveMainNorms(klineType, isValidStock, 95, chartNorms);
            //更新复权
            EventBusUtils.post(new FuQuanChangeEvent());
            if (presenter != null)
                presenter.addViceIndicator(chartNorms.get(chartNorms.size() - 1));
        }
    }

    /**
     * Rejected with a tip while vice data is still loading; an unavailable key or an index past
     * the current vice views is ignored without notice.
     */
    public void setViceNorm(int selectIndex, String normKey) {
        if (viceChartData == null) {
            ToastUtils.showTip(context, "数据加载中，请稍后");
            return;
        }

        if (availableNormKeys.contains(normKey)) {
            if (selectIndex < viceChartViews.size()) {
                viceChartViews.get(selectIndex).setViceChartNorm(normKey);
            }
        }
    }

    /**
     * Places a preset group on vice positions 1 to 3: "SanBuQinLong" uses Vice_BHLN, Vice_DKJC and
     * Vice_SLJS, any other tag Vice_ZJSD, Vice_ZJDL and Vice_LHZJ. Each available key is saved for
     * its position and requested only when viceChartData lacks it; Vice_LHZJ is only saved.
     * viceChartData must be loaded first.
     */
    public void applyNormGroup(String tag) {
        if ("SanBuQinLong".equals(tag)) {
            if (availableNormKeys.contains("Vice_BHLN")) {
                requestViceNorm(1, "Vice_BHLN");
                if ((!viceChartData.containsKey("Vice_BHLN")) && (presenter != null))
                    presenter.addViceIndicator("Vice_BHLN");
            }
            if (availableNormKeys.contains("Vice_DKJC")) {
                requestViceNorm(2, "Vice_DKJC");
                if ((!viceChartData.containsKey("Vice_DKJC")) && (presenter != null))
                    presenter.addViceIndicator("Vice_DKJC");
            }
            if (availableNormKeys.contains("Vice_SLJS")) {
                requestViceNorm(3, "Vice_SLJS");
                if ((!viceChartData.containsKey("Vice_SLJS")) && (presenter != null))
                    presenter.addViceIndicator("Vice_SLJS");
            }
        } else {
            if (availableNormKeys.contains("Vice_ZJSD")) {
                requestViceNorm(1, "Vice_ZJSD");
                if ((!viceChartData.containsKey("Vice_ZJSD")) && (presenter != null))
                    presenter.addViceIndicator("Vice_ZJSD");
            }
            if (availableNormKeys.contains("Vice_ZJDL")) {
                requestViceNorm(2, "Vice_ZJDL");
                if ((!viceChartData.containsKey("Vice_ZJDL")) && (presenter != null))
                    presenter.addViceIndicator("Vice_ZJDL");
            }
            if (availableNormKeys.contains("Vice_LHZJ")) {
                requestViceNorm(3, "Vice_LHZJ");
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chart_new;
    }

    /**
     * An empty list without a presenter; the FuQuanChangeEvent handler then calls
     * requestChartData, which stops at its own presenter check.
     */
    @Override
    protected List<BasicNormInfo> getNormInfos() {
        if (presenter == null) {
            return new ArrayList<>();
        }
        return presenter.getNormInfos();
    }

    /**
     * Returns null past the end; with two keys, index 2 gives null.
     */
    @Override
    public String getNormName(int index) {
        return index >= selectedNormKeys.size() ? null : selectedNormKeys.get(index);
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Switching to the same code does nothing. Otherwise the old stock's streams are dropped, the
     * presenter cache is cleared and both maps are emptied and nulled, so late data for the old
     * stock is ignored by onChartDataLoaded and onNormDataReady until new main data arrives. When
     * visible, loading restarts at once.
     */
    @Override
    protected void setStock(int stockCode, String stockName) {

        if (this.stockCode == stockCode) return;

        pauseStockData();

        super.setStock(stockCode, stockName);

        ((StockKLinePresenter) presenter).clearCache();

        if (mainChartData != null) {
            mainChartData.clear();
            mainChartData = null;
        }

        if (viceChartData != null) {
            viceChartData.clear();
            viceChartData = null;
        }

        eventExtraJson = new JSONObject();
        try {
            eventExtraJson.put("stockCode", IndicatorUtils.formatStockCode(stockCode));
            eventExtraJson.put("stockName", stockName);
            eventExtraJson.put("deviceType", "安卓");
        } catch (JSONException e) {
            System.err.println("try-catch:" + e);
        }

        // 先显示loadingLayout
        if (isUserVisible) {
            loadingLayout.setVisibility(View.VISIBLE);
            isDataRequesting = false;
            requestChartData();
            subscribeStockData();
        }

    }

    @Override
    public void initData() {
        super.initData();
        reloadNormKeys();
        // fuQuanType must be read before refreshNorms, which loads the selection saved for that
        // mode, and refreshNorms must precede requestChartData, which reads the last selected key.
        fuQuanType = PreferenceUtils.getInt(context, "fuquan", 95);
        updateFuQuanLabel();
        refreshNorms();
        if (isValidStock && klineType == 90)
            loadViceItemSwitches();
        requestChartData();
        // After requestChartData gives the presenter the stock, so the snapshot pushed on
        // subscribing is kept (initData runs after onViewCreated).
        subscribeStockData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isValidStock && klineType == 90 && NetworkUtils.isNetworkConnected(context)) {
            TrafficStatsHelper.getInstance().start(3, speed -> showNetworkSpeed(speed));
            networkSpeedHandler.postDelayed(networkSpeedChecker, 6000L);
        }
        // Only codes that DataClient.isAStock accepts count, and only when the code divided by
        // 1000000 is not 800; 800123456 / 1000000 is 800, so that code is excluded.
        isValidStock = DataClient.isAStock(stockCode)
                && stockCode / 1000000 != 800;
        // The vice count comes from the VICE_NUM preference, falling back to DEFAULT_VICE_NUM.
        viceNum = PreferenceUtils.getInt(context, "VICE_NUM",
                AppConstants.DEFAULT_VICE_NUM);
        unlockDialog = new UpdatePromptDialog(context);
        tipDialog = new StockUpdateSuccessDialog(context);

        eventExtraJson = new JSONObject();
        try {
            eventExtraJson.put("stockCode", IndicatorUtils.formatStockCode(stockCode));
            eventExtraJson.put("stockName", stockName);
            eventExtraJson.put("deviceType", "安卓");
        } catch (JSONException e) {
            System.err.println("try-catch:" + e);
        }
        // isRefresh is false because no vice data exists yet, so laying out requests nothing.
        layoutViceCharts(viceNum, false);

        if (!isValidStock) {
            fuQuanText.setVisibility(View.GONE);
        }
        // The description icon shows only for valid stocks at klineType 90.
        if (isValidStock && klineType == 90) {
            wenhaoTopImage.setVisibility(View.VISIBLE);
            wenhaoTopImage.setOnClickListener(v -> onIndicatorDescriptionClick(v));
        } else {
            wenhaoTopImage.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the block and market ids and subscribes them at once; getTapeInfo then caches their
     * change ratios.
     */
    @Override
    public void showCiZhiBiao(CIZhiBiao ciZhiBiao) {
        if (ciZhiBiao != null) {
            blockId = ciZhiBiao.blockId;
            marketId = ciZhiBiao.marketId;
            DataClient.getInstance().subscribe(blockId, 100);
            DataClient.getInstance().subscribe(marketId, 100);
        }
    }

    /**
     * Rebuilds the vice column for viceNum charts. One to four charts set the back layout height
     * and the control row's top margin, e.g. three charts give 211 dp and 182 dp; other counts
     * keep the height and a zero margin. Old views move to recycledChartViews, new ones get
     * positions 1 to viceNum (the last built with flag true), and every chart is linked to the
     * main chart and to the others.
     */
    private void layoutViceCharts(int viceNum, boolean isRefresh) {
        ViewGroup.LayoutParams backLayoutParams = backLayout.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        switch (viceNum) {
            case 1:
                backLayoutParams.height = DensityUtils.dp2px(context, 297);
                layoutParams.setMargins(DensityUtils.dp2px(context, 5), DensityUtils.dp2px(context, 267), 0, 0);
                break;
            case 2:
                backLayoutParams.height = DensityUtils.dp2px(context, 282);
                layoutParams.setMargins(DensityUtils.dp2px(context, 5), DensityUtils.dp2px(context, 247), 0, 0);
                break;
            case 3:
                backLayoutParams.height = DensityUtils.dp2px(context, 211);
                layoutParams.setMargins(DensityUtils.dp2px(context, 5), DensityUtils.dp2px(context, 182), 0, 0);
                break;
            case 4:
                backLayoutParams.height = DensityUtils.dp2px(context, 140);
                layoutParams.setMargins(DensityUtils.dp2px(context, 5), DensityUtils.dp2px(context, 119), 0, 0);
                break;
        }
        operationLayout.setLayoutParams(layoutParams);
        // Old vice views are detached, unlinked and removed, but kept in recycledChartViews so
        // onDestroy can release them later.
        if (!viceChartViews.isEmpty()) {
            // 回收view 用于切换sub指标和改变布局时
            for (int i = 0; i < viceChartViews.size(); i++) {
                recycledChartViews.add(viceChartViews.get(i));
                viceChartViews.get(i).detach();
                viceContainer.removeView(viceChartViews.get(i));
                barChartView.unlinkChart(viceChartViews.get(i).getChartView());
            }
            viceChartViews.clear();
        }
        ChartView[] viceCharts = new ChartView[viceNum];
        for (int i = 0; i < viceNum; ++i) {
            ViceChartView viceChartView;
            if (i == viceNum - 1) {
                viceChartView = new ViceChartView((StockKLinePresenter) presenter,
                        context, stockCode, stockName, klineType, i + 1, true, landscapeView);
            } else {
                viceChartView = new ViceChartView((StockKLinePresenter) presenter,
                        context, stockCode, stockName, klineType, i + 1, false, landscapeView);
            }

            viceCharts[i] = viceChartView.getChartView();
            viceChartViews.add(viceChartView);
            viceContainer.addView(viceChartView);
        }

        // 主图关联副图
        barChartView.linkCharts(viceCharts);
        // 副图关联主图和其他副图
        for (int i = 0; i < viceNum; i++) {
            // Each vice chart links to an array where its own slot holds the main chart; with
            // three charts, chart 1 gets [v0, main, v2].
            ChartView[] tempViceCharts = excludeChartAt(i, viceCharts);
            viceCharts[i].linkCharts(tempViceCharts);
        }
        refreshUserRecordChartsAll();

        // Only norms not already in the map are requested. While viceChartData is null (loading,
        // or just after a stock switch) nothing is requested here.
        if (isRefresh && viceChartData != null) {
            for (ViceChartView viceChartView : viceChartViews) {
                if (!viceChartData.containsKey(viceChartView.getChartPosition())) {
                    if (presenter != null)
                        presenter.addViceIndicator(viceChartView.getChartPosition());
                }
            }
        }
    }

    /**
     * Sized by the viceNum field, so that field must equal indices.length; both callers of
     * layoutViceCharts pass the field, which keeps them equal.
     */
    private ChartView[] excludeChartAt(int number, ChartView[] indices) {
        ChartView[] result = new ChartView[viceNum];
        result[number] = barChartView;
        for (int i = 0; i < indices.length; i++) {
            if (i != number) {
                result[i] = indices[i];
            }
        }
        return result;
    }

    protected void refreshUserRecord() {
        loadUserRecord();
    }

    /**
     * Runs only while visible. NormListManager shows the unlock or data view for the current key
     * and hands back today's remaining count for the unlock click; a failure leaves the count
     * unchanged. Main_ZQLH switches the chart to its own display mode and any other key to the
     * normal mode.
     */
    private void loadUserRecord() {

        if (isUserVisible) {
            String normKey = getCurrentNormKey();
            NormListManager.getInstance()
                    .updateNormView(context, normKey, stockCode, unlockLayout,
                            unlockText, normDataView, false,
                            new NormListManager.NormUsageCallback() {

                                @Override
                                public void onFailure(String code,
                                              int state) {
                                }

                                @Override
                                public void onSuccess(
                                        final UserRecordInfo recordInfo) {
                                    todaySurplusCount = recordInfo
                                            .getTodaySurplusCount();
                                }
                            });


            if (Objects.equals(normKey, "Main_ZQLH")) {
                chartAdapter.getChartData().setDisplayMode(AppConstants.DISPLAY_MODE_ZQLH);
            } else
                chartAdapter.getChartData().setDisplayMode(AppConstants.DISPLAY_MODE_NORMAL);
        }

    }

    /**
     * An unknown value leaves the label text as it was.
     */
    private void updateFuQuanLabel() {
        if (fuQuanType == 90)
            fuQuanText.setText("不复权");
        else if (fuQuanType == 95)
            fuQuanText.setText("前复权");
        else if (fuQuanType == 96)
            fuQuanText.setText("后复权");
    }

    /**
     * For a logged-in user a non-null selection is kept (and saved) when empty, or when the
     * allowed key list is longer than the last key's index, e.g. 12 keys against index 5.
     * Otherwise the saved selection (default Main_MA) is loaded and kept if the allowed list is
     * empty or holds every key; else it falls back to Main_MA and is saved. Logged-out users
     * always get Main_MA alone.
     */
    private void loadFuQuanNorms() {
        if (LoginManager.getInstance().isLogin()) {
            List<String> savedNorms = IndicatorUtils.getNormKeys(klineType,
                    isValidStock, true, fuQuanType);
            if (selectedNormKeys != null) {
                if (selectedNormKeys.isEmpty()) {
                    saveFuQuanNorms(selectedNormKeys);
                    return;
                }
                if (savedNorms
                        .size() > getNormIndexOffset(
                        selectedNormKeys.get(selectedNormKeys.size() - 1), 0)) {
                    saveFuQuanNorms(selectedNormKeys);
                    return;
                }
            }
            selectedNormKeys = IndicatorUtils.getSavedNorms(klineType, isValidStock, fuQuanType, "Main_MA");
            if (savedNorms.size() == 0
                    || new HashSet<>(savedNorms).containsAll(selectedNormKeys))
                return;
            selectedNormKeys.clear();
            selectedNormKeys.add("Main_MA");
            saveFuQuanNorms(selectedNormKeys);
        } else {
            selectedNormKeys = new ArrayList<>();
            selectedNormKeys.add("Main_MA");
        }
    }

    @Override
    public void setPresenter(FinanceContract.FinancePresenter presenter) {
        this.presenter = presenter;
    }

    public Context getViewContext() {
        return context;
    }

    /**
     * Priority 15 puts this subscriber ahead of lower-priority main-thread subscribers of
     * CheckViceEvent. The count is stored before layout because excludeChartAt reads the field;
     * isRefresh true requests keys that viceChartData lacks.
     */
    @Subscribe(priority = 15, threadMode = ThreadMode.MAIN)
    public void onEvent(CheckViceEvent event) {
        layoutViceCharts(viceNum = event.viceNum, true);
    }

    /**
     * After login the unlock record and the allowed key list are reloaded; a VIP state change
     * below also reloads the selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginInEvent event) {
        refreshUserRecord();
        reloadNormKeys();
    }

    @Subscribe
    public void onEvent(NormStateUpdateEvent event) {
        refreshUserRecord();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NormVIPStateUpdateEvent event) {
        refreshNorms();
        reloadNormKeys();
    }

    /**
     * Ignored for invalid stocks. Reloads the selection saved for the new mode (Main_MA alone when
     * logged out), updates both labels and resets the presenter's period; with no indicator info
     * yet it starts a full load, otherwise the presenter refreshes the K-line.
     */
    @Subscribe
    public void onEvent(FuQuanChangeEvent event) {
        if (!isValidStock)
            return;

        fuQuanType = PreferenceUtils.getInt(context, "fuquan", 95);
        if (LoginManager.getInstance().isLogin()) {
            selectedNormKeys = IndicatorUtils.getSavedNorms(klineType, isValidStock,
                    fuQuanType, "Main_MA");
        } else {
            selectedNormKeys = new ArrayList<>();
            selectedNormKeys.add("Main_MA");
        }

        updateNormLabel(AppConstants.MAIN_CHART);
        updateFuQuanLabel();
        if (presenter != null)
            presenter.resetKlineType();
        if (getNormInfos().isEmpty()) {
            requestChartData();
        } else {
            // 下载其他指标
            if (presenter != null)
                presenter.refreshKLine();
        }
    }

    /**
     * Pausing also stops the slow-network check and traffic sampling.
     */
    @Override
    public void onPause() {
        super.onPause();
        networkSpeedHandler.removeCallbacks(networkSpeedChecker);
        TrafficStatsHelper.getInstance().stop();
    }

    /**
     * Shows a retry panel with device info and at most the first 100 characters of the message: a
     * 250-character error shows 100, a 40-character one all 40. Clears isDataRequesting so
     * confirming can request again.
     */
    @Override
    public void showKLineError(String errorMsg) {
        isDataRequesting = false;
        ToastUtils.showTip(context, "K线请求失败");
        if (resetLayout != null) {
            int tipLength = errorMsg.length();
            failTipText.setText("网络请求加载失败\n\n点击确定重新加载\n\n"
                    + AppUtils.getDeviceInfo(context)
                    + "\n"
                    + errorMsg.substring(0, Math.min(100, tipLength)));
            resetLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showBlockTrading(List<BlockTradingRes.BlockTradingBean> list, NormPressBean item) {
        if (blockTradingDialog == null) {
            blockTradingDialog = new BlockTradingDialog(context);
        }
        if (!blockTradingDialog.isShowing()) {
            blockTradingDialog.show();
        }
        blockTradingDialog.setTradingList(list);
    }

    /**
     * A null result does nothing. The query carries the code without its first three digits, the
     * date with "/" removed and the wave type; the page opens with silent login when UiUtils
     * reports it.
     */
    @Override
    public void showDragonTiger(DragonTirgerBean.StockListBean info, NormPressBean item) {
        if (info == null)
            return;

        Map<String, String> params = new HashMap<>();
        params.put("stockCode",
                String.valueOf(item.getStockCode()).substring(3));
        params.put("date", item.getDate().replace("/", ""));
        params.put("&" + "showStar", "1");
        params.put("waveType", info.getWaveType());
        boolean isSilentLogin = UiUtils.isSilentLogin(context);
        WebViewActivity.launch(getContext(),
                AppConstants.DRAGON_TIGER_URL
                        + UiUtils.buildQuery(params),
                "1", "1", "", "1", isSilentLogin ? 1 : 0);
    }

    /**
     * The dialog gets 1 for 高管增仓 and 2 for any other title.
     */
    @Override
    public void showSeniorExecutive(List<SeniorExecutiveRes.SeniorExecutiveBean> list, NormPressBean item) {
        if (seniorExecutiveDialog == null) {
            seniorExecutiveDialog = new SeniorExecutiveDialog2(context);
        }
        if (!seniorExecutiveDialog.isShowing()) {
            seniorExecutiveDialog.show();
        }
        seniorExecutiveDialog.setData(list, item.getDate(),
                TextUtils.equals(item.getTitle(), "高管增仓") ? 1 : 2);
    }

    /**
     * The last element is the key on the main chart, and most drawing code reads it with get(size
     * - 1), so it must hold a key there; it is null between refreshChartNorms or switchFuQuan and
     * the reload that follows.
     */
    protected List<String> selectedNormKeys;
    /**
     * Indicator key to data sets for the main chart; null until the first main data and again
     * after setStock. viceChartData below holds the vice keys and Vice_SMBD.
     */
    private Map<String, List<BaseData>> mainChartData;
    private Map<String, List<BaseData>> viceChartData;
    /**
     * Uses left today for the current key, set by loadUserRecord; 0 or less opens the unlock
     * dialog.
     */
    private int todaySurplusCount;
    private boolean isEntireOperate;
    private ImageView entireOperateIcon;
    private LinearLayout viceContainer;
    private UpdatePromptDialog unlockDialog;
    /**
     * Used until onViewCreated reads VICE_NUM; CheckViceEvent changes it later.
     */
    private int viceNum = 2;
    LinearLayout operationLayout;
    LinearLayout unlockLayout;
    TextView unlockText;
    ConstraintLayout resetLayout;
    TextView failTipText;
    TextView cancelText;
    TextView confirmText;
    /**
     * Views currently in viceContainer, in position order; index 0 can be taken over by Vice_SMBD.
     */
    private final ArrayList<ViceChartView> viceChartViews = new ArrayList<>();
    /**
     * Views removed by layoutViceCharts, kept so onDestroy can release them.
     */
    private final ArrayList<ViceChartView> recycledChartViews = new ArrayList<>();
    /**
     * Vice item position to on or off, sent to the presenter with updateSignInfo.
     */
    private final Map<Integer, Boolean> viceItemSwitches = new HashMap<>();
    HolderChangeDialog orgHoldDialog;

    /**
     * Fires 6000 ms after onViewCreated unless main data or a pause came first; it restarts
     * traffic sampling and divides each reported value by 3 before comparing: 75 gives 25, below
     * 30, so a toast shows.
     */
    private final Runnable networkSpeedChecker = new Runnable() {
        @Override
        public void run() {
            if (NetworkUtils.isNetworkConnected(context)) {
                TrafficStatsHelper.getInstance().start(3, speed -> {
                    int guideSpeed = speed / 3;
                    if (guideSpeed < 30) {
                        ToastUtils.showToast(context, "当前网速：" + guideSpeed + "Kb/s");
                    }
                });
            }
        }
    };

    /**
     * Message 1 drives reportSanBuQinLong, messages 2 and 3 drive checkReportEvents. Each message
     * reschedules itself 2000 ms later until its flag is set, then removes any pending copy.
     */
    private final Handler reportHandler = new Handler() {

        @Override
        @SuppressLint("HandlerLeak")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (!sanBuQinLongReported) {
                        sendEmptyMessageDelayed(1, 2000);
                        reportSanBuQinLong();
                    } else
                        removeMessages(1);
                    break;
                case 2:
                    if (!dxxlReported) {
                        sendEmptyMessageDelayed(2, 2000);
                        checkReportEvents();
                    } else
                        removeMessages(2);
                    break;
                case 3:
                    if (!zlcmReported) {
                        sendEmptyMessageDelayed(3, 2000);
                        checkReportEvents();
                    } else
                        removeMessages(3);
                    break;
            }
        }
    };

    /**
     * Only klineType 91, 92, 93 and 94 reload their vice keys on this event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void otherKLineRefresh(OtherKLineRefreshEvent event) {
        if (klineType == 91
                || klineType == 92
                || klineType == 93
                || klineType == 94) {
            for(ViceChartView chartView : viceChartViews) {
                chartView.reloadNorms();
            }
        }
    }

    /**
     * Releases the recycled views and the current ones and drops the quote subscriptions;
     * presenter is nulled last, after the base teardown.
     */
    @Override
    public void onDestroy() {
        if (recycledChartViews != null && !recycledChartViews.isEmpty())
            for (ViceChartView chartView : recycledChartViews) {
                chartView.detach();
                chartView.release();
            }
        unsubscribeStockData();
        for (ViceChartView chartView : viceChartViews) {
            chartView.detach();
            chartView.release();
        }
        super.onDestroy();
        presenter = null;
    }

    /**
     * Pending report polls are removed so the handler stops calling into a fragment without views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        reportHandler.removeMessages(1);
        reportHandler.removeMessages(2);
        reportHandler.removeMessages(3);
    }

    /**
     * Merges the given positions into the stored switches (other positions keep their values) and
     * forwards the whole map under loadViceItemSwitches' rule; a null or empty list, or no
     * presenter, changes nothing.
     */
    public void updateViceItemSwitches(List<NormPressBean> viceItemSwitchList) {
        if ((presenter != null) && (viceItemSwitchList != null) && (!viceItemSwitchList.isEmpty())) {
            for (NormPressBean viceItem : viceItemSwitchList) {
                viceItemSwitches.put(viceItem.getPosition(), viceItem.isOpen());
            }
            if (isValidStock && UiUtils.isMarkEnabled(klineType == 90, context))
                presenter.updateSignInfo(stockCode, viceItemSwitches);
        }
    }

    /**
     * Last long-press item handled by onItemClickEvent, read by the holder dialog's onAction.
     */
    private NormPressBean pendingPopInfo;
    // 兼容快速切换股票时，主副图都刷新两次
    private boolean isDataRequesting = false;

    /**
     * Always uses mode 95, whatever fuQuanType is; main keys come first, then vice keys.
     */
    private void reloadNormKeys() {
        List<String> mainNorms = IndicatorUtils.getNormKeys(
                klineType, isValidStock, true, 95);
        List<String> viceNorms = IndicatorUtils.getNormKeys(
                klineType, isValidStock, false, 95);
        availableNormKeys.clear();
        availableNormKeys.addAll(mainNorms);
        availableNormKeys.addAll(viceNorms);
    }

    /**
     * Opens the description of the first key in mainChartData's iteration order, as an app scheme
     * when SchemeUtils recognises the link and in the web view otherwise. Nothing happens without
     * data or a description.
     */
    private void onIndicatorDescriptionClick(View view) {
        if ((mainChartData != null) && (!mainChartData.isEmpty())) {
            String normKey = mainChartData.keySet().iterator().next();
            NormInfo normInfo = IndicatorUtils.getNormInfo(normKey);
            if ((normInfo != null) && (!TextUtils.isEmpty(normInfo.getIndicators_description()))) {
                String link = normInfo.getIndicators_description();
                if (SchemeUtils.isScheme(link)) {
                    SchemeUtils.openScheme(context, link);
                } else {
                    WebViewActivity.start(context, link);
                }
            }
        }

    }

    private static void showFetchErrorToast(FragmentActivity parentActivity) {
        Toast.makeText(parentActivity, "请求K线标记数据失败",
                Toast.LENGTH_SHORT).show();
    }

    private static void showToast(FragmentActivity parentActivity, String errMsg) {
        Toast.makeText(parentActivity, errMsg, Toast.LENGTH_SHORT).show();
    }
}
