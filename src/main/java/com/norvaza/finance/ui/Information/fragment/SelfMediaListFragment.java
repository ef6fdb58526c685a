/*
 * Loads a paged list of self-media articles into a refreshable list and keeps it in step with the
 * user's pull and load-more gestures. initView builds the list and its adapter, and initListener
 * ties both gestures to load. loadData starts the first page, also through load. load sends one
 * request and, on its answer, either replaces or extends the adapter's data and stops the matching
 * spinner. Each request joins one CompositeSubscription, which onDestroy clears so late answers
 * are not delivered. The size of each arriving page decides whether load-more stays enabled.
 */
package com.norvaza.finance.ui.Information.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.ArticleListAdapter;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.request.SelfMediaListRequest;
import com.norvaza.finance.bean.response.SelfMediaInfo;
import com.norvaza.finance.http.AppSecondApiServiceHolder;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.RxHelper;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

/**
 * The self-media article list of SelfMediaListActivity: 20 a page, a pull reloads the first page and
 * paging goes on from the number already shown; a tap opens the article.
 */
public class SelfMediaListFragment extends BaseFragment<BasePresenter> {

    /**
     * Sent with every request, and also the threshold for load-more: a page with fewer articles
     * than this is taken as the last one.
     */
    private static final int PAGE_SIZE = 20;

    private RecyclerView rvContent;
    private CustomRefreshLayout refreshLayout;
    private ArticleListAdapter adapter;
    /**
     * Holds every in-flight request so they can be dropped together; clear, unlike unsubscribe,
     * leaves it usable for later adds.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public static SelfMediaListFragment newInstance() {
        return new SelfMediaListFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        rvContent = rootView.findViewById(R.id.rv_content);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts empty; the first load fills it.
        adapter = new ArticleListAdapter(mContext, new ArrayList<>());
        rvContent.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // The offset is the number of articles already held, e.g. 40 after two full pages,
                // so the next page starts with the 41st article.
                load(adapter.getData().size(), "up");
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                // A null offset asks for the first page; "down" makes onSuccess replace the whole
                // list.
                load(null, "down");
            }
        });
    }

    @Override
    protected void loadData() {
        // The first load is the same request a pull sends.
        load(null, "down");
    }

    /**
     * direct is "up" to append or "down" to replace; offset is null for the first page.
     */
    private void load(Integer offset, final String direct) {
        SelfMediaListRequest request = new SelfMediaListRequest(PAGE_SIZE, offset, direct);
        subscriptions.add(RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().getSelfMediaList(CommonParams.toMap(request)))
                .subscribe(new ApiSubscriber<List<SelfMediaInfo>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        // Both spinners are stopped because the failure does not say which gesture
                        // started the request.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        ToastUtils.show(mContext, message);
                    }

                    @Override
                    public void onSuccess(List<SelfMediaInfo> articles) {
                        // "up" appends the page, and the adapter is also given the direction.
                        // Anything else replaces the list, so a refresh drops earlier pages.
                        if ("up".equals(direct)) {
                            adapter.addData(articles, direct);
                            refreshLayout.finishLoadMore();
                        } else {
                            adapter.setData(articles);
                            refreshLayout.finishRefresh();
                        }
                        // A full page of 20 leaves load-more on; a short page such as 7 turns it
                        // off until a later full page, for example after a refresh, turns it back
                        // on.
                        refreshLayout.setEnableLoadMore(articles.size() >= PAGE_SIZE);
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing drops answers still pending, so none of them touches the views after the
        // fragment is destroyed.
        subscriptions.clear();
    }
}
