/*
 * Shows a pull-to-refresh list of videos for one config id. start() passes that id and a title as
 * intent extras. onCreate creates a VideoListPresenter for this view, builds the list and its
 * listeners, then reads the extras and asks for the first page. Every request asks for 10 items
 * and carries a direction: "down" with an empty cursor reloads from the top, and "up" with the
 * last item's time as cursor fetches the next page. Results return through showVideoList, which
 * replaces the list on "down" and appends on "up"; finishRefreshing stops both loading indicators.
 */
package com.norvaza.finance.information.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.finance.utils.SpUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.BaseListAdapter;
import com.norvaza.finance.classroom.bean.response.VideoListInfo;
import com.norvaza.finance.information.adapter.VideoListAdapter;
import com.norvaza.finance.information.ui.presenter.VideoListPresenter;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import contract.VideoListContract;

public class InformationVideoListActivity extends BaseActivity2<VideoListContract.Presenter> implements VideoListContract.VideoView {
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.video_rc)
    RecyclerView videoRecyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.line_no_data)
    ConstraintLayout noData;
    @BindView(R.id.refresh_layout)
    CustomRefreshLayout refreshLayout;
    private VideoListAdapter videoAdapter;
    /**
     * Feed id read from the intent and sent with every page request, so refresh and load-more stay
     * on the same feed.
     */
    private String configId;
    private String title;
    /**
     * Holds this activity so the anonymous listeners below can pass it where a Context is needed,
     * since this inside them refers to the listener.
     */
    private Context context;

    /**
     * 加载参数
     */
    private void loadArguments() {
        // Both extras are null when the activity is started without start(), and the null id is
        // then sent with the request.
        configId = getIntent().getStringExtra("configId");
        title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        // First page: 10 items, empty cursor, and "down" so that showVideoList replaces the
        // adapter data.
        presenter.getVideoList(configId, 10, "", "down");
    }

    /**
     * The extra keys written here must match the keys read in loadArguments.
     */
    public static void start(Context context, String configId, String title) {
        Intent intent = new Intent(context, InformationVideoListActivity.class);
        intent.putExtra("configId", configId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void finishRefreshing() {
        // Stops both indicators whichever one was running, so one callback serves both refresh and
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new VideoListPresenter(this);
        this.context = this;
        // loadArguments uses presenter and sends the first request, so the presenter is created
        // first and the views and adapter are set up before it runs.
        initViews();
        loadArguments();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_information_video_list;
    }

    @Override
    public void setPresenter(VideoListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    public void initViews() {
        rlTop.setPadding(0, SpUtils.getInt(this, "statusBarHeight"), 0, 0);
        videoRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        videoAdapter = new VideoListAdapter(context, new ArrayList<>());
        videoRecyclerView.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                // position indexes the adapter's current data, which showVideoList replaces or
                // extends.
                VideoListInfo videoListInfo = videoAdapter.getData().get(position);
                // Opens the tapped video's playback link with its subject as the title; the other
                // arguments are fixed values.
                WebViewActivity.startVideo(context, videoListInfo.getPlaybackLink(), videoListInfo.getSubject(), "", "", "1", 1, false);
            }

            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.getVideoList(configId, 10, "", "down");
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //视频列表
                String timeStamp = videoAdapter.getData().size() > 0 ? videoAdapter.getData().get(videoAdapter.getData().size() - 1).getRecordStartTime() : "";
                // The cursor is the last loaded item's record start time, parsed with
                // PATTERN_DATE_TIME and sent as that Date's epoch milliseconds in decimal text.
                presenter.getVideoList(configId, 10, String.valueOf(DateUtils.parse(timeStamp, DateUtils.PATTERN_DATE_TIME).getTime()), "up");
            }
        });
    }

    @Override
    public void toast(String message) {

    }

    @Override
    public void showVideoList(List<VideoListInfo> videoList, String direction) {
        // "down" answers the first load or a refresh: a non-empty page replaces the data, shows
        // the list, hides the no-data view and turns load-more on.
        if ("down".equals(direction)) {
            if (videoList.size() != 0) {
                if (videoAdapter != null) {
                    videoAdapter.setData(videoList);
                }
                videoRecyclerView.setVisibility(View.VISIBLE);
                noData.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                refreshLayout.setEnableLoadMore(true);
            } else {
                // An empty first page only shows the no-data view; the list view and the adapter
                // keep what they had.
                noData.setVisibility(View.VISIBLE);
            }
        } else {
            // Any other direction is a load-more result, and scrolling is halted before the end of
            // the list changes.
            videoRecyclerView.stopScroll();
            // An empty page means nothing more to load: the spinner stops and the user sees the
            // "没有更多了" (no more) toast.
            if (videoList.size() == 0) {
                refreshLayout.finishLoadMore();
                ToastUtils.show(context, "没有更多了");
            } else {
                // Appends the page through BaseListAdapter.addData and passes the direction along.
                if (videoAdapter != null) {
                    ((BaseListAdapter<VideoListInfo>) videoAdapter).addData(videoList, direction);
                }
                refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * The generated view binding attaches this to the back icon and debounces the clicks.
     */
    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }


}
