/*
 * Shows a paged list of Q&A messages with load-more paging and a button that leads to asking a
 * question. The first page is requested lazily through loadData with the "down" type. Later pages
 * use "up" plus the current row count. Results come back through the view callbacks
 * showAnswerList, showError, finishRefresh and finishLoadMore. The type string handed back to
 * showAnswerList decides whether rows replace or extend the adapter's list. Load-more is switched
 * on by a non-empty first page and off when an empty first page or an error leaves the list
 * without rows.
 */
package com.norvaza.finance.ui.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b8.AskAnswerContract;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.common.refresh.background.ClassicBackgroundLayout;
import com.norvaza.common.utils.ToastUtils;
import ui.list.GridSpacingDecoration;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.QaMessageAdapter;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.request.GetAnswerListInfoRequest;
import com.norvaza.finance.bean.response.QAMessageInfo;
import com.norvaza.finance.bean.response.StockRecommendInfo;
import com.norvaza.finance.ui.askstock.activity.ChooseAdviserActivity;
import com.norvaza.finance.ui.askstock.presenter.AskAnswerPresenter;

import java.util.ArrayList;
import java.util.List;

public class HomeAskAnswerFragment extends BaseFragment<AskAnswerContract.Presenter> implements
        AskAnswerContract.View2 {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refreshLayout)
    CustomRefreshLayout refreshLayout;
    @BindView(R.id.iv_ask)
    ImageView ivAsk;

    /**
     * Holds every row shown, and its size is the offset sent with each load-more request.
     */
    private QaMessageAdapter adapter;

    public HomeAskAnswerFragment() {
        // The presenter object is not kept here. This class assigns presenter only in
        // setPresenter.
        new AskAnswerPresenter(this);
    }

    public static HomeAskAnswerFragment newInstance() {
        return new HomeAskAnswerFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_information_stream_ask_answer;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void onDataEmpty() {

    }

    /**
     * The first page loads when the card is first shown.
     */
    @Override
    public void loadData() {
        loadLatest();
    }

    @Override
    public void loadLatest() {
        // The "down" type is set both in the request and as the second argument, so the matching
        // showAnswerList call replaces the rows; "20" is the same value load-more sends.
        presenter.getAnswerList(new GetAnswerListInfoRequest(null, "20",
                "down"), "down");
    }

    @Override
    public void showAnswerList(List<QAMessageInfo> qaMessageInfos, String type) {
        // Stops any fling first so the list is not scrolling while its rows are replaced or
        // appended.
        rvContent.stopScroll();
        if (null != qaMessageInfos && qaMessageInfos.size() > 0) {
            if ("down".equals(type)) {
                refreshLayout.finishRefresh();
                // A non-empty first page undoes the no-more-data flag and load-more shutdown left
                // by an earlier empty result or error.
                refreshLayout.setNoMoreData(false);
                refreshLayout.setEnableLoadMore(true);
                adapter.setData(qaMessageInfos);
            } else {
                refreshLayout.finishLoadMore();
                // Any type other than "down" appends, and the type string is forwarded to the
                // adapter as well.
                adapter.addData(qaMessageInfos, type);
            }
        } else {
            // An empty "down" result keeps existing rows and only ends the refresh; with no rows
            // it ends the refresh at once and turns load-more off. An empty page of any other type
            // marks that there is no more data.
            if ("down".equals(type)) {
                if (null != adapter.getData() && !adapter.getData().isEmpty()) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishRefreshImmediately();
                    refreshLayout.setEnableLoadMore(false);
                }
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onRecommendLoaded(List<StockRecommendInfo> stockRecommendInfoList, String loadType) {

    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        // Ends load-more with the no-more-data flag, which stays set until a non-empty "down" page
        // clears it.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void initListener() {
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (null != adapter) {
                    List<QAMessageInfo> qaMessageInfos = adapter.getData();
                    // Load-more only fires when rows exist, sending the row count as text; for
                    // example, 20 loaded rows send "20", "20", "up".
                    if (null != qaMessageInfos && qaMessageInfos.size() > 0) {
                        presenter.getAnswerList(new GetAnswerListInfoRequest(adapter.getData().size() + "",
                                "20", "up"), "up");
                    }
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        rvContent.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvContent.addItemDecoration(new GridSpacingDecoration(ContextCompat.getColor(mContext, R.color.divider_gray)));
        adapter = new QaMessageAdapter(mContext, new ArrayList<>());

        rvContent.setAdapter(adapter);

        // The pull-down gesture is turned off, and autoRefresh is requested only after the adapter
        // is attached.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.autoRefresh();

    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.show(getContext(), errorMsg);
        // Before onViewCreated there is no adapter, so only the toast is shown.
        if (null == adapter) {
            return;
        }

        // With no rows, load-more is turned off and the no-data background is shown; its back
        // button retries the first page through loadLatest. The cast requires getBackGroundView to
        // return a ClassicBackgroundLayout.
        if (null == adapter.getData() || adapter.getData().size() <= 0) {
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.showNoDataBackground();
            ((ClassicBackgroundLayout) refreshLayout.getBackGroundView()).setOnBackButtonClickListener(new ClassicBackgroundLayout.OnBackButtonClickListener() {
                @Override
                public void onBackButtonClick(View v) {
                    loadLatest();
                }
            });
        } else {
            // With rows already shown, an error just ends any pending refresh or load-more and
            // keeps the rows.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void setPresenter(AskAnswerContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @OnClick(R.id.iv_ask)
    public void ask() {
        // 跳转到选择专家的界面
        ChooseAdviserActivity.start(mContext);
        // The transition call follows the start call so that the bottom slide animations apply to
        // the screen it opens.
        getActivity().overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
    }
}
