/*
 * Shows the user's simulated trade orders in a pull-to-refresh list, with an empty view when none
 * come back. Loads go through a SimulateOrderContract presenter with a request built from the
 * stored "simulateSign" preference and the "down" tag. They start from pull-to-refresh, initData,
 * a SimulateTradeRefreshEvent and setUserVisibleHint(true). showOrders replaces the whole list and
 * ends the refresh, and showError ends it and shows a toast. The adapter's more listener and the
 * more text view both open TradeDetailActivity.
 */
package com.norvaza.finance.ui.market.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.TradeDetailAdapter;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.eventmodel.SimulateTradeRefreshEvent;
import com.norvaza.finance.bean.request.SimulateTradeDetailRequest;
import com.norvaza.finance.bean.response.SimulateOrderInfo;
import com.norvaza.finance.ui.market.activity.TradeDetailActivity;
import com.norvaza.finance.ui.market.presenter.SimulateOrderPresenter;

import app.prefs.PreferenceUtil;
import ui.contract.SimulateOrderContract;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class TradeDetailFragment extends BaseMvpFragment<SimulateOrderContract.Presenter> implements SimulateOrderContract.View2 {

    RecyclerView recyclerView;
    CustomRefreshLayout refreshLayout;
    LinearLayout emptyLayout;
    TextView moreView;
    private TradeDetailAdapter adapter;

    /**
     * The presenter object is not stored here; in this class the presenter field is set only in
     * setPresenter.
     */
    public TradeDetailFragment() {
        new SimulateOrderPresenter(this);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_content);
        refreshLayout = (CustomRefreshLayout) view.findViewById(R.id.refresh_layout);
        emptyLayout = (LinearLayout) view.findViewById(R.id.ll_empty);
        moreView = (TextView) view.findViewById(R.id.tv_more);
    }

    @Override
    public void showOrders(final List<SimulateOrderInfo> orders, String page) {
        // Each result replaces the whole list instead of being added to it, so every load is a
        // full reload.
        adapter.replaceAll(orders);
        refreshLayout.finishRefresh();
        // The empty view is switched 500 ms later, and emptyLayout is checked for null when the
        // delayed task runs.
        emptyLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (emptyLayout != null) {
                    if (orders.size() == 0) {
                        emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        emptyLayout.setVisibility(View.GONE);
                    }
                }
            }
        },500);
    }

    @Override
    public void initListener() {
        super.initListener();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Every load sends the stored "simulateSign" preference ("" if missing) with
                // "down". initData, onEvent and setUserVisibleHint repeat the same request.
                presenter.loadTradeDetail(new SimulateTradeDetailRequest(PreferenceUtil.getString4(context, "simulateSign", "")), "down");
            }
        });
        adapter.setMoreListener(() -> openTradeDetail());
        moreView.setOnClickListener(this::onMoreClick);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_trade_detail;
    }

    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void setPresenter(SimulateOrderContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(String msg) {
        // The refresh spinner is closed on errors too, so a failed load does not leave it running.
        refreshLayout.finishRefresh();
        showToast(msg);
    }

    @Subscribe
    public void onEvent(SimulateTradeRefreshEvent e) {
        // Refresh events are ignored until isViewPrepared.
        if (isViewPrepared) {
            presenter.loadTradeDetail(new SimulateTradeDetailRequest(PreferenceUtil.getString4(context, "simulateSign", "")), "down");
        }
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        adapter = new TradeDetailAdapter(context, new ArrayList<>());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        // autoRefresh starts the refresh animation, and the request is also sent directly here.
        refreshLayout.autoRefresh();
        presenter.loadTradeDetail(new SimulateTradeDetailRequest(PreferenceUtil.getString4(context, "simulateSign", "")), "down");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads only when called with true while getActivity() is non-null.
        if (isVisibleToUser && getActivity() != null) {
            presenter.loadTradeDetail(new SimulateTradeDetailRequest(PreferenceUtil.getString4(context, "simulateSign", "")), "down");
        }
    }

    /**
     * Takes no arguments; the request data is read from preferences each time a load starts.
     */
    public static TradeDetailFragment newInstance() {
        TradeDetailFragment tradeDetailFragment = new TradeDetailFragment();
        return tradeDetailFragment;
    }

    private void openTradeDetail() {
        TradeDetailActivity.start(context);
    }

    void onMoreClick(View v) {
        TradeDetailActivity.start(context);
    }

    private void showToast(String msg) {
        ToastUtils.showCustomShort(context, msg);
    }
}
