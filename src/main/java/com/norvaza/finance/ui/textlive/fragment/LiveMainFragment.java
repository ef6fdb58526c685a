/*
 * Shows the live-stream home screen as one grid RecyclerView with a header and a footer. The
 * header holds a horizontal text-room list and an auto-scrolling teacher banner pager, and the
 * footer is an empty-state view placed under the video grid. Pull-to-refresh and onVisible both
 * call loadData, which sends three presenter requests; the presenter answers through the View2
 * callbacks, most of which close the refresh state and fill or hide one section. Load-more asks
 * for ten more recorded videos, keyed on the record start time of the last shown item. The banner
 * starts near the middle of the int range, and a Handler message is re-posted every five seconds
 * to advance it, cancelled while the user touches the pager.
 */
package com.norvaza.finance.ui.textlive.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.wrapper.FooterWrapperAdapter;
import com.norvaza.common.widget.adapter.recyclerview.wrapper.HeaderWrapperAdapter;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.VideoLiveAdapter;
import com.norvaza.finance.adapter.TeacherBannerAdapter;
import com.norvaza.finance.adapter.LiveInfoAdapter;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.TextLiveVideoSubscribeRequest;
import com.norvaza.finance.bean.request.TextRoomListRequest;
import com.norvaza.finance.bean.request.VideoLivingListRequest;
import com.norvaza.finance.bean.request.VideoRecordListRequest;
import com.norvaza.finance.bean.response.LiveInfo;
import com.norvaza.finance.bean.response.TeacherLiveLivingInfo;
import com.norvaza.finance.bean.response.VideoLiveMainInfo;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.common.ui.base.BaseFragment;
import com.norvaza.finance.ui.textlive.presenter.LiveMainPresenter;
import com.norvaza.finance.widget.NoDataView;

import contract.LiveMainContract;
import transformer.CarouselPageTransformer;

import java.util.ArrayList;
import java.util.List;

public class LiveMainFragment extends BaseFragment<LiveMainContract.Presenter> implements LiveMainContract.View2 {
    /**
     * Delay between automatic banner advances, and also the wait after a touch ends before
     * scrolling resumes.
     */
    private static final int AUTO_SCROLL_DELAY = 5000; // ms

    @BindView(R.id.customRefreshLayout)
    CustomRefreshLayout customRefreshLayout;
    @BindView(R.id.rv_live_main)
    RecyclerView rvLiveMain;
    private TeacherBannerAdapter bannerAdapter;
    private VideoLiveAdapter videoLiveAdapter;
    private LiveInfoAdapter liveInfoAdapter;
    /**
     * Inner wrapper around videoLiveAdapter that carries the empty-state footer view.
     */
    private FooterWrapperAdapter headerAdapter;
    /**
     * Outermost adapter set on rvLiveMain; it puts the header view above the footer-wrapped video
     * list, so it is the one notified when video data changes.
     */
    private HeaderWrapperAdapter wrapperAdapter;
    private int currentPosition;
    /**
     * What-code of the only message scrollHandler acts on; scheduleScroll posts it, and
     * cancelScroll, hideBanner, onBannerLoadFailed and onDestroyView remove it.
     */
    private int MSG_SCROLL = 1000;
    private View headerView;
    private View emptyView;
    /**
     * Item count from the latest onBannerLoaded; it is the modulus that maps pager positions to
     * indicator dots, and zero makes the handler stop auto-scrolling.
     */
    private int bannerCount = 0;
    /**
     * Last known pager position, set when the banner adapter is first attached and then by
     * onPageSelected; -1 until then.
     */
    private int bannerPosition = -1;
    /**
     * Upper bound used to pick a starting pager position near the middle of the int range.
     */
    public static final int NO_LIMIT = Integer.MAX_VALUE;
    /**
     * Bound to the Looper of the thread that constructs the fragment; each MSG_SCROLL advances the
     * banner one page and posts the next message, which forms the auto-scroll loop.
     */
    private Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_SCROLL) {
                // With no banner items the loop ends here, because no new message is posted.
                if (bannerCount == 0) {
                    return;
                }
                // Advances with animation while a next item exists, otherwise jumps to 0 without
                // animation. Example: with 4 items and bannerPosition 3, 3 + 1 is not below 4, so
                // the pager resets to 0.
                if (bannerPosition + 1 < bannerAdapter.getItemCount()) {
                    advancePager.setCurrentItem(bannerPosition + 1, true);
                } else {
                    advancePager.setCurrentItem(0, false);
                }
                // Re-posting keeps the loop going until the message is removed or bannerCount is
                // 0.
                scheduleScroll();
            }
        }
    };
    private RecyclerView textLiveList;
    private TextView tvToCalendar;
    private RelativeLayout advanceLayout;
    private ViewPager2 advancePager;
    private LinearLayout circleIndicator;

    /**
     * The created presenter is not stored here; the presenter field is filled only through
     * setPresenter.
     */
    public LiveMainFragment() {
        new LiveMainPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_main;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Adapter chain: the video adapter is wrapped by the footer wrapper, then by the header
        // wrapper, on a two-column grid.
        videoLiveAdapter = new VideoLiveAdapter(getContext(), new ArrayList<VideoLiveMainInfo>());

        headerAdapter = new FooterWrapperAdapter(videoLiveAdapter);
        wrapperAdapter = new HeaderWrapperAdapter(headerAdapter);
        rvLiveMain.setLayoutManager(new GridLayoutManager(context, 2));
        rvLiveMain.setAdapter(wrapperAdapter);
        // Assigns the header child fields (textLiveList, tvToCalendar, advanceLayout,
        // advancePager, circleIndicator) that the listeners and presenter callbacks below rely on.
        headerView = createHeaderView();
        wrapperAdapter.addHeaderView(headerView);
        emptyView = createEmptyView();
        headerAdapter.addFooterView(emptyView);
        // A separate no-data view is given to the refresh layout as its background.
        NoDataView noDataView = new NoDataView(getActivity());
        noDataView.setNoDataImageView(R.mipmap.wu_ce_lue);
        noDataView.setNoDataTextView("暂无视频数据");
        noDataView.setNoDataTextColor(ContextCompat.getColor(getActivity(), R.color.color_666666));
        noDataView.setNoDataPadding(0, DensityUtils.dp2px(getActivity(), 15.0F), 0, 0);
        customRefreshLayout.setBackGroundView(noDataView);

        // After the first layout pass, shrinks the empty footer by the header's height so that
        // header plus footer together take the empty view's measured height. Example: empty view
        // 1200 px and header 500 px give a footer height of 700 px. The listener removes itself,
        // so this runs once.
        headerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 移除监听器
                headerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // 获取 emptyView 的 LayoutParams
                ViewGroup.LayoutParams layoutParams = emptyView.getLayoutParams();
                int measuredHeight = emptyView.getMeasuredHeight();
                int headerHeight = headerView.getMeasuredHeight();

                layoutParams.height = measuredHeight - headerHeight;
                emptyView.setLayoutParams(layoutParams);

            }
        });

        // Puts the layout into refresh state, which reaches loadData through the refresh listener.
        customRefreshLayout.autoRefresh();
    }

    public static LiveMainFragment newInstance() {
        return new LiveMainFragment();
    }

    @Override
    public void initListener() {
        customRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Pages from the record start time of the last loaded video, asking for 10 more in
                // mode "up"; with no videos loaded there is nothing to page from, so load-more is
                // closed at once.
                List<VideoLiveMainInfo> videoLiveMainInfos = videoLiveAdapter.getData();
                if (videoLiveMainInfos != null && videoLiveMainInfos.size() > 0) {
                    presenter.getVideoRecordList(new VideoRecordListRequest(videoLiveMainInfos.get(videoLiveMainInfos.size() - 1).getRecordStartTime(), 10), "up");
                } else {
                    refreshlayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                loadData();
            }
        });
        // Taps on the calendar link in the header open CALENDAR_URL in WebViewActivity.
        RxView.clicks(tvToCalendar)
                .subscribe(this::onHelpClicked);

    }

    private void onHelpClicked(Void aVoid) {
        WebViewActivity.launch(context, AppConstants.CALENDAR_URL);
    }

    /**
     * Inflated with rvLiveMain as parent but not attached, so it gets RecyclerView layout params
     * that the global-layout listener later resizes.
     */
    private View createEmptyView() {
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_stock, rvLiveMain, false);
        ImageView ivEmpty = (ImageView) emptyView.findViewById(R.id.iv_empty_data);
        TextView tvEmpty = (TextView) emptyView.findViewById(R.id.tv_empty);
        ivEmpty.setImageResource(R.mipmap.live_main_no_video);
        tvEmpty.setGravity(Gravity.CENTER_HORIZONTAL);
        tvEmpty.setText("还没有内容发布哦，\n您可以到其他投顾直播室看看～");
        tvEmpty.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
        tvEmpty.setTextSize(15);
        return emptyView;
    }

    /**
     * Inflates the header without a parent and caches its child views in fields.
     */
    private View createHeaderView() {
        View headerView = View.inflate(context, R.layout.layout_live_main_header, null);
        textLiveList = (RecyclerView) headerView.findViewById(R.id.rv_text_live);
        tvToCalendar = (TextView) headerView.findViewById(R.id.tv_to_calendar);
        advanceLayout = (RelativeLayout) headerView.findViewById(R.id.rl_advance);
        advancePager = (ViewPager2) headerView.findViewById(R.id.vp_live_advance);
        circleIndicator = (LinearLayout) headerView.findViewById(R.id.circle_indicator);
        return headerView;
    }

    @Override
    public void showLiveInfo(List<LiveInfo> data) {
        customRefreshLayout.finishRefresh();
        textLiveList.setVisibility(View.VISIBLE);
        // The adapter and the horizontal layout manager are created once per list view; later
        // calls only replace the data.
        if (liveInfoAdapter == null || textLiveList.getAdapter() != liveInfoAdapter) {
            liveInfoAdapter = new LiveInfoAdapter(getContext(), data);
            textLiveList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            textLiveList.setAdapter(liveInfoAdapter);
        } else {
            liveInfoAdapter.setData(data);
        }
        textLiveList.setFocusable(false);
        textLiveList.setFocusableInTouchMode(false);
    }

    @Override
    public void hideLiveList() {
        textLiveList.setVisibility(View.GONE);
    }

    /**
     * bannerCount must be set before setupBanner, which takes pager positions modulo it; the dots
     * are rebuilt first so selectIndicator finds one dot per item.
     */
    @Override
    public void onBannerLoaded(List<TeacherLiveLivingInfo> data) {
        customRefreshLayout.finishRefresh();
        advanceLayout.setVisibility(View.VISIBLE);
        bannerCount = data.size();
        buildIndicators(data.size());
        setupBanner(data);
    }

    @Override
    public void hideBanner() {
        // Hiding the banner also stops the auto-scroll loop.
        advanceLayout.setVisibility(View.GONE);
        scrollHandler.removeMessages(MSG_SCROLL);
    }

    /**
     * 渲染轮播图
     *
     * @param data 轮播图数据
     */
    private void setupBanner(List<TeacherLiveLivingInfo> data) {
        // First attachment configures the pager through its inner RecyclerView (child 0): a 75 dp
        // right padding with clipToPadding off lets the next page show at the edge.
        if (bannerAdapter == null || advancePager.getAdapter() != bannerAdapter) {
            bannerAdapter = new TeacherBannerAdapter(getContext(), data);
            advancePager.setAdapter(bannerAdapter);
            RecyclerView recyclerView = (RecyclerView) advancePager.getChildAt(0);
            recyclerView.setPadding(0, 0, DensityUtils.dp2px(getContext(), 75.0F), 0);
            recyclerView.setClipToPadding(false);
            recyclerView.setFocusable(false);
            recyclerView.setFocusableInTouchMode(false);
            advancePager.setPageTransformer(new CarouselPageTransformer());
            advancePager.setOffscreenPageLimit(3);
            // Starts at the largest multiple of bannerCount not above Integer.MAX_VALUE / 2, so
            // the position maps to dot 0. Example: with 4 items, 1073741823 % 4 is 3, so the start
            // is 1073741820.
            bannerPosition = (NO_LIMIT / 2) - (NO_LIMIT / 2) % bannerCount;

            selectIndicator(bannerPosition % bannerCount);
            advancePager.setCurrentItem(bannerPosition, false);
            // Auto-scroll and the listeners are set up only when the pager gets its adapter.
            scheduleScroll();
            // Listeners are attached only here, since this branch runs only when a new adapter is
            // set.
            initBannerListeners(recyclerView);
        } else {
            bannerAdapter.updateData(data);
            // On reload, moves to the start of the current cycle, or one full cycle ahead if
            // already at a cycle start, so the pager lands on item 0 under the new count. Example:
            // bannerCount 4 and bannerPosition 10 give 8; bannerPosition 8 gives 12.
            int position = bannerPosition - bannerPosition % bannerCount;
            if (position == bannerPosition) {
                position += bannerCount;
            }
            selectIndicator(position % bannerCount);
            advancePager.setCurrentItem(position, false);
            // Restarts the five-second countdown from now and drops any message already pending.
            cancelScroll();
            scheduleScroll();
        }
    }

    private void initBannerListeners(RecyclerView recyclerView) {
        // Touch down pauses auto-scroll, and up or cancel resumes it; returning false leaves the
        // event to the pager's own scrolling.
        recyclerView.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:  // 按下
                    cancelScroll();
                    break;
                case MotionEvent.ACTION_MOVE:  // 滑动
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:// 松开
                    scheduleScroll();
                    break;
            }
            return false;
        });
        // Every page change records the position and lights the matching dot.
        advancePager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                bannerPosition = position;
                selectIndicator(position % bannerCount);
            }
        });
        // Subscribe taps on a banner item go to the presenter through subscribeLive.
        bannerAdapter.setOnSubscribeListener((liveId, roomId) -> subscribeLive(liveId, roomId));
    }

    @Override
    public void onHide() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending scroll messages are dropped; the handler is kept for a recreated view.
        if (scrollHandler != null) {
            scrollHandler.removeMessages(MSG_SCROLL);
        }
    }

    private void subscribeLive(long liveId, int roomId) {
        presenter.subscribeVideoLive(new TextLiveVideoSubscribeRequest(liveId), roomId);
    }

    @Override
    public void onSubscribeSuccess(long liveId, int roomId) {
        // Marks each banner item with the subscribed liveId as order status 1 and redraws, then
        // jumps one full cycle ahead, which keeps the same dot. Example: 4 items at current item 9
        // move to 13, and both map to dot 1.
        ToastUtils.show(getContext(), "预约成功！开播将提前通知您！");
        List<TeacherLiveLivingInfo> bannerInfos = bannerAdapter.getList();
        for (int i = 0; i < bannerInfos.size(); i++) {
            TeacherLiveLivingInfo info = bannerInfos.get(i);
            if (info.getLiveId() == liveId) {
                info.setOrderStatus(1);
            }
        }
        bannerAdapter.notifyDataSetChanged();
        int position = advancePager.getCurrentItem() + bannerInfos.size();

        selectIndicator(position % bannerInfos.size());
        advancePager.setCurrentItem(position, false);
    }

    /**
     * Clears every dot and selects the one at position, which callers compute as a pager position
     * modulo the item count; does nothing before any dots exist.
     */
    private void selectIndicator(int position) {
        if (circleIndicator.getChildCount() == 0) {
            return;
        }
        for (int i = 0; i < circleIndicator.getChildCount(); i++) {
            circleIndicator.getChildAt(i).setSelected(false);
        }
        circleIndicator.getChildAt(position).setSelected(true);
    }

    /**
     * Replaces the dots with count views of 5 dp, each with a 4 dp left margin, whose selector
     * background shows the selected state.
     */
    private void buildIndicators(int count) {
        circleIndicator.removeAllViews();
        for (int i = 0; i < count; i++) {
            View indicator = new View(getActivity());
            indicator.setSelected(false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dp2px(getActivity(), 5.0F), DensityUtils.dp2px(getActivity(), 5.0F));
            params.setMargins(DensityUtils.dp2px(getActivity(), 4.0F), 0, 0, 0);
            indicator.setLayoutParams(params);
            indicator.setBackgroundResource(R.drawable.selector_home_banner_indicator);
            circleIndicator.addView(indicator);
        }
    }

    /**
     * Each call adds a pending message without removing earlier ones; setupBanner's reload path
     * and the touch handler call cancelScroll before it where a message may be pending.
     */
    private void scheduleScroll() {
        scrollHandler.sendEmptyMessageDelayed(MSG_SCROLL, AUTO_SCROLL_DELAY);
    }

    private void cancelScroll() {
        scrollHandler.removeMessages(MSG_SCROLL);
    }

    @Override
    protected void setStatusBarInfo(int position, boolean changed) {
        currentPosition = position;
    }

    @Override
    public void onNoMoreData() {
        customRefreshLayout.finishLoadMore();
        ToastUtils.show(getActivity(), "没有更多数据了");
    }

    /**
     * Turns load-more off until a later onVideoListLoaded turns it back on.
     */
    @Override
    public void onRefreshComplete() {
        customRefreshLayout.finishRefresh();
        customRefreshLayout.setEnableLoadMore(false);

    }

    /**
     * Mode "down" replaces the video list, and any other mode appends through addData; the outer
     * header wrapper is notified because it is the adapter set on the RecyclerView.
     */
    @Override
    public void onVideoListLoaded(List<VideoLiveMainInfo> data, String mode) {
        customRefreshLayout.finishRefresh();
        customRefreshLayout.finishLoadMore();
        customRefreshLayout.setEnableLoadMore(true);

        if (mode.equals("down")) {
            videoLiveAdapter.setData(data);
        } else {
            videoLiveAdapter.addData(data, mode);
        }
        wrapperAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMessage(String message) {

    }

    /**
     * Only the refresh state is closed; data already shown stays as it is.
     */
    @Override
    public void onRefreshError(String error) {
        customRefreshLayout.finishRefresh();
    }

    /**
     * Same effect as hideBanner.
     */
    @Override
    public void onBannerLoadFailed(String error) {
        advanceLayout.setVisibility(View.GONE);
        scrollHandler.removeMessages(MSG_SCROLL);
    }

    @Override
    public void onLiveInfoError(String error) {
        textLiveList.setVisibility(View.GONE);
    }

    @Override
    public void onRequestError(String error) {
        customRefreshLayout.finishRefresh();
    }

    @Override
    public void setPresenter(LiveMainContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    /**
     * With lazy loading on, becoming visible reloads all three sections, as pull-to-refresh does.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        loadData();
    }

    /**
     * 加载页面数据
     */
    private void loadData() {
        // Three separate requests: the text-room list (size 20), the data from getLiveMainData,
        // and the currently live videos, each answered through its own callback.
        presenter.getTextRoomList(new TextRoomListRequest(20));
        presenter.getLiveMainData(new TokenRequest());
        presenter.getVideoLivingList(new VideoLivingListRequest());
    }
}
