/*
 * Hosts one K-line sub-chart: an inflated layout with a tappable indicator-name header, a value
 * strip, a chart drawn through a CombinedChartAdapter, an unlock overlay and an empty-data hint.
 * The current indicator key lives in chartPosition. It is resolved from stored settings keyed by
 * market type, the supported flag, display mode and the "fuquan" preference, and each data path
 * reads that key's series from the chartNorms map handed in by setChartData, updateChartData or
 * setFuquan. refreshChart is the shared redraw path. The selector popup, setViceChartNorm and the
 * bus events change the key, then redraw or ask the presenter for missing series; release
 * unregisters from the bus and clears the child views.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.zalvoro.chart.bean.NormInfo;
import com.quarator.chartlib.adapter.CombinedChartAdapter;
import com.quarator.chartlib.data.BaseData;
import com.quarator.chartlib.data.ChartViewport;
import com.quarator.chartlib.draw.AxisRenderer2;
import com.quarator.chartlib.draw.BaseChartDrawer;
import com.quarator.chartlib.draw.HighlightMarkerDrawer;
import com.quarator.chartlib.draw.MarkerView;
import com.quarator.chartlib.view.ChartView;
import com.quarator.chartlib.view.GroupChartView;
import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.PreferenceUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.DebouncedAction;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.eventmodel.NormPermissionEvent;
import com.norvaza.finance.bean.eventmodel.NormStateUpdateEvent;
import com.norvaza.finance.bean.eventmodel.NormUnLockEvent;
import com.norvaza.finance.bean.eventmodel.NormVIPStateUpdateEvent;
import com.norvaza.finance.bean.response.NormRecordInfo;
import com.norvaza.finance.bean.response.UserRecordInfo;
import com.norvaza.finance.dialog.IndicatorPopup;
import com.norvaza.finance.dialog.SelectionCallback;
import com.norvaza.finance.dialog.StockUpdateSuccessDialog;
import com.norvaza.finance.dialog.UpdatePromptDialog;
import com.norvaza.finance.market.bean.FuQuanChangeEvent;
import com.norvaza.finance.market.presenter.StockKLinePresenter;
import com.norvaza.finance.market.view.NormDataView;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.market.NormListManager;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.finance.utils.SchemeUtils;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.libbase.utils.LogFileHelper;
import com.norvaza.security.DataClient;
import app.prefs.AppPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import rx.schedulers.Schedulers;

/**
 * @Description: 副图集合
 */
public class ViceChartView extends FrameLayout {

    /**
     * Scroll container last passed to setChartData or updateChartData; setFuquan reuses it to set
     * the start position.
     */
    private GroupChartView groupChartView;

    private final Context context;

    /**
     * Picks the default indicator wherever no stored or valid key is found: 1 gives Vice_MACD, 2
     * gives Vice_KDJ, and 3 or any other value gives Vice_VOLUME.
     */
    private int displayMode; //  副图类型

    private View rootView;

    /**
     * Set in initViews from DataClient and the stock code; it selects which indicator list and
     * which stored setting apply, and showIndicatorDescription and setFuquan depend on it.
     */
    protected boolean supported; //  是不是支持的证券
    protected int marketType;

    /**
     * Scratch list of valid vice keys, rebuilt by getDataSets, loadRecordCount and reloadNorms
     * before each membership test. Only getDataSets appends Vice_SMBD, so whether it is present
     * depends on which method ran last.
     */
    private final List<String> viceNorms = new ArrayList<>();

    private LinearLayout dataLayout;
    private ChartView chartView;
    private NormDataView normDataView;

    private TextView messageText;   //  暂无数据时的提示信息

    private ImageView helpIcon; //  指标说明图标
    private CombinedChartAdapter adapter;

    private LinearLayout unlockLayout;
    private TextView unlockText;

    private UpdatePromptDialog tipDialog; //  今日解锁次数用完时的提示

    /**
     * Gates the usage-count reload in refreshChart. initNorms clears it because it has just loaded
     * the counts, so the first refreshChart(true) skips the reload; refreshChart sets it again, so
     * later calls reload.
     */
    private boolean dirty = true;
    private StockKLinePresenter mPresenter;

    private StockUpdateSuccessDialog loadingDialog;

    /**
     * Key of the indicator shown, such as "Vice_MACD". It is used as the lookup key into
     * chartNorms and into the stored settings.
     */
    private String chartPosition;
    private boolean isLarge;
    /**
     * Compared with the stockCode of NormPermissionEvent, and passed to the usage and unlock
     * requests.
     */
    private int stockCode;

    private String stockName;

    private ImageView anchorView;

    /**
     * Indicator key to series map. It is null until data is bound, and getDataSets and the
     * selector callback read it without a null check, so they need data bound first.
     */
    private Map<String, List<BaseData>> chartNorms;

    /**
     * Remaining unlocks for today, filled by the loadRecordCount callback. It starts at 0, so
     * until that callback succeeds a tap on the unlock overlay only shows tipDialog.
     */
    private int todaySurplusCount;

    /**
     * Static, so every instance shares one value. It is re-read from the "fuquan" preference
     * (default 95) in initViews, reloadNorms, setFuquan and saveNorm; several branches act only
     * when it equals 95.
     */
    protected static int fuquanMode = 95;

    /**
     * All fields must be set before initViews runs, because initViews resolves the indicator and
     * loads usage counts from them.
     */
    public ViceChartView(StockKLinePresenter presenter, @NonNull Context context, int stockCode, String stockName, int marketType, int displayMode, boolean isLarge, ImageView anchorView) {
        super(context);
        this.context = context;
        // Registration happens before any view exists. Events can reach the handlers only after
        // construction returns, since they run on the main thread or the posting thread.
        EventBusUtils.register(this);
        mPresenter = presenter;
        this.stockCode = stockCode;
        this.stockName = stockName;
        this.marketType = marketType;
        this.displayMode = displayMode;
        this.isLarge = isLarge;
        this.anchorView = anchorView;
        tipDialog = new UpdatePromptDialog(context);
        viceNorms.clear();
        viceNorms.addAll(IndicatorUtils.getIndicatorList(marketType, supported, false, fuquanMode));
        initViews();
    }

    /**
     * 获取副图本地保存的类型
     */
    private void getCurrNormPosition() {

        //  初始化副指标
        final List<String> normList = IndicatorUtils.getIndicatorList(marketType, supported, false, fuquanMode);
        // An existing position is kept and written back only when it is in the
        // current vice list; Vice_SMBD, which getDataSets also takes, is kept unsaved. Otherwise
        // the stored setting is read, with a default that depends on the mode.
        if (chartPosition != null && normList.contains(chartPosition)) {

            // Writes the valid key back, so the stored setting for this mode and the current
            // fuquan value match what is shown.
            saveNorm(displayMode, chartPosition);

        } else if (!TextUtils.equals(chartPosition, "Vice_SMBD")) {

            // Reads the stored key for this display mode, falling back to the mode's default; for
            // example displayMode 2 with nothing stored yields "Vice_KDJ".
            switch (displayMode) {
                case 1:
                    chartPosition = IndicatorUtils.getNewIndicatorSetting(context, marketType, supported, displayMode, fuquanMode, "Vice_MACD");
                    break;
                case 2:
                    chartPosition = IndicatorUtils.getNewIndicatorSetting(context, marketType, supported, displayMode, fuquanMode, "Vice_KDJ");
                    break;
                case 3:
                    chartPosition = IndicatorUtils.getNewIndicatorSetting(context, marketType, supported, displayMode, fuquanMode, "Vice_VOLUME");
                    break;
                default:
                    chartPosition = IndicatorUtils.getNewIndicatorSetting(context, marketType, supported, displayMode, fuquanMode, "Vice_VOLUME");
                    break;
            }
            // A stored key that this list no longer holds is replaced with the mode default and
            // saved, so the next read gets a valid value.
            if (!normList.contains(chartPosition)) {
                switch (displayMode) {
                    case 1:
                        chartPosition = "Vice_MACD";
                        break;
                    case 2:
                        chartPosition = "Vice_KDJ";
                        break;
                    case 3:
                        chartPosition = "Vice_VOLUME";
                        break;
                    default:
                        chartPosition = "Vice_VOLUME";
                        break;
                }
                saveNorm(displayMode, chartPosition);
            }
        }
        LogFileHelper.logDebug("Log_Tag", "   本地获取到的指标   chartType: " + chartPosition + "   stockCode: " + stockCode);
    }

    /**
     * 获取副图线数据集合
     */
    private List<BaseData> getDataSets() {

        // The list is rebuilt on each call because fuquanMode or supported may have changed since
        // it was last built.
        viceNorms.clear();
        viceNorms.addAll(IndicatorUtils.getIndicatorList(marketType, supported, false, fuquanMode));
        // Vice_SMBD is not in the IndicatorUtils list but can still have series in chartNorms, so
        // it is added here to be looked up.
        viceNorms.add("Vice_SMBD");//  私募变动

        if (viceNorms.contains(chartPosition)) {
            // Can return null when the map has no entry for the key; toChartDataArray and
            // updateEmptyHint treat null as no data.
            return chartNorms.get(chartPosition);
        } else {
            // An unknown key falls back to the mode default; display mode 3 lands on the default
            // branch and so also gets Vice_VOLUME.
            switch (displayMode) {
                case 1:
                    return getChartNorms().get("Vice_MACD");
                case 2:
                    return getChartNorms().get("Vice_KDJ");

                default:
                    return getChartNorms().get("Vice_VOLUME");
            }
        }
    }

    private void showNormSelector(String selected, int displayMode) {

        // The popup opens on the current key and the given display mode. It is anchored to the
        // bottom of anchorView, which the caller supplied.
        IndicatorPopup popup = new IndicatorPopup(context, 95, marketType, supported)
                .switchChartMode(displayMode)
                .setOption(supported)
                .adjustHeight()
                .selectIndicator(selected);
        popup.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        popup.setListener(new SelectionCallback() {

            // Multi-selection callbacks are ignored; only a single choice changes the chart.
            @Override
            public void onItemsSelected(List<String> items) {
            }

            @Override
            public void onItemSelected(String item) {
                // The presenter drops the previously shown indicator only when a different one is
                // picked, so choosing the same item again keeps its request.
                if (!TextUtils.equals(chartPosition, item)) {
                    mPresenter.removeViceIndicator(chartPosition);
                }
                if (IndicatorUtils.isUserIndicator(item)) {
                    chartPosition = item;
                    if (displayMode == 1) {
                        // Only display mode 1 records the choice under "PREVIOUS_NORM".
                        AppPrefs.putString(context, "PREVIOUS_NORM", chartPosition);
                    }
                    if (fuquanMode == 95) {
                        saveNorm(displayMode, chartPosition);
                        // Only the two keys that can lack data show the hint here; for Vice_WZCG
                        // the text keeps whatever was set before.
                        if (TextUtils.equals(item, "Vice_WZCG") || TextUtils.equals(item, "Vice_LRCE")) {
                            messageText.setVisibility(View.VISIBLE);
                            if (TextUtils.equals(chartPosition, "Vice_LRCE")) {
                                messageText.setText("该品种暂无两融差额数据");
                            }
                        } else {
                            messageText.setVisibility(View.GONE);
                        }

                        // If series for the item are already loaded the chart redraws at once.
                        // Otherwise it redraws with what it has and asks the presenter to fetch
                        // the item.
                        if (chartNorms.containsKey(item)) {

                            refreshChart(true);

                        } else {
                            chartPosition = item;
                            saveNorm(displayMode, chartPosition);

                            refreshChart(true);
                            if (mPresenter != null) {
                                mPresenter.addViceIndicator(item);
                            }

                        }
                    } else {
                        // The preference is written before saveNorm because saveNorm re-reads
                        // "fuquan". The item is therefore saved under mode 95, and
                        // FuQuanChangeEvent lets listeners reload for that mode.
                        PreferenceUtils.putInt(context, "fuquan", 95);
                        saveNorm(displayMode, item);
                        EventBusUtils.post(new FuQuanChangeEvent());
                        if (mPresenter != null) {
                            mPresenter.addViceIndicator(item);
                        }
                    }
                } else {
                    chartPosition = item;
                    saveNorm(displayMode, chartPosition);
                    refreshChart(true);
                }
            }
        });
    }

    /**
     * Shows the no-data text only for Vice_WZCG and Vice_LRCE and only when their series is null
     * or empty. Any other key always hides it.
     */
    private void updateEmptyHint() {
        if (TextUtils.equals(chartPosition, "Vice_WZCG") || TextUtils.equals(chartPosition, "Vice_LRCE")) {

            // Each getDataSets call rebuilds viceNorms, so this check rebuilds it once or twice.
            if (getDataSets() == null || getDataSets().isEmpty()) {
                messageText.setVisibility(View.VISIBLE);
                if (TextUtils.equals(chartPosition, "Vice_LRCE")) {
                    messageText.setText("该品种暂无两融差额数据");
                } else {
                    messageText.setText("该品种暂无外资持股比例数据");
                }
            } else {
                messageText.setVisibility(View.GONE);
            }
        } else {
            messageText.setVisibility(View.GONE);
        }
    }

    /**
     * 更新副图标题
     */
    private void updateTitle() {
        String viceTitle;
        // Vice_SMBD has a fixed title because the IndicatorUtils title lookup is not used for it.
        if (TextUtils.equals(chartPosition, "Vice_SMBD")) {
            viceTitle = "私募变动";
        } else {
            if (viceNorms.contains(chartPosition)) {
                viceTitle = IndicatorUtils.getIndicatorTitle(chartPosition);
            } else {
                switch (displayMode) {
                    case 1:
                        viceTitle = IndicatorUtils.getIndicatorTitle("Vice_MACD");
                        break;
                    case 2:
                        viceTitle = IndicatorUtils.getIndicatorTitle("Vice_KDJ");
                        break;
                    default:
                        viceTitle = IndicatorUtils.getIndicatorTitle("Vice_VOLUME");
                        break;
                }
            }
        }

        // Child 0 of dataLayout is the name view inserted by addNameView; if nothing was inserted
        // the title is skipped.
        if (dataLayout != null && dataLayout.getChildCount() > 0) {
            final View child = dataLayout.getChildAt(0);
            if (child != null) {
                TextView name = child.findViewById(R.id.tv_norm_name);
                if (name != null) {
                    Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.jiao);
                    // The bounds are shifted 3 px down, which lowers the icon next to the title
                    // text.
                    drawable.setBounds(0, 3, drawable.getMinimumWidth(), drawable.getMinimumHeight() + 3);
                    name.setCompoundDrawables(null, null, drawable, null);
                    name.setVisibility(VISIBLE);
                    name.setText(viceTitle);
                }
            }
        }
    }

    /**
     * Inserting at index 0 keeps the name view first, which updateTitle and bindClicks rely on
     * when they call getChildAt(0).
     */
    private void addNameView() {
        final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dataLayout.addView(View.inflate(context, R.layout.layout_norm_name, null), 0, lp);
        dataLayout.requestLayout();
    }

    /**
     * viceChartType 0 selects the main-chart list, any other value the vice list. An out-of-range
     * index falls back to the first entry, for example index 7 in a five-item list gives item 0,
     * so the list must not be empty.
     */
    private String getNormName(int chartType, int viceChartType) {
        boolean isMainNorm = viceChartType == 0;
        List<String> normList = IndicatorUtils.getIndicatorList(marketType, supported, isMainNorm, fuquanMode);
        if (normList.size() <= chartType) {
            return normList.get(0);
        } else {
            return normList.get(chartType);
        }
    }

    /**
     * Opens the indicator's description either through the app's scheme handler or in a web view,
     * depending on SchemeUtils. Nothing happens when no NormInfo or description exists.
     */
    private void showIndicatorDescription(View v) {
        NormInfo normInfo = IndicatorUtils.findNormInfo(chartPosition);
        if (normInfo != null && !TextUtils.isEmpty(normInfo.getIndicators_description())) {
            String indicatorDescription = normInfo.getIndicators_description();
            if (SchemeUtils.isSupportedScheme(indicatorDescription)) {
                SchemeUtils.openScheme(context, indicatorDescription);
            } else {
                WebViewActivity.openUrl(context, indicatorDescription);
            }
        }
    }

    /**
     * The adapter must exist before the first data bind or style call, because every later chart
     * method reads it from this field.
     */
    private void initAdapter() {
        adapter = new CombinedChartAdapter(context);
        chartView.setAdapter(adapter);

        // Two axis divisions and two grid lines.
        styleChart(adapter, 2, 2);
        setAdapterConfig(adapter);
    }

    /**
     * Caps how many bars can be shown between the AppConstants minimum and maximum. applyChartData
     * uses the visible count to pick the start position.
     */
    private void setAdapterConfig(CombinedChartAdapter adapter) {
        ChartViewport viewport = adapter.getChartData();
        viewport.setMaxVisibleCount(AppConstants.MAX_VISIBLE_COUNT);
        viewport.setMinVisibleCount(AppConstants.MIN_VISIBLE_COUNT);
    }

    /**
     * 更新显示
     */
    private void updateDrawFlags() {
        AxisRenderer2 gridRenderer = adapter.getAxisRenderer();
        BaseChartDrawer legendRenderer = adapter.getLegendRenderer();
        // Vice_SLJS hides both the axis labels and the legend; every other key shows them, so
        // switching away restores them.
        if (TextUtils.equals(chartPosition, "Vice_SLJS")) {
            gridRenderer.setLabelsVisible(false);
            legendRenderer.setVisible(false);
        } else {
            gridRenderer.setLabelsVisible(true);
            legendRenderer.setVisible(true);
        }
    }

    /**
     * 按当前指标设置数据范围模式
     */
    private void updateRangeMode() {
        // Vice_WZCG uses (false, 1), Vice_SHX (false, 0) and every other key (true, 1). It must
        // run after chartPosition changes and before data is redrawn.
        if (TextUtils.equals(chartPosition, "Vice_WZCG")) {
            adapter.getChartData().setDataSetFilter(false, 1);
        } else if (TextUtils.equals(chartPosition, "Vice_SHX")) {
            adapter.getChartData().setDataSetFilter(false, 0);
        } else {
            adapter.getChartData().setDataSetFilter(true, 1);
        }
    }

    /**
     * 根据副图数量调整高度
     */
    private void updateLayoutHeight() {
        // The row height follows how many sub-charts the "VICE_NUM" preference says are shown. For
        // example 2 gives 100 dp in large mode and 70 dp otherwise, and counts outside 1 to 4 keep
        // the existing height.
        int num = PreferenceUtils.getInt2(context, "VICE_NUM", AppConstants.DEFAULT_VICE_NUM);
        // These params are non-null only because initViews adds rootView to this layout first; an
        // inflate with a null root gives it none.
        final ViewGroup.LayoutParams lp = rootView.getLayoutParams();
        switch (num) {
            case 1:
                if (isLarge) {
                    lp.height = DensityUtils.dp2px(context, 160);
                } else {
                    lp.height = DensityUtils.dp2px(context, 160);
                }
                break;
            case 2:
                if (isLarge) {
                    lp.height = DensityUtils.dp2px(context, 100);
                } else {
                    lp.height = DensityUtils.dp2px(context, 70);
                }
                break;
            case 3:
                if (isLarge) {
                    lp.height = DensityUtils.dp2px(context, 100);
                } else {
                    lp.height = DensityUtils.dp2px(context, 70);
                }
                break;
            case 4:
                if (isLarge) {
                    lp.height = DensityUtils.dp2px(context, 104);
                } else {
                    lp.height = DensityUtils.dp2px(context, 72);
                }
                break;
        }
        rootView.setLayoutParams(lp);

        if (isLarge) {
            // Large mode lifts the unlock overlay and the chart content by 17 dp. The cast
            // requires unlockLayout's parent to be a ConstraintLayout.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) unlockLayout.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, DensityUtils.dp2px(context, 17));
            unlockLayout.setLayoutParams(layoutParams);
            chartView.setPadding(0, 0, 0, DensityUtils.dp2px(context, 17));
        }
    }

    /**
     * 绑定指标区域点击事件
     */
    private void bindClicks() {
        // The 2-second throttle drops repeated taps, so one burst opens only one selector popup.
        RxView.clicks(dataLayout.getChildAt(0)).throttleFirst(2, TimeUnit.SECONDS).subscribe(new DebouncedAction() {

            @Override
            public void onDebouncedCall(Object ignored) {
                showNormSelector(chartPosition, displayMode);
            }
        });
        RxView.clicks(unlockLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new DebouncedAction() {

                    @Override
                    public void onDebouncedCall(Object ignored) {
                        // A count of zero or less only shows the limit dialog, with no request.
                        if (todaySurplusCount <= 0) {
                            tipDialog.show();
                        } else {
                            // The unlock request needs the indicator's server id, taken from its
                            // NormInfo.
                            final NormInfo checkView = IndicatorUtils.findNormInfo(chartPosition);
                            NormListManager.getInstance().loadNormRecords(stockCode, checkView.getId(), new NormListManager.NormRecordCallback() {

                                @Override
                                public void onSuccess(List<NormRecordInfo> normRecordInfos) {

                                    // On success the overlay gives way to the value strip.
                                    // NormPermissionEvent also reaches onEvent in every registered
                                    // instance, hiding the overlay wherever the same stock and
                                    // indicator are shown.
                                    unlockLayout.setVisibility(GONE);
                                    normDataView.setVisibility(VISIBLE);
                                    EventBusUtils.post(new NormPermissionEvent(chartPosition, stockCode));
                                    EventBusUtils.post(new NormUnLockEvent());
                                }

                                @Override
                                public void onFailure(String msg, int code) {
                                    ToastUtils.showCentered(context, msg);
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Resolves the indicator and loads usage counts. It clears dirty so the next
     * refreshChart(true) does not load the counts a second time.
     */
    private void initNorms() {
        getCurrNormPosition();
        loadRecordCount();
        dirty = false;
    }

    /**
     * 初始化
     */

    private void initViews() {
        // Inflated without a parent, then added to this FrameLayout, which gives rootView the
        // layout params updateLayoutHeight edits.
        rootView = LayoutInflater.from(context).inflate(R.layout.fragment_chart_child, null);
        addView(rootView);
        // The security counts as supported only when DataClient reports it tradable and its code
        // divided by 1,000,000 is not 800. For example 800123456 / 1,000,000 = 800, so that code
        // is not supported.
        supported = DataClient.isTradableSecurity(stockCode) && stockCode / 1_000_000 != 800;
        dataLayout = rootView.findViewById(R.id.ll_data);
        helpIcon = rootView.findViewById(R.id.iv_wenhao);

        // The help icon appears only for supported securities whose market type is 90.
        if (supported && marketType == 90) {
            helpIcon.setVisibility(VISIBLE);
            helpIcon.setOnClickListener(v -> showIndicatorDescription(v));
        } else {
            helpIcon.setVisibility(GONE);
        }

        normDataView = rootView.findViewById(R.id.ndv_first);
        chartView = rootView.findViewById(R.id.bcv_test);
        unlockLayout = rootView.findViewById(R.id.ll_unlock);
        unlockText = rootView.findViewById(R.id.tv_unlock);
        messageText = rootView.findViewById(R.id.tv_text);

        // Read before initNorms so that the indicator lists and stored settings use the saved
        // mode.
        fuquanMode = PreferenceUtils.getInt2(context, "fuquan", 95);

        loadingDialog = new StockUpdateSuccessDialog(context);
        // Order matters here: the name view must exist before bindClicks subscribes to child 0.
        // The adapter must exist before initNorms and the later data calls use it.
        addNameView();
        updateLayoutHeight();

        initAdapter();

        bindClicks();

        initNorms();

        // At start-up no series is bound yet, so these two keys show their no-data text until
        // updateEmptyHint decides after data arrives.
        if (TextUtils.equals(chartPosition, "Vice_WZCG") || TextUtils.equals(chartPosition, "Vice_LRCE")) {
            messageText.setVisibility(View.VISIBLE);
            if (TextUtils.equals(chartPosition, "Vice_LRCE")) {
                messageText.setText("该品种暂无两融差额数据");
            } else {
                messageText.setText("该品种暂无外资持股比例数据");
            }
        }
    }

    /**
     * Usage counts and the unlock overlay are requested only for keys in the vice list, so
     * Vice_SMBD and unknown keys skip it. A failed request keeps the previous todaySurplusCount.
     */
    private void loadRecordCount() {
        viceNorms.clear();
        viceNorms.addAll(IndicatorUtils.getIndicatorList(marketType, supported, false, fuquanMode));
        if (viceNorms.contains(chartPosition)) {

            // NormListManager receives the overlay, its text and the value strip, and updates them
            // itself based on the usage record.
            NormListManager.getInstance().updateNormView(context, chartPosition, stockCode,
                    unlockLayout, unlockText, normDataView, false, new NormListManager.NormUsageCallback() {

                        @Override
                        public void onSuccess(UserRecordInfo normRecordInfos) {
                            todaySurplusCount = normRecordInfos.getTodaySurplusCount();
                        }

                        @Override
                        public void onFailure(String msg, int code) {
                        }
                    });
        }
    }

    public void release() {


        // Removing all sticky events clears them from the default bus for every subscriber, not
        // only for this view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().removeAllStickyEvents();
            EventBus.getDefault().unregister(this);
        }
        removeAllViews();
    }

    /**
     * Re-reads fuquan and the stored key for this display mode, then updates the title and usage
     * counts. It neither validates the key against the list nor redraws the chart.
     */
    public void reloadNorms() {
        fuquanMode = PreferenceUtils.getInt2(context, "fuquan", 95);
        final List<String> normList = IndicatorUtils.getIndicatorList(marketType, supported, false, fuquanMode);

        viceNorms.clear();
        viceNorms.addAll(normList);

        switch (displayMode) {
            case 1:
                chartPosition = IndicatorUtils.getNewIndicatorSetting(context, marketType, supported, displayMode, fuquanMode, "Vice_MACD");
                break;
            case 2:
                chartPosition = IndicatorUtils.getNewIndicatorSetting(context, marketType, supported, displayMode, fuquanMode, "Vice_KDJ");
                break;
            case 3:
                chartPosition = IndicatorUtils.getNewIndicatorSetting(context, marketType, supported, displayMode, fuquanMode, "Vice_VOLUME");
                break;
            default:
                chartPosition = IndicatorUtils.getNewIndicatorSetting(context, marketType, supported, displayMode, fuquanMode, "Vice_VOLUME");
                break;
        }

        updateTitle();
        loadRecordCount();
    }

    /**
     * Binds the series array, then scrolls. With position -1 it starts at the first series' size
     * minus the visible count: 300 values with 60 visible start at 240, so the latest bars show.
     * Any other position is used as given.
     */
    protected void applyChartData(int position,
                                  GroupChartView scrollView, CombinedChartAdapter adapter, List<BaseData> dataSets) {
        try {
            BaseData[] data = toChartDataArray(dataSets);

            ChartViewport chartData = adapter.getChartData();
            chartData.setDataSets(data);
            // An empty array leaves the scroll position untouched.
            if (data.length > 0) {
                if (position == -1) {
                    if (data.length > 0) {
                        scrollView.setStartPosition(data[0].getValues().size() - chartData.getVisibleCount());
                    }
                } else {
                    scrollView.setStartPosition(position);
                }
            }
        } catch (IndexOutOfBoundsException e) {
        }
    }

    /** Takes the chart off its adapter and linked charts before the view is removed. */
    public void detach() {
        if (chartView != null) {
            chartView.recycle();
        }
    }

    /** With the data bound, the title and the empty hint follow the current indicator. */
    public void setLoaded(boolean loaded) {
        if (loaded) {
            updateTitle();
            updateEmptyHint();
        }
    }

    /*
    *  这里主要是做了一些Presenter对象的回收
    * */
    public void destroy() {

        // Releases the chart, and drops the presenter after unsubscribing it. The null checks on
        // mPresenter elsewhere then skip presenter calls.
        if (chartView != null) {
            chartView.recycle();
        }

        RxView.clicks(dataLayout.getChildAt(0)).unsubscribeOn(Schedulers.io());
        RxView.clicks(unlockLayout).unsubscribeOn(Schedulers.io());


        if (mPresenter != null) {
            mPresenter.unsubscribe();
            mPresenter = null;
        }
    }

    /**
     * fuquan is re-read before each save, so the key is stored under whichever mode the preference
     * holds at that moment, together with market type, the supported flag and the display mode.
     */
    public void saveNorm(int displayMode, String normPosition) {
        fuquanMode = PreferenceUtils.getInt2(context, "fuquan", 95);
        IndicatorUtils.saveNewIndicatorSetting(context, marketType, supported, displayMode, fuquanMode, normPosition);
    }

    /*分组视图绑定数据*/
    public void setChartData(GroupChartView scrollView, Map<String, List<BaseData>> allDataSets) {
        // A null or empty map is ignored and the previous data stays bound.
        if (allDataSets == null || allDataSets.isEmpty()) {
            return;
        }
        this.groupChartView = scrollView;
        this.chartNorms = allDataSets;
        // Position -1 scrolls to the newest bars. refreshChart(true) then redraws and may reload
        // usage counts.
        applyChartData(-1, scrollView, adapter, getDataSets());
        updateRangeMode();
        refreshChart(true);
        // Vice_SMBD never needs unlocking, so its overlay is hidden after each bind.
        if (TextUtils.equals(chartPosition, "Vice_SMBD")) {
            unlockLayout.setVisibility(GONE);
        }
    }

    /**
     * axisCount sets the axis renderer's divisions and gridLineNumber the grid renderer's. Both
     * draw 0.5 dp lines in the divider colour, and the axis labels are set to NONE.
     */
    protected void styleChart(CombinedChartAdapter adapter,
                              int axisCount, int gridLineNumber) {
        /* X轴（竖线）*/
        AxisRenderer2 gridRenderer = adapter.getGridRenderer();
        gridRenderer.setDivisionCount(gridLineNumber);
        gridRenderer.setLineWidth(DensityUtils.dp2px(context, 0.5f));
        gridRenderer.setLineColor(ContextCompat.getColor(context, R.color.color_devider));
        /* Y轴（横线）*/
        AxisRenderer2 axisRenderer = adapter.getAxisRenderer();
        axisRenderer.setDivisionCount(axisCount);
        axisRenderer.setLineWidth(DensityUtils.dp2px(context, 0.5f));
        axisRenderer.setLineColor(ContextCompat.getColor(context, R.color.color_devider));

        adapter.getAxisRenderer().setLabelPosition(AxisRenderer2.LabelPosition.NONE);/* label 显示位置 */

        gridRenderer.setTextColor(ContextCompat.getColor(context, R.color.color_text_light));
        gridRenderer.setTextSize(36);

        axisRenderer.setTextColor(ContextCompat.getColor(context, R.color.color_text_light));

        HighlightMarkerDrawer legendRenderer = adapter.getLegendRenderer();
        MarkerView markerRenderer = adapter.getMarkerRenderer();
        // Resource ids are passed as they stand, for the legend and the marker alike.
        legendRenderer.setMarkerBackground(R.color.color_text_deep);
        legendRenderer.setMarkerTextColor(R.color.color_333333);
        markerRenderer.setMarkerBackground(R.color.color_text_deep);
        markerRenderer.setMarkerTextColor(R.color.color_333333);
    }

    /**
     * Null or empty input becomes a zero-length array, so callers can always bind the result.
     */
    protected BaseData[] toChartDataArray(List<BaseData> dataSets) {
        if (dataSets == null || dataSets.isEmpty()) {
            return new BaseData[]{};
        } else {
            return dataSets.toArray(new BaseData[dataSets.size()]);
        }
    }

    /**
     * resetPosition does not move the scroll position; it only decides, together with dirty,
     * whether usage counts are reloaded first. The redraw then binds the current key's series,
     * notifies the adapter, fills the value strip from the chart's end index, and updates the
     * title and hint.
     */
    public void refreshChart(boolean resetPosition) {
        if (getChartNorms() == null || getChartNorms().isEmpty()) {
            return;
        }
        // With dirty cleared by initNorms the reload is skipped once; it then runs on each later
        // refreshChart(true) because dirty is set to true below.
        if (resetPosition && dirty) {
            refresh();
        }
        if (mPresenter != null) {
            mPresenter.onStop();
        }
        updateDrawFlags();
        updateRangeMode();
        adapter.getChartData().setDataSets(toChartDataArray(getDataSets()));
        adapter.notifyDataChanged();
        setHeaderNormData(adapter.getChartData().getEnd());
        updateTitle();
        dirty = true;
        updateEmptyHint();
    }

    /**
     * Same as setChartData but keeps the caller's start position and redraws with
     * refreshChart(false), so usage counts are not reloaded.
     */
    public void updateChartData(int startPosition,
                                GroupChartView scrollView, Map<String, List<BaseData>> allDataSets) {
        if (allDataSets != null && !allDataSets.isEmpty()) {
            this.groupChartView = scrollView;
            this.chartNorms = allDataSets;
            applyChartData(startPosition, scrollView, adapter, getDataSets());
            updateRangeMode();
            refreshChart(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NormPermissionEvent event) {
        // Both the stock and the indicator must match, so unlocking one indicator leaves the other
        // sub-charts' overlays alone.
        if (event.stockCode == stockCode
                && TextUtils.equals(chartPosition, event.type)) {
            unlockLayout.setVisibility(GONE);
        }
    }

    /**
     * Rebinds after the fuquan mode changes, only for supported securities. Logged-in users get
     * their stored key per display mode; logged-out users get fixed defaults for modes 1 to 3.
     * Missing user indicators are requested in mode 95, and a key with no series falls back
     * through getNormName.
     */
    public void setFuquan(Map<String, List<BaseData>> allDataSets) {
        if (!supported) {
            return;
        }
        this.chartNorms = allDataSets;

        fuquanMode = PreferenceUtils.getInt2(context, "fuquan", 95);
        if (LoginManager.getInstance().isLoggedIn()) {

            switch (displayMode) {
                case 1:
                    chartPosition = IndicatorUtils.getNewIndicatorSetting(context, marketType, supported, displayMode, fuquanMode, "Vice_MACD");
                    break;
                case 2:
                    chartPosition = IndicatorUtils.getNewIndicatorSetting(context, marketType, supported, displayMode, fuquanMode, "Vice_KDJ");
                    break;
                case 3:
                    chartPosition = IndicatorUtils.getNewIndicatorSetting(context, marketType, supported, displayMode, fuquanMode, "Vice_VOLUME");
                    break;
                default:
                    chartPosition = IndicatorUtils.getNewIndicatorSetting(context, marketType, supported, displayMode, fuquanMode, "Vice_VOLUME");
                    break;
            }
        } else {
            switch (displayMode) {
                case 1:
                    chartPosition = "Vice_MACD";
                    break;
                case 2:
                    chartPosition = "Vice_KDJ";
                    break;
                case 3:
                    chartPosition = "Vice_VOLUME";
                    break;
                default:
                    chartPosition = IndicatorUtils.getNewIndicatorSetting(context, marketType, supported, displayMode, fuquanMode, "Vice_VOLUME");
            }
        }


        if (mPresenter != null) {
            mPresenter.onStop();
        }
        //  指标库中没有该指标数据时向服务端请求
        if (IndicatorUtils.isUserIndicator(chartPosition) && fuquanMode == 95 && !this.chartNorms.containsKey(chartPosition)) {
            if (mPresenter != null) {
                mPresenter.addViceIndicator(chartPosition);
            }
        }

        final List<BaseData> dataSets = allDataSets.get(chartPosition);
        if (dataSets == null || dataSets.isEmpty()) {
            // For example displayMode 2 takes index 1 of the vice list, while displayMode 0 takes
            // index 0 of the main list.
            chartPosition = displayMode > 0 ? getNormName(displayMode - 1, displayMode) : getNormName(displayMode, displayMode);
        }

        adapter.getChartData().setDataSets(toChartDataArray(allDataSets.get(chartPosition)));

        // Scrolls to the newest bars through the scroll view saved by an earlier setChartData or
        // updateChartData.
        applyChartData(-1, groupChartView, adapter, allDataSets.get(chartPosition));
        updateTitle();

    }

    /**
     * Clamps the index for the value strip. With a min count of 200 and position 250 the strip
     * shows entries at 199; smaller positions are used as given.
     */
    public void setHeaderNormData(int position) {
        if (position >= adapter.getChartData().getMinCount()) {
            normDataView.setData(adapter.getEntries(adapter.getChartData().getMinCount() - 1));
        } else {
            normDataView.setData(adapter.getEntries(position));
        }
    }

    /**
     * Applies an indicator chosen outside the popup. It follows the same rules as the popup's
     * selection, except that a user indicator with missing series reloads usage counts and asks
     * the presenter without redrawing.
     */
    public void setViceChartNorm(String item) {
        if (IndicatorUtils.isUserIndicator(item)) {
            if (!TextUtils.equals(chartPosition, item)) {
                mPresenter.removeViceIndicator(chartPosition);
            }
            chartPosition = item;
            saveNorm(displayMode, item);
            if (fuquanMode == 95) {
                if (chartNorms.containsKey(item)) {
                    refreshChart(true);
                } else {
                    loadRecordCount();
                    saveNorm(displayMode, item);
                    if (mPresenter != null) {
                        mPresenter.addViceIndicator(item);
                    }
                }
            } else {
                // The key is saved explicitly under mode 95 before the preference switches to 95.
                // FuQuanChangeEvent then lets listeners reload for that mode.
                IndicatorUtils.saveNewIndicatorSetting(context, marketType, supported, this.displayMode, 95, item);
                PreferenceUtils.putInt(context, "fuquan", 95);
                EventBusUtils.post(new FuQuanChangeEvent());
            }
        } else {
            chartPosition = item;
            saveNorm(displayMode, item);
            refreshChart(true);
        }
    }

    /**
     * With no thread mode given, EventBus runs this on the posting thread. It only reloads usage
     * counts.
     */
    @Subscribe
    public void onEvent(NormStateUpdateEvent event) {
        refresh();
    }


    /**
     * Re-resolves the key and reloads usage counts; it also clears dirty, so the next
     * refreshChart(true) skips its reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NormVIPStateUpdateEvent event) {
        initNorms();
    }

    /**
     * Returns the live map or null; refreshChart treats null as nothing to draw.
     */
    private Map<String, List<BaseData>> getChartNorms() {
        return chartNorms;
    }




    /**
     * Protected, so subclasses can extend what a state refresh does; here it only reloads usage
     * counts.
     */
    protected void refresh() {
        loadRecordCount();
    }

    public String getChartPosition() {
        return chartPosition;
    }

    public ChartView getChartView() {
        return chartView;
    }

    /**
     * Only assigns the key; it is not saved, and nothing redraws until refreshChart or a data bind
     * runs.
     */
    public void setChartPosition(String position) {
        this.chartPosition = position;
    }
}
