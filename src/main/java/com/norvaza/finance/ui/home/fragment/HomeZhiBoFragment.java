/*
 * Runs the live tab of the home screen: a paged carousel of timetable notices that advances on its
 * own, a three-column grid of featured videos, and a list of live articles. lazyLoadData and
 * HomeRefreshEvent ask the presenter for both data sets, which come back through showClassHome and
 * showLiveArticles. The carousel is driven by autoScrollTask re-posting itself on a Handler every
 * interval milliseconds, while startAutoScroll and stopAutoScroll are called on resume, pause,
 * touch, refresh, data arrival and destroy. showClassHome also posts a ZhiboEvent carrying the
 * first notice whose status is 1, or null.
 */
package com.norvaza.finance.ui.home.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter2;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.LiveNoticePagerAdapter;
import com.norvaza.finance.adapter.InformationArticleAdapter;
import com.norvaza.finance.adapter.VideoAdapter;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.eventmodel.HomeRefreshEvent;
import com.norvaza.finance.bean.eventmodel.MainJumpEvent;
import com.norvaza.finance.bean.eventmodel.ZhiboEvent;
import com.norvaza.finance.bean.request.HomeZhiBoRequest;
import com.norvaza.finance.classroom.bean.response.ClassHomeInfo;
import com.norvaza.finance.information.bean.response.InformationArticleBean;
import com.norvaza.finance.information.bean.response.VideoInfo;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.home.presenter.HomeLivePresenter;
import com.norvaza.finance.widget.autoscrollviewpager.HomeAutoViewPager;
import com.norvaza.finance.widget.GridSpacingItemDecoration;
import androidx.viewpager.widget.ViewPager;
import com.norvaza.libbase.utils.DensityUtils;

import contract2.LiveHomeContract;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class HomeZhiBoFragment extends BaseMvpFragment<LiveHomeContract.LiveHomeView> implements LiveHomeContract.LiveHomePresenter {
    HomeAutoViewPager zhiboPager;

    RecyclerView videoList;

    RecyclerView articleList;

    TextView moreText;
    private LiveNoticePagerAdapter zhiboAdapter;
    private VideoAdapter videoAdapter;
    private InformationArticleAdapter articleAdapter;

    /**
     * 直播间轮播
     */
    // 总页数
    private int pageCount = 0;

    // 当前页
    private int currentPage = -1;

    // 自动滚动的间隔时间
    private final int interval = 3000;
    private Handler handler = new Handler();


    // 自动滚动的任务
    private final Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {

            // With no pages the task returns without re-posting, which ends the chain until
            // startAutoScroll posts it again.
            if (pageCount == 0) {
                return;
            }

            // Also ends the chain if the pager or its adapter is not yet set up.
            if (zhiboPager == null || zhiboAdapter == null) {
                return;
            }

            // 更新当前页
            currentPage = zhiboPager.getCurrentItem();
            int firstItem = zhiboAdapter.getCount();
            // Moves forward while the next index is below the value from getCount(), otherwise wraps to
            // 0; with 4 the pages go 0, 1, 2, 3, 0.
            if (currentPage + 1 < firstItem) {
                // 下一页
                zhiboPager.setCurrentItem(currentPage + 1, true);
            } else {
                // 回到第一页
                zhiboPager.setCurrentItem(0, true);
            }

            // 延迟间隔时间后再执行自动滚动
            handler.postDelayed(this, interval);
        }
    };

    public static HomeZhiBoFragment newInstance() {
        // The arguments bundle is empty, and nothing in this fragment reads it.
        Bundle args = new Bundle();
        HomeZhiBoFragment fragment = new HomeZhiBoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_zhi_bo;
    }


    /**
     * 设置 ViewPager 页面滚动监听器
     */
    private void setupPagerListeners() {
        // 页面滚动监听
        zhiboPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // Selections while pageCount is 0 are ignored.
                if (pageCount == 0) {
                    return;
                }
                currentPage = i;
            }
        });
        // Pauses auto-scroll while a finger is down; on release startAutoScroll posts a fresh
        // task, so the next advance comes a full interval after the touch ends.
        zhiboPager.setOnHomeVideoTouchListener(new HomeAutoViewPager.HomeVideoTouchListener() {
            @Override
            public void onTouchDown() {
                stopAutoScroll();
            }

            @Override
            public void onTouchUp() {
                startAutoScroll();
            }
        });
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        zhiboPager = view.findViewById(R.id.vp_zhibo);
        videoList = view.findViewById(R.id.rv_video);
        articleList = view.findViewById(R.id.rv_article);
        moreText = view.findViewById(R.id.tv_more);
    }


    /**
     * 启动自动轮播
     */
    private void startAutoScroll() {
        // handler is null after onDestroy, so starting and stopping do nothing from then on.
        // Removing first keeps at most one task queued; posting twice would double the scroll rate.
        if (handler != null) {
            handler.removeCallbacks(autoScrollTask);
            handler.postDelayed(autoScrollTask, interval);
        }
    }

    /**
     * 停止自动轮播
     */
    private void stopAutoScroll() {
        if (handler != null) {
            handler.removeCallbacks(autoScrollTask);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        new HomeLivePresenter(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping before the handler is cleared removes any queued task, so autoScrollTask cannot
        // run again after destroy.
        stopAutoScroll(); // 停止自动轮播
        handler = null; // 清除 Handler
    }

    @Override
    public boolean isEventBusEnabled() {
        return  true;
    }

    @Override
    public void showLiveArticles(List<InformationArticleBean> liveArticles) {
        // Replaces the whole article list and redraws it.
        articleAdapter.replaceAll(liveArticles);
        articleAdapter.notifyDataSetChanged();
    }

    @Override
    public void initListener() {
        super.initListener();

        videoAdapter.setOnItemClickListener(new BaseRecyclerAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Opens the tapped video's playback link in a web view titled with its subject.
                VideoInfo videoInfo = videoAdapter.getData().get(position);
                WebViewActivity.start(context, videoInfo.getPlaybackLink(), videoInfo.getSubject(), "", "", "1", 1,false);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // Tapping the more text posts a MainJumpEvent with fixed arguments on the event bus rather
        // than opening a screen here.
        RxView.clicks(moreText).subscribe(HomeZhiBoFragment::postMainJumpEvent);
    }

    private static void postMainJumpEvent(Void unused) {
        EventBusUtils.post(new MainJumpEvent(2, 0));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Scrolling stops here; onResume starts it again.
        stopAutoScroll();
    }

    @Override
    public void showClassHome(ClassHomeInfo classHomeInfo) {
        // The video grid is replaced on every result, even when the timetable is empty.
        videoAdapter.replaceAll(classHomeInfo.getFeatureVideos());
        videoAdapter.notifyDataSetChanged();

        // 处理课表数据
        if (classHomeInfo.getTimetableList() != null && !classHomeInfo.getTimetableList().isEmpty()) {
            zhiboPager.setVisibility(View.VISIBLE);
            // pageCount is set and the first task is posted before setNotices; the task waits a
            // full interval, so the adapter is filled before the first advance.
            pageCount = classHomeInfo.getTimetableList().size();
            startAutoScroll();
            zhiboAdapter.setNotices(classHomeInfo.getTimetableList());

            boolean isNotice = false;
            ClassHomeInfo.Notice itemNotice = null;
            // 遍历 noticeList 检查 status
            for (ClassHomeInfo.Notice notice : classHomeInfo.getTimetableList()) {
                if (notice.getStatus() == 1) {
                    isNotice = true;
                    itemNotice = notice;
                    break;
                }
            }

            if (isNotice) {
                // 如果有 status=1，发送 ZhiboEvent 并传递该 Notice
                EventBusUtils.post(new ZhiboEvent(itemNotice));
            } else {
                // 如果没有 status=1，发送 ZhiboEvent 并传递 null
                EventBusUtils.post(new ZhiboEvent(null));
            }
        } else {
            zhiboPager.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Started on every resume, even before data arrives; the task then returns at once until
        // pageCount is set.
        startAutoScroll();
    }

    @Override
    public void lazyLoadData() {
        super.lazyLoadData();
        loadClassHome();
    }

    private void loadClassHome() {
        // Sends both presenter requests together; nothing in this fragment orders their results.
        presenter.loadLiveHome(new HomeZhiBoRequest("3", 0));
        presenter.loadLiveList(3);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(HomeRefreshEvent homeRefreshEvent) {
        // Auto-scroll stops during the reload and restarts when showClassHome receives a non-empty
        // timetable or on the next resume.
        stopAutoScroll();
        loadClassHome();
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        videoList.setLayoutManager(new GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false));
        articleList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        videoAdapter = new VideoAdapter(context, new ArrayList<>());
        videoList.setAdapter(videoAdapter);
        // Spacing values are given in dp and converted to pixels for the three-column grid.
        videoList.addItemDecoration(new GridSpacingItemDecoration(DensityUtils.dp2px(context, 9),
                DensityUtils.dp2px(context, 6), 3));
        articleAdapter = new InformationArticleAdapter(context, new ArrayList<>());
        articleList.setAdapter(articleAdapter);

        zhiboAdapter = new LiveNoticePagerAdapter(context);

        zhiboPager.setAdapter(zhiboAdapter);
        setupPagerListeners();
        // The page margin of 30 is in pixels, as ViewPager takes it.
        zhiboPager.setPageMargin(30);
    }

    @Override
    public void setPresenter(LiveHomeContract.LiveHomeView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLiveError(String error) {
        // Errors are only shown as a toast; the lists and the carousel keep their current content.
        ToastUtils.showSingle(context, error);
    }


}
