/*
 * Home news section. It shows a horizontal, snapping list of aggregated index cards (rvXT) with
 * its own dots, and a ViewPager of headline news with its own dots and an empty-state view. The
 * presenter is constructed in onCreateView and stored only through setPresenter. Index cards come
 * from setAggIndexData, and news lists arrive as HomeMessageEvent on the main thread and go
 * through showNews, which rebuilds the news dots. Tapping a news page marks it read for a
 * logged-in user, then opens the article. The web header and the "more" link open other screens.
 */
package com.norvaza.finance.ui.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.BannerPagerAdapter;
import com.norvaza.finance.adapter.AggIndexAdapter2;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.RiseLimitInfo;
import com.norvaza.finance.bean.eventmodel.HomeMessageEvent;
import com.norvaza.finance.bean.request.GetIsReadRequest;
import com.norvaza.finance.bean.response.AggIndexInfo;
import com.norvaza.finance.bean.response.HomePageCommentInfo;
import com.norvaza.finance.bean.response.HomeStockHero;
import com.norvaza.finance.UserManager2;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.home.presenter.HomeMessagePresenter;
import com.norvaza.finance.ui.message.activity.MessageActivity;
import com.norvaza.finance.ui.message.activity.MessageNewsActivity;
import com.norvaza.finance.utils.UiUtils;
import com.norvaza.finance.widget.GridSpacingItemDecoration;

import viewpoint.HomeMessageContract;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeMessageFragment extends BaseFragment<HomeMessageContract.Presenter> implements HomeMessageContract.View2 {

    @BindView(R.id.rv_xt)
    RecyclerView rvXT;

    @BindView(R.id.view_XTBack)
    View viewXTBack;//小淘背景图片

    @BindView(R.id.ll_kuaixun_point)
    LinearLayout llKuaiXunPoint;

    @BindView(R.id.vp_kuaixun)
    ViewPager vpKuaiXun;//快讯viewPager

    @BindView(R.id.tv_kuaixun_more)
    TextView tv_kuaixun_more;

    @BindView(R.id.cl_message_no_data)
    ConstraintLayout cl_message_no_data;

    @BindView(R.id.ll_point_group)
    LinearLayout llPointGroup;//指示器容器

    private AggIndexAdapter2 newsAdapter;

    public static HomeMessageFragment newInstance() {
        // No arguments bundle is set.
        HomeMessageFragment homeFragment = new HomeMessageFragment();
        return homeFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_message;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onLoadComplete() {

    }

    @Override
    public void initListener() {
        super.initListener();
        rvXT.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The first visible card index selects the dot with the same index. It is -1 when
                // the list is empty, and the range check skips that case or any index past the
                // four dots.
                int currentPosition = ((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).findFirstVisibleItemPosition();
                for (int i = 0; i < llPointGroup.getChildCount(); i++) {
                    llPointGroup.getChildAt(i).setSelected(false);
                }

                if (currentPosition >= 0 && currentPosition < llPointGroup.getChildCount() ) {
                    llPointGroup.getChildAt(currentPosition).setSelected(true);
                }
            }
        });

        // Each click on the background view opens the web page.
        RxView.clicks(viewXTBack)
                .subscribe(this::openWebPage);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter instance is not kept here; the presenter field is filled only when
        // setPresenter is called.
        new HomeMessagePresenter(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        List<HomeStockHero> homeStockHeroList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            homeStockHeroList.add(new HomeStockHero());
        }

        rvXT.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));

        // These four placeholder entries only supply a count: addPointViews builds four dots for
        // the card list from infoList.size().
        List<RiseLimitInfo> infoList = new ArrayList<>();//涨停
        for (int i = 0; i < 4; i++) {
            infoList.add(new RiseLimitInfo());
        }

        // Starts empty; cards appear only after setAggIndexData.
        newsAdapter = new AggIndexAdapter2(activity, new ArrayList<>());
        rvXT.setAdapter(newsAdapter);

        //RecyclerView 条目间隔
        rvXT.addItemDecoration(new GridSpacingItemDecoration(0, DensityUtils.dip2px(activity, 9)));
        // Snapping stops the list on one card per fling, so the first visible position tracks the
        // card the scroll listener marks.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(rvXT);
        addPointViews(infoList.size());
        vpKuaiXun.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                //当ViewPager静止并且位于最后一页时
                if (state == ViewPager.SCROLL_STATE_IDLE && currentPosition == newsList.size() - 1) {
                    vpKuaiXun.setCurrentItem(-1, false);//跳转到和第一页一样的位置，但注意此时跳转时不是平滑滑动。
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // With an empty list nothing is updated. Example with 4 items and lastPosition 0:
                // selecting page 2 turns dot 2 on and dot 0 off, then lastPosition becomes 2.
                // Selecting page 3 sets currentPosition to newsCount instead of 3.
                if (newsList.size() > 0) {
                    position = position % newsList.size();
                    if (position == newsList.size() - 1) {
                        currentPosition = newsCount;
                    } else {
                        currentPosition = position;
                    }
                    //选中当前点，关闭上一个选择点
                    if (llKuaiXunPoint.getChildAt(position) != null) {
                        llKuaiXunPoint.getChildAt(position).setSelected(true);
                    }
                    if (llKuaiXunPoint.getChildAt(lastPosition) != null) {
                        llKuaiXunPoint.getChildAt(lastPosition).setSelected(false);
                    }
                    if (lastPosition == position) {
                        lastPosition = position - 1;
                    } else {
                        lastPosition = position;
                    }
                }

            }
        });

        // Page taps are passed to onNewsClick with the tapped item.
        kuaiXunAdapter = new BannerPagerAdapter(activity, this::onNewsClick);
        vpKuaiXun.setAdapter(kuaiXunAdapter);
        // Leaves a 30 px gap between adjacent news pages.
        vpKuaiXun.setPageMargin(30);

        tv_kuaixun_more.setOnClickListener(this::onMoreClick);
    }

    private void showNews(List<HomePageCommentInfo> list) {
        // list is used with size() below, so it must not be null. Existing dots are removed first
        // so the dot count always matches the new list.
        newsList = list;
        kuaiXunAdapter.setItems(list);
        llKuaiXunPoint.removeAllViews();

        if (newsList.size() > 0) {
            cl_message_no_data.setVisibility(View.GONE);
            llKuaiXunPoint.setVisibility(View.VISIBLE);
        } else {
            cl_message_no_data.setVisibility(View.VISIBLE);
            llKuaiXunPoint.setVisibility(View.GONE);
        }

        // Dots match the card-list style: each is 30x8 px, and only dot 0 starts selected,
        // matching the jump to page 0 below.
        for (int i = 0; i < newsList.size(); i++) {
            ImageView imageView = new ImageView(activity);
            imageView.setImageResource(R.drawable.shape_home_message_point_selector);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(30, 8);
            if (i > 0) {
                layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp_4);
                imageView.setSelected(false);
            } else {
                imageView.setSelected(true);
            }
            imageView.setLayoutParams(layoutParams);
            llKuaiXunPoint.addView(imageView);
        }

        vpKuaiXun.setCurrentItem(0);
    }

    /**
     * Builds size dots in llPointGroup. It appends without clearing, so each call adds more dots.
     */
    private void addPointViews(int size) {
        for (int i = 0; i < size; i++) {
            ImageView imageView = new ImageView(activity);
            imageView.setImageResource(R.drawable.shape_home_message_point_selector);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(30, 8);
            if (i > 0) {
                layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp_4);
                imageView.setSelected(false);
            } else {
                imageView.setSelected(true);
            }
            imageView.setLayoutParams(layoutParams);
            llPointGroup.addView(imageView);
        }
    }

    private void openWebPage(Void aVoid) {
        // The theme flag (1 for night theme, 0 otherwise) is appended directly to XT_PAGE_URL; no
        // separator is added here.
        WebViewActivity.start(activity, AppConstants.XT_PAGE_URL+ (UiUtils.isNightTheme(activity) ? "isThemeBlack=1" : "isThemeBlack=0"), "1", "", "", "1", 1);
    }

    // to show news
    private List<HomePageCommentInfo> newsList = new ArrayList<>();

    @Override
    public void setPresenter(HomeMessageContract.Presenter presenter) {
        this.presenter = presenter;
    }

    // select news
    private void onNewsClick(HomePageCommentInfo newsNews) {

        // change read state
        if (!TextUtils.isEmpty(UserManager2.getInstance().getUserId())) {
            presenter.markRead(new GetIsReadRequest(newsNews.getId(), 3));
        }

        String mobileUrl = newsNews.getMobileUrl();
        String s = newsNews.getId() + "";
        String ptitle = newsNews.getPtitle();
        //打开正文面板
        MessageNewsActivity.start(activity, mobileUrl, s, ptitle);
    }

    private int currentPosition = 0;
    /**
     * Assigned only here, so it stays 0; onPageSelected copies it into currentPosition when the
     * last page is selected.
     */
    private int newsCount = 0;
    /**
     * Index of the news dot to deselect on the next page change.
     */
    private int lastPosition = 0;
    private BannerPagerAdapter kuaiXunAdapter;

    private void onMoreClick(View view) {
        MessageActivity.start(activity, 1);
    }

    public void setAggIndexData(List<AggIndexInfo> aggIndexInfoList) {
        // newsAdapter is created in onViewCreated, so this must not be called before the view
        // exists.
        newsAdapter.setData(aggIndexInfoList);
    }

    /**
     * Delivered on the main thread, so showNews can safely touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeDataEvent(HomeMessageEvent homeMessageEvent) {
            showNews(homeMessageEvent.important);
    }
}
