/*
 * Base fragment for stock charts that drives three linked chart views from the main chart's long
 * press. Each chart view has its own adapter, and each adapter feeds one value panel. Subclasses
 * supply the norm list and market type, and push data in through setChartData. The lifecycle sets
 * up state in order: onCreate reads the arguments; onViewCreated binds the views, builds the
 * adapters, links the charts and adds the name views and the loading overlay; onStart installs the
 * long-press listener; onDestroyView releases the charts. A long press updates the three panels
 * for the pressed index, posts bus events and can open a popup listing the sign entries at that
 * index.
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
import chart.entry.DetailedEntry;
import chart.entry.NormPressBean;
import listener.OnChartLongPressAdapter;
import com.market.data.bean.norm.BasicNormInfo;
import com.tencent.bugly.crashreport.CrashReport;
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

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 图表Fragment基类
 */
public abstract class BaseChartFragment<T extends BasePresenter> extends BaseFragment<T> {

    /**
     * Group view that hosts the charts. The popup side is chosen from its width, the loading
     * overlay is added to it and the long-press listener is set on it.
     */
    GroupChartView mainChartView;
    ChartView testChartView;
    ChartView testChartView2;
    FrameLayout testFrame2;
    ChartView testChartView3;
    FrameLayout testFrame3;
    NormDataView firstNormView;
    NormDataView secondNormView;
    NormDataView thirdNormView;
    LinearLayout firstDataLayout;
    LinearLayout secondDataLayout;
    LinearLayout thirdDataLayout;

    /**
     * One adapter per chart view, in the same order. initAdapters replaces all three, so
     * references taken earlier point to old adapters after resetCharts.
     */
    CombinedChartAdapter firstAdapter;
    CombinedChartAdapter secondAdapter;
    CombinedChartAdapter thirdAdapter;

    RelativeLayout loadingView;

    /**
     * Read from the arguments in onCreate or set by setStockInfo; used for supportsNorm and copied
     * into every popup bean.
     */
    protected int stockCode;
    protected String stockName;
    protected boolean supportsNorm;
    protected boolean showYY;

    protected int klineType;
    protected boolean isLandscape;
    /**
     * Set to true on long-press start and move and to false on long-press end.
     */
    protected boolean crossAxisActive = false;
    ConstraintLayout popupLayout;
    private TextView dateView;
    private RecyclerView normRecyclerView;
    /**
     * Decided in onViewCreated. While it is false, dateView, normRecyclerView and normListAdapter
     * stay null and showPopup only hides the popup.
     */
    protected boolean showPopupEnabled = false;
    private LabelAdapter normListAdapter;
    //项目点点击事件
    private final LabelAdapter.OnItemClickListener popItemClickListener = (item, position) -> {
        onPopItemClick(item, position);
    };

    /**
     * A long-press index is used only when it is below this list's size, and the element at that
     * index is posted with ChartLongClickEvent.
     */
    protected abstract List<BasicNormInfo> getNormList();

    protected abstract int getMarketType();

    protected String extraInfo;

    /**
     * 显示点击数据面板
     */
    private void showPopup(MotionEvent e, int pos) {
        // Collects entries at pos from the first adapter's sign data sets only, skipping NaN
        // values and repeated descriptions, because the map acts as a set and the first set wins.
        // Example: two sign sets whose entries at pos both have description "A" give one bean.
        try {
            List<NormPressBean> list = new ArrayList<>();
            Map<String, String> map = new HashMap<>();
            for (BaseData dataSet : firstAdapter.getChartData().getDataSets()) {
                List entryList = dataSet.getValues();
                if (entryList != null && entryList.size() > pos && dataSet instanceof LabelKlineSignData) {
                    DetailedEntry item = (DetailedEntry) entryList.get(pos);
                    if (item != null && !Float.isNaN(item.value) && !map.containsKey(item.description)) {
                        map.put(item.description, item.description);
                        NormPressBean normPressBean = new NormPressBean(stockCode, stockName, item.description, item.getDate(), item.name);
                        normPressBean.setStatus(AnnouncementTypeUtils.getAnnouncementTypeCode(item.description));
                        list.add(normPressBean);
                    }
                }
            }
            // With no popup layout nothing is shown or hidden. An empty list or a disabled popup
            // hides it.
            if (popupLayout != null) {
                if (showPopupEnabled && !list.isEmpty()) {
                    FrameLayout.LayoutParams popParams = (FrameLayout.LayoutParams) popupLayout.getLayoutParams();
                    // The popup goes to the side away from the touch. With a width of 1000 and x
                    // of 700, 700 > 500 gives START.
                    if (e.getX() > mainChartView.getWidth() / 2.0f) {
                        popParams.gravity = Gravity.START;
                    } else {
                        popParams.gravity = Gravity.END;
                    }
                    popupLayout.setLayoutParams(popParams);
                    showPopupData(list, popItemClickListener);
                    popupLayout.setVisibility(View.VISIBLE);
                } else {
                    popupLayout.setVisibility(View.GONE);
                }
            }
        } catch (Exception es) {
            System.out.println(es);
        }
    }

    /**
     * Clicks on items named by either of the two fixed labels are dropped. Every other click is
     * posted with type 1.
     */
    private static void onPopItemClick(NormPressBean item, int position) {
        if (!TextUtils.equals(item.getName(), "牛私募变动") && !TextUtils.equals(item.getName(), "龙虎星级")) {
            EventBusUtils.post(new PopItemClickEvent(1, item));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Without arguments the fields keep their defaults: code 0, name null, type 0, both flags
        // false.
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            stockCode = bundle.getInt("stockCode");
            stockName = bundle.getString("stockName");
            klineType = bundle.getInt("kLineType", 0);
            // Needs a tradable code whose millions part is not 800. For example, 800123456 /
            // 1_000_000 = 800 gives false, while 600123 / 1_000_000 = 0 passes this part.
            supportsNorm = DataClient.isTradableSecurity(stockCode) && stockCode / 1_000_000 != 800;
            isLandscape = bundle.getBoolean("isLandscape", false);
        }
    }

    @Override
    public void onDestroyView() {
        // The charts are released before super.onDestroyView. The null checks cover views that
        // were never bound.
        if (testChartView != null) {
            testChartView.release();
        }
        if (testChartView2 != null) {
            testChartView2.release();
        }
        if (testChartView3 != null) {
            testChartView3.release();
        }
        super.onDestroyView();
    }

    protected void hidePopup() {
        if (popupLayout != null) {
            popupLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Requires the three chart views to be bound. Called from onViewCreated and from resetCharts.
     */
    protected void initAdapters() {
        firstAdapter = new CombinedChartAdapter(context);
        testChartView.setAdapter(firstAdapter);
        secondAdapter = new CombinedChartAdapter(context);
        testChartView2.setAdapter(secondAdapter);
        thirdAdapter = new CombinedChartAdapter(context);
        testChartView3.setAdapter(thirdAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Installed in onStart, so mainChartView must already be bound in onViewCreated.
        mainChartView.setOnChartLongPressListener(new OnChartLongPressAdapter() {
            @Override
            public void onLongPressEnd(MotionEvent event, int i) {
                super.onLongPressEnd(event, i);
                crossAxisActive = false;
                EventBusUtils.post(new CrossAxisChangeEvent(false));
                // When the press ends, the panels go back to the last index every set shares. With
                // a minCount of 240 they show index 239.
                updateNormData(firstAdapter.getChartData().getMinCount() - 1);
            }

            @Override
            public void onLongPressStart(MotionEvent event, int i) {
                super.onLongPressStart(event, i);
                crossAxisActive = true;
                // An index of -1, or an index past the norm list, skips the panel update, events
                // and popup, but crossAxisActive is still set.
                if (getNormList() != null && getNormList().size() > i && i != -1) {
                    updateNormData(i);
                    // Only the start posts CrossAxisChangeEvent(true). A move repeats the other
                    // steps without it.
                    EventBusUtils.post(new CrossAxisChangeEvent(true));
                    EventBusUtils.post(new ChartLongClickEvent(getNormList().get(i), getMarketType()));
                    showPopup(event, i);
                }
            }

            @Override
            public void onLongPressMove(MotionEvent event, int i) {
                super.onLongPressMove(event, i);
                crossAxisActive = true;
                if (getNormList() != null && getNormList().size() > i && i != -1) {
                    updateNormData(i);
                    EventBusUtils.post(new ChartLongClickEvent(getNormList().get(i), getMarketType()));
                    showPopup(event, i);
                }
            }
        });
    }

    /**
     * Shows the loading overlay, so addLoadingView must have run first.
     */
    protected void setStockInfo(int code, String name) {
        loadingView.setVisibility(View.VISIBLE);
        stockCode = code;
        stockName = name;
    }

    /**
     * Converts first and returns quietly if the adapter or its chart data is null. Any Throwable,
     * including one from the view, goes to the crash reporter instead of propagating.
     */
    protected void setChartData(CombinedChartAdapter adapter, List<BaseData> dataList) {
        try {
            BaseData[] data = toChartArray(dataList);
            if (adapter == null || adapter.getChartData() == null) {
                return;
            }
            adapter.getChartData().setDataSets(data);
            if (data.length > 0) {
                // Start index is the first set's size minus the visible count; 300 values with 240
                // entries start at 60.
                mainChartView.setStartPosition(data[0].getValues().size() - adapter.getChartData().getVisibleCount());
            }
        } catch (Throwable e) {
            CrashReport.postCatchedException(e);
        }
    }

    /**
     * Releases each chart and then builds new adapters on the same views. The links set up in
     * onViewCreated are between views, so they are not redone here.
     */
    protected void resetCharts() {
        if (testChartView != null) {
            testChartView.release();
        }
        if (testChartView2 != null) {
            testChartView2.release();
        }
        if (testChartView3 != null) {
            testChartView3.release();
        }
        initAdapters();
    }

    /**
     * The date label takes the first bean's remark with every "/" removed, so "a/b/c" becomes
     * "abc". The list is filled only when the popup was enabled at view creation.
     */
    public void showPopupData(List<NormPressBean> normPressList, LabelAdapter.OnItemClickListener listener) {
        if (dateView != null && normPressList != null && !normPressList.isEmpty()) {
            dateView.setText(normPressList.get(0).getRemark().replace("/", ""));
        }
        if (normListAdapter != null) {
            normListAdapter.setItems(normPressList);
            normListAdapter.setOnItemClickListener(listener);
        }
    }

    /**
     * Gives the grid and axis 0.5dp lines in the given colors with a shared divider color and
     * hides the axis labels. Both marker drawers receive color resource ids, not resolved colors.
     */
    protected void applyChartStyle(CombinedChartAdapter adapter, int axisColor, int lineColor) {
        AxisRenderer2 grid = adapter.getGridRenderer();
        grid.setLineColor(lineColor);
        grid.setLineWidth(DensityUtils.dpToPx(context, 0.5f));
        grid.setDividerColor(ContextCompat.getColor(context, R.color.color_devider));

        AxisRenderer2 axisRenderer = adapter.getAxisRenderer();
        axisRenderer.setLineColor(axisColor);
        axisRenderer.setLineWidth(DensityUtils.dpToPx(context, 0.5f));
        axisRenderer.setDividerColor(ContextCompat.getColor(context, R.color.color_devider));
        adapter.getAxisRenderer().setLabelPosition(AxisRenderer2.LabelPosition.NONE);

        HighlightMarkerDrawer highlightMarkerDrawer = adapter.getLegendRenderer();
        MarkerView markerView = adapter.getMarkerRenderer();
        highlightMarkerDrawer.setMarkerBackground(R.color.color_F6F6F6);
        highlightMarkerDrawer.setMarkerTextColor(R.color.color_333333);
        markerView.setMarkerBackground(R.color.color_F6F6F6);
        markerView.setMarkerTextColor(R.color.color_333333);
    }

    /**
     * Clamps pos separately for each adapter to its own minCount - 1. For pos 250 with minCounts
     * of 240 and 260, the first panel shows 239 and the second shows 250.
     */
    protected void updateNormData(int pos) {
        if (pos >= firstAdapter.getChartData().getMinCount()) {
            firstNormView.setData(firstAdapter.getEntries(firstAdapter.getChartData().getMinCount() - 1));
        } else {
            firstNormView.setData(firstAdapter.getEntries(pos));
        }
        if (pos >= secondAdapter.getChartData().getMinCount()) {
            secondNormView.setData(secondAdapter.getEntries(secondAdapter.getChartData().getMinCount() - 1));
        } else {
            secondNormView.setData(secondAdapter.getEntries(pos));
        }
        if (pos >= thirdAdapter.getChartData().getMinCount()) {
            thirdNormView.setData(thirdAdapter.getEntries(thirdAdapter.getChartData().getMinCount() - 1));
        } else {
            thirdNormView.setData(thirdAdapter.getEntries(pos));
        }
    }

    /**
     * Inserts the name view at index 0 of each data row, using the landscape or portrait layout.
     */
    private void addNormNameViews() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        if (isLandscape) {
            firstDataLayout.addView(View.inflate(context, R.layout.layout_norm_name_land, null), 0, params);
            secondDataLayout.addView(View.inflate(context, R.layout.layout_norm_name_land, null), 0, params);
            thirdDataLayout.addView(View.inflate(context, R.layout.layout_norm_name_land, null), 0, params);
        } else {
            firstDataLayout.addView(View.inflate(context, R.layout.layout_norm_name, null), 0, params);
            secondDataLayout.addView(View.inflate(context, R.layout.layout_norm_name, null), 0, params);
            thirdDataLayout.addView(View.inflate(context, R.layout.layout_norm_name, null), 0, params);
        }
        firstDataLayout.requestLayout();
        secondDataLayout.requestLayout();
        thirdDataLayout.requestLayout();
    }

    /**
     * Full-size overlay added on top of the main chart view. loadingView holds its inner
     * rl_loading view, which setStockInfo reveals.
     */
    private void addLoadingView() {
        View view = View.inflate(context, R.layout.layout_market_loading, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        mainChartView.addView(view, params);
        loadingView = view.findViewById(R.id.rl_loading);
    }

    /**
     * Applies the same line, divider, label and marker settings as applyChartStyle.
     */
    protected void applyChartStyleWithTicks(CombinedChartAdapter adapter, int axisColor, int lineColor, int ticks) {
        AxisRenderer2 grid = adapter.getGridRenderer();
        grid.setLineColor(lineColor);
        grid.setLineWidth(DensityUtils.dpToPx(context, 0.5f));
        grid.setDividerColor(ContextCompat.getColor(context, R.color.color_devider));

        AxisRenderer2 axisRenderer = adapter.getAxisRenderer();
        axisRenderer.setLineColor(axisColor);
        axisRenderer.setLineWidth(DensityUtils.dpToPx(context, 0.5f));
        axisRenderer.setDividerColor(ContextCompat.getColor(context, R.color.color_devider));
        adapter.getAxisRenderer().setLabelPosition(AxisRenderer2.LabelPosition.NONE);

        HighlightMarkerDrawer highlightMarkerDrawer = adapter.getLegendRenderer();
        MarkerView markerView = adapter.getMarkerRenderer();
        highlightMarkerDrawer.setMarkerBackground(R.color.color_F6F6F6);
        highlightMarkerDrawer.setMarkerTextColor(R.color.color_333333);
        markerView.setMarkerBackground(R.color.color_F6F6F6);
        markerView.setMarkerTextColor(R.color.color_333333);
    }

    /**
     * Returns a new empty array for null or empty input, so setChartData can rely on data.length.
     */
    protected BaseData[] toChartArray(List<BaseData> list) {
        if (list == null || list.isEmpty()) {
            return new BaseData[0];
        }
        return list.toArray(new BaseData[list.size()]);
    }

    /** The charts take their quotes, minute lines and touches as events. */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Runs on the main thread. Only a down touch outside the popup hides it; other actions are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActivityTouchEvent(ActivityOntouchEvent event) {
        if (event.state == MotionEvent.ACTION_DOWN) {
            if (!UiUtils.isTouchInside(popupLayout, event.ev)) {
                hidePopup();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        popupLayout = view.findViewById(R.id.ll_norm_press);
        mainChartView = view.findViewById(R.id.chartView);
        testChartView = view.findViewById(R.id.bcv_test);
        testChartView2 = view.findViewById(R.id.bcv_test2);
        testFrame2 = view.findViewById(R.id.frame_test2);
        testChartView3 = view.findViewById(R.id.bcv_test3);
        testFrame3 = view.findViewById(R.id.frame_test3);
        firstNormView = view.findViewById(R.id.ndv_first);
        secondNormView = view.findViewById(R.id.ndv_second);
        thirdNormView = view.findViewById(R.id.ndv_third);
        firstDataLayout = view.findViewById(R.id.ll_first_data);
        secondDataLayout = view.findViewById(R.id.ll_second_data);
        thirdDataLayout = view.findViewById(R.id.ll_third_data);
        // The product check receives whether klineType equals 90, and the popup also requires
        // supportsNorm from onCreate.
        showPopupEnabled = supportsNorm && UiUtils.isProductCheckPassed(klineType == 90, context);
        if (showPopupEnabled) {
            dateView = view.findViewById(R.id.tv_date);
            normRecyclerView = view.findViewById(R.id.recyclerview);
            normListAdapter = new LabelAdapter(getContext());
            normRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            normRecyclerView.setAdapter(normListAdapter);
        }
        // Adapters must exist before the charts are linked and before onStart's listener reads
        // firstAdapter.
        initAdapters();
        // Each chart is linked to the other two, so all three are joined both ways.
        testChartView.linkCharts(testChartView2, testChartView3);
        testChartView2.linkCharts(testChartView, testChartView3);
        testChartView3.linkCharts(testChartView, testChartView2);
        addNormNameViews();
        addLoadingView();
    }
}
