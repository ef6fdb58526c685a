package com.norvaza.finance.ui.pk.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.quarator.chartlib.adapter.CombinedChartAdapter;
import com.quarator.chartlib.data.BaseData;
import com.quarator.chartlib.view.ChartView;

import java.util.ArrayList;
import java.util.List;

/**
 * One PK chart: type 1 the stocks' change in percent since the first day of the range, type 2
 * their closing prices; one line a stock, in the legend's colours.
 */
public class PkChartFragment extends Fragment {

    private static final int[] COLORS = {0xFFEF3E46, 0xFF3A6DDA, 0xFFEC9138, 0xFF2DB36B, 0xFF9B59B6};

    private CombinedChartAdapter chartAdapter;
    private ChartView chartView;
    private TextView stateText;
    private List<BaseData> lines = new ArrayList<>();

    public static PkChartFragment newInstance(int type) {
        PkChartFragment fragment = new PkChartFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /** The colour of the line of the position-th compared stock. */
    public static int lineColor(int position) {
        return COLORS[position % COLORS.length];
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(getContext());
        title.setText(getArguments().getInt("type") == 1 ? "涨跌幅对比(%)" : "收盘价对比");
        stateText = new TextView(getContext());
        chartView = new ChartView(getContext());
        chartAdapter = new CombinedChartAdapter(getContext());
        chartView.setAdapter(chartAdapter);
        root.addView(title);
        root.addView(stateText);
        root.addView(chartView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600));
        // Lines that came before the view are shown now.
        if (lines.isEmpty()) {
            refreshData();
        } else {
            setChartData(lines);
        }
        return root;
    }

    /** Shows the lines, one a stock; the range is the longest line. */
    public void setChartData(List<BaseData> data) {
        lines = data;
        if (chartAdapter == null) {
            return;
        }
        int count = 0;
        for (BaseData line : data) {
            count = Math.max(count, line.getValues().size());
        }
        stateText.setText(count == 0 ? "暂无数据" : "");
        chartAdapter.getChartData().setMaxVisibleCount(Math.max(count, 1));
        chartAdapter.getChartData().setMinVisibleCount(Math.max(count, 1));
        chartAdapter.getChartData().setVisibleCount(Math.max(count, 1));
        chartAdapter.getChartData().setDataSets(data.toArray(new BaseData[0]));
        // The visible range: from the first entry to the last (end follows the offset).
        chartAdapter.getChartData().setStartPosition(0);
        chartAdapter.notifyDataChanged();
    }

    /** A new range is loading: the old lines go. */
    public void refreshData() {
        lines = new ArrayList<>();
        if (stateText != null) {
            stateText.setText("加载中...");
            chartAdapter.getChartData().setDataSets(new BaseData[0]);
            chartAdapter.notifyDataChanged();
        }
    }

    /** The lines shown. */
    public List<BaseData> getChartData() {
        return lines;
    }

    @Override
    public void onDestroyView() {
        chartView.release();
        super.onDestroyView();
    }
}
