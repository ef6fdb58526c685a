/*
 * Shows the northbound funds screen and keeps it fed from three requests. onCreate puts the chart
 * fragment in place, sets the tabs and calls loadData, which fetches the fund figures, the top ten
 * stocks and the holdings for the current period; pull to refresh repeats it. showStocks rebuilds
 * the stock list area from the last cached response of the chosen list, so tab and market taps
 * redraw at once without new requests, while a period tap fetches the holdings again. All
 * subscriptions share one CompositeSubscription cleared in onDestroy.
 */
package com.norvaza.finance.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.utils.FragmentUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.HaveStockResponse;
import com.norvaza.finance.bean.response.NorthFundsResponse;
import com.norvaza.finance.bean.response.TenStockResponse;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.ui.base.StatusBarActivity;
import com.norvaza.finance.ui.home.fragment.HaveStockFragment;
import com.norvaza.finance.ui.home.fragment.NorthFundsChartFragment;
import com.norvaza.finance.ui.home.fragment.TenStockFragment;

import java.util.HashMap;
import java.util.Map;

import api.proxy.StockApiProxy;
import rx.subscriptions.CompositeSubscription;

/**
 * Northbound funds (scheme key NorthFunds): the Shanghai and Shenzhen connects' remaining daily
 * quota with their index, the fund history chart (NorthFundsChartFragment), and below either the
 * ten most traded stocks (TenStockFragment) or the holdings' changes over a chosen period
 * (HaveStockFragment) of the chosen connect.
 */
public class NorthFundsActivity extends StatusBarActivity<BasePresenter> {

    /** Periods of the holdings list, by HaveStockFragment's timeType (0 today, 1 five days, ...). */
    private static final String[] PERIODS = {"今日", "5日", "10日", "1月"};
    /** dataType of the minute rows: the Shanghai connect, else the Shenzhen one. */
    private static final String DATA_TYPE_HGT = "1";

    @BindView(R.id.refresh_layout)
    CustomRefreshLayout refreshLayout;
    @BindView(R.id.title_layout)
    RelativeLayout rlTop;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.v_top_devider)
    View vTopDevider;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_date2)
    TextView tvDate2;
    @BindView(R.id.tv_hgt_residue_value)
    TextView tvHgtResidueValue;
    @BindView(R.id.tv_hgt_index_value)
    TextView tvHgtIndexValue;
    @BindView(R.id.tv_stock_name)
    TextView tvStockName;
    @BindView(R.id.tv_sgt_residue_value)
    TextView tvSgtResidueValue;
    @BindView(R.id.tv_sgt_index_value)
    TextView tvSgtIndexValue;
    @BindView(R.id.tv_stocks_name)
    TextView tvStockSName;
    @BindView(R.id.tv_ten_stock)
    TextView tvTenStock;
    @BindView(R.id.v_indicator)
    View vIndicator;
    @BindView(R.id.tv_have)
    TextView tvHave;
    @BindView(R.id.v_indicator2)
    View vIndicator2;
    @BindView(R.id.tv_switch_hgt)
    TextView tvSwitchHgt;
    @BindView(R.id.tv_switch_sgt)
    TextView tvSwitchSgt;
    @BindView(R.id.tv_day)
    TextView tvDay;

    /**
     * Holds every request of this screen so onDestroy can drop them all; their callbacks touch
     * views of this activity.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private NorthFundsChartFragment chartFragment;
    /** 0 the Shanghai connect, 1 the Shenzhen one. */
    private int market;
    /**
     * False shows the ten stocks tab and true the holdings tab; it starts false.
     */
    private boolean showHoldings;
    /**
     * Index into PERIODS, also sent as intervalType; it starts at 0.
     */
    private int period;
    /**
     * Last successful responses, kept so showStocks can redraw for another tab or market without
     * fetching; null until the first success.
     */
    private TenStockResponse tenStocks;
    private HaveStockResponse holdings;

    public static void start(Context context) {
        context.startActivity(new Intent(context, NorthFundsActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_north_funds;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitlePaddingTop(rlTop);
        // The home flag is false here; the chart gets its data later through bindResponse from
        // showFunds.
        chartFragment = NorthFundsChartFragment.newInstanceWithHomeFlag(false);
        FragmentUtils.replaceFragment(getSupportFragmentManager(), chartFragment, R.id.fl_north_chart);
        refreshLayout.setOnRefreshListener(layout -> loadData());
        // Labels and tabs are set from the field defaults before any data arrives, so the ten
        // stocks tab of the Shanghai connect shows first.
        tvDay.setText(PERIODS[period]);
        showTabs();
        loadData();
    }

    @Override
    protected void onDestroy() {
        subscriptions.clear();
        super.onDestroy();
    }

    private void loadData() {
        subscriptions.add(StockApiProxy.getInstance().fetchNorthFunds()
                .subscribe(new ApiSubscriber<NorthFundsResponse>() {
                    @Override
                    public void onFailure(String message, int code) {
                        // Only this request ends the refresh animation, on success or failure; the
                        // other two may still be running.
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSuccess(NorthFundsResponse response) {
                        refreshLayout.finishRefresh();
                        showFunds(response);
                    }
                }));
        subscriptions.add(StockApiProxy.getInstance().fetchTenStocks()
                .subscribe(new ApiSubscriber<TenStockResponse>() {
                    @Override
                    public void onFailure(String message, int code) {
                    }

                    @Override
                    public void onSuccess(TenStockResponse response) {
                        tenStocks = response;
                        // The second date label takes the trade date of the first Shanghai row,
                        // and keeps its old text when that list is null or empty.
                        if (response.getTop() != null && response.getTop().getSh() != null
                                && !response.getTop().getSh().isEmpty()) {
                            tvDate2.setText(response.getTop().getSh().get(0).getTradeDate());
                        }
                        showStocks();
                    }
                }));
        loadHoldings();
    }

    private void loadHoldings() {
        Map<String, String> params = new HashMap<>();
        // For example, period 2, the third label, sends intervalType "2".
        params.put("intervalType", String.valueOf(period));
        // The period at request time is kept so that an answer arriving after the user has tapped
        // on to another period is dropped; tapping from 0 to 1 to 2 leaves only the period 2
        // answer shown.
        final int requestedPeriod = period;
        subscriptions.add(StockApiProxy.getInstance().fetchHaveStocks(params)
                .subscribe(new ApiSubscriber<HaveStockResponse>() {
                    @Override
                    public void onFailure(String message, int code) {
                    }

                    @Override
                    public void onSuccess(HaveStockResponse response) {
                        if (requestedPeriod != period) {
                            return;
                        }
                        holdings = response;
                        showStocks();
                    }
                }));
    }

    /**
     * The quota, index and leading stock of each connect from the minute rows, and the history
     * chart.
     */
    private void showFunds(NorthFundsResponse response) {
        if (response.getSnNorthFundNetValMinute() != null) {
            for (NorthFundsResponse.SnNorthFundNetValMinuteDTO row : response.getSnNorthFundNetValMinute()) {
                // A row goes to the Shanghai views when its dataType is "1" and to the Shenzhen
                // views otherwise. A later row of the same type overwrites an earlier one, and the
                // date label ends with the last row's trade date.
                boolean hgt = DATA_TYPE_HGT.equals(row.getDataType());
                // The change is signed with two decimals and a percent sign: a change of 1.5 gives
                // the index name followed by "+1.50%", and -0.234 gives "-0.23%".
                String index = row.getIndexName() + " " + String.format("%+.2f%%", row.getPriceChg());
                (hgt ? tvHgtResidueValue : tvSgtResidueValue).setText(row.getDayAmtRemain());
                (hgt ? tvHgtIndexValue : tvSgtIndexValue).setText(index);
                (hgt ? tvStockName : tvStockSName).setText(row.getStockName());
                tvDate.setText(row.getTradeDate());
            }
        }
        // Called even when the minute rows are null, so the chart still gets the response.
        chartFragment.bindResponse(response);
    }

    /** The chosen list of the chosen connect. */
    private void showStocks() {
        // Nothing is replaced while the chosen list has no cached response yet, so the area keeps
        // its previous fragment.
        if (showHoldings) {
            if (holdings != null) {
                FragmentUtils.replaceFragment(getSupportFragmentManager(),
                        HaveStockFragment.newInstance(market, period, holdings), R.id.fl_north_stocks);
            }
        } else if (tenStocks != null) {
            FragmentUtils.replaceFragment(getSupportFragmentManager(),
                    TenStockFragment.newInstance(market, tenStocks.getTop()), R.id.fl_north_stocks);
        }
    }

    private void showTabs() {
        tvTenStock.setSelected(!showHoldings);
        vIndicator.setVisibility(showHoldings ? View.INVISIBLE : View.VISIBLE);
        tvHave.setSelected(showHoldings);
        vIndicator2.setVisibility(showHoldings ? View.VISIBLE : View.INVISIBLE);
        tvDay.setVisibility(showHoldings ? View.VISIBLE : View.GONE);
        // The chosen connect's switch gets the highlight colour and the other one grey.
        tvSwitchHgt.setTextColor(ContextCompat.getColor(this, market == 0 ? R.color.color_EA2827 : R.color.color_999999));
        tvSwitchSgt.setTextColor(ContextCompat.getColor(this, market == 1 ? R.color.color_EA2827 : R.color.color_999999));
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
            return;
        } else if (id == R.id.tv_ten_stock || id == R.id.tv_have) {
            // Either tab sets the flag directly, so tapping the current tab only rebuilds the
            // list.
            showHoldings = id == R.id.tv_have;
        } else if (id == R.id.tv_switch_hgt || id == R.id.const_hgt) {
            market = 0;
        } else if (id == R.id.tv_switch_sgt || id == R.id.const_sgt) {
            market = 1;
        } else if (id == R.id.tv_day) {
            // Cycles through the four periods, with 3 wrapping back to 0, then fetches new
            // holdings for that period.
            period = (period + 1) % PERIODS.length;
            tvDay.setText(PERIODS[period]);
            loadHoldings();
        }
        // Every branch except back ends here, and the tabs and list are redrawn from the fields
        // just set.
        showTabs();
        showStocks();
    }
}
