/*
 * Drives a K-line screen with a main price chart and two lower indicator charts, each a
 * CombinedChartAdapter fed by a KLinePresenter built in the constructor. reloadWithKLineType is
 * the central entry point: it drops the stored indicator maps, picks indicator names, reads the
 * fuQuan mode from preferences and asks the presenter to load. The presenter answers through
 * showMainIndicators, showViceIndicators, showIndicators and updateIndicatorData, which store
 * mainDataMap and viceDataMap and redraw from them. Live data arrives as EventBus events
 * (snapshot, minute K-line, ready, fuQuan change), while DataClient K-line subscriptions follow
 * visibility and stock changes. The static fuQuanType is shared by every instance, including the
 * landscape subclass.
 */
package com.norvaza.finance.market.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.quarator.chartlib.adapter.CombinedChartAdapter;
import com.quarator.chartlib.data.BaseData;
import com.quarator.chartlib.data.ChartViewport;
import com.quarator.chartlib.data.LabelData;
import com.quarator.chartlib.draw.AxisRenderer2;
import com.jakewharton.rxbinding.view.RxView;
import com.market.data.bean.norm.BasicNormInfo;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.PreferenceUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.DebouncedAction;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.eventmodel.OtherKLineRefreshEvent;
import com.norvaza.finance.dialog.IndicatorPopup;
import com.norvaza.finance.dialog.NormPopupWindow;
import com.norvaza.finance.dialog.SelectionCallback;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.market.bean.FuQuanChangeEvent;
import com.norvaza.finance.market.presenter.KLinePresenter;
import com.norvaza.finance.ui.market.activity.MarketStockLandActivity;
import com.norvaza.finance.ui.market.activity.StockDetailActivity;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.finance.widget.chart.GestureImageView;
import com.norvaza.security.DataClient;
import com.norvaza.security.bean.Kline;
import com.norvaza.security.bean.vo.SnapShotInfo;
import com.norvaza.security.event.MinKLineEvent;
import com.norvaza.security.event.ReadyCompleteEvent;
import com.norvaza.security.event.SnapShotEvent;
import com.norvaza.security.utils.KlineUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.mvp.contract.KlineContract;

public class OtherKLineFragment extends BaseChartFragment<KlineContract.KlinePresenter>
        implements
        View.OnClickListener,
        KlineContract.KlineView {

    /**
     * Keys into viceDataMap for the second and third charts; loadIndicatorNames or the indicator
     * picker sets them, and reloadWithKLineType nulls them so that fresh choices are made.
     */
    protected String viceIndicatorName1;
    protected String viceIndicatorName2;

    /**
     * Latest snapshot for the current stock, kept only to be passed on to the presenter.
     */
    private SnapShotInfo snapShot;
    /**
     * Last minute K-line event for this stock; it is cached even while hidden, so onKLinesLoaded
     * can apply it later through updateMinKLineData.
     */
    private MinKLineEvent minKLineEvent;

    private ImageView entireOperateView;
    private GestureImageView zoomInView;
    private GestureImageView zoomOutView;
    private GestureImageView translationLeftView;
    private GestureImageView translationRightView;
    private ImageView landscapeView;
    private TextView fuQuanView;

    /**
     * True while the zoom and shift buttons are shown; toggleOperation flips it.
     */
    private boolean operationHidden;

    /**
     * Indicator name to data lists for the main chart; null means nothing is loaded yet, which
     * onHiddenChanged and applyChartData both test.
     */
    private Map<String, List<BaseData>> mainDataMap;
    private Map<String, List<BaseData>> viceDataMap;

    /**
     * Main-chart indicator names; applyChartData redraws the main chart only while this holds
     * fewer than two.
     */
    protected List<String> indicatorNames;

    private boolean needRedraw;

    /**
     * Static, so a mode change in one instance is seen by all of them; it is re-read from the
     * "fuquan" preference (default 95) before each use that matters.
     */
    protected static int fuQuanType = 95;

    /**
     * Set by ReadyCompleteEvent; onVisible reloads only after it is true.
     */
    private boolean isReady;

    public OtherKLineFragment() {
        mainDataMap = null;
        viceDataMap = null;
        needRedraw = false;
        new KLinePresenter(this);
    }

    /**
     * Opens the landscape screen with the stock code, name, type and, when the host provides it,
     * the stock list, using request code 100. With supportsNorm the host is cast to
     * MarketStockDetailActivity; otherwise the list is added only when the host is a
     * StockDetailActivity.
     */
    private void launchLandscape() {
        Intent intent = new Intent(context, MarketStockLandActivity.class);
        if (supportsNorm) {
            MarketStockDetailActivity activity = (MarketStockDetailActivity) getActivity();
            if (activity != null) {
                intent.putExtra("stockList", activity.getStockList());
            }
        } else {
            FragmentActivity activity = getActivity();
            if (activity instanceof StockDetailActivity) {
                intent.putExtra("stockList", ((StockDetailActivity) activity).getStockList());
            }
        }
        intent.putExtra("stockCode", stockCode);
        intent.putExtra("stockName", stockName);
        intent.putExtra("kLineType", klineType);
        startActivityForResult(intent, 100);
    }


    /**
     * Visibility and text are set independently: the label shows only with supportsNorm and
     * klineType 92, 93 or 94 (91 keeps it hidden), and a fuQuanType other than 90, 95 or 96 leaves
     * the previous text in place.
     */
    private void updateFuQuanText() {
        if (!supportsNorm) {
            fuQuanView.setVisibility(View.GONE);
        } else {
            if (klineType == 93 || klineType == 94 || klineType == 92) {
                fuQuanView.setVisibility(View.VISIBLE);
            } else {
                fuQuanView.setVisibility(View.GONE);
            }
        }
        if (fuQuanType == 90) {
            fuQuanView.setText("不复权");
        } else if (fuQuanType == 95) {
            fuQuanView.setText("前复权");
        } else if (fuQuanType == 96) {
            fuQuanView.setText("后复权");
        }
    }

    /**
     * True for types 91 to 94, the types loaded by loadKLines that get a selectable indicator
     * picker and shared saved choices under type 91.
     */
    private boolean isIntradayType() {
        return klineType == 91 || klineType == 92 || klineType == 93 || klineType == 94;
    }

    public void resetIndicatorSelection() {
        resetIndicators();
    }

    public void setKLineType(int klineType) {
        reloadWithKLineType(klineType);
    }

    /**
     * Step order matters: both maps are set to null so that the next showViceIndicators takes its
     * first-load branch, and the vice names are cleared so that reloadIndicators picks saved or
     * default names again. Then the fuQuan label is refreshed and the load request matching the
     * type is sent.
     */
    public void reloadWithKLineType(int klineType) {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }

        if (mainDataMap != null) {
            mainDataMap.clear();
            mainDataMap = null;
        }

        if (viceDataMap != null) {
            viceDataMap.clear();
            viceDataMap = null;
        }

        viceIndicatorName1 = null;
        viceIndicatorName2 = null;

        this.klineType = klineType;

        if (presenter != null) {
            ((KLinePresenter) presenter).clearData();
        }

        reloadIndicators();

        fuQuanType = PreferenceUtils.getInt(context, "fuquan", 95);
        updateFuQuanText();

        // Types 91 to 94 are folded from the day K-lines by loadKLines; the minute periods load
        // their history through setStockAndPeriod.
        if (isIntradayType()) {
            presenter.loadKLines(stockCode, klineType);
        } else {
            presenter.setStockAndPeriod(stockCode, klineType);
        }
    }

    /**
     * Acts only when both maps are non-empty: it replaces both stored maps, redraws all three
     * charts and points the values panel at the main chart's last visible entry.
     */
    @Override
    public void showIndicators(Map<String, List<BaseData>> mapUp, Map<String, List<BaseData>> mapBot) {
        if (mapUp.size() != 0 && mapBot.size() != 0) {
            mainDataMap = mapUp;
            viceDataMap = mapBot;

            refreshMainChart();
            refreshViceChart1();
            refreshViceChart2();

            updateNormData(firstAdapter.getChartData().getEnd());
        }
    }

    @Override
    public void onKLinesLoaded(List<Kline> kline) {
        // The list argument is not used; the cached minute event is pushed through
        // updateMinKLineData instead.
        updateMinKLineData();
    }

    /** A failed request ends the loading state; the chart keeps what it shows. */
    @Override
    public void onLoadFailed() {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        // Posted with runOnUiThread, so the view change runs on the main thread whatever thread
        // the callback comes from.
        activity.runOnUiThread(() -> loadingView.setVisibility(View.GONE));
    }

    public void requestKLineData() {
        // The same arguments are passed to unsubscribeKLine, so keep the two calls in step.
        DataClient.getInstance().subscribeKLine(stockCode, 100, 120);
    }

    public void unsubscribeKLineData() {
        DataClient.getInstance().unsubscribeKLine(stockCode, 100, 120);
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_otherkline;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    protected void initAdapters() {
        // Styles the main chart with 5 and 2 and both lower charts with 2 and 2, then caps their
        // visible entry counts.
        super.initAdapters();

        applyChartStyle(firstAdapter, 5, 2);
        applyChartStyle(secondAdapter, 2, 2);
        applyChartStyle(thirdAdapter, 2, 2);

        applyChartTheme(firstAdapter);
        applyChartTheme(secondAdapter);
        applyChartTheme(thirdAdapter);
    }

    /**
     * Bounds how many entries a chart can show; onChartScrolled compares the visible count with
     * the same MIN_VISIBLE_COUNT.
     */
    private void applyChartTheme(CombinedChartAdapter chartAdapter) {
        ChartViewport viewport = chartAdapter.getChartData();
        int maxVisible = AppConstants.MAX_VISIBLE_COUNT;
        viewport.setMaxVisibleCount(maxVisible);
        int minVisible = AppConstants.MIN_VISIBLE_COUNT;
        viewport.setMinVisibleCount(minVisible);
    }

    @Override
    public void showMainIndicators(final Map<String, List<BaseData>> lineDatas) {
        if (lineDatas != null && !lineDatas.isEmpty()) {
            FragmentActivity activity = getActivity();
            if (activity == null) return;

            activity.runOnUiThread(() -> {
                if (isIntradayType()) {
                    mainDataMap = lineDatas;
                } else {
                    if (mainDataMap == null) {
                        mainDataMap = lineDatas;
                    }
                }
                setChartData(firstAdapter, lineDatas.get("Main_MA"));
                updateIndicatorTitle(AppConstants.CHART_MAIN);
            });
        }
    }

    @Override
    public void showViceIndicators(Map<String, List<BaseData>> lineDatas) {
        if (lineDatas != null && !lineDatas.isEmpty()) {
            FragmentActivity activity = getActivity();
            if (activity == null) return;

            activity.runOnUiThread(() -> {
                loadingView.setVisibility(View.GONE);

                if (isIntradayType()) {
                    viceDataMap = lineDatas;

                    List<BaseData> dataList1 = lineDatas.get(viceIndicatorName1);
                    setChartData(secondAdapter, dataList1);
                    updateIndicatorTitle(AppConstants.CHART_VICE_FIRST);

                    List<BaseData> dataList2 = viceDataMap.get(viceIndicatorName2);
                    setChartData(thirdAdapter, dataList2);
                    updateIndicatorTitle(AppConstants.CHART_VICE_SECOND);

                    updateNormData(thirdAdapter.getChartData().getEnd());
                    needRedraw = false;
                } else {
                    if (viceDataMap == null) {

                        viceDataMap = lineDatas;

                        List<BaseData> dataList1 = lineDatas.get(viceIndicatorName1);
                        setChartData(secondAdapter, dataList1);

                        updateIndicatorTitle(AppConstants.CHART_VICE_FIRST);

                        List<BaseData> dataList2 = viceDataMap.get(viceIndicatorName2);
                        setChartData(thirdAdapter, dataList2);
                        updateIndicatorTitle(AppConstants.CHART_VICE_SECOND);
                    } else {

                        List<BaseData> dataList1 = viceDataMap.get(viceIndicatorName1);

                        // Keep the visible window in place when older data has been prepended
                        int previousIndexNum = dataList1.get(0).getValues().size() - firstAdapter.getChartData().getMinCount();
                        int offset = firstAdapter.getChartData().getOffset();
                        mainChartView.setStartPosition(previousIndexNum + offset);
                    }

                    firstAdapter.notifyDataChanged();
                    // The values panel follows the third chart's last visible entry here, while
                    // the refresh methods use the main chart's.
                    updateNormData(thirdAdapter.getChartData().getEnd());
                    needRedraw = false;
                }
            });
        }
    }

    /**
     * Runs after super.onDestroy and detaches the chart listener before dropping the presenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mainChartView.setOnChartChangeListener(null);
        presenter = null;
    }

    protected void refreshMainChart() {
        // No-op until a main map exists. Otherwise it converts the "Main_MA" lists, notifies the
        // adapter, then updates the values panel and title.
        if (mainDataMap == null || mainDataMap.isEmpty()) {
            return;
        }
        List<BaseData> baseDatas = mainDataMap.get("Main_MA");
        ChartViewport viewPort = firstAdapter.getChartData();
        viewPort.setDataSets(toChartArray(baseDatas));

        firstAdapter.notifyDataChanged();

        updateNormData(firstAdapter.getChartData().getEnd());

        updateIndicatorTitle(AppConstants.CHART_MAIN);
    }

    protected void refreshViceChart1() {
        // Same pattern as refreshMainChart for the second chart, keyed by viceIndicatorName1; the
        // values panel still follows the main chart's end index, so all panels show one entry.
        if (viceDataMap == null || viceDataMap.isEmpty()) {
            return;
        }
        List<BaseData> baseDatas = viceDataMap.get(viceIndicatorName1);
        ChartViewport viewPort = secondAdapter.getChartData();
        viewPort.setDataSets(toChartArray(baseDatas));

        secondAdapter.notifyDataChanged();

        updateNormData(firstAdapter.getChartData().getEnd());

        updateIndicatorTitle(AppConstants.CHART_VICE_FIRST);
    }

    protected void refreshViceChart2() {
        // As refreshViceChart1, but for the third chart keyed by viceIndicatorName2.
        if (viceDataMap == null || viceDataMap.isEmpty()) {
            return;
        }
        List<BaseData> baseDatas = viceDataMap.get(viceIndicatorName2);
        ChartViewport viewPort = thirdAdapter.getChartData();
        viewPort.setDataSets(toChartArray(baseDatas));

        thirdAdapter.notifyDataChanged();

        updateNormData(firstAdapter.getChartData().getEnd());

        updateIndicatorTitle(AppConstants.CHART_VICE_SECOND);
    }

    @Override
    public void updateIndicatorData(Map<String, List<BaseData>> up, Map<String, List<BaseData>> down) {
        FragmentActivity activity = getActivity();
        if (activity == null) return;

        // Arguments are swapped on purpose: applyChartData takes (down, up), so up still becomes
        // the main map.
        activity.runOnUiThread(() -> applyChartData(down, up));
    }

    @Override
    public void onVisible() {
        needRedraw = false;
        if (!isReady || !isUserVisible) {
            return;
        }
        reloadWithKLineType(klineType);
    }

    /**
     * Ignored before the first main map is stored or when down is null. New maps are always
     * stored, but they are drawn only while visible and scrolled to the latest entry; otherwise
     * they wait for the next refresh.
     */
    private void applyChartData(Map<String, List<BaseData>> down, Map<String, List<BaseData>> up) {
        if (mainDataMap == null || down == null) {
            return;
        }
        mainDataMap = up;
        viceDataMap = down;
        if (isUserVisible) {
            // Only redraw while the chart is scrolled to the latest entry
            if (firstAdapter.getChartData().getEnd() == firstAdapter.getChartData().getMinCount() - 1) {
                if (indicatorNames.size() < 2) {
                    refreshMainChart();
                }
                refreshViceChart1();
                refreshViceChart2();
                firstAdapter.notifyDataChanged();
            }
        }
    }

    /**
     * After super.onHiddenChanged, isUserVisible decides between loading data and subscribing, or
     * unsubscribing. A reload happens only if no main map has been stored yet.
     */
    @Override
    public void onHiddenChanged(boolean isVisibleToUser) {
        super.onHiddenChanged(isVisibleToUser);
        if (isUserVisible) {
            if (mainDataMap == null) {
                reloadWithKLineType(klineType);
            }
            requestKLineData();
        } else {
            unsubscribeKLineData();
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        // Every scroll or zoom reports the visible range, which drives the values panel and the
        // main line visibility.
        mainChartView.setOnChartChangeListener((startPosition, stopPosition) -> {
            onChartScrolled(startPosition, stopPosition);
        });

        // Title taps are throttled to one per second and open the picker only for types 91 to 94;
        // the picker ignores mode 0, so the main title tap does nothing.
        RxView.clicks(firstDataLayout.getChildAt(0)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new DebouncedAction() {
                    @Override
                    public void onDebouncedCall(Object args) {
                        if (isIntradayType()) {
                            showIndicatorPicker(0);
                        }
                    }
                });

        RxView.clicks(secondDataLayout.getChildAt(0)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new DebouncedAction() {
                    @Override
                    public void onDebouncedCall(Object args) {
                        if (isIntradayType()) {
                            showIndicatorPicker(1);
                        }
                    }
                });

        RxView.clicks(thirdDataLayout.getChildAt(0)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new DebouncedAction() {
                    @Override
                    public void onDebouncedCall(Object args) {
                        if (isIntradayType()) {
                            showIndicatorPicker(2);
                        }
                    }
                });

        entireOperateView.setOnClickListener(this);
        zoomInView.setOnClickListener(this);
        zoomOutView.setOnClickListener(this);
        translationLeftView.setOnClickListener(this);
        translationRightView.setOnClickListener(this);
        landscapeView.setOnClickListener(this);
        fuQuanView.setOnClickListener(this);
    }

    @Override
    protected void applyChartStyle(CombinedChartAdapter chartView, int down, int middle) {
        super.applyChartStyle(chartView, down, middle);
        AxisRenderer2 gridRenderer = chartView.getGridRenderer();
        gridRenderer.setTextColor(ContextCompat.getColor(context, R.color.color_text_light));
        gridRenderer.setTextSize(36);
        chartView.getAxisRenderer().setTextColor(ContextCompat.getColor(context, R.color.color_text_light));
    }

    @Subscribe
    public void getTapeInfo(SnapShotEvent event) {
        SnapShotInfo snapShotInfo = event.mSnapShot;
        if (snapShotInfo.mSecurityID != stockCode) return;
        snapShot = snapShotInfo;
        presenter.onSnapShotChanged(snapShot);
    }

    /**
     * Also receives the event this fragment posts from switchFuQuan, so the mode is re-read from
     * preferences. Only intraday types recompute: with no indicator info loaded it reloads the
     * K-lines and shows loading, otherwise it recalculates the indicators.
     */
    @Subscribe
    public void onEvent(FuQuanChangeEvent event) {
        if (!supportsNorm) return;
        fuQuanType = PreferenceUtils.getInt(context, "fuquan", 95);
        updateFuQuanText();

        if (isIntradayType()) {
            presenter.onAdjustChanged();

            if (getNormList().isEmpty()) {
                presenter.loadKLines(stockCode, klineType);
                loadingView.setVisibility(View.VISIBLE);
            } else {
                presenter.onRefresh();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Views are bound before reloadWithKLineType because updateFuQuanText inside it touches
        // fuQuanView; subscription starts last.
        super.onViewCreated(view, savedInstanceState);
        fuQuanView = (TextView) view.findViewById(R.id.tv_fu_quan);
        entireOperateView = (ImageView) view.findViewById(R.id.iv_entire_operate);
        zoomInView = (GestureImageView) view.findViewById(R.id.iv_zoom_in);
        zoomOutView = (GestureImageView) view.findViewById(R.id.iv_zoom_out);
        translationLeftView = (GestureImageView) view.findViewById(R.id.iv_translation_left);
        translationRightView = (GestureImageView) view.findViewById(R.id.iv_translation_right);
        landscapeView = (ImageView) view.findViewById(R.id.iv_landscape);

        reloadWithKLineType(klineType);

        fuQuanType = PreferenceUtils.getInt(context, "fuquan", 95);
        updateFuQuanText();

        requestKLineData();
    }

    /**
     * isReady is set even while the page is hidden, so that a later onVisible can reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOasisStateChange(ReadyCompleteEvent event) {
        isReady = true;
        if (!isUserVisible)
            return;

        reloadWithKLineType(klineType);
    }

    @Override
    public void setPresenter(KlineContract.KlinePresenter presenter) {
        this.presenter = presenter;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MinKLineEvent event) {
        if (event.mKline.get(0).mSecurityID != stockCode)
            return;
        minKLineEvent = event;
        if (!isUserVisible)
            return;

        updateMinKLineData();
    }

    private void updateMinKLineData() {
        // Proceeds only when the chart is empty (min count 0) or scrolled to the latest entry.
        // With 240 entries, an end of 239 passes and 230 returns. Only types 300 to 304 feed the
        // presenter: the cached event's K-lines merged with the market time, or an empty list when
        // no event has arrived yet.
        ChartViewport viewport = firstAdapter.getChartData();
        int offset = viewport.getMinCount();
        if (offset - 1 != -1 && firstAdapter.getChartData().getEnd() != firstAdapter.getChartData().getMinCount() - 1)
            return;
        int type = klineType;
        if (type == 300 || type == 301 || type == 302
                || type == 303 || type == 304) {
            List<Kline> klines = new ArrayList<>();
            if (minKLineEvent != null) {
                presenter.onKLinesChanged(KlineUtils.mergeKlines(minKLineEvent.mKline, klineType, DataClient.getInstance().getMarketTime()));
            } else {
                presenter.onKLinesChanged(klines);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_entire_operate:
                toggleOperation();
                break;
            case R.id.iv_zoom_in:
                zoomIn();
                break;
            case R.id.iv_zoom_out:
                zoomOut();
                break;
            case R.id.iv_translation_left:
                moveChartLeft();
                break;
            case R.id.iv_translation_right:
                moveChartRight();
                break;
            case R.id.iv_landscape:
                launchLandscape();
                break;
            case R.id.tv_fu_quan:
                switchFuQuan();
                break;
        }
    }

    /**
     * Cycles 95 to 90 to 96 and back to 95, saves the value, then posts the event that this
     * fragment's own FuQuanChangeEvent handler and any other subscriber receive.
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
        EventBusUtils.post(new FuQuanChangeEvent());
    }

    /**
     * Shift and zoom act on the main chart view with fixed steps, positive zoom meaning out.
     */
    private void moveChartRight() {
        mainChartView.shiftChart(1);
    }

    private void moveChartLeft() {
        mainChartView.shiftChart(-1);
    }

    private void zoomIn() {
        mainChartView.zoomChart(-4);
    }

    private void zoomOut() {
        mainChartView.zoomChart(4);
    }

    /**
     * Only modes 1 and 2 open a picker: NormPopupWindow in landscape, IndicatorPopup otherwise,
     * both anchored at the bottom of landscapeView.
     */
    private void showIndicatorPicker(int indicatorMode) {
        if (isLandscape) {

            if (indicatorMode != 1 && indicatorMode != 2) return;

            String indicatorName = indicatorMode == 1 ? viceIndicatorName1 : viceIndicatorName2;
            NormPopupWindow popup = new NormPopupWindow(context, 95, klineType, supportsNorm)
                    .setMode(indicatorMode)
                    .setVice(supportsNorm)
                    .updateLayout()
                    .select(indicatorName);

            popup.showAtLocation(landscapeView, Gravity.BOTTOM, 0, 0);
            popup.setListener(new NormPopupWindow.OnNormSelectListener() {
                @Override
                public void onNormsSelected(List<String> norms) {

                }

                @Override
                public void onNormSelected(String norm) {
                    // A choice is ignored until vice data exists. Otherwise it is stored and
                    // saved, and it is drawn at once only if its data is already in viceDataMap;
                    // in every handled case the refresh event is posted.
                    if (viceDataMap == null)
                        return;
                    if (indicatorMode == 1) {
                        viceIndicatorName1 = norm;
                        requestIndicatorData(1, norm);
                        if (viceDataMap.containsKey(norm)) {
                            refreshViceChart1();
                        }
                    } else if (indicatorMode == 2) {
                        viceIndicatorName2 = norm;
                        requestIndicatorData(2, norm);
                        if (viceDataMap.containsKey(norm)) {
                            refreshViceChart2();
                        }
                    }
                    EventBusUtils.post(new OtherKLineRefreshEvent());
                }
            });

        } else {
            if (indicatorMode != 1 && indicatorMode != 2)
                return;
            String indicatorName = indicatorMode == 1 ? viceIndicatorName1 : viceIndicatorName2;
            IndicatorPopup popup = new IndicatorPopup(context, 95, klineType, supportsNorm)
                    .switchChartMode(indicatorMode)
                    .setOption(supportsNorm)
                    .adjustHeight()
                    .selectIndicator(indicatorName);

            popup.showAtLocation(landscapeView, Gravity.BOTTOM, 0, 0);
            popup.setListener(new SelectionCallback() {
                @Override
                public void onItemsSelected(List<String> items) {
                }

                @Override
                public void onItemSelected(String item) {
                    // Same handling as the landscape listener; since modes were filtered above,
                    // the else branch means mode 2.
                    if (viceDataMap == null)
                        return;
                    if (indicatorMode == 1) {
                        viceIndicatorName1 = item;
                        requestIndicatorData(1, item);
                        if (viceDataMap.containsKey(item)) {
                            refreshViceChart1();
                        }
                    } else {
                        viceIndicatorName2 = item;
                        requestIndicatorData(2, item);
                        if (viceDataMap.containsKey(item)) {
                            refreshViceChart2();
                        }
                    }
                    EventBusUtils.post(new OtherKLineRefreshEvent());
                }
            });
        }
    }


    /**
     * Each tap flips the state and swaps the icon between showing and hiding the four zoom and
     * shift buttons.
     */
    private void toggleOperation() {
        operationHidden = !operationHidden;
        if (operationHidden) {
            entireOperateView.setImageResource(R.mipmap.shou_qi);
            zoomInView.setVisibility(View.VISIBLE);
            zoomOutView.setVisibility(View.VISIBLE);
            translationLeftView.setVisibility(View.VISIBLE);
            translationRightView.setVisibility(View.VISIBLE);
        } else {
            entireOperateView.setImageResource(R.mipmap.zhan_kai);
            zoomInView.setVisibility(View.GONE);
            zoomOutView.setVisibility(View.GONE);
            translationLeftView.setVisibility(View.GONE);
            translationRightView.setVisibility(View.GONE);
        }
    }

    /**
     * The main title always reads "MA"; lower titles use IndicatorUtils labels. For types 91 to 94
     * the lower titles get the marker icon shifted 3 px down (bounds 0,3 to width,height+3); for
     * other types a null drawable clears it.
     */
    private void updateIndicatorTitle(int viewIndex) {
        View firstView = null;
        String indicatorNamePrefix = "";
        Drawable drawable = null;
        if (isIntradayType()) {
            drawable = ContextCompat.getDrawable(context, R.mipmap.jiao);
            drawable.setBounds(0, 3, drawable.getMinimumWidth()
                    , drawable.getMinimumHeight() + 3);
        }
        if (viewIndex == AppConstants.CHART_MAIN) {
            indicatorNamePrefix = "MA";
            firstView = firstDataLayout.getChildAt(0);
        } else if (viewIndex == AppConstants.CHART_VICE_FIRST) {
            indicatorNamePrefix = IndicatorUtils.getIndicatorLabel(viceIndicatorName1);
            firstView = secondDataLayout.getChildAt(0);
        } else if (viewIndex == AppConstants.CHART_VICE_SECOND) {
            indicatorNamePrefix = IndicatorUtils.getIndicatorLabel(viceIndicatorName2);
            firstView = thirdDataLayout.getChildAt(0);
        }

        if (firstView == null)
            return;
        TextView nameView = (TextView) firstView.findViewById(R.id.tv_norm_name);
        if (viewIndex == AppConstants.CHART_VICE_FIRST || viewIndex == AppConstants.CHART_VICE_SECOND) {
            nameView.setCompoundDrawables(null, null, drawable, null);
        }
        nameView.setVisibility(View.VISIBLE);
        nameView.setText(indicatorNamePrefix);
    }

    @Override
    protected List<BasicNormInfo> getNormList() {
        return presenter.getNormInfos();
    }

    /**
     * Skipped while the chart is empty. Example: start 100, stop 159 gives 60 visible entries, and
     * the flag passed on is whether that count reaches MIN_VISIBLE_COUNT.
     */
    private void onChartScrolled(int startPosition, int stopPosition) {
        if (firstAdapter.getChartData().getMinCount() == 0) {
            return;

        }
        updateNormData(stopPosition);

        toggleMainIndicatorLines(stopPosition - startPosition
                + 1 >= AppConstants.MIN_VISIBLE_COUNT);
    }

    /**
     * In every main list each non-LabelData entry except the last gets !isHidden and the last gets
     * isHidden, so the two groups are always shown opposite to each other.
     */
    private void setLinesVisibility(boolean isHidden) {
        for (String key : mainDataMap.keySet()) {
            List<BaseData> baseDatas = mainDataMap.get(key);
            for (int i = 0; i < baseDatas.size(); i++) {
                BaseData baseData = baseDatas.get(i);
                if (!(baseData instanceof LabelData)) {
                    if (i == baseDatas.size() - 1) {
                        baseData.setVisible(isHidden);
                    } else {
                        baseData.setVisible(!isHidden);
                    }
                }
            }
        }
    }

    /**
     * Uses the first "Main_MA" entry's isInteractive() as the current state and calls
     * setLinesVisibility only when the requested flag equals it, which avoids repeating the same
     * switch on every scroll.
     */
    private void toggleMainIndicatorLines(boolean isHidden) {
        if (mainDataMap == null || mainDataMap.isEmpty()) {
            return;
        }
        if (isHidden) {
            if (!mainDataMap.get("Main_MA").get(0).isInteractive()) {
                return;
            }
        } else {
            if (mainDataMap.get("Main_MA").get(0).isInteractive()) {
                return;
            }
        }
        setLinesVisibility(isHidden);
    }

    @Override
    protected void setStockInfo(int stockId, String name) {
        if (stockCode == stockId) return;
        unsubscribeKLineData();
        super.setStockInfo(stockId, name);
        if (isUserVisible) {
            reloadWithKLineType(klineType);
            requestKLineData();
        }
    }

    /**
     * All of types 91 to 94 save under type 91, so they share one saved selection per position,
     * while other types save under their own type; the fuQuan mode is re-read first because the
     * saved key includes it.
     */
    private void requestIndicatorData(int position, String indicatorName) {
        if (isIntradayType()) {
            fuQuanType = PreferenceUtils.getInt(context, "fuquan", 95);
            IndicatorUtils.saveIndicator(context, 91, supportsNorm, position, fuQuanType, indicatorName);
        } else {
            fuQuanType = PreferenceUtils.getInt(context, "fuquan", 95);
            IndicatorUtils.saveIndicator(context, klineType, supportsNorm, position, fuQuanType, indicatorName);
        }
    }

    @Override
    protected int getMarketType() {
        // A klineType of 0 means no type has been set yet, so the "kLineType" value from getArguments() is
        // used instead.
        if (klineType == 0) {
            return getArguments().getInt("kLineType");
        } else {
            return klineType;
        }
    }

    /**
     * Returns the indicator's index from IndexOfIndicator; position 0 selects the main list.
     */
    private int getIndicatorLength(String indicatorName, int position) {
        return IndicatorUtils.indexOfIndicator(indicatorName, klineType, supportsNorm, position == 0, fuQuanType);
    }

    /**
     * Clears the vice names so that loadIndicatorNames falls back to saved or default choices,
     * then redraws both lower charts from the current map.
     */
    private void resetIndicators() {
        viceIndicatorName1 = null;
        viceIndicatorName2 = null;
        loadIndicatorNames();
        refreshViceChart1();
        refreshViceChart2();
    }

    private void reloadIndicators() {
        loadIndicatorNames();
    }

    /**
     * For types 91 to 94 when logged in, main names are reloaded when missing or when the last
     * name's index is no longer inside the main list. Each vice name keeps its value and is
     * re-saved while its index is below the list size, otherwise it is replaced by the saved
     * choice (defaults "Vice_MACD" and "Vice_KDJ"). For example, with 8 entries an index of 8
     * replaces it. In all other cases fixed names are used.
     */
    private void loadIndicatorNames() {
        if (isIntradayType()) {

            List<String> mainList = IndicatorUtils.getIndicatorList(91, supportsNorm, true, fuQuanType);
            List<String> viceList = IndicatorUtils.getIndicatorList(91, supportsNorm, false, fuQuanType);

            if (LoginManager.getInstance().isLoggedIn()) {
                if (indicatorNames == null) {
                    indicatorNames = IndicatorUtils.getMainIndicators(91, supportsNorm, fuQuanType, "Main_MA");
                } else {
                    if (mainList.size() <= getIndicatorLength(indicatorNames.get(indicatorNames.size() - 1), 0)) {
                        indicatorNames = IndicatorUtils.getMainIndicators(91, supportsNorm, fuQuanType, "Main_MA");
                    }
                }

                if (viceIndicatorName1 == null) {
                    viceIndicatorName1 = IndicatorUtils.getSelectedIndicator(context, 91, supportsNorm, 1, fuQuanType, "Vice_MACD");
                } else {
                    if (viceList.size() > IndicatorUtils.indexOfIndicator(viceIndicatorName1, 91, supportsNorm, false, fuQuanType)) {

                        requestIndicatorData(1, viceIndicatorName1);
                    } else {
                        viceIndicatorName1 = IndicatorUtils.getSelectedIndicator(context, 91, supportsNorm, 1, fuQuanType, "Vice_MACD");
                    }
                }

                if (viceIndicatorName2 == null) {
                    viceIndicatorName2 = IndicatorUtils.getSelectedIndicator(context, 91, supportsNorm, 2, fuQuanType, "Vice_KDJ");
                } else {
                    if (viceList.size() > IndicatorUtils.indexOfIndicator(viceIndicatorName2, 91, supportsNorm, false, fuQuanType)) {
                        requestIndicatorData(2, viceIndicatorName2);
                    } else {
                        viceIndicatorName2 = IndicatorUtils.getSelectedIndicator(context, 91, supportsNorm, 2, fuQuanType, "Vice_KDJ");
                    }
                }
            } else {
                indicatorNames = new ArrayList<>();
                indicatorNames.add("Main_MA");
                viceIndicatorName1 = "Vice_MACD";
                viceIndicatorName2 = "Vice_VOLUME";
            }
        } else {
            indicatorNames = new ArrayList<>();
            indicatorNames.add("Main_MA");
            viceIndicatorName1 = "Vice_MACD";
            viceIndicatorName2 = "Vice_VOLUME";
        }
    }

    public static OtherKLineFragment newInstance(int stockCode,
                                                 int klineType, String stockName, boolean isLandscape) {
        final OtherKLineFragment fragment = new OtherKLineFragment();
        final Bundle args = new Bundle();
        args.putInt("stockCode", stockCode);
        args.putString("stockName", stockName);
        args.putInt("kLineType", klineType);
        args.putBoolean("isLandscape", isLandscape);
        fragment.setArguments(args);
        return fragment;
    }
}
