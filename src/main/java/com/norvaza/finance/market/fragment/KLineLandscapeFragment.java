/*
 * Drives the landscape candlestick screen for one security: a main chart and two lower charts,
 * each showing an indicator chosen by code, with the chosen codes stored per kline type and
 * price-adjustment mode through IndicatorUtils. The presenter delivers maps from indicator code to
 * data sets through the FinanceView callbacks. Most of these hop onto the UI thread and replace
 * mainDataMap or viceDataMap before the three adapters are refilled, and a code not yet in its map
 * is requested with addViceIndicator and drawn when a later map arrives. onResume reads the saved
 * adjustment mode, subscribes the security and builds the selections with initNormSelection before
 * calling requestIndicatorData, which reads those selections. Unlock overlays for each indicator
 * are refreshed through NormListManager. EventBus handlers react to adjustment changes,
 * data-service readiness, fund and snapshot pushes, and taps on chart markers, which open dialogs
 * or web pages.
 */
package com.norvaza.finance.market.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.zalvoro.chart.bean.NormInfo;
import com.quarator.chartlib.data.ChartViewport;
import com.quarator.chartlib.data.BaseData;
import com.quarator.chartlib.data.LabelData;
import com.quarator.chartlib.draw.AxisRenderer2;
import com.quarator.chartlib.draw.BaseChartDrawer;
import com.quarator.chartlib.adapter.CombinedChartAdapter;
import com.quarator.chartlib.view.GroupChartView;
import com.jakewharton.rxbinding.view.RxView;
import com.market.data.NormDataBuild;
import com.market.data.bean.norm.BasicNormInfo;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.JsonUtils;
import com.norvaza.common.utils.PreferenceUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.DebouncedAction;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.eventmodel.NormStateUpdateEvent;
import com.norvaza.finance.bean.eventmodel.NormVIPStateUpdateEvent;
import com.norvaza.finance.bean.eventmodel.OtherKLineRefreshEvent;
import com.norvaza.finance.bean.eventmodel.PopItemClickEvent;
import com.norvaza.finance.bean.request.OrgHldDetailRequest;
import com.norvaza.finance.bean.response.BlockTradingRes;
import com.norvaza.finance.bean.response.DragonTirgerBean;
import com.norvaza.finance.bean.response.NormRecordInfo;
import com.norvaza.finance.bean.response.PreIPOBean2;
import com.norvaza.finance.bean.response.SeniorExecutiveRes;
import com.norvaza.finance.bean.response.UserRecordInfo;
import com.norvaza.finance.dialog.BlockTradingDialog2;
import com.norvaza.finance.dialog.HolderChangeDialog;
import com.norvaza.finance.dialog.NormPopupWindow;
import com.norvaza.finance.dialog.SeniorExecutiveDialog;
import com.norvaza.finance.dialog.UpdatePromptDialog;
import com.norvaza.finance.dialog.ViceItemPopup;
import com.norvaza.finance.market.bean.FuQuanChangeEvent;
import com.norvaza.finance.market.data.FundsCache;
import com.norvaza.finance.market.presenter.StockPresenter;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.market.NormListManager;
import com.norvaza.finance.utils.ChartDataMerger;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.finance.utils.UiUtils;
import com.norvaza.security.DataClient;
import com.norvaza.security.bean.norm.CIZhiBiao;
import com.norvaza.security.bean.vo.FundsInfo;
import com.norvaza.security.bean.vo.FundsLv2Info;
import com.norvaza.security.bean.vo.SnapShotInfo;
import com.norvaza.security.event.FundEvent;
import com.norvaza.security.event.FundLv2Event;
import com.norvaza.security.event.ReadyCompleteEvent;
import com.norvaza.security.event.SnapShotEvent;
import com.norvaza.libbase.utils.DateUtils;
import chart.entry.NormPressBean;
import market.signal.MarketSignalBuilder;
import app.prefs.AppPrefs;
import app.mvp.contract.FinanceContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the presenter's FinanceView, so the presenter calls the set and show methods below, and
 * as the click listener for the adjustment and marker-flag buttons. The adapters, chart views,
 * loading view, stockCode, klineType and supportsNorm used throughout are inherited from
 * BaseChartFragment.
 */
public class KLineLandscapeFragment extends BaseChartFragment<FinanceContract.FinancePresenter> implements FinanceContract.FinanceView, View.OnClickListener {
    public static boolean flagA;
    public static boolean flagB;
    public static boolean flagC;
    /**
     * Both maps are keyed by indicator code, and each value is the list of data sets drawn for
     * that code. They stay null until the presenter first delivers data, and most redraw methods
     * return early while either one is null or empty.
     */
    private Map<String, List<BaseData>> mainDataMap; // 主图标指标
    private Map<String, List<BaseData>> viceDataMap; // 副图标指标

    /**
     * Because this field is static, every instance shares one mode. It is re-read from the
     * "fuquan" preference in onResume, reloadFuQuan, loadSubNorm and the FuQuanChangeEvent
     * handler, so the preference is the real source of truth.
     */
    protected static int fuQuanType = 95;    // 记录复权状态，90:不复权，95:前复权，96:后复权

    /**
     * The last element is the indicator treated as current everywhere (labels, unlock state,
     * requests), so the list must be non-empty whenever it is read. Holding more than one code
     * means the main chart shows the codes merged through ChartDataMerger.
     */
    protected List<String> selectedNorms;    // 主图表指标数组
    protected String viceNorm1Code;// 副图一指标名
    protected String viceNorm2Code;// 副图二指标名
    /**
     * Set in requestIndicatorData and cleared when vice data is applied or when a kline error
     * arrives, so that showKLineError can retry.
     */
    private boolean isRequestPending = false; //网络请求mark, 防止重复请求
    /**
     * Set once a ReadyCompleteEvent arrives; showKLineError retries only after that point.
     */
    private boolean isOasisReady; //数据服务是否就绪mark

    protected boolean isLandscape2; //是否横屏mark
    private boolean isDataLoaded; //  数据加载mark

    /**
     * Records whether the last visible range in onChartRangeChanged reached DEFAULT_VISIBLE_COUNT
     * bars.
     */
    private boolean isRangeFull; //可见数量是否达到默认显示数mark

    private TextView fuQuanButton, klineFlagButton;

    HolderChangeDialog orgHoldDialog;
    BlockTradingDialog2 blockTradingDialog;
    SeniorExecutiveDialog seniorExecDialog;

    /**
     * Created lazily in showFlagPopup. Its selections are read back when it is dismissed.
     */
    private ViceItemPopup normSelectPopup;
    /**
     * Maps a marker item type to whether it is switched on. It is filled from the VICE_ITEM_SWITCH
     * preference or from the popup, and the whole map is sent to presenter.updateSignInfo.
     */
    private final Map<Integer, Boolean> viceItemSwitches = new HashMap<>();

    /** 当前选中待处理的弹窗Item */
    private NormPressBean pendingPopItem;

    /**
     * The presenter built here is not stored by this constructor; the presenter field is assigned
     * in setPresenter.
     */
    public KLineLandscapeFragment() {
        new StockPresenter(this);
    }

    /**
     * Every instance built here is marked as landscape. setupViews reads "isLandscape" and
     * getMarketType reads "kLineType" back from these arguments.
     */
    public static KLineLandscapeFragment newInstance(int stockCode, int kLineType, String stockName) {
        KLineLandscapeFragment fragment = new KLineLandscapeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("stockName", stockName);
        bundle.putInt("stockCode", stockCode);
        bundle.putInt("kLineType", kLineType);
        bundle.putBoolean("isLandscape", true);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Cycles the mode in the order 95 (forward) → 90 (none) → 96 (backward) → 95. Any other stored
     * value is left unchanged but is still written back to the preference.
     */
    private void switchFuQuan() {
        if (fuQuanType == 90) {
            fuQuanType = 96;
        } else if (fuQuanType == 95) {
            fuQuanType = 90;
        } else if (fuQuanType == 96) {
            fuQuanType = 95;
        }
        // The preference has to be written before the indicator settings are read, because
        // IndicatorUtils keeps separate selections per adjustment mode and later saves re-read
        // "fuquan" to choose the key.
        PreferenceUtils.putInt(context, "fuquan", fuQuanType);

        // Loads the main and vice selections saved for the new mode, with "Main_MA", "Vice_MACD"
        // and "Vice_KDJ" as the defaults. The unlock overlays are refreshed for these codes right
        // after.
        selectedNorms = IndicatorUtils.getMainIndicators(klineType, supportsNorm, fuQuanType, "Main_MA");
        viceNorm1Code = IndicatorUtils.getNewIndicatorSetting(context, klineType, supportsNorm, 1, fuQuanType, "Vice_MACD");
        viceNorm2Code = IndicatorUtils.getNewIndicatorSetting(context, klineType, supportsNorm, 2, fuQuanType, "Vice_KDJ");
        refreshUnlockTop();
        refreshUnlockMiddle();
        refreshUnlockBottom();
        // 复权类型变化通知
        EventBusUtils.post(new FuQuanChangeEvent());
    }

    /** 主图指标今日剩余次数 */
    private int unlockTopCount;
    /** 副图指标1今日剩余次数 */
    private int unlockMiddleCount;
    /** 副图指标2今日剩余次数 */
    private int unlockBottomCount;
    /**
     * The unlock overlays and their count texts are bound in initView. Each overlay covers one
     * chart until its indicator is unlocked.
     */
    LinearLayout unlockTopLayout;
    TextView unlockTopText;
    LinearLayout unlockMiddleLayout;
    TextView unlockMiddleText;
    LinearLayout unlockBottomLayout;
    TextView unlockBottomText;
    /**
     * hintTextMain sits with the first lower chart and hintTextVice with the second; both are
     * driven by updateUnlockHint.
     */
    TextView hintTextMain;
    TextView hintTextVice;

    /**
     * Does nothing until the views are prepared. It asks NormListManager to update the top overlay
     * and chart view for the current main indicator. On success it keeps today's remaining count
     * for the unlock click handler; on failure the previous count stays, and that count starts at
     * 0, so a tap then shows unlockDialog.
     */
    protected void refreshUnlockTop() {
        if (isViewPrepared) {
            NormListManager.getInstance().updateNormView(context, selectedNorms.get(selectedNorms.size() - 1), stockCode,
                    unlockTopLayout, unlockTopText, firstNormView, isLandscape2, new NormListManager.NormUsageCallback() {
                        @Override
                        public void onSuccess(UserRecordInfo info) {
                            unlockTopCount = info.getTodaySurplusCount();
                        }

                        @Override
                        public void onFailure(String error, int code) {
                        }
                    });
        }
    }

    /**
     * Same flow as refreshUnlockTop, applied to the first lower chart's code and views. The count
     * it stores is what the middle unlock click handler checks.
     */
    protected void refreshUnlockMiddle() {
        if (isViewPrepared) {
            NormListManager.getInstance().updateNormView(context, viceNorm1Code, stockCode,
                    unlockMiddleLayout, unlockMiddleText, secondNormView, isLandscape2, new NormListManager.NormUsageCallback() {
                        @Override
                        public void onSuccess(UserRecordInfo info) {
                            unlockMiddleCount = info.getTodaySurplusCount();
                        }

                        @Override
                        public void onFailure(String error, int code) {
                        }
            });
        }
    }

    /**
     * Same flow as refreshUnlockTop, applied to the second lower chart's code and views. The count
     * it stores is what the bottom unlock click handler checks.
     */
    protected void refreshUnlockBottom() {
        if (isViewPrepared) {
            NormListManager.getInstance().updateNormView(context, viceNorm2Code, stockCode,
                    unlockBottomLayout, unlockBottomText, thirdNormView, isLandscape2, new NormListManager.NormUsageCallback() {
                        @Override
                        public void onSuccess(UserRecordInfo info) {
                            unlockBottomCount = info.getTodaySurplusCount();
                        }

                        @Override
                        public void onFailure(String error, int code) {
                        }
            });
        }
    }

    /**
     * initNormSelection runs first so that the three unlock refreshes read codes that are set and
     * valid for the current kline type and adjustment mode.
     */
    private void refreshAll() {
        initNormSelection();
        refreshUnlockTop();
        refreshUnlockMiddle();
        refreshUnlockBottom();
    }

    /**
     * Refreshes the three overlays for the current codes without re-deriving the selection.
     */
    protected void refreshUnlockAll() {
        refreshUnlockTop();
        refreshUnlockMiddle();
        refreshUnlockBottom();
    }

    /**
     * Covers only the indicators on screen: the current (last) main code and the two lower codes,
     * filtered by isPresetIndicator. The set drops a repeat when both lower charts show the same
     * code.
     */
    @Override
    public HashSet<String> getCurrentSpecialNorms() {
        HashSet<String> presets = new HashSet<>();
        if (IndicatorUtils.isPresetIndicator(selectedNorms.get(selectedNorms.size() - 1))) {
            presets.add(selectedNorms.get(selectedNorms.size() - 1));
        }
        if (IndicatorUtils.isPresetIndicator(viceNorm1Code)) {
            presets.add(viceNorm1Code);
        }
        if (IndicatorUtils.isPresetIndicator(viceNorm2Code)) {
            presets.add(viceNorm2Code);
        }
        return presets;
    }

    /**
     * Unlike getCurrentSpecialNorms, every code in the main selection is checked, not just the
     * last one.
     */
    @Override
    public HashSet<String> getAllSpecialNorms() {
        HashSet<String> presets = new HashSet<>();
        for (String norm : selectedNorms) {
            if (IndicatorUtils.isPresetIndicator(norm)) {
                presets.add(norm);
            }
        }
        if (IndicatorUtils.isPresetIndicator(viceNorm1Code)) {
            presets.add(viceNorm1Code);
        }
        if (IndicatorUtils.isPresetIndicator(viceNorm2Code)) {
            presets.add(viceNorm2Code);
        }
        return presets;
    }

    @Override
    public void onSignRequestFailed() {
        // The result is shown as a Toast, so it is posted to the UI thread.
        getActivity().runOnUiThread(() ->showKLineMarkError());
    }

    /**
     * A groupIndex of 0 selects the main indicator list; any other value selects the lower-chart
     * list.
     */
    private int indexOfIndicator(String code, int groupIndex) {
        return IndicatorUtils.indexInIndicatorList(code, klineType, supportsNorm, groupIndex == 0, fuQuanType);
    }

    /**
     * Runs on the UI thread from setViceChartData. For kline types other than 90, the incoming map
     * always replaces viceDataMap and both lower charts are refilled. For type 90, a map the same
     * size as the previous one is treated as carrying no new indicator, so only the scroll
     * position is restored. Example: a previous map {Vice_MACD, Vice_KDJ} followed by a new map
     * that also holds Vice_VOLUME gives sizes 2 and 3, so both charts are refilled.
     */
    private void applyLoadedData(Map indicatorMap) {
        loadingView.setVisibility(View.GONE);
        // The lookups below need both lower codes, so they are filled in if a delivery arrives
        // before onResume has built them.
        if (viceNorm1Code == null || viceNorm2Code == null) {
            initNormSelection();
        }

        // Only these two codes can come back without data. updateUnlockHint shows the "no data"
        // hint when their list is missing or empty.
        if (Objects.equals(viceNorm1Code, "Vice_WZCG") || Objects.equals(viceNorm1Code, "Vice_LRCE")) {
            updateUnlockHint((List<BaseData>) indicatorMap.get(viceNorm1Code), hintTextMain, viceNorm1Code);
        }

        if (Objects.equals(viceNorm2Code, "Vice_WZCG") || Objects.equals(viceNorm2Code, "Vice_LRCE")) {
            updateUnlockHint((List<BaseData>) indicatorMap.get(viceNorm2Code), hintTextVice, viceNorm2Code);
        }

        if (klineType != 90) {
            viceDataMap = indicatorMap;
            // 二级图布局
            setChartData(secondAdapter, (List<BaseData>) indicatorMap.get(viceNorm1Code));
            refreshNormLabel(AppConstants.VICE1_POS);
            // 三级图布局
            setChartData(thirdAdapter, (List<BaseData>) indicatorMap.get(viceNorm2Code));
            refreshNormLabel(AppConstants.VICE2_POS);
            // 更新图表
            updateNormData(thirdAdapter.getChartData().getEnd());
            // Clearing the flag lets the next requestIndicatorData go through again.
            isRequestPending = false;
            loadingView.setVisibility(View.GONE);
        } else {
            // When the sizes match, the charts keep their data and the main chart is only scrolled
            // back to the main adapter's current offset.
            if (viceDataMap != null && viceDataMap.size() == indicatorMap.size()) {
                mainChartView.setStartPosition(firstAdapter.getChartData().getOffset());
            } else {
                viceDataMap = indicatorMap;
                // 二级图布局
                if (indicatorMap.containsKey(viceNorm1Code)) {
                    setChartData(secondAdapter, (List<BaseData>) indicatorMap.get(viceNorm1Code));
                }
                // 三级图布局
                if (indicatorMap.containsKey(viceNorm2Code)) {
                    setChartData(thirdAdapter, (List<BaseData>) indicatorMap.get(viceNorm2Code));
                }
                refreshNormLabel(AppConstants.VICE1_POS);
                refreshNormLabel(AppConstants.VICE2_POS);
                loadingView.setVisibility(View.GONE);
            }
            // Redraws the main chart on both paths, so the scroll reset or new data shows up at
            // once.
            firstAdapter.notifyDataChanged();
            isRequestPending = false;
        }
    }

    @Override
    public void setViceChartData(Map<String, List<BaseData>> indicatorMap) {
        // An empty map is dropped, and so is a call after the fragment has left its activity,
        // because runOnUiThread needs the activity.
        if (getActivity() != null && !indicatorMap.isEmpty()) {
            getActivity().runOnUiThread(() -> applyLoadedData(indicatorMap));
        }
    }

    @Override
    public void onKLineTypeChanged(Map<String, List<BaseData>> mainData, Map<String, List<BaseData>> viceData) {
        // Both maps must be non-empty. A norm missing from its map is requested through
        // addViceIndicator instead of being drawn.
        if (mainData.size() != 0 && viceData.size() != 0) {
            mainDataMap = mainData;
            viceDataMap = viceData;
            if (mainData.containsKey(selectedNorms.get(selectedNorms.size() - 1))) {
                if (selectedNorms.size() < 2) {
                    refreshMainChart(false);
                } else {
                    reloadFuQuanData();
                }
            } else {
                presenter.addViceIndicator(selectedNorms.get(selectedNorms.size() - 1));
            }
            if (viceDataMap.containsKey(viceNorm1Code)) {
                // setAdapterData only swaps the data sets. The final updateNormData call then
                // syncs the readouts to the main chart's last visible bar.
                setAdapterData(secondAdapter, viceDataMap.get(viceNorm1Code));
            } else {
                presenter.addViceIndicator(viceNorm1Code);
            }
            if (viceDataMap.containsKey(viceNorm2Code)) {
                setChartData(thirdAdapter, viceDataMap.get(viceNorm2Code));
            } else {
                presenter.addViceIndicator(viceNorm2Code);
            }
            updateNormData(firstAdapter.getChartData().getEnd());
        }
    }

    /**
     * Runs its work on the UI thread. For kline types other than 90, the map always replaces
     * mainDataMap and the current main code is drawn. For type 90, the chart is rebuilt only when
     * the map size changed, and the current code is requested if it is missing, so it will arrive
     * in a later delivery.
     */
    @Override
    public void setMainChartData(Map<String, List<BaseData>> newNormMap) {
        if (getActivity() == null) return;
        if (newNormMap.isEmpty()) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Guards the get(size - 1) calls below in case data arrives before onResume has
                // built a selection.
                if (selectedNorms == null || selectedNorms.isEmpty()) {
                    initNormSelection();
                }
                if (klineType != 90) {
                    // 主图布局
                    mainDataMap = newNormMap;
                    setChartData(firstAdapter, newNormMap.get(selectedNorms.get(selectedNorms.size() - 1)));
                    updateNormData(firstAdapter.getChartData().getEnd());
                    refreshNormLabel(AppConstants.MAIN_CHART_POS);
                } else {
                    if (mainDataMap == null || mainDataMap.size() != newNormMap.size()) {
                        mainDataMap = newNormMap;
                        applyMainNormData(mainDataMap);
                    }
                    String normCode = selectedNorms.get(selectedNorms.size() - 1);
                    if (!mainDataMap.containsKey(normCode)) {
                        presenter.addViceIndicator(normCode);
                    }
                }
            }
        });
    }

    /**
     * The visible bar count is end - start + 1. Example: start 40 and end 99 give 60 bars. If that
     * reaches DEFAULT_VISIBLE_COUNT, updateMainFlags(true) runs; otherwise updateMainFlags(false)
     * runs. A minimum count of 0 means no data is loaded, so nothing happens.
     */
    private void onChartRangeChanged(int start, int end) {
        if (firstAdapter.getChartData().getMinCount() == 0) return;
        updateNormData(end);
        if ((end - start + 1) >= AppConstants.DEFAULT_VISIBLE_COUNT) {
            isRangeFull = true;
            updateMainFlags(true);
        } else {
            isRangeFull = false;
            updateMainFlags(false);
        }
    }

    /**
     * Uses the first Main_MA data set's isVisible(), which toggleDataFlags sets to !show, as the
     * current state and toggles only when it differs from the request. This expects Main_MA to be
     * present with at least one data set.
     */
    private void updateMainFlags(boolean show) {
        // Nothing is toggled before main data exists.
        Map<String, List<BaseData>> whiteMap = mainDataMap;
        if (whiteMap == null || whiteMap.isEmpty()) return;

        List<BaseData> firstItem = whiteMap.get("Main_MA");
        // Example: with show set to true and the first Main_MA set hidden, the sets are already in
        // the "show" state, so the method returns without touching them.
        if (show ? !firstItem.get(0).isVisible() : firstItem.get(0).isVisible()) {
            return;
        }
        toggleDataFlags(show);
    }

    /**
     * Within each list, every set except a LabelData follows one rule: the last set gets show and
     * the rest get !show. For Main_DDKJ, when showing, the third-from-last set also gets show.
     * Example: a Main_DDKJ list of 5 with show set to true leaves sets 2 and 4 visible and hides
     * 0, 1 and 3; with show set to false, only set 4 is hidden. The main chart is redrawn
     * afterwards.
     */
    private void toggleDataFlags(boolean show) {
        for (String key : mainDataMap.keySet()) {
            boolean ddkj = Objects.equals(key, "Main_DDKJ");
            List<BaseData> list = mainDataMap.get(key);
            for (int i = 0; i < list.size(); i++) {
                BaseData data = list.get(i);
                if (!(data instanceof LabelData)) {
                    if (i == list.size() - 1 || (ddkj && i == list.size() - 3 && show)) {
                        data.setVisible(show);
                    } else {
                        data.setVisible(!show);
                    }
                }
            }
        }
        refreshMainChart(false);
    }

    /**
     * Runs on the UI thread from updateChartData. Pushes are ignored until both maps have been
     * filled once by the initial loads. After that, the maps are always swapped, but the charts
     * are redrawn only when the viewport's end is the last bar. Example: with 300 bars, end must
     * be 299, so a user scrolled back into history is not pulled forward.
     */
    private void updateDataMaps(Map mainData, Map viceData) {
        if (mainDataMap == null || viceDataMap == null) return;

        mainDataMap = mainData;
        viceDataMap = viceData;

        if (isViewPrepared && firstAdapter.getChartData().getEnd() == firstAdapter.getChartData().getMinCount() - 1) {
            // 主图数据更新
            if (selectedNorms.size() < 2) {
                refreshMainChart(false);
            } else {
                reloadFuQuanData();
            }
            refreshSub1Chart(false);
            refreshSub2Chart(false);
            firstAdapter.notifyDataChanged();
        }
    }

    /**
     * Receives the lower-chart map from refreshLatestChartData. The main chart is redrawn first,
     * then each lower chart gets the new data at the main chart's current offset so the scroll
     * stays aligned. containsKey is checked against the stored viceDataMap, which this method does
     * not replace.
     */
    private void refreshViceCharts(Map<String, List<BaseData>> newNormMap) {
        if (mainDataMap == null || viceDataMap == null) return;
        if (selectedNorms.size() < 2) {
            refreshMainChart(false);
        } else {
            reloadFuQuanData();
        }
        int offset = firstAdapter.getChartData().getOffset();

        if (viceDataMap.containsKey(viceNorm1Code)) {
            applyChartDataAt(offset, mainChartView, secondAdapter, newNormMap.get(viceNorm1Code));
            refreshSub1Chart(false);
        }

        if (viceDataMap.containsKey(viceNorm2Code)) {
            applyChartDataAt(offset, mainChartView, thirdAdapter, newNormMap.get(viceNorm2Code));
            refreshSub2Chart(false);
        }
    }

    @Override
    public void setupViews(View rootView, Bundle savedInstanceState) {
        super.setupViews(rootView, savedInstanceState);
        // Fragments built by newInstance always carry true here; without that argument the default
        // is false.
        isLandscape2 = getArguments().getBoolean("isLandscape", false);
        fuQuanButton = rootView.findViewById(R.id.tv_fu_quan);
        klineFlagButton = rootView.findViewById(R.id.tv_kline_flag);
        // The adjustment button is shown only for securities that support indicators. The
        // marker-flag button additionally needs showPopupEnabled.
        if (!supportsNorm) {
            fuQuanButton.setVisibility(View.GONE);
        }
        if(supportsNorm && showPopupEnabled) {
            klineFlagButton.setVisibility(View.VISIBLE);
        } else {
            klineFlagButton.setVisibility(View.GONE);
        }
        // This dialog is shown by the three unlock click handlers when a remaining count is 0 or
        // less.
        unlockDialog = new UpdatePromptDialog(context);
    }

    @Override
    public void showIndicatorError(int level, String message) {
        // The same fixed message is shown whatever the level or message is, and a visible loading
        // view is hidden.
        ToastUtils.showMessage(context, "下载指标失败");
        if (loadingView != null && loadingView.getVisibility() == View.VISIBLE) {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chart_land;
    }

    @Override
    protected void initAdapters() {
        super.initAdapters();
        // The main chart uses a 5 × 2 grid and each lower chart a 2 × 2 grid, before the
        // visible-count limits are applied to all three.
        applyChartStyle(firstAdapter, 5, 2);
        applyChartStyle(secondAdapter, 2, 2);
        applyChartStyle(thirdAdapter, 2, 2);
        setupChartView(firstAdapter);
        setupChartView(secondAdapter);
        setupChartView(thirdAdapter);
    }

    @Override
    protected void applyChartStyle(CombinedChartAdapter adapter, int rowCount, int columnCount) {
        super.applyChartStyle(adapter, rowCount, columnCount);
        AxisRenderer2 yAxisRenderer = adapter.getAxisRenderer();
        yAxisRenderer.setTextColor(ContextCompat.getColor(context, R.color.color_text_light));
        // The axis text size of 36 is passed in whatever unit AxisRenderer2 expects.
        yAxisRenderer.setTextSize(36);
        adapter.getAxisRenderer().setTextColor(ContextCompat.getColor(context, R.color.color_text_light));
    }

    /**
     * Always true on this landscape screen.
     */
    public boolean isBackEnabled() {
        return true;
    }

    /**
     * Always true; this fragment only uses the landscape layout.
     */
    public boolean isLandscapeLayout() {
        return true;
    }

    @Override
    public void initListener() {
        super.initListener();
        // Every scroll or zoom of the main chart passes its visible range to onChartRangeChanged.
        mainChartView.setOnChartChangeListener((start, end) -> onChartRangeChanged(start, end));
        // 指标选择
        RxView.clicks(firstDataLayout.getChildAt(0)).throttleFirst(1, TimeUnit.SECONDS).subscribe(new DebouncedAction() {
            @Override
            public void onDebouncedCall(Object o) {
                showNormPicker(0);
            }
        });

        RxView.clicks(secondDataLayout.getChildAt(0)).throttleFirst(1, TimeUnit.SECONDS).subscribe(new DebouncedAction() {
            @Override
            public void onDebouncedCall(Object o) {
                showNormPicker(1);
            }
        });

        RxView.clicks(thirdDataLayout.getChildAt(0)).throttleFirst(1, TimeUnit.SECONDS).subscribe(new DebouncedAction() {
            @Override
            public void onDebouncedCall(Object o) {
                showNormPicker(2);
            }
        });

        fuQuanButton.setOnClickListener(this);
        klineFlagButton.setOnClickListener(this);

        // unlockTopCount comes from the last successful refreshUnlockTop. If the count is 0 or
        // less the upgrade dialog is shown; otherwise loading the indicator's records removes the
        // overlay and reveals the chart.
        RxView.clicks(unlockTopLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new DebouncedAction() {
            @Override
            public void onDebouncedCall(Object o) {
                if (unlockTopCount <= 0) {
                    unlockDialog.show();
                } else {
                    // The record request needs the numeric id, which is looked up from the current
                    // main code.
                    NormInfo normInfo = IndicatorUtils.findNormInfo(selectedNorms.get(selectedNorms.size() - 1));
                    NormListManager.getInstance().loadNormRecords(stockCode, normInfo.getId(), new NormListManager.NormRecordCallback() {
                        @Override
                        public void onSuccess(List<NormRecordInfo> records) {
                            unlockTopLayout.setVisibility(View.GONE);
                            firstNormView.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onFailure(String e, int failureLevel) {
                            ToastUtils.showCentered(context, e);
                        }
                    });
                }

            }
        });

        RxView.clicks(unlockMiddleLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new DebouncedAction() {
            @Override
            public void onDebouncedCall(Object o) {
               if (unlockMiddleCount <= 0) {
                   unlockDialog.show();
               } else {
                   NormInfo normInfo = IndicatorUtils.findNormInfo(viceNorm1Code);
                   NormListManager.getInstance().loadNormRecords(stockCode, normInfo.getId(), new NormListManager.NormRecordCallback() {
                       @Override
                       public void onSuccess(List<NormRecordInfo> records) {
                           unlockMiddleLayout.setVisibility(View.GONE);
                           secondNormView.setVisibility(View.VISIBLE);
                           // When both lower charts show the same code, one unlock reveals both,
                           // since they share one indicator.
                           if (Objects.equals(viceNorm1Code, viceNorm2Code)) {
                               unlockBottomLayout.setVisibility(View.GONE);
                               thirdNormView.setVisibility(View.VISIBLE);
                           }
                       }

                       @Override
                       public void onFailure(String e, int failureLevel) {
                           ToastUtils.showCentered(context, e);
                       }
                   });
               }
            }
        });

        RxView.clicks(unlockBottomLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new DebouncedAction() {
            @Override
            public void onDebouncedCall(Object o) {
                if (unlockBottomCount <= 0) {
                    unlockDialog.show();
                } else {
                    NormInfo normInfo = IndicatorUtils.findNormInfo(viceNorm2Code);
                    NormListManager.getInstance().loadNormRecords(stockCode, normInfo.getId(), new NormListManager.NormRecordCallback() {
                        @Override
                        public void onSuccess(List<NormRecordInfo> records) {
                            unlockBottomLayout.setVisibility(View.GONE);
                            thirdNormView.setVisibility(View.VISIBLE);
                            // Mirrors the middle handler: a shared code unlocks the first lower
                            // chart as well.
                            if (Objects.equals(viceNorm1Code, viceNorm2Code)) {
                                unlockMiddleLayout.setVisibility(View.GONE);
                                secondNormView.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onFailure(String e, int failureLevel) {
                            ToastUtils.showCentered(context, e);
                        }
                    });
                }
            }
        });
    }

    /**
     * Nothing is posted if the fragment has left its activity or the loading view is already
     * hidden.
     */
    @Override
    public void hideLoading() {
        Activity activity = getActivity();
        if (activity == null) return;
        if (loadingView != null && loadingView.getVisibility() == View.VISIBLE) {
            activity.runOnUiThread(() -> hideProgressBar());
        }
    }

    @Override
    public void updateChartData(Map<String, List<BaseData>> mainData, Map<String, List<BaseData>> viceData) {
        if (getActivity() == null) return;
        // Swaps the maps on the UI thread; updateDataMaps decides whether anything is redrawn.
        getActivity().runOnUiThread(() -> updateDataMaps(mainData, viceData));
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        unlockTopLayout = view.findViewById(R.id.ll_unlock_top);
        unlockTopText = view.findViewById(R.id.tv_unlock_top);

        unlockMiddleLayout = view.findViewById(R.id.ll_unlock_middle);
        unlockMiddleText = view.findViewById(R.id.tv_unlock_middle);

        unlockBottomLayout = view.findViewById(R.id.ll_unlock_bottom);
        unlockBottomText = view.findViewById(R.id.tv_unlock_bottom);

        // The two hint texts belong to the first and second lower charts, not to the main chart.
        hintTextMain = view.findViewById(R.id.tv_text2);
        hintTextVice = view.findViewById(R.id.tv_text3);
    }

    @Override
    public void refreshLatestChartData(Map<String, List<BaseData>> mainData, Map<String, List<BaseData>> viceData) {
        if (getActivity() == null) return;
        // Only the lower-chart map is used; the main map passed in is ignored here.
        getActivity().runOnUiThread(() -> refreshViceCharts(viceData));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The saved mode is read into the shared static before the button text and the indicator
        // selection depend on it. 95 is the default when nothing has been saved.
        fuQuanType = PreferenceUtils.getInt(context, "fuquan", 95);
        updateFuQuanText();

        // onPause releases this subscription with the same three arguments.
        DataClient.getInstance().subscribeOne(stockCode, 100, 132, 134);
        // The selections must be built here, before requestIndicatorData reads selectedNorms and
        // availableNorms.
        refreshAll();

        // Marker switches only apply to kline type 90 on securities that support indicators.
        if (supportsNorm && klineType == 90) {
            loadViceItemSwitch();
        }
        requestIndicatorData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The block and market ids are 0 until showCiZhiBiao sets them, and they are released here
        // along with the stock.
        DataClient.getInstance().unsubscribeOne(stockCode, 100, 132, 134);
        DataClient.getInstance().unsubscribeOne(blockSecurityId, 100);
        DataClient.getInstance().unsubscribeOne(marketSecurityId, 100);
    }

    @Override
    public void showKLineError(String message) {
        // Clearing the flag lets requestIndicatorData pass its guard. The retry happens only once
        // the data service is ready and the views exist.
        isRequestPending = false;
        if (isOasisReady && isViewPrepared) {
            requestIndicatorData();
        }
    }

    @Override
    public void showFundsError(String message) {
        // The message is shown as a Toast, which must run on the UI thread.
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> showToast(message));
        }
    }

    /**
     * Loads data into a lower or main adapter and sets where the chart starts. A startPosition of
     * -1 means "show the latest bars": with 500 values and a visible count of 60, the chart starts
     * at 440. Any other value is used as given. An IndexOutOfBoundsException is swallowed, and the
     * data sets already applied stay in place.
     */
    protected void applyChartDataAt(int startPosition, GroupChartView chartView, CombinedChartAdapter targetAdapter, List<BaseData> dataList) {
        try {
            BaseData[] chartData = toChartArray(dataList);
            targetAdapter.getChartData().setDataSets(chartData);

            if (startPosition == -1) {
                if (chartData.length > 0) {
                    // 设置起始位置
                    chartView.setStartPosition(chartData[0].getValues().size() - targetAdapter.getChartData().getVisibleCount());
                }
            } else {
                chartView.setStartPosition(startPosition);
            }
        } catch (IndexOutOfBoundsException e) {
            // 数据不足时忽略
        }
    }

    /**
     * A position past the end of the list falls back to the first indicator in that list.
     */
    protected String getIndicatorAt(int position, int groupIndex) {
        List<String> indicatorList = IndicatorUtils.getIndicatorList(klineType, supportsNorm, groupIndex == 0, fuQuanType);
        if (indicatorList.size() > position) {
            return indicatorList.get(position);
        } else {
            return indicatorList.get(0);
        }
    }

    /**
     * Rebuilt by initNormSelection from the lower-chart list plus Vice_SMBD. refreshNormLabel uses
     * it to pick a fallback title, and requestIndicatorData uses it to decide which lower codes to
     * request.
     */
    private final List<String> availableNorms = new ArrayList<>();

    /**
     * Index 0 opens the main picker, and only in forward-adjusted mode (95); in any other mode a
     * tap on the main label does nothing. Indexes 1 and 2 open the picker for the matching lower
     * chart, preselected with its current code. Both pickers are anchored to the right of the
     * adjustment button.
     */
    private void showNormPicker(int indicatorType) {
        if (indicatorType == 0) {
            if (fuQuanType == 95) {
                NormPopupWindow popupWindow = new NormPopupWindow(context, fuQuanType, klineType, supportsNorm)
                        .setMode(indicatorType)
                        .setVice(supportsNorm).updateLayout().selectList(selectedNorms);
                popupWindow.showAtLocation(fuQuanButton, Gravity.RIGHT, 0, 0);
                popupWindow.setListener(new NormPopupWindow.OnNormSelectListener() {
                    @Override
                    public void onNormSelected(String selectedIndicator) {
                        if (indicatorType == 0) {
                            // A single pick replaces the whole main selection, and reloadFuQuan
                            // saves the new list under the current adjustment mode before drawing.
                            selectedNorms.clear();
                            selectedNorms.add(selectedIndicator);
                            reloadFuQuan(selectedNorms);
                            // A code already delivered is drawn at once. Otherwise the unlock
                            // overlay is refreshed and the data is requested; it is drawn when
                            // setMainChartData receives it.
                            if (mainDataMap.containsKey(selectedIndicator)) {
                                refreshMainChart(true);
                            } else {
                                refreshUnlockTop();
                                presenter.addViceIndicator(selectedIndicator);
                            }
                        } else if (indicatorType == 1) {
                            viceNorm1Code = selectedIndicator;
                            loadSubNorm(1,viceNorm1Code);
                            if (viceDataMap.containsKey(selectedIndicator)) {
                                refreshSub1Chart(true);
                            } else {
                                presenter.addViceIndicator(selectedIndicator);
                            }
                        } else {
                            viceNorm2Code = selectedIndicator;
                            loadSubNorm(2,viceNorm2Code);
                            if (viceDataMap.containsKey(selectedIndicator)) {
                                refreshSub2Chart(true);
                            } else {
                                presenter.addViceIndicator(selectedIndicator);
                            }
                        }
                    }

                    @Override
                    public void onNormsSelected(List<String> selectNormList) {
                        // A multi-pick is saved whole. Whether it can be merged now depends only
                        // on whether its last code is already in mainDataMap.
                        selectedNorms.clear();
                        selectedNorms.addAll(selectNormList);
                        if (mainDataMap.containsKey(selectNormList.get(selectNormList.size() - 1))) {
                            reloadFuQuan(selectedNorms);
                            applyFuQuanData(selectNormList);
                        } else {
                            reloadFuQuan(selectedNorms);
                            presenter.addViceIndicator(selectNormList.get(selectNormList.size() - 1));
                        }
                    }
                });
            }
        } else {
            NormPopupWindow popupWindow = new NormPopupWindow(context, fuQuanType, klineType, supportsNorm)
                    .setMode(indicatorType)
                    .setVice(supportsNorm).updateLayout()
                    .select(indicatorType == 1 ? viceNorm1Code : viceNorm2Code);
            popupWindow.showAtLocation(fuQuanButton, Gravity.RIGHT, 0, 0);
            popupWindow.setListener(new NormPopupWindow.OnNormSelectListener() {
                @Override
                public void onNormSelected(String selectedIndicator) {

                    // The previous code is released from the presenter only if it changed and the
                    // other lower chart is not also using it. Example: with both charts on
                    // Vice_MACD, picking Vice_KDJ for chart 1 keeps Vice_MACD loaded for chart 2.
                    String oldCode = indicatorType == 1 ? viceNorm1Code : viceNorm2Code;
                    String otherCode = indicatorType == 1 ? viceNorm2Code : viceNorm1Code;
                    if (!Objects.equals(oldCode, selectedIndicator) && !Objects.equals(oldCode, otherCode)) {
                        presenter.removeViceIndicator(oldCode);
                    }

                    if (indicatorType == 0) {
                        selectedNorms.clear();
                        selectedNorms.add(selectedIndicator);
                        reloadFuQuan(selectedNorms);
                        if (mainDataMap.containsKey(selectedIndicator)) {
                            refreshMainChart(true);
                        } else {
                            refreshUnlockTop();
                            presenter.addViceIndicator(selectedIndicator);
                        }
                    } else if (indicatorType == 1) {
                        viceNorm1Code = selectedIndicator;
                        // Only the first lower chart records its pick under PREVIOUS_NORM;
                        // applySmbdData writes the same key.
                        AppPrefs.putString(context, "PREVIOUS_NORM", viceNorm1Code);
                        loadSubNorm(1,viceNorm1Code);
                        if (viceDataMap.containsKey(selectedIndicator)) {
                            refreshSub1Chart(true);
                        } else {
                            // The chart is redrawn before the request, so its label, axis settings
                            // and unlock state switch to the new code right away.
                            refreshSub1Chart(true);
                            presenter.addViceIndicator(selectedIndicator);
                        }
                    } else {
                        viceNorm2Code = selectedIndicator;
                        loadSubNorm(2,viceNorm2Code);
                        if (viceDataMap.containsKey(selectedIndicator)) {
                            refreshSub2Chart(true);
                        } else {
                            refreshSub2Chart(true);
                            presenter.addViceIndicator(selectedIndicator);
                        }
                    }
                }

                @Override
                public void onNormsSelected(List<String> selectNormList) {

                }
            });
        }
    }

    /**
     * Saves the current main selection and then redraws it as one merged list. It does nothing
     * before main data exists.
     */
    protected void reloadFuQuanData() {
        if (mainDataMap == null || mainDataMap.isEmpty()) {
            return;
        }
        reloadFuQuan(selectedNorms);
        applyFuQuanData(selectedNorms);
    }

    private void reloadFuQuan(List<String> normList) {
        // Re-reading the preference keeps the static mode in step with what was saved, so the list
        // is stored under the right key.
        fuQuanType = PreferenceUtils.getInt(context, "fuquan", 95);
        IndicatorUtils.saveMainIndicators(klineType, supportsNorm, fuQuanType, normList);
    }

    private void loadSubNorm(int order, String indicator) {
        // order is 1 for the first lower chart and 2 for the second.
        fuQuanType = PreferenceUtils.getInt(context, "fuquan", 95);
        IndicatorUtils.saveNewIndicatorSetting(context, klineType, supportsNorm, order, fuQuanType, indicator);
    }

    /**
     * Merges the data sets of every code in normList into one list for the main chart. For
     * Main_DDKJ, the filter index is the merged size minus 2; for example, 6 merged sets give 4.
     * Other codes use (true, 0). The title is built from all the merged codes.
     */
    protected void applyFuQuanData(List<String> normList) {
        if (mainDataMap == null || mainDataMap.isEmpty()) {
            return;
        }
        // The unlock overlays are refreshed first, since a new combination may include codes that
        // still need unlocking.
        refreshUnlockAll();
        List<BaseData> fuQuanNormList = ChartDataMerger.merge(mainDataMap, normList);
        String normCode = selectedNorms.get(selectedNorms.size() - 1);
        if (Objects.equals(normCode, "Main_DDKJ")) {
            firstAdapter.getChartData().setDataSetFilter(false, fuQuanNormList.size() - 2);
        } else {
            firstAdapter.getChartData().setDataSetFilter(true, 0);
        }
        firstAdapter.getChartData().setDataSets(toChartArray(fuQuanNormList));
        firstAdapter.notifyDataChanged();
        updateNormData(firstAdapter.getChartData().getEnd());
        updateMainLabel(normList);
    }

    @Override
    public void checkReportEvents() {

    }

    @Override
    protected List<BasicNormInfo> getNormList() {
        // The FuQuanChangeEvent handler uses an empty result to choose a full request over a
        // refresh.
        return presenter.getNormInfos();
    }

    @Override
    public Context getContext() {
        // Returns the context field kept by this fragment, not the one supplied by Fragment.
        return this.context;
    }

    private void setupChartView(CombinedChartAdapter adapter) {
        ChartViewport chartData = adapter.getChartData();
        // Applied to all three adapters. DEFAULT_VISIBLE_COUNT is also the threshold
        // onChartRangeChanged uses for the main flags.
        chartData.setMinVisibleCount(AppConstants.MIN_VISIBLE_COUNT);
        chartData.setVisibleCount(AppConstants.DEFAULT_VISIBLE_COUNT);
        chartData.setMaxVisibleCount(AppConstants.MAX_VISIBLE_COUNT);
    }

    @Override
    protected int getMarketType() {
        // A klineType of 0 means it is not set yet, so the value comes from the creation argument.
        return this.klineType == 0 ? getArguments().getInt("kLineType") : this.klineType;
    }

    /**
     * Rebuilds availableNorms and then makes the three selections valid for the current kline type
     * and adjustment mode. When logged in, a current code is kept and saved if its index is below
     * the size of its list; otherwise the saved setting or default is loaded. When logged out,
     * fixed defaults are used and nothing is saved.
     */
    private void initNormSelection() {
        availableNorms.clear();
        List<String> mainNormList = IndicatorUtils.getIndicatorList(klineType, supportsNorm, true, fuQuanType);
        List<String> viceNormList = IndicatorUtils.getIndicatorList(klineType, supportsNorm, false, fuQuanType);
        availableNorms.addAll(viceNormList);
        // Vice_SMBD is added by hand because it is shown through applySmbdData rather than chosen
        // from the list.
        availableNorms.add("Vice_SMBD");

        // 初始化选中指标
        if(LoginManager.getInstance().isLoggedIn()) {
            if (selectedNorms != null) {
                if (mainNormList.size() > indexOfIndicator(selectedNorms.get(selectedNorms.size() - 1), 0)) {
                    reloadFuQuan(selectedNorms);
                } else {
                    selectedNorms = IndicatorUtils.getMainIndicators(klineType, supportsNorm, fuQuanType, "Main_MA");
                }
            } else {
                selectedNorms = IndicatorUtils.getMainIndicators(klineType, supportsNorm, fuQuanType, "Main_MA");
            }

            // When kept, the code is saved again under the current adjustment mode through
            // loadSubNorm.
            if (viceNorm1Code != null && viceNormList.size() > IndicatorUtils.indexInIndicatorList(viceNorm1Code, klineType, supportsNorm, false, fuQuanType)) {
                loadSubNorm(1,viceNorm1Code);
            } else {
                viceNorm1Code = IndicatorUtils.getNewIndicatorSetting(context, klineType, supportsNorm, 1, fuQuanType, "Vice_MACD");
            }

            if (viceNorm2Code != null && viceNormList.size() > IndicatorUtils.indexInIndicatorList(viceNorm2Code, klineType, supportsNorm, false, fuQuanType)) {
                loadSubNorm(2,viceNorm2Code);
            } else {
                viceNorm2Code = IndicatorUtils.getNewIndicatorSetting(context, klineType, supportsNorm, 2, fuQuanType, "Vice_VOLUME");
            }
        } else {
            // The logged-out defaults are Main_MA, Vice_MACD and Vice_VOLUME; they are never
            // persisted.
            selectedNorms = new ArrayList<>();
            selectedNorms.add("Main_MA");
            viceNorm1Code = "Vice_MACD";
            viceNorm2Code = "Vice_VOLUME";
        }
    }

    /**
     * Redraws the first lower chart from viceDataMap for its current code. Vice_SLJS hides the
     * axis labels and the legend. The offset is copied from the main chart so the bars line up. An
     * isUpdate of true also refreshes the middle unlock overlay. It does nothing before vice data
     * exists.
     */
    protected void refreshSub1Chart(boolean isUpdate) {
        if (viceDataMap == null || viceDataMap.isEmpty()) {
            return;
        }
        if (isUpdate) {
            refreshUnlockMiddle();
        }
        // 副图1布局
        List<BaseData> normList = viceDataMap.get(viceNorm1Code);
        AxisRenderer2 axisRenderer = secondAdapter.getAxisRenderer();
        BaseChartDrawer legendRenderer = secondAdapter.getLegendRenderer();
        if (Objects.equals(viceNorm1Code, "Vice_SLJS")) {
            axisRenderer.setLabelsVisible(false);
            legendRenderer.setVisible(false);
        } else {
            axisRenderer.setLabelsVisible(true);
            legendRenderer.setVisible(true);
        }
        // The data-set filter is set according to the code before the data sets are loaded.
        setupAxisOffsets(secondAdapter, viceNorm1Code);
        secondAdapter.getChartData().setDataSets(toChartArray(normList));

        secondAdapter.getChartData().setOffset(firstAdapter.getChartData().getOffset());
        secondAdapter.notifyDataChanged();
        updateNormData(firstAdapter.getChartData().getEnd());
        refreshNormLabel(AppConstants.VICE1_POS);
        updateUnlockHint(normList, hintTextMain, viceNorm1Code);
    }

    /**
     * Same steps as refreshSub1Chart for the second lower chart, its code, the bottom overlay and
     * hintTextVice.
     */
    protected void refreshSub2Chart(boolean isUpdate) {
        if (viceDataMap == null || viceDataMap.isEmpty()) {
            return;
        }
        if (isUpdate) {
            refreshUnlockBottom();
        }
        // 副图2布局
        List<BaseData> normList = viceDataMap.get(viceNorm2Code);
        thirdAdapter.getChartData().setDataSets(toChartArray(normList));
        AxisRenderer2 axisRenderer = thirdAdapter.getAxisRenderer();
        BaseChartDrawer legendRenderer = thirdAdapter.getLegendRenderer();
        if (Objects.equals(viceNorm2Code, "Vice_SLJS")) {
            axisRenderer.setLabelsVisible(false);
            legendRenderer.setVisible(false);
        } else {
            axisRenderer.setLabelsVisible(true);
            legendRenderer.setVisible(true);
        }
        setupAxisOffsets(thirdAdapter, viceNorm2Code);
        thirdAdapter.getChartData().setOffset(firstAdapter.getChartData().getOffset());
        thirdAdapter.notifyDataChanged();
        updateNormData(firstAdapter.getChartData().getEnd());
        refreshNormLabel(AppConstants.VICE2_POS);
        updateUnlockHint(normList, hintTextVice, viceNorm2Code);
    }

    /**
     * Redraws the main chart from the current main code alone, without merging. An isUpdate of
     * true refreshes the top unlock overlay first. It does nothing before main data exists.
     */
    protected void refreshMainChart(boolean isUpdate) {
        if (mainDataMap == null || mainDataMap.isEmpty()) {
            return;
        }
        if (isUpdate) {
            refreshUnlockTop();
        }
        String normCode = selectedNorms.get(selectedNorms.size() - 1);
        if (Objects.equals(normCode, "Main_DDKJ")) {
            // For Main_DDKJ the filter index is the list size minus 2, or 0 when that code's list
            // is missing or empty.
            firstAdapter.getChartData().setDataSetFilter(false, mainDataMap.get(selectedNorms.get(selectedNorms.size() - 1)) != null && !mainDataMap.get(selectedNorms.get(selectedNorms.size() - 1)).isEmpty()? mainDataMap.get(selectedNorms.get(selectedNorms.size() - 1)).size() - 2 : 0);
        } else {
            firstAdapter.getChartData().setDataSetFilter(true, 0);
        }
        // These two codes are drawn over a candle data set built from the presenter's norm infos.
        if (Objects.equals(selectedNorms.get(selectedNorms.size() - 1), "Main_QSCY_QSX") || Objects.equals(selectedNorms.get(selectedNorms.size() - 1), "Main_QSCY_DKD")) {
            BaseData candleDataSet = NormDataBuild.getCandleDataSet(context, presenter.getNormInfos());
            List<BaseData> candleList = mainDataMap.get(selectedNorms.get(selectedNorms.size() - 1));
            if (candleList == null) {
                candleList = new ArrayList<>();
            }
            // The candle set is inserted only for the toChartArray call and removed right after,
            // so the list kept in mainDataMap ends as it began.
            candleList.add(0, candleDataSet);
            firstAdapter.getChartData().setDataSets(toChartArray(candleList));
            candleList.remove(0);
        } else {
            firstAdapter.getChartData().setDataSets(toChartArray(mainDataMap.get(selectedNorms.get(selectedNorms.size() - 1))));
        }
        BaseData[] dataSets = firstAdapter.getChartData().getDataSets();
        if (dataSets != null && dataSets.length > 0) {// 设置起始位置

            // The offset moves forward to the latest window but never back. Example: 500 values
            // with a visible count of 60 give 440, so a current offset of 100 becomes 440 while a
            // current offset of 460 stays 460.
            int offset = Math.max(firstAdapter.getChartData().getOffset(), dataSets[0].getValues().size() - firstAdapter.getChartData().getVisibleCount());
            firstAdapter.getChartData().setOffset(offset);
        }
        firstAdapter.notifyDataChanged();
        updateNormData(firstAdapter.getChartData().getEnd());
        refreshNormLabel(AppConstants.MAIN_CHART_POS);
    }

    private void updateMainLabel(List<String> normList) {
        // The title is built from every code in the list, so merged selections get one combined
        // label.
        String norm = MarketSignalBuilder.buildIndicatorTitle(normList);
        View view = firstDataLayout.getChildAt(0);
        Drawable drawable = null;
        // The marker icon appears only for kline type 90; otherwise the drawable stays null and
        // the label is shown without it.
        if (klineType == 90) {
            drawable = ContextCompat.getDrawable(context, R.mipmap.jiao);
            drawable.setBounds(0, 3, drawable.getMinimumWidth(), drawable.getMinimumHeight() + 3);
        }
        if (view == null) return;
        TextView normName = view.findViewById(R.id.tv_norm_name);
        normName.setCompoundDrawables(null, null, drawable, null);
        normName.setVisibility(View.VISIBLE);
        normName.setText(norm);
    }

    /**
     * Sets the title text of one chart's label. A lower code that is not in availableNorms is
     * titled as Vice_MACD in the first chart or Vice_KDJ in the second; only the label changes,
     * not the code. Vice_SMBD gets a fixed title. Nothing is done while there is no main
     * selection.
     */
    private void refreshNormLabel(int position) {
        if (selectedNorms == null || selectedNorms.isEmpty()) {
            return;
        }
        String title = "";
        View dataView = null;
        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.jiao);
        drawable.setBounds(10, 3, drawable.getMinimumWidth()+8, drawable.getMinimumHeight()+3);
        if (position == AppConstants.MAIN_CHART_POS) {
            title = IndicatorUtils.getIndicatorTitle(selectedNorms.get(selectedNorms.size() - 1));
            dataView = firstDataLayout.getChildAt(0);
        } else if (position == AppConstants.VICE1_POS) {
            if (Objects.equals(viceNorm1Code, "Vice_SMBD")) {
                title = "私募变动";
            } else {
                if (availableNorms.contains(viceNorm1Code)) {
                    title = IndicatorUtils.getIndicatorTitle(viceNorm1Code);
                } else {
                    title = IndicatorUtils.getIndicatorTitle("Vice_MACD");
                }
            }
            dataView = secondDataLayout.getChildAt(0);
        } else if (position == AppConstants.VICE2_POS) {
            if (availableNorms.contains(viceNorm2Code)) {
                title = IndicatorUtils.getIndicatorTitle(viceNorm2Code);
            } else {
                title = IndicatorUtils.getIndicatorTitle("Vice_KDJ");
            }
            dataView = thirdDataLayout.getChildAt(0);
        }
        if (dataView == null) {
            return;
        }
        // The main label shows the picker icon only in mode 95, the only mode in which
        // showNormPicker opens the main picker.
        if (position == 0) {
            if (fuQuanType == 95) {
                TextView normName = dataView.findViewById(R.id.tv_norm_name);
                normName.setCompoundDrawables(null, null, drawable, null);
                normName.setVisibility(View.VISIBLE);
                normName.setText(title);
                normName.requestLayout();
            } else {
                TextView normName = dataView.findViewById(R.id.tv_norm_name);
                normName.setVisibility(View.VISIBLE);
                normName.setText(title);
                normName.requestLayout();
            }
        } else {
            TextView normName = dataView.findViewById(R.id.tv_norm_name);
            normName.setCompoundDrawables(null, null, drawable, null);
            normName.setVisibility(View.VISIBLE);
            normName.setText(title);
            normName.requestLayout();
        }
    }

    /**
     * Only replaces the data sets; the caller decides when the chart is redrawn.
     */
    private void setAdapterData(CombinedChartAdapter adapter, List<BaseData> mainNormList) {
        adapter.getChartData().setDataSets(toChartArray(mainNormList));
    }

    /**
     * With a single main code, a code present in mainDataMap is drawn (the two QSCY codes through
     * ChartDataMerger), and a missing one falls back to the Main_MA list. With two or more codes,
     * the unlock overlays are refreshed and the merged list is drawn.
     */
    private void applyMainNormData(Map<String, List<BaseData>> indicatorMap) {
        if (selectedNorms.size() <= 1) {
            String normCode = selectedNorms.get(selectedNorms.size() - 1);
            if (mainDataMap.containsKey(normCode)) {
                if (Objects.equals(normCode, "Main_QSCY_QSX") || Objects.equals(normCode, "Main_QSCY_DKD")) {
                    List<BaseData> resortedList = ChartDataMerger.merge(mainDataMap, selectedNorms);
                    applyMainChart(resortedList);
                } else {
                    applyMainChart(indicatorMap.get(normCode));
                }
            } else {
                applyMainChart(mainDataMap.get("Main_MA"));
            }
        } else {
            refreshUnlockAll();
            List<BaseData> resortedList = ChartDataMerger.merge(mainDataMap, selectedNorms);
            applyMainChart(resortedList);
        }
    }

    /**
     * A null or empty list leaves the chart as it was. As in applyFuQuanData, Main_DDKJ gets a
     * filter index of the list size minus 2.
     */
    private void applyMainChart(List<BaseData> mainNormList) {
        if (mainNormList == null || mainNormList.isEmpty()) {
            return;
        }
        if (Objects.equals(selectedNorms.get(selectedNorms.size() - 1), "Main_DDKJ")) {
            firstAdapter.getChartData().setDataSetFilter(false, mainNormList.size() - 2);
        } else {
            firstAdapter.getChartData().setDataSetFilter(true, 0);
        }
        firstAdapter.getChartData().setDataSets(toChartArray(mainNormList));
        setChartData(firstAdapter, mainNormList);
        updateNormData(firstAdapter.getChartData().getEnd());
        updateMainLabel(selectedNorms);
    }

    /**
     * && binds tighter than ||, so the hint is hidden when the code is neither Vice_WZCG nor
     * Vice_LRCE, or when its list holds data. Example: Vice_WZCG with an empty list shows its "no
     * data" message, while Vice_MACD with a null list hides the hint.
     */
    private void updateUnlockHint(List<BaseData> dataList, TextView hintText, String normCode) {
        // 默认隐藏提示
        if (!Objects.equals(normCode, "Vice_WZCG") && !Objects.equals(normCode, "Vice_LRCE") || dataList != null && !dataList.isEmpty()) {
            hintText.setVisibility(View.GONE);
            return;
        }

        hintText.setVisibility(View.VISIBLE);

        if (normCode.equals("Vice_LRCE")) {
            hintText.setText("该品种暂无两融差额数据");
        } else {
            hintText.setText("该品种暂无外资持股比例数据");
        }
    }

    private void hideProgressBar() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void showShareholding(List<BaseData> smbdList) {
        // Shareholding detail requested from the holder dialog arrives here and is shown in the
        // first lower chart as Vice_SMBD.
        applySmbdData(smbdList);
    }

    @Override
    public void showDragonTiger(DragonTirgerBean.StockListBean stockListBean, NormPressBean normBean) {
        // A null stockListBean opens nothing. The stock code is the decimal form of the item's
        // code with its first three characters dropped, so that form must be longer than three
        // characters. The date has its slashes removed.
        if (stockListBean != null) {
            Map urlParams = new HashMap<>();
            urlParams.put("stockCode", String.valueOf(normBean.getCode()).substring(3));
            urlParams.put("date", normBean.getRemark().replace("/", ""));
            urlParams.put("waveType", stockListBean.getWaveType());
            urlParams.put("&showStar", "1");
            // Passes 1 for the night theme and 0 otherwise, so the web page matches the app theme.
            int uiMode = UiUtils.isNightTheme(context) ? 1 : 0;
            WebViewActivity.startWebViewWithBackAndTheme(requireContext(), AppConstants.DRAGON_TIGER_URL + UiUtils.buildQueryString(urlParams), "1", "1", "", "1", uiMode);
        }
    }

    /**
     * Stores the shareholding data under Vice_SMBD and switches the first lower chart to it. The
     * map is created first when no vice data has arrived yet.
     */
    private void applySmbdData(List<BaseData> smbdList) {
        if (viceDataMap == null) {
            viceDataMap = new HashMap<>();
        }
        // 更新Map数据
        this.viceDataMap.put("Vice_SMBD", smbdList);

        // The replaced code is remembered under PREVIOUS_NORM only when it is not already
        // Vice_SMBD, so a repeat delivery does not overwrite the remembered code with Vice_SMBD.
        if (!"Vice_SMBD".equals(viceNorm1Code)) {
            AppPrefs.putString(context, "PREVIOUS_NORM", viceNorm1Code);
        }

        viceNorm1Code = "Vice_SMBD";
        updateNormData(firstAdapter.getChartData().getEnd());
        refreshNormLabel(AppConstants.VICE1_POS);
        refreshSub1Chart(false);

        if (mainDataMap == null || mainDataMap.size() != viceDataMap.size()) {
            setChartData(secondAdapter, viceDataMap.get(viceNorm1Code));
        }
        // This data is always shown without the unlock overlay.
        unlockMiddleLayout.setVisibility(View.GONE);
    }

    @Override
    public void showSeniorExecutive(List<SeniorExecutiveRes.SeniorExecutiveBean> seniorExecutiveBeanList, NormPressBean normBean) {
        // The dialog is created once and reused.
        if (seniorExecDialog == null) {
            seniorExecDialog = new SeniorExecutiveDialog(context);
        }
        seniorExecDialog.show();
        // Mode 1 is passed when the tapped item is named "高管增仓"; every other item passes 2.
        seniorExecDialog.updateContent(seniorExecutiveBeanList, normBean.getRemark(), TextUtils.equals(normBean.getName(), "高管增仓") ? 1 : 2);
    }

    /**
     * The dialog and its callback are created once. Picking a holder requests shareholding detail,
     * which comes back through showShareholding. onAction re-requests for pendingPopItem, the last
     * tapped marker, with the chosen type.
     */
    @Override
    public void showPreIpo(List<PreIPOBean2> preIPOBeans, NormPressBean normBean, int type) {
        boolean isAdd = TextUtils.equals(normBean.getName(), "私募新进&增持");
        if (orgHoldDialog == null) {
            orgHoldDialog = new HolderChangeDialog(context, true);
            orgHoldDialog.setCallback(new HolderChangeDialog.HolderChangeCallback() {
                @Override
                public void onHolderSelected(String standardCode, String date) {
                    presenter.requestShareholding(new OrgHldDetailRequest(stockCode, standardCode), date);
                    orgHoldDialog.dismiss();
                }

                @Override
                public void onAction(int type) {
                    if (presenter != null) {
                        presenter.requestPreIpo(pendingPopItem, type);
                    }
                }
            });
        }
        // If the dialog is already open, only its data is replaced.
        if (!orgHoldDialog.isShowing()) {
            orgHoldDialog.show();
        }
        orgHoldDialog.setData(preIPOBeans, isAdd, normBean.getRemark(), type);
    }

    @Override
    public void showBlockTrading(List<BlockTradingRes.BlockTradingBean> blockTradingList, NormPressBean normBean) {
        if (blockTradingDialog == null) {
            blockTradingDialog = new BlockTradingDialog2(context);
        }
        blockTradingDialog.show();
        blockTradingDialog.setBlockTradingList(blockTradingList);
    }

    /**
     * Vice_WZCG uses (false, 1), Vice_SHX uses (false, 0), and every other code uses (true, 1).
     */
    private void setupAxisOffsets(CombinedChartAdapter adapter, String normCode) {
        if (Objects.equals(normCode, "Vice_WZCG")) {
            adapter.getChartData().setDataSetFilter(false, 1);
        } else if (Objects.equals(normCode, "Vice_SHX")) {
            adapter.getChartData().setDataSetFilter(false, 0);
        } else {
            adapter.getChartData().setDataSetFilter(true, 1);
        }
    }

    /**
     * Any mode other than 90, 95 or 96 leaves the button text unchanged.
     */
    private void updateFuQuanText() {
        if (fuQuanType == 90) {
            fuQuanButton.setText("不复权");
        } else if (fuQuanType == 95) {
            fuQuanButton.setText("前复权");
        } else if (fuQuanType == 96) {
            fuQuanButton.setText("后复权");
        }
    }

    @Override
    public void setPresenter(FinanceContract.FinancePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Requests only while the presenter holds no norm infos and no request is pending. Kline type
     * 90 starts a new kline and then requests the current main code plus each lower code found in
     * availableNorms; other types reload the kline. selectedNorms must be non-empty, which
     * onResume ensures by running refreshAll first.
     */
    private void requestIndicatorData() {
        if (presenter.getNormInfos().isEmpty() && !isRequestPending) {
            isRequestPending = true;
            if (loadingView.getVisibility() != View.VISIBLE) {
                loadingView.setVisibility(View.VISIBLE);
            }
            if (this.klineType == 90) {
                presenter.initKLine(stockCode, klineType);
                presenter.addViceIndicator(selectedNorms.get(selectedNorms.size() - 1));
                if (availableNorms.contains(viceNorm1Code)) {
                    presenter.addViceIndicator(viceNorm1Code);
                }

                if (availableNorms.contains(viceNorm2Code)) {
                    presenter.addViceIndicator(viceNorm2Code);
                }
            } else {
                presenter.reloadKLine(stockCode, klineType);
            }
        }
        if (presenter.getNormInfos().isEmpty() && !isRequestPending) {
            isRequestPending = true;
            if (loadingView.getVisibility() != View.VISIBLE) {
                loadingView.setVisibility(View.VISIBLE);
            }
            if (this.klineType == 90) {
                presenter.initKLine(stockCode, klineType);
            } else {
                presenter.reloadKLine(stockCode, klineType);
            }
        }
    }

    private void showFlagPopup() {
        // The popup is built once, and each dismissal applies its selections.
        if (normSelectPopup == null) {
            normSelectPopup = new ViceItemPopup(context);
            normSelectPopup.setOnDismissListener(this::applyPopupChanges);
        }
        if (klineFlagButton != null) {
            normSelectPopup.showAnchored(klineFlagButton);
        }
    }

    private void applyPopupChanges() {
        applyPopItemSwitches(normSelectPopup.getSelectedItems());
    }

    /**
     * Updates the switch map from the popup's selections. The presenter gets the whole map only
     * when the security supports indicators and the product check for kline type 90 passes. A null
     * or empty selection changes nothing.
     */
    private void applyPopItemSwitches(List<NormPressBean> selections) {
        if (presenter == null || selections == null || selections.isEmpty()) {
            return;
        }
        for (NormPressBean selection : selections) {
            viceItemSwitches.put(selection.getType(), selection.isSwitchOn());
        }
        if (supportsNorm && UiUtils.isProductCheckPassed(klineType == 90, context)) {
            presenter.updateSignInfo(stockCode, viceItemSwitches);
        }
    }

    /**
     * Restores the switches from the VICE_ITEM_SWITCH preference. When parsing yields no items,
     * types 0 through 6 are all set to off. The map is then sent to the presenter under the same
     * conditions as in applyPopItemSwitches.
     */
    private void loadViceItemSwitch() {
        List<NormPressBean> normPressBeans = JsonUtils.parseList(AppPrefs.getString(context, "VICE_ITEM_SWITCH", ""), NormPressBean.class);
        if (!normPressBeans.isEmpty()) {
            for (NormPressBean normPressBean : normPressBeans) {
                viceItemSwitches.put(normPressBean.getType(), normPressBean.isSwitchOn());
            }
        } else {
            for (int i = 0; i < 7; i++) {
                viceItemSwitches.put(i, false);
            }
        }
        if (presenter != null && supportsNorm && UiUtils.isProductCheckPassed(klineType == 90, context)) {
            presenter.updateSignInfo(stockCode, viceItemSwitches);
        }
    }

    private void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    private void showKLineMarkError() {
        Toast.makeText(context, "请求K线标记数据失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View view) {
        // Only the adjustment button and the marker-flag button are handled here; the chart labels
        // and overlays use the throttled RxView handlers.
        switch (view.getId()) {
            case R.id.tv_fu_quan:
                switchFuQuan();
                break;
            case R.id.tv_kline_flag:
                showFlagPopup();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemClickEvent(PopItemClickEvent event) {
        // Marker taps are handled only for kline type 90 on securities that support indicators,
        // and only for events of type 1 that carry an item.
        if (!supportsNorm || klineType != 90) {
            return;
        }
        if (event.type == 1 && event.info != null) {
            // Kept so the holder dialog's onAction can request again for the same item later.
            pendingPopItem = event.info;
            handlePopItem(pendingPopItem);
        }
    }

    /**
     * Dispatches on the item's display name; a name not listed here is ignored. The public-fund
     * case builds its own web link from the item's code, title and extra date, converted from the
     * PATTERN_YMD format to the PATTERN_DATE format.
     */
    private void handlePopItem(NormPressBean popItem) {
        switch (popItem.getName()) {
            case "大宗交易":
                presenter.requestBlockTrading(popItem);
                break;
            case "高管减仓":
                // Decreases are requested with "3" and increases with "2"; showSeniorExecutive
                // later picks its own mode from the same name.
                presenter.requestSeniorExecutive(popItem, "3");
                break;
            case "高管增仓":
                presenter.requestSeniorExecutive(popItem, "2");
                break;
            case "龙虎席位":
                presenter.requestDragonTiger(popItem);
                break;
            case "私募新进&增持":
                presenter.requestPreIpo(popItem, 1);
                break;
            case "私募减持&退出":
                presenter.requestPreIpo(popItem, 3);
                break;
            case "公募变动":
                Map<String,String> urlParams = new HashMap<>();
                urlParams.put("stockCode", String.valueOf(popItem.getCode()).substring(3));
                urlParams.put("stockName", popItem.getTitle());
                urlParams.put("endDate", DateUtils.convertDateFormat(popItem.getExtra(), DateUtils.PATTERN_YMD, DateUtils.PATTERN_DATE));
                int uiMode = UiUtils.isNightTheme(context)? 1 : 0;
                WebViewActivity.startWebViewWithBackAndTheme(requireContext(), AppConstants.OFFERING_CHANGE_URL + UiUtils.buildQueryString(urlParams), "1", "1", "", "1", uiMode);
                break;
        }
    }

    public int getFuQuanType() {
        return fuQuanType;
    }

    @Subscribe
    public void onEvent(NormStateUpdateEvent event) {
        // Re-derives the selections and refreshes the three unlock overlays when the indicator
        // state changes. This subscriber has no thread mode, so it runs on the poster's thread.
        refreshAll();
        refreshUnlockAll();
    }

    /**
     * Ignored for securities without indicator support. The new mode is read from the preference,
     * the selections and labels are rebuilt for it, and the presenter's kline data is cleared. A
     * full request follows if no norm infos are loaded; otherwise the kline is refreshed.
     */
    @Subscribe
    public void onEvent(FuQuanChangeEvent event) {
        if (!supportsNorm) {
            return;
        }
        // Reads the mode that switchFuQuan saved just before posting this event.
        fuQuanType = PreferenceUtils.getInt(context, "fuquan", 95);
        if (LoginManager.getInstance().isLoggedIn()) {
            selectedNorms = IndicatorUtils.getMainIndicators(klineType, supportsNorm, fuQuanType, "Main_MA");
            viceNorm1Code = IndicatorUtils.getNewIndicatorSetting(context, klineType, supportsNorm, 1, fuQuanType, "Vice_MACD");
            viceNorm2Code = IndicatorUtils.getNewIndicatorSetting(context, klineType, supportsNorm, 2, fuQuanType, "Vice_VOLUME");
        } else {
            selectedNorms = new ArrayList<>();
            selectedNorms.add("Main_MA");
            viceNorm1Code = "Vice_MACD";
            viceNorm2Code = "Vice_VOLUME";
        }
        refreshNormLabel(AppConstants.MAIN_CHART_POS);
        refreshNormLabel(AppConstants.VICE1_POS);
        refreshNormLabel(AppConstants.VICE2_POS);
        updateFuQuanText();
        presenter.clearKLineData();
        if (getNormList().isEmpty()) {
            requestIndicatorData();
        } else {
            presenter.refreshKLine();
        }
    }

    @Subscribe
    public void subscribeFundLv1Info(FundEvent event) {
        FundsInfo fundsInfo = event.fundsInfo;
        // Pushes for other securities are dropped. Level-1 fund data is forwarded only for kline
        // type 90 with indicator support.
        if (fundsInfo.nSecurityID != stockCode) {
            return;
        }
        if (klineType == 90 && supportsNorm) {
            if (presenter != null) presenter.showFundsInfo(fundsInfo);
        }
    }

    @Subscribe
    public void getTapeInfo(FundLv2Event event) {
        FundsLv2Info fundsInfo = event.fundsLv2Info;
        // Same filtering as the level-1 handler, applied to level-2 fund data.
        if (fundsInfo.nSecurityID != stockCode) {
            return;
        }
        if (klineType == 90 && supportsNorm) {
            if (presenter != null) presenter.showFundsLv2Info(fundsInfo);
        }
    }

    @Subscribe
    public void getTapeInfo(SnapShotEvent event) {
        // The block and market ids differ from stockCode, so their price-change ratios are cached
        // before the stock filter below would drop them.
        if (event.mSnapShot.mSecurityID == blockSecurityId || event.mSnapShot.mSecurityID == marketSecurityId) {
            FundsCache.getInstance().putValue(event.mSnapShot.mSecurityID + "", event.mSnapShot.mPxChgRatio);
        }
        SnapShotInfo snapShot = event.mSnapShot;
        if (snapShot.mSecurityID != stockCode) {
            return;
        }
        presenter.updateSnapshot(snapShot);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NormVIPStateUpdateEvent event) {
        // A VIP state change can change which indicators are available, so the selections and
        // overlays are rebuilt on the main thread.
        refreshAll();
    }

    /** 指标今日剩余次数不足时的提示弹窗 */
    UpdatePromptDialog unlockDialog;

    /**
     * Both ids stay 0 until showCiZhiBiao sets them.
     */
    private int blockSecurityId, marketSecurityId;

    /**
     * Each security is unsubscribed before it is subscribed again, so a repeated readiness event
     * does not add another subscription. The block and market ids are resubscribed only once
     * blockSecurityId is known. The ready flag is set even if the views are not prepared yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOasisStateChange(ReadyCompleteEvent event) { // 数据服务就绪后重新订阅并请求数据
        DataClient.getInstance().unsubscribeOne(blockSecurityId, 100);
        DataClient.getInstance().unsubscribeOne(marketSecurityId, 100);
        DataClient.getInstance().unsubscribeOne(stockCode, 100);
        DataClient.getInstance().subscribeOne(stockCode, 100);
        if (blockSecurityId != 0) {
            DataClient.getInstance().subscribeOne(blockSecurityId, 100);
            DataClient.getInstance().subscribeOne(marketSecurityId, 100);
        }
        isOasisReady = true;
        if (!isViewPrepared) {
            return;
        }
        requestIndicatorData();
    }

    /**
     * Stores the block and market ids and subscribes to both; onPause and onOasisStateChange
     * release and renew these subscriptions.
     */
    @Override
    public void showCiZhiBiao(CIZhiBiao ciZhiBiao) {
        if (ciZhiBiao != null) {
            this.blockSecurityId = ciZhiBiao.blockId;
            this.marketSecurityId = ciZhiBiao.marketId;
            DataClient.getInstance().subscribeOne(blockSecurityId, 100);
            DataClient.getInstance().subscribeOne(marketSecurityId, 100);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void otherKLineRefresh(OtherKLineRefreshEvent event) {
        // Kline types 91 to 94 reload both lower codes from their saved settings. The charts are
        // not redrawn here.
        if (this.klineType == 91 || this.klineType == 92
                || this.klineType == 93 || this.klineType == 94) {
            viceNorm1Code = IndicatorUtils.getNewIndicatorSetting(context, klineType, supportsNorm, 1, fuQuanType, "Vice_MACD");
            viceNorm2Code = IndicatorUtils.getNewIndicatorSetting(context, klineType, supportsNorm, 2, fuQuanType, "Vice_VOLUME");
        }
    }
}
