/*
 * Shows a paged list of videos for one config id taken from the fragment arguments. lazyLoadData
 * and pull-to-refresh request ten items with an empty cursor in "down" mode. Load-more requests
 * ten more in "up" mode, using the last item's record start time in epoch milliseconds as cursor.
 * The presenter answers through onVideoListLoaded, which replaces the data for "down" and appends
 * for other modes, and finishRefreshing stops the refresh layout's indicators. Tapping a video
 * opens its playback link in WebViewActivity.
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.finance.R;
import com.norvaza.finance.classroom.bean.response.VideoListInfo;
import com.norvaza.finance.information.adapter.VideoListAdapter;
import com.norvaza.finance.information.ui.presenter.VideoListPresenter;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.common.ui.base.BaseFragment;
import com.norvaza.finance.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import contract.VideoListContract;

public class InformationVideoListFragment extends BaseFragment<VideoListContract.Presenter> implements VideoListContract.View{
    @BindView(R.id.video_rc)
    RecyclerView videoRecyclerView;
    @BindView(R.id.line_no_data)
    ConstraintLayout noData;
    @BindView(R.id.refresh_layout)
    CustomRefreshLayout refreshLayout;
    /**
     * Filled from the arguments in lazyLoadData, so it is null before then or when no arguments
     * were set.
     */
    private String configId;
    private VideoListAdapter videoAdapter;

    public InformationVideoListFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new VideoListPresenter(this);
        // The hosting activity serves as context for the layout manager, adapter, click handling
        // and toasts.
        mContext = getActivity();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_information_video_list;
    }

    @Override
    protected void setStatusBarInfo(int position, boolean visible) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        videoRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        videoAdapter = new VideoListAdapter(mContext, new ArrayList<>());
        videoRecyclerView.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                VideoListInfo info = videoAdapter.getData().get(position);
                //open player view
                WebViewActivity
                        .openVideo(mContext, info.getPlaybackLink(), info.getSubject(), "", "", "1", 1, false);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Refresh restarts from the first page with an empty cursor and mode "down".
                presenter.loadVideoList(configId, 10, "", "down");
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The cursor is the last shown item's getRecordStartTime, parsed with
                // DATE_TIME_FORMAT and sent as milliseconds, so load-more continues after the last
                // item shown.
                String time = "";
                if(videoAdapter.getData().size()>0){
                    VideoListInfo info = videoAdapter.getData().get(videoAdapter.getData().size() - 1);
                    time = info.getRecordStartTime();
                }
                presenter.loadVideoList(configId, 10, String.valueOf(DateUtils.parseDate(time,
                        DateUtils.DATE_TIME_FORMAT).getTime()), "up");
            }
        });
    }

    @Override
    public void setPresenter(VideoListContract.Presenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void finishRefreshing() {
        // Both indicators are stopped, because the same callback serves refresh and load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void toast(String message) {

    }

    /**
     * The id travels in the arguments Bundle, which Android restores along with the fragment.
     */
    public static InformationVideoListFragment newInstance(String configId) {
        InformationVideoListFragment fragment = new InformationVideoListFragment();

        Bundle args = new Bundle();
        args.putString("configId", configId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void lazyLoadData() {

        Bundle bundle = getArguments();
        if (bundle != null) {
            configId = bundle.getString("configId");
        }

        // Page size 10 with no cursor loads the first page.
        presenter.loadVideoList(configId, 10, "", "down");
    }

    @Override
    public void onVideoListLoaded(List<VideoListInfo> info,String mode) {
        // "down" replaces the list. An empty result only shows the no-data view and leaves the
        // current list and its visibility as they are.
        if("down".equals(mode)){
            if(info.size()==0){
                noData.setVisibility(View.VISIBLE);
            }else{
                // videoAdapter is null until onViewCreated has run.
                if(videoAdapter!=null){
                    videoAdapter.setData(info);
                }
                videoRecyclerView.setVisibility(View.VISIBLE);
                noData.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                // Load-more is enabled only once a non-empty first page has arrived.
                refreshLayout.setEnableLoadMore(true);
            }
        }else{
            // Any mode other than "down" appends. Scrolling is stopped before the data changes.
            videoRecyclerView.stopScroll();
            if(info.size()==0){
                refreshLayout.finishLoadMore();
                // An empty page ends load-more and shows a "no more" toast.
                ToastUtils.show(mContext,"没有更多了");
            }else{
                if(videoAdapter!=null){
                    videoAdapter.addData(info,mode);
                }

                refreshLayout.finishLoadMore();
            }
        }

    }
}
