/*
 * Shows a paged list of stocks for one signal and type in a RecyclerView inside a load-more
 * layout, with a SignalPoolContract presenter doing the loading. onViewCreated reads the
 * arguments, builds the adapter and the empty-state view, and initListener wires load-more,
 * stock-add and item clicks to that adapter. Reloads go through requestSignalPool with origin
 * "down", which asks for as many rows as are currently shown, or 30 on the lazy first load.
 * Load-more sends origin "up" with the current row count. showSignalPoolList branches on that
 * origin to either append to or replace the adapter's data.
 */
package com.norvaza.finance.ui.market.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.norvaza.common.refresh.background.ClassicBackgroundLayout;
import com.norvaza.common.ui.base.CommonBaseFragment;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import ui.list.GridSpacingDecoration;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.SignalPoolAdapter;
import com.norvaza.finance.bean.eventmodel.SignalPoolStockRefreshEvent;
import com.norvaza.finance.bean.request.SignalPoolOperationRequest;
import com.norvaza.finance.bean.request.StockDetailRequest;
import com.norvaza.finance.bean.response.SignalPoolStockInfo;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.ui.market.presenter.MarketSignalPoolPresenter;

import ui.contract.SignalPoolContract;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MarketSignalPoolListFragment extends CommonBaseFragment<SignalPoolContract.Presenter> implements
        SignalPoolContract.View {

    @BindView(R.id.tv_operation)
    TextView tvOperation;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refresh_layout)
    CustomRefreshLayout refreshLayout;

    /**
     * Created in onViewCreated and null before it, which is why the visibility hint and the event
     * handler check it.
     */
    private SignalPoolAdapter adapter;
    /**
     * Filled from the arguments in onViewCreated and passed unchanged into every list request.
     */
    private String type;
    private String signalId;
    private ClassicBackgroundLayout backgroundLayout;

    /**
     * The presenter instance is not stored here; in this class the presenter field is assigned
     * only in setPresenter.
     */
    public MarketSignalPoolListFragment() {
        new MarketSignalPoolPresenter(this);
    }

    /**
     * The position is stored as a string, so position 2 becomes "2", and it later becomes the type
     * sent with each request.
     */
    public static MarketSignalPoolListFragment newInstance(int position, String signalId) {
        MarketSignalPoolListFragment fragment = new MarketSignalPoolListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", String.valueOf(position));
        bundle.putString("signalId", signalId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Inflates the shared no-data layout, gives it this list's own image and text, and installs it
     * on the refresh layout's background, which is cast to ClassicBackgroundLayout.
     */
    private void showNoDataView() {
        View view = View.inflate(context, R.layout.layout_no_data, null);
        ImageView ivNoData = view.findViewById(R.id.iv_no_data);
        TextView tvNoData = view.findViewById(R.id.tv_no_data);
        ivNoData.setImageResource(R.mipmap.wu_xin_hao);
        tvNoData.setText("当前无入选的信号");
        backgroundLayout = (ClassicBackgroundLayout) refreshLayout.getBackGroundView();
        backgroundLayout.setNodataView(view);
        refreshLayout.setBackGroundView(backgroundLayout);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // On becoming visible, it reloads exactly as many rows as are already shown, so the list
        // is refreshed without shrinking it. An empty or not yet created list is not reloaded
        // here.
        if (isVisibleToUser) {
            if (adapter != null && !adapter.getData().isEmpty()) {
                requestSignalPool(adapter.getData().size());
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // pages in the items that follow the ones already shown
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (adapter != null && adapter.getData() != null) {
                    // The first argument is the current row count, where requestSignalPool passes
                    // 0, and the second is a fixed 30.
                    presenter.loadSignalPool(new SignalPoolOperationRequest(adapter.getData().size(),
                            30, signalId, type), "up");
                }
            }
        });
        adapter.setListener(new SignalPoolAdapter.OperationListener() {
            @Override
            public void onStockAdded(String stockId, String stockName) {
                // Adding a stock from a row asks the presenter for that stock's detail.
                presenter.loadStockDetail(new StockDetailRequest(stockId, stockName));
            }
        });

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder h, int pos) {
                if (adapter != null && adapter.getData() != null && !adapter.getData().isEmpty()) {
                    // pos indexes straight into the adapter's data, so it relies on adapter
                    // positions matching getData.
                    SignalPoolStockInfo signalPoolStockInfo = adapter.getData().get(pos);
                    if ("0".equals(String.valueOf(signalPoolStockInfo.getIsBuy()))) { //入选信号条才能点击
                        return;
                    }
                    // Only ids of exactly 9 characters open the detail screen. Such an id is
                    // parsed with Integer.parseInt, and every 9-digit value fits in an int.
                    if (TextUtils.isEmpty(signalPoolStockInfo.getStockId()) || signalPoolStockInfo.getStockId().length() != 9) {
                        return;
                    }
                    MarketStockDetailActivity.start(context, signalPoolStockInfo.getStockName(),
                            Integer.parseInt(signalPoolStockInfo.getStockId()));
                }
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder h, int pos) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (getArguments() != null) {
            type = getArguments().getString("type");
            signalId = getArguments().getString("signalId");

        }
        // Pull-to-refresh is off. The list reloads only on visibility, refresh events and the lazy
        // first load, and load-more is switched off only when a reload comes back empty.
        refreshLayout.setEnableRefresh(false);
        rvContent.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // The divider is 0.5 dp converted to pixels, drawn in the divider colour with no extra
        // spacing.
        rvContent.addItemDecoration(new GridSpacingDecoration(ContextCompat.getColor(context, R.color
                .color_devider), 0, DensityUtils.dp2px(context, 0.5f)));
        // Starts with an empty list that showSignalPoolList later fills.
        adapter = new SignalPoolAdapter(context, new ArrayList<SignalPoolStockInfo>());
        rvContent.setAdapter(adapter);
        showNoDataView();
    }

    /**
     * A refresh event reloads the currently shown rows in the same way as becoming visible does.
     */
    @Subscribe
    public void onEvent(SignalPoolStockRefreshEvent event) {
        if (adapter != null && !adapter.getData().isEmpty()) {
            requestSignalPool(adapter.getData().size());
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void lazyLoadData() {
        super.lazyLoadData();
        // The first load asks for 30 rows, the same size as each load-more page.
        requestSignalPool(30);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sign_pool_detail;
    }

    @Override
    public void setPresenter(SignalPoolContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showSignalPoolList(List<SignalPoolStockInfo> signalPoolStockInfos, String origin) {
        // "up" answers come from load-more and are appended; any other origin is a reload that
        // replaces the data.
        if ("up".equals(origin)) {
            if (signalPoolStockInfos.isEmpty()) {
                // An empty page shows a message and ends the current load-more, but load-more
                // itself stays enabled.
                showMessage("没有更多了");
                refreshLayout.finishLoadMore();
            } else {
                adapter.addData(signalPoolStockInfos, "up");
                refreshLayout.finishLoadMore();
            }
        } else {
            if (signalPoolStockInfos.isEmpty()) {
                // An empty reload closes the refresh after 500 ms and turns load-more off. setData
                // is not called, so the adapter keeps whatever rows it had.
                refreshLayout.finishRefresh(500);
                refreshLayout.setEnableLoadMore(false);
            } else {
                adapter.setData(signalPoolStockInfos);
                // Only the first row's isBuy decides the header. A value of 1 shows the operation
                // column and centres the date; any other value hides the column and right-aligns
                // the date.
                if (signalPoolStockInfos.get(0).getIsBuy() == 1) {//已经入选过信号
                    tvOperation.setVisibility(View.VISIBLE);
                    tvDate.setGravity(Gravity.CENTER);
                } else {
                    tvOperation.setVisibility(View.GONE);
                    tvDate.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                }
                refreshLayout.finishRefresh();
            }
        }
    }

    /**
     * Replaces the list with count rows from offset 0 under origin "down". For example, 45 shown
     * rows come back as a single replacing page.
     */
    private void requestSignalPool(int count) {
        presenter.loadSignalPool(new SignalPoolOperationRequest(0, count, signalId, type), "down");
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(context, msg);
    }
}
