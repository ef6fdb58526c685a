/*
 * Shows one paged list of news, announcements or research reports for the user's self-selected
 * stocks, chosen by the type argument: 0 uses NewsAdapter, 1 uses AnnounceMarketAdapter and any
 * other value uses NewsListAdapter. Item taps open MarketWebViewActivity with a matching URL and
 * mode. Refresh asks for the first page with direction "down" and an empty id, and load-more asks
 * with "up" from the last item's objectId. requestNews sends a logged-in user's request through
 * loadNews and otherwise builds a stock-code list from local storage for loadLocalNews. Results
 * return through onNewsLoaded and failures through toast.
 */
package com.norvaza.finance.ui.market.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.common.refresh.background.ClassicBackgroundLayout;
import com.norvaza.finance.utils.SpUtils;
import app.prefs.AppPrefs;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.AnnounceMarketAdapter;
import com.norvaza.finance.adapter.BaseListAdapter;
import com.norvaza.finance.adapter.NewsAdapter;
import com.norvaza.finance.adapter.NewsListAdapter;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.request.ChoiceSelfStockInfoListRequest;
import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.bean.response.NewsInfo;
import com.norvaza.finance.UserManager;
import com.norvaza.finance.ui.market.activity.MarketWebViewActivity;
import com.norvaza.finance.ui.market.presenter.ChoiceSelfStockInformationPresenter;
import com.norvaza.finance.utils.StockUtils;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import ui.contract.NewsListContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 选股资讯，公告，研报
 */
public class ChoiceSelfStockInformationListFragment extends BaseFragment<NewsListContract.Presenter> implements NewsListContract.View {

    /**
     * Taken from refreshLayout in onViewCreated; showEmptyView puts the no-data view into it, so
     * showEmptyView depends on onViewCreated having run.
     */
    private ClassicBackgroundLayout backgroundLayout;
    private BaseListAdapter<NewsInfo> adapter;
    /**
     * Read from the "type" argument; it selects the adapter, the click target, the saved-id key
     * and, as type + 1, the category sent with each request.
     */
    private int type;

    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    @BindView(R.id.refreshLayout)
    CustomRefreshLayout refreshLayout;

    /**
     * Type 0, 1 or any other value; onViewCreated reads it back from the arguments, so a fragment
     * created without this factory has null getArguments() there.
     */
    public static ChoiceSelfStockInformationListFragment newInstance(int type) {
        ChoiceSelfStockInformationListFragment fragment = new ChoiceSelfStockInformationListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    public ChoiceSelfStockInformationListFragment() {
        // the presenter instance is created for its side effects only
        new ChoiceSelfStockInformationPresenter(this);
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void loadData() {
        super.loadData();
        // An empty id with "down" requests the newest page, which onNewsLoaded treats as a full
        // replacement of the list.
        requestNews("", "down");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public void initListener() {
        super.initListener();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Loading more sends "up" with the objectId of the item at getItemCount() - 1 as
                // the cursor. With no items there is nothing to page from, so no request goes out
                // and only finishLoadMore() is called.
                if (adapter != null && adapter.getData().size() > 0) {
                    NewsInfo newsInfo = adapter.getData().get(adapter.getItemCount() - 1);
                    requestNews(String.valueOf(newsInfo.getObjectId()), "up");
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestNews("", "down");
            }
        });
        // Each type maps to a URL and a mode for MarketWebViewActivity: 0 opens getDetailUrl with
        // mode 0, 1 opens getPdfUrl with mode 2, and any other value opens getDetailUrl with mode
        // 1. This matches the adapter chosen in onViewCreated.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder vh, int position) {
                NewsInfo newsInfo = adapter.getData().get(position);
                if (type == 0) {
                    MarketWebViewActivity.start(context, newsInfo.getDetailUrl(), 0);
                } else if (type == 1) {
                    MarketWebViewActivity.start(context, newsInfo.getPdfUrl(), 2);
                } else {
                    MarketWebViewActivity.start(context, newsInfo.getDetailUrl(), 1);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder vh, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // type must be read before the adapter is chosen below, since the branch depends on it.
        type = getArguments().getInt("type");
        refreshLayout.autoRefresh();
        rvContent.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        if (type == 0) {
            adapter = new NewsAdapter(context, new ArrayList<>());
        } else if (type == 1) {
            adapter = new AnnounceMarketAdapter(context, new ArrayList<>());
        } else {
            adapter = new NewsListAdapter(context, new ArrayList<>());
        }
        rvContent.setAdapter(adapter);
        // The cast requires the layout's background view to be a ClassicBackgroundLayout;
        // showEmptyView later reuses this same instance.
        backgroundLayout = (ClassicBackgroundLayout) refreshLayout.getBackGroundView();
    }

    @Override
    public void setPresenter(NewsListContract.Presenter presenter) {
        // The presenter created in the constructor is stored here; requestNews calls into it, so
        // it must be set before the first request.
        this.presenter = presenter;
    }

    @Override
    public void onNewsLoaded(List<NewsInfo> data, String dir) {
        // "down" replaces the data and stores the first item's objectId under a per-type key. Any
        // other direction appends the page and then calls finishLoadMore().
        if ("down".equals(dir)) {
            if (adapter != null) {
                adapter.setData(data);
                adapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();
                // 列表分id标保存
                if (adapter.getData().size() > 0) {
                    // The key depends on type: "choiceSelfNewId" for 0, "choiceSelfAnnounceId" for
                    // 1 and "choiceSelfReport" otherwise. Each key holds the newest item's
                    // objectId as text; for example, objectId 12345 is saved as "12345".
                    if (type == 0) {
                        SpUtils.putString(context, "choiceSelfNewId", String.valueOf(adapter.getData().get(0).getObjectId()));
                    } else if (type == 1) {
                        SpUtils.putString(context, "choiceSelfAnnounceId", String.valueOf(adapter.getData().get(0).getObjectId()));
                    } else {
                        SpUtils.putString(context, "choiceSelfReport", String.valueOf(adapter.getData().get(0).getObjectId()));
                    }
                }
            }
        } else {
            // An empty page still goes through addData and finishLoadMore, so the footer closes
            // after the "no more" toast.
            if (data.size() == 0) {
                ToastUtils.show(context, "没有更多了");
            }
            if (adapter != null) {
                // The direction is passed to addData together with the page.
                adapter.addData(data, dir);
            }
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void toast(String msg) {
        ToastUtils.show(context, msg);
        // The failed request may have been a refresh or a load-more, so both finishRefresh() and
        // finishLoadMore() are called, matching the one each success path calls.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showEmptyView() {
        View view = View.inflate(context, R.layout.layout_no_choiceself_stock, null);
        backgroundLayout.setNodataView(view);
        refreshLayout.setBackGroundView(backgroundLayout);
        // The no-data view is installed before the refresh is cut short, and then both gestures
        // are disabled; nothing in this class turns them back on, so the empty view stays.
        refreshLayout.finishRefreshImmediately();
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
    }

    @Override
    public void closeActivity() {
        // Finishes the host only when the fragment is attached and the host is not already
        // finishing, so a repeat call or a call after detach does nothing.
        if (getActivity() != null && !getActivity().isFinishing())
            getActivity().finish();
    }

    private void requestNews(String id, String direction) {
        // A non-empty token marks a logged-in user, whose request carries the category type + 1,
        // the cursor id and a page size of "20"; for example, type 1 with id "" asks for category
        // "2" from the top.
        if (!TextUtils.isEmpty(UserManager.getInstance().getToken())) {
            presenter.loadNews(new ChoiceSelfStockInfoListRequest(String.valueOf(type + 1), id,
                    "20"), direction);
        } else {
            //未登录用本地自选股查询
            if (!TextUtils.isEmpty(AppPrefs.getString(context, "localChoiceSelf", ""))) {
                // The codes are joined with commas and no trailing separator, so stocks 600000 and
                // 000001 give "600000,000001". If the stored list is empty, stockcodes stays ""
                // and the request is still sent.
                String stockcodes = "";
                List<AppStockInfo> stockInfos = StockUtils.getLocalChoiceSelfStocks(context);
                for (int i = 0; i < stockInfos.size(); i++) {
                    if (i == 0) {
                        stockcodes = stockcodes + stockInfos.get(i).getStockCode();
                    } else {
                        stockcodes = stockcodes + "," + stockInfos.get(i).getStockCode();
                    }
                }
                presenter.loadLocalNews(new ChoiceSelfStockInfoListRequest(String.valueOf(type + 1), id,
                        "20", stockcodes), direction);
            } else {
                // With neither a token nor saved local stocks, no request is sent and the empty
                // view replaces the list.
                showEmptyView();
            }
        }

    }

}
