/*
 * Shows the combined daily turnover of IDs 100000001 and 200399001 as a bar chart of recent days,
 * with the current day updated live. lazyLoad asks the presenter for history, seeds both turnover
 * fields from StockCache snapshots and creates the ChartAdapter. The presenter answers through
 * onTwoMarketVolumeLoaded, which replaces volumeHistory and redraws on the UI thread. Each
 * SnapShotEvent overwrites one turnover field and, once chartAdapter exists, calls
 * updateEnergyView. That method rebuilds today's entry, recomputes the axis labels and the 10000
 * marker position, and counts the days at or above 10000. HomeRefreshEvent repeats the history
 * request.
 */
package com.norvaza.finance.ui.home.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.quarator.chartlib.adapter.ChartAdapter;
import com.quarator.chartlib.data.ChartConfig;
import com.quarator.chartlib.data.ChartDataSet;
import com.quarator.chartlib.draw.AxisConfig;
import com.quarator.chartlib.draw.LineStyle;
import com.quarator.chartlib.view.BarChartView;
import com.quarator.chartlib.view.GroupChartView;
import com.market.data.NormDataBuild;
import com.market.data.bean.norm.TwoMarketVolumeInfo;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.eventmodel.HomeRefreshEvent;
import com.norvaza.common.ui.base.BaseFragment;
import com.norvaza.finance.ui.home.presenter.HomeEnergyPresenter;
import com.norvaza.finance.ui.market.activity.MarketStrengthActivity;
import com.norvaza.finance.utils.DateUtils;
import com.norvaza.security.QuoteManager;
import com.norvaza.security.StockCache;
import com.norvaza.security.bean.vo.SnapShotInfo;
import com.norvaza.security.event.SnapShotEvent;

import viewpoint.HomeEnergyContract;

import com.norvaza.libbase.utils.DensityUtils;
import chart.entry.HeaderedEntry;
import listener.OnChartClickListener;
import listener.OnChartLongPressListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * Description：首页大盘量能
 */

public class HomeMarketEnergyFragment extends BaseFragment<HomeEnergyContract.Presenter> implements HomeEnergyContract.View {

    @BindView(R.id.bcv_test)
    BarChartView bcv_test;
    @BindView(R.id.chartView)
    GroupChartView chartView;
    @BindView(R.id.tv_1)
    TextView tv_num1;
    @BindView(R.id.tv_2)
    TextView tv_num2;
    @BindView(R.id.tv_3)
    TextView tv_num3;
    @BindView(R.id.tv_4)
    TextView tv_num4;
    @BindView(R.id.tv_5)
    TextView tv_num5;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.tv_yi_wan_yi)
    TextView tv_yi_wan_yi;
    @BindView(R.id.tv_day)
    TextView tv_day;
    @BindView(R.id.cl_info)
    ConstraintLayout cl_info;


    /**
     * Raw mLlTurnover values; updateEnergyView divides their sum by 1e8 before storing it as a
     * day's volume.
     */
    public float shTurnover;
    public float szTurnover;

    private ChartAdapter chartAdapter;
    /**
     * Treated as oldest to newest: the last element is today's entry and index 0 is the entry
     * dropped when a new day is appended. It is replaced wholesale by each presenter result.
     */
    private List<TwoMarketVolumeInfo> volumeHistory = new ArrayList<>();

    /**
     * Returns the largest volume truncated to int, but never below 10000, so the axis always
     * reaches the marker level. An empty list yields 10000, e.g. volumes 8500.4 and 12800.5 give
     * 12800.
     */
    private int maxVolume(List<TwoMarketVolumeInfo> list) {
        int max = Integer.MIN_VALUE;
        for (int i = 0; i < list.size(); i++) {
            if (max < list.get(i).volume) {
                max = (int) list.get(i).volume;
            }
        }
        return Math.max(max, 10000);
    }

    private void updateEnergyView() {
        // A last entry dated today is replaced with a fresh one; otherwise the oldest entry is
        // dropped so that appending today keeps the length unchanged. An empty list just receives
        // today's entry.
        if (!volumeHistory.isEmpty()) {
            if (volumeHistory.get(volumeHistory.size() - 1).date.equals(QuoteManager.getInstance().getTradeDate())) {
                volumeHistory.remove(volumeHistory.size() - 1);
            } else {
                volumeHistory.remove(0);
            }
            volumeHistory.add(new TwoMarketVolumeInfo(QuoteManager.getInstance().getTradeDate(), (shTurnover + szTurnover) / (1e8f)));
        } else {
            volumeHistory.add(new TwoMarketVolumeInfo(QuoteManager.getInstance().getTradeDate(), (shTurnover + szTurnover) / (1e8f)));
        }

        if (tv_date != null) {
            tv_date.setText(DateUtils.formatDate(volumeHistory.get(volumeHistory.size()-1).date, DateUtils.PATTERN_DATE, DateUtils.PATTERN_DISPLAY));
        }

        if (tv_money != null) {
            // A zero total shows "---" instead of 0.00亿.
            if (volumeHistory.get(volumeHistory.size()-1).volume == 0) {
                tv_money.setText("---");
            } else {
                tv_money.setText(new DecimalFormat("0.00").format(volumeHistory.get(volumeHistory.size()-1).volume) + "亿");
            }
        }

        tv_start_time.setText(DateUtils.formatDate(volumeHistory.get(0).date, DateUtils.PATTERN_DATE, DateUtils.PATTERN_DISPLAY));
        tv_end_time.setText(DateUtils.formatDate(volumeHistory.get(volumeHistory.size()-1).date, DateUtils.PATTERN_DATE, DateUtils.PATTERN_DISPLAY));
        // The axis top is 1.25 times the peak so the tallest bar stays below it, e.g. a peak of
        // 12800 gives 16000.
        int max = (int) (maxVolume(volumeHistory) * 1.25);
        List<ChartDataSet> twoMarketVolHistoryDataSet =
                NormDataBuild.getTwoMarketVolHistoryDataSet(mContext, volumeHistory);
        chartAdapter.getChartConfig().setDataSets(toChartArray(twoMarketVolHistoryDataSet));
        // Scrolls so the last visibleCount entries are shown, e.g. 30 entries with a visible count
        // of 30 give a start of 0.
        chartView.setStartPosition(toChartArray(twoMarketVolHistoryDataSet)[0].getEntries().size() - chartAdapter.getChartConfig().getVisibleCount());
        chartAdapter.notifyDataChanged();

        // Labels split 0..max into quarters with integer division, e.g. max 16000 gives 12000,
        // 8000 and 4000, shown as 16.0K, 12.0K, 8.0K, 4.0K and 0K.
        int minY = 0;
        int centerY2 = (max + minY) / 2;
        int centerY1 = (max + centerY2) / 2;
        int centerY3 = (centerY2 + minY) / 2;

        tv_num1.setText(new DecimalFormat("0.0").format(max / 1000d) + "K");
        tv_num2.setText(new DecimalFormat("0.0").format(centerY1 / 1000d) + "K");
        tv_num3.setText(new DecimalFormat("0.0").format(centerY2 / 1000d) + "K");
        tv_num4.setText(new DecimalFormat("0.0").format(centerY3 / 1000d) + "K");
        tv_num5.setText("0K");

        /**计算yi_wan_yi线位置*/
        int totalHeight = chartView.getHeight();

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Places the marker label where 10000 falls on a 0..max scale, raised by the label's own
        // height so its bottom sits on that level. E.g. chart height 800 and max 16000 give 800 −
        // 500 − the label height.
        params.topMargin = (int) (totalHeight - 10000f/max* totalHeight - tv_yi_wan_yi.getHeight());
        params.leftMargin = 16;
        tv_yi_wan_yi.setVisibility(View.VISIBLE);
        tv_yi_wan_yi.setLayoutParams(params);

        /**计算放量天数*/
        int tempDay = 0;
        // Counts days whose total is at least 10000, the same level as the marker line.
        for (TwoMarketVolumeInfo twoMarketVolumeInfo : volumeHistory) {
            if (twoMarketVolumeInfo.volume >= 10000) {
                tempDay++;
            }
        }
        tv_day.setText(tempDay + "");
    }

    /**
     * Setting the maximum, minimum and current visible counts all to 30 pins the window at 30
     * bars, which the start position in updateEnergyView relies on.
     */
    private void configureChart(ChartAdapter adapter) {
        ChartConfig config = adapter.getChartConfig();
        config.setMaxVisibleCount(30);
        config.setVisibleCount(30);
        config.setMinVisibleCount(30);
        config.setBarSpaceRatio(0.25f);
    }

    /**
     * Axis labels sit on their lines, axisLabelCount of them. Grid lines get a width and color,
     * but grid, border and line labels are all turned off. Axis text size 36 is raw pixels, while
     * line width and text size are converted from dp and sp.
     */
    protected void styleChart(ChartAdapter adapter, int lineLabelCount, int axisLabelCount) {
        AxisConfig axisConfig = adapter.getAxisConfig();
        axisConfig.setTextSize(36);
        adapter.getLabelStyle().setColorRes(R.color.color_333333);
        axisConfig.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_light));
        axisConfig.setLabelPosition(AxisConfig.LabelPosition.ON_LINE);
        axisConfig.setLabelCount(axisLabelCount);

        LineStyle lineStyle = adapter.getLineStyle();
        lineStyle.setLabelCount(lineLabelCount);
        lineStyle.setDrawLabels(false);
        lineStyle.setLineWidth(DensityUtils.dp2px(mContext, 0.5f));
        lineStyle.setLineColor(ContextCompat.getColor(mContext, R.color.color_E4E4E4_to_383E4C));
        lineStyle.setGridMode(AxisConfig.GridMode.NONE);
        lineStyle.setBorderMode(AxisConfig.BorderMode.NONE);
        lineStyle.setTextSize(DensityUtils.sp2px(mContext, 9f));
    }

    public static HomeMarketEnergyFragment newInstance() {
        return new HomeMarketEnergyFragment();
    }

    @Override
    public void setPresenter(HomeEnergyContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onTwoMarketVolumeLoaded(final List<TwoMarketVolumeInfo> previoudDateTwoMarketVolume) {
        // The received list is stored as given before the redraw is posted. runOnUiThread makes
        // the redraw run on the UI thread whichever thread calls this, and nothing is redrawn when
        // there is no activity.
        volumeHistory = previoudDateTwoMarketVolume;
        final Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> loadData());
        }
    }

    /**
     * The presenter is created but not stored here. presenter is assigned only through
     * setPresenter.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new HomeEnergyPresenter(this);
    }

    @Override
    public void onDestroyView() {
        // Releases the bar chart before the base class tears down the view.
        if (bcv_test != null)
            bcv_test.release();
        super.onDestroyView();
    }

    @Override
    protected void setStatusBarInfo(int levelId, boolean fromRadar) {

    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_market_energy;
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        chartView.setOnChartLongPressListener(new OnChartLongPressListener() {
            @Override
            public void onLongPressEnd(MotionEvent e, int index) {
                // When a long press ends, the header returns to the last entry, today's total.
                if (volumeHistory.get(volumeHistory.size()-1).date != null)
                    tv_date.setText(DateUtils.formatDate(volumeHistory.get(volumeHistory.size()-1).date, DateUtils.PATTERN_DATE, DateUtils.PATTERN_DISPLAY));
                if (volumeHistory.get(volumeHistory.size()-1).volume == 0) {
                    tv_money.setText("---");
                } else {
                    tv_money.setText(new DecimalFormat("0.00").format(volumeHistory.get(volumeHistory.size() - 1).volume) + "亿");
                }
            }

            @Override
            public void onLongPressStart(MotionEvent e, int index) {

            }

            @Override
            public void onLongPressMove(MotionEvent e, int index) {
                HeaderedEntry chartEntry;
                // The last index reads its entry from data set 1 and every other index from data
                // set 0. Entry dates use PATTERN_ENTRY_DATE rather than the history's
                // PATTERN_DATE.
                if (index == chartAdapter.getChartConfig().getDataSets()[0].getEntries().size() - 1) {
                    chartEntry = (HeaderedEntry) chartAdapter.getChartConfig().getDataSets()[1].getEntries().get(index);
                } else {
                    chartEntry = (HeaderedEntry) chartAdapter.getChartConfig().getDataSets()[0].getEntries().get(index);
                }
                tv_date.setText(DateUtils.formatDate(chartEntry.getDate(), DateUtils.PATTERN_ENTRY_DATE, DateUtils.PATTERN_DISPLAY));
                tv_money.setText(new DecimalFormat("0.00").format(chartEntry.first) + "亿");
            }
        });

        bcv_test.setOnChartClickListener(new OnChartClickListener() {
            @Override
            public void onChartClick(View v) {
                MarketStrengthActivity.start(mContext);
            }
        });

        // Tapping the bar chart or the info block opens the same MarketStrengthActivity.
        cl_info.setOnClickListener(this::openStrengthPage);
    }

    private void openStrengthPage(View view) {
        MarketStrengthActivity.start(mContext);
    }

    protected ChartDataSet[] toChartArray(List<ChartDataSet> dataSet) {
        // Null or empty input gives a zero-length array.
        return dataSet == null || dataSet.isEmpty() ?
                new ChartDataSet[0] : dataSet.toArray(new ChartDataSet[dataSet.size()]);
    }

    private void loadData() {
        updateEnergyView();
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // The request string combines the quote host and port, both security IDs, the current
        // trade date and a count of 30.
        String str = "http://" + QuoteManager.quoteHost + ":" + QuoteManager.quotePort
                + "/10020/0,0,0,90/"
                + "100000001,"
                + "200399001"
                + "=" + QuoteManager.getInstance().getTradeDate() + ",30";
        presenter.requestVolumeHistory(str);

        // Seeds the turnover fields from cached snapshots, so today's bar has values before the
        // first SnapShotEvent; an ID with no cache entry keeps its previous value.
        StockCache rep = StockCache.get(100000001);
        if (rep != null) {
            SnapShotInfo snapshot = rep.getSnapShot();
            if (snapshot != null) {
                shTurnover = snapshot.mLlTurnover;
            }
        }
        rep = StockCache.get(200399001);
        if (rep != null) {
            SnapShotInfo snapshot = rep.getSnapShot();
            if (snapshot != null) {
                szTurnover = snapshot.mLlTurnover;
            }
        }

        // chartAdapter is created last, and snapshot events skip updateEnergyView until it exists.
        chartAdapter = new ChartAdapter(mContext);
        styleChart(chartAdapter, 5, 5);
        configureChart(chartAdapter);
        bcv_test.setAdapter(chartAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(HomeRefreshEvent refreshEvent) {
        String str = "http://" + QuoteManager.quoteHost + ":" + QuoteManager.quotePort
                + "/10020/0,0,0,90/"
                + "100000001,"
                + "200399001"
                + "=" + QuoteManager.getInstance().getTradeDate() + ",30";
        // Only the history is re-requested; the turnovers and the adapter are kept.
        presenter.requestVolumeHistory(str);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTapeInfo(SnapShotEvent event) {
        SnapShotInfo snapShot = event.mSnapShot;
        // Each snapshot updates one side and redraws the whole view, replacing today's entry; IDs
        // other than these two are ignored.
        if (snapShot.mSecurityID == 200399001) {
            szTurnover = snapShot.mLlTurnover;
            if (chartAdapter != null) updateEnergyView();
        } else if (snapShot.mSecurityID == 100000001) {
            shTurnover = snapShot.mLlTurnover;
            if (chartAdapter != null) updateEnergyView();
        }
    }
}
