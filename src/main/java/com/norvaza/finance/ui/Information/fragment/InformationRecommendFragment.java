/*
 * Shows a news feed in a RecyclerView with a header above the main list: a banner and a top-news
 * block, both placed through HeaderWrapperAdapter. A refresh asks the presenter for the first 20
 * items with type "down", and load-more asks for the next 20 with type "up". The list arrives
 * through showNewsList, while banners and top news arrive through showNewsListInfo; failures go to
 * showError. onViewCreated builds the adapters and looks up the header views, so initListener,
 * which reads topNewsMore, needs to run after it.
 */
package com.norvaza.finance.ui.Information.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.banner.Banner;
import com.norvaza.common.refresh.background.ClassicBackgroundLayout;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.common.widget.adapter.recyclerview.wrapper.HeaderWrapperAdapter;
import ui.list.GridSpacingDecoration;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.TopNewsAdapter;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.request.HomeNewsRequest;
import com.norvaza.finance.bean.response.BannerInfo;
import com.norvaza.finance.bean.response.RecommendedNewsInfo;
import com.norvaza.finance.bean.response.RecommendedNewsListInfo;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.home.activity.HomeNewsActivity;
import com.norvaza.finance.ui.home.activity.HomeNewsListActivity;
import com.norvaza.finance.ui.Information.presenter.InformationRecommendPresenter;
import com.norvaza.finance.utils.UrlUtils;
import com.norvaza.finance.widget.NoScrollLinearLayoutManager;
import com.norvaza.finance.widget.BannerIndicator;

import ui.contract.NewsContract;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import listener.OnBannerClickListener;
import rx.functions.Action1;

import java.util.ArrayList;
import java.util.List;

public class InformationRecommendFragment extends BaseMvpFragment<NewsContract.NewsPresenter> implements NewsContract.NewsView {

    @BindView(R.id.refresh_layout)
    CustomRefreshLayout refreshLayout;

    @BindView(R.id.rv_information_news)
    RecyclerView rvNews;

    /**
     * Set only when non-null data arrives; showError checks it to tell whether anything has loaded
     * yet.
     */
    private RecommendedNewsListInfo newsListInfo;

    private View headerView;

    TopNewsAdapter newsAdapter;

    TopNewsAdapter topNewsAdapter;

    HeaderWrapperAdapter headerAdapter;

    Banner banner;

    LinearLayout topNewsLayout;

    RecyclerView topNewsRecycler;

    TextView topNewsMore;

    /**
     * Set to true once a drag or fling has paused Glide, so that on IDLE, Glide resumes only after
     * a pause.
     */
    private boolean scrollIdle;

    /**
     * The presenter is built with this view and no reference is kept here; in this class only
     * setPresenter assigns the field.
     */
    public InformationRecommendFragment() {
        new InformationRecommendPresenter(this);
    }

    public static InformationRecommendFragment newInstance() {
        InformationRecommendFragment fragment = new InformationRecommendFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_information_recommend;
    }

    @Override
    public boolean enableRefresh() {
        return true;
    }

    @Override
    public void setPresenter(NewsContract.NewsPresenter presenter) {
        this.presenter = presenter;
    }

    /** The first page loads once the views are made. */
    @Override
    public void initData() {
        reloadNews();
    }

    @Override
    public void reloadNews() {
        // Offset 0, page size 20. "down" tells showNewsList to replace the list rather than append
        // to it.
        presenter.loadNews(new HomeNewsRequest(0, 20, ""), "down");
    }

    private void showNewsData(RecommendedNewsListInfo newsListInfo) {
        showBanners(newsListInfo.getZxBanners());
        showTopNews(newsListInfo.getTopNews());
    }

    private void showTopNews(List<RecommendedNewsInfo> topNews) {
        // If there is no top news, the whole block is hidden, including the "more" link.
        if (topNews == null || topNews.isEmpty()) {
            topNewsLayout.setVisibility(View.GONE);
            return;
        }
        topNewsLayout.setVisibility(View.VISIBLE);

        // The adapter and decoration are created on the first non-empty data only; later calls
        // just swap the data, so the decoration is never added twice.
        if (topNewsAdapter == null) {
            topNewsRecycler.setLayoutManager(new NoScrollLinearLayoutManager(context));
            topNewsAdapter = new TopNewsAdapter(getContext(), topNews);
            topNewsRecycler.addItemDecoration(new GridSpacingDecoration(ContextCompat.getColor(context, R.color.color_background)));
            topNewsRecycler.setAdapter(topNewsAdapter);
        } else {
            topNewsAdapter.setData(topNews);
        }
        // The listener is set again on every call and reads the adapter's data at click time, so
        // it always matches the current items.
        topNewsAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder vh, int position) {
                RecommendedNewsInfo topNewsInfo = topNewsAdapter.getData().get(position);
                HomeNewsActivity.start(context, topNewsInfo.getContent_url(), topNewsInfo.getShare_url(), topNewsInfo.getTitle(), topNewsInfo.getDescriptionStr(), 0);
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder vh, int position) {
                return false;
            }
        });
    }

    private void showBanners(List<BannerInfo> banners) {
        // An empty or null list leaves the banner in its current state.
        if (banners == null || banners.isEmpty()) {
            return;
        }
        final List<String> images = new ArrayList<>();
        final List<String> links = new ArrayList<>();
        // Banners without an image are skipped, and images and links are added together so their
        // positions match. For example, with three banners where the middle one has no image,
        // click position 1 opens the third banner's link.
        for (int i = 0; i < banners.size(); i++) {
            if (!TextUtils.isEmpty(banners.get(i).getImg_url_app())) {
                images.add(banners.get(i).getImg_url_app());
                links.add(banners.get(i).getLink());
            }
        }
        // Sets 15 dp padding on the sides and 10 dp on the top and bottom, converted to pixels.
        banner.setPadding(DensityUtils.dp2px(context, 15.0f), DensityUtils.dp2px(context, 10.0f),
                DensityUtils.dp2px(context, 15.0f), DensityUtils.dp2px(context, 10.0f));
        banner.setImages(images);
        banner.setStyle(0);
        banner.setIndicator(new BannerIndicator());
        banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void onBannerClick(int position) {
                String link = links.get(position);
                // An empty link does nothing. App links go through UrlUtils, and every other link
                // opens in the web view activity.
                if (!TextUtils.isEmpty(link)) {
                    if (UrlUtils.isAppLink(link)) {
                        UrlUtils.openAppLink(context, link);
                    } else {
                        WebViewActivity.start(context, link);
                    }
                }
            }
        });
        banner.start();
    }

    @Override
    public void initListener() {
        RxView.clicks(topNewsMore).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                HomeNewsListActivity.launch(context);
            }
        });
        rvNews.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Glide pauses image requests while the list moves and resumes them when it stops,
                // but not if the activity is finishing.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING: // 手指拖动
                    case RecyclerView.SCROLL_STATE_SETTLING: // 惯性滚动
                        scrollIdle = true;
                        Glide.with(context).pauseRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:  // 停止滚动
                        if (scrollIdle && !getActivity().isFinishing()) {
                            Glide.with(context).resumeRequests();
                        }
                        scrollIdle = false;
                        break;
                }
            }
        });
    }

    @Override
    public void showError(String error) {
        ToastUtils.show(getContext(), error);
        // If earlier info loaded, only the spinners stop. Otherwise a no-data background appears,
        // and its button retries the first page.
        if (newsListInfo != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.showNoDataBackground();
            ((ClassicBackgroundLayout) refreshLayout.getBackGroundView()).setOnBackButtonClickListener(new ClassicBackgroundLayout.OnBackButtonClickListener() {
                @Override
                public void onBackButtonClick(View v) {
                    reloadNews();
                }
            });
        }
    }

    @Override
    public void showNewsList(List<RecommendedNewsInfo> newsList, String type) {
        // "down" replaces the list and shows the empty background when nothing came back. Any
        // other type appends, and an empty page marks that no more data is left.
        if ("down".equals(type)) {
            if (newsList == null || newsList.isEmpty()) {
                refreshLayout.showEmptyBackground();
            }
            if (newsAdapter != null) {
                newsAdapter.setData(newsList);
            }
            refreshLayout.finishRefresh();
        } else {
            if (newsList != null && newsList.isEmpty()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                if (newsAdapter != null) {
                    newsAdapter.addData(newsList, type);
                }
                refreshLayout.finishLoadMore();
            }
        }
        // The wrapper is notified rather than the inner adapter, because it covers both the header
        // and the items.
        headerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The list starts empty, so the first load-more offset is 0.
        newsAdapter = new TopNewsAdapter(getContext(), new ArrayList<RecommendedNewsInfo>());
        headerAdapter = new HeaderWrapperAdapter(newsAdapter);
        rvNews.addItemDecoration(new GridSpacingDecoration(ContextCompat.getColor(context, R.color.divider_gray)));
        rvNews.setLayoutManager(new LinearLayoutManager(getContext()));
        rvNews.setAdapter(headerAdapter);

        // Inflated with rvNews as parent but not attached, so RecyclerView layout params apply;
        // the wrapper attaches it as a header.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_information_recommend_header, rvNews, false);
        banner = headerView.findViewById(R.id.banner);
        topNewsLayout = headerView.findViewById(R.id.ll_top_line);
        topNewsRecycler = headerView.findViewById(R.id.rv_topline);
        topNewsMore = headerView.findViewById(R.id.tv_topline_more);

        headerAdapter.addHeaderView(headerView);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (newsAdapter != null) {
                    // The offset is the number of items already shown. For example, after 40 items
                    // the request is (40, 20).
                    presenter.loadNews(new HomeNewsRequest(newsAdapter.getData().size(), 20, ""), "up");
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.loadNews(new HomeNewsRequest(0, 20, ""), "down");
            }
        });
    }

    /**
     * Shows a toast, reloads the first page, and stops any load-more spinner.
     */
    @Override
    public void onTokenExpired() {
        ToastUtils.show(getContext(), "登录失效，请重新登录");
        reloadNews();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showNewsListInfo(RecommendedNewsListInfo newsListInfo) {
        // Null info keeps the previous data and header, but the refresh spinner stops either way.
        if (newsListInfo != null) {
            this.newsListInfo = newsListInfo;
        }
        refreshLayout.finishRefresh();
        if (newsListInfo != null) {
            showNewsData(newsListInfo);
        }
    }
}
