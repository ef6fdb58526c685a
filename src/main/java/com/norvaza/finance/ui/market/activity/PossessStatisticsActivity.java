/*
 * Shows the simulated account's figures in text views. onCreate creates the presenter, reads the
 * stored sign from preferences and sends two requests with it. The presenter answers through the
 * View2 callbacks: showRepertoryItem fills the totals and showRepertory fills the 7- and 30-day
 * rates. showError shows a toast with the message.
 */
package com.norvaza.finance.ui.market.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.request.SimulateStockRequest;
import com.norvaza.finance.bean.response.SimulateRepertoryInfo;
import com.norvaza.finance.bean.response.SimulateStockInfo;
import com.norvaza.finance.ui.base.StatusBarActivity;
import com.norvaza.finance.ui.market.presenter.SimulateStockPresenter;
import com.norvaza.libbase.utils.TextHelper;

import java.util.List;

import app.prefs.PreferenceUtil;
import ui.contract.SimulateStockContract;

/**
 * Statistics of the simulated account (the home page's "look"): assets, market value, total and
 * today's profit, and the earning rates over 7 and 30 days.
 */
public class PossessStatisticsActivity extends StatusBarActivity<SimulateStockContract.Presenter> implements SimulateStockContract.View2 {

    /**
     * In DecimalFormat pattern syntax, the part before ';' formats positive values with a leading
     * plus and the part after formats negatives with a minus. Both use grouping and two decimals,
     * so 1234.5 reads +1,234.50.
     */
    private static final String SIGNED = "+#,##0.00;-#,##0.00";

    public static void start(Context context) {
        context.startActivity(new Intent(context, PossessStatisticsActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_possess_statistics;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter field is read just below and is only assigned in setPresenter.
        new SimulateStockPresenter(this);
        setTitlePaddingTop(findViewById(R.id.rl_top));
        ((TextView) findViewById(R.id.tv_title)).setText("持仓统计");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // An empty sign is sent when none is stored.
        String sign = PreferenceUtil.getString4(this, "simulateSign", "");
        presenter.loadRepertory(new SimulateStockRequest(sign));
        presenter.buyStock(new SimulateStockRequest(sign));
    }

    @Override
    public void showRepertoryItem(SimulateRepertoryInfo info) {
        setText(R.id.tv_total_property, TextHelper.formatNumber(info.totalAssets, "#,##0.00"));
        setText(R.id.tv_total_market_price, TextHelper.formatNumber(info.marketValue, "#,##0.00"));
        setText(R.id.tv_usable_money, TextHelper.formatNumber(info.availableMoney, "#,##0.00"));
        setText(R.id.tv_total_earnings, TextHelper.formatNumber(info.profitLoss, SIGNED));
        // Rates get the sign pattern plus a literal %, for example +12.30%.
        setText(R.id.tv_total_earnings_ratio, TextHelper.formatNumber(info.totalEarningRate, SIGNED) + "%");
        setText(R.id.tv_today_earnings, TextHelper.formatNumber(info.todayEarnings, SIGNED));
    }

    /** The latest report gives the 7- and 30-day rates. */
    @Override
    public void showRepertory(List<SimulateRepertoryInfo> reports) {
        // An empty list leaves the two rate views as the layout set them.
        if (!reports.isEmpty()) {
            SimulateRepertoryInfo latest = reports.get(reports.size() - 1);
            setText(R.id.tv_seven_ratio, TextHelper.formatNumber(latest.sevenDaysEarningRate, SIGNED) + "%");
            setText(R.id.tv_thirty_ratio, TextHelper.formatNumber(latest.thirtyEarningRate, SIGNED) + "%");
        }
    }

    /**
     * This callback does nothing, since no single-stock detail is shown on this screen.
     */
    @Override
    public void showStockInfo(SimulateStockInfo stockInfo) {
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showCustomShort(this, msg);
    }

    @Override
    public void setPresenter(SimulateStockContract.Presenter presenter) {
        this.presenter = presenter;
    }

    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }
}
