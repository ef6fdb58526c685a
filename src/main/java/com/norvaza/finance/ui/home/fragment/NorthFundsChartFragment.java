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

import com.quarator.chartlib.adapter.HomeChartAdapter;
import com.quarator.chartlib.adapter.FundChartAdapter;
import com.quarator.chartlib.data.ChartData;
import com.quarator.chartlib.data.ChartDataSet;
import com.quarator.chartlib.draw.AxisStyle;
import com.quarator.chartlib.draw.HomeMarkerStyle;
import com.quarator.chartlib.draw.MarkerStyle;
import com.quarator.chartlib.draw.PopupStyle;
import com.quarator.chartlib.draw.LineStyle;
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

/**
 * Northbound fund flow chart. isHome picks the layout, the adapter type and the colours, and every
 * method below branches on it.
 */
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
     * Defaults to true, so newInstance(), which stores no flag, always gives the home variant.
     */
    private boolean isHome = true;

    /**
     * Only the adapter matching isHome is created in initAdapter; the other stays null for the
     * fragment's life.
     */
    HomeChartAdapter homeAdapter;
    FundChartAdapter fundAdapter;

    /**
     * 新建线性图实例
     *
     * @return NorthFundsChartFragment
     */
    public static NorthFundsChartFragment newInstance() {
        NorthFundsChartFragment fragment = new NorthFundsChartFragment();

        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * The flag is stored under "isHome", the same key onCreate reads back.
     */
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
            // Falls back to true when the key is absent, matching newInstance().
            isHome = bundle.getBoolean("isHome",true);
        }
    }

    @Override
    public int getLayoutId() {
        // Relies on isHome already being read from the arguments in onCreate.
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
            homeAdapter = new HomeChartAdapter(context);
            bcv_test.setAdapter(homeAdapter);
            // markerStyle 0 leaves the x axis mode untouched; only 1 switches it to Mode.NONE.
            styleHomeChart(homeAdapter, 5, 0, 0);
        } else {
            fundAdapter = new FundChartAdapter(context);
            bcv_test.setAdapter(fundAdapter);
            styleFundChart(fundAdapter, 5, 0, 0);
        }
    }

    /**
     * lineStyle and axisStyle go straight to setLineWidth. markerStyle only decides whether the x
     * axis mode becomes NONE.
     */
    private void styleFundChart(FundChartAdapter adapter, int lineStyle, int axisStyle, int markerStyle) {
        AxisStyle xAxisStyle = adapter.getAxisStyle();
        xAxisStyle.setLineWidth(axisStyle);
        xAxisStyle.setStrokeWidth(DisplayUtils.dp(context, 0.5f));
        xAxisStyle.setColor(ContextCompat.getColor(context, R.color.color_DEDEDE));

        if (markerStyle == 1) {
            xAxisStyle.setMode(AxisStyle.Mode.NONE);
        }

        LineStyle lineChartStyle = adapter.getLineStyle();
        lineChartStyle.setLineWidth(lineStyle);
        lineChartStyle.setSmooth(true);
        lineChartStyle.setStrokeWidth(DisplayUtils.dp(context, 0.5f));
        lineChartStyle.setColor(ContextCompat.getColor(context, R.color.color_DEDEDE));

        // This is the same object as lineChartStyle, so its mode is always NONE.
        adapter.getLineStyle().setMode(AxisStyle.Mode.NONE);

        MarkerStyle mMarkerStyle = adapter.getMarkerStyle();
        PopupStyle popupStyle = adapter.getTipStyle();

        mMarkerStyle.setIcon(R.drawable.shape_bx_marker);
        mMarkerStyle.setTint(R.color.color_333333);

        popupStyle.setBackgroundColor(R.color.color_F6F6F6);
        popupStyle.setTextColor(R.color.color_333333);

        xAxisStyle.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        xAxisStyle.setTextSize(DisplayUtils.sp(context, 9f));

        lineChartStyle.setLabelVisible(false);
        lineChartStyle.setTextSize(DisplayUtils.sp(context, 9f));
        lineChartStyle.setLabelColor(ContextCompat.getColor(context, R.color.color_999999));
        lineChartStyle.setMarkerColor(ContextCompat.getColor(context, R.color.color_999999));
        lineChartStyle.setHighlightColor(ContextCompat.getColor(context, R.color.color_999999));
    }

    /**
     * Same steps as styleFundChart, but with the divider colour and the color_999999_to_6A6A73 and
     * color_text_light resources in place of fixed greys.
     */
    private void styleHomeChart(HomeChartAdapter adapter, int lineStyle, int axisStyle, int markerStyle) {
        AxisStyle xAxisStyle = adapter.getAxisStyle();
        xAxisStyle.setLineWidth(axisStyle);
        xAxisStyle.setStrokeWidth(DisplayUtils.dp(context, 0.5f));
        xAxisStyle.setColor(ContextCompat.getColor(context, R.color.color_devider));

        if (markerStyle == 1) {
            xAxisStyle.setMode(AxisStyle.Mode.NONE);
        }

        LineStyle lineChartStyle = adapter.getLineStyle();
        lineChartStyle.setLineWidth(lineStyle);
        lineChartStyle.setSmooth(true);
        lineChartStyle.setStrokeWidth(DisplayUtils.dp(context, 0.5f));
        lineChartStyle.setColor(ContextCompat.getColor(context, R.color.color_devider));

        adapter.getLineStyle().setMode(AxisStyle.Mode.NONE);

        HomeMarkerStyle mMarkerStyle = adapter.getMarkerStyle();
        PopupStyle popupStyle = adapter.getTipStyle();

        mMarkerStyle.setIcon(R.drawable.shape_bx_marker);
        mMarkerStyle.setTint(R.color.color_333333);

        popupStyle.setBackgroundColor(R.color.color_F6F6F6);
        popupStyle.setTextColor(R.color.color_333333);

        xAxisStyle.setTextColor(ContextCompat.getColor(context, R.color.color_text_light));
        xAxisStyle.setTextSize(DisplayUtils.sp(context, 9f));

        lineChartStyle.setLabelVisible(false);
        lineChartStyle.setTextSize(DisplayUtils.sp(context, 9f));
        lineChartStyle.setLabelColor(ContextCompat.getColor(context, R.color.color_999999_to_6A6A73));
        lineChartStyle.setMarkerColor(ContextCompat.getColor(context, R.color.color_999999_to_6A6A73));
        lineChartStyle.setHighlightColor(ContextCompat.getColor(context, R.color.color_999999_to_6A6A73));
    }


    @Override
    public void initListener() {

        // A long press first shows the data set's last index. Moving and releasing then show the
        // point under the finger.
        chartView.setOnChartLongPressListener(new OnChartLongPressAdapter() {
            @Override
            public void onLongPress(MotionEvent event, int seriesIndex) {
                super.onLongPress(event, seriesIndex);

                if (isHome) {
                    updateNdvValue(homeAdapter.getDataSet().getLastIndex());
                } else {
                    updateNdvValue(fundAdapter.getDataSet().getLastIndex());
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
            // Nothing is shown while the series is empty; otherwise updateNdvValue would ask for
            // index count - 1, which is -1.
            if (isHome) {
                if (homeAdapter.getDataSet().getDataCount() == 0) {
                    return;
                }
            } else {
                if (fundAdapter.getDataSet().getDataCount() == 0) {
                    return;
                }
            }

            updateNdvValue(index);
        });


    }

    /**
     * An index at or past the end is clamped to the last point. With 20 points, index 25 shows
     * index 19.
     */
    private void updateNdvValue(int index) {
        if (isHome) {
            if (index >= homeAdapter.getDataSet().getDataCount()) {
                ndvFirst.showData(homeAdapter.getValueAt(homeAdapter.getDataSet().getDataCount() - 1, false), false);
            } else {
                ndvFirst.showData(homeAdapter.getValueAt(index, false), false);
            }
        } else {
            if (index >= fundAdapter.getDataSet().getDataCount()) {
                ndvFirst.showData(fundAdapter.getValueAt(fundAdapter.getDataSet().getDataCount() - 1, false), false);
            } else {
                ndvFirst.showData(fundAdapter.getValueAt(index, false), false);
            }
        }

    }

    /**
     * Builds three series over the same trade dates, always in the order Shanghai, Shenzhen,
     * total. longValue() drops any fraction toward zero, so 12.9 becomes 12 and -3.7 becomes -3.
     */
    private List<ChartData> buildChartData(List<SnNorthFundHistoryDTO.ListDTO> list) {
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

        // This order is relied on: chartData[0], the Shanghai series, sets the start position.
        List<ChartData> allList = new ArrayList<>();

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
        // With no history list the method returns early, and the chart and labels keep whatever
        // they showed before.
        if (data == null || data.getSnNorthFundHistory() == null || data.getSnNorthFundHistory().getList() == null) {
            return;
        }

        List<SnNorthFundHistoryDTO.ListDTO> list = data.getSnNorthFundHistory().getList();

        // 设置数据
        List<ChartData> allList = buildChartData(list);

        //      设置viewSize
        ChartDataSet dataSet;
        ChartData[] chartData;
        if (isHome) {
            // The adapter is created only in onViewCreated, so a call before that returns without
            // touching any view.
            if (homeAdapter == null) {
                return;
            }
            dataSet = homeAdapter.getDataSet();

            // Total, visible and display counts all equal the list size, so the whole series fits
            // with no scrolling. The offset is reset for each response.
            dataSet.setTotalCount(list.size());
            dataSet.setVisibleCount(list.size());
            dataSet.setDisplayCount(list.size());
            dataSet.setOffset(0f, 0f);

            //设置图表数据
            chartData = toChartDataArray(allList);
            homeAdapter.getDataSet().setData(chartData);

            if (chartView != null && chartData.length > 0) {
                // Points in the first series minus the visible count. Both equal list.size(), so
                // this is 0: 30 points with 30 visible starts at 0.
                chartView.setStartPosition(chartData[0].getPoints().size() - homeAdapter.getDataSet().getVisibleCount());
            }

            //刷新视图
            homeAdapter.refresh();

            if (allList == null || allList.isEmpty()) {
                return;
            }

            //设置图表数据
            homeAdapter.getDataSet().setData(toChartDataArray(allList));

            //刷新视图
            homeAdapter.refresh();
        } else {
            // The adapter is created only in onViewCreated, so a call before that returns without
            // touching any view.
            if (fundAdapter == null) {
                return;
            }
            dataSet = fundAdapter.getDataSet();

            // As in the home branch, the whole series fits with no scrolling and the offset starts
            // at zero.
            dataSet.setTotalCount(list.size());
            dataSet.setVisibleCount(list.size());
            dataSet.setDisplayCount(list.size());
            dataSet.setOffset(0f, 0f);

            //设置图表数据
            chartData = toChartDataArray(allList);
            fundAdapter.getDataSet().setData(chartData);

            if (chartView != null && chartData.length > 0) {
                // Both values equal list.size() here too, so the start position is 0.
                chartView.setStartPosition(chartData[0].getPoints().size() - fundAdapter.getDataSet().getVisibleCount());
            }

            //刷新视图
            fundAdapter.refresh();

            if (allList == null || allList.isEmpty()) {
                return;
            }

            //设置图表数据
            fundAdapter.getDataSet().setData(toChartDataArray(allList));

            //刷新视图
            fundAdapter.refresh();
        }

        //设置X轴坐标信息
        tvTime1.setText(DateUtils.formatDate(list.get(0).getTradeDate(), DateUtils.DATE_PATTERN_IN, DateUtils.DATE_PATTERN_OUT).substring(5));
        // The axis labels show the first, middle and last trade dates; the middle is size/2, so
        // index 10 of 21 entries. substring(5) drops the first five characters of each formatted
        // date.
        tvTime2.setText(DateUtils.formatDate(list.get(list.size()/2).getTradeDate(), DateUtils.DATE_PATTERN_IN, DateUtils.DATE_PATTERN_OUT).substring(5));
        tvTime3.setText(DateUtils.formatDate(list.get(list.size() - 1).getTradeDate(), DateUtils.DATE_PATTERN_IN, DateUtils.DATE_PATTERN_OUT).substring(5));

        // timeType "1", "2" and "3" fill the month, six-month and year rows; other types are
        // ignored. If a type repeats, the later entry wins. Positive values are red, zero uses
        // color_333333, negative values are green.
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
                    // The value is multiplied by 1000000 before formatting, so 2.5 is formatted as
                    // 2500000.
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
        // Runs before super.onDestroyView, while bcv_test is still set. The null check covers a
        // view that was never bound.
        if (bcv_test != null) {
            bcv_test.release();
        }

        super.onDestroyView();
    }

    /**
     * Never returns null: empty or null input gives a zero-length array, so callers can read
     * length safely.
     */
    private ChartData[] toChartDataArray(List<ChartData> chartDataList) {
        if (chartDataList == null || chartDataList.isEmpty()) {
            return new ChartData[0];
        }
        return chartDataList.toArray(new ChartData[chartDataList.size()]);
    }
}
