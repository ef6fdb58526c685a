/*
 * Drives one stock's intraday chart screen: three stacked chart panels (main, vice and third), a
 * five-level quote view, a trade-detail list, a four-bar fund chart and the unlock overlays for
 * paid indicators. The lifecycle methods subscribe the current stockCode through DataClient, and
 * EventBus events for that stock arrive on the main thread. Minute K-lines go to the presenter
 * together with the latest snapshot, and the presenter answers through the show* callbacks, which
 * post onto the UI thread before filling the chart adapters. Each panel's indicator key is read
 * from and saved through IndicatorUtils. Popup choices re-run the matching refresh method.
 * Remaining-unlock counts returned by NormListManager decide whether a tap on an overlay opens the
 * prompt dialog or loads the indicator's records.
 */
package com.norvaza.finance.market.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.zalvoro.chart.bean.NormInfo;
import com.quarator.chartlib.adapter.CombinedChartAdapter;
import com.quarator.chartlib.data.BaseData;
import com.quarator.chartlib.data.ChartViewport;
import com.quarator.chartlib.draw.AxisRenderer;
import com.quarator.chartlib.draw.AxisRenderer2;
import com.jakewharton.rxbinding.view.RxView;
import com.market.data.bean.BaseInfo;
import com.market.data.bean.norm.BasicNormInfo;
import com.market.data.bean.norm.MinuteFundInfo;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.DebouncedAction;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.eventmodel.NormUnLockEvent;
import com.norvaza.finance.bean.eventmodel.RefreshFSYYEvent;
import com.norvaza.finance.bean.response.NormRecordInfo;
import com.norvaza.finance.bean.response.UserRecordInfo;
import com.norvaza.finance.dialog.SelectionCallback;
import com.norvaza.finance.dialog.SpecialIndicatorPopup;
import com.norvaza.finance.dialog.StockUpdateSuccessDialog;
import com.norvaza.finance.dialog.UpdatePromptDialog;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.market.bean.TradeDetail;
import com.norvaza.finance.market.presenter.ChartDataPresenter;
import com.norvaza.finance.market.view.FiveLevelView;
import com.norvaza.finance.market.view.TradeDetailsView;
import com.norvaza.finance.ui.market.NormListManager;
import com.norvaza.finance.ui.market.activity.MarketStockLandActivity;
import com.norvaza.finance.ui.market.activity.StockDetailActivity;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.finance.utils.StockUtils;
import com.norvaza.kconfig.ChartType;
import com.norvaza.finance.widget.ColoredBarChartView;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.security.DataClient;
import com.norvaza.security.bean.vo.FiveQuoteInfo;
import com.norvaza.security.bean.vo.SnapShotInfo;
import com.norvaza.security.event.MinKLineEvent;
import com.norvaza.security.event.QuoteEntityEvent;
import com.norvaza.security.event.ReadyCompleteEvent;
import com.norvaza.security.event.SnapShotEvent;
import com.norvaza.security.event.TradeRecordEvent;

import app.mvp.contract.ChartContract;
import app.prefs.PreferenceUtil;
import market.signal.MarketSignalBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the ChartContract.ChartView for a ChartDataPresenter, using the three adapters and data
 * layouts set up by BaseChartFragment.
 */
public class MinuteFragment extends BaseChartFragment<ChartContract.ChartPresenter> implements ChartContract.ChartView {


    /**
     * The view fields below are bound in initView and stay null until then.
     */
    LinearLayout fiveTradeLayout;
    FiveLevelView fiveLevelView;
    TradeDetailsView tradeDetailsView;
    LinearLayout llUnlock;
    LinearLayout llUnlock2;
    TextView tvUnlock;
    TextView tvUnlock2;
    ColoredBarChartView barChart;
    ImageView ivLandscape;
    LinearLayout llUnlockMain;
    TextView tvUnlockMain;
    ConstraintLayout clSecond;
    ConstraintLayout clThird;
    /**
     * These four labels show fund values for the second panel, and only while that panel shows
     * Vice_ZLKP.
     */
    TextView mainForceBuyValue;
    TextView mainForceSellValue;
    TextView retailBuyValue;
    TextView retailSellValue;

    /**
     * The third-panel copies of the fund labels, filled from the same MinuteFundInfo entry when
     * the third panel shows Vice_ZLKP.
     */
    TextView mainForceBuyValue2;
    TextView mainForceSellValue2;
    TextView retailBuyValue2;
    TextView retailSellValue2;
    /**
     * Created in onViewCreated; shown when a panel's remaining count is zero or less, or when
     * loading indicator records fails.
     */
    private UpdatePromptDialog unlockDialog;
    /**
     * Remaining unlock count for the vice overlay, llUnlock. It starts at 0, so a tap before any
     * NormListManager callback opens the dialog. Both updateUnlockVice and refreshUnlockFsyy write
     * it, so whichever callback arrives last wins.
     */
    private int surplusCount1;
    /**
     * Remaining unlock count for the third-panel overlay, llUnlock2, written only by
     * updateUnlockVice2's callback.
     */
    private int surplusCount2;

    /**
     * Indicator key of the main panel. initMainNorm and refreshNormSettings replace this default
     * from saved settings.
     */
    private String mainNormName = "Main_MAL";
    private String viceNormName = "Vice_VOLUME";
    private String viceMacdName = "Vice_MACD";
    /**
     * Set back to true on every stock change, so the first snapshot for the new stock can seed the
     * trade-detail previous close.
     */
    private boolean firstTapeFlag = true;
    /**
     * Trade records accumulated for the current stock. MarketSignalBuilder appends to this list,
     * and setStockInfo empties it.
     */
    private final List<TradeDetail> tradeDetails = new ArrayList<>();

    private boolean landscapeFlag;
    /**
     * Last list given to showMinuteList. updateForceValues reads its final element as a
     * MinuteFundInfo.
     */
    private List<BaseInfo> minuteInfoList;
    /**
     * Index into chartDataLists of the series for the current main indicator. It is recomputed
     * from mainNormName in onResume and refreshNormSettings.
     */
    private int selectedChartIndex;
    /**
     * One series list per main-indicator choice, as delivered by showMainChart. It is kept so that
     * a later main-indicator switch can redraw without new data.
     */
    private List<List<BaseData>> chartDataLists;
    /**
     * Remaining unlock count for the main-panel overlay, llUnlockMain, set by
     * refreshUnlockMainState.
     */
    private int surplusCount3;
    /**
     * Series keyed by indicator name for the vice and third panels. refreshViceNorm and
     * refreshMacdData use it as a cache before asking the presenter to load.
     */
    Map<String, List<BaseData>> chartDataMap ;
    /**
     * Latest snapshot for the current stock, handed to the presenter with every minute K-line. It
     * stays null until the first SnapShotEvent arrives.
     */
    private SnapShotInfo snapShot;
    /**
     * Previous close taken from the minute K-line event. It serves as the main chart's reference
     * value and the five-level baseline, and is 0 before the first event.
     */
    private float preClosePrice;
    public SpecialIndicatorPopup normPopup;
    /**
     * Session high and low from the latest snapshot, applied as the main chart's upper and lower
     * limits on the next applyMainChartData.
     */
    private float highPrice, lowPrice;
    private StockUpdateSuccessDialog normPopupHelper;

    /**
     * Builds the presenter with this view. The presenter field itself is assigned only through
     * setPresenter.
     */
    public MinuteFragment() {
        new ChartDataPresenter(this);
    }

    /**
     * Packs the stock code, stock name and the isShowYY flag into the argument bundle under these
     * keys.
     */
    public static MinuteFragment newInstance(int stockCode, String stockName, boolean showYY) {
        MinuteFragment fragment = new MinuteFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("stockCode", stockCode);
        bundle.putString("stockName", stockName);
        bundle.putBoolean("isShowYY", showYY);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only the last entry of the list is drawn, cast to MinuteFundInfo. The drawing is posted to
     * the UI thread, while an empty list clears the bar chart on the calling thread.
     */
    @Override
    public void showBarChart(List<BaseInfo> minuteInfoList) {
        if (!minuteInfoList.isEmpty()) {
            Activity activity = getActivity();
            if (activity == null) return;
            activity.runOnUiThread((Runnable) () -> updateBarChart((MinuteFundInfo)minuteInfoList.get(minuteInfoList.size()-1)));
        }else {
            if (barChart != null) {
                barChart.clearData();
            }
        }
    }

    /**
     * Stores the lists for refreshChartData, then sets the main chart's reference to the previous
     * close and its custom extremes to the snapshot high and low. It shows the list at
     * selectedChartIndex; with three lists and an index of 1, the second list is drawn.
     */
    private void applyMainChartData(List<List<BaseData>> chartDataLists) {
        this.chartDataLists = chartDataLists;
        firstAdapter.getChartData().referenceValue = preClosePrice;
        firstAdapter.getChartData().useCustomExtremes = true;
        firstAdapter.getChartData().referenceValue = preClosePrice;
        firstAdapter.getChartData().upperLimit = highPrice;
        firstAdapter.getChartData().lowerLimit = lowPrice;
        firstAdapter.getChartData().setDataSetFilter(false, 0);
        setChartData(firstAdapter, chartDataLists.get(selectedChartIndex));
        updateNormTitle(AppConstants.CHART_MAIN);
    }

    /**
     * Main panel gets 5 left and 5 right ticks, the other two get 2 and 2. The trailing 0, 1 or 2
     * is the index that applyChartStyleWithTicks uses to give only the main panel its price-axis
     * styling.
     */
    @Override
    protected void initAdapters() {
        super.initAdapters();
        applyChartStyleWithTicks(firstAdapter, 5, 5, 0);
        applyChartStyleWithTicks(secondAdapter, 2, 2, 1);
        applyChartStyleWithTicks(thirdAdapter, 2, 2, 2);
        setupChartStyle(firstAdapter);
        setupChartStyle(secondAdapter);
        setupChartStyle(thirdAdapter);
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    /**
     * Returns an empty list while there is no presenter, which is the case after onDestroyView
     * clears it.
     */
    @Override
    protected List<BasicNormInfo> getNormList() {
        if (presenter == null) {
            return new ArrayList<>();
        }
        return presenter.getNormInfos();
    }

    @Override
    protected int getMarketType() {
        return 300;
    }

    /**
     * The result becomes landscapeFlag in onViewCreated, which is then passed to every indicator
     * popup. A subclass can override it.
     */
    protected boolean shouldShowLandscape() {
        return false;
    }

    /**
     * When supportsNorm is set, the host is taken as a MarketStockDetailActivity. Otherwise, the
     * stock list is added only when the host is a StockDetailActivity. The activity always opens
     * at position 0 with request code 100.
     */
    public void openLandscape() {
        Intent intent = new Intent(context, MarketStockLandActivity.class);
        if (supportsNorm) {
            MarketStockDetailActivity activity = (MarketStockDetailActivity) getActivity();
            if (activity != null) {
                intent.putExtra("stockList", activity.getStockList());
            }
        } else {
            FragmentActivity activity = getActivity();
            if(activity instanceof StockDetailActivity){
                intent.putExtra("stockList", ((StockDetailActivity)activity).getStockList());
            }
        }
        intent.putExtra("stockCode", stockCode);
        intent.putExtra("stockName", stockName);
        intent.putExtra("position", 0);
        startActivityForResult(intent, 100);
    }

    /**
     * After binding, it refreshes the indicator values at one less than the chart data's
     * getMinCount(), so a count of 242 gives index 241, and then resets the title.
     */
    private void applyViceChartData(List<BaseData> baseInfoList) {
        setChartData(secondAdapter, baseInfoList);
        updateNormData(secondAdapter.getChartData().getMinCount() - 1);
        updateNormTitle(AppConstants.CHART_VICE);
    }

    private void applyMacdChartData(List<BaseData> baseInfoList) {
        setChartData(thirdAdapter, baseInfoList);
        updateNormData(thirdAdapter.getChartData().getMinCount() - 1);
        updateNormTitle(AppConstants.CHART_THIRD);
        // The loading view is hidden only once the third panel has been filled.
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Lets NormListManager update the main overlay and firstNormView. Only a successful callback
     * updates surplusCount3; a failure keeps the previous count.
     */
    private void refreshUnlockMainState(String mainNormName) {
        NormListManager.getInstance().updateNormView(context, mainNormName, stockCode, llUnlockMain, tvUnlockMain, firstNormView, false, new NormListManager.NormUsageCallback() {
            @Override
            public void onSuccess(@NonNull UserRecordInfo userRecordInfo) {
                surplusCount3 = userRecordInfo.getTodaySurplusCount();
            }
            @Override
            public void onFailure(@NonNull String message, int errorCode) {
            }
        });
    }

    /**
     * Binds the three unlock overlays each time the fragment starts. throttleFirst passes the
     * first tap and drops further taps for one second.
     */
    @Override
    public void onStart() {
        super.onStart();
        RxView.clicks(llUnlockMain).throttleFirst(1, TimeUnit.SECONDS).subscribe(new DebouncedAction() {
            @Override
            public void onDebouncedCall(Object arg) {
                // With no unlocks left, the tap only shows the dialog. Otherwise the indicator's
                // NormInfo is looked up, and when no NormInfo is found the tap does nothing.
                if (surplusCount3 <= 0) {
                    unlockDialog.show();
                } else {
                    NormInfo normInfo = IndicatorUtils.findNormInfo(mainNormName);
                    if (normInfo != null) {
                        NormListManager.getInstance().loadNormRecords(stockCode, normInfo.getId(), new NormListManager.NormRecordCallback() {
                            @Override
                            public void onSuccess(@NonNull List<NormRecordInfo> normRecordInfoList) {
                                // On success the overlay is hidden, the main indicator view is
                                // shown and a NormUnLockEvent is posted for other subscribers.
                                llUnlockMain.setVisibility(View.GONE);
                                firstNormView.setVisibility(View.VISIBLE);
                                EventBusUtils.post(new NormUnLockEvent());
                            }

                            @Override
                            public void onFailure(@NonNull String message, int errorCode) {
                                ToastUtils.showCentered(context, message);
                                unlockDialog.show();
                            }
                        });
                    }
                }
            }
        });
        RxView.clicks(llUnlock).throttleFirst(1, TimeUnit.SECONDS).subscribe(new DebouncedAction() {
            @Override
            public void onDebouncedCall(Object arg) {
                if (surplusCount1 <= 0) {
                    unlockDialog.show();
                } else {
                    // A Vice_ZLKP panel is unlocked through the Main_FSZJ records, the same
                    // mapping updateUnlockVice uses to fetch the count. This keeps the count and
                    // the unlock tied to one indicator.
                    NormInfo normInfo = IndicatorUtils.findNormInfo(viceNormName.equals("Vice_ZLKP") ? "Main_FSZJ" : viceNormName);
                    if (normInfo != null) {
                        NormListManager.getInstance().loadNormRecords(stockCode, normInfo.getId(), new NormListManager.NormRecordCallback() {
                            @Override
                            public void onSuccess(@NonNull List<NormRecordInfo> normRecordInfoList) {
                                // Only the overlay is hidden here; no event is posted, unlike the
                                // main panel.
                                llUnlock.setVisibility(View.GONE);
                            }

                            @Override
                            public void onFailure(@NonNull String message, int errorCode) {
                                ToastUtils.showCentered(context, message);
                                unlockDialog.show();
                            }
                        });
                    }
                }
            }
        });
        RxView.clicks(llUnlock2).throttleFirst(1, TimeUnit.SECONDS).subscribe(new DebouncedAction() {
            @Override
            public void onDebouncedCall(Object arg) {
                if (surplusCount2 <= 0) {
                    unlockDialog.show();
                } else {
                    NormInfo normInfo = IndicatorUtils.findNormInfo(viceMacdName.equals("Vice_ZLKP") ? "Main_FSZJ" : viceMacdName);
                    if (normInfo != null) {
                        NormListManager.getInstance().loadNormRecords(stockCode, normInfo.getId(), new NormListManager.NormRecordCallback() {
                            @Override
                            public void onSuccess(@NonNull List<NormRecordInfo> normRecordInfoList) {
                                llUnlock2.setVisibility(View.GONE);
                            }

                            @Override
                            public void onFailure(@NonNull String message, int errorCode) {
                                ToastUtils.showCentered(context, message);
                                unlockDialog.show();
                            }
                        });
                    }
                }
            }
        });


    }

    /**
     * Main titles come from getIndicatorTitle. For the lower panels, Vice_FSYY and Vice_ZLKP get
     * fixed names from getNormDisplayName, while any other key gets
     * IndicatorUtils.getIndicatorLabel. For example, Vice_VOLUME goes to getIndicatorLabel and
     * Vice_ZLKP to the fixed name.
     */
    public void updateNormTitle(int position) {
        String title = "";
        View chartItem = null;
        if (position == AppConstants.CHART_MAIN) {
            title = IndicatorUtils.getIndicatorTitle(mainNormName);
            chartItem = firstDataLayout.getChildAt(0);
        } else if (position == AppConstants.CHART_VICE) {
            title = !(viceNormName.equals("Vice_FSYY")) ? (!viceNormName.equals("Vice_ZLKP") ?
                    IndicatorUtils.getIndicatorLabel(viceNormName) : getNormDisplayName(viceNormName)) : getNormDisplayName(viceNormName);
            chartItem = secondDataLayout.getChildAt(0);
        } else if (position == AppConstants.CHART_THIRD) {
            title = !(viceMacdName.equals("Vice_FSYY")) ? (!viceMacdName.equals("Vice_ZLKP") ?
                    IndicatorUtils.getIndicatorLabel(viceMacdName) : getNormDisplayName(viceMacdName)) : getNormDisplayName(viceMacdName);
            chartItem = thirdDataLayout.getChildAt(0);
        }
        // Nothing is set when the data layout has no first child yet, or when the position matches
        // none of the three panels.
        if (chartItem == null) return;
        TextView textView = chartItem.findViewById(R.id.tv_norm_name);
        textView.setVisibility(View.VISIBLE);
        textView.setText(title);
        textView.requestLayout();
    }

    /**
     * Returns the empty string for any key other than the two handled here.
     */
    private String getNormDisplayName(String value) {
        if (value.equals("Vice_FSYY")) {
            return "主力起爆";
        }
        if (value.equals("Vice_ZLKP")) {
            return "主力控盘";
        }
        return "";
    }

    /**
     * Does nothing when the code is unchanged. The old code is unsubscribed before
     * super.setStockInfo replaces this.stockCode, because the unsubscribe reads that field. The
     * new code is subscribed only while the fragment is visible to the user.
     */
    @Override
    public void setStockInfo(int stockCode, String stockName) {
        if (this.stockCode == stockCode) return;
        if (chartDataLists != null) {
            chartDataLists.clear();
        }
        resetCharts();
        tradeDetails.clear();
        firstTapeFlag = true;
        DataClient.getInstance().unsubscribeOne(this.stockCode, 120, 110, 130);
        super.setStockInfo(stockCode, stockName);
        if(isUserVisible){
            DataClient.getInstance().subscribeOne(stockCode, 120, 110, 130);
        }
    }

    /**
     * Three outcomes. A logged-in user gets the overlay text and surplusCount1 from
     * NormListManager. A logged-out user sees a fixed prompt when the key has a NormInfo, and a
     * hidden overlay otherwise. Without supportsNorm the overlay is always hidden.
     */
    private void updateUnlockVice(String normValue) {
        if (supportsNorm) {
            if (LoginManager.getInstance().isLoggedIn()) {
                // Vice_ZLKP is looked up as Main_FSZJ here, matching the tap handler on llUnlock.
                NormListManager.getInstance().updateNormView(context, normValue.equals("Vice_ZLKP") ? "Main_FSZJ" : normValue, stockCode, llUnlock, tvUnlock, firstNormView, false, new NormListManager.NormUsageCallback() {
                    @Override
                    public void onSuccess(@NonNull UserRecordInfo userRecordInfo) {
                        surplusCount1 = userRecordInfo.getTodaySurplusCount();
                    }
                    @Override
                    public void onFailure(@NonNull String message, int errorCode) {
                    }
                });
            } else {
                if (IndicatorUtils.hasNormInfo(normValue)) {
                    if (tvUnlock != null) {
                        llUnlock.setVisibility(View.VISIBLE);
                        // While logged out, the fixed prompt is shown but surplusCount1 is not
                        // changed, so a tap still follows the last stored count.
                        tvUnlock.setText("剩余5次解锁");
                    }
                } else {
                    if (tvUnlock != null) {
                        llUnlock.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            if (tvUnlock != null) {
                llUnlock.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same decision as updateUnlockVice, but for the third panel's overlay and surplusCount2.
     */
    private  void updateUnlockVice2(String normValue) {
        if (supportsNorm) {
            if (LoginManager.getInstance().isLoggedIn()) {
                NormListManager.getInstance().updateNormView(context, normValue.equals("Vice_ZLKP") ? "Main_FSZJ" : normValue, stockCode, llUnlock2, tvUnlock2, firstNormView, false, new NormListManager.NormUsageCallback() {
                    @Override
                    public void onSuccess(@NonNull UserRecordInfo userRecordInfo) {
                        surplusCount2 = userRecordInfo.getTodaySurplusCount();
                    }

                    @Override
                    public void onFailure(@NonNull String message, int errorCode) {
                    }
                });
            } else {
                if (IndicatorUtils.hasNormInfo(normValue)) {
                    if (tvUnlock2 != null) {
                        llUnlock2.setVisibility(View.VISIBLE);
                        tvUnlock2.setText("剩余5次解锁");
                    }
                } else {
                    if (tvUnlock2 != null) {
                        llUnlock2.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            if (tvUnlock2 != null) {
                llUnlock2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Uses the same llUnlock overlay and surplusCount1 as the vice panel, but always for the
     * Vice_FSYY key. It requires both supportsNorm and showYY, and any other state hides the
     * overlay.
     */
    private void refreshUnlockFsyy() {
        if (supportsNorm && showYY) {
            if (LoginManager.getInstance().isLoggedIn()) {
                NormListManager.getInstance().updateNormView(context, "Vice_FSYY", stockCode, llUnlock, tvUnlock, firstNormView, false, new NormListManager.NormUsageCallback() {
                    @Override
                    public void onSuccess(@NonNull UserRecordInfo userRecordInfo) {
                        surplusCount1 = userRecordInfo.getTodaySurplusCount();
                    }
                    @Override
                    public void onFailure(@NonNull String message, int errorCode) {
                    }
                });
            } else if (tvUnlock != null) {
                llUnlock.setVisibility(View.VISIBLE);
                tvUnlock.setText("剩余5次解锁");
            }
        } else if (tvUnlock != null) {
            llUnlock.setVisibility(View.GONE);
        }
    }


    /**
     * Opens the indicator picker anchored at the bottom of ivLandscape. viewIndex is the panel
     * constant passed by initMainNorm, initViceNorm or initMacdNorm and is compared with 1, 2 and
     * 3 below.
     */
    private void showNormPopup(String currentChoice, int viewIndex) {
        normPopup = new SpecialIndicatorPopup(context, klineType, supportsNorm, landscapeFlag)
                .setChartType(viewIndex)
                .refreshNormLayout()
                .selectIndicator(currentChoice);

        normPopup.showAtLocation(ivLandscape, Gravity.BOTTOM, 0, 0);

        normPopup.setSelectListener(new SelectionCallback() {
            @Override
            public void onItemSelected(String itemValue) {
                if (viewIndex == 1) {
                    // A main choice is saved and applied through refreshNormSettings. Choosing
                    // Main_FSZJ also saves Vice_ZLKP for panel 2 (viewIndex + 1) and refreshes
                    // that panel, so the two are shown together.
                    mainNormName = itemValue;
                    if (context != null) {
                        IndicatorUtils.saveNormChoice(klineType, supportsNorm, itemValue);
                    }
                    refreshNormSettings();
                    if (itemValue.equals("Main_FSZJ")) {
                        saveNormChoice(viewIndex + 1, "Vice_ZLKP" );
                        refreshViceNorm();
                    }
                } else if (viewIndex == 2) {
                    // The vice choice also records whether Vice_FSYY is selected, in showYY and in
                    // the SHOW_FSYY preference, before saving, refreshing and posting
                    // RefreshFSYYEvent.
                    if (itemValue.equals("Vice_FSYY")) {
                        showYY = true;
                        PreferenceUtil.putBoolean(context, "SHOW_FSYY", true);
                    } else {
                        showYY = false;
                        PreferenceUtil.putBoolean(context, "SHOW_FSYY", false);
                    }
                    saveNormChoice(viewIndex, itemValue);
                    refreshViceNorm();
                    EventBusUtils.post(new RefreshFSYYEvent());
                } else if (viewIndex == 3) {
                    // A third-panel choice is saved and then shown through refreshMacdData.
                    saveNormChoice(viewIndex, itemValue);
                    refreshMacdData();
                }
            }

            // Multi-selection is not handled by this fragment.
            @Override
            public void onItemsSelected(List<String> indicators) {
            }
        });
    }


    /**
     * This re-reads the saved vice choice, defaulting to Vice_VOLUME. chartDataMap may still be
     * null before showChartDataMap runs. Cached data is shown at once; otherwise the
     * presenter is asked to load the missing series.
     */
    public void refreshViceNorm() {
        viceNormName = IndicatorUtils.getViceIndicator(klineType, supportsNorm, AppConstants.CHART_VICE, "Vice_VOLUME");
        presenter.setViceNorm(viceNormName);
        updateUnlockVice(viceNormName);
        if (viceNormName.equals("Vice_ZLKP")) {
            clSecond.setVisibility(View.VISIBLE);
        } else {
            clSecond.setVisibility(View.GONE);
        }

        if (chartDataMap == null || chartDataMap.get(viceNormName) == null) {
            showViceChart(null);
            presenter.loadViceData(viceNormName);
        } else {
            showViceChart(chartDataMap.get(viceNormName));
            updateForceValues();
        }
    }

    /**
     * Mirrors refreshViceNorm for the third panel: it reads the saved key (default Vice_MACD),
     * updates the presenter and overlay, toggles clThird, then uses the cached series or clears
     * the panel and asks the presenter to load it.
     */
    private void refreshMacdData() {
        viceMacdName = IndicatorUtils.getViceIndicator(klineType, supportsNorm, AppConstants.CHART_THIRD, "Vice_MACD");
        presenter.setThirdNorm(viceMacdName);
        updateUnlockVice2(viceMacdName);
        if (viceMacdName.equals("Vice_ZLKP")) {
            clThird.setVisibility(View.VISIBLE);
        } else {
            clThird.setVisibility(View.GONE);
        }
        if (chartDataMap == null || chartDataMap.get(viceMacdName) == null) {
            showMacdChart(null);
            presenter.loadThirdData(viceMacdName);
        } else {
            showMacdChart(chartDataMap.get(viceMacdName));
            updateForceValues();
        }
    }

    /**
     * Returns before any main data has arrived. Otherwise it rebinds the main chart to the series
     * at selectedChartIndex and keeps the reference and limits last set by applyMainChartData.
     */
    private  void refreshChartData() {
        if (chartDataLists == null || chartDataLists.size() == 0) {
            return;
        }
        List<BaseData> baseInfoList = chartDataLists.get(selectedChartIndex);
        firstAdapter.getChartData().setDataSets(toChartArray(baseInfoList));
        firstAdapter.notifyDataChanged();
        updateNormData(firstAdapter.getChartData().getMinCount() - 1);
        updateNormTitle(AppConstants.CHART_MAIN);
    }



    /**
     * Stores the list and refreshes the fund labels. The bar chart is updated separately, through
     * showBarChart.
     */
    @Override
    public void showMinuteList(List<BaseInfo> minuteInfoList) {
        this.minuteInfoList = minuteInfoList;
        updateForceValues();
    }

    /**
     * Each panel's labels are filled only while that panel shows Vice_ZLKP and the list is not
     * empty. The last entry's B21 to B24 go to the four labels through
     * NumberFormatter.formatTwoDecimalUnit on the UI thread.
     */
    private void updateForceValues() {
        // 分时资金流向（第二个面板）
        if(this.viceNormName.equals("Vice_ZLKP") && !minuteInfoList.isEmpty()){
            Activity outerAcvity = getActivity();
            if(outerAcvity != null){
                outerAcvity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The list is read when the runnable runs, so it uses whatever
                        // minuteInfoList holds at that moment.
                        MinuteFundInfo data = (MinuteFundInfo)minuteInfoList.get(minuteInfoList.size()-1);
                        mainForceBuyValue.setText(NumberFormatter.formatTwoDecimalUnit(data.B21));
                        mainForceSellValue.setText(NumberFormatter.formatTwoDecimalUnit(data.B22));
                        retailBuyValue.setText(NumberFormatter.formatTwoDecimalUnit(data.B23));
                        retailSellValue.setText(NumberFormatter.formatTwoDecimalUnit(data.B24));
                    }
                });
            }
        }
        // 分时资金流向（第三个面板）
        if(this.viceMacdName.equals("Vice_ZLKP") && !minuteInfoList.isEmpty()){
            Activity activity = getActivity();
            if(activity != null){
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MinuteFundInfo data2 = (MinuteFundInfo)minuteInfoList.get(minuteInfoList.size()-1);
                        mainForceBuyValue2.setText(NumberFormatter.formatTwoDecimalUnit(data2.B21));
                        mainForceSellValue2.setText(NumberFormatter.formatTwoDecimalUnit(data2.B22));
                        retailBuyValue2.setText(NumberFormatter.formatTwoDecimalUnit(data2.B23));
                        retailSellValue2.setText(NumberFormatter.formatTwoDecimalUnit(data2.B24));
                    }
                });
            }

        }
    }

    /**
     * The presenter is rebuilt before super.onViewCreated when onDestroyView has cleared it,
     * because the init*Norm calls below use it. klineType is fixed at 300 before those calls,
     * because they read the saved choices for that K-line type.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (presenter == null) {
            new ChartDataPresenter(this);
        }
        super.onViewCreated(view, savedInstanceState);
        ivLandscape.setOnClickListener(v -> {
            onLandscapeClicked(v);
        });
        landscapeFlag = shouldShowLandscape();
        unlockDialog = new UpdatePromptDialog(context);
        normPopupHelper = new StockUpdateSuccessDialog(context);
        klineType = 300;
        // Without supportsNorm, the five-level and trade-detail area is hidden.
        if (!supportsNorm) {
            fiveTradeLayout.setVisibility(View.GONE);
        }
        initMainNorm(AppConstants.CHART_MAIN);
        initViceNorm(AppConstants.CHART_VICE);
        initMacdNorm(AppConstants.CHART_THIRD);
    }

    /**
     * Resubscribes and redraws the main panel, shows the bar chart only for Main_FSZJ, recomputes
     * the series index and resets all three panel titles.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshAfterResume();
        if(Objects.equals(mainNormName, "Main_FSZJ")){
            barChart.setVisibility(View.VISIBLE);
        }else {
            barChart.setVisibility(View.GONE);
        }
        selectedChartIndex = IndicatorUtils.indexInIndicatorList(mainNormName, klineType, supportsNorm, true, 300);
        updateNormTitle(AppConstants.CHART_MAIN);
        updateNormTitle(AppConstants.CHART_VICE);
        updateNormTitle(AppConstants.CHART_THIRD);
    }

    // false 时刷新并订阅行情，true 时取消订阅
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshAfterResume();
        } else {
            unsubscribeQuotes();
        }
    }

    /**
     * Uses the same three codes as every subscribeOne call in this class; the two lists must stay
     * identical for the unsubscribe to match.
     */
    public void unsubscribeQuotes() {
        DataClient.getInstance().unsubscribeOne(stockCode, 120, 110, 130);
    }

    /**
     * Saves the chart type as the main indicator and shows it.
     */
    public void selectChartType(ChartType type) {
        if (context != null) {
            // The ChartType is turned into an indicator key before saving. Saving is skipped
            // without a context, but the refresh still runs.
            IndicatorUtils.saveNormChoice(klineType, supportsNorm, StockUtils.toIndicatorKey(type));
        }
        refreshNormSettings();
    }

    public void refreshChart() {
        refreshNormSettings();
    }

    /**
     * Reloads the main-panel settings before subscribing the current stock again.
     */
    public void refreshAfterResume() {
        refreshNormSettings();
        DataClient.getInstance().subscribeOne(stockCode, 120, 110, 130);
    }

    /**
     * Max, min and current visible counts are all set to 242, which gives each panel one fixed
     * window of points.
     */
    private void setupChartStyle(CombinedChartAdapter adapter) {
        ChartViewport chartViewport = adapter.getChartData();
        chartViewport.setMaxVisibleCount(242);
        chartViewport.setMinVisibleCount(242);
        chartViewport.setVisibleCount(242);
        chartViewport.setPadding(0.01f);
    }

    /**
     * Posts onto the UI thread. The data is dropped when the fragment has no activity.
     */
    @Override
    public void showMainChart(List<List<BaseData>> baseInfoListList) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread((Runnable) () -> applyMainChartData(baseInfoListList));
        }
    }

    /**
     * Builds four bars from B31 to B34, each with its own fixed color. Math.round rounds half up,
     * so 12.5 becomes 13 and -12.5 becomes -12.
     */
    private void updateBarChart(MinuteFundInfo minuteFundInfo) {
        List<ColoredBarChartView.BarItem> items = new ArrayList<>();

        items.add(new ColoredBarChartView.BarItem(Math.round(minuteFundInfo.B31), Color.parseColor("#E60B00")));
        items.add(new ColoredBarChartView.BarItem(Math.round(minuteFundInfo.B32), Color.parseColor("#008E00")));
        items.add(new ColoredBarChartView.BarItem(Math.round(minuteFundInfo.B33), Color.parseColor("#FF6305")));
        items.add(new ColoredBarChartView.BarItem(Math.round(minuteFundInfo.B34), Color.parseColor("#5CB300")));

        // 更新图表
        if(barChart != null){
            barChart.setData(items);
        }
    }

    /**
     * Reads the saved vice key (default Vice_VOLUME), tells the presenter, updates the overlay and
     * shows clSecond only for Vice_ZLKP. It then turns the panel title into a tappable picker.
     */
    private void initViceNorm(int viceType) {
        viceNormName = IndicatorUtils.getViceIndicator(klineType, supportsNorm, viceType, "Vice_VOLUME");
        presenter.setViceNorm(viceNormName);
        updateUnlockVice(viceNormName);
        if (viceNormName.equals("Vice_ZLKP")) {
            clSecond.setVisibility(View.VISIBLE);
        } else {
            clSecond.setVisibility(View.GONE);
        }
        View chartItem = secondDataLayout.getChildAt(0);
        if (chartItem == null) return;
        TextView textView = chartItem.findViewById(R.id.tv_norm_name);
        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.jiao);
        if (drawable != null) {
            // Top 3 and bottom height + 3 keep the icon's size and move it 3 pixels down relative
            // to the text.
            drawable.setBounds(0, 3, drawable.getMinimumWidth(), drawable.getMinimumHeight() + 3);
        }
        textView.setCompoundDrawables(null, null, drawable, null);
        textView.setTextColor(ContextCompat.getColor(context, R.color.color_333333_to_c9c9d1));
        textView.setVisibility(View.VISIBLE);
        textView.requestLayout();
        // The popup receives viceNormName as it is at tap time, so it reflects later changes.
        RxView.clicks(textView).subscribe(new DebouncedAction() {
            @Override
            public void onDebouncedCall(Object arg) {
                showNormPopup(viceNormName, viceType);
            }
        });
    }

    /**
     * Unlike the lower panels, this does not tell the presenter; the main series is chosen locally
     * through selectedChartIndex.
     */
    private void initMainNorm(int mainType) {
        mainNormName = IndicatorUtils.getMainIndicator(klineType, supportsNorm, "Main_MAL");
        View chartItem = firstDataLayout.getChildAt(0);
        if (chartItem == null) return;
        TextView textView = chartItem.findViewById(R.id.tv_norm_name);
        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.jiao);
        if (drawable != null) {
            drawable.setBounds(0, 3, drawable.getMinimumWidth(), drawable.getMinimumHeight() + 3);
        }
        textView.setCompoundDrawables(null, null, drawable, null);
        textView.setTextColor(ContextCompat.getColor(context, R.color.color_333333_to_c9c9d1));
        textView.setVisibility(View.VISIBLE);
        textView.requestLayout();
        RxView.clicks(textView).subscribe(new DebouncedAction() {
            @Override
            public void onDebouncedCall(Object arg) {
                showNormPopup(mainNormName, mainType);
            }
        });
    }

    /**
     * Same setup as initViceNorm, but for the third panel, with Vice_MACD as default and clThird
     * as the fund area.
     */
    private void initMacdNorm(int viceType2) {
        viceMacdName = IndicatorUtils.getViceIndicator(klineType, supportsNorm, viceType2, "Vice_MACD");
        presenter.setThirdNorm(viceMacdName);
        updateUnlockVice2(viceMacdName);
        if (viceMacdName.equals("Vice_ZLKP")) {
            clThird.setVisibility(View.VISIBLE);
        } else {
            clThird.setVisibility(View.GONE);
        }
        View chartItem = thirdDataLayout.getChildAt(0);
        if (chartItem == null) return;
        TextView textView = chartItem.findViewById(R.id.tv_norm_name);
        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.jiao);
        if (drawable != null) {
            drawable.setBounds(0, 3, drawable.getMinimumWidth(), drawable.getMinimumHeight() + 3);
        }
        textView.setCompoundDrawables(null, null, drawable, null);
        textView.setTextColor(ContextCompat.getColor(context, R.color.color_333333_to_c9c9d1));
        textView.setVisibility(View.VISIBLE);
        textView.requestLayout();
        RxView.clicks(textView).subscribe(new DebouncedAction() {
            @Override
            public void onDebouncedCall(Object arg) {
                showNormPopup(viceMacdName, viceType2);
            }
        });
    }

    private void onLandscapeClicked(View v) {
        openLandscape();
    }

    public void setChartFlag(boolean showYY) {
        this.showYY = showYY;
    }

    @Override
    protected void applyChartStyleWithTicks(CombinedChartAdapter adapter, int leftTicks, int rightTicks, int index) {
        super.applyChartStyleWithTicks(adapter, leftTicks, rightTicks, index);
        AxisRenderer2 axisRenderer2 = adapter.getGridRenderer();
        axisRenderer2.setLabels("09:30", "11:30/13:00", "15:00");
        axisRenderer2.setTextSize(36);
        axisRenderer2.setTextColor(ContextCompat.getColor(context, R.color.color_text_light));
        axisRenderer2.setLabelAlignment(AxisRenderer2.LabelAlignment.ON_LINE);
        if (index == 0) {
            AxisRenderer axisRenderer = adapter.getAxisRenderer();
            axisRenderer.setLabelAlign(AxisRenderer2.LabelAlign.BOTH_INSIDE);
            axisRenderer.setDecimalDigits(2);
            axisRenderer.setDashLineIndexes(1, 2, 3);
            axisRenderer.setHiddenLabelIndexes(1, 3);
            axisRenderer.setShowPercent(false);
            axisRenderer.setUpColor(ContextCompat.getColor(context, R.color.market_red));
            axisRenderer.setFlatColor(ContextCompat.getColor(context, R.color.color_text_light));
            axisRenderer.setDownColor(ContextCompat.getColor(context, R.color.market_green));
        } else {
            AxisRenderer axisRenderer = adapter.getAxisRenderer();
            axisRenderer.setTextColor(ContextCompat.getColor(context, R.color.color_text_light));
        }
    }

    /**
     * Turning showYY off restores the vice key stored under last_chart_type, and turning it on
     * saves Vice_FSYY. Both paths then refresh the vice panel.
     */
    public void switchChartType(boolean showYY, boolean init) {
        this.showYY = showYY;
        if (!showYY) {
            String lastChartType = PreferenceUtil.getStringOrNull(context, "last_chart_type");
            saveNormChoice(2, lastChartType);
            refreshViceNorm();
        } else {
            saveNormChoice(2, "Vice_FSYY");
            refreshViceNorm();
        }
    }

    /**
     * 重新加载数据
     */
    public void reloadData() {
        // 重新加载所有图表数据
        refreshNormSettings();
        // The two lower panels are refreshed after the main one, and the stock is resubscribed
        // last.
        refreshViceNorm();
        refreshMacdData();
        DataClient.getInstance().subscribeOne(stockCode, 120, 110, 130);
    }

    /**
     * type is the panel index (2 for vice, 3 for third). Nothing is saved without a context.
     */
    public void saveNormChoice(int type, String normType) {
        if (context != null) {
            IndicatorUtils.saveViceIndicator(klineType, supportsNorm, type, normType);
        }
    }

    /**
     * Ignores quotes for other stocks. Levels are drawn against preClosePrice, which stays 0 until
     * a minute K-line has arrived.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFiveLevelInfo(QuoteEntityEvent quoteEvent) {
        FiveQuoteInfo quoteInfo = quoteEvent.mQuoteInfo;
        if (quoteInfo.mSecurityID != stockCode) return;
        fiveLevelView.updateLevel(MarketSignalBuilder.convertFiveLevel(quoteInfo), preClosePrice);
    }

    /**
     * Only the first K-line's security ID is checked. The previous close is divided by 10000, so
     * 123400 becomes 12.34, and it is updated only while a presenter exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMinuteInfo(MinKLineEvent kLineEvent) {
        if (kLineEvent.mKline.get(0).mSecurityID != stockCode) return;
        if (presenter != null) {
            preClosePrice = kLineEvent.mKline.get(0).mPreClosePx / 10000f;
            // snapShot may still be null here when no SnapShotEvent has arrived for this stock.
            presenter.handleMinuteKLine(kLineEvent.mKline, supportsNorm, snapShot);
        }
    }

    /**
     * The snapshot kept here is passed into the next handleMinuteKLine. Only the first snapshot
     * for each stock sets the trade-detail previous close, because firstTapeFlag is set back to
     * true only in setStockInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTapeInfo(SnapShotEvent tapeEvent) {
        if (tapeEvent.mSnapShot.mSecurityID != stockCode) return;
        snapShot = tapeEvent.mSnapShot;
        // These limits are applied only by the next applyMainChartData, not immediately.
        highPrice = tapeEvent.mSnapShot.mHighPx;
        lowPrice = tapeEvent.mSnapShot.mLowPx;
        if (firstTapeFlag) {
            firstTapeFlag = false;
            tradeDetailsView.setPreClosePrice(tapeEvent.mSnapShot.mPreClosePx);
        }
    }

    /**
     * Empty batches are skipped before the first element is read. Other batches are appended to
     * tradeDetails and the whole accumulated list is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTradeDetailInfo(TradeRecordEvent recordEvent) {
        if (recordEvent.mTradeRecords.size() == 0) return;
        if (recordEvent.mTradeRecords.get(0).mSecurityID != stockCode) return;
        tradeDetailsView.setDatas(MarketSignalBuilder.appendTradeDetails(tradeDetails, recordEvent.mTradeRecords));
    }

    /**
     * On a ReadyCompleteEvent the current stock is unsubscribed and then subscribed again with the
     * same codes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOasisStateChange(ReadyCompleteEvent readyCompleteEvent) {
        DataClient.getInstance().unsubscribeOne(stockCode, 120, 110, 130);
        DataClient.getInstance().subscribeOne(stockCode, 120, 110, 130);
    }

    /**
     * Posts onto the UI thread. A null list is passed through unchanged, as refreshViceNorm does
     * to clear the panel.
     */
    @Override
    public void showViceChart(List<BaseData> baseInfoList) {
        Activity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread((Runnable) () -> applyViceChartData(baseInfoList));
    }

    /**
     * Keeps the map as the cache used by refreshViceNorm and refreshMacdData, then fills only
     * panels whose key is present. When both panels use the same key, both get that same list.
     */
    @Override
    public void showChartDataMap(Map<String, List<BaseData>> chartDataMap) {
        this.chartDataMap = chartDataMap;
        if(chartDataMap != null){
            if (chartDataMap.get(viceNormName)!= null) {
                showViceChart(chartDataMap.get(viceNormName));
            }
            if(chartDataMap.get(viceMacdName)!= null){
                showMacdChart(chartDataMap.get(viceMacdName));
            }
        }
    }

    @Override
    public void showMacdChart(List<BaseData> baseInfoList) {
        Activity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread((Runnable) () -> applyMacdChartData(baseInfoList));
    }

    @Override
    public void setPresenter(ChartContract.ChartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getViewContext() {
        return context;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_minute;
    }

    /**
     * Binds the fragment's own views after the base class binds its views.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        fiveTradeLayout = view.findViewById(R.id.ll_five_trade);
        fiveLevelView = view.findViewById(R.id.fiveLevel);
        tradeDetailsView = view.findViewById(R.id.tradeDetail);
        llUnlock = view.findViewById(R.id.ll_unlock);
        llUnlock2 = view.findViewById(R.id.ll_unlock2);
        tvUnlock = view.findViewById(R.id.tv_unlock);
        tvUnlock2 = view.findViewById(R.id.tv_unlock2);
        barChart = view.findViewById(R.id.barChart);
        ivLandscape = view.findViewById(R.id.iv_landscape_1);
        llUnlockMain = view.findViewById(R.id.ll_unlock_main);
        tvUnlockMain = view.findViewById(R.id.tv_unlock_main);
        clSecond = view.findViewById(R.id.cl_second);
        clThird = view.findViewById(R.id.cl_third);
        mainForceBuyValue = view.findViewById(R.id.tv_main_force_buy_value);
        mainForceSellValue = view.findViewById(R.id.tv_main_force_sell_value);
        retailBuyValue = view.findViewById(R.id.tv_retail_investors_buy_value);
        retailSellValue = view.findViewById(R.id.tv_retail_investors_sell_value);
        mainForceBuyValue2 = view.findViewById(R.id.tv_main_force_buy_value2);
        mainForceSellValue2 = view.findViewById(R.id.tv_main_force_sell_value2);
        retailBuyValue2 = view.findViewById(R.id.tv_retail_investors_buy_value2);
        retailSellValue2 = view.findViewById(R.id.tv_retail_investors_sell_value2);
    }

    /**
     * Without a login token, the main panel is forced to Main_MAL whatever was saved. The unlock
     * state, series index, chart and bar-chart visibility then follow the chosen key.
     */
    public void refreshNormSettings() {
        if (!TextUtils.isEmpty(LoginManager.getInstance().getToken())) {
            mainNormName = IndicatorUtils.getMainIndicator(klineType, supportsNorm, "Main_MAL");
        } else {
            mainNormName = "Main_MAL";
        }
        refreshUnlockMainState(mainNormName);
        selectedChartIndex = IndicatorUtils.indexInIndicatorList(mainNormName, klineType, supportsNorm, true, 300);
        refreshChartData();
        if (barChart !=null) {
            if (TextUtils.equals(mainNormName, "Main_FSZJ")) {
                barChart.setVisibility(View.VISIBLE);
            } else {
                barChart.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Unsubscribes the current stock and drops the presenter, so getNormList returns an empty list
     * until onViewCreated builds a new presenter.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        DataClient.getInstance().unsubscribeOne(stockCode, 120, 110, 130);
        presenter = null;
    }




}
