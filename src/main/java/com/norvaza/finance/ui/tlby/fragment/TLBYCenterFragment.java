/*
 * Shows a home screen built from one ClassHomeInfo: a four-column product grid, an image carousel,
 * two paged strips with dot indicators (the timetable list and the feature videos), and a single
 * linked image. Loading goes through the presenter: onResume and pull-to-refresh each send a
 * TLBYRequestEvent(3). The answer comes back as showClassHomeInfo or onDataError, and both end the
 * refresh animation. The grid adapter is created in onViewCreated and the pager adapters in
 * onStart, so all of them exist before a result is shown. The product name and expiry shown at the
 * top are read from SpUtils on every start and again whenever an UpdateUserInfoEvent arrives.
 */
package com.norvaza.finance.ui.tlby.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.banner.Banner;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.LiveAdapter;
import com.norvaza.finance.adapter.ProductAdapter;
import com.norvaza.finance.adapter.ReplayAdapter;
import com.norvaza.finance.bean.eventmodel.UpdateUserInfoEvent;
import com.norvaza.finance.classroom.bean.response.ClassHomeInfo;
import com.norvaza.finance.information.bean.response.VideoInfo;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.common.ui.base.BaseFragment;
import com.norvaza.finance.ui.tlby.presenter.TLBYCenterPresenter;
import com.norvaza.finance.utils.DateUtils;
import com.norvaza.finance.utils.SpUtils;
import com.norvaza.finance.utils.UrlUtils;
import com.norvaza.finance.widget.BannerIndicator;
import com.norvaza.finance.widget.RoundImageView;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.TLBYRequestEvent;
import contract.TLBYContract;

public class TLBYCenterFragment extends BaseFragment<TLBYContract.Presenter> implements TLBYContract.View {
    @BindView(R.id.tv_product_name)
    TextView tv_product_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_time1)
    TextView tv_time1;
    @BindView(R.id.rv_application)
    RecyclerView rvApplication;
    @BindView(R.id.ketang_banner)
    Banner ktBanner;
    @BindView(R.id.iv_xxyd)
    RoundImageView ivXXYD;
    @BindView(R.id.rl_xxyd_title)
    RelativeLayout rlXXYDTitle;
    @BindView(R.id.vp_zhibo)
    ViewPager vpZhiBo;
    @BindView(R.id.vp_wangqi)
    ViewPager vpWangQi;
    @BindView(R.id.ll_zhibo_point)
    LinearLayout ll_zhibo_point;
    @BindView(R.id.ll_huifang_point)
    LinearLayout ll_huifang_point;
    @BindView(R.id.tv_go_to_class)
    TextView tvGoToClass;
    @BindView(R.id.zhi_bo_no_data_layout)
    ConstraintLayout zhi_bo_no_data_layout;
    @BindView(R.id.frame_zhibo)
    LinearLayout frame_zhibo;
    @BindView(R.id.refresh_layout)
    CustomRefreshLayout refreshLayout;
    @BindView(R.id.tv_qian_wang_xue_xi)
    TextView tvXueXi;
    @BindView(R.id.tv_no_ke_tang)
    TextView tv_no_ke_tang;
    @BindView(R.id.cl_wangqi_no_data)
    ConstraintLayout cl_wangqi_no_data;

    /**
     * Latest result from showClassHomeInfo, null until the first load. Every setup method reads
     * this field, and the tvXueXi click checks it for null before reading its banner.
     */
    private ClassHomeInfo classHomeInfo;
    /**
     * Starts as an empty list so the ProductAdapter built in onViewCreated has data before the
     * first load. setupProductList later replaces the reference and passes the new list to the
     * adapter.
     */
    private List<ClassHomeInfo.ProductVo> productList = new ArrayList<>();
    /**
     * Set from each result by setupLiveList and setupReplayList. The page listeners read their
     * sizes to map pager positions onto dots.
     */
    private List<ClassHomeInfo.Notice> liveList;
    private List<VideoInfo> replayList;

    private ProductAdapter productAdapter;
    private LiveAdapter liveAdapter;
    private ReplayAdapter replayAdapter;

    private boolean isSelected;
    private int pageIndex;

    /**
     * Lets the host react to a tap on tvGoToClass. If no listener is set, the tap does nothing.
     */
    public interface GoToClassListener {
        void onGoToClassClick();
    }

    public GoToClassListener goToClassListener;

    public static TLBYCenterFragment newInstance() {
        return new TLBYCenterFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tlby_center;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The created presenter is not stored here. The presenter field that onResume and the
        // refresh listener use is assigned in setPresenter.
        new TLBYCenterPresenter(this);
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    /** The TLBY product and expiry the user info brings arrive on the event bus. */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void setStatusBarInfo(int pageIndex, boolean isSelected) {
        // Records the page index and whether this page is selected, without touching any view.
        this.isSelected = isSelected;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Four columns, so the at most twelve cells that setupProductList keeps fill three rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4, RecyclerView.VERTICAL, false);
        rvApplication.setLayoutManager(gridLayoutManager);
        productAdapter = new ProductAdapter(context, productList);
        rvApplication.setAdapter(productAdapter);
        // Only pull-to-refresh is used here; loading more at the bottom is turned off.
        refreshLayout.setEnableLoadMore(false);

        vpZhiBo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Skipped for an empty list. The frame shown for the page follows the status of
                // the item at the raw position.
                if (liveList.size() > 0) {
                    // The frame is visible only while the selected item's status is 1, the same
                    // rule setupLiveList applies to item 0.
                    if (liveList.get(position).getStatus() == 1) {
                        frame_zhibo.setVisibility(View.VISIBLE);
                    } else {
                        frame_zhibo.setVisibility(View.GONE);
                    }
                    // liveCurrentIndex takes the position mapped onto the list, except on the last
                    // item, where it takes liveLoopIndex. With 3 items, pages 0, 1 and 2 give 0, 1
                    // and then liveLoopIndex (0 as initialized).
                    int newPosition = position % liveList.size();
                    if (newPosition == liveList.size() - 1) {
                        liveCurrentIndex = liveLoopIndex;
                    } else {
                        liveCurrentIndex = newPosition;
                    }
                    // getChildAt returns null for an index with no dot, so each lookup is checked
                    // before changing the selection.
                    if (null != ll_zhibo_point.getChildAt(newPosition)) {
                        ll_zhibo_point.getChildAt(newPosition).setSelected(true);
                    }

                    // Example: moving from page 0 to 1 selects dot 1, clears dot 0 and stores 1 as
                    // the previous index. If the same page is reported twice, the previous index
                    // drops to one below it.
                    if (null != ll_zhibo_point.getChildAt(livePreviousIndex)) {
                        ll_zhibo_point.getChildAt(livePreviousIndex).setSelected(false);
                    }

                    // 把角标赋值给上一个角标
                    if (livePreviousIndex == newPosition) {
                        livePreviousIndex = newPosition - 1;
                    } else {
                        livePreviousIndex = newPosition;
                    }

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // State 0 is ViewPager.SCROLL_STATE_IDLE. Once a swipe settles with
                // liveCurrentIndex on the last index, the pager is sent to item -1 without
                // animation, which ViewPager clamps to the first page.
                if (state == 0 && liveCurrentIndex == liveList.size() - 1) {
                    vpZhiBo.setCurrentItem(-1, false);
                }
            }
        });

        // Same dot and index bookkeeping as the live strip, but using the replay fields and with
        // no frame to toggle.
        vpWangQi.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (replayList.size() > 0) {
                    // With 4 videos, pages 0 to 3 give replayCurrentIndex 0, 1, 2 and then
                    // replayLoopIndex.
                    int newPosition = position % replayList.size();
                    if (newPosition == replayList.size() - 1) {
                        replayCurrentIndex = replayLoopIndex;
                    } else {
                        replayCurrentIndex = newPosition;
                    }
                    if (null != ll_huifang_point.getChildAt(newPosition)) {
                        ll_huifang_point.getChildAt(newPosition).setSelected(true);
                    }

                    // The previously selected dot is cleared after the new one is set. If both
                    // indexes are the same, the dot ends up unselected.
                    if (null != ll_huifang_point.getChildAt(replayPreviousIndex)) {
                        ll_huifang_point.getChildAt(replayPreviousIndex).setSelected(false);
                    }
                    if (replayPreviousIndex == newPosition) {
                        // 更新当前左右左右滑动的时候的上一个下标
                        replayPreviousIndex = newPosition - 1;
                    } else {
                        replayPreviousIndex = newPosition;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Same idle check as the live strip, applied to the replay indexes.
                if (state == 0 && replayCurrentIndex == replayList.size() - 1) {
                    vpWangQi.setCurrentItem(-1, false);
                }
            }
        });
        tvGoToClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != goToClassListener) {
                    goToClassListener.onGoToClassClick();
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Sends the same request as onResume. The spinner keeps running until
                // showClassHomeInfo or onDataError calls finishRefresh.
                presenter.sendEvent(new TLBYRequestEvent(3));
            }
        });
        tvXueXi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads classHomeInfo at click time, so the link follows the latest load. With no
                // data or an empty link, the tap does nothing.
                String url = null;
                if (classHomeInfo != null && classHomeInfo.getXxydBanner() != null) {
                    url = classHomeInfo.getXxydBanner().getLink();
                }
                if (!TextUtils.isEmpty(url)) {
                    // App links go to UrlUtils.openAppLink and any other non-empty URL opens in
                    // WebViewActivity. Every link click in this class uses this same split.
                    if (UrlUtils.isAppLink(url)) {
                        UrlUtils.openAppLink(context, url);
                    } else {
                        WebViewActivity.start(context, url);
                    }
                }
            }
        });

        // Default carousel click handler. setupKetangBanner replaces it with one tied to that
        // load's lists whenever banners are present.
        ktBanner.setOnBannerClickListener(this::playBanner);
    }


    @Override
    public void showClassHomeInfo(ClassHomeInfo classHomeInfo) {
        // The spinner is stopped first, and the info is stored before the setup steps because each
        // of them reads the field. The product grid, carousel and both strips are then rebuilt
        // from this one result.
        refreshLayout.finishRefresh();
        this.classHomeInfo = classHomeInfo;
        setupProductList();
        setupKetangBanner();
        setupLiveList();
        setupReplayList();
        // The banner may be null. In that case no image is loaded, but a click listener is still
        // set, and it does nothing.
        setupXxydBanner(classHomeInfo.getXxydBanner());
    }

    @Override
    public void onDataError(String error) {
        // Only a toast is shown. Views and data from the previous load stay as they were.
        ToastUtils.showToast(context, "数据请求失败");
        refreshLayout.finishRefresh();
    }

    /**
     * Delivered on the main thread, so the views can be updated directly. Repeats the header
     * update that onStart performs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateUserInfoEvent event) {
        tv_product_name.setText(SpUtils.getString(context, "tlby_product_name", ""));
        long expire_time = SpUtils.getLong(context, "tlby_expire_time");
        // An expiry of 0 hides both the label and the date. Any other value is formatted with
        // DateUtils.DATE_FORMAT.
        if (0 == expire_time) {
            tv_time1.setVisibility(View.GONE);
            tv_time.setVisibility(View.GONE);
        } else {
            tv_time1.setVisibility(View.VISIBLE);
            tv_time.setVisibility(View.VISIBLE);
            tv_time.setText(DateUtils.format(expire_time, DateUtils.DATE_FORMAT));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A request is made on every resume, so returning to this page reloads all sections.
        presenter.sendEvent(new TLBYRequestEvent(3));
    }

    @Override
    public void onStart() {
        super.onStart();
        tv_product_name.setText(SpUtils.getString(context, "tlby_product_name", ""));
        long expire_time = SpUtils.getLong(context, "tlby_expire_time");
        if (0 == expire_time) {
            tv_time1.setVisibility(View.GONE);
            tv_time.setVisibility(View.GONE);
        } else {
            tv_time1.setVisibility(View.VISIBLE);
            tv_time.setVisibility(View.VISIBLE);
            tv_time.setText(DateUtils.format(expire_time, DateUtils.DATE_FORMAT));
        }
        // New pager adapters are created on every start. Because onResume follows and requests
        // data, showClassHomeInfo refills them through setData. setPageMargin takes pixels, so the
        // gap is 30 px.
        liveAdapter = new LiveAdapter(context);
        vpZhiBo.setAdapter(liveAdapter);
        vpZhiBo.setPageMargin(30);
        replayAdapter = new ReplayAdapter(context);
        vpWangQi.setAdapter(replayAdapter);
        vpWangQi.setPageMargin(30);
    }

    /**
     * 设置课堂页面的轮播
     */
    private void setupKetangBanner() {
        // An empty banner list shows the placeholder text instead of the carousel.
        if (classHomeInfo.getBannerList().size() == 0) {
            tv_no_ke_tang.setVisibility(View.VISIBLE);
            ktBanner.setVisibility(View.GONE);
        } else {
            ktBanner.setVisibility(View.VISIBLE);
            tv_no_ke_tang.setVisibility(View.GONE);
            List<ClassHomeInfo.Banner> bannerInfoList = classHomeInfo.getBannerList();
            List<String> imageUrlList = new ArrayList<>();
            List<String> linkList = new ArrayList<>();
            for (ClassHomeInfo.Banner bannerInfo : bannerInfoList) {
                imageUrlList.add(bannerInfo.getImgUrlClient());
                linkList.add(bannerInfo.getLink());
            }
            // 16 dp is converted to pixels for both the bottom padding and the indicator height.
            ktBanner.setViewPagerPaddingBottom(DensityUtils.dip2px(context, 16.0F));
            ktBanner.setIndicatorHeight(DensityUtils.dip2px(context, 16.0F));
            ktBanner.setImages(imageUrlList);
            ktBanner.setBannerIndicator(new BannerIndicator());
            // linkList is built per load, so a click position maps to this load's links in the
            // same order as the images. As in playBanner, a link opens only when isSkip is 1.
            ktBanner.setOnBannerClickListener(new OnBannerClickListener() {
                @Override
                public void onBannerClick(int position) {
                    String url = linkList.get(position);
                    if (bannerInfoList.get(position).getIsSkip() == 1 && !TextUtils.isEmpty(url)) {
                        if (UrlUtils.isAppLink(url)) {
                            UrlUtils.openAppLink(context, url);
                        } else {
                            WebViewActivity.start(context, url);
                        }
                    }
                }
            });
            ktBanner.start();
        }
    }

    /**
     * 处理产品列表数据
     */
    private void setupProductList() {
        List<ClassHomeInfo.ProductVo> productVoList = classHomeInfo.getProductVoList();
        // Lists longer than 12 are cut to their first 11 entries plus one empty ProductVo as a
        // twelfth cell. For example, 20 products show 11 plus the blank cell, while exactly 12 are
        // kept unchanged.
        if (productVoList.size() > 12) {
            productVoList = productVoList.subList(0, 11);
            productVoList.add(new ClassHomeInfo.ProductVo());
        }
        productList = productVoList;
        productAdapter.setData(productList);

    }


    private void setupReplayList() {
        // Old dots are removed first, so each load ends with one dot per video.
        ll_huifang_point.removeAllViews();
        replayList = classHomeInfo.getFeatureVideos();
        replayAdapter.setData(replayList);
        // Dots are shown only when there is more than one video to page through.
        if (replayList.size() > 1) {
            ll_huifang_point.setVisibility(View.VISIBLE);
        } else {
            ll_huifang_point.setVisibility(View.GONE);
        }
        if (replayList.size() > 0) {
            vpWangQi.setVisibility(View.VISIBLE);
            cl_wangqi_no_data.setVisibility(View.GONE);
        } else {
            vpWangQi.setVisibility(View.GONE);
            cl_wangqi_no_data.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < replayList.size(); i++) {
            ImageView pointImageView = new ImageView(context);
            pointImageView.setImageResource(R.drawable.shape_home_message_point_selector);
            // Each dot is 30 by 8 pixels. Every dot after the first gets a dp_4 left margin, and
            // only the first starts selected, matching page 0.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(30, 8);
            if (i > 0) {
                params.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp_4);
                pointImageView.setSelected(false);
            } else {
                pointImageView.setSelected(true);
            }
            pointImageView.setLayoutParams(params);
            ll_huifang_point.addView(pointImageView);
        }
        // Resets the pager and both indexes so that the listener bookkeeping starts at page 0 and
        // dot 0.
        vpWangQi.setCurrentItem(0, false);
        replayPreviousIndex = 0;
        replayCurrentIndex = 0;
    }

    /**
     * The banner is captured by the click listener, so a click uses the banner from the load that
     * set the listener.
     */
    private void setupXxydBanner(final ClassHomeInfo.XXYDBanner xxydBanner) {
        if (xxydBanner != null) {
            Glide.with(context).load(xxydBanner.getImgUrl()).into(ivXXYD);
        }
        ivXXYD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = null;
                if (xxydBanner != null) {
                    url = xxydBanner.getLink();
                }
                if (!TextUtils.isEmpty(url)) {
                    if (UrlUtils.isAppLink(url)) {
                        UrlUtils.openAppLink(context, url);
                    } else {
                        WebViewActivity.start(context, url);
                    }
                }
            }
        });
    }

    private void setupLiveList() {
        liveList = classHomeInfo.getTimetableList();
        liveAdapter.setData(liveList);
        // With no items, the empty layout replaces the pager, and the status frame is hidden.
        if (liveList.size() == 0) {
            zhi_bo_no_data_layout.setVisibility(View.VISIBLE);
            vpZhiBo.setVisibility(View.GONE);
            frame_zhibo.setVisibility(View.GONE);
        } else {
            zhi_bo_no_data_layout.setVisibility(View.GONE);
            vpZhiBo.setVisibility(View.VISIBLE);
        }
        ll_zhibo_point.removeAllViews();
        // frame_zhibo follows the first item's status here; later pages update it in
        // onPageSelected.
        if (liveList.size() > 1) {
            ll_zhibo_point.setVisibility(View.VISIBLE);
        }
        if (liveList.size() > 0) {
            frame_zhibo.setVisibility(liveList.get(0).getStatus() == 1 ? View.VISIBLE : View.GONE);
        }
        // One dot is built per item, with the same size, margin and initial selection as the
        // replay dots.
        for (int i = 0; i < liveList.size(); i++) {
            ImageView pointImageView = new ImageView(context);
            pointImageView.setImageResource(R.drawable.shape_home_message_point_selector);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(30, 8);
            if (i > 0) {
                params.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp_4);
                pointImageView.setSelected(false);
            } else {
                pointImageView.setSelected(true);
            }
            pointImageView.setLayoutParams(params);
            ll_zhibo_point.addView(pointImageView);
        }
        // Resets to page 0 so the live indexes agree with the first dot.
        vpZhiBo.setCurrentItem(0, false);
        livePreviousIndex = 0;
        liveCurrentIndex = 0;
    }

    /**
     * Pager bookkeeping shared by the page listeners and the setup methods. CurrentIndex is the
     * index checked when scrolling settles, PreviousIndex is the dot to clear on the next
     * selection, and LoopIndex is the value CurrentIndex takes on the last item. Both setup
     * methods reset CurrentIndex and PreviousIndex to 0 on each load.
     */
    private int liveLoopIndex = 0;
    private int liveCurrentIndex = 0;
    private int livePreviousIndex = 0;
    private int replayLoopIndex = 0;
    private int replayCurrentIndex = 0;
    private int replayPreviousIndex = 0;


    /**
     * Looks up the banner by its click position in the current banner list. Its link opens only
     * when isSkip is 1 and the link is not empty.
     */
    private void playBanner(int position) {
        final ClassHomeInfo.Banner banner = classHomeInfo.getBannerList().get(position);
        String url = banner.getLink();
        if (banner.getIsSkip() == 1 && !TextUtils.isEmpty(url)) {
            if (UrlUtils.isAppLink(url)) {
                UrlUtils.openAppLink(context, url);
            } else {
                WebViewActivity.start(context, url);
            }
        }
    }

    @Override
    public void setPresenter(TLBYContract.Presenter presenter) {
        // This is the presenter that sendEvent is called on for loads and refreshes.
        this.presenter = presenter;
    }

    public void setGoToClassListener(GoToClassListener goToClassListener) {
        // Replaces any earlier listener. Passing null turns the tap into a no-op.
        this.goToClassListener = goToClassListener;
    }
}
