/*
 * Shows northbound fund flow history as three line series in a chart, with a data panel that
 * follows long presses and coloured totals for three periods. The isHome argument, read in
 * onCreate, picks the layout, the colour set and which of the two adapters is created on bcv_test
 * in onViewCreated. bindResponse turns the response list into series, sizes the viewport so that
 * every record is visible at once, fills the date labels under the chart and sets the period
 * totals. The listeners on chartView call updateNdvValue, which reads entries from whichever
 * adapter isHome selects and clamps the index to the last point.
 */
package com.norvaza.finance.ui.home.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.quarator.chartlib.adapter.CombinedChartAdapter;
import com.quarator.chartlib.data.BaseData;
import com.quarator.chartlib.data.ChartViewport;
import com.quarator.chartlib.draw.AxisRenderer;
import com.quarator.chartlib.draw.XAxisRenderer;
import com.quarator.chartlib.view.GroupChartView;
import com.quarator.chartlib.view.ChartView;
import com.market.data.ShapeDataBuild;
import com.norvaza.finance.R;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.response.NorthFundsResponse;
import com.norvaza.finance.bean.response.NorthFundsResponse.SnFundFlowStatisticsDTO;
import com.norvaza.finance.bean.response.NorthFundsResponse.SnNorthFundHistoryDTO;
import com.norvaza.finance.market.view.NormDataView;
import com.norvaza.finance.utils.DateUtils;

import chart.entry.CodedValueEntry;
import listener.OnChartLongPressAdapter;
import com.norvaza.finance.utils.DisplayUtils;
import format.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public class NorthFundsChartFragment extends BaseFragment {

    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.tv_time3)
    TextView tvTime3;
    @BindView(R.id.chartView)
    GroupChartView chartView;
    @BindView(R.id.bcv_test)
    ChartView bcv_test;
    @BindView(R.id.ndv_first)
    NormDataView ndvFirst;
    @BindView(R.id.tv_month_value)
    TextView tvMonthValue;
    @BindView(R.id.tv_month_6_value)
    TextView tvMonth6Value;
    @BindView(R.id.tv_year_value)
    TextView tvYearValue;

    /**
     * Defaults to true, so the home layout and colours are used when there are no arguments or the
     * key is absent.
     */
    private boolean isHome = true;

    /**
     * Only one of these two is created, in initAdapter, depending on isHome; the other stays null,
     * which is why every method branches on isHome before touching an adapter.
     */
    CombinedChartAdapter homeAdapter;
    CombinedChartAdapter fundAdapter;

    /**
     * 新建线性图实例
     *
     * @return NorthFundsChartFragment
     */
    public static NorthFundsChartFragment newInstance() {
        NorthFundsChartFragment fragment = new NorthFundsChartFragment();

        // The bundle is empty, so onCreate falls back to the default and this instance behaves
        // exactly like newInstanceWithHomeFlag(true).
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);

        return fragment;
    }

    public static NorthFundsChartFragment newInstanceWithHomeFlag(boolean isHome) {
        NorthFundsChartFragment fragment = new NorthFundsChartFragment();

        Bundle bundle = new Bundle();
        bundle.putBoolean("isHome",isHome);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // The default of true makes a bundle without the key behave as the home variant.
            isHome = bundle.getBoolean("isHome",true);
        }
    }

    @Override
    public int getLayoutId() {
        // This reads isHome, so it gives the right layout only once onCreate has stored the flag.
        return isHome
                ? R.layout.fragment_north_funds_home
                : R.layout.fragment_north_funds;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        initAdapter();
    }

    private void initAdapter() {

        //设置适配器
        if (isHome) {
            homeAdapter = new CombinedChartAdapter(context);
            bcv_test.setAdapter(homeAdapter);
            // Passes five y-axis divisions, 0 to hide the y-axis line, and 0 so the y labels stay
            // visible; the non-home branch below passes the same values and differs only in
            // colours.
            styleHomeChart(homeAdapter, 5, 0, 0);
        } else {
            fundAdapter = new CombinedChartAdapter(context);
            bcv_test.setAdapter(fundAdapter);
            styleFundChart(fundAdapter, 5, 0, 0);
        }
    }

    /**
     * lineStyle is the y axis's division count and axisStyle the x axis line's width; markerStyle 1
     * hides the y axis labels.
     */
    private void styleFundChart(CombinedChartAdapter adapter, int lineStyle, int axisStyle, int markerStyle) {
        styleChart(adapter, lineStyle, axisStyle, markerStyle, R.color.color_DEDEDE,
                R.color.color_333333, R.color.color_999999);
    }

    private void styleHomeChart(CombinedChartAdapter adapter, int lineStyle, int axisStyle, int markerStyle) {
        // Same settings as styleFundChart, but with the home colour set for the y-axis line, the x
        // labels and the y labels.
        styleChart(adapter, lineStyle, axisStyle, markerStyle, R.color.color_devider,
                R.color.color_text_light, R.color.color_999999_to_6A6A73);
    }

    /**
     * lineColor goes to the y-axis line, axisTextColor to the x-axis labels from getGridRenderer
     * and labelColor to the y-axis labels from getAxisRenderer; the marker and legend settings at
     * the end are the same for both variants.
     */
    private void styleChart(CombinedChartAdapter adapter, int lineStyle, int axisStyle, int markerStyle,
                            int lineColor, int axisTextColor, int labelColor) {
        XAxisRenderer xAxis = adapter.getGridRenderer();
        xAxis.setTextColor(ContextCompat.getColor(context, axisTextColor));
        xAxis.setTextSize(DisplayUtils.sp(context, 9f));
        xAxis.setLabelAlignment(AxisRenderer.LabelAlignment.ON_LINE);

        AxisRenderer yAxis = adapter.getAxisRenderer();
        yAxis.setDivisionCount(lineStyle);
        // The line is drawn only for a positive axisStyle; both callers pass 0, so it is hidden.
        yAxis.setDrawAxisLine(axisStyle > 0);
        yAxis.setLineWidth(DisplayUtils.dp(context, 0.5f));
        yAxis.setLineColor(ContextCompat.getColor(context, lineColor));
        yAxis.setTextSize(DisplayUtils.sp(context, 9f));
        yAxis.setTextColor(ContextCompat.getColor(context, labelColor));
        yAxis.setTickStyle(AxisRenderer.TickStyle.NONE);
        // Any value other than 1 leaves the label position as the renderer already has it.
        if (markerStyle == 1) {
            yAxis.setLabelPosition(AxisRenderer.LabelPosition.NONE);
        }

        adapter.getMarkerRenderer().setMarkerTextColor(R.color.color_333333);
        adapter.getMarkerRenderer().setMarkerBackground(R.color.color_F6F6F6);
        adapter.getLegendRenderer().setMarkerTextColor(R.color.color_333333);
        adapter.getLegendRenderer().setMarkerBackground(R.color.color_F6F6F6);
    }


    @Override
    public void initListener() {

        // A press first shows the point at the viewport's end index, which updateNdvValue clamps
        // to the last point; moving and releasing then show the series index that the chart
        // reports.
        chartView.setOnChartLongPressListener(new OnChartLongPressAdapter() {
            @Override
            public void onLongPress(MotionEvent event, int seriesIndex) {
                super.onLongPress(event, seriesIndex);

                if (isHome) {
                    updateNdvValue(homeAdapter.getChartData().getEndIndex());
                } else {
                    updateNdvValue(fundAdapter.getChartData().getEndIndex());
                }
            }

            @Override
            public void onLongPressMove(MotionEvent event, int seriesIndex) {
                super.onLongPressMove(event, seriesIndex);

                updateNdvValue(seriesIndex);
            }

            @Override
            public void onLongPressUp(MotionEvent event, int seriesIndex) {
                super.onLongPressUp(event, seriesIndex);

                updateNdvValue(seriesIndex);
            }
        });

        //设置数据变化监听
        chartView.setOnChartChangeListener((seriesIndex, index) -> {
            // Change events are ignored until the active adapter holds at least one point.
            if (isHome) {
                if (dataCount(homeAdapter) == 0) {
                    return;
                }
            } else {
                if (dataCount(fundAdapter) == 0) {
                    return;
                }
            }

            updateNdvValue(index);
        });


    }

    /**
     * Out-of-range indexes at the top end fall back to the last point: with 20 points, index 25
     * shows entry 19 and index 7 shows entry 7. A negative index is passed on to getEntries
     * unchanged.
     */
    private void updateNdvValue(int index) {
        // Nothing is shown while the series is empty, as a long press, move or release would
        // otherwise ask for index count - 1, which is -1.
        if (dataCount(isHome ? homeAdapter : fundAdapter) == 0) {
            return;
        }
        if (isHome) {
            if (index >= dataCount(homeAdapter)) {
                ndvFirst.setData(homeAdapter.getEntries(dataCount(homeAdapter) - 1));
            } else {
                ndvFirst.setData(homeAdapter.getEntries(index));
            }
        } else {
            if (index >= dataCount(fundAdapter)) {
                ndvFirst.setData(fundAdapter.getEntries(dataCount(fundAdapter) - 1));
            } else {
                ndvFirst.setData(fundAdapter.getEntries(index));
            }
        }

    }

    /**
     * Each record yields one point in each of three series, in the order Sh, Sz, then sum, all
     * keyed by trade date. The sum series comes last, and dataCount measures the first one. The
     * list always holds exactly three line data sets, even when the input list is empty.
     */
    private List<BaseData> buildChartData(List<SnNorthFundHistoryDTO.ListDTO> list) {
        List<CodedValueEntry> shPointList = new ArrayList<>();
        List<CodedValueEntry> szPointList = new ArrayList<>();
        List<CodedValueEntry> totalPointList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            SnNorthFundHistoryDTO.ListDTO dto = list.get(i);

            // 沪股通
            CodedValueEntry shPoint = new CodedValueEntry(dto.getTradeDate(), dto.getNetValSh().longValue());
            shPointList.add(shPoint);

            // 深股通
            CodedValueEntry szPoint = new CodedValueEntry(dto.getTradeDate(), dto.getNetValSz().longValue());
            szPointList.add(szPoint);

            // 北向资金
            CodedValueEntry sumPoint = new CodedValueEntry(dto.getTradeDate(), dto.getNetValSum().longValue());
            totalPointList.add(sumPoint);
        }

        List<BaseData> allList = new ArrayList<>();

        // 沪股通
        allList.add(ShapeDataBuild.getLineData(shPointList, 0xFF3A6DDA, "沪股通", true));

        // 深股通
        allList.add(ShapeDataBuild.getLineData(szPointList, 0xFFEF3E46, "深股通", true));

        // 北向资金
        allList.add(ShapeDataBuild.getLineData(totalPointList, 0xFFEC9138, "北向资金", true));
        return allList;
    }

    /**
     * 设置线性图数据
     *
     * @param data  显示数据
     */
    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    public void bindResponse(NorthFundsResponse data) {
        // Returns before touching any view when the history or its list is missing. The statistics
        // below are then left as they were.
        if (data == null || data.getSnNorthFundHistory() == null || data.getSnNorthFundHistory().getList() == null) {
            return;
        }

        List<SnNorthFundHistoryDTO.ListDTO> list = data.getSnNorthFundHistory().getList();

        // 设置数据
        List<BaseData> allList = buildChartData(list);

        //      设置viewSize
        ChartViewport dataSet;
        BaseData[] chartData;
        if (isHome) {
            // The adapter exists only after onViewCreated, so a response bound earlier is dropped
            // rather than kept for later.
            if (homeAdapter == null) {
                return;
            }
            dataSet = homeAdapter.getChartData();

            // Setting maximum, visible and minimum counts all to the list size shows the whole
            // history at once with no zoom range. For example, 60 records give 60 visible points
            // from offset 0.
            dataSet.setMaxVisibleCount(list.size());
            dataSet.setVisibleCount(list.size());
            dataSet.setMinVisibleCount(list.size());
            dataSet.setOffset(0);

            //设置图表数据
            chartData = toChartDataArray(allList);
            homeAdapter.getChartData().setDataSets(chartData);

            if (chartView != null && chartData.length > 0) {
                // Both values equal the list size, so the start position works out to 0: 60 points
                // minus 60 visible.
                chartView.setStartPosition(chartData[0].getValues().size() - homeAdapter.getChartData().getVisibleCount());
            }

            //刷新视图
            homeAdapter.notifyDataChanged();

            if (allList == null || allList.isEmpty()) {
                return;
            }

            //设置图表数据
            homeAdapter.getChartData().setDataSets(toChartDataArray(allList));

            //刷新视图
            homeAdapter.notifyDataChanged();
        } else {
            if (fundAdapter == null) {
                return;
            }
            dataSet = fundAdapter.getChartData();

            // Same viewport sizing as the home branch: every record visible and no zoom range.
            dataSet.setMaxVisibleCount(list.size());
            dataSet.setVisibleCount(list.size());
            dataSet.setMinVisibleCount(list.size());
            dataSet.setOffset(0);

            //设置图表数据
            chartData = toChartDataArray(allList);
            fundAdapter.getChartData().setDataSets(chartData);

            if (chartView != null && chartData.length > 0) {
                // As in the home branch, this is the series size minus the same size, so the start
                // position is 0.
                chartView.setStartPosition(chartData[0].getValues().size() - fundAdapter.getChartData().getVisibleCount());
            }

            //刷新视图
            fundAdapter.notifyDataChanged();

            if (allList == null || allList.isEmpty()) {
                return;
            }

            //设置图表数据
            fundAdapter.getChartData().setDataSets(toChartDataArray(allList));

            //刷新视图
            fundAdapter.notifyDataChanged();
        }

        //设置X轴坐标信息
        if (!list.isEmpty()) {
            // Labels show the first, middle and last trade dates; with 7 records the middle one is
            // index 3, and with 1 record all three labels show the same date. substring(5) cuts
            // the first five characters of the formatted text and throws if it is shorter.
            tvTime1.setText(DateUtils.formatDate(list.get(0).getTradeDate(), DateUtils.DATE_PATTERN_IN, DateUtils.DATE_PATTERN_OUT).substring(5));
            tvTime2.setText(DateUtils.formatDate(list.get(list.size()/2).getTradeDate(), DateUtils.DATE_PATTERN_IN, DateUtils.DATE_PATTERN_OUT).substring(5));
            tvTime3.setText(DateUtils.formatDate(list.get(list.size() - 1).getTradeDate(), DateUtils.DATE_PATTERN_IN, DateUtils.DATE_PATTERN_OUT).substring(5));
        }

        // Only time types "1", "2" and "3" are shown, in the month, six-month and year views. Any
        // other type is skipped, and a later entry with the same type overwrites an earlier one.
        // Each value is coloured by its sign: one colour for positive, one for zero and one for
        // negative.
        if (data.getSnFundFlowStatistics() != null && !data.getSnFundFlowStatistics().isEmpty()) {
            for (SnFundFlowStatisticsDTO dto : data.getSnFundFlowStatistics()) {
                if (TextUtils.equals(dto.getTimeType(), "1")) {
                    if (dto.getTotalInflowBoth() > 0) {
                        tvMonthValue.setTextColor(getResources().getColor(R.color.color_EA2827));
                    } else if (dto.getTotalInflowBoth() == 0) {
                        tvMonthValue.setTextColor(getResources().getColor(R.color.color_333333));
                    } else {
                        tvMonthValue.setTextColor(getResources().getColor(R.color.qscy_green_1));
                    }
                    // The total is multiplied by 1,000,000 before formatting, so a total of 3 is
                    // formatted as 3000000.
                    tvMonthValue.setText(FormatUtils.format(dto.getTotalInflowBoth() * 1000000));
                } else if (TextUtils.equals(dto.getTimeType(), "2")) {
                    if (dto.getTotalInflowBoth() > 0) {
                        tvMonth6Value.setTextColor(getResources().getColor(R.color.color_EA2827));
                    } else if (dto.getTotalInflowBoth() == 0) {
                        tvMonth6Value.setTextColor(getResources().getColor(R.color.color_333333));
                    } else {
                        tvMonth6Value.setTextColor(getResources().getColor(R.color.qscy_green_1));
                    }
                    tvMonth6Value.setText(FormatUtils.format(dto.getTotalInflowBoth() * 1000000));
                } else if (TextUtils.equals(dto.getTimeType(), "3")) {
                    if (dto.getTotalInflowBoth() > 0) {
                        tvYearValue.setTextColor(getResources().getColor(R.color.color_EA2827));
                    } else if (dto.getTotalInflowBoth() == 0) {
                        tvYearValue.setTextColor(getResources().getColor(R.color.color_333333));
                    } else {
                        tvYearValue.setTextColor(getResources().getColor(R.color.qscy_green_1));
                    }
                    tvYearValue.setText(FormatUtils.format(dto.getTotalInflowBoth() * 1000000));
                }
            }
        }
    }

    /**
     * 释放资源
     */
    @Override
    public void onDestroyView() {
        // The null check covers a destroy that happens when the view was never bound. The chart is
        // released before the superclass tears the view down.
        if (bcv_test != null) {
            bcv_test.release();
        }

        super.onDestroyView();
    }

    /**
     * Never returns null: a null or empty list gives a zero-length array, so setDataSets always
     * receives an array.
     */
    private BaseData[] toChartDataArray(List<BaseData> chartDataList) {
        if (chartDataList == null || chartDataList.isEmpty()) {
            return new BaseData[0];
        }
        return chartDataList.toArray(new BaseData[chartDataList.size()]);
    }

    /**
     * Points in the adapter's first series; 0 before any data.
     */
    private static int dataCount(CombinedChartAdapter adapter) {
        // Only the first data set is measured, so a count greater than 0 means the Sh series has
        // points and updateNdvValue can safely read index count - 1.
        BaseData[] dataSets = adapter.getChartData().getDataSets();
        return dataSets == null || dataSets.length == 0 ? 0 : dataSets[0].getValues().size();
    }
}
