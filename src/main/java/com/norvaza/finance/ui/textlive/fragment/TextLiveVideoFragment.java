/*
 * Shows one teacher's video list in a RecyclerView, with a header for the current live session and
 * the next scheduled session, and an empty-state view below it. The list adapter is wrapped twice:
 * the inner wrapper holds the empty view and the outer one holds the header, and only the outer
 * one is set on the RecyclerView. loadVideoList fetches the first page as "down", and load-more
 * fetches older items as "up" from the last item's time; the presenter's callbacks then fill the
 * list and header. The living flag and EventBus events decide when to reload, and each successful
 * subscription reloads the list and appends its id to a stored comma-separated string.
 */
package com.norvaza.finance.ui.textlive.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.wrapper.FooterWrapperAdapter;
import com.norvaza.common.widget.adapter.recyclerview.wrapper.HeaderWrapperAdapter;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.TextLiveVideoAdapter;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.eventmodel.TextLiveLivingEvent;
import com.norvaza.finance.bean.eventmodel.TextLiveSubscribeEvent;
import com.norvaza.finance.bean.request.TeacherLiveVideoListRequest;
import com.norvaza.finance.bean.request.TextLiveVideoSubscribeRequest;
import com.norvaza.finance.bean.response.TeacherLiveLivingInfo;
import com.norvaza.finance.bean.response.TeacherLiveVideoInfo;
import com.norvaza.finance.bean.response.TextLiveAdvanceInfo;
import com.norvaza.finance.bean.response.WXBindingInfo;
import com.norvaza.finance.ClickAction;
import com.norvaza.finance.UserManager;
import com.norvaza.finance.ui.mine.information.activity.WeChatRemindServiceActivity;
import com.norvaza.finance.ui.textlive.activity.TextLiveVideoDetailsActivity;
import com.norvaza.finance.ui.textlive.presenter.TextLiveVideoPresenter;
import com.norvaza.finance.utils.SpUtils;
import com.norvaza.finance.utils.DateUtils;
import com.norvaza.finance.widget.TextLiveVideoAvatarView;
import com.norvaza.finance.widget.NoDataView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import contract.TextLiveVideoContract;

public class TextLiveVideoFragment extends BaseFragment<TextLiveVideoContract.Presenter>
    implements TextLiveVideoContract.View2 {

  @BindView(R.id.rv_content)
  RecyclerView rvContent;
  @BindView(R.id.customRefreshLayout)
  CustomRefreshLayout customRefreshLayout;
  @BindView(R.id.tv_push)
  TextView tvPush;
  @BindView(R.id.rl_push)
  RelativeLayout rlPush;

  /**
   * Read from the "teacherId" argument in onViewCreated; stays 0 when the fragment has no
   * arguments.
   */
  private long teacherId;
  /**
   * Whether the live section counts as showing; it starts true, so a type-0 TextLiveLivingEvent is
   * ignored until hideLiving or hideLivingAndAdvance clears it.
   */
  private boolean living = true;
  /**
   * Only decides whether onSubscribeSuccess shows its toast; only onWxBindingInfo sets it true.
   */
  private boolean pushEnabled = false;

  private View headerView;
  private LinearLayout livingLayout;
  private TextView livingTitleView;
  private RelativeLayout advanceLayout;
  private TextView advanceTitleView;
  private TextView advanceTimeView;
  private TextView subscribeCountView;
  private TextView subscribeView;
  private TextLiveVideoAvatarView avatarView;
  private RelativeLayout dividerLayout;
  private View dividerView;

  /**
   * Footer of the inner wrapper; its height is shrunk after the first layout so that it fills only
   * the space below the header.
   */
  private View emptyView;

  /**
   * Innermost adapter that holds the video items; load-more reads its last item to build the next
   * request.
   */
  private TextLiveVideoAdapter adapter;
  private FooterWrapperAdapter headerAdapter;
  private HeaderWrapperAdapter footerWrapper;

  /**
   * The presenter is not kept here. presenter is assigned only in setPresenter.
   */
  public TextLiveVideoFragment() {
    new TextLiveVideoPresenter(this);
  }

  public static TextLiveVideoFragment newInstance(long teacherId) {
    TextLiveVideoFragment fragment = new TextLiveVideoFragment();
    Bundle bundle = new Bundle();
    bundle.putLong("teacherId", teacherId);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_text_live_video;
  }

  @Override
  public boolean isEventBusEnabled() {
    return true;
  }

  @Override
  public void setPresenter(TextLiveVideoContract.Presenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onVisible() {
    super.onVisible();
    loadVideoList();
  }

  @SuppressLint("CheckResult") @Override public void onViewCreated(View view, Bundle savedInstanceState) {

    // Without arguments, teacherId keeps its default and requests are sent with 0.
    if (getArguments() != null){
      teacherId = getArguments().getLong("teacherId");
    }

    adapter = new TextLiveVideoAdapter(getContext(), new ArrayList<TeacherLiveVideoInfo>());
    // Chain: rvContent → footerWrapper (header) → headerAdapter (empty-view footer) → adapter
    // (items); notifications go to the outermost one in onVideoListLoaded.
    headerAdapter = new FooterWrapperAdapter(adapter);
    footerWrapper = new HeaderWrapperAdapter(headerAdapter);
    rvContent.setLayoutManager(new LinearLayoutManager(mContext));
    rvContent.setAdapter(footerWrapper);

    headerView = createHeaderView();
    footerWrapper.addHeaderView(headerView);

    emptyView = createEmptyView();
    headerAdapter.addFooterView(emptyView);

    NoDataView noDataView = new NoDataView(getActivity());
    noDataView.setNoDataImageView(R.mipmap.wu_ce_lue);
    noDataView.setNoDataTextView("暂无视频数据");
    noDataView.setNoDataTextColor(ContextCompat.getColor(getActivity(), R.color.color_666666));
    noDataView.setNoDataPadding(0, DensityUtils.dp2px(getActivity(), 15.0F), 0, 0);
    customRefreshLayout.setBackGroundView(noDataView);

    headerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout()
      {
        // Removed first so the height change below is made only once and does not run again on
        // every layout pass.
        headerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        // 空视图只占头部以下的高度
        ViewGroup.LayoutParams params = emptyView.getLayoutParams();
        // For example, an empty view measured at 800 px under a 300 px header gets a height of 500
        // px.
        params.height = emptyView.getMeasuredHeight() - headerView.getMeasuredHeight();
        emptyView.setLayoutParams(params);
      }
    });

    rvContent.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));

    // Starts a refresh, which through the listener set in initListener calls loadVideoList.
    customRefreshLayout.autoRefresh();

  }

  @Override
  public void initListener() {

    customRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadVideoList();
      }

      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The cursor is the last loaded item's creation time; when the adapter is empty, no
        // request is sent and the load-more state is left as is.
        List<TeacherLiveVideoInfo> infos = adapter.getData();
        if (infos != null && infos.size() > 0){
          TeacherLiveVideoInfo lastInfo = infos.get(infos.size() - 1);
          // The time string is parsed with PATTERN_FULL into a timestamp and sent as text,
          // together with a page size of 20 and the "up" type that onVideoListLoaded uses to
          // append.
          presenter.getVideoList(new TeacherLiveVideoListRequest(teacherId, 20, null,
              "" + DateUtils.toTimestamp(lastInfo.getBackCreateTime(), DateUtils.PATTERN_FULL)), "up");
        }

      }
    });

    adapter.setOnVideoClickListener((liveId, advanceId, title)-> {
      openAdvanceDetail(liveId, advanceId, title);
    });

    com.jakewharton.rxbinding.view.RxView.clicks(tvPush).subscribe(new ClickAction(getActivity()) {
      @Override
      public void onClick(Object o) {
        WeChatRemindServiceActivity.start(getActivity());
      }
    });

  }

  @Override
  public void hidePushEntry(String message) {
    rlPush.setVisibility(View.GONE);
    pushEnabled = false;
  }

  @Override
  public void showPushButton() {
    rlPush.setVisibility(View.VISIBLE);
    // Shows the bar but leaves pushEnabled false, the same as when binding info says push is off.
    pushEnabled = false;
  }

  @Override
  public void autoRefresh() {
    customRefreshLayout.finishLoadMoreWithNoMoreData();
  }

  @Override
  public void onLoadError(String message) {
    // Both failure paths stop the refresh at once and turn off load-more until a later successful
    // load turns it on again; only this one shows the message.
    customRefreshLayout.finishRefreshImmediately();
    customRefreshLayout.setEnableLoadMore(false);
    showToast(message);
  }

  @Override
  public void onLoadFailed(){
    customRefreshLayout.finishRefreshImmediately();
    customRefreshLayout.setEnableLoadMore(false);
  }

  @Override
  public void onLoadEnd() {
    // Ends paging for an exhausted list: load-more is turned off and the divider under the header
    // is hidden.
    customRefreshLayout.finishRefresh();
    customRefreshLayout.setEnableLoadMore(false);
    dividerView.setVisibility(View.GONE);
  }

  @Override
  public void finishRefresh() {
    customRefreshLayout.finishRefresh();
  }

  @Override
  public void onVideoListLoaded(List<TeacherLiveVideoInfo> infos, String type) {
    // "down" replaces the whole list, and any other type is passed to addData to be appended; each
    // path finishes its own indicator.
    if ("down".equals(type)) {
      adapter.setData(infos);
      customRefreshLayout.finishRefresh();
    } else {
      adapter.addData(infos, type);
      customRefreshLayout.finishLoadMore();
    }
    // Notified on the outer wrapper, the adapter the RecyclerView actually holds.
    footerWrapper.notifyDataSetChanged();
    // Each successful load turns load-more back on and clears the no-more-data state that
    // autoRefresh or an earlier load may have set.
    customRefreshLayout.setEnableLoadMore(true);
    customRefreshLayout.setNoMoreData(false);
    dividerView.setVisibility(View.VISIBLE);
  }

  private void loadVideoList() {
    // Always asks for the newest 20 items with no cursor; the "down" type makes the result replace
    // the list.
    presenter.getVideoList(new TeacherLiveVideoListRequest(teacherId, 20, null, null), "down");

    // A logged-out user gets the push bar at once, with no binding request.
    if (!TextUtils.isEmpty(UserManager.getInstance().getToken())){
      presenter.getWxBindingInfo(new TokenRequest());
    } else {
      rlPush.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onWxBindingInfo(WXBindingInfo info) {
    // The bar is hidden and the toast is turned on only when a token exists and isPush is 1; any
    // other value shows the bar.
    if (!TextUtils.isEmpty(UserManager.getInstance().getToken()) && info.getIsPush() == 1) {
      rlPush.setVisibility(View.GONE);
      pushEnabled = true;
    } else {
      rlPush.setVisibility(View.VISIBLE);
      pushEnabled = false;
    }
  }

  @Override
  public void showLivingInfo(List<TeacherLiveLivingInfo> infos) {
    livingLayout.setVisibility(View.VISIBLE);
    dividerLayout.setVisibility(View.VISIBLE);
    living = true;
    // Only the first entry is used, so the list must not be empty; get(0) throws on an empty list.
    TeacherLiveLivingInfo info = infos.get(0);
    livingTitleView.setText(info.getTitle());
    // Tapping the live row opens the details screen in mode 0 for this session.
    com.jakewharton.rxbinding.view.RxView.clicks(livingLayout).subscribe(aVoid -> {
      openLivingDetail(info, aVoid);
    });
  }

  @Override
  public void hideLiving() {
    livingLayout.setVisibility(View.GONE);
    living = false;
  }

  @SuppressLint("CheckResult") @Override
  public void showAdvanceInfo(List<TextLiveAdvanceInfo> infos) {
    advanceLayout.setVisibility(View.VISIBLE);
    dividerLayout.setVisibility(View.VISIBLE);
    // Only the first scheduled session is shown; an empty list throws here.
    TextLiveAdvanceInfo info = infos.get(0);

    boolean isSubscribe = false;

    advanceTitleView.setText("预告:" + info.getTitle());
    // The start and end times are reformatted from PATTERN_FULL into the begin and end patterns
    // and joined with "-".
    advanceTimeView.setText("直播时间:"
        + DateUtils.format(info.getBeginTime(), DateUtils.PATTERN_FULL, DateUtils.PATTERN_BEGIN)
        + "-"
        + DateUtils.format(info.getEndTime(), DateUtils.PATTERN_FULL, DateUtils.PATTERN_END));
    subscribeCountView.setText(info.getOrderNumber() + "人已预约");
    if (avatarView != null) {
      avatarView.showRandomAvatars();
    }
    // An orderStatus of 1 means already subscribed; any other value shows the subscribe prompt.
    isSubscribe = info.getOrderStatus() == 1;
    updateSubscribeButton(isSubscribe);

    // A final copy is needed because the anonymous class below can only capture effectively final
    // locals; the state is fixed when the click is bound.
    boolean isSubscribe2 = isSubscribe;
    com.jakewharton.rxbinding.view.RxView.clicks(subscribeView).subscribe(new ClickAction(getActivity()) {
      @Override
      public void onClick(Object o) {
        // A tap sends a subscribe request only if the session was not subscribed when this info
        // was shown; the refresh after success rebinds it.
        if (!isSubscribe2){
          presenter.subscribeVideo(new TextLiveVideoSubscribeRequest(info.getLiveId()));
        }
      }
    });
  }

  @Override
  public void hideAdvance() {
    advanceLayout.setVisibility(View.GONE);
  }

  @Override
  public void hideLivingAndAdvance() {
    livingLayout.setVisibility(View.GONE);
    advanceLayout.setVisibility(View.GONE);
    dividerLayout.setVisibility(View.GONE);
    living = false;
  }

  @Override
  public void showMessage(String message) {
    showToast(message);
  }

  @Override
  public void onSubscribeSuccess(long advanceId) {

    // This fragment skips type-1 subscribe events in onEvent, so this post does not reload the
    // list a second time.
    EventBusUtils.post(new TextLiveSubscribeEvent(1));
    if (pushEnabled) {
      showToast("预约成功！开播将提前通知您！");
    }
    loadVideoList();
    // Appends the id to the stored list: "12,15" plus 20 gives "12,15,20", and an empty value
    // gives just "20"; an id already present is added again.
    String advanceIds = SpUtils.getString(getContext(), "textLiveAdvanceIdSubscribe");
    String nowIds = String.valueOf(advanceId);
    if (!TextUtils.isEmpty(advanceIds)) {
      nowIds = advanceIds + "," + nowIds;
    }
    SpUtils.putString(getContext(), "textLiveAdvanceIdSubscribe", nowIds);
  }

  @Subscribe
  public void onEvent(TextLiveSubscribeEvent event) {
    // 预约状态
    if (event.type == 1) {
      return;
    }
    loadVideoList();
  }

  @Subscribe
  public void onEvent(TextLiveLivingEvent event) {
    // Type 0 reloads only when no live session is showing, so that header data for a new session
    // is fetched; living is set first so that repeated events do nothing.
    if (event.type == 0) {
      if (living) {
        return;
      }
      living = true;

      loadVideoList();
    } else if (event.type == 1) {
      if (!living) {
        return;
      }
      living = false;
      livingLayout.setVisibility(View.GONE);
      // The divider stays only while the advance section is still visible.
      if (advanceLayout.getVisibility() == View.VISIBLE) {
        dividerLayout.setVisibility(View.VISIBLE);
      } else {
        dividerLayout.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Inflated without a parent and kept in fields so that the presenter callbacks can update the
   * header sections later; it must run before any of those callbacks.
   */
  private View createHeaderView() {
    View view = View.inflate(mContext, R.layout.layout_text_live_video_header, null);

    livingLayout = (LinearLayout) view.findViewById(R.id.ll_living);
    livingTitleView = (TextView) view.findViewById(R.id.tv_live_title);
    advanceLayout = (RelativeLayout) view.findViewById(R.id.rl_advance);
    advanceTitleView = (TextView) view.findViewById(R.id.tv_advance_title);
    advanceTimeView = (TextView) view.findViewById(R.id.tv_advance_time);
    subscribeCountView = (TextView) view.findViewById(R.id.tv_subscribe_count);
    subscribeView = (TextView) view.findViewById(R.id.tv_subscribe);
    avatarView = (TextLiveVideoAvatarView) view.findViewById(R.id.ll_avatar);
    dividerLayout = (RelativeLayout) view.findViewById(R.id.rl_divider);
    dividerView = view.findViewById(R.id.view_divider);

    return view;
  }

  private View createEmptyView() {
    // Inflated against rvContent without attaching, so that its layout params match the list;
    // onViewCreated later resizes them.
    View view = LayoutInflater.from(getActivity()).inflate(R.layout.empty_stock, rvContent, false);
    ImageView sEmptyView = (ImageView) view.findViewById(R.id.iv_empty_data);
    TextView tEmptyView = (TextView) view.findViewById(R.id.tv_empty);
    sEmptyView.setImageResource(R.mipmap.wu_ce_lue);
    tEmptyView.setText("暂无视频内容");
    tEmptyView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
    tEmptyView.setTextSize(15);
    return view;
  }

  @SuppressLint("CheckResult") private void openLivingDetail(TeacherLiveLivingInfo info, Void aVoid) {
    // Mode 0 passes the teacher id and the live id, while openAdvanceDetail uses mode 1 with the
    // live and advance ids from the adapter.
    TextLiveVideoDetailsActivity.start(getActivity(), 0, teacherId, info.getLiveId(),
        info.getTitle());
  }

  private void openAdvanceDetail(Long liveId, Long advanceId, String title) {
    TextLiveVideoDetailsActivity.start(getActivity(), 1, liveId, advanceId, title);
  }

  private void updateSubscribeButton(boolean isSubscribe) {
    if (isSubscribe == true) {
      subscribeView.setText("已预约");
      subscribeView.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
    } else {
      subscribeView.setText("点击预约");
      subscribeView.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_EA2827));
    }
  }

  private void showToast(String message) {
    ToastUtils.show(getContext(), message);
  }

}
