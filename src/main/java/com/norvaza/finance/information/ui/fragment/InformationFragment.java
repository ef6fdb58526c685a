/*
 * Builds the information home screen: a banner carousel, a horizontal row of video feeds, a
 * horizontal row of article types, and a child InformationHomeFragment placed in the frame. The
 * fragment is lazily loaded, and both lazyLoadData and pull-to-refresh call presenter.refresh()
 * and then getInformationHome(). showInformationHome spreads the response over the screen: feed
 * and type lists go to the two adapters, banners go to showBanners, and featured videos and the
 * article list go to the child fragment. Tapping a video feed or an article type opens its list
 * screen with the item's id and name. A SelectedInformationEvent puts the child fragment back in
 * the frame and reloads the data.
 */
package com.norvaza.finance.information.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.banner.Banner;
import com.norvaza.banner.BannerImageView;
import com.norvaza.finance.utils.SpUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.finance.R;
import com.norvaza.finance.classroom.bean.response.VideoListInfo;
import com.norvaza.finance.information.adapter.ArticleTypeAdapter;
import com.norvaza.finance.information.adapter.VideoTypeAdapter;
import com.norvaza.finance.information.bean.event.SelectedInformationEvent;
import com.norvaza.finance.information.bean.response.InformationArticleBean;
import com.norvaza.finance.information.bean.response.InformationHomeInfo;
import com.norvaza.finance.information.ui.activity.InformationArticleListActivity;
import com.norvaza.finance.information.ui.activity.InformationVideoListActivity;
import com.norvaza.finance.information.ui.presenter.InformationPresenter;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.common.ui.base.BaseFragment;
import com.norvaza.finance.utils.UrlUtils;
import com.norvaza.finance.widget.BannerImageLoader;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import contract.InformationContract;

public class InformationFragment extends BaseFragment<InformationContract.Presenter> implements InformationContract.InformationView, View.OnClickListener {

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.refresh_layout)
    CustomRefreshLayout refreshLayout;
    @BindView(R.id.banner)
    Banner bannerView;
    @BindView(R.id.rv_video)
    RecyclerView rvVideo;
    @BindView(R.id.rv_article)
    RecyclerView rvArticle;
    @BindView(R.id.frame)
    FrameLayout frameLayout;
    @BindView(R.id.line_no_data)
    ConstraintLayout noData;
    @BindView(R.id.view_banner_line)
    View bannerLine;
    @BindView(R.id.bannerview_line)
    View bannerViewLine;

    private boolean needRefresh = true;
    private int index = 0;
    private boolean hasMore = false;
    private boolean canRefresh = true;
    private VideoTypeAdapter videoAdapter;
    private ArticleTypeAdapter articleAdapter;
    private FragmentManager fragmentManager;
    /**
     * Reassigned for each change, since a FragmentTransaction can be committed only once.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * Created once in onViewCreated; onEvent and showInformationHome both use this same instance.
     */
    private InformationHomeFragment homeFragment;
    private List<VideoListInfo> videoList = new ArrayList<>();
    private List<InformationArticleBean> articleList = new ArrayList<>();

    @Override
    public void initListener() {
        videoAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                // The tapped feed's id and name become the list screen's configId and title.
                InformationVideoListActivity.start(context, videoAdapter.getData().get(position).getId(), videoAdapter.getData().get(position).getName());
            }

            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        articleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                // Article types work the same way: the id and name are handed to
                // InformationArticleListActivity.start.
                InformationArticleListActivity.start(context, articleAdapter.getData().get(position).getId(), articleAdapter.getData().get(position).getName());
            }

            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Makes the same two calls as lazyLoadData, so a pull reloads the whole screen.
                presenter.refresh();
                presenter.getInformationHome();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new InformationPresenter(this);
    }

    @Override
    protected void setStatusBarInfo(int index, boolean activated) {

    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_information_main;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        rlTop.setPadding(0, SpUtils.getInt(context, "statusBarHeight"), 0, 0);
        fragmentManager = getChildFragmentManager();
        // Adds the child fragment into R.id.frame once, when the view is built.
        fragmentTransaction = fragmentManager.beginTransaction();
        homeFragment = InformationHomeFragment.newInstance();
        fragmentTransaction.add(R.id.frame, homeFragment);
        fragmentTransaction.commit();

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        // Each RecyclerView needs its own LayoutManager, because one instance cannot be attached
        // to two lists at once.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(context);
        layoutManager2.setOrientation(OrientationHelper.HORIZONTAL);
        rvVideo.setLayoutManager(layoutManager);
        rvArticle.setLayoutManager(layoutManager2);
        videoAdapter = new VideoTypeAdapter(context, new ArrayList<>());
        articleAdapter = new ArticleTypeAdapter(context, new ArrayList<>());
        rvVideo.setAdapter(videoAdapter);
        rvArticle.setAdapter(articleAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelectedInformationEvent event) {
        needRefresh = true;
        fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes whatever sits in the frame and puts homeFragment back.
        fragmentTransaction.replace(R.id.frame, homeFragment);
        fragmentTransaction.commit();
        presenter.getInformationHome();
    }

    @Override
    public void finishRefreshing() {
        // Only the refresh indicator stops here, because load-more does nothing on this screen.
        refreshLayout.finishRefresh();
    }

    @Override
    public void setPresenter(InformationContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void toast(String message) {
        ToastUtils.showMessage(context, message);
    }

    @Override
    public void showInformationHome(InformationHomeInfo informationHome) {
        // The spinner stops as soon as data arrives, before the views are filled.
        refreshLayout.finishRefresh();
        videoAdapter.setData(informationHome.getVideoConfigs());
        articleAdapter.setData(informationHome.getArticleTypes());
        showBanners(informationHome.getBannerList());
        // Featured videos and the article list go to the child fragment that onViewCreated added
        // into the frame.
        homeFragment.setData(informationHome.getFeatureVideos(), informationHome.getArticleList());
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void lazyLoadData() {
        presenter.refresh();
        presenter.getInformationHome();
    }

    /**
     * 创建实例
     *
     * @return 实例对象
     */
    public static InformationFragment newInstance() {
        return new InformationFragment();
    }


    /**
     * 显示轮播
     */
    private void showBanners(final List<InformationHomeInfo.Banner> bannerList) {
        // A null or empty list hides the carousel and its divider line.
        if (bannerList != null && !bannerList.isEmpty()) {
            bannerView.setVisibility(View.VISIBLE);
            bannerLine.setVisibility(View.VISIBLE);
            final List<String> urls = new ArrayList<>();
            // Kept in step with urls so that a carousel position maps back to the same banner. For
            // banners A, B and C where B has no image, urls holds A and C, and position 1 opens C,
            // not B.
            final List<InformationHomeInfo.Banner> shownBanners = new ArrayList<>();
            for (int i = 0; i < bannerList.size(); i++) {
                // Entries with an empty image URL are left out of urls and shownBanners.
                if (!TextUtils.isEmpty(bannerList.get(i).getImgUrlClient())) {
                    urls.add(bannerList.get(i).getImgUrlClient());
                    shownBanners.add(bannerList.get(i));
                }
            }

            // The child view class, images, loader and click listener are all set before start()
            // runs the carousel.
            bannerView.setChildImageView(BannerImageView.class);
            bannerView.setImages(urls);
            bannerView.setImageLoader(new BannerImageLoader());
            bannerView.setOnBannerListener(position -> onBannerClick(shownBanners, position));
            bannerView.start();
        } else {
            bannerView.setVisibility(View.GONE);
            bannerLine.setVisibility(View.GONE);
        }
    }

    /**
     * 轮播点击回调
     */
    private void onBannerClick(List<InformationHomeInfo.Banner> bannerList, int index) {
        // An empty link does nothing. Inner links are opened through UrlUtils, and any other link
        // opens in WebViewActivity.
        String jumpUrl = bannerList.get(index).getLink();
        if (!TextUtils.isEmpty(jumpUrl)) {
            if (UrlUtils.isInnerLink(jumpUrl)) {
                UrlUtils.openInnerLink(context, jumpUrl);
            } else {
                WebViewActivity.start(context, jumpUrl);
            }
        }
    }
}
