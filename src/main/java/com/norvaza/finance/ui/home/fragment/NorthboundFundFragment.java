/*
 * Home-screen fragment for northbound fund flows. It shows an overview of total buy, sell and net
 * amounts with Sh and Sz breakdowns, an intraday minute chart and a history chart, and a
 * Today/History tab pair switches which chart block is visible. initData creates the presenter and
 * starts a PollingTimer, and every tick calls presenter.loadData. Loaded data comes in through the
 * onMinuteFlowLoaded callback and the public bindOverview and showHistoryFlow methods. Both chart
 * paths turn response lists into chart data sets, size the adapter's viewport, then pass through
 * showChart and bindChart, which set the data and the scroll start. onDestroy stops the timer.
 */
package com.norvaza.finance.ui.home.fragment;

import com.norvaza.common.ui.base.BasePresenterFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.quarator.chartlib.adapter.CombinedChartAdapter;
import com.quarator.chartlib.data.BaseData;
import com.quarator.chartlib.data.ChartViewport;
import com.quarator.chartlib.draw.AxisRenderer;
import com.quarator.chartlib.view.ChartView;
import com.quarator.chartlib.view.GroupChartView;
import com.jakewharton.rxbinding.view.RxView;
import com.market.data.NormDataBuild;
import com.market.data.bean.norm.BXZJInfo;
import com.norvaza.finance.ApiUrls;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.HomeSnNorthFundHistory;
import com.norvaza.finance.bean.response.HomeSnNorthFundNetValMinute;
import com.norvaza.finance.bean.response.HomeSnStockOverviewData;
import com.norvaza.finance.market.data.IndicatorBuilder;
import com.norvaza.finance.market.data.MarketDataConverter;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.home.presenter.NorthboundFundPresenter;
import com.norvaza.finance.utils.PollingTimer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import contract.NorthboundFundContract;

import com.norvaza.libbase.utils.NumberFormatter;

public class NorthboundFundFragment extends BasePresenterFragment<NorthboundFundContract.Presenter> implements NorthboundFundContract.View2 {

    @BindView(R.id.tv_jlr)
    TextView tvJLR;
    @BindView(R.id.conNorthBound)
    ConstraintLayout conNorthBound;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.tv_time3)
    TextView tvTime3;
    @BindView(R.id.tv_time4)
    TextView tvTime4;
    @BindView(R.id.tv_time5)
    TextView tvTime5;
    @BindView(R.id.line_fund)
    LinearLayout lineFund;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.tv_Time)
    TextView tvTime;
    @BindView(R.id.tvBuyNum)
    TextView tvBuyNum;
    @BindView(R.id.tvSellNum)
    TextView tvSellNum;
    @BindView(R.id.tvHuBuyNumJ)
    TextView tvHuBuyNumJ;
    @BindView(R.id.tvHuBuyNum)
    TextView tvHuBuyNum;
    @BindView(R.id.tvHuSellNum)
    TextView tvHuSellNum;
    @BindView(R.id.tvShBuyNumJ)
    TextView tvShBuyNumJ;
    @BindView(R.id.tvShBuyNum)
    TextView tvShBuyNum;
    @BindView(R.id.tvShSellNum)
    TextView tvShSellNum;
    @BindView(R.id.minute_chart_view)
    GroupChartView minuteChartView;
    @BindView(R.id.minute_chart)
    ChartView minuteChart;
    @BindView(R.id.history_chart_view)
    GroupChartView historyChartView;
    @BindView(R.id.history_chart)
    ChartView historyChart;
    /**
     * One adapter per chart; initView creates both, and they must exist before any show method
     * runs.
     */
    private CombinedChartAdapter minuteAdapter;
    private CombinedChartAdapter historyAdapter;
    /**
     * Created once in initData and stopped in onDestroy.
     */
    private PollingTimer pollingTimer;
    /**
     * Converted history points from the last showHistoryFlow call. It stays null until that call,
     * and showHistoryTab reads it for the axis date labels.
     */
    List<BXZJInfo> bxzjList;

    /**
     * An empty arguments Bundle is attached; nothing here reads from it.
     */
    public static NorthboundFundFragment newInstance() {
        NorthboundFundFragment pprFragmentTwo = new NorthboundFundFragment();
        Bundle args = new Bundle();
        pprFragmentTwo.setArguments(args);
        return pprFragmentTwo;
    }

    /**
     * Setting the maximum, minimum and current visible counts to the same value pins the viewport
     * to exactly count points, so the chart cannot zoom, and offset 0 applies no shift. bindChart
     * later reads getVisibleCount to place the scroll start.
     */
    private void configureChart(com.quarator.chartlib.adapter.ChartAdapter adapter, int count) {
        ChartViewport config = adapter.getChartData();
        config.setMaxVisibleCount(count);
        config.setMinVisibleCount(count);
        config.setVisibleCount(count);
        config.setOffset(0);
    }

    /**
     * Grid of the chart: horizontalLines y-axis divisions and verticalLines x-axis divisions;
     * markerStyle 1 hides the y-axis labels.
     */
    private void setupChart(CombinedChartAdapter adapter, int horizontalLines, int verticalLines, int markerStyle) {
        adapter.getGridRenderer().setDivisionCount(verticalLines);
        adapter.getGridRenderer().setTextColor(ContextCompat.getColor(context, R.color.color_text_light));
        AxisRenderer yAxis = adapter.getAxisRenderer();
        yAxis.setDivisionCount(horizontalLines);
        yAxis.setDrawAxisLine(false);
        yAxis.setLineColor(ContextCompat.getColor(context, R.color.color_E4E4E4_to_383E4C));
        yAxis.setTickStyle(AxisRenderer.TickStyle.NONE);
        // Any other markerStyle, including the 0 that both callers here pass, leaves the y-axis
        // label position as the adapter already had it.
        if (markerStyle == 1) {
            yAxis.setLabelPosition(AxisRenderer.LabelPosition.NONE);
        }
    }

    /**
     * Null and empty both map to a zero-length array, so bindChart can test the length alone;
     * otherwise the list order is kept.
     */
    private static BaseData[] toDataSetArray(List<BaseData> dataSets) {
        if (dataSets == null || dataSets.isEmpty()) {
            return new BaseData[0];
        }
        return dataSets.toArray(new BaseData[dataSets.size()]);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The adapters are attached before initMinuteChart configures minuteAdapter. The history
        // adapter is configured only when history data arrives, because its point count comes from
        // the response.
        minuteAdapter = new CombinedChartAdapter(context);
        minuteChart.setAdapter(minuteAdapter);
        historyAdapter = new CombinedChartAdapter(context);
        historyChart.setAdapter(historyAdapter);
        initMinuteChart();
    }

    @BindView(R.id.tv_time1History)
    TextView tvTime1History;
    @BindView(R.id.tv_time3History)
    TextView tvTime3History;
    @BindView(R.id.tv_time5History)
    TextView tvTime5History;
    @BindView(R.id.tvHistory)
    TextView tvHistory;
    @BindView(R.id.tvToday)
    TextView tvToday;
    @BindView(R.id.con_history)
    ConstraintLayout conHistory;
    @BindView(R.id.con_today)
    ConstraintLayout conToday;

    /**
     * Parses yyyyMMdd and returns MM-dd. When parsing fails, the stack trace is printed and
     * today's month and day are returned, because date still holds new Date().
     */
    private String formatCompactDate(String tradeDate) {
        Date date = new Date();
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat sdf3 = new SimpleDateFormat("MM-dd");
        try {
            date = sdf2.parse(tradeDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sdf3.format(date);
    }

    /**
     * Same as formatCompactDate, but the input is in yyyy-MM-dd form with dashes; it has the same
     * fallback to today when parsing fails.
     */
    private String formatDate(String tradeDate) {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf3 = new SimpleDateFormat("MM-dd");
        try {
            date = sdf.parse(tradeDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sdf3.format(date);
    }

    @Override
    public void initData() {
        super.initData();
        // A new presenter is made on every initData call, and it is assigned before the timer
        // starts so that ticks have something to call.
        presenter = new NorthboundFundPresenter(this);
        // The null check keeps a repeated initData from starting a second timer.
        if (pollingTimer == null) {
            pollingTimer = new PollingTimer(timerListener);
            // reload immediately, then once a minute
            pollingTimer.start(getActivity(), 0L, 60000L);
        }
        // Starts on the Today tab, with the same styles and visibility that showTodayTab applies.
        tvToday.setTextColor(ContextCompat.getColor(context, R.color.color_EA2827_to_FFFFFF));
        tvHistory.setTextColor(ContextCompat.getColor(context, R.color.color_999999_to_FFFFFF));
        tvToday.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_class_room_left_selecter));
        tvHistory.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_class_room_right_unsel));
        conToday.setVisibility(View.VISIBLE);
        conHistory.setVisibility(View.GONE);
    }

    public void bindOverview(HomeSnStockOverviewData data) {
        // A net value below zero is colored market_green and zero or above market_red, checked
        // separately for the total and for each breakdown.
        if (data.getNetFlowBalance() < 0) {
            tvNum.setTextColor(ContextCompat.getColor(context, R.color.market_green));
        } else {
            tvNum.setTextColor(ContextCompat.getColor(context, R.color.market_red));
        }
        // Each amount is multiplied by 10000 in float before NumberFormatter.formatAmount, so a
        // response value of 12.5 is formatted as 125000.
        tvNum.setText(NumberFormatter.formatAmount(data.getNetFlowBalance() * 10000.0F));
        tvTime.setText(formatDate(data.getTradeDate()));
        tvBuyNum.setText(NumberFormatter.formatAmount(data.getBuyBalance() * 10000.0F));
        tvSellNum.setText(NumberFormatter.formatAmount(data.getSellBalance() * 10000.0F));
        if (data.getShNetFlowBalance() < 0) {
            tvHuBuyNumJ.setTextColor(ContextCompat.getColor(context, R.color.market_green));
        } else {
            tvHuBuyNumJ.setTextColor(ContextCompat.getColor(context, R.color.market_red));
        }
        tvHuBuyNumJ.setText(NumberFormatter.formatAmount(data.getShNetFlowBalance() * 10000.0F));
        tvHuBuyNum.setText(NumberFormatter.formatAmount(data.getShBuyBalance() * 10000.0F));
        tvHuSellNum.setText(NumberFormatter.formatAmount(data.getShSellBalance() * 10000.0F));
        if (data.getSzNetFlowBalance() < 0) {
            tvShBuyNumJ.setTextColor(ContextCompat.getColor(context, R.color.market_green));
        } else {
            tvShBuyNumJ.setTextColor(ContextCompat.getColor(context, R.color.market_red));
        }
        tvShBuyNumJ.setText(NumberFormatter.formatAmount(data.getSzNetFlowBalance() * 10000.0F));
        tvShBuyNum.setText(NumberFormatter.formatAmount(data.getSzBuyBalance() * 10000.0F));
        tvShSellNum.setText(NumberFormatter.formatAmount(data.getSzSellBalance() * 10000.0F));
    }


    public void showHistoryFlow(HomeSnNorthFundHistory history) {
        // The visible count equals the number of history entries, so the whole range shows at
        // once. If the built data set holds one value per entry, bindChart's start position works
        // out to 0.
        setupChart(historyAdapter, 5, 2, 0);
        configureChart(historyAdapter, history.getList().size());
        // The converted list is kept in bxzjList so the History tab can label its axis later.
        bxzjList = MarketDataConverter.convertHistory(history.getList());
        List<BaseData> list = NormDataBuild.getBXZJHistoryData(context, bxzjList);
        showChart(historyChartView, historyAdapter, list);
    }

    public void showMinuteFlow(HomeSnNorthFundNetValMinute minute) {
        List<BaseData> list = NormDataBuild.getBXZJData(context, IndicatorBuilder.parseBxzjLines(minute.getList()));
        showChart(minuteChartView, minuteAdapter, list);
    }

    /**
     * Empty or null data returns early and leaves whatever the chart showed before. The scroll
     * start is the first data set's value count minus the visible count, so 300 values with 241
     * visible gives 59 and the latest points are on screen. A null view skips only that step.
     * updateChart then applies the same data sets again and notifies.
     */
    protected void bindChart(GroupChartView view, com.quarator.chartlib.adapter.ChartAdapter adapter, List<BaseData> data) {
        BaseData[] datas = toDataSetArray(data);
        if (datas.length == 0) {
            return;
        }
        adapter.getChartData().setDataSets(datas);
        if (view != null)
            view.setStartPosition(datas[0].getValues().size() - adapter.getChartData().getVisibleCount());
        adapter.notifyDataChanged();
        updateChart(adapter, data);
    }

    /**
     * Ignores null or empty data, so this method never clears a chart.
     */
    protected void updateChart(com.quarator.chartlib.adapter.ChartAdapter adapter, List<BaseData> data) {
        if (data != null && !data.isEmpty()) {
            adapter.getChartData().setDataSets(toDataSetArray(data));
            adapter.notifyDataChanged();
        }
    }

    @Override
    public void onDataEmpty() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before initData ran; stopping here ends the
        // polling that initData started.
        if (pollingTimer != null) {
            pollingTimer.stop();
        }
    }

    /**
     * Pins the minute chart at 241 visible points however many values arrive, using the same 5 by
     * 2 grid as the history chart.
     */
    private void initMinuteChart() {
        setupChart(minuteAdapter, 5, 2, 0);
        configureChart(minuteAdapter, 241);
    }

    /**
     * Field initializers run when the instance is constructed, so this listener is already set
     * when initData reads it, even though it is declared below.
     */
    private PollingTimer.RefreshListener timerListener = (i) -> onTimerTick(i);

    @Override
    public void initListener() {
        super.initListener();
        // tvMore, the northbound panel and the fund line all open the same NORTHBOUND_WEB_URL page
        // with identical arguments.
        RxView.clicks(tvMore).subscribe(this::openMoreWeb);
        RxView.clicks(conNorthBound).subscribe(this::openNorthBoundWeb);
        RxView.clicks(lineFund).subscribe(this::openFundLineWeb);
        tvToday.setOnClickListener(view -> showTodayTab(view));
        tvHistory.setOnClickListener(view -> showHistoryTab(view));
    }

    /**
     * Every tick reloads through whichever presenter is current; the unit argument is ignored.
     */
    private void onTimerTick(int unit) {
        presenter.loadData();
    }

    private void openNorthBoundWeb(Void unused) {
        WebViewActivity.startWebView(context, ApiUrls.NORTHBOUND_WEB_URL, "1", "0", "", "1", 0);
    }

    private void openFundLineWeb(Void unused) {
        WebViewActivity.startWebView(context, ApiUrls.NORTHBOUND_WEB_URL, "1", "0", "", "1", 0);
    }

    private void openMoreWeb(Void unused) {
        WebViewActivity.startWebView(context, ApiUrls.NORTHBOUND_WEB_URL, "1", "0", "", "1", 0);
    }

    private void showTodayTab(View view) {
        tvToday.setTextColor(ContextCompat.getColor(context, R.color.color_EA2827_to_FFFFFF));
        tvHistory.setTextColor(ContextCompat.getColor(context, R.color.color_999999_to_FFFFFF));
        tvToday.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_class_room_left_selecter));
        tvHistory.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_class_room_right_unsel));
        conToday.setVisibility(View.VISIBLE);
        conHistory.setVisibility(View.GONE);
    }

    private void showHistoryTab(View view) {
        tvToday.setTextColor(ContextCompat.getColor(context, R.color.color_999999_to_FFFFFF));
        tvHistory.setTextColor(ContextCompat.getColor(context, R.color.color_EA2827_to_FFFFFF));
        tvToday.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_class_room_left_unsel));
        tvHistory.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_class_room_right_selecter));
        conToday.setVisibility(View.GONE);
        conHistory.setVisibility(View.VISIBLE);
        // The labels show the first, middle and last entries. Integer division happens before
        // Math.round, so 5 entries pick index 2 and 4 entries also pick index 2. They are set only
        // when this tab is tapped, so history loaded while the tab is already open does not
        // refresh them.
        if (bxzjList != null && !bxzjList.isEmpty()) {
            tvTime1History.setText(formatCompactDate(bxzjList.get(0).date));
            tvTime3History.setText(formatCompactDate(bxzjList.get(Math.round(bxzjList.size() / 2)).date));
            tvTime5History.setText(formatCompactDate(bxzjList.get(bxzjList.size() - 1).date));
        }
    }


    @Override
    public void setPresenter(NorthboundFundContract.Presenter p) {
        this.presenter = p;
    }

    @Override
    public void onMinuteFlowLoaded(HomeSnNorthFundNetValMinute minute) {
        showMinuteFlow(minute);
    }

    /**
     * Single entry point for both charts; it only delegates to bindChart.
     */
    public void showChart(GroupChartView view, com.quarator.chartlib.adapter.ChartAdapter adapter, List<BaseData> data) {
        bindChart(view, adapter, data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_northbound_fund;
    }
}
