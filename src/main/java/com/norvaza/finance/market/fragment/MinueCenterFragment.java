/*
 * Shows an intraday minute-line chart for one security and lets long presses report the point
 * under the finger. onCreate reads the code and name from the arguments and registers for events,
 * and loadData subscribes to the quote feed. When a MinKLineEvent for the same code arrives,
 * loadKlineData builds data sets on a pool thread, and showChartData hands them back to the UI
 * thread as lineDataSets. setChartType picks selectedIndex, and refreshChart pushes that list into
 * the adapter. The long-press handlers read normInfoList on the UI thread while buildChartData
 * replaces it on the pool thread.
 */
package com.norvaza.finance.market.fragment;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;

import com.quarator.chartlib.adapter.ChartAdapter;
import com.quarator.chartlib.data.ChartData;
import com.quarator.chartlib.data.ChartDataSet;
import com.quarator.chartlib.draw.AxisDraw;
import com.quarator.chartlib.draw.YAxisDraw;
import com.quarator.chartlib.view.BaseChartView;
import com.quarator.chartlib.view.GroupChartView;
import com.market.data.NormDataBuild;
import com.market.data.bean.norm.BasicNormInfo;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.market.bean.ChartLongClickEvent;
import com.norvaza.finance.market.bean.CrossAxisChangeEvent;
import com.norvaza.finance.market.data.MarketDataParser;
import com.norvaza.finance.ui.find.activity.CapitalDetailedActivity;
import com.norvaza.finance.utils.StockUtils;
import com.norvaza.kconfig.ChartType;
import com.norvaza.security.QuoteManager;
import com.norvaza.security.bean.Kline;
import com.norvaza.security.event.MinKLineEvent;
import com.norvaza.security.event.ReadyCompleteEvent;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import executor.ThreadPoolManager;
import listener.OnChartLongPressAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class MinueCenterFragment extends BaseFragment {

  private static final String STOCK_CODE_KEY = "StockCode";
  private static final String STOCK_NAME_KEY = "StockName";

  @BindView(R.id.chartView)
  GroupChartView groupChartView;
  @BindView(R.id.bcv_min)
  BaseChartView bcvMin;

  /**
   * Outer list is indexed by selectedIndex; buildChartData always fills exactly two entries, with
   * the minute line at 0 and the FSQK set at 1.
   */
  private List<List<ChartDataSet>> lineDataSets;
  private int selectedIndex;
  /**
   * Set to 300 in onCreate and passed to StockUtils when the chart index is looked up and saved.
   */
  protected int dataCount;
  private boolean isValidStock;
  /**
   * Stored as the raw price divided by 10000, so 123450 becomes 12.345; it becomes the chart's
   * base value in showChartData.
   */
  private float preClosePrice;
  // 当前股票信息
  private int stockCode;
  private String stockName;
  // 所有的股票数据
  private volatile List<BasicNormInfo> normInfoList;
  private ChartAdapter chartAdapter;
  private CapitalDetailedActivity activity;

  /**
   * The bundle written here is read back in onCreate, so a fragment created without this factory
   * keeps stockCode at 0 and stockName at null.
   */
  public static MinueCenterFragment newInstance(int stockCode, String stockName) {
    MinueCenterFragment fragment = new MinueCenterFragment();
    Bundle bundle = new Bundle();
    bundle.putInt(STOCK_CODE_KEY, stockCode);
    bundle.putString(STOCK_NAME_KEY, stockName);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_minue_center;
  }

  /**
   * Needs activity, which onCreate sets, because setupChartStyle uses it for dp conversion and
   * colours; 5 and 5 are the Y and X grid counts.
   */
  protected void initView() {
    chartAdapter = new ChartAdapter(getActivity());
    bcvMin.setAdapter(chartAdapter);
    setupChartStyle(chartAdapter, 5, 5);
    initChartDefaults(chartAdapter);
  }

  /**
   * Pins the window at the same minimum, maximum and visible count with no spacing, padding,
   * scroll or scale, so every point fits the width and the window cannot move.
   */
  private void initChartDefaults(ChartAdapter adapter) {
    ChartData config = adapter.getChartData();
    // 分时图固定显示 242 个数据点
    config.setMaxVisibleCount(242);
    config.setMinVisibleCount(242);
    config.setVisibleCount(242);
    config.setItemSpacing(0.0F);
    config.setScaleEnabled(false);
    config.setValuePadding(0.0F, 0.0F);
    config.setScrollEnabled(false);
  }

  @Override
  public void initListener() {
    super.initListener();
    groupChartView.setOnChartLongPressListener(new OnChartLongPressAdapter() {
      @Override
      public void onLongPressUp(MotionEvent e, int position) {
        super.onLongPressUp(e, position);

        // Sent on every release, even when press-down found no valid point and never sent the
        // matching true event.
        EventBusUtils.post(new CrossAxisChangeEvent(false));
      }

      @Override
      public void onLongPressDown(MotionEvent e, int position) {
        super.onLongPressDown(e, position);

        // The size check drops presses beyond the loaded data, so a list of 120 points ignores
        // position 200 and a null list ignores all presses.
        List<BasicNormInfo> infoList = getNormInfoList();
        if (infoList != null && infoList.size() > position) {
          EventBusUtils.post(new CrossAxisChangeEvent(true));
          EventBusUtils.post(new ChartLongClickEvent(infoList.get(position), 300));
        }
      }

      @Override
      public void onLongPressMove(MotionEvent e, int position) {
        super.onLongPressMove(e, position);

        List<BasicNormInfo> infoList = getNormInfoList();
        if (infoList != null && infoList.size() > position) {
          EventBusUtils.post(new ChartLongClickEvent(infoList.get(position), 300));
        }
      }
    });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The host must be a CapitalDetailedActivity, or this cast throws ClassCastException.
    activity = (CapitalDetailedActivity) getActivity();
    if (getArguments() != null) {
      stockCode = getArguments().getInt(STOCK_CODE_KEY);
      stockName = getArguments().getString(STOCK_NAME_KEY);
    }
    // The guard keeps a re-created fragment from registering the same instance twice.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBusUtils.register(this);
    }
    dataCount = 300;

    // A code counts as valid only if QuoteManager calls it a stock and its integer quotient by
    // 1000000 is not 800, so 800123456 gives 800 and is rejected.
    isValidStock = QuoteManager.isStock(stockCode) && stockCode / 1000000 != 800;
  }

  @Override
  public void onDestroy() {
    // The null check skips release when the chart field was never bound or has already been
    // cleared.
    if (bcvMin != null) {
      bcvMin.release();
    }
    super.onDestroy();
    if (EventBus.getDefault().isRegistered(this)) {
      EventBusUtils.unregister(this);
    }
    // Drops the same three subscriptions that loadData and onOasisStateChange request for this
    // code.
    QuoteManager.getInstance().unsubscribe(stockCode, 120, 110, 130);
  }

  public List<BasicNormInfo> getNormInfoList() {
    return normInfoList;
  }

  @Override
  public void initView(View view, Bundle savedInstanceState) {
    initView();
    // refreshChart returns early before data exists, but selectedIndex is still set here for the
    // first showChartData.
    setChartType(ChartType.MINUTE);
    // Same rule as in onCreate. Both places must change together.
    isValidStock = QuoteManager.isStock(stockCode) && stockCode / 1000000 != 800;
  }

  @Override
  public void loadData() {
    super.loadData();
    setChartType(ChartType.MINUTE);
    QuoteManager.getInstance().subscribe(stockCode, 120, 110, 130);
  }

  private void applyChartMode(int mode) {

  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void getMinuteInfo(MinKLineEvent event) {
    if (event.mKline.get(0).mSecurityID != stockCode) {
      return;
    }
    preClosePrice = event.mKline.get(0).mPreClosePx / 10000.0F;
    loadKlineData(event.mKline, isValidStock);
  }

  public void setChartType(ChartType type) {
    // The index depends on the chart type, dataCount and whether the code is a valid stock;
    // refreshChart then applies it.
    selectedIndex = StockUtils.getChartIndex(type, dataCount, isValidStock, true, 90);
    refreshChart();
  }

  private void refreshChart() {
    if (lineDataSets == null || lineDataSets.size() == 0) {
      return;
    }
    // The index is saved only when data exists, because the empty case returns before this line.
    StockUtils.saveChartIndex(dataCount, isValidStock, 0, 90, selectedIndex);
    List<ChartDataSet> chartDataList = lineDataSets.get(selectedIndex);
    ChartDataSet[] chartDataArray = toChartDataArray(chartDataList);
    ChartData chartDataConfig = chartAdapter.getChartData();
    chartDataConfig.setDataSets(chartDataArray);
    chartAdapter.notifyDataChanged();
  }

  /**
   * Null and empty both give a zero-length array, so setDataSets always gets a non-null array.
   */
  protected ChartDataSet[] toChartDataArray(List<ChartDataSet> chartDataList) {
    if (chartDataList == null || chartDataList.isEmpty()) {
      return new ChartDataSet[0];
    } else {
      return chartDataList.toArray(new ChartDataSet[chartDataList.size()]);
    }
  }

  /**
   * mainAxis sets the X-axis grid count and volumeAxis the Y-axis grid count; the X labels mark
   * the session boundaries.
   */
  protected void setupChartStyle(ChartAdapter adapter, int volumeAxis, int mainAxis) {
    AxisDraw priceDrawStyle = adapter.getXAxis();
    priceDrawStyle.setGridCount(mainAxis);
    priceDrawStyle.setGridLineWidth(DensityUtils.dp2px(activity, 0.5f));
    priceDrawStyle.setGridLineColor(ContextCompat.getColor(activity, R.color.color_devider));
    priceDrawStyle.setLabels("09:30", "11:30/13:00", "15:00");
    priceDrawStyle.setTextSize(36);
    priceDrawStyle.setTextColor(ContextCompat.getColor(activity, R.color.color_text_light));
    priceDrawStyle.setLabelPosition(AxisDraw.LabelPosition.ON_LINE);

    YAxisDraw volumeDrawStyle = adapter.getYAxis();
    volumeDrawStyle.setGridCount(volumeAxis);
    volumeDrawStyle.setGridLineWidth(DensityUtils.dp2px(activity, 0.5f));
    volumeDrawStyle.setGridLineColor(ContextCompat.getColor(activity, R.color.color_devider));
    volumeDrawStyle.setBaseLineEnabled(true);
    volumeDrawStyle.setBaseLineColor(ContextCompat.getColor(activity, R.color.find_kline));
    adapter.getYAxis().setLabelStyle(AxisDraw.LabelStyle.NONE);
    volumeDrawStyle.setLabelMode(AxisDraw.LabelMode.BOTH_INSIDE);
    volumeDrawStyle.setDecimalDigits(2);
    volumeDrawStyle.setLineIndexes(1, 2, 3);
    volumeDrawStyle.setDashLineIndexes(1, 3);
    volumeDrawStyle.setTextSize(40);
    volumeDrawStyle.setUpColor(ContextCompat.getColor(activity, R.color.market_red));
    volumeDrawStyle.setFlatColor(ContextCompat.getColor(activity, R.color.color_text_light));
    volumeDrawStyle.setDownColor(ContextCompat.getColor(activity, R.color.market_green));
  }

  /**
   * The parameter shadows the field; getMinuteInfo passes the field's value at the moment the
   * event arrives.
   */
  public void loadKlineData(final List<Kline> klineList, final boolean isValidStock) {
    ThreadPoolManager.getInstance().execute(new Runnable() {
      @Override
      public void run() {
        buildChartData(klineList, isValidStock);
      }
    });
  }

  /**
   * Rebuilds normInfoList first so long presses index the same points that are drawn; index 0 uses
   * the stock or index minute-line builder depending on isValidStock.
   */
  private void buildChartData(List<Kline> klineList, boolean isValidStock) {
    normInfoList = MarketDataParser.toNormInfoList(klineList, QuoteManager.getInstance().getTradeTime());
    List<List<ChartDataSet>> dataList = new ArrayList<>();
    if (isValidStock) {
      dataList.add(NormDataBuild.getMinLineDataSet(MarketDataParser.toMinLineData(normInfoList)));
    } else {
      dataList.add(NormDataBuild.getIndexMinLineDataSet(MarketDataParser.toMinLineData(normInfoList)));
    }
    dataList.add(NormDataBuild.getFSQKDataSet(MarketDataParser.toFsqkData(normInfoList)));
    showChartData(dataList);
  }

  public void showChartData(final List<List<ChartDataSet>> chartDataLists) {
    // Builds happen on a pool thread, so the adapter and views are only touched after switching to
    // the UI thread here.
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        lineDataSets = chartDataLists;
        chartAdapter.getChartData().setBaseValue(preClosePrice);
        // selectedIndex must be 0 or 1, because buildChartData supplies exactly two lists.
        setChartData(chartAdapter, chartDataLists.get(selectedIndex));
        applyChartMode(AppConstants.DEFAULT_CHART_MODE);
      }
    });
  }

  protected void setChartData(ChartAdapter adapter, List<ChartDataSet> dataSet) {
    ChartDataSet[] chartDataArray = toChartDataArray(dataSet);
    adapter.getChartData().setDataSets(chartDataArray);
    if (groupChartView != null && chartDataArray.length > 0) {
      // Starts the view so the newest visible window ends at the last entry, e.g. 300 entries with
      // 242 visible start at 58.
      groupChartView.setStartPosition(chartDataArray[0].getEntries().size() - adapter.getChartData().getVisibleCount());
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onOasisStateChange(ReadyCompleteEvent event) {
    QuoteManager.getInstance().unsubscribe(stockCode, 120, 110, 130);
    QuoteManager.getInstance().subscribe(stockCode, 120, 110, 130);
  }
}
