/*
 * Shows a stock's research reports as a vertical list that grows 20 items per request, with
 * pull-to-refresh off and only load-more enabled. The constructor builds a presenter around this
 * view, and setPresenter stores the presenter every load goes through. lazyLoadData,
 * switchCategory and onHiddenChanged request a first page, while onLoadMore asks for the page
 * after the last shown item's objectId. Results return through showNews, which appends items or
 * shows the empty or end-of-list state, and showError, which toasts the message.
 */
package com.norvaza.finance.ui.market.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.common.refresh.background.ClassicBackgroundLayout;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter2;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.NewsListAdapter;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.request.MarketNewListRequest;
import com.norvaza.finance.bean.response.NewsInfo;
import com.norvaza.finance.ui.market.activity.MarketWebViewActivity;
import com.norvaza.finance.ui.market.presenter.MarketNewsPresenter2;
import com.norvaza.finance.utils.IndicatorUtils;

import ui.contract.NewsListContract;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ResearchReportFragment extends BaseMvpFragment<NewsListContract.Presenter>
        implements NewsListContract.View2 {

    RecyclerView recyclerView;
    CustomRefreshLayout refreshLayout;
    private NewsListAdapter adapter;
    /**
     * Stock code sent with every request: read from the "stockCode" argument in onViewCreated and
     * replaced by switchCategory.
     */
    private String stockCode;

    /**
     * Stores the code in the arguments bundle under "stockCode", the key onViewCreated reads back.
     */
    public static ResearchReportFragment newInstance(String stockCode) {
        ResearchReportFragment researchReportFragment = new ResearchReportFragment();
        Bundle bundle = new Bundle();
        bundle.putString("stockCode", stockCode);
        researchReportFragment.setArguments(bundle);
        return researchReportFragment;
    }

    public ResearchReportFragment() {
        new MarketNewsPresenter2(this);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        recyclerView = rootView.findViewById(R.id.rv_content);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
    }

    /**
     * Dereferences adapter, so it relies on onViewCreated having created the adapter before it
     * runs.
     */
    @Override
    public void initListener() {
        super.initListener();
        // 新闻资讯列表
        adapter.setOnItemClickListener(new BaseRecyclerAdapter2.SimpleClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                // The tapped position indexes the adapter's data list, so the detail URL opened
                // belongs to the tapped report.
                NewsInfo newsInfo = adapter.getData().get(position);
                // 启动新闻详情
                MarketWebViewActivity.start(context, newsInfo.getDetailUrl(), 1);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                return false;
            }
        });

        // 加载更多
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            onLoadMore(refreshLayout);
        });
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // With no items there is no last objectId to page from, so the load-more indicator is only
        // stopped.
        if (adapter == null || adapter.getData() == null || adapter.getData().isEmpty()) {
            refreshLayout.finishLoadMore();
            return;
        }
        // The last shown item is the paging cursor: with 20 items loaded, item 19's objectId goes
        // into the request for the next 20.
        NewsInfo newsInfo = adapter.getData().get(adapter.getItemCount() - 1);
        MarketNewListRequest marketNewListRequest = new MarketNewListRequest(stockCode, 20, newsInfo.getObjectId() + "");
        presenter.loadLatestNews(marketNewListRequest);
    }

    public void switchCategory(int categoryIndex) {
        // The category index becomes the stock code before the request, so later load-more calls
        // page within the new code.
        stockCode = IndicatorUtils.marketIdToStockCode(categoryIndex);
        // Clearing the list first keeps the new code's first page from being appended after the
        // previous code's reports.
        if (adapter != null) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        MarketNewListRequest marketNewListRequest = new MarketNewListRequest(stockCode, 20);
        presenter.loadLatestNews(marketNewListRequest);
    }


    @Override
    public void onHiddenChanged(boolean state) {
        super.onHiddenChanged(state);
        // Reloads only when the fragment is visible and shows nothing, so returning to a filled
        // list keeps its items.
        if (isUserVisible && adapter != null) {
            if (adapter.getData() == null || adapter.getData().isEmpty()) {
                MarketNewListRequest marketNewListRequest = new MarketNewListRequest(stockCode, 20);
                presenter.loadLatestNews(marketNewListRequest);

            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        stockCode = getArguments().getString("stockCode");
        // Pull-to-refresh is off; paging happens only through load-more.
        refreshLayout.setEnableRefresh(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // The adapter starts empty. onLoadMore and onHiddenChanged read an empty list as "nothing
        // loaded yet".
        adapter = new NewsListAdapter(context, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        View noDataView = LayoutInflater.from(context).inflate(R.layout.layout_no_data, refreshLayout, false);
        // The no-data view is attached to the refresh layout's background, which
        // showNoDataBackground in showNews later reveals; the cast requires that background to be
        // a ClassicBackgroundLayout.
        ClassicBackgroundLayout backGroundView = (ClassicBackgroundLayout) refreshLayout.getBackGroundView();
        backGroundView.setNodataView(noDataView);
        refreshLayout.setBackGroundView(backGroundView);
        refreshLayout.autoRefresh();
    }

    @Override
    public void lazyLoadData() {
        super.lazyLoadData();
        MarketNewListRequest marketNewListRequest = new MarketNewListRequest(stockCode, 20);
        presenter.loadLatestNews(marketNewListRequest);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_research_report;
    }

    @Override
    public void setPresenter(NewsListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(String error) {
        ToastUtils.showCustomShort(context, error);
        // Stops the load-more indicator so a failed page does not leave it spinning.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showNews(List<NewsInfo> newsInfoList) {
        recyclerView.stopScroll();
        // An empty page means no data at all when the list is empty, and otherwise the end of the
        // reports, told to the user as "no more".
        if (newsInfoList.isEmpty()) {
            if (adapter.getData().isEmpty()) {
                refreshLayout.showNoDataBackground();
            } else {
                refreshLayout.finishLoadMore();
                ToastUtils.showCustomShort(context, "没有更多了");
            }
            return;
        }
        if (adapter != null) {
            // New items go to the adapter with the "up" mode, then the load-more indicator is
            // stopped.
            adapter.appendOrPrepend(newsInfoList, "up");
        }
        refreshLayout.finishLoadMore();
    }
}
