/*
 * Shows a two-column grid of recorded videos, topped by an optional header card for a live or
 * upcoming session, and fills it from a presenter that answers through onVideosLoaded or
 * onLoadError. setupViews wraps the video adapter in a header adapter over the shared videoList
 * and inflates the header once. Pull-to-refresh and refreshData request a "down" batch, and
 * load-more requests an "up" batch keyed by the last item's record start time. A "down" reply adds
 * or removes the header, depending on whether live tables came back, and replaces the list; any
 * other reply appends to it. liveResponse records whether any reply has arrived, which decides how
 * errors are shown.
 */
package com.norvaza.finance.ui.home.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.common.refresh.background.ClassicBackgroundLayout;
import com.norvaza.common.utils.ImageLoader;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.wrapper.HeaderWrapperAdapter;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.VideoHistoryAdapter2;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.request.VideoLiveRequest;
import com.norvaza.finance.bean.response.VideoHistroyInfo;
import com.norvaza.finance.bean.response.VideoLiveInfo;
import com.norvaza.finance.bean.response.VideoLiveResponse;
import com.norvaza.finance.ui.X5WebViewActivity;
import com.norvaza.finance.ui.home.presenter.FreeLessonPresenter;
import com.norvaza.finance.utils.DateUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import contract.FreeLessonContract;

import rx.functions.Action1;

public class FreeLessonFragment extends BaseMvpFragment<FreeLessonContract.Presenter>
     implements FreeLessonContract.View2  {
    @BindView(R.id.customRefreshLayout)
    CustomRefreshLayout customRefreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    VideoHistoryAdapter2 lessonAdapter;
    HeaderWrapperAdapter wrapAdapter;
    /**
     * Inflated once in setupViews and then only added to or removed from wrapAdapter, never
     * rebuilt.
     */
    View headerView;
    ImageView ivAvatar;
    CircleImageView teacherAvatar;
    ImageView liveStatus;
    TextView liveTitle;
    TextView teacherName;
    TextView liveDate;
    TextView liveTime;
    /**
     * Backing list handed to VideoHistoryAdapter2 in setupViews; it is changed in place so that
     * list instance stays the one the adapter was given.
     */
    List<VideoHistroyInfo> videoList = new ArrayList<>();
    /**
     * Last non-null reply; onLoadError treats null here as "nothing has loaded yet".
     */
    private VideoLiveResponse liveResponse;

    public FreeLessonFragment() {
        // The presenter instance is not kept here; the presenter field is filled only through
        // setPresenter.
        new FreeLessonPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_free_lesson;
    }

    public static FreeLessonFragment newInstance() {
        return new FreeLessonFragment();
    }

    @Override
    public void onVideosLoaded(VideoLiveResponse response, String type) {
        if (response != null) {
            liveResponse = response;
        }
        // Runs on every reply, undoing the load-more disable that onLoadError applies when nothing
        // had loaded.
        customRefreshLayout.setEnableLoadMore(true);
        if ("down".equals(type)) {
            if(null!=response.getCurrenTLivetables()&&response.getCurrenTLivetables().size()>0){
                // The header is added only when absent, because setupViews already adds it and
                // repeated refreshes would otherwise stack copies.
                if (wrapAdapter.getHeadersCount() == 0) {  //先把header 添加
                    wrapAdapter.addHeaderView(headerView);
                    wrapAdapter.notifyDataSetChanged();

                }
                if (response.getCurrenTLivetables() != null && response.getCurrenTLivetables().size() > 0) {
                    showLiveInfo(response.getCurrenTLivetables().get(0));
                }
            }else {
                // With no live table the header is taken out, so the grid starts directly with
                // videos.
                if (wrapAdapter.getHeadersCount() > 0) {    //先把header 删除
                    wrapAdapter.removeHeaderView(headerView);
                    wrapAdapter.notifyDataSetChanged();

                }
            }

            // Clear then addAll on the same instance rather than assigning a new list, keeping it
            // shared with the adapter.
            videoList.clear();
            videoList.addAll(response.getVideos());
            customRefreshLayout.finishRefresh();
        } else {
            videoList.addAll(response.getVideos());
            customRefreshLayout.finishLoadMore();
        }
        // A single notify on the wrapper covers both the replace and the append paths.
        wrapAdapter.notifyDataSetChanged();

    }

    @Override
    public void refreshData() {
        // Same request as pull-to-refresh; the retry button set up in onLoadError calls this.
        presenter.requestVideoLive(new VideoLiveRequest(20, null, "down", "0","2", null));
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        lessonAdapter = new VideoHistoryAdapter2(getContext(), videoList);
        wrapAdapter = new HeaderWrapperAdapter(lessonAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        rvContent.setLayoutManager(gridLayoutManager);
        rvContent.setAdapter(wrapAdapter);
        // attachToRoot is false so the view gets RecyclerView layout params without being added to
        // rvContent directly; the header adapter places it.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_free_lesson_header, rvContent, false);
        ivAvatar = headerView.findViewById(R.id.iv_avatar);
        teacherAvatar = headerView.findViewById(R.id.iv_avatar_teacher);
        liveStatus = headerView.findViewById(R.id.iv_live_status);
        liveTitle = headerView.findViewById(R.id.tv_live_title);
        teacherName = headerView.findViewById(R.id.tv_teacher_name);
        liveDate = headerView.findViewById(R.id.tv_live_date);
        liveTime = headerView.findViewById(R.id.tv_live_time);
        // The header is present before any data; the first "down" reply removes it if there is no
        // live table.
        wrapAdapter.addHeaderView(headerView);
        customRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Paging cursor: the last loaded item's record start time, turned into its decimal
                // string by + "".
                List<VideoHistroyInfo> list = lessonAdapter.getData();
                if (list != null && !list.isEmpty()) {
                    presenter.requestVideoLive(new VideoLiveRequest(20, list.get(list.size() - 1).getRecordStartTime() + "", "up", "0","2", null));
                } else {
                    // With nothing loaded there is no cursor, so the footer is stopped without
                    // sending a request.
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.requestVideoLive(new VideoLiveRequest(20, null, "down", "0","2", null));
            }
        });
    }

    @Override
    public void setPresenter(FreeLessonContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadError(String message) {
        ToastUtils.showToast(getContext(), message);
        // Content is already on screen, so only the spinners stop and the list stays as it was.
        if (null != liveResponse) {
            customRefreshLayout.finishRefresh();
            customRefreshLayout.finishLoadMore();
        } else {
            // First load failed: load-more stays off until a later reply turns it back on, and the
            // no-data background's back button retries. The cast requires the background view to
            // be a ClassicBackgroundLayout.
            customRefreshLayout.setEnableLoadMore(false);
            customRefreshLayout.showNoDataBackground();
            ((ClassicBackgroundLayout) customRefreshLayout.getBackGroundView()).setOnBackButtonClickListener(
                    new ClassicBackgroundLayout.OnBackButtonClickListener() {
                        @Override
                        public void onBackButtonClick(View view) {
                            refreshData();
                        }
                    }
            );
        }
    }

    /**
     * Fills the header from one live entry; status 1 takes the live branch, and every other status
     * takes the preview branch.
     */
    private void showLiveInfo(final VideoLiveInfo info) {
        if (info.getStatus() == 1) {//直播中
            ivAvatar.setVisibility(View.GONE);
            teacherAvatar.setVisibility(View.VISIBLE);

            // Falls back to a bundled head image when the photo URL is null or empty.
            if (!TextUtils.isEmpty(info.getWholeTeacherPhoto())) {
                ImageLoader.loadImage(getContext(), info.getWholeTeacherPhoto(), teacherAvatar);
            } else {
                teacherAvatar.setImageResource(R.mipmap.head);
            }
            liveStatus.setImageResource(R.drawable.liveing_anim);
            // The cast requires liveing_anim to inflate to an AnimationDrawable, and start is
            // needed because the frames do not run by themselves.
            AnimationDrawable animationDrawable = (AnimationDrawable) liveStatus.getDrawable();
            animationDrawable.start();
            liveTitle.setText(info.getChannelName());
            teacherName.setText(info.getTeacherName());
            liveDate.setText(DateUtils.formatDate(info.getBeginTime(), DateUtils.DATE_PATTERN));
            // Shows the range as begin-end, both formatted with TIME_PATTERN.
            liveTime.setText(DateUtils.formatDate(info.getBeginTime(), DateUtils.TIME_PATTERN) + "-" +
                    DateUtils.formatDate(info.getEndTime(), DateUtils.TIME_PATTERN));
            liveDate.setTextColor(ContextCompat.getColor(getContext(), R.color.color_D3B56F));
            liveTime.setTextColor(ContextCompat.getColor(getContext(), R.color.color_D3B56F));
            // A tap on the header opens the web view with the entry's direct source id and 0.
            RxView.clicks(headerView).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    X5WebViewActivity.start(context, info.getDirectSourceId(), 0);
                }
            });
        } else {//预告中
            // Preview state swaps which avatar is visible and shows a static icon instead of the
            // animation.
            ivAvatar.setVisibility(View.VISIBLE);
            teacherAvatar.setVisibility(View.GONE);
            liveStatus.setImageResource(R.mipmap.yu_gao);
            liveTitle.setText(info.getChannelName());
            teacherName.setText(info.getTeacherName());
            liveDate.setText(DateUtils.formatDate(info.getBeginTime(), DateUtils.DATE_PATTERN));
            // Only the begin time is shown, followed by a fixed suffix text.
            liveTime.setText(DateUtils.formatDate(info.getBeginTime(), DateUtils.TIME_PATTERN) +
                    "开始直播");
            liveDate.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
            liveTime.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
            // In preview state a tap shows a toast instead of opening the stream.
            RxView.clicks(headerView).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    ToastUtils.showToast(getContext(), "直播还没开始，敬请期待吧");
                }
            });
        }
    }
}
