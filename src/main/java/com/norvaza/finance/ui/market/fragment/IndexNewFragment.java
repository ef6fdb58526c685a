/*
 * Shows a paged news list for one stock code, loading pages through a NewsPresenter and opening an
 * item's detail page on tap. A "down" load replaces the list and ends the refresh indicator. An
 * "up" load appends the next page, requested with the last item's object id, and ends load-more.
 * Loads start in loadData, whenever the fragment becomes visible, and when a StockRefreshEvent
 * changes the stock code, which also clears the list. Presenter errors reach toast, which only
 * stops both indicators.
 */
package com.norvaza.finance.ui.market.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.NewsAdapter;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.eventmodel.StockRefreshEvent;
import com.norvaza.finance.bean.request.MarketNewListRequest;
import com.norvaza.finance.bean.response.NewsInfo;
import com.norvaza.finance.ui.market.activity.MarketWebViewActivity;
import com.norvaza.finance.ui.market.presenter.NewsPresenter;
import com.norvaza.finance.utils.StockUtils;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import ui.contract.NewsContract;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IndexNewFragment extends BaseFragment<NewsContract.Presenter> implements NewsContract.View {

    @BindView(R.id.refreshLayout)
    CustomRefreshLayout refreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    private NewsAdapter newsAdapter;
    private String stockCode;

    /**
     * The code is read back from the arguments in initView, so it is kept when the fragment is
     * recreated.
     */
    public static IndexNewFragment newInstance(String stockCode) {
        IndexNewFragment fragment = new IndexNewFragment();
        Bundle args = new Bundle();
        args.putString("stockCode", stockCode);
        fragment.setArguments(args);
        return fragment;
    }

    {
        // Runs for every new instance, before any view exists. The presenter field is assigned
        // only through setPresenter.
        new NewsPresenter(this);
    }


    @Override
    public void showNews(List<NewsInfo> newsInfoList, String type) {
        rvContent.stopScroll();
        if ("up".equals(type)) {
            if (newsInfoList.size() == 0) {
                if (newsAdapter.getData().size() == 0) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                    ToastUtils.show(context, "没有更多了");
                }
            } else {
                if (newsAdapter != null) {
                    newsAdapter.appendData(newsInfoList, type);
                }
                refreshLayout.finishLoadMore();
            }
        } else {
            if (newsAdapter != null) {
                newsAdapter.setData(newsInfoList);
                newsAdapter.notifyDataSetChanged();
            }
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void setPresenter(NewsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        // This is only the starting value, because a StockRefreshEvent can later replace
        // stockCode.
        stockCode = getArguments().getString("stockCode");
        rvContent.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        newsAdapter = new NewsAdapter(context, new ArrayList<NewsInfo>());
        rvContent.setAdapter(newsAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public void onVisibilityChanged(boolean isUserVisible) {
        super.onVisibilityChanged(isUserVisible);
        if (isUserVisible) {
            // Each time the page becomes visible it reloads the first page as "down", replacing
            // whatever is shown.
            presenter.loadNews(new MarketNewListRequest(stockCode, 20), "down");
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (newsAdapter != null && newsAdapter.getData().size() > 0) {
                    // The last item's object id is turned into a string by concatenation and sent
                    // as the paging cursor. Nothing is requested while the list is empty.
                    presenter.loadNews(new MarketNewListRequest(stockCode, 20, "" + newsAdapter.getData().get(newsAdapter.getItemCount() - 1).getObjectId()), "up");
                }
            }
        });
        newsAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes the adapter's data directly.
                NewsInfo newsInfo = newsAdapter.getData().get(position);
                MarketWebViewActivity.launch(context, newsInfo.getDetailUrl(), 0);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StockRefreshEvent stockRefreshEvent) {
        // Normalizes the incoming code before storing it and clears the current list at once, so
        // news for the previous code disappears. The new list is requested only while the fragment
        // is attached.
        stockCode = StockUtils.normalizeStockCode(stockRefreshEvent.stockCode);
        if (newsAdapter != null) {
            newsAdapter.getData().clear();
            newsAdapter.notifyDataSetChanged();
        }
        if (isAdded()) {
            presenter.loadNews(new MarketNewListRequest(stockCode, 20), "down");
        }
    }

    @Override
    public void toast(String msg) {
        // The message is not shown. This only stops both indicators so they don't keep spinning
        // after a failed load.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void loadData() {
        super.loadData();
        // Load-more is switched off before the first page arrives. autoRefresh then starts the
        // refresh indicator, which showNews or toast ends.
        refreshLayout.setEnableLoadMore(false);
        presenter.loadNews(new MarketNewListRequest(stockCode, 20), "down");
        refreshLayout.autoRefresh();
    }
}
