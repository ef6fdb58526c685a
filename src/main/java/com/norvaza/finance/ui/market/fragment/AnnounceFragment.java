/*
 * Shows a paged list of market announcements for one stock code, loaded through a NewsContract
 * presenter. setupViews reads the stock code from the arguments and builds the adapter and the
 * no-data background. initData then requests the first page of 20, and each load-more asks for 20
 * more using the last item's object id as the cursor. showNews adds results and closes the
 * load-more spinner, and a tap on an item opens its detail URL in MarketWebViewActivity.
 * setSortType and showing the fragment again both clear the list and start over from the first
 * page. initListener and showNews use the adapter that setupViews creates.
 */
package com.norvaza.finance.ui.market.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.common.refresh.background.ClassicBackgroundLayout;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter2;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.AnnounceMarketAdapter;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.request.MarketNewListRequest;
import com.norvaza.finance.bean.response.GreatThingInfo;
import com.norvaza.finance.bean.response.NewsInfo;
import com.norvaza.finance.ui.market.activity.MarketWebViewActivity;
import com.norvaza.finance.ui.market.presenter.MarketNewsPresenter;
import com.norvaza.finance.utils.IndicatorUtils;

import ui.contract.NewsContract;

import java.util.ArrayList;
import java.util.List;

public class AnnounceFragment extends BaseMvpFragment<NewsContract.Presenter> implements NewsContract.View2 {

    RecyclerView recyclerView;
    CustomRefreshLayout refreshLayout;
    private AnnounceMarketAdapter adapter;
    private String stockCode;

    /**
     * The presenter object is not stored here; in this class the presenter field is set only in
     * setPresenter.
     */
    public AnnounceFragment() {
        new MarketNewsPresenter(this);
    }

    /**
     * Stores the stock code under the "stockCode" argument key, which setupViews reads back.
     */
    public static AnnounceFragment newInstance(String stockCode) {
        AnnounceFragment announceFragment = new AnnounceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("stockCode", stockCode);
        announceFragment.setArguments(bundle);
        return announceFragment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_announce);
        refreshLayout = (CustomRefreshLayout) view.findViewById(R.id.refresh_layout);
    }

    @Override
    public void showNews(List<NewsInfo> newsInfos) {
        // Stops any ongoing scroll before the list contents change.
        recyclerView.stopScroll();
        // An empty result on an empty list calls showNoDataBackground(). On a list that already
        // has items it calls finishLoadMore() and shows the no-more toast.
        if (newsInfos.size() == 0) {
            if (adapter.getData().size() == 0) {
                refreshLayout.showNoDataBackground();
            } else {
                refreshLayout.finishLoadMore();
                ToastUtils.showCustomShort(context, "没有更多了");
            }
        } else {
            if (adapter != null) {
                // New items go to the adapter with the "up" tag; AnnounceMarketAdapter decides
                // where that tag places them.
                adapter.appendOrPrepend(newsInfos, "up");
            }
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showGreatThings(List<GreatThingInfo> list) {
    }

    @Override
    public void setPresenter(NewsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Clears the old items before reloading, so items for the previous code neither stay visible
     * nor supply the load-more cursor, which is read from the last item.
     */
    public void setSortType(int sortType) {
        stockCode = IndicatorUtils.marketIdToStockCode(sortType);
        if (adapter != null) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_announce;
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showCustomShort(context, msg);
    }

    @Override
    public void onHiddenChanged(boolean isVisibleToUser) {
        super.onHiddenChanged(isVisibleToUser);
        // The flag is the platform's hidden flag. Once isViewPrepared, showing the fragment again
        // drops the loaded items and reloads the first page.
        if (isViewPrepared && !isVisibleToUser) {
            if (adapter != null) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            }
            initData();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                if (adapter.getData().size() > 0) {
                    // The cursor is the last item's object id as a string; if the last id is 9001,
                    // the request carries stockCode, 20 and "9001".
                    presenter.loadMarketNews(new MarketNewListRequest(stockCode, 20, adapter.getData().get(adapter.getItemCount() - 1).getObjectId() + ""));
                } else {
                    // Nothing is loaded yet, so there is no cursor and the spinner is simply
                    // closed.
                    layout.finishLoadMore();
                }
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int pos) {
                NewsInfo newsInfo = adapter.getData().get(pos);
                MarketWebViewActivity.start(context, newsInfo.getDetailUrl(), 2);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int pos) {
                return false;
            }
        });
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        stockCode = getArguments().getString("stockCode");
        // Pull-to-refresh is off, so data comes only from load-more and from calls to initData.
        refreshLayout.setEnableRefresh(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        adapter = new AnnounceMarketAdapter(context, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        // Puts the inflated no-data layout into the refresh layout's background view; the cast
        // requires that background to be a ClassicBackgroundLayout.
        View noDataView = LayoutInflater.from(context).inflate(R.layout.layout_no_data, refreshLayout, false);
        ClassicBackgroundLayout backGroundView = (ClassicBackgroundLayout) refreshLayout.getBackGroundView();
        backGroundView.setNodataView(noDataView);
        refreshLayout.setBackGroundView(backGroundView);
        refreshLayout.autoRefresh();
    }

    @Override
    public void initData() {
        super.initData();
        // First page: stockCode and a page size of 20, with no cursor.
        presenter.loadMarketNews(new MarketNewListRequest(stockCode, 20));
    }

}
