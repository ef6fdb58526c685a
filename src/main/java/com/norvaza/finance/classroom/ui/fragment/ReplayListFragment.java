/*
 * Shows recorded live sessions in a two-column grid that pages backward in time, with an
 * empty-state layout when the adapter holds nothing. initData requests a first page of 10 with an
 * empty time cursor, and login and logout events repeat that same request. A load-more gesture
 * instead sends the last shown entry's start time as the cursor. Results arrive in
 * showRecentLives, where loadDirection, set just before each request, decides whether they are
 * added to the list or replace it. A HomeWangQiEvent can also replace the list directly.
 */
package com.norvaza.finance.classroom.ui.fragment;

import android.os.Bundle;
import android.view.View;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter2;
import com.norvaza.finance.R;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.eventmodel.LoginInEvent;
import com.norvaza.finance.bean.eventmodel.LoginOutEvent;
import com.norvaza.finance.classroom.adapter.ReplayChildAdapter;
import com.norvaza.finance.classroom.bean.event.HomeWangQiEvent;
import com.norvaza.finance.classroom.bean.request.RecordLiveRecentRequest;
import com.norvaza.finance.classroom.bean.response.VideoListInfo;
import com.norvaza.finance.classroom.ui.presenter.WangQiListPresenter;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.libbase.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import classroom.contract.RecentLiveContract;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReplayListFragment extends BaseMvpFragment<RecentLiveContract.RecentLivePresenter> implements RecentLiveContract.RecentLiveView {

    RecyclerView replayRecycler;

    ConstraintLayout noDataLayout;

    RefreshLayout refreshLayout;

    ReplayChildAdapter replayAdapter;

    // "up" when loading older entries, "down" when reloading from the start
    private String loadDirection;


    /**
     * No arguments Bundle is attached to the new fragment.
     */
    public static ReplayListFragment newInstance() {
        ReplayListFragment fragment = new ReplayListFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wang_qi;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        replayRecycler = (RecyclerView) rootView.findViewById(R.id.wqRv);
        noDataLayout = (ConstraintLayout) rootView.findViewById(R.id.line_no_data);
        refreshLayout = (RefreshLayout) rootView.findViewById(R.id.refresh_layout);
    }

    @Override
    public void setupViews(View rootView, Bundle savedInstanceState) {
        replayRecycler.setLayoutManager(new GridLayoutManager(context, 2, RecyclerView.VERTICAL, false));
        replayAdapter = new ReplayChildAdapter(context, new ArrayList<>());
        replayRecycler.setAdapter(replayAdapter);

        // With refresh disabled, the listener's onLoadMore is the path this setup uses, and the
        // empty onRefresh body handles nothing.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });
    }

    @Override
    public boolean isEventBusEnabled() {
        // Returning true opts this fragment into the EventBus delivery that the @Subscribe
        // handlers below rely on.
        return true;
    }

    @Override
    public void setPresenter(RecentLiveContract.RecentLivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The constructed presenter is not stored here; the presenter field is assigned only in
        // setPresenter.
        new WangQiListPresenter(this);
    }

    @Override
    public void showRecentLives(List<VideoListInfo> models) {
        // The load-more footer is finished first on every response, including a null or empty one.
        refreshLayout.finishLoadMore();
        if (models != null && !models.isEmpty()) {
            // "up" passes the page and direction to appendOrPrepend, and any other direction
            // replaces the whole list. A null or empty page leaves the adapter untouched.
            if (loadDirection.equals("up")) {
                replayAdapter.appendOrPrepend(models, loadDirection);
            } else {
                replayAdapter.replaceAll(models);
            }
        }

        // Visibility follows what the adapter holds, not this response: an empty load-more page
        // leaves a non-empty grid visible.
        if (!replayAdapter.getData().isEmpty()) {
            replayRecycler.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
        } else {
            replayRecycler.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showCustomShort(context, message);
    }

    @Override
    public void initListener() {
        super.initListener();

    }

    // Requests the entries recorded before the last one shown
    private void loadMore() {
        // With nothing shown there is no cursor, so the footer is finished and no request is sent.
        if (!replayAdapter.getData().isEmpty()) {
            // The last entry's record start time is parsed with PATTERN_DATE_TIME, and its epoch
            // milliseconds go into the request as a decimal string.
            String dateTime = replayAdapter.getData().get(replayAdapter.getData().size() - 1).getRecordStartTime();

            // The page size of 10 matches the first-page and login requests.
            RecordLiveRecentRequest request = new RecordLiveRecentRequest(10,
                    String.valueOf(DateUtils.parseDateSafe(dateTime, DateUtils.PATTERN_DATE_TIME).getTime()));
            loadDirection = "up";
            presenter.loadRecentLives(request);
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginOut(LoginOutEvent event) {
        // Logout reloads from the start with direction "down", so a non-empty result replaces the
        // list.
        RecordLiveRecentRequest request = new RecordLiveRecentRequest(10, "");
        loadDirection = "down";
        presenter.loadRecentLives(request);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginOut(LoginInEvent event) {
        // Login does the same reload as logout, through an overload with the same name.
        RecordLiveRecentRequest request = new RecordLiveRecentRequest(10, "");
        loadDirection = "down";
        presenter.loadRecentLives(request);
    }

    @Override
    public void initData() {
        super.initData();
        RecordLiveRecentRequest request = new RecordLiveRecentRequest(10, "");
        loadDirection = "down";
        presenter.loadRecentLives(request);

        // Only an entry whose isView is 1 opens its playback link with the subject as title; any
        // other value shows a centered toast.
        replayAdapter.setOnItemClickListener(new BaseRecyclerAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                if (replayAdapter.getData().get(position).getIsView() == 1) {
                    final VideoListInfo videoListInfo = replayAdapter.getData().get(position);
                    WebViewActivity.startWebView(requireActivity(), videoListInfo.getPlaybackLink(), videoListInfo.getSubject(), "", "", "1", 1, false);
                } else {
                    ToastUtils.showCentered(context, "无查看权限");
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeWangQiEvent event) {
        // A non-empty list replaces the adapter's data. A null or empty list only hides the grid
        // and leaves the adapter's data in place, so a later showRecentLives can show those
        // entries again.
        List<VideoListInfo> infos = event.infos;
        if (infos != null && !infos.isEmpty()) {
            replayAdapter.replaceAll(event.infos);
            replayRecycler.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
        } else {
            replayRecycler.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        }
    }

}
