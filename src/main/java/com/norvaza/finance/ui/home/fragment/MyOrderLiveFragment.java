/*
 * Shows a pull-to-refresh list of live video items and asks the presenter for that list.
 * onViewCreated builds the adapter over videoList, installs a no-data view and a refresh listener,
 * and then starts a refresh. Both the listener and loadData request 20 items with the "down" type.
 * showVideoList, showEmptyState and showError update the list or the message and then end the
 * refresh indicator.
 */
package com.norvaza.finance.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.common.refresh.background.ClassicBackgroundLayout;
import com.norvaza.common.utils.ToastUtils;
import ui.list.GridSpacingDecoration;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.VideoLiveAdapter2;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.FlushRequest;
import com.norvaza.finance.bean.response.VideoLiveInfo;
import com.norvaza.finance.ui.home.presenter.OrderLivePresenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import contract.OrderLiveContract;

import java.util.ArrayList;
import java.util.List;

public class MyOrderLiveFragment extends BaseFragment<OrderLiveContract.Presenter> implements OrderLiveContract.View2 {

    @BindView(R.id.customRefreshLayout)
    CustomRefreshLayout refreshLayout;

    @BindView(R.id.ll_header_view)
    LinearLayout llHeaderView;

    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    private VideoLiveAdapter2 adapter;
    /**
     * This is the same list instance the adapter was given. showVideoList and showEmptyState
     * change it in place and then notify the adapter, so assigning a new list here would leave the
     * adapter showing the old one.
     */
    private List<VideoLiveInfo> videoList = new ArrayList<>();

    public static MyOrderLiveFragment newInstance() {
        return new MyOrderLiveFragment();
    }

    /**
     * The presenter object is not kept here. presenter is filled only when setPresenter is
     * called, and loadData and the refresh listener use it without a null check.
     */
    public MyOrderLiveFragment() {
        new OrderLivePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_order_live;
    }

    @Override
    public void setPresenter(OrderLiveContract.Presenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void loadData() {
        // Uses the same arguments as the refresh listener. "down" is the type that showVideoList
        // treats as a full replace.
        this.presenter.requestLiveList(new FlushRequest(20,null,"down"));
    }

    @Override
    public void showEmptyState() {
        // Hides the header and empties the list, so the adapter shows no rows. The refresh then
        // ends without waiting.
        llHeaderView.setVisibility(View.GONE);
        videoList.clear();
        adapter.notifyDataSetChanged();
        refreshLayout.finishRefreshImmediately();
    }

    @Override
    public void showError(String errorMsg, int code) {
        // The current list is left as it is; only the indicator stops and the message is shown.
        refreshLayout.finishRefresh();
        ToastUtils.showToast(getContext(), errorMsg);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The view methods call adapter.notifyDataSetChanged, so they assume onViewCreated has
        // already built the adapter.
        adapter = new VideoLiveAdapter2(getContext(), videoList);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.addItemDecoration(new GridSpacingDecoration(ContextCompat.getColor(mContext, R.color.color_background)));

        rvContent.setAdapter(adapter);

        // The refresh layout is passed as parent only for layout parameters. false keeps the view
        // unattached until the background layout takes it.
        View noDataView = LayoutInflater.from(getContext()).inflate(R.layout.layout_no_data_view, refreshLayout, false);
        ImageView ivNoData = noDataView.findViewById(R.id.iv_no_data);
        ivNoData.setImageResource(R.mipmap.no_book);
        // The cast assumes the refresh layout's background view is a ClassicBackgroundLayout. Any
        // other type throws ClassCastException.
        ClassicBackgroundLayout backgroundLayout = (ClassicBackgroundLayout) refreshLayout.getBackGroundView();
        backgroundLayout.setNodataView(noDataView);
        refreshLayout.setBackGroundView(backgroundLayout);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {


            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.requestLiveList(new FlushRequest(20,null,"down"));
            }
        });
        // autoRefresh starts the refresh that the listener set just above handles. With load-more
        // off, only a type other than "down" reaches the append branch.
        refreshLayout.autoRefresh();
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void showVideoList(List<VideoLiveInfo> videoList, String type) {
        llHeaderView.setVisibility(View.VISIBLE);
        // Example: a "down" result with 5 items replaces whatever was shown with those 5. Any
        // other type appends, so 5 items followed by 3 items gives 8.
        if("down".equals(type)){
            this.videoList.clear();
            this.videoList.addAll(videoList);
            refreshLayout.finishRefresh();
        } else {
            this.videoList.addAll(videoList);
            refreshLayout.finishLoadMore();
        }
        adapter.notifyDataSetChanged();
    }

}
