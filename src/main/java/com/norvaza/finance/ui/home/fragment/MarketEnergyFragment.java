/*
 * Draws a 30-bar chart of the combined daily turnover of IDs 100000001 and 200399001, with the
 * newest bar kept live from snapshots. lazyLoadData requests the history through the presenter,
 * seeds both turnover fields from StockCache and creates the chart adapter. After that,
 * showTwoMarketVolume stores the returned list and SnapShotEvents update the fields; both paths
 * end in refreshChart. refreshChart keeps the last entry of volumeList as today's value, then
 * redraws the bars, the axis labels, the marker at the 10000 level and the count of days at or
 * above it. Long presses show a chosen day's date and amount.
 */
package com.norvaza.finance.ui.home.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import chart.entry.HeaderedEntry;
import com.quarator.chartlib.adapter.CombinedChartAdapter;
import com.quarator.chartlib.data.BaseData;
import com.quarator.chartlib.data.ChartViewport;
import com.quarator.chartlib.draw.AxisRenderer;
import com.quarator.chartlib.draw.XAxisRenderer;
import com.quarator.chartlib.view.ChartView;
import com.quarator.chartlib.view.GroupChartView;
import com.market.data.NormDataBuild;
import com.market.data.bean.norm.TwoMarketVolumeInfo;
import com.norvaza.finance.R;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.eventmodel.HomeRefreshEvent;
import com.norvaza.finance.ui.home.presenter.HomeVolumePresenter;
import com.norvaza.finance.ui.market.activity.MarketStrengthActivity;
import com.norvaza.libbase.utils.DateUtils;
import com.norvaza.security.DataClient;
import com.norvaza.security.StockCache;
import com.norvaza.security.bean.vo.SnapShotInfo;
import com.norvaza.security.event.SnapShotEvent;
import contract2.TwoMarketVolumeContract;
import listener.OnChartClickListener;
import listener.OnChartLongPressListener;
import com.norvaza.libbase.utils.DensityUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketEnergyFragment extends BaseMvpFragment<TwoMarketVolumeContract.TwoMarketVolumeView>
        implements TwoMarketVolumeContract.TwoMarketVolumePresenter {

    /** chart data's start text */
    TextView startTimeText;
    /** chart data's end text */
    TextView endTimeText;
    /** chart view */
    ChartView barChartView;
    /** group chart view */
    GroupChartView chartView;
    /** axiz1 */
    TextView axisTopText;
    /** axiz2 */
    TextView axisUpperText;
    /** axiz3 */
    TextView axisMiddleText;
    /** axiz4 */
    TextView axisLowerText;
    /** axiz5 */
    TextView axisZeroText;
    /** selected date */
    TextView dateText;
    /** selected day's turnover */
    TextView moneyText;
    /** date and money container */
    ConstraintLayout infoLayout;
    /** trillion marker text */
    TextView yiWanYiText;
    /** day text */
    TextView dayText;

    /**
     * Created only in lazyLoadData; refreshChart and the long-press handler dereference it, so
     * both rely on lazy loading having run.
     */
    private CombinedChartAdapter chartAdapter;

    /**
     * Daily entries, oldest first, shared by refreshChart and the long-press handler.
     * showTwoMarketVolume replaces this reference with the list it receives.
     */
    private List<TwoMarketVolumeInfo> volumeList = new ArrayList<>();

    /**
     * Latest turnover of ID 100000001, seeded from StockCache in lazyLoadData and updated by
     * snapshots; refreshChart adds it to szTurnover.
     */
    public float shTurnover;

    public float szTurnover;

    public static MarketEnergyFragment newInstance() {
        MarketEnergyFragment fragment = new MarketEnergyFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_market_energy;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    /**
     * Returns the largest volume truncated to int, but never less than 10000. An empty list leaves
     * max at Integer.MIN_VALUE and yields 10000; volumes 8500.3 and 12000.7 yield 12000.
     */
    private int maxVolume(List<TwoMarketVolumeInfo> volList) {
        int max = Integer.MIN_VALUE;
        for (int i = 0; i < volList.size(); i++) {
            if (max < volList.get(i).volume) {
                max = (int) volList.get(i).volume;
            }
        }
        return Math.max(max, 10000);
    }

    /**
     * Reconciles today's entry, then redraws from volumeList. DataClient's user key is compared
     * with each entry date and stored as one, so here it serves as today's date. When the last
     * entry belongs to another day, the oldest entry is dropped before today's is appended, which
     * keeps the list length fixed; an empty list simply gets today's entry. The turnover sum is
     * divided by 100000000 to match the unit printed after the amount.
     */
    private void refreshChart() {
        if (volumeList.isEmpty() || !volumeList.get(volumeList.size() - 1).date.equals(DataClient.getInstance().getUserKey())) {
            if (volumeList.isEmpty()) {
                volumeList.add(new TwoMarketVolumeInfo(DataClient.getInstance().getUserKey(), (shTurnover + szTurnover) / 100000000));
            } else {
                volumeList.remove(0);
                volumeList.add(new TwoMarketVolumeInfo(DataClient.getInstance().getUserKey(), (shTurnover + szTurnover) / 100000000));
            }
        } else {
            // Two zero turnovers would overwrite the fetched value for today with zero, so the
            // existing entry is kept.
            if (shTurnover != 0 || szTurnover != 0) {
                volumeList.remove(volumeList.size() - 1);
                volumeList.add(new TwoMarketVolumeInfo(DataClient.getInstance().getUserKey(), (shTurnover + szTurnover) / 100000000));
            }
        }

        // init date and money;
        if (dateText != null) {
            dateText.setText(DateUtils.convertDateFormat(volumeList.get(volumeList.size() - 1).date
                    , DateUtils.PATTERN_YMD, DateUtils.PATTERN_MONTH_DAY));
        }
        // A zero amount, such as a day whose turnover is not yet known, shows "---" instead of
        // 0.00.
        if (moneyText != null) {
            if (volumeList.get(volumeList.size() - 1).volume == 0) {
                moneyText.setText("---");
            } else {
                moneyText.setText(new DecimalFormat("0.00").format(volumeList.get(volumeList.size() - 1).volume) + "亿");
            }
        }

        // base info
        startTimeText.setText(DateUtils.convertDateFormat(volumeList.get(0).date
                , DateUtils.PATTERN_YMD, DateUtils.PATTERN_MONTH_DAY));
        endTimeText.setText(DateUtils.convertDateFormat(volumeList.get(volumeList.size() - 1).date
                , DateUtils.PATTERN_YMD, DateUtils.PATTERN_MONTH_DAY));
        // The axis top is 1.25 times the largest volume, and the inner labels halve down from it.
        // A largest volume of 16000 gives 20000, 15000, 10000 and 5000, printed as 20.0K, 15.0K,
        // 10.0K and 5.0K. Integer division truncates odd halves.
        int max = (int) (maxVolume(volumeList) * 1.25);
        List<BaseData> dataSets = NormDataBuild.getTwoMarketVolHistoryDataSet(mContext, volumeList);
        chartAdapter.getChartData().setDataSets(toDataSetArray(dataSets));
        // Starts the window so that the last visible-count values (30, from configureChart) are
        // shown, which puts today's bar at the right edge.
        chartView.setStartPosition(toDataSetArray(dataSets)[0].getValues().size() - chartAdapter.getChartData().getVisibleCount());
        chartAdapter.notifyDataChanged();

        //第三根轴
        int axisC = (max + 0) / 2;
        //第四根轴
        int axisD = (max + axisC) / 2;
        //第二根轴
        int axisB = (axisC + 0) / 2;
        axisTopText.setText(new DecimalFormat("0.0").format(max / 1000.0) + "K");
        axisUpperText.setText(new DecimalFormat("0.0").format(axisD / 1000.0) + "K");
        axisMiddleText.setText(new DecimalFormat("0.0").format(axisC / 1000.0) + "K");
        axisLowerText.setText(new DecimalFormat("0.0").format(axisB / 1000.0) + "K");
        axisZeroText.setText("0K");
        // Places the marker text so its bottom sits at the 10000 level, measured from the top.
        // With a chart height of 400 and an axis top of 20000, that level is 200 from the bottom,
        // so topMargin is 200 minus the text's height.
        int chartH = chartView.getHeight();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = (int) (chartH - chartH * (10000f / max) - yiWanYiText.getHeight());
        layoutParams.leftMargin = 16;
        yiWanYiText.setVisibility(View.VISIBLE);
        yiWanYiText.setLayoutParams(layoutParams);

        // Counts the days, today included, whose volume reaches 10000.
        int day = 0;
        for (TwoMarketVolumeInfo volumeItem : volumeList) {
            if (volumeItem.volume >= 10000) {
                day++;
            }
        }
        dayText.setText(day + "");
    }

    /**
     * Pins the minimum, maximum and current visible counts to 30, so the visible count stays at 30
     * bars.
     */
    private void configureChart(CombinedChartAdapter adapter) {
        final ChartViewport viewport = adapter.getChartData();
        viewport.setMaxVisibleCount(30);
        viewport.setMinVisibleCount(30);
        viewport.setVisibleCount(30);
        viewport.setBarWidthRatio(0.25f);
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        startTimeText = (TextView)view.findViewById(R.id.tv_start_time);
        endTimeText = (TextView)view.findViewById(R.id.tv_end_time);
        barChartView = (ChartView)view.findViewById(R.id.bcv_test);
        chartView = (GroupChartView)view.findViewById(R.id.chartView);
        axisTopText = (TextView)view.findViewById(R.id.tv_1);
        axisUpperText = (TextView)view.findViewById(R.id.tv_2);
        axisMiddleText = (TextView)view.findViewById(R.id.tv_3);
        axisLowerText = (TextView)view.findViewById(R.id.tv_4);
        axisZeroText = (TextView)view.findViewById(R.id.tv_5);
        dateText = (TextView)view.findViewById(R.id.tv_date);
        moneyText = (TextView)view.findViewById(R.id.tv_money);
        infoLayout = (ConstraintLayout)view.findViewById(R.id.cl_info);
        yiWanYiText = (TextView)view.findViewById(R.id.tv_yi_wan_yi);
        dayText = (TextView)view.findViewById(R.id.tv_day);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        // Creates the presenter with this fragment. In this file the presenter field is assigned
        // only in setPresenter, and lazyLoadData uses it.
        new HomeVolumePresenter(this);
    }

    @Override
    public void onDestroy() {
        // The null check covers a fragment destroyed before initView ran.
        if (barChartView != null) {
            barChartView.release();
        }
        super.onDestroy();
    }

    /**
     * The first int argument becomes the division count of the axis renderer and the second that
     * of the grid renderer; lazyLoadData passes 5 and 5. The axis renderer's line, ticks and
     * labels are switched off.
     */
    protected void styleChart(CombinedChartAdapter adapter,int widthPx, int heightPx) {
        // set up the renderers

        XAxisRenderer axis = adapter.getGridRenderer();
        axis.setTextSize(36);
        adapter.getMarkerRenderer().setMarkerTextColor(R.color.color_333333);
        axis.setTextColor(ContextCompat.getColor(mContext,R.color.color_text_light));
        axis.setLabelAlignment(AxisRenderer.LabelAlignment.ON_LINE);
        axis.setDivisionCount(heightPx);

        AxisRenderer yAxis = adapter.getAxisRenderer();
        yAxis.setDivisionCount(widthPx);
        yAxis.setDrawAxisLine(false);
        yAxis.setLineWidth(DensityUtils.dp2px(mContext, 0.5f));
        yAxis.setLineColor(ContextCompat.getColor(mContext,R.color.color_E4E4E4_to_383E4C));
        yAxis.setTickStyle(AxisRenderer.TickStyle.NONE);
        yAxis.setLabelPosition(AxisRenderer.LabelPosition.NONE);
        yAxis.setTextSize(DensityUtils.sp2px(mContext, 9.0f));
    }

    /**
     * Returns an empty array for a null or empty list, otherwise the same elements in order.
     */
    protected BaseData[] toDataSetArray(List<BaseData> dataSets) {
        if (dataSets == null || dataSets.isEmpty()) {
            return new BaseData[0];
        }
        return dataSets.toArray(new BaseData[dataSets.size()]);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTapeInfo(SnapShotEvent event) {
        SnapShotInfo mSnapShot = event.mSnapShot;
        if (mSnapShot.mSecurityID == 200399001) {
            szTurnover = mSnapShot.mLlTurnover;
            refreshChart();
        } else if (mSnapShot.mSecurityID == 100000001) {
            shTurnover = mSnapShot.mLlTurnover;
            refreshChart();
        }
    }

    @Override
    public void showTwoMarketVolume(List<TwoMarketVolumeInfo> volumes) {
        this.volumeList = volumes;

        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(this::refreshChartLater);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(HomeRefreshEvent event) {
        String url = "http://" + DataClient.serverHost + ":" + DataClient.serverPort +"/10020/0,0,0,90/100000001,200399001="+DataClient.getInstance().getUserKey()+",30";
        presenter.loadTwoMarketVolume(url);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        chartView.setOnChartLongPressListener(new OnChartLongPressListener() {
            @Override
            public void onLongPressEnd(MotionEvent e, int chartViewIndex) {
                // When the long press ends, the labels return to the last entry of volumeList.
                if (volumeList.get(volumeList.size()-1).date != null)
                    dateText.setText(DateUtils.convertDateFormat(volumeList.get(volumeList.size()-1).date
                            , DateUtils.PATTERN_YMD, DateUtils.PATTERN_MONTH_DAY));
                if (volumeList.get(volumeList.size()-1).volume == 0)
                    moneyText.setText("---");
                else
                    moneyText.setText(new DecimalFormat("0.00").format(volumeList.get(volumeList.size()-1).volume) + "亿");
            }

            @Override
            public void onLongPressStart(MotionEvent e, int chartViewIndex) {
            }

            @Override
            public void onLongPressMove(MotionEvent e, int position) {
                HeaderedEntry selectedData;
                // The last position is read from the second data set and every other position from
                // the first. Those entries' dates are parsed with PATTERN_DATE_SLASH, not the
                // PATTERN_YMD used for volumeList.
                if (position == chartAdapter.getChartData().getDataSets()[0].getValues().size() -1)
                    selectedData = (HeaderedEntry) chartAdapter.getChartData().getDataSets()[1].getValues().get(position);
                else
                    selectedData = (HeaderedEntry) chartAdapter.getChartData().getDataSets()[0].getValues().get(position);

                dateText.setText(DateUtils.convertDateFormat(selectedData.getDate()
                        , DateUtils.PATTERN_DATE_SLASH, DateUtils.PATTERN_MONTH_DAY));
                moneyText.setText(new DecimalFormat("0.00").format(selectedData.first) + "亿");
            }
        });

        barChartView.setOnChartClickListener(new OnChartClickListener() {
            @Override
            public void onChartClick(View view) {
                MarketStrengthActivity.start(mContext);
            }
        });

        // The info row opens the same screen as a chart click.
        infoLayout.setOnClickListener(this::onInfoClick);
    }

    @Override
    public void lazyLoadData() {
        super.lazyLoadData();

        String url = "http://" + DataClient.serverHost + ":" + DataClient.serverPort +"/10020/0,0,0,90/100000001,200399001="+DataClient.getInstance().getUserKey()+",30";
        presenter.loadTwoMarketVolume(url);

        // Seeds both turnover fields from cached snapshots, so today's bar has values before the
        // first SnapShotEvent. A missing snapshot leaves the field at its previous value.
        StockCache stockCache = StockCache.getOrCreate(100000001);
        if (stockCache != null) {
            SnapShotInfo snapShotInfo = stockCache.getSnapShotInfo();
            if (snapShotInfo != null) {
                shTurnover = snapShotInfo.mLlTurnover;
            }
        }

        StockCache pingCache = StockCache.getOrCreate(200399001);
        if (pingCache != null) {
            SnapShotInfo snapShotInfo = pingCache.getSnapShotInfo();
            if (snapShotInfo != null) {
                szTurnover = snapShotInfo.mLlTurnover;
            }
        }

        // The adapter is built, styled and configured before it is given to the chart, and it must
        // exist before refreshChart runs.
        chartAdapter = new CombinedChartAdapter(mContext);
        styleChart(chartAdapter, 5, 5);
        configureChart(chartAdapter);
        barChartView.setAdapter(chartAdapter);
    }

    /**
     * Target of the method reference that showTwoMarketVolume passes to runOnUiThread.
     */
    private void refreshChartLater() {
        refreshChart();
    }

    @Override
    public void setPresenter(TwoMarketVolumeContract.TwoMarketVolumeView presenter) {
        this.presenter = presenter;
    }

    private void onInfoClick(View view) {
        MarketStrengthActivity.start(mContext);
    }

}
