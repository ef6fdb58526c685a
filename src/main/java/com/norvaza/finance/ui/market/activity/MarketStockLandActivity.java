/*
 * Keeps the quote header and the chart on one current stock while the user switches chart kinds
 * and steps through the caller's list. stockCode, stockName, position and kLineType are the shared
 * state. showStock redraws the name, code and watchlist mark, then rebuilds the chart for
 * position. showChart swaps the chart fragment. moveInList moves the quote subscription to the new
 * stock before calling showStock. Snapshot events fill the header only when they match stockCode,
 * so pushes for a previous stock are dropped. The subscription follows onResume and onPause.
 */
package com.norvaza.finance.ui.market.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.bean.CommonTabBean;
import com.norvaza.finance.bean.response.SimpleStockInfo;
import com.norvaza.finance.dialog.KlinePeriodPopup;
import com.norvaza.finance.market.adapter.ChartTabAdapter;
import com.norvaza.finance.market.fragment.FiveDayLandFragment;
import com.norvaza.finance.market.fragment.KLineLandscapeFragment;
import com.norvaza.finance.market.fragment.LandscapeMinuteFragment;
import com.norvaza.finance.market.fragment.OtherKLineLandFragment;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.finance.utils.StockUtils;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.security.QuoteManager;
import com.norvaza.security.bean.vo.SnapShotCalcInfo;
import com.norvaza.security.bean.vo.SnapShotInfo;
import com.norvaza.security.event.ReadyCompleteEvent;
import com.norvaza.security.event.SnapShotEvent;
import com.norvaza.security.event.SnapShotExpandEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Landscape chart of one stock, opened from the detail screen's charts. Extras: stockCode,
 * stockName, stockList (for the last/next arrows), position (chart tab) or kLineType. Closing
 * hands the stock, tab and K-line type back with result code 100.
 */
public class MarketStockLandActivity extends BaseActivity2 {

    @BindView(R.id.rv_chart_tab)
    RecyclerView rvChartTab;
    @BindView(R.id.tv_stock_name)
    TextView tvStockName;
    @BindView(R.id.tv_stock_code)
    TextView tvStockCode;
    @BindView(R.id.tv_check_self)
    TextView tvChoiceSelf;
    @BindView(R.id.tv_trade)
    TextView tvTrade;
    @BindView(R.id.tv_latest_price)
    TextView tvLatestPrice;
    @BindView(R.id.tv_price_change_rate)
    TextView tvPriceChangeRate;
    @BindView(R.id.tv_price_change)
    TextView tvPriceChange;
    @BindView(R.id.tv_kai)
    TextView tvKai;
    @BindView(R.id.tv_kai_v)
    TextView tvKaiValue;
    @BindView(R.id.tv_zuo)
    TextView tvZuo;
    @BindView(R.id.tv_zuo_v)
    TextView tvZuoValue;
    @BindView(R.id.tv_gao)
    TextView tvGao;
    @BindView(R.id.tv_gao_v)
    TextView tvGaoValue;
    @BindView(R.id.tv_di)
    TextView tvDi;
    @BindView(R.id.tv_di_v)
    TextView tvDiValue;
    @BindView(R.id.tv_hs)
    TextView tvHs;
    @BindView(R.id.tv_hs_v)
    TextView tvHsValue;
    @BindView(R.id.tv_ze)
    TextView tvZe;
    @BindView(R.id.tv_ze_v)
    TextView tvZeValue;
    @BindView(R.id.ll_container)
    ConstraintLayout llContainer;
    @BindView(R.id.img_fsyy)
    ImageView imgFSYY;
    @BindView(R.id.iv_last)
    ImageView ivLast;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.v_bg)
    View v_bg;

    /**
     * Two decimals for every price and percentage in the header; for example, 12.5 shows as 12.50.
     */
    private final DecimalFormat priceFormat = new DecimalFormat("0.00");
    private int stockCode;
    private String stockName;
    /**
     * May be null when the caller passed no list. The arrows are then hidden, so moveInList cannot
     * be reached.
     */
    private ArrayList<SimpleStockInfo> stockList;
    /** Chart tab 0 to 4: minute, five days, day, week, other period. */
    private int position;
    /**
     * Period code for the last tab; 0 when the caller gave none.
     */
    private int kLineType;
    private ChartTabAdapter tabAdapter;
    /**
     * Latest snapshot that matched stockCode; reset to null whenever the stock changes.
     */
    private SnapShotInfo snapShot;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_market_stock_land;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Landscape is requested before super.onCreate runs.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        stockCode = intent.getIntExtra("stockCode", 0);
        stockName = intent.getStringExtra("stockName");
        stockList = intent.getParcelableArrayListExtra("stockList");
        kLineType = intent.getIntExtra("kLineType", 0);
        // An explicit position extra wins. Otherwise the tab comes from kLineType: for example,
        // kLineType 91 gives tab 3, and no extras at all give tab 0.
        position = intent.getIntExtra("position", positionOf(kLineType));

        List<CommonTabBean> tabs = new ArrayList<>();
        String[] names = {"分时", "五日", "日K", "周K", "更多"};
        for (int i = 0; i < names.length; i++) {
            // Only the first tab starts selected; showStock below moves the selection to position.
            tabs.add(new CommonTabBean(names[i], i == 0));
        }
        tabAdapter = new ChartTabAdapter(this, tabs);
        rvChartTab.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvChartTab.setAdapter(tabAdapter);
        tabAdapter.setItemClickListener(index -> {
            // The last tab draws no chart itself. It opens the period picker, and a chart appears
            // only once a period is picked.
            if (index == tabs.size() - 1) {
                showPeriodPopup();
            } else {
                showChart(index);
            }
        });
        // The arrows need at least two stocks to move between.
        boolean hasList = stockList != null && stockList.size() >= 2;
        ivLast.setVisibility(hasList ? View.VISIBLE : View.GONE);
        ivNext.setVisibility(hasList ? View.VISIBLE : View.GONE);
        ivLast.setOnClickListener(v -> moveInList(-1));
        ivNext.setOnClickListener(v -> moveInList(1));
        showStock();
    }

    /**
     * The chart tab a K-line type belongs to: 555 five days, 90 day, 91 week, other periods the
     * last tab, and the minute chart otherwise.
     */
    private static int positionOf(int kLineType) {
        if (kLineType == 555) {
            return 1;
        } else if (kLineType == 90) {
            return 2;
        } else if (kLineType == 91) {
            return 3;
        }
        // Any other positive type except 300 goes to the last tab; 0, negatives and 300 give the
        // minute chart. For example, 5 gives 4 and 300 gives 0.
        return kLineType > 0 && kLineType != 300 ? 4 : 0;
    }

    private void showStock() {
        tvStockName.setText(stockName);
        String code = String.valueOf(stockCode);
        // When the numeric ID is longer than three digits, its first three are dropped; for
        // example, 1234567 shows as 4567.
        tvStockCode.setText(code.length() > 3 ? code.substring(3) : code);
        // Recomputed for each stock, because the arrows can change which stock is shown.
        tvChoiceSelf.setText(StockUtils.getSelfStockCodes(this).contains(stockCode) ? "已自选" : "未自选");
        snapShot = null;
        showChart(position);
    }

    private void showChart(int index) {
        // position is updated here, so close() always reports the tab that is on screen.
        position = index;
        tabAdapter.selectTab(index);
        Fragment fragment;
        if (index == 0) {
            fragment = LandscapeMinuteFragment.newInstance(stockCode, true);
        } else if (index == 1) {
            fragment = FiveDayLandFragment.newInstance(stockCode);
        } else if (index == 2) {
            fragment = KLineLandscapeFragment.newInstance(stockCode, 90, stockName);
        } else if (index == 3) {
            fragment = KLineLandscapeFragment.newInstance(stockCode, 91, stockName);
        } else {
            // The last tab is relabelled with the period name, so kLineType must already hold the
            // chosen period.
            tabAdapter.selectLastTab(IndicatorUtils.getPeriodName(kLineType));
            fragment = OtherKLineLandFragment.newInstance(stockCode, kLineType, stockName, true);
        }
        // replace keeps a single chart fragment in the container. commitAllowingStateLoss lets a
        // switch go through even after state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_chart_content, fragment).commitAllowingStateLoss();
    }

    private void showPeriodPopup() {
        KlinePeriodPopup popup = new KlinePeriodPopup(this);
        // The x offset is the tab strip's width minus 63 dp, so the popup starts 63 dp to the left
        // of the strip's right end.
        popup.showAsDropDown(rvChartTab, -(DensityUtils.dp2px(this, 63) - rvChartTab.getWidth()), 0);
        // The dim view is shown with the popup and hidden again by its dismiss listener.
        v_bg.setVisibility(View.VISIBLE);
        popup.setOnDismissListener(() -> v_bg.setVisibility(View.GONE));
        popup.setListener((type, text) -> {
            // A type of -1 leaves kLineType and the current chart unchanged.
            if (type != -1) {
                kLineType = type;
                showChart(4);
            }
        });
    }

    private void moveInList(int step) {
        // If the current stock is not in the list, index stays 0 and the step is taken from the
        // first entry.
        int index = 0;
        for (int i = 0; i < stockList.size(); i++) {
            if (StockUtils.parseStockCode(stockList.get(i).getStockCode()) == stockCode) {
                index = i;
                break;
            }
        }
        // Adding size before the modulo wraps in both directions. With 5 stocks, step -1 from
        // index 0 gives (0-1+5)%5 = 4, and step 1 from index 4 gives 0.
        SimpleStockInfo next = stockList.get((index + step + stockList.size()) % stockList.size());
        // The old code is unsubscribed before stockCode changes, since it is the key the
        // subscription was made with.
        QuoteManager.getInstance().unsubscribe(stockCode, 100, 102);
        stockCode = StockUtils.parseStockCode(next.getStockCode());
        stockName = next.getStockName();
        QuoteManager.getInstance().subscribe(stockCode, 100, 102);
        showStock();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SnapShotEvent event) {
        SnapShotInfo info = event.mSnapShot;
        if (info == null || info.mSecurityID != stockCode) {
            return;
        }
        snapShot = info;
        // When mLastPx is 0, the previous close is used for both the price and the colour.
        float last = info.mLastPx == 0 ? info.mPreClosePx : info.mLastPx;
        tvLatestPrice.setText(priceFormat.format(last));
        // A zero open, high or low shows as -- rather than 0.00.
        tvKaiValue.setText(info.mOpenPx == 0 ? "--" : priceFormat.format(info.mOpenPx));
        tvZuoValue.setText(priceFormat.format(info.mPreClosePx));
        tvGaoValue.setText(info.mHighPx == 0 ? "--" : priceFormat.format(info.mHighPx));
        tvDiValue.setText(info.mLowPx == 0 ? "--" : priceFormat.format(info.mLowPx));
        tvZeValue.setText(NumberFormatter.formatTwoDecimalUnit(info.mLlTurnover));
        // Red above the previous close, green below it, gray when equal.
        int color = ContextCompat.getColor(this, last > info.mPreClosePx ? R.color.market_red
                : last < info.mPreClosePx ? R.color.market_green : R.color.market_gray);
        tvLatestPrice.setTextColor(color);
        tvPriceChange.setTextColor(color);
        tvPriceChangeRate.setTextColor(color);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SnapShotExpandEvent event) {
        // Change, change ratio and turnover come from this separate event, not from the snapshot.
        SnapShotCalcInfo calc = event.mSnapshotCalc;
        if (calc == null || calc.mSecurityID != stockCode) {
            return;
        }
        tvPriceChange.setText(priceFormat.format(calc.mPxChg));
        // Ratios arrive as fractions; for example, 0.0123 shows as 1.23%.
        tvPriceChangeRate.setText(priceFormat.format(calc.mPxChgRatio * 100f) + "%");
        tvHsValue.setText(priceFormat.format(calc.mTurnOver * 100f) + "%");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOasisStateChange(ReadyCompleteEvent event) {
        // On ReadyCompleteEvent the current stock's subscription is renewed by unsubscribing and
        // then subscribing again.
        QuoteManager.getInstance().unsubscribe(stockCode, 100, 102);
        QuoteManager.getInstance().subscribe(stockCode, 100, 102);
    }

    @Override
    protected void onResume() {
        super.onResume();
        QuoteManager.getInstance().subscribe(stockCode, 100, 102);
    }

    @Override
    protected void onPause() {
        super.onPause();
        QuoteManager.getInstance().unsubscribe(stockCode, 100, 102);
    }

    @OnClick(R.id.iv_close)
    public void close() {
        Intent data = new Intent();
        data.putExtra("stockName", stockName);
        data.putExtra("stockCode", stockCode);
        data.putExtra("position", position);
        data.putExtra("kLineType", kLineType);
        // Both the close button and back go through here, so the caller always gets the final
        // stock, tab and period.
        setResult(100, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        close();
    }
}
