/*
 * Drives a home-screen panel of three swipeable carousels, one of class timetable notices, one of
 * featured replay videos and one of message news, each with a row of dot indicators. initData
 * creates the three adapters and requests messages. The presenter's results arrive in
 * showClassHomeInfo and showMessageList, which hand the lists to the adapters and rebuild the
 * dots, so those calls depend on initData having run first. Page-change listeners installed in
 * setupViews map each selected page onto its dot and remember which dot to clear next time. Only
 * the timetable carousel advances by itself, through a runnable re-posted on the shared handler
 * every 3 seconds and removed in onDestroy.
 */
package com.norvaza.finance.ui.home.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.ClickObserver;
import com.norvaza.finance.adapter.KuaiXunAdapter;
import com.norvaza.finance.adapter.LiveAdapter;
import com.norvaza.finance.adapter.ReplayAdapter;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.eventmodel.ClassRoomJumpEvent;
import com.norvaza.finance.bean.eventmodel.MainJumpEvent;
import com.norvaza.finance.bean.eventmodel.TLBYHomeJumpEvent;
import com.norvaza.finance.bean.request.GetIsReadRequest;
import com.norvaza.finance.bean.request.GetMessageNewsRequest;
import com.norvaza.finance.bean.response.MessageInfo;
import com.norvaza.finance.classroom.bean.response.ClassHomeInfo;
import com.norvaza.finance.information.bean.response.VideoInfo;
import com.norvaza.finance.ui.Information.activity.SelfMediaDetailsActivity;
import com.norvaza.finance.ui.home.presenter.HomeClassInfoPresenter;
import com.norvaza.finance.ui.message.activity.MessageActivity;
import com.norvaza.finance.ui.message.activity.MessageNewsActivity;

import java.util.List;

import contract.HomeClassInfoContract;

public class HomeClassInfoFragment extends BaseMvpFragment<HomeClassInfoContract.Presenter> implements HomeClassInfoContract.View {
    @BindView(R.id.vp_ketang)
    ViewPager vpKeTang;
    @BindView(R.id.ll_ketang_point)
    LinearLayout llKeTangPoint;
    @BindView(R.id.tv_wangqi_more)
    TextView tvWangQiMore;
    @BindView(R.id.tv_kuaixun_more)
    TextView tvKuaiXunMore;
    @BindView(R.id.vp_wangqi)
    ViewPager vpWangQi;
    @BindView(R.id.ll_wangqi_point)
    LinearLayout llWangQiPoint;
    @BindView(R.id.vp_kuaixun)
    ViewPager vpKuaiXun;
    @BindView(R.id.ll_kuaixun_point)
    LinearLayout llKuaiXunPoint;
    @BindView(R.id.tv_zhibo)
    TextView tv_zhibo;
    @BindView(R.id.ll_zhibo)
    LinearLayout ll_zhibo;
    @BindView(R.id.cl_message_no_data)
    ConstraintLayout cl_message_no_data;
    @BindView(R.id.cl_wangqi_no_data)
    ConstraintLayout cl_wangqi_no_data;
    /**
     * 课堂ViewPager的适配器
     */
    private LiveAdapter keTangAdapter;
    /**
     * Timetable notices from the latest showClassHomeInfo; the auto-scroll runnable and the
     * timetable page listener both read its size to wrap indices.
     */
    private List<ClassHomeInfo.Notice> timetableList;

    /**
     * 轮播的页数
     */
    private int keTangPage = 0;
    /**
     * 最后一页的页数
     */
    private int keTangLoopPage = 0;
    /**
     * 最后选中的点
     */
    private int keTangSelectedPoint = 0;
    /**
     * 自动轮播开始索引数
     */
    private int keTangAutoIndex = 1;
    /**
     * 往期视频ViewPager的适配器
     */
    private ReplayAdapter wangQiAdapter;
    /**
     * Featured videos from the latest showClassHomeInfo; its size bounds the replay pager's page
     * and dot indices.
     */
    private List<VideoInfo> featureVideos;
    /**
     * 轮播的页数
     */
    private int wangQiPage = 0;
    /**
     * 最后一页的页数
     */
    private int wangQiLoopPage = 0;
    /**
     * 最后选中的点
     */
    private int wangQiSelectedPoint = 0;

    /**
     * 快讯ViewPager的适配器
     */
    private KuaiXunAdapter kuaiXunAdapter;
    /**
     * Messages from the latest showMessageList; its size bounds the message pager's page and dot
     * indices.
     */
    private List<MessageInfo> messageList;
    /**
     * 轮播的页数
     */
    private int kuaiXunPage = 0;
    /**
     * 最后一页的页数
     */
    private int kuaiXunLoopPage = 0;
    /**
     * 最后选中的点
     */
    private int kuaiXunSelectedPoint = 0;

    /**
     * 自动轮播
     */
    private Handler handler = new Handler();
    /**
     * Built on the first startAutoScroll and reused afterwards, so removeCallbacks in
     * startAutoScroll and onDestroy targets the same instance that was posted.
     */
    private Runnable autoScrollRunnable;

    /**
     * Advances the timetable pager one page every 3000 ms and wraps to the first page, e.g. with 3
     * notices an index of 2 becomes 3, reaches the size and resets to 0. Pending runs are removed
     * before posting, so calling this again on each data refresh restarts the delay instead of
     * adding a second timer.
     */
    private void startAutoScroll() {
        if (autoScrollRunnable == null) {
            autoScrollRunnable = new Runnable() {
                @Override
                public void run() {
                    // keTangAutoIndex is also set by the timetable page listener, so after a
                    // manual swipe the next tick continues from the swiped-to page.
                    keTangAutoIndex++;
                    if (keTangAutoIndex >= timetableList.size()) {
                        //从头开始继续轮播
                        keTangAutoIndex = 0;
                    }
                    vpKeTang.setCurrentItem(keTangAutoIndex);
                    // Re-posting itself keeps the loop going until removeCallbacks cancels it.
                    handler.postDelayed(autoScrollRunnable, 3000);
                }
            };
        }
        handler.removeCallbacks(autoScrollRunnable);
        handler.postDelayed(autoScrollRunnable, 3000);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The new presenter is not stored here; in this class the presenter field is assigned in
        // setPresenter.
        new HomeClassInfoPresenter(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();
        // Requests the message list with the same module value and arguments that
        // refreshMessageNews uses.
        presenter.setHomeModule(3);
        presenter.loadMessageNews(new GetMessageNewsRequest(1, 3, "down", null));

        // The adapters are created here and attached to their pagers; showClassHomeInfo and
        // showMessageList call setData on them, so those calls must come after this method.
        keTangAdapter = new LiveAdapter(context);
        vpKeTang.setAdapter(keTangAdapter);
        // setPageMargin takes pixels, so pages are separated by a 30-pixel gap.
        vpKeTang.setPageMargin(30);

        wangQiAdapter = new ReplayAdapter(context);
        vpWangQi.setAdapter(wangQiAdapter);
        vpWangQi.setPageMargin(30);

        // Each tap first sends a mark-read request built from the message's ptype and its id as a
        // string, then opens the message: ptype 2 opens the self-media detail screen by article
        // id, and any other ptype opens the news screen with the link, the article id as a string
        // and the title.
        kuaiXunAdapter = new KuaiXunAdapter(context, messageInfo -> {
            int ptype = messageInfo.getPtype();
            presenter.markMessageRead(new GetIsReadRequest(ptype, "" + messageInfo.getMessage_id()));
            if (ptype == 2) {
                // 自媒体文章
                SelfMediaDetailsActivity.start(context, (long) messageInfo.getArticleId());
            } else {
                MessageNewsActivity.start(context, messageInfo.getUrllink(), messageInfo.getArticleId() + "",
                        messageInfo.getMessagetitle());
            }
        });
        vpKuaiXun.setAdapter(kuaiXunAdapter);
        vpKuaiXun.setPageMargin(30);
    }

    /**
     * 刷新消息
     */
    public void refreshMessageNews() {
        // Same module value and request as initData.
        presenter.setHomeModule(3);
        presenter.loadMessageNews(new GetMessageNewsRequest(1, 3, "down", null));
    }

    public static HomeClassInfoFragment newInstance() {
        return new HomeClassInfoFragment();
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        // Timetable listener: keeps keTangAutoIndex, keTangPage and the dot row in step with the
        // selected page.
        vpKeTang.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (timetableList.size() > 0) {
                    // The modulo keeps the index inside the list even for positions past its end;
                    // e.g. position 4 with 3 notices maps to item 1.
                    int currentItem = position % timetableList.size();
                    keTangAutoIndex = currentItem;
                    // The last item stores keTangLoopPage, which starts at 0, instead of its own
                    // index; any other item stores its own index.
                    if (currentItem == timetableList.size() - 1) {
                        keTangPage = keTangLoopPage;
                    } else {
                        keTangPage = currentItem;
                    }
                    // The null checks skip any index that has no dot child in the row.
                    if (llKeTangPoint.getChildAt(currentItem) != null) {
                        llKeTangPoint.getChildAt(currentItem).setSelected(true);
                    }
                    // The dot remembered from the previous selection is cleared; e.g. moving from
                    // page 0 to page 1 selects dot 1, clears dot 0 and stores 1 as the point to
                    // clear next.
                    if (llKeTangPoint.getChildAt(keTangSelectedPoint) != null) {
                        llKeTangPoint.getChildAt(keTangSelectedPoint).setSelected(false);
                    }
                    if (keTangSelectedPoint == currentItem) {
                        keTangSelectedPoint = currentItem - 1;
                    } else {
                        keTangSelectedPoint = currentItem;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // When scrolling settles and keTangPage equals the last index, the pager is sent
                // to item -1 without animation, which ViewPager clamps to the first page.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    if (keTangPage == timetableList.size() - 1) {
                        vpKeTang.setCurrentItem(-1, false);
                    }
                }
            }
        });

        // Replay listener: the same page and dot bookkeeping as the timetable pager, using the
        // wangQi fields; it has no auto-scroll index to update.
        vpWangQi.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (featureVideos.size() > 0) {
                    int currentItem = position % featureVideos.size();
                    if (currentItem == featureVideos.size() - 1) {
                        wangQiPage = wangQiLoopPage;
                    } else {
                        wangQiPage = currentItem;
                    }
                    if (llWangQiPoint.getChildAt(currentItem) != null) {
                        llWangQiPoint.getChildAt(currentItem).setSelected(true);
                    }
                    if (llWangQiPoint.getChildAt(wangQiSelectedPoint) != null) {
                        llWangQiPoint.getChildAt(wangQiSelectedPoint).setSelected(false);
                    }
                    if (wangQiSelectedPoint == currentItem) {
                        wangQiSelectedPoint = currentItem - 1;
                    } else {
                        wangQiSelectedPoint = currentItem;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    if (wangQiPage == featureVideos.size() - 1) {
                        vpWangQi.setCurrentItem(-1, false);
                    }
                }
            }
        });

        // Message listener: the same page and dot bookkeeping, using the kuaiXun fields.
        vpKuaiXun.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (messageList.size() > 0) {
                    int currentItem = position % messageList.size();
                    if (currentItem == messageList.size() - 1) {
                        kuaiXunPage = kuaiXunLoopPage;
                    } else {
                        kuaiXunPage = currentItem;
                    }
                    if (llKuaiXunPoint.getChildAt(currentItem) != null) {
                        llKuaiXunPoint.getChildAt(currentItem).setSelected(true);
                    }
                    if (llKuaiXunPoint.getChildAt(kuaiXunSelectedPoint) != null) {
                        llKuaiXunPoint.getChildAt(kuaiXunSelectedPoint).setSelected(false);
                    }
                    if (kuaiXunSelectedPoint == currentItem) {
                        kuaiXunSelectedPoint = currentItem - 1;
                    } else {
                        kuaiXunSelectedPoint = currentItem;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    if (kuaiXunPage == messageList.size() - 1) {
                        vpKuaiXun.setCurrentItem(-1, false);
                    }
                }
            }
        });

        // Taps on the replay "more" text post a MainJumpEvent with 4 at once.
        RxView.clicks(tvWangQiMore).subscribe(new ClickObserver(context) {
            @Override
            public void onNext(Object o) {
                EventBusUtils.post(new MainJumpEvent(4));
                // A local Handler shadows the field, so onDestroy does not cancel this post; the
                // two follow-up events are delivered 100 ms after the MainJumpEvent rather than in
                // the same call.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBusUtils.post(new TLBYHomeJumpEvent(1));
                        EventBusUtils.post(new ClassRoomJumpEvent(1));
                    }
                }, 100);
            }
        });
        // The message "more" text uses a plain click listener instead of RxView.
        tvKuaiXunMore.setOnClickListener(this::onMoreClick);
    }

    @Override
    public void showClassHomeInfo(ClassHomeInfo classHomeInfo) {
        // Replaces both lists and the adapters' data; the live header and row are hidden when
        // there are no timetable notices and shown otherwise.
        timetableList = classHomeInfo.getTimetableList();
        keTangAdapter.setData(timetableList);
        featureVideos = classHomeInfo.getFeatureVideos();
        wangQiAdapter.setData(featureVideos);
        if (timetableList.size() == 0) {
            tv_zhibo.setVisibility(View.GONE);
            ll_zhibo.setVisibility(View.GONE);
        } else {
            tv_zhibo.setVisibility(View.VISIBLE);
            ll_zhibo.setVisibility(View.VISIBLE);
        }

        // The dots are rebuilt from scratch and the remembered point is reset to 0 to match the
        // first dot, which the loop below selects.
        llKeTangPoint.removeAllViews();
        keTangSelectedPoint = 0;
        // The dot row is made visible and auto-scroll started only for more than one notice;
        // otherwise the row keeps whatever visibility it already had.
        if (timetableList.size() > 1) {
            llKeTangPoint.setVisibility(View.VISIBLE);
            startAutoScroll();
        }
        for (int i = 0; i < timetableList.size(); i++) {
            ImageView view = new ImageView(context);
            view.setImageResource(R.drawable.shape_home_message_point_selector);

            // Each dot is 30 by 8 pixels; every dot after the first gets a dp_4 left margin, and
            // only the first starts selected.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(30, 8);
            if (i > 0) {
                layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp_4);
                view.setSelected(false);
            } else {
                view.setSelected(true);
            }
            view.setLayoutParams(layoutParams);
            llKeTangPoint.addView(view);
        }

        llWangQiPoint.removeAllViews();
        wangQiSelectedPoint = 0;
        // An empty video list swaps the replay pager for its no-data view.
        if(featureVideos.size() > 0){
            vpWangQi.setVisibility(View.VISIBLE);
            cl_wangqi_no_data.setVisibility(View.GONE);
        }else {
            vpWangQi.setVisibility(View.GONE);
            cl_wangqi_no_data.setVisibility(View.VISIBLE);
        }
        // The replay dots are made visible for more than one video; this pager gets no
        // auto-scroll.
        if (featureVideos.size() > 1) {
            llWangQiPoint.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < classHomeInfo.getFeatureVideos().size(); i++) {
            ImageView view = new ImageView(context);
            view.setImageResource(R.drawable.shape_home_message_point_selector);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(30, 8);
            if (i > 0) {
                layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp_4);
                view.setSelected(false);
            } else {
                view.setSelected(true);
            }
            view.setLayoutParams(layoutParams);
            llWangQiPoint.addView(view);
        }
    }

    @Override
    public void showMessageList(List<MessageInfo> messageInfoList) {
        // Stores the list for the message page listener, then rebuilds the dots the same way
        // showClassHomeInfo does, with the remembered point reset to 0.
        messageList = messageInfoList;
        kuaiXunAdapter.setData(messageInfoList);
        llKuaiXunPoint.removeAllViews();
        kuaiXunSelectedPoint = 0;
        // The no-data view is hidden when any message arrives, and the dots are shown only when
        // more than one message arrives. showNoMessage is the call that shows the no-data view.
        if (messageInfoList.size() > 0) {
            cl_message_no_data.setVisibility(View.GONE);
        }
        if (messageInfoList.size() > 1) {
            llKuaiXunPoint.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < messageInfoList.size(); i++) {
            ImageView view = new ImageView(context);
            view.setImageResource(R.drawable.shape_home_message_point_selector);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(30, 8);
            if (i > 0) {
                layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp_4);
                view.setSelected(false);
            } else {
                view.setSelected(true);
            }
            view.setLayoutParams(layoutParams);
            llKuaiXunPoint.addView(view);
        }
    }

    private void onMoreClick(View v) {
        // Opens the message screen with the argument 1.
        MessageActivity.start(context, 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_class_info;
    }

    @Override
    public void setPresenter(HomeClassInfoContract.Presenter presenter) {
        // Receives the presenter used by initData, refreshMessageNews and the message click
        // handler.
        this.presenter = presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timetable auto-scroll so no tick reaches the pager after the fragment is
        // destroyed.
        handler.removeCallbacks(autoScrollRunnable);
    }

    /**
     * The loading, empty and error callbacks leave this screen unchanged.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showNoMessage() {
        cl_message_no_data.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void toast(String msg) {
        // Messages from the presenter are shown as toasts using the fragment's context.
        ToastUtils.showToast(context, msg);
    }
}
