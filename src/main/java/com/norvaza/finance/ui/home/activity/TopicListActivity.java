/*
 * Shows a paged list of topics with pull-to-refresh and load-more. onCreate creates the presenter,
 * sets up the refresh layout and requests the first page. Results come back through showTopics
 * with a direction flag: "down" replaces the list and any other flag appends to it. Pages hold 20
 * items, and load-more asks for the items after the id of the last one shown. On an error the
 * existing items stay, or, if there are none, an empty background appears whose button reloads the
 * first page.
 */
package com.norvaza.finance.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.common.refresh.background.ClassicBackgroundLayout;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.common.utils.ToastUtils;
import ui.list.GridSpacingDecoration;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.TopicListAdapter;
import com.norvaza.finance.base.BaseActivity;
import com.norvaza.finance.bean.request.TopicListRequest;
import com.norvaza.finance.bean.response.TopicInfoV2;
import com.norvaza.finance.ui.home.presenter.TopicListPresenter;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import viewpoint.TopicListContract;

import java.util.List;

import rx.functions.Action1;

public class TopicListActivity extends BaseActivity<TopicListContract.Presenter> implements TopicListContract.View2 {
    @BindView(R.id.refreshLayout)
    CustomRefreshLayout customRefreshLayout;
    @BindView(R.id.iv_back)
    ImageView ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    /**
     * Null until the first showTopics call creates it. onLoadMore and showError read it.
     */
    TopicListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_list;
    }

    @Override
    public void setPresenter(TopicListContract.Presenter presenter) {
        this.presenter = presenter;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is not kept; this must run before loadFirstPage, which uses presenter.
        new TopicListPresenter(this);
        initRefresh();
        loadFirstPage();
        bindBackClick();
    }

    private void bindBackClick() {
        // Each click on the back icon finishes the activity.
        RxView.clicks(ibBack).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }

    /**
     * Launches the topic list screen from any context.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, TopicListActivity.class);
        context.startActivity(starter);
    }

    private void initRefresh() {
        // Starts the refresh animation as soon as the screen opens.
        customRefreshLayout.autoRefresh();
        tvTitle.setText("圆桌");
        customRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The last item's id is the cursor. If that id is 57, the request is
                // TopicListRequest(20, "57", "up") with flag "up", so the result is appended.
                List<TopicInfoV2> viewPointList = adapter.getData();
                if (viewPointList != null && viewPointList.size() > 0) {
                    presenter.loadTopics(new TopicListRequest(20, "" + viewPointList.get(viewPointList.size() - 1).getId(), "up"), "up");
                } else {
                    // An empty list gives no cursor, so load-more simply ends.
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A null cursor with "down" asks for the newest page, which replaces the list.
                presenter.loadTopics(new TopicListRequest(20, null, "down"), "down");
            }
        });
    }

    /**
     * Static entry point used by the error background's button to reload the first page.
     */
    static void retry(TopicListActivity activity) {
        activity.loadFirstPage();
    }

    private void loadFirstPage() {
        presenter.loadTopics(new TopicListRequest(20, null, "down"), "down");
    }

    @Override
    public void showTopics(List<TopicInfoV2> topicInfoV2s, String flag) {
        // Either a refresh or a load-more may be pending, so both indicators are stopped.
        customRefreshLayout.finishRefresh();
        customRefreshLayout.finishLoadMore();
        // The first result builds the adapter, layout manager and spacing decoration, whatever the
        // flag. Doing this only once keeps decorations from stacking up on later pages.
        if (adapter == null) {
            adapter = new TopicListAdapter(this, topicInfoV2s);
            rvContent.setLayoutManager(new LinearLayoutManager(this));
            // Adds 10 dp of spacing in the background colour between rows.
            rvContent.addItemDecoration(new GridSpacingDecoration(
                    ContextCompat.getColor(this, R.color.color_background), 0, DensityUtils.dp2px(this, 10)
            ));
            rvContent.setAdapter(adapter);
        } else {
            if ("down".equals(flag)) {
                adapter.setData(topicInfoV2s);
            } else {
                adapter.addData(topicInfoV2s, flag);
            }
        }
    }

    /**
     * Shows a toast, stops both indicators and requests the first page again.
     */
    @Override
    public void showLoginExpired() {
        ToastUtils.show(this, "登录失效，请重新登录");
        customRefreshLayout.finishRefresh();
        customRefreshLayout.finishLoadMore();
        loadFirstPage();
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.show(this, errorMsg);
        // When items are already on screen, the list is kept and only the indicators stop.
        if (adapter != null && adapter.getData() != null && adapter.getData().size() > 0) {
            customRefreshLayout.finishRefresh();
            customRefreshLayout.finishLoadMore();
        } else {
            // When nothing is shown, load-more is turned off and the no-data background appears.
            // The cast requires the background view to be a ClassicBackgroundLayout.
            customRefreshLayout.setEnableLoadMore(false);
            customRefreshLayout.showNoDataBackground();
            ((ClassicBackgroundLayout) customRefreshLayout.getBackGroundView()).setOnBackButtonClickListener(new ClassicBackgroundLayout.OnBackButtonClickListener() {
                @Override
                public void onBackButtonClick(View view) {
                    retry(TopicListActivity.this);
                }
            });
        }
    }
}
