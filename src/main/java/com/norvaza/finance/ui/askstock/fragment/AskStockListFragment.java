/*
 * Shows a list of questions and answers under a header that shows one stock recommendation at a
 * time, with an ask button that opens adviser selection. Pull-to-refresh and load-more call
 * presenter.requestAnswerList in "down" or "up" mode, and the presenter answers through
 * showQaList, showRecommendList, showError, showEmptyState and setNoMoreData. The answer adapter
 * is wrapped twice: a FooterWrapperAdapter holds the empty view and a HeaderWrapperAdapter holds
 * the recommendation header, and only the outer wrapper is attached to the list. Recommendations
 * are cycled by copying one entry of recommendList, chosen by recommendIndex, into
 * currentRecommendList, which is what the recommendation adapter shows.
 */
package com.norvaza.finance.ui.askstock.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import b8.AskAnswerContract;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.common.refresh.background.ClassicBackgroundLayout;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.wrapper.FooterWrapperAdapter;
import com.norvaza.common.widget.adapter.recyclerview.wrapper.HeaderWrapperAdapter;
import ui.list.GridSpacingDecoration;
import com.norvaza.finance.ClickAction;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.QAMessageAdapter;
import com.norvaza.finance.adapter.StockRecommendAdapter;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.eventmodel.AksStockSuccessEvent;
import com.norvaza.finance.bean.request.GetAnswerListInfoRequest;
import com.norvaza.finance.bean.response.QAMessageInfo;
import com.norvaza.finance.bean.response.StockRecommendInfo;
import com.norvaza.finance.ui.askstock.activity.ChooseAdviserActivity;
import com.norvaza.finance.ui.askstock.presenter.AskAnswerPresenter;
import com.norvaza.finance.widget.anim.SlideItemAnimator;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import rx.functions.Action1;

/**
 * 提问股票列表
 */
public class AskStockListFragment extends BaseFragment<AskAnswerContract.Presenter> implements AskAnswerContract.View2 {

    /**
     * Shows currentRecommendList, one entry at a time, in the horizontal list inside the header.
     */
    private StockRecommendAdapter recommendAdapter;
    private QAMessageAdapter qaAdapter;
    /**
     * Despite its name this is the footer wrapper around qaAdapter; it holds emptyView.
     */
    private FooterWrapperAdapter headerAdapter;
    /**
     * Outermost adapter, set on rvLatestQA and holding headerView; notifications go here because
     * its positions include the header.
     */
    private HeaderWrapperAdapter wrapperAdapter;

    /**
     * Recommendation header inflated in initRecommendView; its measured height is subtracted from
     * the empty view's height.
     */
    private View headerView;
    /**
     * Inflated in onViewCreated and handed to headerAdapter as its empty view.
     */
    private View emptyView;


    @BindView(R.id.rv_latest_qa)
    RecyclerView rvLatestQA;

    @BindView(R.id.refresh_layout)
    CustomRefreshLayout refreshLayout;

    /**
     * Not bound by ButterKnife: this and the next two views live in the header layout and are
     * found in headerView by initRecommendView.
     */
    RecyclerView recommendRecyclerView;

    TextView changeRecommendText;

    LinearLayout changeRecommendLayout;

    @BindView(R.id.iv_ask)
    ImageView ivAsk;
    /**
     * Queried by onChangeRecommendClick so a switch is not started during a running slide.
     */
    private SlideItemAnimator itemAnimator;

    /**
     * All recommendations from the last "down" result of showRecommendList.
     */
    List<StockRecommendInfo> recommendList = new ArrayList<>();
    /**
     * Single-entry list handed to recommendAdapter; showNextRecommend refills it in place.
     */
    List<StockRecommendInfo> currentRecommendList = new ArrayList<>();
    List<QAMessageInfo> qaList = new ArrayList<>();

    /**
     * Position of the next recommendation to show; with 3 entries it goes 1, 2, 3 and then wraps
     * to 0 on the next switch.
     */
    int recommendIndex = 0;

    public AskStockListFragment() {
        // The new presenter receives this view; setPresenter stores whatever presenter it is
        // given.
        new AskAnswerPresenter(this);
    }

    // 空布局高度扣除推荐头部的高度
    private void adjustEmptyViewHeight(){
        // Runs once after the header's first layout and again after each showRecommendList, so the
        // empty view fills the space below the header.
        ViewGroup.LayoutParams params = emptyView.getLayoutParams();
        // Both views must already be measured, since before layout the measured heights are 0.
        // Example: in a 1200px list under a 400px header the empty view becomes 800px.
        params.height = rvLatestQA.getMeasuredHeight() - headerView.getMeasuredHeight();
        emptyView.setLayoutParams(params);
    }

    /**
     * Callers make sure recommendList is not empty, since get would throw on an empty list.
     * Example: with 3 entries and recommendIndex 3, the index resets to 0, entry 0 is shown and
     * the index becomes 1.
     */
    private void showNextRecommend() {
        if (currentRecommendList == null) {
            currentRecommendList = new ArrayList<>();
        } else {
            currentRecommendList.clear();
        }
        if (recommendIndex >= recommendList.size()) {
            recommendIndex = 0;
            // Only when the cycle wraps is the adapter told that the index restarted at 0.
            recommendAdapter.setIndex(recommendIndex);
        }
        currentRecommendList.add(recommendList.get(recommendIndex));
        recommendIndex++;
    }

    private void initRecommendView() {
        // Inflated without a parent because it becomes a header of the outer list, not part of the
        // fragment layout.
        headerView = View.inflate(context, R.layout.layout_stock_recommend, null);
        recommendRecyclerView = (RecyclerView) headerView.findViewById(R.id.rv_recommend);
        changeRecommendText = (TextView) headerView.findViewById(R.id.tv_change_recommend);
        changeRecommendLayout = (LinearLayout) headerView.findViewById(R.id.ll_change);
        //推荐列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recommendRecyclerView.setLayoutManager(layoutManager);
        recommendAdapter = new StockRecommendAdapter(context, new ArrayList<>());
        itemAnimator = new SlideItemAnimator();
        recommendRecyclerView.setItemAnimator(itemAnimator);
        // Keeps the horizontal list inside the vertical list from dispatching nested scrolls to
        // its parents.
        recommendRecyclerView.setNestedScrollingEnabled(false);
        recommendRecyclerView.setAdapter(recommendAdapter);
    }

    @Override
    public void showQaList(List<QAMessageInfo> qaList, String type) {
        // "down" replaces the answers and ends the refresh; any other type appends and ends
        // load-more.
        rvLatestQA.setVisibility(View.VISIBLE);
        if ("down".equals(type)) {
            qaAdapter.setData(qaList);
            refreshLayout.finishRefresh();
        } else {
            qaAdapter.addData(qaList, type);
            refreshLayout.finishLoadMore();
        }
        wrapperAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ask_stoke_list;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void setNoMoreData() {
        // Ends load-more and marks the list as having no more data.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void initListener() {

        // Tapping the change area switches to the next recommendation.
        RxView.clicks(changeRecommendLayout).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                onChangeRecommendClick();
            }
        });

        RxView.clicks(ivAsk).subscribe(new ClickAction(context) {
            @Override
            public void onClick(Object object) {
                ChooseAdviserActivity.start(AskStockListFragment.this.context);
                // Must run right after the activity is started so the bottom slide replaces the
                // default transition.
                getActivity().overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
            }
        });


    }

    @Override
    public void setPresenter(AskAnswerContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showEmptyState() {
        // Shows the no-data background; its back button re-requests the first page through
        // refreshData.
        refreshLayout.showNoDataBackground();
        ((ClassicBackgroundLayout)refreshLayout.getBackGroundView()).setOnBackButtonClickListener(new ClassicBackgroundLayout.OnBackButtonClickListener() {
            @Override
            public void onBackButtonClick(View view) {
                refreshData();
            }
        });
    }

    @Override
    public void showError(String message) {
        ToastUtils.show(getContext(), message);
        // If either adapter already holds data, only the indicators stop so existing content stays
        // visible; otherwise the no-data background with a retry button is shown.
        if ((recommendAdapter.getData() != null && recommendAdapter.getData().size() > 0)
                || (qaAdapter.getData() != null && qaAdapter.getData().size() > 0)) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.showNoDataBackground();
            ((ClassicBackgroundLayout) refreshLayout.getBackGroundView()).setOnBackButtonClickListener(new ClassicBackgroundLayout.OnBackButtonClickListener() {
                @Override
                public void onBackButtonClick(View view) {
                    refreshData();
                }
            });
        }

    }

    /**
     * 点击切换推荐
     */
    public void onChangeRecommendClick() {
        // Clicks are ignored while the slide animation runs, so the shown item is not swapped
        // mid-animation, and while there is no recommendation to show.
        if (itemAnimator.isRunning() || recommendList.isEmpty()) {
            return;
        }
        // Advance and then hand the one-entry list to the adapter, which animates the change.
        showNextRecommend();
        recommendAdapter.changeData(currentRecommendList);
    }

    public static AskStockListFragment newInstance() {
        AskStockListFragment askStokeListFragment = new AskStockListFragment();
        return askStokeListFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        refreshLayout.autoRefresh();
        // Adapter chain: answers, footer wrapper with empty view, then header wrapper with
        // recommendation header.
        qaAdapter = new QAMessageAdapter(context, qaList);
        headerAdapter = new FooterWrapperAdapter(qaAdapter);
        wrapperAdapter = new HeaderWrapperAdapter(headerAdapter);
        rvLatestQA.setLayoutManager(new LinearLayoutManager(context));
        rvLatestQA.addItemDecoration(new GridSpacingDecoration(ContextCompat.getColor(context, R.color.color_background)));
        rvLatestQA.setAdapter(wrapperAdapter);
        initRecommendView();
        wrapperAdapter.addHeaderView(headerView);
        // Inflating against rvLatestQA without attaching gives the empty view layout params, which
        // adjustEmptyViewHeight reads and changes.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_stock, rvLatestQA, false);
        headerAdapter.setEmptyView(emptyView);

        headerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the height adjustment runs only on the first layout pass.
                headerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                adjustEmptyViewHeight();
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Refresh always asks again from the start, with null as the first argument, the
                // same request refreshData sends.
                presenter.requestAnswerList(new GetAnswerListInfoRequest(null, "20", "down"), "down");
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (qaAdapter != null) {
                    List<QAMessageInfo> qaMessageInfos = qaAdapter.getData();
                    if (qaMessageInfos != null && qaMessageInfos.size() > 0) {
                        // The first argument is the number of answers already loaded; with 40
                        // loaded the request is ("40", "20", "up").
                        presenter.requestAnswerList(new GetAnswerListInfoRequest(String.valueOf(qaAdapter.getData().size()), "20", "up"), "up");
                    } else {
                        // With nothing loaded yet there is nothing to continue from, so load-more
                        // just ends without a request.
                        refreshLayout.finishLoadMore();
                    }
                }

            }
        });
    }

    @Override
    public void showRecommendList(List<StockRecommendInfo> recommendInfoList, String type) {
        // Only a "down" result replaces the recommendations; other types only readjust the empty
        // view height.
        if ("down".equals(type)) {
            recommendList.clear();
            recommendList.addAll(recommendInfoList);
            // Restart at the first entry so new data is always shown from the beginning.
            recommendIndex = 0;
            // An empty recommendInfoList clears the shown item instead of calling showNextRecommend.
            if (recommendList.isEmpty()) {
                currentRecommendList.clear();
            } else {
                showNextRecommend();
            }
            recommendAdapter.setIndex(0);
            recommendAdapter.setData(currentRecommendList);
        }
        // Runs for every type, since the header content may have changed.
        adjustEmptyViewHeight();
    }

    @Override
    public void refreshData(){
        // Same first-page request as pull-to-refresh, used by the retry button of the no-data
        // background.
        presenter.requestAnswerList(new GetAnswerListInfoRequest(null, "20", "down"), "down");
    }

    @Subscribe
    public void onEvent(AksStockSuccessEvent event) {
        Toast.makeText(getActivity(), "提问成功,先去直播间看看吧~", Toast.LENGTH_SHORT).show();
    }
}
