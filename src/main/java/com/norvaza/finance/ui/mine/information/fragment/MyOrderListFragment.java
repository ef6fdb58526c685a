/*
 * Shows one of three order lists chosen by orderType (0, 1 or 2), using cursor paging: load-more
 * sends the id of the last shown order, not a page number. onViewCreated reads the type, builds
 * the adapter inside a header/footer wrapper, installs a no-data background and the refresh
 * listeners, then starts a refresh. The presenter reports back through showOrders, showNoMoreData,
 * showError or stopLoadMore, and these toggle the refresh layout's load-more state.
 */
package com.norvaza.finance.ui.mine.information.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.common.refresh.background.ClassicBackgroundLayout;
import com.norvaza.common.ui.base.CommonBaseFragment;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.wrapper.HeaderWrapperAdapter;
import ui.list.GridSpacingDecoration;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.AllTipOrderAdapter;
import com.norvaza.finance.adapter.BaseListAdapter;
import com.norvaza.finance.adapter.FinishedTipOrderAdapter;
import com.norvaza.finance.adapter.ProcessingTipOrderAdapter;
import com.norvaza.finance.bean.request.MyTipOrderListRequest;
import com.norvaza.finance.bean.response.TipOrderInfo;
import com.norvaza.finance.ui.mine.information.presenter.MyOrderListPresenterImpl;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import contract.TipOrderContract.TipOrderPresenter;
import contract.TipOrderContract.TipOrderView;

import java.util.ArrayList;
import java.util.List;

public class MyOrderListFragment extends CommonBaseFragment<TipOrderPresenter> implements TipOrderView {

    /**
     * Taken from the refresh layout in initNoDataView. showError uses it later to attach a retry
     * action.
     */
    private ClassicBackgroundLayout backgroundLayout;
    private TextView footerTextView;
    private int orderType;
    /**
     * The code sent to the server, derived from orderType in onViewCreated: 0 gives "7", 1 gives
     * "8", 2 gives "11".
     */
    private String orderTypeCode;
    private HeaderWrapperAdapter wrapperAdapter;
    private BaseListAdapter orderAdapter;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.customRefreshLayout)
    CustomRefreshLayout customRefreshLayout;

    public static MyOrderListFragment newInstance(int orderType) {
        MyOrderListFragment orderListFragment = new MyOrderListFragment();
        Bundle bundle = new Bundle();
        // The type goes into the fragment arguments, which the framework restores when the
        // fragment is recreated.
        bundle.putInt("type", orderType);
        orderListFragment.setArguments(bundle);
        return orderListFragment;
    }

    private void initRecyclerView() {
        // orderType must already be read from the arguments, which is why onViewCreated sets it
        // before calling this.
        if (orderType == 0) {
            orderAdapter = new AllTipOrderAdapter(getContext(), new ArrayList<TipOrderInfo>());
        } else if (orderType == 1) {
            orderAdapter = new ProcessingTipOrderAdapter(getContext(), new ArrayList<TipOrderInfo>());
        } else if (orderType == 2) {
            orderAdapter = new FinishedTipOrderAdapter(getContext(), new ArrayList<TipOrderInfo>());
        }

        // The list adapter is wrapped so a footer can be appended. The wrapper is the adapter
        // attached to the RecyclerView, so showOrders notifies it.
        wrapperAdapter = new HeaderWrapperAdapter<>(orderAdapter);
        View footerView = View.inflate(getContext(), R.layout.layout_market_list_footer, null);
        footerTextView = (TextView) footerView.findViewById(R.id.tv_more);
        footerTextView.setText("已看完所有订单");
        footerTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
        footerTextView.setTextSize(12);
        footerTextView.setPadding(0, DensityUtils.dp2px(getContext(), 10), 0, DensityUtils.dp2px(getContext(), 10));
        footerTextView.setCompoundDrawables(null, null, null, null);
        // The footer is inflated and styled but starts hidden. showOrders and showNoMoreData both
        // keep it hidden.
        footerTextView.setVisibility(View.GONE);
        wrapperAdapter.addFootView(footerView);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvContent.setPadding(0, DensityUtils.dp2px(getContext(), 10), 0, DensityUtils.dp2px(getContext(), 10));
        rvContent.setAdapter(wrapperAdapter);
        // A transparent divider with a 10dp gap spaces the order cards apart.
        rvContent.addItemDecoration(new GridSpacingDecoration(ContextCompat.getColor(getContext(), R.color.transparent), 0, DensityUtils.dp2px(getContext(), 10)));
    }
    private void initNoDataView() {
        View noDataView = LayoutInflater.from(getContext()).inflate(R.layout.layout_no_data_view, customRefreshLayout, false);
        ImageView ivNoData = noDataView.findViewById(R.id.iv_no_data);
        ivNoData.setImageResource(R.mipmap.wu_ce_lue);
        TextView tvNoData = noDataView.findViewById(R.id.tv_no_no_data);
        tvNoData.setText("暂无数据");
        tvNoData.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
        tvNoData.setTextSize(15f);
        tvNoData.setPadding(0, DensityUtils.dp2px(getContext(), 13), 0, 0);
        // The existing background view is reused: the no-data view is placed into it and it is set
        // back on the refresh layout.
        backgroundLayout = (ClassicBackgroundLayout) customRefreshLayout.getBackGroundView();
        backgroundLayout.setNodataView(noDataView);
        customRefreshLayout.setBackGroundView(backgroundLayout);
        customRefreshLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_F7F8FA));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_refresh_recyclerview;
    }

    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public void setPresenter(TipOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void lazyLoadData() {
        // First page: no last-order id, 20 rows, replace ("down") mode.
        presenter.loadTipOrders(new MyTipOrderListRequest(orderTypeCode, null, 20, "down"));
    }

    public MyOrderListFragment() {
        new MyOrderListPresenterImpl(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Without arguments orderType keeps its default of 0, the first list.
            orderType = getArguments().getInt("type", 0);
        }
        if (orderType == 0) {
            orderTypeCode = "7";
        } else if (orderType == 1) {
            orderTypeCode = "8";
        } else if (orderType == 2) {
            orderTypeCode = "11";
        }
        // Order matters: orderAdapter and backgroundLayout must exist before the listeners and
        // autoRefresh can call back into showOrders or showError.
        this.initRecyclerView();
        this.initNoDataView();
        customRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                List<TipOrderInfo> info = orderAdapter.getData();
                if (info != null && info.size() > 0) {
                    // The cursor is the id of the last row held. For example, with 20 rows loaded,
                    // the request carries the order id of row index 19 in "up" mode.
                    presenter.loadTipOrders(new MyTipOrderListRequest(orderTypeCode, info.get(info.size() - 1).getOrderid(), 20, "up"));
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                lazyLoadData();
            }
        });
        customRefreshLayout.autoRefresh();
    }

    @Override
    public void showOrders(List<TipOrderInfo> orderList, String loadType) {
        customRefreshLayout.setEnableLoadMore(true);
        // This undoes showNoMoreData, so a later refresh can page again.
        customRefreshLayout.setNoMoreData(false);
        footerTextView.setVisibility(View.GONE);
        if ("down".equals(loadType)) {
            // A refresh replaces the rows and ends the refresh spinner. A load-more appends them
            // and ends the load-more spinner.
            orderAdapter.replaceData(orderList);
            customRefreshLayout.finishRefresh();
        } else {
            orderAdapter.addData(orderList, loadType);
            customRefreshLayout.finishLoadMore();
        }
        wrapperAdapter.notifyDataSetChanged();
    }

    @Override
    public void showNoMoreData() {
        footerTextView.setVisibility(View.GONE);
        ToastUtils.show(getActivity(), "已看完所有订单");
        // Marks the end of the data, then disables load-more until the next showOrders turns it
        // back on.
        customRefreshLayout.finishLoadMoreWithNoMoreData();
        customRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.show(getContext(), msg);
        // When rows are already shown they stay, and only the spinners stop. With no rows, the
        // no-data background appears and its button reloads the first page.
        if (orderAdapter.getData() != null && orderAdapter.getData().size() > 0) {
            customRefreshLayout.finishRefresh();
            customRefreshLayout.finishLoadMore();
        } else {
            customRefreshLayout.setEnableLoadMore(false);
            customRefreshLayout.showNoDataBackground();
            backgroundLayout.setOnBackButtonClickListener(new ClassicBackgroundLayout.OnBackButtonClickListener() {
                @Override
                public void onBackButtonClick(View v) {
                    lazyLoadData();
                }
            });
        }
    }

    @Override
    public void stopLoadMore() {
        // With rows present the refresh and load-more are finished; with an empty list load-more
        // is turned off.
        if (orderAdapter.getData() != null && orderAdapter.getData().size() > 0) {
            customRefreshLayout.finishRefresh();
            customRefreshLayout.finishLoadMore();
        } else {
            customRefreshLayout.setEnableLoadMore(false);
            customRefreshLayout.finishRefreshImmediately();
        }
    }
}
