/*
 * Builds the channel page from the two start extras, then pages recorded videos through
 * ClassroomApiProxy.fetchVideoList, taking the paging cursor from the adapter's own last item
 * rather than from a stored field. The first load and pull-down refresh both pass an empty start
 * time, which replaces the list and redraws the channel header from that page; load-more passes
 * the last shown start time and adds to the list. Both callbacks first check that the activity is
 * still alive, then close both the refresh and load-more spinners, whichever one was running.
 */
package com.norvaza.finance.classroom.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.finance.R;
import com.norvaza.finance.classroom.adapter.ClassVideoAdapter;
import com.norvaza.finance.classroom.bean.request.RecordLiveRecentRequest;
import com.norvaza.finance.classroom.bean.response.VideoListInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.libbase.imgselect.ActivityStateUtils;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import api.proxy.ClassroomApiProxy;

/**
 * All recorded lives of one classroom channel (configId): the channel's picture and name above its
 * videos, ten at a time, each later page starting after the last shown video's start time. A video
 * the user may view opens its playback; others only say so.
 */
public class ClassRoomMoreActivity extends BaseActivity2<BasePresenter> {

    /**
     * Sent as the page size, and also the test for more data: a reply of exactly this many videos
     * keeps load-more on, anything shorter turns it off.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * These views are never assigned in this class; onCreate uses them right after super.onCreate,
     * so they must be bound by then.
     */
    RelativeLayout rlTitle;
    TextView tvTitle;
    ImageView ivBack;
    ImageView ivContent;
    CustomRefreshLayout moreRefresh;
    TextView tvTitleBar;
    TextView tvContentBar;
    RecyclerView rvMore;

    private ClassVideoAdapter adapter;
    /**
     * Channel id read from the intent; every page request carries it.
     */
    private String configId;

    /**
     * onCreate reads both extras back under these same keys, so a renamed key must change in both
     * places.
     */
    public static void start(Context context, String configId, String title) {
        Intent intent = new Intent(context, ClassRoomMoreActivity.class);
        intent.putExtra("configId", configId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_classroom_more;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configId = getIntent().getStringExtra("configId");
        tvTitle.setText(getIntent().getStringExtra("title"));
        ivBack.setOnClickListener(v -> finish());
        // The adapter starts empty, and its list is the paging state: load-more reads the cursor
        // from its last item.
        adapter = new ClassVideoAdapter(this, new ArrayList<>());
        rvMore.setLayoutManager(new LinearLayoutManager(this));
        rvMore.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                VideoListInfo video = adapter.getData().get(position);
                // Only isView == 1 opens the replay; any other value shows the no-permission toast
                // instead.
                if (video.getIsView() == 1) {
                    WebViewActivity.openPage(ClassRoomMoreActivity.this, video.getPlaybackLink(), video.getSubject(),
                            "", "", "1", 1, false);
                } else {
                    ToastUtils.showShortToast(ClassRoomMoreActivity.this, "无查看权限");
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Refresh restarts with an empty cursor, so the list and the header are both rebuilt from
        // the first page.
        moreRefresh.setOnRefreshListener(layout -> load(""));
        moreRefresh.setOnLoadMoreListener(layout -> {
            List<VideoListInfo> shown = adapter.getData();
            // With ten videos shown, the tenth's recordStartTime is sent and the next page follows
            // it; if the list is empty, the empty cursor turns this into a first-page load that
            // replaces the list.
            load(shown.isEmpty() ? "" : shown.get(shown.size() - 1).getRecordStartTime());
        });
        load("");
    }

    /** An empty startTime asks for the first page, which replaces the list. */
    private void load(final String startTime) {
        ClassroomApiProxy.getInstance().fetchVideoList(CommonParams.toMap(new RecordLiveRecentRequest(configId, PAGE_SIZE, startTime)))
                .subscribe(new ApiSubscriber<List<VideoListInfo>>() {
                    @Override
                    public void onSuccess(List<VideoListInfo> videos) {
                        // A reply can arrive after the screen has closed; the views are then left
                        // alone.
                        if (!ActivityStateUtils.isContextAlive(ClassRoomMoreActivity.this)) {
                            return;
                        }
                        // Both spinners are closed because one callback serves refresh and
                        // load-more alike.
                        moreRefresh.finishRefresh();
                        moreRefresh.finishLoadMore();
                        // A page of 10 keeps load-more on; a page of 7 turns it off, so no further
                        // request follows the last short page.
                        moreRefresh.setEnableLoadMore(videos.size() == PAGE_SIZE);
                        // startTime is the captured argument, so each reply is handled by the kind
                        // of request that asked for it, not by what is on screen now.
                        if (startTime.isEmpty()) {
                            adapter.replaceData(videos);
                            showChannel(videos);
                        } else {
                            // Later pages are added to the existing list; the header keeps what
                            // the first page set.
                            adapter.addData(videos, "up");
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        if (!ActivityStateUtils.isContextAlive(ClassRoomMoreActivity.this)) {
                            return;
                        }
                        // On failure the list and load-more state stay as they were, so the user
                        // can pull again.
                        moreRefresh.finishRefresh();
                        moreRefresh.finishLoadMore();
                        ToastUtils.showShortToast(ClassRoomMoreActivity.this, msg);
                    }
                });
    }

    private void showChannel(List<VideoListInfo> videos) {
        // An empty first page leaves the header as it was.
        if (videos.isEmpty()) {
            return;
        }
        VideoListInfo first = videos.get(0);
        tvTitleBar.setText(first.getChannelName());
        // The count is of this page only: 10 videos read 共10期+, 4 videos read 共4期.
        tvContentBar.setText("共" + videos.size() + "期" + (videos.size() == PAGE_SIZE ? "+" : ""));
        // The header picture is the first video's wholeImage, with the default icon until it
        // loads.
        Glide.with(this).load(first.getWholeImage()).placeholder(R.mipmap.information_default_icon).into(ivContent);
    }
}
