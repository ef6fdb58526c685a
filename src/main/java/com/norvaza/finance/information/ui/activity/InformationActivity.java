/*
 * Runs the information screen: a banner, a home fragment fed with featured videos and articles,
 * and six tab labels, three opening video lists and three opening article lists. onCreate builds
 * the presenter, then loads the category ids, the banner and the home data, and the presenter
 * answers through the InformationView callbacks. A tab click opens a list activity for the
 * category id at that tab's index, or, if the ids have not arrived yet, sets pendingTabLoad and
 * asks again so onVideoArticleIds finishes the open. Pull-to-refresh and load-more page through
 * the current tab using the last item's time as cursor, and loaded lists are posted on the event
 * bus.
 */
package com.norvaza.finance.information.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.norvaza.banner.Banner;
import com.norvaza.banner.BannerImageView;
import com.norvaza.finance.utils.SpUtils;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.classroom.bean.response.HomeBannerInfo;
import com.norvaza.finance.classroom.bean.response.VideoListInfo;
import com.norvaza.finance.information.bean.event.InformationArticleListEvent;
import com.norvaza.finance.information.bean.event.InformationVideoListEvent;
import com.norvaza.finance.information.bean.event.SelectedInformationEvent;
import com.norvaza.finance.information.bean.response.InformationArticleBean;
import com.norvaza.finance.information.bean.response.InformationHomeInfo;
import com.norvaza.finance.information.bean.response.VideoArticleIdBean;
import contract.InformationContract.InformationPresenter;
import contract.InformationContract.InformationView;
import com.norvaza.finance.information.ui.presenter.InformationPresenterImpl;
import com.norvaza.finance.information.ui.fragment.InformationHomeFragment;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.base.CustomerActivity;
import com.norvaza.finance.utils.UrlUtils;
import com.norvaza.finance.widget.BannerPageTransformer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InformationActivity extends CustomerActivity<InformationPresenter> implements
    View.OnClickListener,
    InformationView {

    /**
     * The six text views below are the tab labels; initListeners routes all of them to onClick.
     */
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_video1)
    TextView tvVideo1;
    @BindView(R.id.tv_video2)
    TextView tvVideo2;
    @BindView(R.id.tv_video3)
    TextView tvVideo3;
    @BindView(R.id.tv_article1)
    TextView tvArticle1;
    @BindView(R.id.tv_article2)
    TextView tvArticle2;
    @BindView(R.id.tv_article3)
    TextView tvArticle3;

    @BindView(R.id.banner)
    Banner bannerView;
    @BindView(R.id.frame)
    FrameLayout frameLayout;
    /**
     * Empty-state view; this class only ever hides it, when a non-empty video or article page
     * arrives.
     */
    @BindView(R.id.line_no_data)
    ConstraintLayout noData;
    @BindView(R.id.refresh_layout)
    CustomRefreshLayout refreshLayout;
    @BindView(R.id.bannerview_line)
    View bannerViewLine;

    /**
     * Kept so later transactions, such as the switch back to home in onEvent, come from the same
     * manager.
     */
    private FragmentManager fragmentManager;
    /**
     * Replaced by a fresh transaction each time one is needed, since a committed
     * FragmentTransaction cannot be committed again.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * Created once in initViews and reused when a SelectedInformationEvent puts the home view
     * back.
     */
    private InformationHomeFragment homeFragment;
    /**
     * True while home content is shown: refresh then reloads home data and load-more only stops
     * its spinner. Every tab click sets it false.
     */
    private boolean isHomeTab = true;
    /**
     * Index 0 to 5 of the last clicked tab and also the index into videoArticleIds; 0 to 2 are
     * video tabs, 3 to 5 article tabs. Example: tv_article2 sets 4, so the article list for
     * videoArticleIds.get(4) is opened.
     */
    private int currentTab = 0;
    /**
     * Category ids indexed by tab; empty until onVideoArticleIds delivers them, which is what
     * hasVideoIds tests.
     */
    private List<VideoArticleIdBean> videoArticleIds;
    /**
     * Set when a tab was clicked before the ids arrived, so onVideoArticleIds opens that tab
     * instead of only finishing the refresh; onVideoArticleIds always resets it.
     */
    private boolean pendingTabLoad = false;
    /**
     * Passed as the "title" extra to the list activity; onClick sets it before opening.
     */
    private String tabTitle;
    private boolean refreshing = true;
    /**
     * Video pages for the current tab, appended by onVideoListLoaded and cleared on refresh and
     * tab change; its last item's start time is the load-more cursor.
     */
    private List<VideoListInfo> videoInfos = new ArrayList<>();
    /**
     * Articles for the current tab; onArticleListLoaded replaces it with each non-empty page, and
     * its last item's publish time is the load-more cursor.
     */
    private List<InformationArticleBean> articleBeans = new ArrayList<>();

    @Override
    protected void onStatusBarHeightResolved(int statusBarHeight) {

    }

    @Override
    protected void onStatusBarHeightFallback(int defaultStatusBarHeight) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is created before initData because initData calls it at once; initViews
        // runs first so the home fragment and refresh layout exist when callbacks reach them.
        super.onCreate(savedInstanceState);
        // the presenter registers itself with this view
        new InformationPresenterImpl(this);
        initViews();
        initListeners();
        initData();
    }

    public static InformationActivity initStatusBarPadding() {
        InformationActivity activity = new InformationActivity();
        return activity;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_information_main;
    }


    /**
     * Pads the top bar by the status bar height read through SpUtils, adds the home fragment into
     * the frame, and installs the refresh and load-more handler.
     */
    public void initViews() {
        rlTop.setPadding(0, SpUtils.getDimensionByName(this, "statusBarHeight"), 0, 0);
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        homeFragment = InformationHomeFragment.newInstance();
        fragmentTransaction.add(R.id.frame, homeFragment);
        fragmentTransaction.commit();

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override

            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshing = true;
                videoInfos.clear();
                articleBeans.clear();
                if (isHomeTab) {
                    presenter.loadHomeData();
                } else if (hasVideoIds()) {
                    loadTabPage(currentTab, "");
                } else {
                    refreshLayout.finishRefresh();
                }

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshing = false;
                if (!isHomeTab) {
                    if (currentTab < 3) {
                        if (videoInfos.size() > 0) {
                            loadTabPage(currentTab, String.valueOf(
                                videoInfos.get(videoInfos.size() - 1).getRecordStartTime()));
                        } else {
                            refreshLayout.finishLoadMore();
                        }

                    } else {
                        if (articleBeans.size() > 0) {
                            loadTabPage(currentTab, String.valueOf(
                                articleBeans.get(articleBeans.size() - 1).getPublishTime()));
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }

                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void setPresenter(InformationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDataEmpty() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelectedInformationEvent event) {
        isHomeTab = true;
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame, homeFragment);
        fragmentTransaction.commit();

        presenter.loadBanner();
        presenter.loadHomeData();
    }

    /**
     * Requests one page of 10 items for the given tab with time as cursor; the empty string is
     * what refresh and the open methods pass for a first page. Indexes 0 to 2 load videos, 3 to 5
     * articles, and any other index loads nothing. videoArticleIds must hold an entry at that
     * index.
     */
    private void loadTabPage(int currentTab, String time) {
        switch (currentTab) {
            case 0:
            case 1:
            case 2:
                presenter.loadVideoList(videoArticleIds.get(currentTab).getVideoArticleId(), 10,
                    time);
                break;
            case 3:
            case 4:
            case 5:
                presenter.loadArticleList(videoArticleIds.get(currentTab).getVideoArticleId(), 10,
                    time);
                break;
            default:
                break;
        }
    }

    public void initData() {
        // Starts from an empty list so hasVideoIds stays false until onVideoArticleIds replaces
        // it, then fires the three initial requests.
        videoArticleIds = new ArrayList<>();
        requestVideoIds();
        presenter.loadBanner();
        presenter.loadHomeData();
    }

    public void initListeners() {
        tvVideo1.setOnClickListener(this);
        tvVideo2.setOnClickListener(this);
        tvVideo3.setOnClickListener(this);
        tvArticle1.setOnClickListener(this);
        tvArticle2.setOnClickListener(this);
        tvArticle3.setOnClickListener(this);

    }


    @Override
    public void onBannerLoaded(List<HomeBannerInfo> banners) {
        if (banners.size() > 0) {
            initBanner(banners);
        } else {
            bannerViewLine.setVisibility(View.GONE);
            bannerView.setVisibility(View.GONE);
        }

    }

    /**
     * Keeps only banners with a non-empty client image URL and builds a matching list, so the
     * image at position i and the banner clicked at i are the same. Example: if banner 1 of 3 has
     * no image, positions 0 and 1 map to banners 0 and 2.
     */
    private void initBanner(List<HomeBannerInfo> banners) {
        if (banners == null || banners.isEmpty()) {
            return;
        }
        List<String> imageUrls = new ArrayList<>();
        List<HomeBannerInfo> shownBanners = new ArrayList<>();
        for (int i = 0; i < banners.size(); i++) {
            if (!TextUtils.isEmpty(banners.get(i).getImgUrlClient())) {
                imageUrls.add(banners.get(i).getImgUrlClient());
                shownBanners.add(banners.get(i));
            }

        }
        bannerView.setChildImageView(BannerImageView.class);
        bannerView.setImages(imageUrls);

        bannerView.setPageTransformer(new BannerPageTransformer());
        bannerView.setOnBannerClickListener(position -> onBannerClick(shownBanners, position));
        bannerView.start();

    }

    /**
     * Acts only when isSkip is 1 and the link is non-empty; app links go through UrlUtils, any
     * other link opens in WebViewActivity.
     */
    private void onBannerClick(List banners, int position) {
        HomeBannerInfo bannerInfo = (HomeBannerInfo) banners.get(position);
        String link = bannerInfo.getLink();
        if (bannerInfo.getIsSkip() == 1 && !TextUtils.isEmpty(link)) {
            if (UrlUtils.isAppLink(link)) {
                UrlUtils.openAppLink(this, link);
            } else {
                WebViewActivity.start(this, link);
            }
        }
    }

    /**
     * The home data's featured videos and articles go to the home fragment, as the information
     * fragment hands them on.
     */
    @Override
    public void showInformationHome(InformationHomeInfo informationHome) {
        homeFragment.setData(informationHome.getFeatureVideos(), informationHome.getArticleList());
    }

    @Override
    public void onVideoArticleIds(List<VideoArticleIdBean> video_articles) {
        if (!pendingTabLoad) {
            refreshLayout.finishRefresh();
            videoArticleIds = video_articles;
        } else {
            videoArticleIds = video_articles;
            if (currentTab < 3) {
                openVideoList(videoArticleIds.get(currentTab).getVideoArticleId());
            } else {
                openArticleList(videoArticleIds.get(currentTab).getVideoArticleId());
            }

        }
        pendingTabLoad = false;
    }

    @Override
    public void onVideoListLoaded(List<VideoListInfo> videoList) {
        if (videoList.size() > 0) {
            videoInfos.addAll(videoList);
            noData.setVisibility(View.GONE);
        } else {
            if (videoInfos.isEmpty()) {

            } else {

            }
        }
        EventBusUtils.post(new InformationVideoListEvent(videoInfos));
    }

    @Override
    public void onArticleListLoaded(List<InformationArticleBean> articles) {
        if (articles.size() > 0) {
            articleBeans = articles;
            EventBusUtils.post(new InformationArticleListEvent(articleBeans));
            noData.setVisibility(View.GONE);
        } else {
            if (articleBeans.isEmpty()) {

            } else {

            }
        }
    }

    @Override
    public void onLoadFinished() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadFailed(String msg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ToastUtils.show(this, msg);
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    private void requestVideoIds() {
        presenter.loadVideoArticleIds();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_video1:
                currentTab = 0;
                isHomeTab = false;
                videoInfos.clear();
                articleBeans.clear();
                tabTitle = "决策锦囊";
                if (hasVideoIds()) {
                    openVideoList(videoArticleIds.get(currentTab).getVideoArticleId());
                } else {
                    pendingTabLoad = true;
                    requestVideoIds();
                }

                break;
            case R.id.tv_video2:
                currentTab = 1;
                isHomeTab = false;
                videoInfos.clear();
                articleBeans.clear();
                tabTitle = "今日市场";
                if (hasVideoIds()) {
                    openVideoList(videoArticleIds.get(currentTab).getVideoArticleId());
                } else {
                    pendingTabLoad = true;
                    requestVideoIds();
                }
                break;
            case R.id.tv_video3:
                currentTab = 2;
                isHomeTab = false;
                videoInfos.clear();
                articleBeans.clear();
                tabTitle = "热点情报";
                if (hasVideoIds()) {
                    openVideoList(videoArticleIds.get(currentTab).getVideoArticleId());
                } else {
                    pendingTabLoad = true;
                    requestVideoIds();
                }
                break;

            case R.id.tv_article1:
                currentTab = 3;
                isHomeTab = false;
                videoInfos.clear();
                articleBeans.clear();
                tabTitle = "操盘必读";
                if (hasVideoIds()) {
                    openArticleList(videoArticleIds.get(currentTab).getVideoArticleId());
                } else {
                    pendingTabLoad = true;
                    requestVideoIds();
                }
                break;

            case R.id.tv_article2:
                currentTab = 4;
                isHomeTab = false;
                videoInfos.clear();
                articleBeans.clear();
                tabTitle = "潜力报告";
                if (hasVideoIds()) {
                    openArticleList(videoArticleIds.get(currentTab).getVideoArticleId());
                } else {
                    pendingTabLoad = true;
                    requestVideoIds();
                }
                break;

            case R.id.tv_article3:
                currentTab = 5;
                isHomeTab = false;
                videoInfos.clear();
                articleBeans.clear();
                tabTitle = "知耻后勇";
                if (hasVideoIds()) {
                    openArticleList(videoArticleIds.get(currentTab).getVideoArticleId());
                } else {
                    pendingTabLoad = true;
                    requestVideoIds();
                }
                break;
            default:
                break;

        }
    }

    private boolean hasVideoIds() {
        // Counts the ids as loaded once any id is stored.
        return videoArticleIds.size() != 0;
    }

    /**
     * Starts the video list activity with the title and the id as configId, and also asks the
     * presenter for the first 10 videos, which onVideoListLoaded posts on the event bus.
     */
    private void openVideoList(String videoArticleId) {
        Intent intent = new Intent(this, InformationVideoListActivity.class);
        intent.putExtra("title", tabTitle);
        intent.putExtra("configId", videoArticleId);
        startActivity(intent);
        presenter.loadVideoList(videoArticleId, 10, "");
    }

    /**
     * Starts the article list activity with the title and the id as articleType, and also asks the
     * presenter for the first 10 articles, which onArticleListLoaded posts on the event bus.
     */
    private void openArticleList(String videoArticleId) {
        Intent intent = new Intent(this, InformationArticleListActivity.class);
        intent.putExtra("title", tabTitle);
        intent.putExtra("articleType", videoArticleId);
        startActivity(intent);
        presenter.loadArticleList(videoArticleId, 10, "");
    }


}
