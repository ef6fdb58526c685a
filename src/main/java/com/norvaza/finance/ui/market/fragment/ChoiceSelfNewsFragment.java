/*
 * Shows a news, announcement or report list for the user's watchlist stocks; the int type (0, 1 or
 * anything else) picks the adapter, the saved preference key and the URL a click opens.
 * Pull-to-refresh and lazyLoadData call loadNews with an empty id and the marker "down". Load-more
 * passes the last item's objectId and "up". loadNews builds a request for the presenter, using the
 * account when logged in or the locally saved stock codes otherwise. showNews branches on the
 * marker it receives: "down" replaces the list and saves the newest id, anything else is handed to
 * appendOrPrepend. With no login and no local stocks, an empty-watchlist view is shown and both
 * gestures are turned off.
 */
package com.norvaza.finance.ui.market.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import app.prefs.AppPrefs;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.common.refresh.background.ClassicBackgroundLayout;
import com.norvaza.common.utils.PreferenceUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter2;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.AnnounceMarketAdapter;
import com.norvaza.finance.adapter.BaseListAdapter;
import com.norvaza.finance.adapter.NewsAdapter;
import com.norvaza.finance.adapter.NewsListAdapter;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.request.ChoiceSelfStockInfoListRequest;
import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.bean.response.NewsInfo;
import com.norvaza.finance.ui.market.activity.MarketWebViewActivity;
import com.norvaza.finance.ui.market.presenter.ChoiceStockNewsPresenter;
import com.norvaza.finance.utils.IndicatorUtils;

import ui.contract.ChoiceSelfStockContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Functions 自选资讯公告列表
 *
 */
public class ChoiceSelfNewsFragment extends BaseMvpFragment<ChoiceSelfStockContract.Presenter> implements ChoiceSelfStockContract.View2 {

    /**
     * The concrete adapter class is chosen by type in setupViews.
     */
    private BaseListAdapter<NewsInfo> adapter;

    CustomRefreshLayout refreshLayout;
    RecyclerView recyclerView;

    /**
     * Sent to the server as type + 1, so type 0 goes out as "1".
     */
    private int type;
    /**
     * Taken from refreshLayout's background view in setupViews; showLoading relies on that having
     * happened.
     */
    private ClassicBackgroundLayout emptyLayout;

    /**
     * newId is empty for a fresh load and the last item's objectId when paging; lastNewId carries
     * the "down" or "up" marker through to showNews.
     */
    private void loadNews(String newId, String lastNewId) {
        if (LoginManager.getInstance().isLoggedIn()) {
            presenter.loadChoiceStocks(new ChoiceSelfStockInfoListRequest(String.valueOf(type + 1), newId, "20"), lastNewId);


        } else {

            String stocks = "";


            // The local watchlist is only read when the "localChoiceSelf" preference is non-empty.
            if (!TextUtils.isEmpty(AppPrefs.getString(mContext, "localChoiceSelf", ""))) {
                List<AppStockInfo> infos = IndicatorUtils.getLocalChoiceStocks(mContext);
                //拼接本地自选股票代码，以逗号分隔
                for (int i = 0; i < infos.size(); i++) {

                    // Codes are joined with commas and no trailing comma, so codes A, B and C give
                    // "A,B,C".
                    if (i == 0) {
                        stocks += infos.get(i).getStockCode();
                    } else {
                        stocks += "," + infos.get(i).getStockCode();
                    }

                }

                // The logged-out path calls loadMoreChoiceStocks and adds the joined codes as a
                // fourth request field.
                presenter.loadMoreChoiceStocks(new ChoiceSelfStockInfoListRequest(String.valueOf(type + 1), newId, "20", stocks), lastNewId);
            } else {
                // With nothing to query, no request is made and the empty-watchlist view takes
                // over.
                showLoading();
            }

        }

    }

    /**
     * The presenter is created but not kept in a field here.
     */
    public ChoiceSelfNewsFragment() {
        // This instance is not kept here. presenter is only assigned through setPresenter.
        new ChoiceStockNewsPresenter(this);
    }

    public static ChoiceSelfNewsFragment newInstance(int type) {
        ChoiceSelfNewsFragment fragment = new ChoiceSelfNewsFragment();
        Bundle argument = new Bundle();
        argument.putInt("type", type);
        fragment.setArguments(argument);
        return fragment;
    }

    @Override
    public void showNews(List<NewsInfo> newsInfos, String lastNewsId) {
        // A "down" result replaces the whole list. The first item's objectId is then saved under a
        // key picked by type; for example, type 1 writes "choiceSelfAnnounceId".
        if ("down".equals(lastNewsId)) {
            if (adapter != null) {
                adapter.replaceAll(newsInfos);
                adapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();
                //记录最新一条的 NewsId
                if (!adapter.getData().isEmpty()) {
                    if (type == 0) {
                        PreferenceUtils.putString(mContext, "choiceSelfNewId", String.valueOf(adapter.getData().get(0).getObjectId()));
                    } else if (type == 1) {
                        PreferenceUtils.putString(mContext, "choiceSelfAnnounceId", String.valueOf(adapter.getData().get(0).getObjectId()));

                    } else {
                        PreferenceUtils.putString(mContext, "choiceSelfReport", String.valueOf(adapter.getData().get(0).getObjectId()));
                    }
                }
            }

        } else {
            // An empty page only adds a "no more" toast; appendOrPrepend and finishLoadMore still
            // run.
            if (newsInfos.size() == 0) {
                ToastUtils.showCustomShort(mContext, "没有更多了");
            }
            if (adapter != null) {
                adapter.appendOrPrepend(newsInfos, lastNewsId);
            }

            refreshLayout.finishLoadMore();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list;
    }

    public boolean enableRefresh() {
        return true;
    }

    @Override
    public void initView(View mContainerView) {
        super.initView(mContainerView);

        recyclerView = mContainerView.findViewById(R.id.rv_content);
        refreshLayout = mContainerView.findViewById(R.id.refreshLayout);


    }

    @Override
    public void initListener() {
        super.initListener();
        // Refreshing always starts from scratch, while loading more continues from the current
        // last item.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {


            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Paging continues from the objectId of the item at getItemCount() - 1. With no
                // data, no request is made.
                if (adapter != null && adapter.getData().size() > 0) {

                    NewsInfo info = adapter.getData().get(adapter.getItemCount() - 1);
                    loadNews(String.valueOf(info.getObjectId()), "up");
                } else {
                    refreshLayout.finishLoadMore();
                }


            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadNews("", "down");
            }
        });

        // Type 1 opens the PDF URL with mode 2, type 0 opens the detail URL with mode 0, and any
        // other type opens the detail URL with mode 1.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                NewsInfo info = adapter.getData().get(position);
                if (type == 0) {
                    MarketWebViewActivity.start(mContext, info.getDetailUrl(), 0);
                } else if (type == 1) {
                    MarketWebViewActivity.start(mContext, info.getPdfUrl(), 2);
                } else {

                    MarketWebViewActivity.start(mContext, info.getDetailUrl(), 1);
                }
            }


            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });


    }

    @Override
    public void setPresenter(ChoiceSelfStockContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Both finish calls are made because the error may answer either a refresh or a load-more.
     */
    @Override
    public void showError(String errorMsg) {
        ToastUtils.showCustomShort(mContext, errorMsg);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showLoading() {
        // Despite the method name, this puts the empty-watchlist layout into the background view
        // and disables both refresh and load-more.
        View view = View.inflate(mContext, R.layout.layout_no_choiceself_stock, null);
        emptyLayout.setNodataView(view);
        refreshLayout.setBackGroundView(emptyLayout);
        refreshLayout.showNoDataBackground();
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);

    }

    @Override
    public void hideLoading() {
        // Nothing is called when getActivity() is null or already finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().finish();
        }
    }

    @Override
    public void setupViews(View mContainer, Bundle mSavedInstanceState) {
        type = getArguments().getInt("type");
        // The adapter is created after this call, which is why showNews checks the adapter for
        // null.
        refreshLayout.autoRefresh();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        if (type == 0) {
            adapter = new NewsAdapter(mContext, new ArrayList<>());
        } else if (type == 1) {
            adapter = new AnnounceMarketAdapter(mContext, new ArrayList<>());
        } else {
            adapter = new NewsListAdapter(mContext, new ArrayList<>());
        }

        recyclerView.setAdapter(adapter);

        //获取空的布局
        emptyLayout = (ClassicBackgroundLayout) refreshLayout.getBackGroundView();
    }

    @Override
    public void lazyLoadData() {
        super.lazyLoadData();

        // The first load replaces the list, the same as a manual pull-to-refresh.
        loadNews("", "down");
    }
}
