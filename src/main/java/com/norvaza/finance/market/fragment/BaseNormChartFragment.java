/*
 * Drives a stock chart screen: it reads the stock from the fragment arguments, binds chart views,
 * and responds to long-press gestures by updating a data panel and optionally showing a popup list
 * of chart labels at the pressed bar. onCreate decides showDateList, and onViewCreated then builds
 * the label list only when that flag is set, before creating the chart adapter. onStart installs
 * the long-press listener, which depends on chartView and chartAdapter already being bound.
 * Subclasses supply the norm infos, period type and selection handling through the abstract
 * methods. Selection and cross-axis changes are posted to the event bus, and bus touch events hide
 * the popup.
 */
package com.norvaza.finance.market.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarator.chartlib.adapter.CombinedChartAdapter;
import com.quarator.chartlib.adapter.LabelAdapter;
import com.quarator.chartlib.data.BaseData;
import com.quarator.chartlib.data.LabelKlineSignData;
import com.quarator.chartlib.draw.AxisRenderer2;
import com.quarator.chartlib.draw.HighlightMarkerDrawer;
import com.quarator.chartlib.draw.MarkerView;
import com.quarator.chartlib.view.ChartView;
import com.quarator.chartlib.view.GroupChartView;
import com.market.data.bean.norm.BasicNormInfo;
import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.ui.base.BaseFragment;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.eventmodel.ActivityOntouchEvent;
import com.norvaza.finance.bean.eventmodel.PopItemClickEvent;
import com.norvaza.finance.market.bean.ChartLongClickEvent;
import com.norvaza.finance.market.bean.CrossAxisChangeEvent;
import com.norvaza.finance.market.view.NormDataView;
import com.norvaza.finance.utils.AnnouncementTypeUtils;
import com.norvaza.finance.utils.UiUtils;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.security.DataClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import chart.entry.DetailedEntry;
import chart.entry.NormPressBean;
import listener.OnChartLongPressAdapter;

/**
 * KLine Fragment Base
 */
public abstract class BaseNormChartFragment<T extends BasePresenter> extends BaseFragment<T> {

    /**
     * Static, so every instance shares one value, which starts at 95.
     */
    protected static int defaultDisplayCount = 95;

    ChartView barChartView;
    LinearLayout firstDataLayout;

    CombinedChartAdapter chartAdapter;
    RelativeLayout loadingLayout;
    protected int stockCode;
    protected String stockName;

    protected int klineType;
    protected boolean isValidStock;
    GroupChartView chartView;
    ConstraintLayout pressLayout;
    NormDataView normDataView;
    /**
     * Set to true on long press and on press move, and reset to false on press up.
     */
    protected boolean crossAxisActive = false;
    private TextView dateView;
    private RecyclerView recyclerView;
    private LabelAdapter listAdapter;
    /**
     * Decided once in onCreate; when false, dateView, recyclerView and listAdapter stay null and
     * showChartPopup always hides the popup.
     */
    private boolean showDateList = false;
    /**
     * Built once and handed to the adapter on each popup refresh.
     */
    private final LabelAdapter.OnItemClickListener onItemClick = (normBean, postion)
            -> onPopItemClicked(normBean, postion);

    /**
     * Takes the entry at position from each LabelKlineSignData set, skipping NaN values and
     * descriptions already seen. If two sets both carry the description "A" at position 10, only
     * the first yields a bean. The popup is then anchored on the side opposite the touch and
     * filled with the collected beans.
     */
    private void showChartPopup(MotionEvent e, int position) {

        java.util.List<NormPressBean> popItems = new ArrayList<>();

        // 去重
        Map<String, String> stringMaps = new HashMap<String, String>();

        for (BaseData data : chartAdapter.getChartData().getDataSets()) {
            List<DetailedEntry> values = data.getValues();
            // Sets shorter than position + 1 are skipped rather than indexed out of range.
            if (data instanceof LabelKlineSignData && values != null && values.size() > position) {
                DetailedEntry entry = values.get(position);
                if (entry != null && !Float.isNaN(entry.value)) {
                    // The map acts as a set of descriptions, so the first matching set wins and
                    // later duplicates are dropped.
                    if (!stringMaps.containsKey(entry.description)) {
                        stringMaps.put(entry.description, entry.description);
                        NormPressBean pressBean = new NormPressBean(
                                stockCode, stockName, entry.description, entry.getDate(), entry.name
                        );
                        pressBean.setStatus(AnnouncementTypeUtils.getAnnouncementTypeCode(entry.description));
                        popItems.add(pressBean);
                    }
                }
            }
        }

        // Items are gathered before this check, so nothing is shown when the layout was not bound.
        if (pressLayout == null) {
            return;
        }

        // Hidden when the list feature is off or when no label exists at this bar.
        if (!showDateList || popItems.isEmpty()) {
            pressLayout.setVisibility(View.GONE);
            return;
        }

        // The cast requires the popup's parent to be a FrameLayout; other parent types would
        // throw.
        FrameLayout.LayoutParams layoutParams =
                (FrameLayout.LayoutParams) pressLayout.getLayoutParams();
        // With a 1000 px wide chart, a touch at x = 700 exceeds 500, so the popup takes START
        // gravity and sits on the left.
        if (e.getX() > chartView.getWidth() / 2f) {
            layoutParams.gravity = Gravity.START;
        } else {
            layoutParams.gravity = Gravity.END;
        }
        pressLayout.setLayoutParams(layoutParams);
        updatePopupList(popItems, onItemClick);

        pressLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Inserts at index 0 so the name header comes before existing children; it is inflated without
     * a root, so the params are supplied explicitly.
     */
    private void addNormNameHeader() {

        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        firstDataLayout.addView(View.inflate(mContext,
                R.layout.layout_norm_name, null), 0, params);
        firstDataLayout.requestLayout();
    }

    /**
     * 点击每个小气泡的Item
     *
     * @param postion
     */
    private static void onPopItemClicked(NormPressBean data, int postion) {
        // Posts a PopItemClickEvent with 0 only when the name matches neither fixed string; clicks
        // on items with those names do nothing.
        if (!TextUtils.equals(data.getName(), "\u725b\u79c1\u52df\u53d8\u52a8")
                && !TextUtils.equals(data.getName(), "\u9f99\u864e\u661f\u7ea7")) {
            EventBusUtils.post(new PopItemClickEvent(0, data));
        }
    }

    private void updatePopupList(List<NormPressBean> mData,
                                 LabelAdapter.OnItemClickListener itemClick) {

        // The header date comes from the first item's remark with slashes removed, so "12/34"
        // becomes "1234".
        if (dateView != null && mData != null && !mData.isEmpty()) {
            String date = mData.get(0).getRemark();
            date = date.replace("/", "");
            dateView.setText(date);
        }

        // listAdapter is null when showDateList was false in onViewCreated.
        if (listAdapter != null) {
            listAdapter.setItems(mData);
            listAdapter.setOnItemClickListener(itemClick);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the fields keep their defaults of 0, null and false.
        Bundle bundle = getArguments();
        if (bundle != null) {
            stockCode = bundle.getInt("stockCode", 0);
            stockName = bundle.getString("stockName");
            klineType = bundle.getInt("kLineType", 0);

            // A tradable code is still excluded when its millions part is 800; for example,
            // 800123456 / 1000000 = 800.
            isValidStock = DataClient.isTradableSecurity(stockCode)
                    && stockCode / 1000000 != 800;
            // The product check receives whether klineType is 90.
            showDateList = isValidStock
                    && UiUtils.isProductCheckPassed(klineType == 90, mContext);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Long press and move share the same guard and popup logic; only long press also posts a
        // CrossAxisChangeEvent(true).
        OnChartLongPressAdapter longPressListener = new OnChartLongPressAdapter() {
            @Override
            public void onPressUp(MotionEvent e, int position) {
                super.onPressUp(e, position);
                crossAxisActive = false;
                EventBusUtils.post(new CrossAxisChangeEvent(false));
                // On release, the panel returns to the last index that exists in every data set.
                showNormAt(chartAdapter.getChartData().getMinCount() - 1);
            }

            @Override
            public void onLongPress(MotionEvent e, int position) {
                super.onLongPress(e, position);

                crossAxisActive = true;
                // Position -1 or one past the norm list returns early, but crossAxisActive has
                // already been set to true.
                if (getNormInfos() == null ||
                        getNormInfos().size() <= position || position == -1) {
                    return;
                }
                showNormAt(position);
                EventBusUtils.post(new CrossAxisChangeEvent(true));

                BasicNormInfo normInfo = getNormInfos().get(position);
                EventBusUtils.post(new ChartLongClickEvent(normInfo, getPeriodType()));
                showChartPopup(e, position);
            }

            @Override
            public void onPressMove(MotionEvent e, int position) {
                super.onPressMove(e, position);

                // Unlike onLongPress, this posts no CrossAxisChangeEvent, so only the initial
                // press announces the cross axis.
                crossAxisActive = true;
                if (getNormInfos() == null ||
                        getNormInfos().size() <= position || position == -1) {
                    return;
                }
                showNormAt(position);

                BasicNormInfo normInfo = getNormInfos().get(position);
                EventBusUtils.post(new ChartLongClickEvent(normInfo, getPeriodType()));
                showChartPopup(e, position);
            }
        };

        chartView.setOnChartLongPressListener(longPressListener);
    }

    @Override
    public void onDestroyView() {
        // Releases the chart before the superclass tears down the view.
        if (barChartView != null) {
            barChartView.release();
        }
        super.onDestroyView();
    }

    protected void hidePressLayout() {
        if (pressLayout != null) {
            pressLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Needs barChartView to be bound already; onViewCreated calls it after findViewById.
     */
    protected void initChartAdapter() {
        chartAdapter = new CombinedChartAdapter(mContext);
        barChartView.setAdapter(chartAdapter);
    }

    /**
     * 设置当前股票
     *
     * @param stockCode 股票代码
     * @param stockName 股票名称
     */
    protected void setStock(int stockCode, String stockName) {
        this.stockCode = stockCode;
        this.stockName = stockName;
    }

    /**
     * The start position is taken from the first set's size so the last visibleCount bars are
     * shown. For example, 200 values with 95 visible gives start 105.
     */
    protected void setChartData(CombinedChartAdapter chartAdapter, List<BaseData> klineData) {
        BaseData[] chartArray = toChartArray(klineData);
        chartAdapter.getChartData().setDataSets(chartArray);
        if (chartArray.length > 0) {
            chartView.setStartPosition(chartArray[0].getValues().size() - (chartAdapter.getChartData().getVisibleCount()));
        }
    }

    /**
     * Both renderers get a 0.5 dp line and the shared divider colour, but different line colours;
     * axis labels are turned off.
     */
    protected void styleAxes(CombinedChartAdapter barChartAdapter, int axisColor, int devideColor) {
        // grid line
        AxisRenderer2 gridRenderer = barChartAdapter.getGridRenderer();
        gridRenderer.setLineColor(devideColor);
        gridRenderer.setLineWidth(DensityUtils.dp2px(mContext, 0.5f));
        gridRenderer.setDividerColor(ContextCompat.getColor(mContext, R.color.color_devider));
        AxisRenderer2 axisRenderer = barChartAdapter.getAxisRenderer();
        axisRenderer.setLineColor(axisColor);
        axisRenderer.setLineWidth(DensityUtils.dp2px(mContext, 0.5f));
        axisRenderer.setDividerColor(ContextCompat.getColor(mContext, R.color.color_devider));
        // 去掉坐标轴的具体数值
        barChartAdapter.getAxisRenderer().setLabelPosition(AxisRenderer2.LabelPosition.NONE);

        HighlightMarkerDrawer legendRenderer = barChartAdapter.getLegendRenderer();
        MarkerView markerRenderer = barChartAdapter.getMarkerRenderer();

        legendRenderer.setMarkerTextColor(R.color.color_text_deep);
        legendRenderer.setMarkerBackground(R.color.color_333333);
        markerRenderer.setMarkerTextColor(R.color.color_text_deep);
        markerRenderer.setMarkerBackground(R.color.color_333333);
    }

    /**
     * Clamps the panel index to minCount - 1. For example, with minCount 120 and index 130 the
     * panel shows index 119, yet onNormSelected still receives 130.
     */
    protected void showNormAt(int index) {
        if (index >= chartAdapter.getChartData().getMinCount()) {

            normDataView.setData(chartAdapter.getEntries(chartAdapter.getChartData().getMinCount() - 1));
        } else {
            normDataView.setData(chartAdapter.getEntries(index));
        }
        onNormSelected(index);
    }

    protected abstract void onNormSelected(int index);

    /**
     * Null or empty input yields an empty array, so setChartData then leaves the start position
     * unchanged.
     */
    protected BaseData[] toChartArray(List<BaseData> chartDataList) {
        if (chartDataList == null || chartDataList.isEmpty()) {
            return new BaseData[0];
        }
        BaseData[] datas = new BaseData[chartDataList.size()];
        return chartDataList.toArray(datas);
    }

    protected abstract List<BasicNormInfo> getNormInfos();

    protected abstract String getNormName(int postion);

    protected abstract int getPeriodType();

    /**
     * Runs on the main thread; only state 0 is handled, and touches inside the popup keep it open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActivityTouchEvent(ActivityOntouchEvent event) {
        if (event.state == 0) {
            if (UiUtils.isTouchInside(pressLayout, event.ev)) {
                return;
            }
            hidePressLayout();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Views are bound first because initChartAdapter needs barChartView and addNormNameHeader
        // needs firstDataLayout.
        pressLayout = view.findViewById(R.id.ll_norm_press);
        chartView = view.findViewById(R.id.chartView);
        barChartView = view.findViewById(R.id.bcv_test);
        normDataView = view.findViewById(R.id.ndv_first);
        firstDataLayout = view.findViewById(R.id.ll_first_data);
        loadingLayout = view.findViewById(R.id.rl_loading);
        // The label list is only wired up when enabled; nested scrolling is disabled.
        if (showDateList) {
            dateView = view.findViewById(R.id.tv_date);
            recyclerView = view.findViewById(R.id.recyclerview);
            listAdapter = new LabelAdapter(getContext());
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(listAdapter);
            recyclerView.setNestedScrollingEnabled(false);
        }

        initChartAdapter();
        addNormNameHeader();
    }
}
