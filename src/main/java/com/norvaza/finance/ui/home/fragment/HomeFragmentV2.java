/*
 * Drives the home screen: the presenter returns a HomeDatasInfo page, and onHomeDataLoaded fans it
 * out to the live panel, live list, product banner, topic, viewpoint and news sections, most of
 * which hide themselves when their part is null or empty. Pull-to-refresh, lazyLoadData and
 * reloadHome request a "down" page from offset 0, while load-more requests an "up" page starting
 * at the current news count. A Handler ticks every two seconds to slide a two-item window over the
 * marquee list. setupViews also asks for version info; a newer APK leads through UpdateDialog and
 * UpdateClickListener to startDownload, whose listener and notification report progress and
 * install the file.
 */
package com.norvaza.finance.ui.home.fragment;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalvoro.download.DownloadTask;
import com.zalvoro.download.Downloader;
import com.zalvoro.download.notification.DownloadNotification;
import com.zalvoro.download.notification.DownloadNotificationListener;
import com.zalvoro.download.notification.NotificationFactory;
import com.zalvoro.download.util.ContextHolder;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.norvaza.banner.Banner;
import com.norvaza.banner.BannerImageView;
import com.norvaza.common.refresh.background.ClassicBackgroundLayout;
import com.norvaza.common.utils.ImageLoader;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import ui.list.GridSpacingDecoration;
import com.norvaza.finance.ClickObserver;
import com.norvaza.finance.R;
import com.norvaza.finance.UserManager;
import com.norvaza.finance.adapter.FunctionKeyAdapter;
import com.norvaza.finance.adapter.LiveAdapter;
import com.norvaza.finance.adapter.ViewPointAdapter;
import com.norvaza.finance.adapter.MarqueeAdapter;
import com.norvaza.finance.adapter.NewsAdapter;
import com.norvaza.finance.bean.request.BProductRequest;
import com.norvaza.finance.bean.request.HomeRequest;
import com.norvaza.finance.bean.request.OrderVideoRequest;
import com.norvaza.finance.bean.request.VersionRequest;
import com.norvaza.finance.bean.response.BannerInfo;
import com.norvaza.finance.bean.response.HomeDatasInfo;
import com.norvaza.finance.bean.response.HomeProductBannerInfo;
import com.norvaza.finance.bean.response.IsBProductInfo;
import com.norvaza.finance.bean.response.LiveInfo;
import com.norvaza.finance.bean.response.LiveMarqueeInfo;
import com.norvaza.finance.bean.response.RecommendedNewsInfo;
import com.norvaza.finance.bean.response.TopicInfo;
import com.norvaza.finance.bean.response.VersionInfo;
import com.norvaza.finance.bean.response.VideoLiveInfo;
import com.norvaza.finance.bean.response.ViewPointInfo;
import com.norvaza.finance.dialog.UpdateDialog;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.X5WebViewActivity;
import com.norvaza.finance.ui.askstock.activity.AskStockListActivity;
import com.norvaza.finance.ui.home.activity.FamousTeacherLiveActivity;
import com.norvaza.finance.ui.home.activity.FreeLessonActivity;
import com.norvaza.finance.ui.home.activity.HomeDecisionActivity;
import com.norvaza.finance.ui.home.activity.HomeViewPointDetailsActivity;
import com.norvaza.finance.ui.home.activity.LiveTypeActivity;
import com.norvaza.finance.ui.home.activity.TopicListActivity;
import com.norvaza.finance.ui.home.activity.ViewPointListActivity;
import com.norvaza.finance.ui.home.presenter.HomePresenter;
import com.norvaza.finance.ui.market.activity.SearchActivity;
import com.norvaza.finance.ui.message.activity.MyAdviserActivity;
import com.norvaza.finance.ui.mine.information.activity.AuthActivity;
import com.norvaza.finance.ui.mine.information.activity.InvestWebActivity;
import com.norvaza.finance.ui.product.activity.ProductIntroActivity;
import com.norvaza.finance.ui.product.activity.ProductOneActivityV2;
import com.norvaza.finance.ui.product.activity.ProductThreeActivityV2;
import com.norvaza.finance.ui.product.activity.ProductTwoActivity;
import com.norvaza.finance.ui.product.fragment.AppraisalDialog;
import com.norvaza.finance.ui.product.fragment.AuditDialog;
import com.norvaza.finance.ui.product.fragment.AuthenticationDialog;
import com.norvaza.finance.ui.textlive.activity.TextLiveActivity;
import com.norvaza.finance.utils.DateUtils;
import com.norvaza.finance.utils.LoadingDialogUtils;
import com.norvaza.finance.utils.SchemeUtils;
import com.norvaza.finance.widget.NoScrollLinearLayoutManager;
import com.norvaza.finance.widget.anim.SlideItemAnimator;
import com.norvaza.finance.widget.anim.AnimType;
import com.norvaza.finance.widget.BannerPageTransformer;
import com.norvaza.finance.base.BaseMvpFragment;

import com.norvaza.libbase.utils.AppUtils;
import contract2.HomeContract;
import listener.OnBannerClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 首页界面 v2
 */
public class HomeFragmentV2 extends BaseMvpFragment<HomeContract.Presenter> implements HomeContract.View {

  //直播
  @BindView(R.id.rv_live)
  RecyclerView rvLive;
  @BindView(R.id.rv_home_news)
  RecyclerView rvHomeNews;
  @BindView(R.id.fl_live)
  FrameLayout flLive;
  @BindView(R.id.tv_live_teacher_name)
  TextView tvLiveTeacherName;
  @BindView(R.id.tv_live_teacher_title)
  TextView tvLiveTeacherTitle;
  @BindView(R.id.tv_live_teacher_time)
  TextView tvLiveTeacherTime;
  @BindView(R.id.tv_not_live_teacher_name)
  TextView tvNotLiveTeacherName;
  @BindView(R.id.tv_not_live_teacher_title)
  TextView tvNotLiveTeacherTitle;
  @BindView(R.id.tv_not_live_teacher_time)
  TextView tvNotLiveTeacherTime;
  @BindView(R.id.iv_live_status)
  ImageView ivLiveStatus;
  @BindView(R.id.ll_topic)
  LinearLayout llTopic;
  @BindView(R.id.tv_topic_title)
  TextView tvTopicTitle;
  @BindView(R.id.ll_live_channel)
  LinearLayout llLiveChannel;
  //未直播时组件
  @BindView(R.id.ll_not_live_status)
  LinearLayout llNotLiveStatus;
  @BindView(R.id.iv_order_status)
  ImageView ivOrderStatus;
  @BindView(R.id.tv_order_count)
  TextView tvOrderCount;
  //已直播时组件
  @BindView(R.id.ll_live_status)
  LinearLayout llLiveStatus;

  @BindView(R.id.tv_live_more)
  TextView tvStockLiveMore;
  @BindView(R.id.banner)
  com.norvaza.banner.Banner banner;
  @BindView(R.id.refresh_layout)
  CustomRefreshLayout refreshLayout;
  @BindView(R.id.tv_topic_count)
  TextView tvTopicCount;
  @BindView(R.id.ll_home_topic)
  LinearLayout llHomeTopic;

  @BindView(R.id.banner_product)
  Banner bannerProduct;
  @BindView(R.id.ll_product_banner)
  LinearLayout llProductBanner;
  @BindView(R.id.tv_view_point_more)
  TextView tvViewPointMore;
  @BindView(R.id.rv_home_view_point)
  RecyclerView rvHomeViewPoint;
  @BindView(R.id.tv_news_more)
  TextView tvNewsMore;
  @BindView(R.id.rv_home_marquee)
  RecyclerView rvHomeMarquee;
  @BindView(R.id.tv_search)
  TextView tvSearch;
  @BindView(R.id.ib_message)
  ImageButton ibMessage;
  @BindView(R.id.rv_function_key)
  RecyclerView rvFunctionKey;
  @BindView(R.id.ll_news)
  LinearLayout llNews;
  @BindView(R.id.ll_view_point)
  LinearLayout llViewPoint;
  @BindView(R.id.iv_live_bg)
  ImageView ivLiveBg;

  LiveAdapter liveAdapter;
  FunctionKeyAdapter functionKeyAdapter;
  ViewPointAdapter viewPointAdapter;
  /**
   * Adapters stay null until their section first gets non-empty data; a null newsAdapter is what
   * makes showRecommendedNews build the list and makes onLoadMore skip its request.
   */
  NewsAdapter newsAdapter;
  MarqueeAdapter marqueeAdapter;
  private SlideItemAnimator marqueeAnimator;
  /**
   * Full set of marquee items from the last non-empty interaction list; updateMarqueeItems reads
   * windows from it starting at marqueeIndex.
   */
  private List<LiveMarqueeInfo> marqueeItems = new ArrayList<>();
  /**
   * Window handed to marqueeAdapter, holding two consecutive items, one item when the list has
   * only one, or none; it is cleared and refilled in place on each tick.
   */
  private List<LiveMarqueeInfo> visibleMarquee = new ArrayList<>();
  /**
   * Start of the next window; it advances by one per tick and wraps to 0 after the window that
   * pairs the last item with the first.
   */
  private int marqueeIndex = 0;
  /**
   * Last non-null page received; onError keeps the shown content when this is set and switches to
   * the no-data background while it is still null.
   */
  private HomeDatasInfo homeData;
  /**
   * Product chosen in the product banner; the click stores it here because onCheckProduct receives
   * only a boolean and must still open the intro for this product.
   */
  private String productName;
  private Integer productId;
  /**
   * Id returned when the update download starts; 0 means none was started, and onDestroy pauses
   * the task only when it is non-zero.
   */
  private int downloadId = 0;

  /**
   * The HomePresenter is built with this view but its reference is not kept here; the presenter
   * field gets its value only through setPresenter.
   */
  public HomeFragmentV2() {
    //required constructor
    new HomePresenter(this);
  }

  /**
   * 主题
   */
  private void showTopic(TopicInfo topic) {
    if (topic == null) {
      llHomeTopic.setVisibility(View.GONE);
      return;
    }
    llHomeTopic.setVisibility(View.VISIBLE);
    tvTopicTitle.setText(topic.getTopic_title());
    tvTopicCount.setText("投顾讨论:\t" + topic.getCommentCount());
    RxView.clicks(llTopic).subscribe(new Action1<Void>() {
      @Override
      public void call(Void aVoid) {
        TopicListActivity.start(getContext());
      }
    });
  }

  /**
   * banner
   *
   * @param productInfos
   */
  private void showProductBanner(List<HomeProductBannerInfo> productInfos) {
    if (productInfos == null || productInfos.isEmpty()) {
      llProductBanner.setVisibility(View.GONE);
      return;
    }
    llProductBanner.setVisibility(View.VISIBLE);
    List<String> images = new ArrayList<>();
    final List<Integer> productIds = new ArrayList<>();
    final List<String> productNames = new ArrayList<>();
    // Only entries with a non-empty image are kept, and id and name are added in the same step, so
    // page positions line up across the three lists; for three infos where the second has no
    // image, two pages show and page 1 maps to the third product.
    for (int i = 0; i < productInfos.size(); i++) {
      if (!TextUtils.isEmpty(productInfos.get(i).getProductBannerImgStr())) {
        images.add(productInfos.get(i).getProductBannerImgStr());
        productIds.add(productInfos.get(i).getProductId());
        productNames.add(productInfos.get(i).getProductName());
      }
    }
    bannerProduct.setImages(images);
    bannerProduct.setPageTransformer(new BannerPageTransformer());
    bannerProduct.setOnBannerClickListener(new OnBannerClickListener() {
      @Override
      public void onBannerClick(int position) {
        productId = productIds.get(position);
        productName = productNames.get(position);
        // A non-empty token sends the click through checkBProduct behind a loading dialog, which
        // the presenter's reply (onCheckProduct, onIsBProductInfo, showAuditDialog or
        // onRequestFailed) dismisses; without a token the intro page opens directly.
        if (!TextUtils.isEmpty(UserManager.getInstance().getToken())) {
          LoadingDialogUtils.show(getActivity());
          presenter.checkBProduct(new BProductRequest(productId));
        } else {
          ProductIntroActivity.start(getActivity(), productName, productId);
        }
      }
    });
    bannerProduct.start();
  }

  /**
   * 初始化跑马灯
   */
  private void initMarquee() {
    // Sets up the marquee list once with an empty adapter and a slide animator (items enter from
    // the bottom and leave at the top); setMarqueeList and the handler ticks write into this
    // adapter, so it must exist before data is bound.
    rvHomeMarquee.setLayoutManager(new NoScrollLinearLayoutManager(mContext));
    marqueeAdapter = new MarqueeAdapter(mContext, new ArrayList<LiveMarqueeInfo>());
    marqueeAnimator = new SlideItemAnimator();
    marqueeAnimator.setAnimEnabled(true);
    marqueeAnimator.setInAnimation(AnimType.BOTTOM_IN);
    marqueeAnimator.setOutAnimation(AnimType.TOP_OUT);
    rvHomeMarquee.setItemAnimator(marqueeAnimator);
    rvHomeMarquee.setNestedScrollingEnabled(false);
    rvHomeMarquee.setAdapter(marqueeAdapter);

  }

  /**
   * Size of marqueeItems at the last window update; -1 until the first update, and scrollMarquee
   * reads it right after updateMarqueeItems to pick how to refresh the adapter.
   */
  private int marqueeSize = -1;

  /**
   * Builds the next window from marqueeIndex. With three items the ticks give [0,1], then [1,2],
   * then [2,0], after which the index is back at 0; one item gives a window of that item, and an
   * empty list leaves the window empty.
   */
  private void updateMarqueeItems() {
    if (visibleMarquee == null) {
      visibleMarquee = new ArrayList<>();
    } else {
      visibleMarquee.clear();
    }
    marqueeSize = marqueeItems.size();
    if (marqueeSize > 1) {
      if (marqueeIndex == marqueeSize - 1) {
        visibleMarquee.add(marqueeItems.get(marqueeSize - 1));
        visibleMarquee.add(marqueeItems.get(0));
        marqueeIndex = 0;
      } else {
        visibleMarquee.add(marqueeItems.get(marqueeIndex));
        visibleMarquee.add(marqueeItems.get(marqueeIndex + 1));
        ++marqueeIndex;
      }
    } else if (marqueeSize == 1) {
      visibleMarquee.add(marqueeItems.get(0));
    }
  }

  /**
   * 初始化直播信息
   *
   * @param data
   */
  private void showLiveInfo(HomeDatasInfo data) {
    //直播频道信息
    showVideoLive(data.getCurrenTLivetables());
    // liveStatus is set inside showVideoLive, so that call must come first; when the page has no
    // video lives the status from an earlier bind is kept and still decides whether the marquee is
    // refreshed.
    if (liveStatus == 1) {
      //设置跑马灯
      setMarqueeList(data.getInteractInfo());
    }
  }

  /**
   * Status of the first video live from the latest bind that had one, read by showLiveInfo; -1
   * until any live data arrives.
   */
  private int liveStatus = -1;

  /**
   * 跑马灯
   *
   * @param marqueeInfos
   */
  private void setMarqueeList(List<LiveMarqueeInfo> marqueeInfos) {
    // An empty or null list returns before clearing, so the previous marquee items keep scrolling.
    if (marqueeInfos == null || marqueeInfos.isEmpty()) {
      return;
    }
    marqueeItems.clear();
    marqueeItems.addAll(marqueeInfos);
    // Restarting at 0 shows the new list's first window right away through setData; later windows
    // come from the handler ticks.
    marqueeIndex = 0;
    updateMarqueeItems();
    marqueeAdapter.setData(visibleMarquee);
  }

  /**
   * 视频直播：状态 0 为未开始，1 为直播中
   */
  private void showVideoLive(List<VideoLiveInfo> videoLives) {
    if (videoLives == null || videoLives.isEmpty()) {
      llLiveStatus.setVisibility(View.GONE);
      llNotLiveStatus.setVisibility(View.GONE);
      return;
    }
    final VideoLiveInfo videoLive = videoLives.get(0);
    if (!TextUtils.isEmpty(videoLive.getWholeCoverPath())) {
      ImageLoader.load(mContext, videoLive.getWholeCoverPath(), ivLiveBg, R.mipmap.home_live_placeholder);
    } else {
      ivLiveBg.setImageResource(R.mipmap.home_live_placeholder);
    }
    liveStatus = videoLive.getStatus();
    // Status 0 fills the not-started panel with date, time range and booking count; a status other
    // than 0 or 1 changes neither panel.
    if (liveStatus == 0) {
      llLiveStatus.setVisibility(View.GONE);
      llNotLiveStatus.setVisibility(View.VISIBLE);
      ivLiveStatus.setImageResource(R.mipmap.wei_kai_shi);
      tvNotLiveTeacherName.setText(videoLive.getTeacherName());
      tvNotLiveTeacherTitle.setText(videoLive.getChannelName());
      tvNotLiveTeacherTime.setText(DateUtils.format(videoLive.getBeginTime(), DateUtils.DATE_FORMAT) + " "
          + DateUtils.format(videoLive.getBeginTime(), DateUtils.TIME_FORMAT) + "-"
          + DateUtils.format(videoLive.getEndTime(), DateUtils.TIME_FORMAT));
      tvOrderCount.setText("已预定:\t\t" + videoLive.getOrderNumber() + "人");
      // Captured as final at bind time, so the booking click uses the status from this bind and
      // sends orderVideo only when it was 0; a status other than 0 or 1 leaves the button image as
      // it was.
      final int orderStatus = videoLive.getOrderStatus();
      if (orderStatus == 0) {
        ivOrderStatus.setImageResource(R.mipmap.home_book_btn);
      } else if (orderStatus == 1) {
        ivOrderStatus.setImageResource(R.mipmap.home_booked_btn);
      }
      RxView.clicks(flLive).subscribe(new Action1<Void>() {
        @Override
        public void call(Void aVoid) {
          WebViewActivity.start(mContext, videoLive.getDetailUrl());
        }
      });
      RxView.clicks(ivOrderStatus).subscribe(new ClickObserver(mContext) {
        @Override
        public void onClick(Object o) {
          //未预定时才发起预定
          if (orderStatus == 0) {
            presenter.orderVideo(new OrderVideoRequest("" + videoLive.getLiveId()));
          }
        }
      });
    } else if (liveStatus == 1) {
      llLiveStatus.setVisibility(View.VISIBLE);
      llNotLiveStatus.setVisibility(View.GONE);
      // The animated badge is started through the view's drawable, which is read back as an
      // AnimationDrawable.
      ivLiveStatus.setImageResource(R.drawable.liveing_anim);
      ((AnimationDrawable) ivLiveStatus.getDrawable()).start();
      tvLiveTeacherName.setText(videoLive.getTeacherName());
      tvLiveTeacherTitle.setText(videoLive.getChannelName());
      tvLiveTeacherTime.setText(DateUtils.format(videoLive.getBeginTime(), DateUtils.DATE_FORMAT) + " "
          + DateUtils.format(videoLive.getBeginTime(), DateUtils.TIME_FORMAT) + "-"
          + DateUtils.format(videoLive.getEndTime(), DateUtils.TIME_FORMAT));
      // While live, tapping the panel opens the live detail URL in X5WebViewActivity instead of
      // the detail page used before the start.
      RxView.clicks(flLive).subscribe(new Action1<Void>() {
        @Override
        public void call(Void aVoid) {
          X5WebViewActivity.start(mContext, videoLive.getLiveDetailUrl(), 0);
        }
      });
    }
  }

  /**
   * 初始化顶上功能GridView
   */
  private void initFunctionKeys() {
    // Eight labels in a four-column grid make two rows; this order is what the click positions
    // below refer to.
    final List<String> functionKeyNames = new ArrayList<String>() {
      {
        add("视频解盘");
        add("名师课程");
        add("找投顾");
        add("读新闻");
        add("问答广场");
        add("看观点");
        add("投资内参");
        add("决策");
      }
    };

    GridLayoutManager manager = new GridLayoutManager(getContext(), 4) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    };
    rvFunctionKey.setLayoutManager(manager);
    functionKeyAdapter = new FunctionKeyAdapter(getContext(), functionKeyNames);
    rvFunctionKey.setAdapter(functionKeyAdapter);
    functionKeyAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View itemView, RecyclerView.ViewHolder viewHolder, int position) {
        // Positions 0, 1, 4, 5 and 7 open their screens; positions 2, 3 and 6 fall to default and
        // do nothing. For example, position 4 is the fifth label and opens AskStockListActivity.
        switch (position) {
          case 0:
            FamousTeacherLiveActivity.start(getActivity());
            break;
          case 1:
            FreeLessonActivity.start(getContext());
            break;
          case 4:
            AskStockListActivity.start(getContext());
            break;
          case 5:
            ViewPointListActivity.start(getContext());
            break;
          case 7:
            HomeDecisionActivity.start(mContext);
            break;
          default:
            break;
        }
      }

      @Override
      public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder viewHolder, int position) {
        return false;
      }
    });
  }

  private void showViewPoints(final List<ViewPointInfo> infos) {
    if (infos == null || infos.isEmpty()) {
      llViewPoint.setVisibility(View.GONE);
      return;
    }
    llViewPoint.setVisibility(View.VISIBLE);
    // Layout manager, spacing decoration and adapter are set only the first time, so repeated
    // binds do not add the decoration again; later lists go through setData.
    if (viewPointAdapter == null) {
      viewPointAdapter = new ViewPointAdapter(getContext(), infos);
      rvHomeViewPoint.setLayoutManager(new NoScrollLinearLayoutManager(getContext()));
      rvHomeViewPoint.addItemDecoration(new GridSpacingDecoration(ContextCompat.getColor(mContext, R.color.color_background)));
      rvHomeViewPoint.setAdapter(viewPointAdapter);
    } else {
      viewPointAdapter.setData(infos);
    }
    // The listener is replaced on every bind so that click positions index the list passed in this
    // call.
    viewPointAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View itemView, RecyclerView.ViewHolder viewHolder, int position) {
        ViewPointInfo viewPoint = infos.get(position);
        HomeViewPointDetailsActivity.start(getContext(), viewPoint.getArticle_id());
      }

      @Override
      public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder viewHolder, int position) {
        return false;
      }
    });
  }

  /**
   * 顶部banner
   */
  private void showBanners(final List<BannerInfo> banners) {
    // Unlike the other sections, a null or empty list leaves the top banner as it was instead of
    // hiding it.
    if (banners != null && !banners.isEmpty()) {
      List<String> images = new ArrayList<>();
      final List<String> links = new ArrayList<>();
      // Images and links are added together, skipping entries with no image, so a page position is
      // also the index of its link.
      for (int i = 0; i < banners.size(); i++) {
        if (!TextUtils.isEmpty(banners.get(i).getImg_url_app())) {
          images.add(banners.get(i).getImg_url_app());
          links.add(banners.get(i).getLink());
        }
      }
      banner.setChildImageView(BannerImageView.class);
      banner.setImages(images);
      banner.setPageTransformer(new BannerPageTransformer());
      banner.setOnBannerClickListener(new OnBannerClickListener() {
        @Override
        public void onBannerClick(int position) {
          // An empty link does nothing; a link SchemeUtils supports opens as an in-app scheme,
          // anything else in WebViewActivity.
          String urlData = links.get(position);
          if (!TextUtils.isEmpty(urlData)) {
            if (SchemeUtils.isSupportedScheme(urlData)) {
              SchemeUtils.openScheme(mContext, urlData);
            } else {
              WebViewActivity.start(mContext, urlData);
            }
          }
        }
      });
      banner.start();
    }
  }

  /**
   * 直播
   */
  private void showLives(final List<LiveInfo> lives) {
    if (lives == null || lives.isEmpty()) {
      llLiveChannel.setVisibility(View.GONE);
      return;
    }
    llLiveChannel.setVisibility(View.VISIBLE);
    // As with the viewpoints, setup runs only for the first non-empty list and later lists replace
    // the data; the listener is reset so it reads the current list.
    if (liveAdapter == null) {
      rvLive.setLayoutManager(new NoScrollLinearLayoutManager(getContext()));
      rvLive.addItemDecoration(new GridSpacingDecoration(ContextCompat.getColor(mContext, R.color.color_background)));
      liveAdapter = new LiveAdapter(getContext(), lives);
      rvLive.setAdapter(liveAdapter);
    } else {
      liveAdapter.setData(lives);
    }
    liveAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View itemView, RecyclerView.ViewHolder viewHolder, int position) {
        LiveInfo live = lives.get(position);
        TextLiveActivity.start(getContext(), live.getTeacherid());
      }

      @Override
      public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder viewHolder, int position) {
        return false;
      }
    });
  }

  /**
   * 显示首页数据
   */
  private void bindHomeData(HomeDatasInfo data) {
    //直播
    showLiveInfo(data);

    showLives(data.getLiveActiveArray());
    //bannerProduct
    showProductBanner(data.getProductInfo());
    //显示话题
    showTopic(data.getTopic());
    //显示观点
    showViewPoints(data.getViewpoint());
    // The mode follows the refresh layout: while a load-more is running the news is appended as
    // "up", otherwise it replaces the list as "down".
    showRecommendedNews(data.getRecommendedNews(), refreshLayout.isLoading() ? "up" : "down");
  }

  @Override
  public void showRecommendedNews(List<RecommendedNewsInfo> newses, String mode) {
    //recommendedNews
    if (newses == null || newses.isEmpty()) {
      // With a list already shown, an empty page outside "down" mode ends load-more with no more
      // data and keeps the current items; in every other empty case the news block is hidden.
      if (newsAdapter != null && !"down".equals(mode)) {
        refreshLayout.finishLoadMoreWithNoMoreData();
        return;
      }
      llNews.setVisibility(View.GONE);
      return;
    }
    llNews.setVisibility(View.VISIBLE);
    // The first non-empty result builds the list whatever the mode and finishes no refresh here;
    // for home pages onHomeDataLoaded has already done that.
    if (newsAdapter == null) {
      newsAdapter = new NewsAdapter(getContext(), newses);
      rvHomeNews.setLayoutManager(new NoScrollLinearLayoutManager(getContext()));
      rvHomeNews.addItemDecoration(new GridSpacingDecoration(ContextCompat.getColor(mContext, R.color.color_background)));
      rvHomeNews.setAdapter(newsAdapter);
    } else {
      // Later results replace the items in "down" mode and finish the refresh; in other modes they
      // are appended and finish the load-more.
      if ("down".equals(mode)) {
        if (newses.isEmpty()) {
          refreshLayout.showEmptyBackground();
        }
        if (newsAdapter != null) {
          newsAdapter.setData(newses);
        }
        refreshLayout.finishRefresh();
      } else {
        if (newses.isEmpty()) {
          refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
          if (newsAdapter != null) {
            // Appending is what moves the load-more offset: 20 shown items plus a 20-item page
            // give 40, so the next onLoadMore asks from offset 40.
            newsAdapter.addData(newses, mode);
          }
          refreshLayout.finishLoadMore();
        }
      }
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_home_v2;
  }

  /**
   * Message 1 refreshes the marquee and re-posts itself 2000 ms later, giving a repeating
   * two-second tick that setupViews starts and onDestroy stops by removing all pending messages.
   */
  private Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      if (msg.what == 1) {
        scrollMarquee();
        handler.sendEmptyMessageDelayed(1, 2000);
      }
    }
  };

  /**
   * A single item is set with setData, a two-item window goes through changeData, and a size of 0
   * changes nothing.
   */
  private void scrollMarquee() {
    updateMarqueeItems();
    if (marqueeSize == 1) {
      marqueeAdapter.setData(visibleMarquee);
    } else if (marqueeSize > 1) {
      marqueeAdapter.changeData(visibleMarquee);
    }
  }

  @Override
  public void setupViews(View rootView, Bundle savedInstanceState) {
    // The function grid and marquee adapter are built before any request is sent, because the data
    // callbacks write into them.
    initFunctionKeys();
    initMarquee();
    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more needs an existing news list: it asks for 20 more items starting at the current
        // item count.
        if (newsAdapter != null) {
          presenter.getHomeData(new HomeRequest("up", newsAdapter.getData().size(), 20));
        }
      }

      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        presenter.getHomeData(new HomeRequest("down", 0, 20));
      }
    });
    // Starts the marquee tick; until items arrive each tick leaves the window empty.
    handler.sendEmptyMessageDelayed(1, 2000);
    //首先判断版本更新
    presenter.checkVersion(new VersionRequest());
    // Load-more stays off until onHomeDataLoaded enables it, so no "up" page is requested before
    // the first page.
    refreshLayout.setEnableLoadMore(false);
  }

  @Override
  public void initListener() {
    //股票视频直播
    RxView.clicks(tvStockLiveMore).subscribe(new Action1<Void>() {
      @Override
      public void call(Void aVoid) {
        LiveTypeActivity.start(getContext());
      }
    });
    //观点更多
    RxView.clicks(tvViewPointMore).subscribe(new Action1<Void>() {
      @Override
      public void call(Void aVoid) {
        ViewPointListActivity.start(getContext());
      }
    });
    //新闻更多
    RxView.clicks(tvNewsMore).subscribe(new Action1<Void>() {
      @Override
      public void call(Void aVoid) {
      }
    });
    RxView.clicks(tvSearch).subscribe(new Action1<Void>() {
      @Override
      public void call(Void aVoid) {
        SearchActivity.start(getContext());
      }
    });
    RxView.clicks(ibMessage).subscribe(new Action1<Void>() {
      @Override
      public void call(Void aVoid) {
        MyAdviserActivity.start(getContext());
      }
    });
  }

  @Override
  public void setPresenter(HomeContract.Presenter presenter) {
    this.presenter = presenter;
  }

  public static HomeFragmentV2 newInstance() {
    return new HomeFragmentV2();
  }

  @Override
  public void showMessage(String message) {
    ToastUtils.show(getContext(), message);
  }

  @Override
  public void showNotice(String announcement) {
  }

  /**
   * Refresh ends and load-more is enabled even for a null page; a null page keeps the old homeData
   * and leaves every section untouched.
   */
  @Override
  public void onHomeDataLoaded(HomeDatasInfo data) {
    refreshLayout.finishRefresh();
    refreshLayout.setEnableLoadMore(true);
    if (data != null) {
      homeData = data;
      bindHomeData(data);
    }
  }

  /**
   * After the login expires the first page is reloaded in "down" mode, here with a page size of 10
   * instead of 20.
   */
  @Override
  public void onLoginExpired() {
    ToastUtils.show(getContext(), "登录失效，请重新登录");
    refreshLayout.finishLoadMore();
    presenter.getHomeData(new HomeRequest("down", 0, 10));
  }

  @Override
  public void showAuditDialog() {
    LoadingDialogUtils.dismissLoading();
    new AuditDialog().show(getActivity().getSupportFragmentManager(), "AuditDialog");
  }

  @Override
  public void onCheckProduct(boolean isB) {
    LoadingDialogUtils.dismissLoading();
    // A true result only closes the loading dialog; false opens the intro for the product stored
    // by the banner click.
    if (!isB) {
      ProductIntroActivity.start(mContext, productName, productId);
    }
  }

  /**
   * 订阅版本更新
   */
  @Override
  public void onVersionInfo(final VersionInfo versionInfo) {
    // The update prompt needs a download URL ending in ".apk" and a server version newer than the
    // installed one; compareVersion returning 0 or more skips it.
    String apkDownUrl = versionInfo.getDownload_url_app();
    //如果不包含APK就不用更新
    if (TextUtils.isEmpty(apkDownUrl) || !apkDownUrl.endsWith(".apk")) {
      return;
    }
    //如果相等,或者小于就不用更新
    String version = AppUtils.getVersionName(mContext);
    if (AppUtils.compareVersion(version, versionInfo.getVersion()) >= 0) {
      return;
    }

    // The dialog's click listener carries this fragment, the version info and the dialog, so the
    // download can start and the dialog can close from there.
    final UpdateDialog dialog = new UpdateDialog(getActivity(), versionInfo.getDescriptions());
    dialog.setOnClickListener(new UpdateClickListener(this, versionInfo, dialog));
    // Showing is posted 300 ms later through a view of this fragment, so it runs on the UI thread
    // after the current work.
    ivLiveBg.postDelayed(new Runnable() {
      @Override
      public void run() {
        dialog.showDialog();
      }
    }, 300);
  }

  private void startDownload(VersionInfo versionInfo) {
    // The returned id is kept for onDestroy; the path comes from the version code, the same path
    // the listener and the notification later install from.
    downloadId = Downloader.getInstance().create(versionInfo.getDownload_url_app())
        .setPath(AppUtils.getApkDownloadPath(mContext, versionInfo.getVersion_code()), false)
        .setListener(new DownloadListener(new NotificationFactory<UpdateNotification>(), versionInfo))
        .start();
  }

  /**
   * Static entry point that lets UpdateClickListener and ConfirmListener start the private
   * download on a given fragment.
   */
  static void startVersionDownload(HomeFragmentV2 fragment, VersionInfo versionInfo) {
    fragment.startDownload(versionInfo);
  }

  @Override
  public void onIsBProductInfo(IsBProductInfo isBProductInfo) {
    LoadingDialogUtils.dismissLoading();

    // Without ID-card verification the authentication dialog leads to AuthActivity, without a risk
    // assessment the appraisal dialog leads to InvestWebActivity, and only when both are done does
    // the order product id 1, 2 or 3 open its product screen; any other id opens nothing.
    IsBProductInfo.IsIdCardBean isIdCardBean = isBProductInfo.getIsIdCard();

    if (!isIdCardBean.isIsCard()) {
      AuthenticationDialog authFragmentDialog = new AuthenticationDialog();
      authFragmentDialog.show(getActivity().getSupportFragmentManager(), "AuthenticationDialog");
      authFragmentDialog.setListener(new AuthenticationDialog.Callback() {
        @Override
        public void onConfirm() {
          AuthActivity.start(getContext(), 1);
        }
      });
    } else if (!isIdCardBean.isIsRisk()) {
      //没有做风险测评
      AppraisalDialog appraisalDialog = new AppraisalDialog();
      appraisalDialog.show(getActivity().getSupportFragmentManager(), "AppraisalDialog");
      appraisalDialog.setListener(new AppraisalDialog.Callback() {
        @Override
        public void onConfirm() {
          startActivity(new Intent(mContext, InvestWebActivity.class));
        }
      });
    } else {
      int id = isBProductInfo.getOrderProductInfo().getProductId();

      if (id == 1) {
        ProductOneActivityV2.start(getContext(), id);
      } else if (id == 2) {
        ProductTwoActivity.start(getContext(), id);
      } else if (id == 3) {
        ProductThreeActivityV2.start(getContext(), 3, "");
      }
    }
  }

  @Override
  public void onRequestFailed(String message) {
    LoadingDialogUtils.dismissLoading();
    ToastUtils.show(mContext, message);
  }

  /**
   * With content already shown, only the refresh and load-more indicators are stopped; with no
   * page yet, load-more is disabled and the no-data background appears, its back button calling
   * reloadHome.
   */
  @Override
  public void onError(String message) {
    ToastUtils.show(getContext(), message);
    if (homeData != null) {
      refreshLayout.finishRefresh();
      refreshLayout.finishLoadMore();
    } else {
      refreshLayout.setEnableLoadMore(false);
      refreshLayout.showNoDataBackground();
      ClassicBackgroundLayout backgroundView = (ClassicBackgroundLayout) refreshLayout
          .getBackGroundView();
      backgroundView.setOnBackButtonClickListener(
          new ClassicBackgroundLayout.OnBackButtonClickListener() {
            @Override
            public void onBackButtonClick(View view) {
              reloadHome();
            }
          });
    }
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Removing all messages ends the marquee tick, and a started update download is paused.
    handler.removeCallbacksAndMessages(null);
    handler = null;
    if (downloadId != 0) {
      Downloader.getInstance().pause(downloadId);
    }
  }

  @Override
  public void reloadHome() {
    // reloadHome and lazyLoadData both ask for the first "down" page of 20 items.
    presenter.getHomeData(new HomeRequest("down", 0, 20));
  }

  @Override
  public void lazyLoadData() {
    presenter.getHomeData(new HomeRequest("down", 0, 20));
  }

  /**
   * Inner class, so it reaches the fragment's mContext and getActivity; it installs the APK when
   * the task ends with status -3 and creates an UpdateNotification per task.
   */
  private class DownloadListener extends DownloadNotificationListener {

    private static final String TAG = "NotificationListener";

    private VersionInfo versionInfo;

    public DownloadListener(NotificationFactory notificationFactory, VersionInfo versionInfo) {
      super(notificationFactory);
      this.versionInfo = versionInfo;
    }

    @Override
    public void onTaskEnd(DownloadTask task) {
      super.onTaskEnd(task);
      //下载完成后安装
      if (task.getStatus() == -3) {
        // Installs from the same path built in startDownload, derived from the version code.
        AppUtils.installApk(mContext, Uri.fromFile(
            new File(AppUtils.getApkDownloadPath(mContext, versionInfo.getVersion_code()))));
      }
    }

    @Override
    protected DownloadNotification createNotification(DownloadTask task) {
      return new UpdateNotification(task.getId(), versionInfo, getActivity());
    }
  }

  /**
   * Progress notification for the update download: the constructor prepares one builder, and each
   * show call rewrites its text and progress and posts it under the task id, replacing the
   * previous one.
   */
  public static class UpdateNotification extends DownloadNotification {

    private VersionInfo versionInfo;

    NotificationCompat.Builder notificationBuilder;

    private Context context;

    private UpdateNotification(int id, VersionInfo versionInfo, Context context) {
      super(id, "示例应用", "下载进度:");
      this.context = context;
      this.versionInfo = versionInfo;
      notificationBuilder = new NotificationCompat.Builder(ContextHolder.getAppContext());
      // From Android 8.0 notifications need a channel, so one is created whose id is the task id
      // as text, with low importance, and the builder is bound to it.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        NotificationChannel notificationChannel = new NotificationChannel(id + "", "test",
            NotificationManager.IMPORTANCE_LOW);
        getManager().createNotificationChannel(notificationChannel);
        notificationBuilder.setChannelId(id + "")
            .setContentTitle(getTitle())
            .setContentText(getDesc())
            .setSmallIcon(R.mipmap.ic_launch_gao)
            .build();
      } else {
        // Below Android 8.0 the builder is configured directly, with the notification ongoing and
        // not auto-cancelled.
        notificationBuilder.setDefaults(4)
            .setOngoing(true)
            .setPriority(-2)
            .setContentTitle(getTitle())
            .setContentText(getDesc())
            .setAutoCancel(false)
            .setSmallIcon(R.mipmap.ic_launch_gao);
      }
    }

    @Override
    public void show(boolean continuable, int status, boolean isSilent) {

      // Most listed statuses show the description with 0%, status 3 computes the real percentage,
      // status -3 runs the install, and any other status keeps the bare description.
      String contentText = getDesc();
      switch (status) {
        case -4:
          contentText = getDesc() + " " + "0" + "%";
          break;
        case -3:
          //下载完成后安装
          AppUtils.installApk(context, Uri.fromFile(
              new File(AppUtils.getApkDownloadPath(context, versionInfo.getVersion_code()))));
          break;
        case -2:
          contentText = getDesc() + " " + "0" + "%";
          break;
        case -1:
          contentText = getDesc() + " " + "0" + "%";
          break;
        case 1:
          contentText = getDesc() + " " + "0" + "%";
          break;
        case 3:
          int max = getTotal();
          // A total of 0 is raised to 1 so the float division gives no NaN or infinity; for
          // example 512 of 2048 gives 25%, and 0 of 0 gives 0%.
          if (max == 0) {
            max = 1;
          }
          contentText = getDesc() + (int) ((getSofar() / (float) max) * 100) + "%";
          break;
        case 5:
          contentText = getDesc() + " " + "0" + "%";
          break;
        case 6:
          contentText = getDesc() + " " + "0" + "%";
          break;
        default:
          break;
      }
      notificationBuilder.setContentTitle(getTitle()).setContentText(contentText);
      if (continuable) {
        notificationBuilder.setTicker(contentText);
      }
      notificationBuilder.setProgress(getTotal(), getSofar(), !isSilent);
      getManager().notify(getId(), notificationBuilder.build());
    }
  }
}
