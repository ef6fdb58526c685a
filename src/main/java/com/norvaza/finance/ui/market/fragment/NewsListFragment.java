/*
 * Shows a scrolling news list for one stock code, fetched 20 items at a time through the
 * MarketNewsContract presenter and shown by NewsAdapter. lazyLoadData, reloadWithStockCode and
 * onHiddenChanged request a "down" page, which showNews puts in place of the whole list. Reaching
 * the end of the list calls onLoadMore, which asks for an "up" page after the last item's object
 * id; showNews hands that page to the adapter's appendOrPrepend. The presenter reaches this view
 * through the setPresenter callback, and setupViews must create the adapter before initListener
 * uses it.
 */
package com.norvaza.finance.ui.market.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter2;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.NewsAdapter;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.request.MarketNewListRequest;
import com.norvaza.finance.bean.response.NewsInfo;
import com.norvaza.finance.ui.market.activity.MarketWebViewActivity;
import com.norvaza.finance.ui.market.presenter.NewsListPresenter;
import com.norvaza.finance.utils.IndicatorUtils;

import ui.contract.MarketNewsContract;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class NewsListFragment extends BaseMvpFragment<MarketNewsContract.Presenter> implements MarketNewsContract.View2 {

    RecyclerView recyclerView;
    CustomRefreshLayout refreshLayout;
    private NewsAdapter newsAdapter;
    /**
     * Set from the "stockCode" argument in onCreate and replaced by reloadWithStockCode; every
     * request built here uses it.
     */
    private String stockCode;

    /**
     * The presenter built here is not kept. The presenter field is set only through
     * setPresenter.
     */
    public NewsListFragment() {
        new NewsListPresenter(this);
    }

    /**
     * The code is stored under "stockCode", the key onCreate reads back, so both must change
     * together.
     */
    public static NewsListFragment newInstance(String stockCode) {
        NewsListFragment fragment = new NewsListFragment();
        Bundle args = new Bundle();
        args.putString("stockCode", stockCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showNews(List<NewsInfo> newsInfos, String dir) {
        recyclerView.stopScroll();
        // An "up" result answers a request from onLoadMore; any other dir, such as "down",
        // replaces the whole list.
        if ("up".equals(dir)) {
            // An empty page ends paging: with no rows at all only the refresh indicator is closed,
            // otherwise the load-more footer is closed and a short toast says nothing more is
            // left.
            if (newsInfos.isEmpty()) {
                if (newsAdapter.getData().isEmpty()) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                    ToastUtils.showCustomShort(context, "没有更多了");
                }
            } else {
                if (newsAdapter != null) {
                    newsAdapter.appendOrPrepend(newsInfos, dir);
                }
                refreshLayout.finishLoadMore();
            }

        } else {
            if (newsAdapter != null) {
                newsAdapter.replaceAll(newsInfos);
                newsAdapter.notifyDataSetChanged();
            }
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public void lazyLoadData() {
        super.lazyLoadData();
        // Asks for the first 20 items with "down", so showNews replaces whatever the list holds.
        presenter.loadMarketNews(new MarketNewListRequest(stockCode, 20), "down");
        refreshLayout.autoRefresh();
    }

    @Override
    public void showError(String errorMessage) {

        // Both indicators are closed because the failure may answer either a first-page load or a
        // load-more; the message itself is not shown.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void setPresenter(MarketNewsContract.Presenter m) {
        presenter = m;
    }

    /**
     * 加载更多
     */
    private void onLoadMore(RefreshLayout layout) {
        if (newsAdapter != null && newsAdapter.getData() != null && !newsAdapter.getData().isEmpty()) {
            // The cursor is the object id of the item at getItemCount() - 1, turned into a
            // string; for example, id 1234 becomes "1234". Nothing is requested while the list
            // is empty.
            String minId = "" + newsAdapter.getData().get(newsAdapter.getItemCount() - 1).getObjectId();
            presenter.loadMarketNews(new MarketNewListRequest(stockCode, 20, minId), "up");
        } else {
            // The footer is closed even when nothing is requested, so the load-more gesture does
            // not stay pending.
            layout.finishLoadMore();
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_content);
        refreshLayout = (CustomRefreshLayout) view.findViewById(R.id.refreshLayout);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            stockCode = bundle.getString("stockCode");
        }
    }

    public void reloadWithStockCode(int marketId) {
        // The market id is mapped to a stock code first; then the list is emptied and the first 20
        // items for the new code are requested.
        stockCode = IndicatorUtils.marketIdToStockCode(marketId);
        if (newsAdapter != null) {
            newsAdapter.getData().clear();
            newsAdapter.notifyDataSetChanged();
        }
        presenter.loadMarketNews(new MarketNewListRequest(stockCode, 20), "down");
    }

    @Override
    public void onHiddenChanged(boolean isVisibleToUser) {
        super.onHiddenChanged(isVisibleToUser);
        // A reload happens only when the view exists and the list is still empty, for example
        // after an earlier load returned nothing; a filled list is kept.
        if (isViewPrepared && newsAdapter != null && newsAdapter.getData() != null && newsAdapter.getData().isEmpty()) {
            presenter.loadMarketNews(new MarketNewListRequest(stockCode, 20), "down");
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        // Requires newsAdapter to exist already, and only setupViews creates it.
        newsAdapter.setOnItemClickListener(new BaseRecyclerAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View parent, RecyclerView.ViewHolder holder, int position) {
                NewsInfo newsInfo = newsAdapter.getData().get(position);
                MarketWebViewActivity.start(context, newsInfo.getDetailUrl(), 0);
            }

            @Override
            public boolean onItemLongClick(View parent, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        // Pull-to-refresh is turned off, so new rows arrive through the load-more gesture and the
        // explicit reloads.
        refreshLayout.setEnableRefresh(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The adapter starts empty, which onLoadMore and onHiddenChanged treat as nothing loaded
        // yet.
        newsAdapter = new NewsAdapter(context, new ArrayList<NewsInfo>());
        recyclerView.setAdapter(newsAdapter);
    }

}
