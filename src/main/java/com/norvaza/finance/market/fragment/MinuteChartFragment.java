/*
 * Shows an intraday minute chart for one security and sends long-press positions out as events.
 * Minute k-lines arrive through a main-thread MinKLineEvent, which stores the previous close and
 * hands the list to a pool thread. There, processMinuteData turns the list into per-minute info
 * records and two groups of chart data sets, then posts both back to the main thread, where
 * applyChartData installs the group at selectedIndex. mActivity must be set in onCreate, and the
 * adapter built through initView, before any data is applied. Quote subscriptions are renewed in
 * onVisible and on ReadyCompleteEvent, and dropped in onDestroy.
 */
package com.norvaza.finance.market.fragment;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.quarator.chartlib.adapter.ChartAdapter;
import com.quarator.chartlib.data.ChartData;
import com.quarator.chartlib.data.DataSet;
import com.quarator.chartlib.draw.Axis;
import com.quarator.chartlib.draw.YAxis;
import com.quarator.chartlib.view.BarChartView;
import com.quarator.chartlib.view.GroupChartView;
import com.market.data.NormDataBuild;
import com.market.data.bean.norm.BasicNormInfo;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.market.bean.ChartLongClickEvent;
import com.norvaza.finance.market.bean.CrossAxisChangeEvent;
import com.norvaza.finance.market.data.NormDataConverter;
import com.norvaza.finance.ui.find.activity.CapitalDetailedActivity;
import com.norvaza.finance.utils.ChartPeriodUtils;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.security.QuoteManager;
import com.norvaza.security.bean.Kline;
import com.norvaza.security.event.MinKLineEvent;
import com.norvaza.security.event.ReadyCompleteEvent;

import executor.ThreadPoolManager;
import listener.OnChartLongPressAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MinuteChartFragment extends BaseFragment {

  /**
   * Bundle keys written by newInstance and read back in onCreate.
   */
  private static final String STOCK_CODE_KEY = "StockCode";
  private static final String STOCK_NAME_KEY = "StockName";

  GroupChartView groupChartView;
  BarChartView barChartView;
  private CapitalDetailedActivity mActivity;
  /**
   * Security ID from the arguments. MinKLineEvents whose first k-line carries another mSecurityID
   * are ignored, and this ID is also used for every subscribe and unsubscribe call.
   */
  private int stockCode;
  private String stockName;
  /**
   * Groups of data sets. processMinuteData builds exactly two, the minute line first and then the
   * getFSQKDataSet group, and selectedIndex picks the one shown. This stays null until minute data
   * is first applied.
   */
  private List<List<DataSet>> chartDataSets;
  /**
   * One record per converted k-line. Long-press handlers index into it with the chart index they
   * receive.
   */
  private List<BasicNormInfo> basicNormInfos;
  private ChartAdapter chartAdapter;
  /**
   * Index into chartDataSets, set by loadData; it stays 0 until loadData runs.
   */
  private int selectedIndex;
  /**
   * Previous close taken from the first k-line of each MinKLineEvent, and applied as the chart's
   * base value in applyChartData.
   */
  private float preClosePrice;
  /**
   * Selects the index or the regular minute-line builder in processMinuteData.
   */
  private boolean isIndex;
  /** 需要支持的最大数据量 */
  protected int maxPoints;

  /**
   * Runs on a ThreadPoolManager thread. basicNormInfos is replaced on the main thread, just
   * before the chart update, so long-press handlers see it change only there.
   */
  private void processMinuteData(List<Kline> lineDate, boolean isIndex) {
    // Besides the k-lines, the conversion also takes the current trading day from QuoteManager.
    final List<BasicNormInfo> normInfos = NormDataConverter.toBasicNormInfos(lineDate,
        QuoteManager.getInstance()
            .getTradingDay());
    List<List<DataSet>> chartDataSets = new ArrayList<>();
    // Only the first group differs between index and non-index securities; the second group is
    // built the same way for both.
    if (isIndex) {
      chartDataSets.add(NormDataBuild.getIndexMinLineDataSet(
          NormDataConverter.toMinLineData(normInfos)));
    } else {
      chartDataSets.add(NormDataBuild.getMinLineDataSet(NormDataConverter.toMinLineData(
          normInfos)));
    }
    chartDataSets.add(NormDataBuild.getFSQKDataSet(NormDataConverter.toFsqkData(
        normInfos)));
    // From this pool thread, runOnUiThread queues the task instead of running it, and queued tasks
    // run in order. So basicNormInfos is replaced before the task posted by showChartData draws
    // the matching data.
    mActivity.runOnUiThread(() -> {
      basicNormInfos = normInfos;
    });
    showChartData(chartDataSets);
  }

  /**
   * Callable from any thread, because the work always runs on the activity's UI thread.
   */
  public void showChartData(final List<List<DataSet>> chartDataSets) {
    mActivity.runOnUiThread(() -> {
      MinuteChartFragment.this.applyChartData(chartDataSets);
    });
  }

  /**
   * Must run on the main thread. chartDataSets.get(selectedIndex) throws unless selectedIndex is 0
   * or 1, the two groups processMinuteData builds. The base value and the data sets are both set
   * before notifyDataSetChanged triggers the redraw.
   */
  private void applyChartData(List<List<DataSet>> chartDataSets) {
    this.chartDataSets = chartDataSets;
    chartAdapter.getChartData()
        .setBaseValue(preClosePrice);
    setChartData(chartAdapter, chartDataSets.get(selectedIndex));
    chartAdapter.notifyDataSetChanged();
    onTabSelected(AppConstants.TAB_MINUTE);
  }

  /**
   * The arguments Bundle is kept by the framework, so onCreate can read the code and name even
   * after the fragment is recreated.
   */
  public static MinuteChartFragment newInstance(int stockCode, String stockName) {
    MinuteChartFragment fragment = new MinuteChartFragment();
    Bundle args = new Bundle();
    args.putInt(STOCK_CODE_KEY, stockCode);
    args.putString(STOCK_NAME_KEY, stockName);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Pins the chart at 242 points: the max, min and visible counts are equal, and scaling and
   * scrolling are off, so the view never zooms or pans.
   */
  private void initDataSetStyle(ChartAdapter chartAdapter) {
    ChartData chartViewport = chartAdapter.getChartData();
    chartViewport.setMaxCount(242);
    chartViewport.setMinCount(242);
    chartViewport.setVisibleCount(242);
    chartViewport.setScaleRatio(0);
    chartViewport.setScaleEnabled(false);
    chartViewport.setOffsets(0, 0);
    chartViewport.setScrollEnabled(false);
  }

  /**
   * Does nothing until minute data has been applied once. After that it swaps in the group at the
   * current selectedIndex, leaving the base value and the start position as they are.
   */
  private void refreshChart() {
    if (chartDataSets == null || chartDataSets.size() == 0) return;
    // Receives the same maxPoints, isIndex and 90 that loadData passes to getPeriodIndex.
    ChartPeriodUtils.updatePeriodState(maxPoints, isIndex, 0, 90, selectedIndex);
    List<DataSet> dataSet = chartDataSets.get(selectedIndex);
    chartAdapter.getChartData()
        .setDataSets(toDataSetArray(dataSet));
    chartAdapter.notifyDataSetChanged();
  }

  /**
   * The views must be looked up first, because initWidget attaches the adapter to barChartView.
   */
  @Override
  public void initView(View container, Bundle savedInstanceState) {
    super.initView(container, savedInstanceState);
    //获取控件实例
    groupChartView = container.findViewById(R.id.chartView);
    barChartView = container.findViewById(R.id.bcv_min);
    initWidget();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The cast throws unless getActivity() returns a CapitalDetailedActivity. configureChart and
    // showChartData both need mActivity.
    mActivity = (CapitalDetailedActivity) getActivity();
    //传参获取代码
    if (getArguments() != null) {
      stockCode = getArguments().getInt(STOCK_CODE_KEY);
      stockName = getArguments().getString(STOCK_NAME_KEY);
    }
    // The check is needed because EventBus throws if the same subscriber is registered twice.
    if (!EventBus.getDefault()
        .isRegistered(this)) {
      EventBusUtils.register(this);
    }
    maxPoints = 300;
    // Integer division drops the lower six digits. For example, 800001234 / 1000000 = 800, so such
    // a code counts as non-index even when isIndexCode returns true.
    isIndex = QuoteManager.isIndexCode(stockCode) && stockCode / 1000000 != 800;
  }

  protected void initWidget() {
    chartAdapter = new ChartAdapter(getActivity());
    barChartView.setAdapter(chartAdapter);
    // Passes 5 decimal digits for the Y axis and 5 for the X axis.
    configureChart(chartAdapter, 5, 5);
    initDataSetStyle(chartAdapter);
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_minue_center;
  }

  @Override
  public void onDestroy() {
    // The null check covers a fragment whose view was never created.
    if (barChartView != null) {
      barChartView.destroy();
    }
    super.onDestroy();
    if (EventBus.getDefault()
        .isRegistered(this)) {
      EventBusUtils.unregister(this);
    }
    // Uses the same arguments as the subscribe calls in onVisible and onOasisStateChange.
    QuoteManager.getInstance()
        .unsubscribe(stockCode, 120, 110, 130);
  }

  /**
   * When at least one set is present, this also moves the group view's start so that the last
   * visible-count entries of the first set are in view.
   */
  protected void setChartData(ChartAdapter chartAdapter, List<DataSet> dataSets) {
    DataSet[] ds = toDataSetArray(dataSets);
    chartAdapter.getChartData()
        .setDataSets(ds);
    if (groupChartView != null && ds.length > 0) {
      // Example: 242 entries with a visible count of 242 gives a start of 0; 100 entries gives 100
      // - 242 = -142.
      groupChartView.setStartPosition(ds[0].getEntries()
          .size() - chartAdapter.getChartData()
          .getVisibleCount());
    }
  }

  /*
 * 加载指定分辨率下的行情数据
 */
  public void loadData(String resol) {
    // If no data has arrived yet, refreshChart returns early, and the index is picked up later by
    // applyChartData.
    selectedIndex = ChartPeriodUtils.getPeriodIndex(resol, maxPoints, isIndex, true,
        90);
    refreshChart();
  }

  /**
   * Reads density and colours through mActivity, so this must run after onCreate has set it.
   */
  protected void configureChart(ChartAdapter chartAdapter, int barDecimalDigits,
      int futuresDecimalDigits) {
    //配置X轴
    Axis axisRenderer2 = chartAdapter.getXAxis();
    axisRenderer2.setDecimalDigits(futuresDecimalDigits);
    int lineSize = DensityUtils.dp2px(mActivity, 0.5f);
    axisRenderer2.setLineWidth(lineSize);
    int lineColor = ContextCompat.getColor(mActivity, R.color.color_devider);
    axisRenderer2.setLineColor(lineColor);
    // Three fixed time labels, drawn on the grid lines because of ON_LINE gravity.
    axisRenderer2.setLabels("09:30", "11:30/13:00", "15:00");

    // Text sizes are passed as raw numbers, while line widths are converted from dp.
    axisRenderer2.setTextSize(36);
    axisRenderer2.setTextColor(ContextCompat.getColor(mActivity, R.color.color_text_light));

    axisRenderer2.setLabelGravity(Axis.LabelGravity.ON_LINE);
    //配置Y轴
    YAxis axisRenderer3 = chartAdapter.getYAxis();
    axisRenderer3.setDecimalDigits(barDecimalDigits);
    axisRenderer3.setLineWidth(DensityUtils.dp2px(mActivity, 0.5f));
    int lineColor3 = ContextCompat.getColor(mActivity, R.color.color_devider);
    axisRenderer3.setLineColor(lineColor3);
    // The base line sits at the base value that applyChartData sets from preClosePrice.
    axisRenderer3.setDrawBaseLine(true);
    int lineColor3d = ContextCompat.getColor(mActivity, R.color.find_kline);
    axisRenderer3.setBaseLineColor(lineColor3d);

    chartAdapter.getYAxis()
        .setLineMode(Axis.LineMode.NONE);
    axisRenderer3.setLabelPosition(Axis.LabelPosition.BOTH_INSIDE);
    axisRenderer3.setLabelPadding(2);
    axisRenderer3.setDashedLines(1, 2, 3);
    axisRenderer3.setSolidLines(1, 3);
    axisRenderer3.setTextSize(40);
    int risingColor = ContextCompat.getColor(mActivity, R.color.market_red);
    axisRenderer3.setRisingColor(risingColor);
    int fallingColor = ContextCompat.getColor(mActivity, R.color.market_green);
    axisRenderer3.setFallingColor(fallingColor);
    int unchangedColor = ContextCompat.getColor(mActivity, R.color.color_text_light);
    axisRenderer3.setUnchangedColor(unchangedColor);
  }

  @Override
  public void initListener() {
    super.initListener();
    groupChartView.setOnChartLongPressListener(new OnChartLongPressAdapter() {
      @Override
      public void onLongPressEnd(MotionEvent e, int index) {
        super.onLongPressEnd(e, index);
        // The crosshair-off event is posted on every press end, with no index check.
        EventBusUtils.post(new CrossAxisChangeEvent(false));
      }

      @Override
      public void onLongPressStart(MotionEvent e, int index) {
        super.onLongPressStart(e, index);
        // The null check skips presses before any data is applied, and the size check skips
        // indexes past the last record. The crosshair-on event is posted before the record.
        if (getBasicNormInfos() != null && getBasicNormInfos().size() > index) {
          EventBusUtils.post(new CrossAxisChangeEvent(true));
          EventBusUtils.post(
              new ChartLongClickEvent(getBasicNormInfos().get(index), 300
          ));
        }
      }

      @Override
      public void onLongPressMove(MotionEvent e, int index) {
        super.onLongPressMove(e, index);
        // A move posts only the record, without a further CrossAxisChangeEvent.
        if (getBasicNormInfos() != null && getBasicNormInfos().size() > index) {
          EventBusUtils.post(
              new ChartLongClickEvent(getBasicNormInfos().get(index), 300
          ));
        }
      }
    });
  }

  /**
   * Returns an empty array for null or empty input, so callers only need to check the length.
   */
  protected DataSet[] toDataSetArray(List<DataSet> dataSets) {
    if (dataSets != null && !dataSets.isEmpty()) {
      return dataSets.toArray(new DataSet[dataSets.size()]);
    }
    return new DataSet[0];
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void getMinuteInfo(MinKLineEvent event) {
    // Expects mKline to be non-empty; its first entry alone decides both the security and the
    // previous close.
    if (event.mKline
        .get(0).mSecurityID != stockCode) {
      return;
    }
    // Prices arrive scaled by 10000, so an mPreClosePx of 123450 becomes 12.345.
    preClosePrice = event.mKline
        .get(0).mPreClosePx / 10000f;
    buildMinuteData(event.mKline, isIndex);
  }

  private void onTabSelected(int tab) {

  }

  public void buildMinuteData(List<Kline> lineDate, boolean isIndex) {
    ThreadPoolManager.getInstance()
        .execute(() -> processMinuteData(lineDate, isIndex));
  }

  /**
   * Each ReadyCompleteEvent renews the subscription by first unsubscribing with the same
   * arguments.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onOasisStateChange(ReadyCompleteEvent event) {
    QuoteManager.getInstance()
        .unsubscribe(stockCode, 120, 110, 130);
    QuoteManager.getInstance()
        .subscribe(stockCode, 120, 110, 130);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    loadData("MINUTE");
    // This uses the same rule as in onCreate. loadData above still relies on the value set there.
    isIndex = QuoteManager.isIndexCode(stockCode) && stockCode / 1000000 != 800;
  }

  /**
   * Every time the fragment becomes visible, it reselects the minute group and renews the quote
   * subscription.
   */
  @Override
  public void onVisible() {
    super.onVisible();
    loadData("MINUTE");
    QuoteManager.getInstance()
        .unsubscribe(stockCode, 120, 110, 130);
    QuoteManager.getInstance()
        .subscribe(stockCode, 120, 110, 130);
  }

  /**
   * Returns the field itself, which is replaced only on the main thread.
   */
  public List<BasicNormInfo> getBasicNormInfos() {
    return basicNormInfos;
  }
}
