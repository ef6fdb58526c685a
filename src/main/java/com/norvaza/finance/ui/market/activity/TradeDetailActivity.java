/*
 * Builds a 30-day window ending now, asks SimulateOrderPresenter for the simulated account's
 * trades in it, and shows the answer in a vertical list, with an empty view in place of rows when
 * nothing comes back. The presenter is created in onCreate and is never assigned here, so the load
 * call right after it depends on the presenter's constructor handing itself over through
 * setPresenter. showOrders and showError are the callbacks the presenter drives once the request
 * finishes.
 */
package com.norvaza.finance.ui.market.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.TradeDetailAdapter2;
import com.norvaza.finance.bean.request.SimulateTradeDetailRequest;
import com.norvaza.finance.bean.response.SimulateOrderInfo;
import com.norvaza.finance.ui.base.StatusBarActivity;
import com.norvaza.finance.ui.market.presenter.SimulateOrderPresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.prefs.PreferenceUtil;
import ui.contract.SimulateOrderContract;

/**
 * The simulated account's trades of the last 30 days, newest first, each day under its date
 * (the "more" of the trade detail page).
 */
public class TradeDetailActivity extends StatusBarActivity<SimulateOrderContract.Presenter> implements SimulateOrderContract.View2 {

    /**
     * Starts with no rows; each showOrders call swaps in the whole new list.
     */
    private TradeDetailAdapter2 adapter;
    /**
     * Shown only when the last loaded list is empty, and hidden otherwise.
     */
    private View emptyView;

    public static void start(Context context) {
        context.startActivity(new Intent(context, TradeDetailActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trade_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Not kept in a local: the instance reaches the presenter field through setPresenter,
        // which the load call below relies on.
        new SimulateOrderPresenter(this);
        setTitlePaddingTop(findViewById(R.id.rl_top));
        ((TextView) findViewById(R.id.tv_title)).setText("历史成交");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        emptyView = findViewById(R.id.ll_empty);
        RecyclerView list = findViewById(R.id.rv_trade);
        list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new TradeDetailAdapter2(this, new ArrayList<>());
        list.setAdapter(adapter);
        // Both ends of the window are sent as yyyy-MM-dd text in this fixed locale.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date now = new Date();
        // The start is now minus 30 × 24 × 3600 × 1000 = 2,592,000,000 ms; the L keeps the product
        // a long, since as an int it would overflow past 2,147,483,647. The account sign is read
        // from the "simulateSign" preference, falling back to an empty string.
        presenter.loadTradeDetail(new SimulateTradeDetailRequest(PreferenceUtil.getString4(this, "simulateSign", ""),
                day.format(new Date(now.getTime() - 30L * 24 * 3600 * 1000)), day.format(now)), "down");
    }

    @Override
    public void showOrders(List<SimulateOrderInfo> orders, String tag) {
        // Replaces rather than appends, and ignores tag, so only the latest answer is ever on
        // screen.
        adapter.replaceAll(orders);
        emptyView.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String msg) {
        // A failed load only toasts; the list and empty view keep whatever they showed before.
        ToastUtils.showCustomShort(this, msg);
    }

    @Override
    public void setPresenter(SimulateOrderContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
