/*
 * Drives an intraday time-share chart of three stacked chart adapters: the price line from
 * showChart, volume from showMinute and MACD from showLine. Those presenter callbacks drop the
 * data when there is no activity, otherwise apply it on the UI thread, then refresh the norm
 * values at the chart's end and that panel's title. Live bars come from a DataClient subscription
 * for stockCode with the argument 120, opened by loadData and closed when the fragment is hidden,
 * its view destroyed or the stock changed. MinKLineEvent posts on the main thread forward them to
 * the presenter, and a ReadyCompleteEvent renews the subscription and reloads.
 */
package com.norvaza.finance.market.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.quarator.chartlib.adapter.CombinedChartAdapter;
import com.quarator.chartlib.data.BaseData;
import com.quarator.chartlib.data.ChartViewport;
import com.quarator.chartlib.draw.AxisRenderer;
import com.quarator.chartlib.draw.AxisRenderer2;
import com.market.data.bean.norm.BasicNormInfo;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.market.presenter.TimeSharePresenter;
import com.norvaza.finance.ui.market.activity.MarketStockLandActivity;
import com.norvaza.finance.ui.market.activity.StockDetailActivity;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.security.DataClient;
import com.norvaza.security.event.MinKLineEvent;
import com.norvaza.security.event.ReadyCompleteEvent;

import app.mvp.contract.NormContract;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Time-share chart fragment that is the NormContract view. The constructor's
 * TimeSharePresenter is not kept here; the presenter field is assigned only in setPresenter and
 * cleared in onDestroyView.
 */
public class StockChartFragment extends BaseChartFragment<NormContract.NormPresenter> implements NormContract.NormView {

    /**
     * Found by id in initView; onViewCreated hides the operation row and shows the landscape
     * button, which opens MarketStockLandActivity.
     */
    LinearLayout operationLayout;
    ImageView landscapeButton;

    public StockChartFragment() {
        new TimeSharePresenter(this);
    }

    public static StockChartFragment newInstance(int stockCode, String stockName) {
        StockChartFragment fragmentStock = new StockChartFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("stockCode", stockCode);
        bundle.putString("stockName", stockName);
        fragmentStock.setArguments(bundle);
        return fragmentStock;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // If presenter is still null, for example after onDestroyView cleared it and the view is
        // built again, another TimeSharePresenter is constructed with this view.
        if (presenter == null) {
            new TimeSharePresenter(this);
        }
        operationLayout = view.findViewById(R.id.ll_operation);
        landscapeButton = view.findViewById(R.id.iv_landscape_1);
    }

    @Override
    public void onDestroyView() {
        // The layout listener removes itself after its first run; removing it here covers a view
        // destroyed before that happened.
        testChartView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDestroyView();
        // Clearing presenter makes the later MinKLineEvent and ReadyCompleteEvent handlers skip
        // it, and makes getNormList return an empty list.
        DataClient.getInstance().unsubscribeOne(stockCode, 120);
        presenter = null;
    }

    @Override
    protected List<BasicNormInfo> getNormList() {
        return presenter == null ? new ArrayList<>() : presenter.getNormInfos();
    }

    @Override
    public void showChart(final List<BaseData> data, final float min) {
        if (getActivity() == null) {
            return;
        }
        // Posting to the UI thread lets the presenter call this from any thread; a detached
        // fragment returns early and the data is dropped.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                firstAdapter.getChartData().referenceValue = min;
                setChartData(firstAdapter, data);
                updateNormData(firstAdapter.getChartData().getEnd());
                setNormTitle(AppConstants.NORM_MINUTE);
            }
        });
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        // The branch tests the inherited isUserVisible field, not the isVisible argument.
        if (isUserVisible) {
            loadData();
        } else {
            unsubscribeMinute();
        }
    }

    @Override
    protected void initAdapters() {
        super.initAdapters();
        // The price panel gets 5 y ticks and 6 x ticks, volume and MACD 2 of each; the last
        // argument is the index applyChartStyleWithTicks uses to choose price-axis styling.
        applyChartStyleWithTicks(firstAdapter, 5, 6, 0);
        applyChartStyleWithTicks(secondAdapter, 2, 2, 1);
        applyChartStyleWithTicks(thirdAdapter, 2, 2, 2);
        styleChart(firstAdapter);
        styleChart(secondAdapter);
        styleChart(thirdAdapter);
    }

    @Override
    public void showTimePeriods(String[] axisLabels) {
        applyLabels(firstAdapter, axisLabels);
        applyLabels(secondAdapter, axisLabels);
        applyLabels(thirdAdapter, axisLabels);
    }

    @Override
    public void setStockInfo(int code, String name) {
        // A repeated code returns before anything is cleared, so the charts and subscription stay
        // as they are.
        if (stockCode == code) {
            return;
        }
        // The cast assumes a TimeSharePresenter, which is the only presenter type this class
        // constructs.
        if (this.presenter != null) {
            ((TimeSharePresenter) this.presenter).clearNormInfo();
        }
        resetCharts();
        // unsubscribeMinute reads stockCode, so it runs before super.setStockInfo and acts on the
        // value held before that call; loading then runs only while visible.
        unsubscribeMinute();
        super.setStockInfo(code, name);

        if (isUserVisible) {
            loadData();
        }
    }

    @Override
    public void showMinute(final List<BaseData> data) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setChartData(secondAdapter, data);
                updateNormData(secondAdapter.getChartData().getEnd());
                setNormTitle(AppConstants.NORM_VOLUME);
            }
        });
    }

    @Override
    protected void applyChartStyleWithTicks(CombinedChartAdapter chart, int yTickCount, int xTickCount, int index) {
        super.applyChartStyleWithTicks(chart, yTickCount, xTickCount, index);
        // Index 0 is the price axis: labels inside on both sides, two decimals, dashed lines at
        // indexes 1 to 3, labels 1 and 3 hidden, no percent, and up, flat and down colours. Other
        // panels only get a light text colour.
        if (index == 0) {
            AxisRenderer axisRenderer = chart.getAxisRenderer();
            axisRenderer.setLabelAlign(AxisRenderer2.LabelAlign.BOTH_INSIDE);
            axisRenderer.setDecimalDigits(2);
            axisRenderer.setDashLineIndexes(1, 2, 3);
            axisRenderer.setHiddenLabelIndexes(1, 3);
            axisRenderer.setShowPercent(false);
            axisRenderer.setUpColor(ContextCompat.getColor(context, R.color.market_red));
            axisRenderer.setFlatColor(ContextCompat.getColor(context, R.color.color_text_light));
            axisRenderer.setDownColor(ContextCompat.getColor(context, R.color.market_green));
        } else {
            AxisRenderer axisRenderer = chart.getAxisRenderer();
            axisRenderer.setTextColor(ContextCompat.getColor(context, R.color.color_text_light));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMinuteInfo(MinKLineEvent event) {
        // Only the first bar's security ID is checked, so the event must hold at least one bar;
        // other codes, a null presenter or a hidden fragment are ignored.
        if (event.mKline.get(0).mSecurityID == stockCode) {
            if (presenter != null && isUserVisible) {
                presenter.showKlines(event.mKline, DataClient.isTradableSecurity(stockCode));
            }
        }
    }

    public void openLandscape() {
        Intent intent = new Intent(context, MarketStockLandActivity.class);
        // With supportsNorm set, the host is cast to MarketStockDetailActivity; otherwise the
        // stock list goes along only when the host is a StockDetailActivity. Either way code, name
        // and kLineType 555, the value getMarketType returns, are sent with request code 100.
        if (supportsNorm) {
            MarketStockDetailActivity marketStockDetailActivity = (MarketStockDetailActivity) getActivity();
            if (marketStockDetailActivity != null) {
                intent.putExtra("stockList", marketStockDetailActivity.getStockList());
            }
        } else {
            FragmentActivity activity = getActivity();
            if (activity instanceof StockDetailActivity) {
                intent.putExtra("stockList", ((StockDetailActivity) activity).getStockList());
            }
        }
        intent.putExtra("stockCode", stockCode);
        intent.putExtra("stockName", stockName);
        intent.putExtra("kLineType", 555);
        startActivityForResult(intent, 100);
    }

    private void onLandscapeClick(View view) {
        openLandscape();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chart;
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    public boolean hasDefaultLoad() {
        return true;
    }

    @Override
    protected int getMarketType() {
        return 555;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOasisStateChange(ReadyCompleteEvent event) {
        // The subscription is dropped and reopened for the current code, then klines reload if a
        // presenter is present.
        DataClient.getInstance().unsubscribeOne(stockCode, 120);
        DataClient.getInstance().subscribeOne(stockCode, 120);
        if (presenter != null) {
            presenter.loadKlines(stockCode);
        }
    }

    public Context getViewContext() {
        return context;
    }

    private void styleChart(CombinedChartAdapter adapter) {
        ChartViewport viewport = adapter.getChartData();
        // Minimum, maximum and current visible counts are all 1206, pinning the window at that
        // many entries with no padding; initAdapters calls this after each panel's tick styling.
        viewport.setMaxVisibleCount(1206);
        viewport.setMinVisibleCount(1206);
        viewport.setVisibleCount(1206);
        viewport.setPadding(0f);
    }

    public void loadData() {
        // Klines are requested only when no norm info is held and a presenter exists, for example
        // after setStockInfo cleared it; the subscription is requested on every call.
        if (getNormList().isEmpty() && presenter != null) {
            presenter.loadKlines(stockCode);
        }
        DataClient.getInstance().subscribeOne(stockCode, 120);
    }

    @Override
    public void initData() {
        super.initData();
        // A hook: here it adds the 220dp listener, while FiveDayLandFragment leaves it empty.
        addLayoutListener();
        loadData();
    }

    @Override
    public void showLine(List<BaseData> timeShareBeanList) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            setChartData(thirdAdapter, timeShareBeanList);
            updateNormData(this.thirdAdapter.getChartData().getEnd());
            setNormTitle(AppConstants.NORM_MACD);
            // The loading view is hidden only here, so it stays until MACD data arrives, whatever
            // the other two panels receive.
            loadingView.setVisibility(View.GONE);
        });
    }

    /**
     * Each type labels the first child of its data layout, which must contain tv_norm_name; any
     * other type leaves normView null and returns with no change.
     */
    private void setNormTitle(int normType) {
        View normView = null;
        String label = "";
        if (normType == AppConstants.NORM_MINUTE) {
            normView = this.firstDataLayout.getChildAt(0);
            label = "分时线";
        } else if (normType == AppConstants.NORM_VOLUME) {
            normView = this.secondDataLayout.getChildAt(0);
            label = "成交量 :";
        } else if (normType == AppConstants.NORM_MACD) {
            normView = this.thirdDataLayout.getChildAt(0);
            label = "MACD :";
        }
        if (normView == null) return;
        TextView tvNorm = normView.findViewById(R.id.tv_norm_name);
        tvNorm.setVisibility(View.VISIBLE);
        tvNorm.setText(label);
    }

    public void unsubscribeMinute() {
        DataClient.getInstance().unsubscribeOne(stockCode, 120);
    }

    protected void addLayoutListener() {
        testChartView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    // Fixes the chart height to 220dp after the first layout pass.
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Removing itself first keeps this to one run; testChartView's parent must give
            // RelativeLayout params or the cast fails.
            testChartView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            int height = DensityUtils.dp2px(context, 220);
            ViewGroup.LayoutParams params = testChartView.getLayoutParams();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) params;
            layoutParams.height = height;
            testChartView.setLayoutParams(layoutParams);
        }
    };

    /**
     * Unlike setNormTitle this sets no text: it clears the background, sets the text colour and
     * shows the title; onViewCreated calls it for the volume and MACD panels only, since the price
     * panel is hidden.
     */
    private void resetNormTitle(int normType) {
        View normView = null;
        if (normType == AppConstants.NORM_MINUTE) {
            normView = this.firstDataLayout.getChildAt(0);
        } else if (normType == AppConstants.NORM_VOLUME) {
            normView = this.secondDataLayout.getChildAt(0);
        } else if (normType == AppConstants.NORM_MACD) {
            normView = this.thirdDataLayout.getChildAt(0);
        }
        if (normView == null) return;
        TextView tvNorm = normView.findViewById(R.id.tv_norm_name);
        tvNorm.setBackground(null);
        tvNorm.setTextColor(ContextCompat.getColor(context, R.color.color_333333_to_c9c9d1));
        tvNorm.setVisibility(View.VISIBLE);
        tvNorm.requestLayout();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        firstDataLayout.setVisibility(View.GONE);
        operationLayout.setVisibility(View.GONE);
        landscapeButton.setVisibility(View.VISIBLE);
        landscapeButton.setOnClickListener(v -> onLandscapeClick(v));
        resetNormTitle(AppConstants.NORM_VOLUME);
        resetNormTitle(AppConstants.NORM_MACD);
    }

    /**
     * showTimePeriods sends the same labels and text settings to all three panels through this.
     */
    protected void applyLabels(CombinedChartAdapter chart, String[] labels) {
        AxisRenderer2 xRenderer = chart.getGridRenderer();
        xRenderer.setLabels(labels);
        xRenderer.setTextSize(36);
        xRenderer.setTextColor(ContextCompat.getColor(context, R.color.color_text_light));
        xRenderer.setLabelAlignment(AxisRenderer2.LabelAlignment.ON_SPACE);
    }

    @Override
    public void setPresenter(NormContract.NormPresenter presenter) {
        // The only assignment of presenter apart from onDestroyView setting it to null.
        this.presenter = presenter;
    }
}
