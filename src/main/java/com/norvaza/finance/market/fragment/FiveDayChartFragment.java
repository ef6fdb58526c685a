/*
 * Shows a minute chart for one stock across price, volume and MACD charts, reusing the base chart
 * fragment's adapters and tab headers. A FiveDayChartPresenter created in the constructor is asked
 * for history through requestMinuteData. Results come back through showMinuteData, showVolumeData
 * and showMacdData, which move onto the UI thread before filling the adapters. Live updates use
 * QuoteManager minute subscriptions with the argument 120. These are opened on first visibility,
 * when shown again and after a stock change, and closed when hidden, before a stock change and in
 * onDestroy. Methods marked @Subscribe receive MinKLineEvent and ReadyCompleteEvent on the main
 * thread.
 */
package com.norvaza.finance.market.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.chartlib.adapter.ChartAdapter;
import com.quarator.chartlib.data.ChartItem;
import com.quarator.chartlib.draw.ChartDrawConfig;
import com.quarator.chartlib.draw.ChartStyle;
import com.market.data.bean.norm.BasicNormInfo;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.market.presenter.FiveDayChartPresenter;
import com.norvaza.finance.ui.market.activity.MarketStockLandscapeActivity;
import com.norvaza.security.QuoteManager;
import com.norvaza.security.event.MinKLineEvent;
import com.norvaza.security.event.ReadyCompleteEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.mvp.contract.ChartContract;

/**
 * <pre>
 *     desc   : 分时：五日线界面
 * </pre>
 */
public class FiveDayChartFragment extends BaseFragment<ChartContract.Presenter> implements ChartContract.View {

    /**
     * Both views are injected from R.layout.fragment_chart (see getLayoutId), so that layout must
     * contain ll_operation and iv_landscape_1.
     */
    @BindView(R.id.ll_operation)
    LinearLayout llOperation;
    @BindView(R.id.iv_landscape_1)
    ImageView ivLandscape1;

    /**
     * The presenter is created with this view but not stored here. mPresenter is filled only
     * through setPresenter and is null otherwise, which is why later calls check it.
     */
    public FiveDayChartFragment() {
        new FiveDayChartPresenter(this);
    }

    /**
     * Code and name go into the argument Bundle under the keys stockCode and stockName, so they
     * are restored if the system recreates the fragment.
     */
    public static FiveDayChartFragment newInstance(int stockCode, String stockName) {
        FiveDayChartFragment fragment = new FiveDayChartFragment();
        Bundle args = new Bundle();
        args.putInt("stockCode", stockCode);
        args.putString("stockName", stockName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setPresenter(ChartContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chart;
    }

    @Override
    public boolean isPreloadEnabled() {
        return false;
    }

    @Override
    public boolean isCacheEnabled() {
        return true;
    }

    /**
     * The same 555 is sent as kLineType to the landscape activity in goLandscape, so the two
     * values must change together.
     */
    @Override
    protected int getKLineType() {
        return 555;
    }

    @Override
    public Context getViewContext() {
        return mContext;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mMinuteTab.setVisibility(View.GONE);
        llOperation.setVisibility(View.GONE);
        ivLandscape1.setVisibility(View.VISIBLE);
        resetTabStyle(AppConstants.TAB_VOLUME);
        resetTabStyle(AppConstants.TAB_MACD);
    }

    @Override
    protected void initAdapters() {
        super.initAdapters();
        // The arguments are format digits, label count and adapter index. Index 0 selects the
        // price-only style branch in setupChartAdapter, so the minute adapter must keep index 0.
        setupChartAdapter(mMinuteAdapter, 5, 6, 0);
        setupChartAdapter(mVolumeAdapter, 2, 2, 1);
        setupChartAdapter(mMacdAdapter, 2, 2, 2);
        setChartDefaults(mMinuteAdapter);
        setChartDefaults(mVolumeAdapter);
        setChartDefaults(mMacdAdapter);
    }

    @Override
    protected void setupChartAdapter(ChartAdapter adapter, int formatDigits, int labelCount, int adapterIndex) {
        super.setupChartAdapter(adapter, formatDigits, labelCount, adapterIndex);
        // Only the price chart gets line width, period, up and down color settings; the volume and
        // MACD charts change just their axis text color.
        if (adapterIndex == 0) {
            ChartStyle style = adapter.getStyle();
            style.setMode(ChartDrawConfig.Mode.BOTH_INSIDE);
            style.setLineWidth(2);
            style.setPeriods(1, 2, 3);
            style.setPeriodRange(1, 3);
            style.setUpColor(ContextCompat.getColor(mContext, R.color.market_red));
            style.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_light));
            style.setDownColor(ContextCompat.getColor(mContext, R.color.market_green));
        } else {
            adapter.getStyle().setAxisTextColor(ContextCompat.getColor(mContext, R.color.color_text_light));
        }
    }

    /**
     * Total, visible and time-range counts are all 1205, so the whole series fits on screen and
     * there is nothing to scroll to.
     */
    private void setChartDefaults(ChartAdapter adapter) {
        adapter.getData().setTotalCount(1205);
        adapter.getData().setVisibleCount(1205);
        adapter.getData().setTimeRange(1205);
    }

    @OnClick(R.id.iv_landscape_1)
    public void goLandscape() {
        Intent intent = new Intent(mContext, MarketStockLandscapeActivity.class);
        intent.putExtra("stockCode", mStockCode);
        intent.putExtra("stockName", mStockName);
        intent.putExtra("kLineType", 555);
        // Request code 100 identifies this launch in onActivityResult. The extras carry the
        // current stock and the same 555 type that getKLineType returns.
        startActivityForResult(intent, 100);
    }

    @Override
    public void showLabels(String[] labels) {
        configureChartLabels(mMinuteAdapter, labels);
        configureChartLabels(mVolumeAdapter, labels);
        configureChartLabels(mMacdAdapter, labels);
    }

    /**
     * The label count is fixed at 36 whatever the length of labels, and showLabels shares one
     * labels array across all three charts.
     */
    protected void configureChartLabels(ChartAdapter adapter, String[] labels) {
        ChartDrawConfig config = adapter.getDrawConfig();
        config.setLabels(labels);
        config.setLabelCount(36);
        config.setLabelColor(ContextCompat.getColor(mContext, R.color.color_text_light));
        config.setLabelAlign(ChartDrawConfig.Spacing.ON_SPACE);
    }

    @Override
    public void showMinuteData(final List<ChartItem> minuteItems, final float preClose) {
        // If the fragment is detached, the data is dropped without notice. Otherwise the update
        // runs on the UI thread, and preClose is set before setChartItems and refreshChart read
        // the adapter data.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mMinuteAdapter.getData().setPreClose(preClose);
                setChartItems(mMinuteAdapter, minuteItems);
                refreshChart(mMinuteAdapter.getData().getItems());
                setTabTitle(AppConstants.TAB_MINUTE);
            }
        });

    }

    @Override
    public void showVolumeData(final List<ChartItem> volumeClines) {
        if (getActivity() == null)  {
            return ;
        }

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setChartItems(mVolumeAdapter, volumeClines);
                refreshChart(mVolumeAdapter.getData().getItems());
                setTabTitle(AppConstants.TAB_VOLUME);
            }
        });
    }

    @Override
    public void showMacdData(final List<ChartItem> macdClines) {
        if (getActivity() == null) {
            return;
        }
        // Only the MACD result hides mLoadingView, so the loading indicator stays up until MACD
        // data arrives, even if price and volume came earlier.
        getActivity().runOnUiThread(() -> applyMinuteData(macdClines));
    }

    private void applyMinuteData(final List<ChartItem> minuteItems) {
        setChartItems(mMacdAdapter, minuteItems);
        refreshChart(mMacdAdapter.getData().getItems());
        setTabTitle(AppConstants.TAB_MACD);
        mLoadingView.setVisibility(View.GONE);
    }

    @Override
    protected List<BasicNormInfo> getNormInfos() {
        return mPresenter == null ? new ArrayList<>() : mPresenter.getNorms();
    }

    @Override
    public void onHiddenChanged(boolean isVisibleToUser) {
        super.onHiddenChanged(isVisibleToUser);
        // The minute subscription follows isUserVisible: subscribe while visible, unsubscribe
        // otherwise.
        if (isUserVisible) {
            requestChartData();
        } else {
            cancelChartData();
        }
    }

    @Override
    public void changeStock(int stockCode, String stockName) {
        // A repeat of the current stock is ignored. Otherwise the cache and chart data are
        // cleared, and the old code is unsubscribed before super.changeStock, because
        // cancelChartData reads mStockCode. requestChartData afterwards runs only while the
        // fragment is visible.
        if (mStockCode == stockCode) {
            return;
        }
        ((FiveDayChartPresenter)mPresenter).clearCache();
        resetData();
        cancelChartData();
        super.changeStock(stockCode, stockName);
        if (isUserVisible) {
            requestChartData();
        }
    }

    public void requestChartData() {
        // History is requested only while getNormInfos is empty and a presenter exists; the live
        // minute subscription is made on every call.
        if (getNormInfos().isEmpty() && mPresenter != null) {
            mPresenter.requestMinuteData(mStockCode);
        }
        QuoteManager.getInstance().subscribeMinute(mStockCode, 120);
    }

    public void cancelChartData() {
        QuoteManager.getInstance().unsubscribeMinute(mStockCode, 120);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOasisStateChange(ReadyCompleteEvent event) {
        // Unsubscribing and then subscribing renews the stream for the current stock. History is
        // then requested again without the emptiness check used in requestChartData.
        QuoteManager.getInstance().unsubscribeMinute(mStockCode, 120);
        QuoteManager.getInstance().subscribeMinute(mStockCode, 120);

        if (mPresenter != null) {
            mPresenter.requestMinuteData(mStockCode);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMinuteInfo(MinKLineEvent minKLineEvent) {
        // Only the first kline's security id is compared with mStockCode. Events for other stocks,
        // or those arriving while hidden or without a presenter, are skipped.
        if (minKLineEvent.mKline.get(0).mSecurityID == mStockCode && mPresenter != null && isUserVisible) {
            mPresenter.updateMinuteKLine(minKLineEvent.mKline, QuoteManager.getSecurityInfo(mStockCode));
        }
    }

    @Override
    public void onDestroy() {
        // Removal here covers the case where the first layout never fired. The subscription is
        // then dropped and mPresenter nulled, so later callbacks skip presenter calls.
        mChartView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        super.onDestroy();
        QuoteManager.getInstance().unsubscribeMinute(mStockCode,120);
        mPresenter = null;
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        // The layout listener is added on first visibility rather than in onViewCreated, so the
        // 220 dp height is applied at the chart's next layout.
        registerLayoutListener();
        requestChartData();
    }

    protected void registerLayoutListener() {
        mChartView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public void onGlobalLayout() {
            // The listener removes itself on its first call, so the height is forced only once.
            // The cast requires mChartView's parent to be a RelativeLayout.
            mChartView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mChartView.getLayoutParams();
            layoutParams.height = DensityUtils.dpToPx(mContext, 220.0F);
            mChartView.setLayoutParams(layoutParams);
        }
    };

    /**
     * Maps a tab constant to the first child of its tab container, then shows that child's
     * tv_norm_name with no background and the themed text color. An unknown position or an empty
     * container is ignored.
     */
    private void resetTabStyle(int position) {
        View childAt;
        if (position == AppConstants.TAB_MINUTE) {
            childAt = mMinuteTab.getChildAt(0);
        } else if (position == AppConstants.TAB_VOLUME) {
            childAt = mVolumeTab.getChildAt(0);
        } else if (position == AppConstants.TAB_MACD) {
            childAt = mMacdTab.getChildAt(0);
        } else {
            childAt = null;
        }
        if (childAt == null) {
            return;
        }
        TextView tvNormName = childAt.findViewById(R.id.tv_norm_name);
        tvNormName.setBackground(null);
        tvNormName.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333_to_c9c9d1));
        tvNormName.setVisibility(View.VISIBLE);
        tvNormName.requestLayout();
    }

    /**
     * Uses the same position mapping as resetTabStyle but writes that tab's fixed title. Unknown
     * positions and empty containers return unchanged.
     */
    private void setTabTitle(int position) {
        String normname;
        View childAt;
        if (position == AppConstants.TAB_MINUTE) {
            childAt = mMinuteTab.getChildAt(0);
            normname = "分时线";
        } else if (position == AppConstants.TAB_VOLUME) {
            childAt = mVolumeTab.getChildAt(0);
            normname = "成交量 :";
        } else if (position == AppConstants.TAB_MACD) {
            childAt = mMacdTab.getChildAt(0);
            normname = "MACD :";
        } else {
            childAt = null;
            normname = "";
        }
        if (childAt == null) {
            return;
        }
        TextView tvNormName = childAt.findViewById(R.id.tv_norm_name);
        tvNormName.setVisibility(View.VISIBLE);
        tvNormName.setText(normname);
    }
}
