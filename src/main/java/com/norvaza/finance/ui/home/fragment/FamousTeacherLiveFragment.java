/*
 * Drives a live-broadcast screen inside a pull-to-refresh layout. A header above a paged history
 * list holds today's upcoming lives, the current live card and a two-line scrolling marquee.
 * Requests go out through the presenter, and the View2 callbacks below fill lists shared with the
 * adapters and then notify them. Pull-to-refresh and load-more both call requestLives but differ
 * in cursor and in "down" or "up", and showHistory uses that direction to replace or append.
 * onViewCreated must build the header and adapters before any callback runs. It also starts a
 * Handler loop that advances the marquee until onDestroyView removes its message.
 */
package com.norvaza.finance.ui.home.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.common.refresh.background.ClassicBackgroundLayout;
import com.norvaza.common.utils.ImageLoader;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.wrapper.HeaderWrapperAdapter;
import ui.list.GridSpacingDecoration;
import com.norvaza.finance.ClickAction;
import com.norvaza.finance.R;
import com.norvaza.finance.UserManager;
import com.norvaza.finance.adapter.HistoryAdapter;
import com.norvaza.finance.adapter.LiveListAdapter;
import com.norvaza.finance.adapter.LiveMarqueeAdapter;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.eventmodel.LoginInEvent;
import com.norvaza.finance.bean.request.VideoLiveRequest;
import com.norvaza.finance.bean.response.LiveMarqueeInfo;
import com.norvaza.finance.bean.response.VideoHistroyInfo;
import com.norvaza.finance.bean.response.VideoLiveInfo;
import com.norvaza.finance.bean.response.VideoLiveResponse;
import com.norvaza.finance.ui.X5WebViewActivity;
import com.norvaza.finance.ui.home.presenter.FamousTeacherLivePresenter;
import com.norvaza.finance.ui.mine.login.activity.LoginActivity;
import com.norvaza.finance.utils.DateUtils;
import com.norvaza.finance.widget.NoScrollLinearLayoutManager;
import com.norvaza.finance.widget.anim.AnimType;
import com.norvaza.finance.widget.anim.SlideItemAnimator;

import org.greenrobot.eventbus.Subscribe;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import rx.functions.Action1;

import viewpoint.LiveContract;

import java.util.ArrayList;
import java.util.List;

public class FamousTeacherLiveFragment extends BaseFragment<LiveContract.Presenter> implements LiveContract.View2, LiveListAdapter.Callback {
  @BindView(R.id.customRefreshLayout)
  CustomRefreshLayout customRefreshLayout;

  @BindView(R.id.rv_content)
  RecyclerView rvContent;
  /**
   * Header widgets are looked up by hand from headerView in onViewCreated, because the header is
   * inflated on its own and added to wrapperAdapter rather than bound with the fragment layout.
   */
  View headerView;
  LinearLayout todayNoticeLayout;
  TextView tvOneKeyOrder;
  RecyclerView rvNoticeLive;
  ImageView ivLiveImage;
  ImageView ivLiveStatus;
  TextView tvLiveTitle;
  TextView tvLiveTime;
  LinearLayout llLiveTop;
  LinearLayout llLive;
  TextView tvLiveTeacherTitle;
  TextView tvLiveTeacherName;
  TextView tvLiveTeacherTime;
  ImageView ivAnimLive;
  RecyclerView rvMarquee;

  LiveListAdapter liveAdapter;
  HistoryAdapter historyAdapter;
  HeaderWrapperAdapter wrapperAdapter;
  LiveMarqueeAdapter marqueeAdapter;
  /**
   * Last non-null response from onLiveLoaded; while it is null, onRequestError treats the screen
   * as never loaded and shows the retry background.
   */
  private VideoLiveResponse liveResponse;
  private FrameLayout flLive;
  /**
   * Opened when the live card is clicked; stays empty until showLiveInfo reads a current live.
   */
  private String liveDetailUrl = "";
  private SlideItemAnimator itemAnimator;
  /**
   * liveList is the instance given to LiveListAdapter, and historyList the one given to
   * HistoryAdapter, so both are changed in place before notifying; reassigning either would leave
   * its adapter on the old list.
   */
  List<VideoLiveInfo> liveList = new ArrayList<>();
  /**
   * All items of the last non-empty interact list; visibleMarquees holds only the pair currently
   * on screen.
   */
  List<LiveMarqueeInfo> marqueeList = new ArrayList<>();
  List<LiveMarqueeInfo> visibleMarquees = new ArrayList<>();
  List<VideoHistroyInfo> historyList = new ArrayList<>();
  private int marqueeCount = -1;

  /**
   * The presenter is built with this view but not stored here; the presenter field is assigned
   * only in setPresenter.
   */
  public FamousTeacherLiveFragment() {
    new FamousTeacherLivePresenter(this);
  }

  private void setMarqueeList(List<LiveMarqueeInfo> result) {
    // A null or empty list keeps the current marquee. A new list restarts at index 0, so the first
    // pair shown is items 0 and 1.
    if (result != null && !result.isEmpty()) {
      marqueeList.clear();
      marqueeList.addAll(result);
      marqueeIndex = 0;
      updateVisibleMarquees();
      marqueeAdapter.setData(visibleMarquees);
    }
  }

  // Fills visibleMarquees with the current and next item, wrapping around at the end of the list.
  private void updateVisibleMarquees() {
    if (visibleMarquees == null) {
      visibleMarquees = new ArrayList<>();
    } else {
      visibleMarquees.clear();
    }
    // refreshMarquee uses this count to choose between setData and replaceWithAnimation. It stays -1 until
    // the first list is processed.
    marqueeCount = marqueeList.size();
    // With three items: index 0 shows [0,1] and moves to 1, index 1 shows [1,2] and moves to 2,
    // index 2 shows [2,0] and goes back to 0.
    if (marqueeCount > 1) {
      if (marqueeIndex == marqueeCount - 1) {
        visibleMarquees.add(marqueeList.get(marqueeCount - 1));
        visibleMarquees.add(marqueeList.get(0));
        marqueeIndex = 0;
      } else {
        visibleMarquees.add(marqueeList.get(marqueeIndex));
        visibleMarquees.add(marqueeList.get(marqueeIndex + 1));
        marqueeIndex++;
      }
    } else if (marqueeCount == 1) {
      visibleMarquees.add(marqueeList.get(0));
    }
  }

  private void setupMarquee() {
    NoScrollLinearLayoutManager layoutManager = new NoScrollLinearLayoutManager(mContext);
    rvMarquee.setLayoutManager(layoutManager);
    // Starts empty; setMarqueeList supplies the data later.
    marqueeAdapter = new LiveMarqueeAdapter(mContext, new ArrayList<LiveMarqueeInfo>());
    // Set up so marquee changes move upward: new rows enter from the bottom and old rows leave at
    // the top.
    itemAnimator = new SlideItemAnimator();
    itemAnimator.setSupportsChangeAnimations(true);
    itemAnimator.setInDirection(AnimType.BOTTOM_IN);
    itemAnimator.setOutDirection(AnimType.TOP_OUT);
    rvMarquee.setItemAnimator(itemAnimator);
    rvMarquee.setNestedScrollingEnabled(false);
    rvMarquee.setAdapter(marqueeAdapter);
  }

  /**
   * One item replaces the data. Two or more go through replaceWithAnimation. A count of 0 or -1 does
   * nothing.
   */
  private void refreshMarquee() {
    updateVisibleMarquees();
    if (marqueeCount == 1) {
      marqueeAdapter.setData(visibleMarquees);
    } else if (marqueeCount > 1) {
      marqueeAdapter.replaceWithAnimation(visibleMarquees);
    }
  }

  // Scrolls the marquee every two seconds.
  Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      // Only message 2 is handled; re-posting it after each step keeps the loop running until
      // onDestroyView removes it.
      if (msg.what == 2) {
        refreshMarquee();
        handler.sendEmptyMessageDelayed(2, 2000);
      }
    }
  };

  @Override
  public void onRequestError(String data) {
    ToastUtils.show(getContext(), data);
    // Once a response has loaded, only the spinners are stopped and the shown data stays. Before
    // that, load-more is turned off and the empty background's back button retries refreshData.
    if (liveResponse != null) {
      customRefreshLayout.finishRefresh();
      customRefreshLayout.finishLoadMore();
    } else {
      customRefreshLayout.setEnableLoadMore(false);
      customRefreshLayout.showNoDataBackground();
      ClassicBackgroundLayout backgroundLayout = (ClassicBackgroundLayout) customRefreshLayout.getBackGroundView();
      backgroundLayout.setOnBackButtonClickListener(new ClassicBackgroundLayout.OnBackButtonClickListener() {
        @Override
        public void onBackButtonClick(View view) {
          refreshData();
        }
      });
    }
  }

  @Override
  public void showLiveList(List<VideoLiveInfo> result) {
    todayNoticeLayout.setVisibility(View.VISIBLE);
    llLiveTop.setVisibility(View.VISIBLE);
    // A null result is treated as empty, but both header sections are still made visible.
    if (result == null) {
      result = new ArrayList<>();
    }
    liveList.clear();
    liveList.addAll(result);
    liveAdapter.notifyDataSetChanged();
  }

  @Override
  public void showLiveInfo(VideoLiveResponse response) {
    llLive.setVisibility(View.VISIBLE);
    VideoLiveInfo live = response.getCurrenTLivetables().get(0);
    liveDetailUrl = live.getLiveDetailUrl();
    int liveStatus = live.getStatus();
    // Status 0 hides the card and status 1 fills it; any other status leaves the card visible as
    // set above, without new contents.
    if (liveStatus == 0) {
      llLive.setVisibility(View.GONE);
    } else if (liveStatus == 1) {
      llLive.setVisibility(View.VISIBLE);
      if (!TextUtils.isEmpty(live.getWholeCoverPath())) {
        ImageLoader.load(mContext, live.getWholeCoverPath(), ivLiveImage, R.mipmap.home_live_placeholder);
      } else {
        ivLiveImage.setImageResource(R.mipmap.home_live_placeholder);
      }
      // Setting the drawable again and starting it restarts the frame animation on each call.
      ivAnimLive.setImageResource(R.drawable.anim_live);
      AnimationDrawable drawable = (AnimationDrawable) ivAnimLive.getDrawable();
      drawable.start();
      tvLiveTeacherTitle.setText("《" + live.getChannelName() + "》");
      tvLiveTeacherName.setText(live.getTeacherName());
      // Builds "<begin date> <begin time>-<end time>" with DateUtils patterns; tvLiveTime repeats
      // it after the teacher name.
      String time = DateUtils.format(live.getBeginTime(), DateUtils.DATE_FORMAT)
          + " "
          + DateUtils.format(live.getBeginTime(), DateUtils.TIME_FORMAT)
          + "-"
          + DateUtils.format(live.getEndTime(), DateUtils.TIME_FORMAT);
      tvLiveTeacherTime.setText(time);
      tvLiveTitle.setText(live.getChannelName());
      tvLiveTime.setText(live.getTeacherName() + " " +
          DateUtils.format(live.getBeginTime(), DateUtils.DATE_FORMAT) + " " +
          DateUtils.format(live.getBeginTime(), DateUtils.TIME_FORMAT) + "-" +
          DateUtils.format(live.getEndTime(), DateUtils.TIME_FORMAT));
      // The marquee is fed only for status 1; other statuses keep the marquee already shown.
      setMarqueeList(response.getInteractInfo());
    }
  }

  @Override
  public void removeLives(List<VideoLiveInfo> ordered) {
    // removeAll drops every entry equal to an ordered one; when none are left, both header
    // sections are hidden.
    liveList.removeAll(ordered);
    liveAdapter.notifyDataSetChanged();
    if (liveList.isEmpty()) {
      todayNoticeLayout.setVisibility(View.GONE);
      llLiveTop.setVisibility(View.GONE);
    }
  }

  @Override
  public void onLiveLoaded(VideoLiveResponse response) {
    // A null response keeps the earlier one, but load-more is enabled either way.
    if (response != null) {
      liveResponse = response;
    }
    customRefreshLayout.setEnableLoadMore(true);
  }

  @Override
  public void refreshData() {
    // Same request as pull-to-refresh: 20 rows, no cursor, direction "down".
    presenter.requestLives(new VideoLiveRequest(20, null, "down", "0", "1", null));
  }

  @Override
  public void initListener() {
    liveAdapter.setCallback(this);
    // One-key order sends the whole upcoming list at once; orderLive handles a single item.
    RxView.clicks(tvOneKeyOrder).subscribe(new ClickAction(mContext) {
      @Override
      public void onClick(Object o) {
        presenter.orderLives(liveList);
      }
    });
    RxView.clicks(flLive).subscribe(new Action1<Void>() {
      @Override
      public void call(Void aVoid) {
        // Opens whatever liveDetailUrl holds at click time.
        X5WebViewActivity.start(mContext, liveDetailUrl, 0);
      }
    });
  }

  @Override
  public void showHistory(List<VideoHistroyInfo> result, String type) {
    if (result == null) {
      result = new ArrayList<>();
    }
    // "down" replaces the history and closes the refresh spinner; any other type appends a page
    // and closes the load-more spinner. For example, 20 rows followed by a 20-row "up" page gives
    // 40.
    if ("down".equals(type)) {
      historyList.clear();
      historyList.addAll(result);
      customRefreshLayout.finishRefresh();
    } else {
      historyList.addAll(result);
      customRefreshLayout.finishLoadMore();
    }
    // The wrapper is the adapter attached to rvContent, so it is the one notified.
    wrapperAdapter.notifyDataSetChanged();
  }

  @Override
  public void onDestroyView() {
    // Removing message 2 ends the marquee loop, so the handler stops touching views once they are
    // destroyed.
    if (handler != null) {
      handler.removeMessages(2);
    }
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    historyAdapter = new HistoryAdapter(getContext(), historyList);
    // The history adapter is wrapped so that the header can sit above its rows.
    wrapperAdapter = new HeaderWrapperAdapter(historyAdapter);
    rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
    rvContent.setAdapter(wrapperAdapter);
    // Inflated with rvContent as parent for its layout params but not attached; addHeaderView
    // places it.
    headerView = LayoutInflater.from(getContext()).inflate(R.layout.famous_teacher_live_header, rvContent, false);
    todayNoticeLayout = (LinearLayout) headerView.findViewById(R.id.ll_today_notice);
    tvOneKeyOrder = (TextView) headerView.findViewById(R.id.tv_one_key_order);
    rvNoticeLive = (RecyclerView) headerView.findViewById(R.id.rv_notice_live);
    ivLiveImage = (ImageView) headerView.findViewById(R.id.iv_live_image);
    ivLiveStatus = (ImageView) headerView.findViewById(R.id.iv_live_status);
    tvLiveTitle = (TextView) headerView.findViewById(R.id.tv_live_title);
    tvLiveTime = (TextView) headerView.findViewById(R.id.tv_live_time);
    llLiveTop = (LinearLayout) headerView.findViewById(R.id.ll_live_top);
    llLive = (LinearLayout) headerView.findViewById(R.id.ll_live);
    flLive = (FrameLayout) headerView.findViewById(R.id.fl_live);
    rvMarquee = (RecyclerView) headerView.findViewById(R.id.rv_marquee);
    ivAnimLive = (ImageView) headerView.findViewById(R.id.iv_anim_live);
    tvLiveTeacherTitle = (TextView) headerView.findViewById(R.id.tv_live_teacher_title);
    tvLiveTeacherName = (TextView) headerView.findViewById(R.id.tv_live_teacher_name);
    tvLiveTeacherTime = (TextView) headerView.findViewById(R.id.tv_live_teacher_time);
    liveAdapter = new LiveListAdapter(getContext(), liveList);
    rvNoticeLive.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    rvNoticeLive.addItemDecoration(new GridSpacingDecoration(ContextCompat.getColor(mContext, R.color.white)));
    rvNoticeLive.setAdapter(liveAdapter);
    // Must run before any showLiveInfo call, since setMarqueeList uses marqueeAdapter.
    setupMarquee();
    wrapperAdapter.addHeaderView(headerView);
    customRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more pages on from the last history row, using its recordStartTime as the cursor
        // with direction "up". With no rows there is nothing to page from, so the spinner closes
        // at once.
        List<VideoHistroyInfo> data = historyAdapter.getData();
        if (data != null && !data.isEmpty()) {
          presenter.requestLives(new VideoLiveRequest(20, data.get(data.size() - 1).getRecordStartTime() + "", "up", "0", "1", null));
        } else {
          customRefreshLayout.finishLoadMore();
        }
      }

      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        presenter.requestLives(new VideoLiveRequest(20, null, "down", "0", "1", null));
      }
    });
    // Starts the marquee loop; the first step comes two seconds after the view is created.
    handler.sendEmptyMessageDelayed(2, 2000);
  }

  @Override
  public void hideLiveSection() {
    todayNoticeLayout.setVisibility(View.GONE);
    llLiveTop.setVisibility(View.GONE);
  }

  @Override
  public void onTokenInvalid() {
    ToastUtils.showError(getContext(), "登录失效，请重新登录");
    refreshData();
    customRefreshLayout.finishLoadMore();
  }

  @Override
  public void hideLive() {
    llLive.setVisibility(View.GONE);
  }

  @Override
  public void setPresenter(LiveContract.Presenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Position of the next marquee item; updateVisibleMarquees advances and wraps it, and
   * setMarqueeList resets it to 0.
   */
  int marqueeIndex = 0;
  public boolean isRefreshEnabled() {
    return true;
  }

  @Subscribe
  public void onEvent(LoginInEvent event) {
    refreshData();
  }

  @Override
  public void orderLive(VideoLiveInfo live) {
    // A local one-item list, separate from the liveList field, so the shared upcoming list is left
    // alone.
    List<VideoLiveInfo> liveList = new ArrayList<>();
    liveList.add(live);
    // Without a token, the login screen opens instead of placing the order.
    if (!TextUtils.isEmpty(UserManager.getInstance().getToken())) {
      presenter.orderLives(liveList);
    } else {
      LoginActivity.start();
    }
  }

  public static FamousTeacherLiveFragment newInstance() {
    return new FamousTeacherLiveFragment();
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_base_refresh_recyclerview;
  }
}
