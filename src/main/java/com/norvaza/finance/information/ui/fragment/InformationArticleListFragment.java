/*
 * Shows a pull-to-refresh list of articles for one config id, which newInstance puts in the
 * fragment arguments. onCreate creates an ArticleListPresenter for this view. onViewCreated sets
 * up the list, the tap handling and the refresh listeners, and lazyLoadData reads the id and
 * requests the first page. Requests ask for 10 items: "down" with an empty cursor reloads, and
 * "up" with the last article's publish time loads more. showArticleList replaces the data on
 * "down" and appends on "up", and finishRefreshing stops both indicators.
 */
package com.norvaza.finance.information.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.BaseListAdapter;
import com.norvaza.finance.adapter.InformationArticleAdapter;
import com.norvaza.finance.information.bean.response.InformationArticleBean;
import com.norvaza.finance.information.ui.presenter.ArticleListPresenter;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.common.ui.base.BaseFragment;
import com.norvaza.finance.utils.UiUtils;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import contract.ArticleListContract;

public class InformationArticleListFragment extends BaseFragment<ArticleListContract.Presenter> implements ArticleListContract.ArticleView {
    @BindView(R.id.text_rc)
    RecyclerView textRecyclerView;
    @BindView(R.id.line_no_data)
    ConstraintLayout noData;
    @BindView(R.id.refresh_layout)
    CustomRefreshLayout refreshLayout;
    private InformationArticleAdapter articleAdapter;
    /**
     * Set only in lazyLoadData from the arguments. The refresh and load-more listeners read it, so
     * it stays null until that first load runs.
     */
    private String configId;


    /**
     * 咨询列表
     */
    public static InformationArticleListFragment newInstance(String configId) {
        InformationArticleListFragment fragment = new InformationArticleListFragment();
        Bundle bundle = new Bundle();
        // The id goes into the arguments Bundle, which the framework keeps when it recreates the
        // fragment.
        bundle.putString("configId", configId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ArticleListPresenter(this);
    }

    @Override
    protected void setStatusBarInfo(int index, boolean activated) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_information_article_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        textRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        articleAdapter = new InformationArticleAdapter(context, new ArrayList<>());
        textRecyclerView.setAdapter(articleAdapter);
        // Read once when the view is created; taps keep using this value until the view is
        // rebuilt.
        boolean isThemeBlack = UiUtils.isNightTheme(context);
        articleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                InformationArticleBean articleBean = articleAdapter.getData().get(position);
                // The detail URL is ARTICLE_DETAIL_URL followed by the article id and an
                // isThemeBlack flag. For article id 42 the suffix is "42&isThemeBlack=1" in night
                // theme and "42&isThemeBlack=0" in day theme.
                WebViewActivity.startWithParams(context,
                        AppConstants.ARTICLE_DETAIL_URL + articleBean.getArticleId() + "&isThemeBlack=" + (isThemeBlack ? 1 : 0), "1", "", "", "1");
            }

            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //资讯列表 默认下拉刷新
                presenter.getArticleList(configId, 10, "", "down");
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //资讯列表
                String timeStamp = articleAdapter.getData().size() > 0 ? articleAdapter.getData().get(articleAdapter.getData().size() - 1).getPublishTime() : "";
                // The cursor is the last article's publish time string as received, or empty when
                // nothing is loaded yet.
                presenter.getArticleList(configId, 10, timeStamp, "up");
            }
        });
    }

    @Override
    public void finishRefreshing() {
        refreshLayout.finishRefresh();
        // Both indicators stop here, so this one callback can end either a refresh or a load-more.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void setPresenter(ArticleListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void toast(String message) {

    }

    @Override
    public void showArticleList(List<InformationArticleBean> articleBeans, String direction) {
        // For "down", a non-empty page replaces the data, shows the list, hides the no-data view
        // and enables load-more.
        if ("down".equals(direction)) {
            if (articleBeans.size() != 0) {
                if (articleAdapter != null) {
                    articleAdapter.setData(articleBeans);
                }
                textRecyclerView.setVisibility(View.VISIBLE);
                noData.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                refreshLayout.setEnableLoadMore(true);
            } else {
                // An empty first page only shows the no-data view; the list and the adapter keep
                // their contents.
                noData.setVisibility(View.VISIBLE);
            }
        } else {
            // This is a load-more result. Scrolling stops first; then an empty page ends with the
            // "no more" toast and a non-empty one is appended.
            textRecyclerView.stopScroll();
            if (articleBeans.size() == 0) {
                refreshLayout.finishLoadMore();
                ToastUtils.show(context, "没有更多了");
            } else {
                // Appends through BaseListAdapter.addData and passes the direction along.
                if (articleAdapter != null) {
                    ((BaseListAdapter<InformationArticleBean>) articleAdapter).addData(articleBeans, direction);
                }
                refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void lazyLoadData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments configId stays null, and the request below still goes out with it.
            configId = bundle.getString("configId");

        }
        presenter.getArticleList(configId, 10, "", "down");
    }
}
