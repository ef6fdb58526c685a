/*
 * Runs the home tab: it hosts eight child fragments, two navigation grids, a banner, floating
 * advertisement images and a header with login, search, message, customer-service and live
 * entries. The constructor creates a HomePresenter with this view, and setPresenter stores the
 * presenter that all requests go through. Requests start from onStart, pull-to-refresh, login
 * events and refreshLoginState, and results return through the HomeContract.View callbacks such as
 * showBanner, showHomeApplication and showFloatAdvertise. EventBus handlers keep the login icon,
 * message badge, live icon and connection indicator current. One list of three quote codes is
 * subscribed on view creation and when the tab becomes visible, and unsubscribed when it is hidden
 * or the view is destroyed.
 */
package com.norvaza.finance.ui.home.fragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalvoro.download.DownloadConfig;
import com.google.android.material.appbar.AppBarLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.banner.Banner;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.FragmentUtils;
import com.norvaza.common.utils.ImageLoader;
import com.norvaza.finance.utils.SpUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.ClickAction;
import com.norvaza.finance.R;
import com.norvaza.finance.UserManager2;
import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.adapter.HomeIndexNavAdapter;
import com.norvaza.finance.adapter.HomeNavigateAdapter;
import com.norvaza.finance.bean.BaseWelcomeRequest;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.eventmodel.ClickResAdvertiseEvent;
import com.norvaza.finance.bean.eventmodel.HomeFunctionEvent;
import com.norvaza.finance.bean.eventmodel.HomePageDataEvent;
import com.norvaza.finance.bean.eventmodel.HomeRefreshEvent;
import com.norvaza.finance.bean.eventmodel.LoginInEvent;
import com.norvaza.finance.bean.eventmodel.LoginOutEvent;
import com.norvaza.finance.bean.eventmodel.MainShowDialogEvent;
import com.norvaza.finance.bean.eventmodel.MessageEvent;
import com.norvaza.finance.bean.eventmodel.ReceiveMessageEvent;
import com.norvaza.finance.bean.eventmodel.RefreshLaunchResAdsEvent;
import com.norvaza.finance.bean.eventmodel.UpdateUserInfoEvent;
import com.norvaza.finance.bean.eventmodel.ZhiboEvent;
import com.norvaza.finance.bean.request.EventInfoRequest;
import com.norvaza.finance.bean.request.FundRankRequest;
import com.norvaza.finance.bean.request.GetUserInfoRequest;
import com.norvaza.finance.bean.request.HomeBannerRequest;
import com.norvaza.finance.bean.request.HomePageDataRequest;
import com.norvaza.finance.bean.response.AdvertisementInfo;
import com.norvaza.finance.bean.response.AggIndexInfo;
import com.norvaza.finance.bean.response.BannerInfo;
import com.norvaza.finance.bean.response.HomeApplicationInfo;
import com.norvaza.finance.bean.response.HomeCommentInfoV2;
import com.norvaza.finance.bean.response.HomeNavigateInfo;
import com.norvaza.finance.bean.response.HomePageCommentInfo;
import com.norvaza.finance.bean.response.NorthFundsResponse;
import com.norvaza.finance.bean.response.ResAdInfo;
import com.norvaza.finance.bean.response.UserInfo;
import com.norvaza.finance.classroom.bean.response.ClassHomeInfo;
import com.norvaza.finance.dialog.AdvertisementDialog;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.common.ui.base.BaseFragment;
import com.norvaza.finance.ui.home.presenter.HomePresenter;
import com.norvaza.finance.ui.market.activity.SearchActivity;
import com.norvaza.finance.ui.message.activity.MessageActivity;
import com.norvaza.finance.ui.mine.information.activity.MineActivityV36;
import com.norvaza.finance.utils.AppUtils;
import com.norvaza.finance.utils.NetworkSpeedMonitor;
import com.norvaza.finance.utils.NetworkUtils;
import com.norvaza.finance.utils.UiUtils;
import com.norvaza.finance.utils.UrlUtils;
import com.norvaza.finance.widget.UpDownCustomRefreshLayout;
import com.norvaza.finance.widget.BannerImageLoader;
import com.norvaza.security.QuoteManager;
import com.norvaza.security.event.ReadyCompleteEvent;
import com.norvaza.security.event.SocketLoginEvent;

import contract2.HomeContract;

import java.util.ArrayList;
import java.util.List;

import listener.OnBannerClickListener;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class HomeFragmentV31 extends BaseFragment<HomeContract.Presenter> implements HomeContract.View
{

    /**
     * Request code matched in onActivityResult, where a result carrying it expands the app bar
     * again.
     */
    private static final int REQUEST_MINE = 10001;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    @BindView(R.id.ll_advertise)
    LinearLayout llAdvertise;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_suspend_icon)
    ImageView ivSuspendIcon;
    @BindView(R.id.tv_message_num)
    TextView tvMessageNum;
    @BindView(R.id.v_indicate)
    View vIndicate;

    /**
     * Container that receives marketOverViewFragment in onViewCreated.
     */
    @BindView(R.id.northboundFrame)
    FrameLayout northboundFrame;
    /**
     * Child fragments live in these fields across view recreation. onViewCreated adds each one
     * only when its field is null and otherwise just shows the existing instance, so a second
     * onViewCreated reuses the same objects instead of stacking duplicates.
     */
    private HomeMarketOverViewFragment marketOverViewFragment;

    private HomeExclusiveNewsFragment exclusiveNewsFragment;
    private HomeZhiBoFragment zhiBoFragment;
    private HomeMarketFragment marketFragment;
    private HomeThemeHotStockFragment themeHotStockFragment;
    private HomeMessageFragment messageFragment;
    private LongHuBangFragment longHuBangFragment;
    private HomeFoundFlowFragment foundFlowFragment;

    /**
     * Quote codes shared by every subscribe and unsubscribe call, always paired with the numbers
     * 100, 102 and 120. Null until the first onViewCreated, which unsubscribeQuotes and
     * refreshLoginState check before use.
     */
    private ArrayList<Integer> subscribeCodes;

    @BindView(R.id.tv_search)
    TextView tvSearch;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * Items for the five-column grid. It starts as one empty placeholder item and is replaced in
     * showHomeApplication by at most nine server items plus one appended empty item.
     */
    private List<HomeNavigateInfo> navigateList;
    private HomeNavigateAdapter navigateAdapter;

    /**
     * 指数快捷导航
     */
    @BindView(R.id.rv_fixed_application)
    RecyclerView rvFixedApplication;
    /**
     * Index shortcut items, cut to the first four in showHomeApplication.
     */
    private List<HomeNavigateInfo> indexNavList;
    private HomeIndexNavAdapter indexNavAdapter;

    @BindView(R.id.iv_advertise)
    ImageView ivAdvertise;

    @BindView(R.id.img_login)
    ImageView imgLogin;

    @BindView(R.id.rv_application)
    RecyclerView rvApplication;

    /**
     * Link opened by tapping imgLogin; while empty or null, a tap returns before opening anything
     * or logging a click.
     */
    private String imgLoginLink;
    /**
     * Set only by showImgLoginAdvertise, yet sent with the click event of both ivAdvertise and
     * imgLogin.
     */
    private int materialId;

    /**
     * Notice from the last ZhiboEvent whose status was 1. The floating icon's click listener reads
     * its live link and channel name; a later event with another status hides the icon but leaves
     * this field as it was.
     */
    private ClassHomeInfo.Notice liveNotice;

    /**
     * Starts empty so onAdvertiseClick does nothing until showFloatAdvertise resolves a link.
     */
    private String advertiseLink = "";

    /**
     * Frame animation taken from the floating icon's background in onZhiBoEvent, kept so it can be
     * stopped when the notice goes away.
     */
    private AnimationDrawable suspendAnimation;

    /**
     * Not bound by annotation; assigned by id lookup in onViewCreated, and initListener, showError
     * and onRefreshFinished all depend on that lookup having run.
     */
    UpDownCustomRefreshLayout refreshLayout;

    private int lastState;
    private boolean lastVisible;
    @BindView(R.id.iv_login)
    ImageView ivLogin;

    @BindView(R.id.iv_message)
    ImageView tvMessage;

    @BindView(R.id.iv_customer_service)
    ImageView ivCustomerService;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    /**
     * Last count from MessageEvent or the stored count, kept so the badge can be set when the fragment is shown.
     */
    private int messageCount = 0;
    /**
     * Set to false by the first HomePageDataEvent through markFirstLoad.
     */
    private boolean firstLoad = true;
    /**
     * False until the first refreshLoginState call. That first call only sets it and skips the
     * home-page-data and agg-index requests; every later call makes both requests.
     */
    private boolean dataLoaded = false;
    /**
     * While false, each showBanner call with items makes the banner visible and hides llAdvertise.
     * LoginOutEvent resets it to false.
     */
    boolean bannerShown = false;

    public static HomeFragmentV31 newInstance() {
        return new HomeFragmentV31();
    }

    /**
     * The new HomePresenter is not kept in a local or field here; this.presenter is filled only
     * through setPresenter, and every presenter call in this class reads that field.
     */
    public HomeFragmentV31() {
        super();
        new HomePresenter(this);
    }

    @Override
    public void setPresenter(HomeContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    /**
     * Only records the two values; no status bar change happens here.
     */
    @Override
    protected void setStatusBarInfo(int state, boolean isViewCreated) {
        lastState = state;
        lastVisible = isViewCreated;
    }

    public void onTabReselected() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_v31;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Header padding of 40dp above and 3dp below, converted to pixels for the device density.
        if (rlTop != null) {
            rlTop.setPadding(0, DensityUtils.dp2px(NorvazaApplication.getInstance(), 40), 0, DensityUtils.dp2px(NorvazaApplication.getInstance(), 3));
        }
        // Shows the version name only up to its first hyphen, with a leading "v": "3.1.0-beta"
        // splits into ["3.1.0", "beta"] and displays "v3.1.0", while "3.1.0" with no hyphen
        // displays "v3.1.0" unchanged.
        if (tvVersion != null) {
            String version = AppUtils.getVersionName(NorvazaApplication.getInstance(),
                    NorvazaApplication.getInstance().getPackageName());
            String[] versions = version.split("-");
            tvVersion.setText("v" + (versions.length > 0 ? versions[0] : version));
        }

        if (vIndicate != null) {
            // The indicator is white only when a hand-picked IP is in use and the server name starts with
            // neither "bj" nor "vip"; otherwise it is transparent. onReconnect repeats this rule,
            // so change both together.
            if (DownloadConfig.useCustomIp) {
                if (QuoteManager.serverName.startsWith("bj") || QuoteManager.serverName.startsWith("vip")) {
                    vIndicate.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                } else {
                    vIndicate.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                }
            } else {
                vIndicate.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
            }
        }

        // The monitor starts only if connected when the view is created. It is stopped on hide and
        // in onPause().
        if (NetworkUtils.isNetworkConnected(context)) {
            // Starts the shared monitor with the argument 3 and a listener that forwards every
            // reading to showNetworkSpeed.
            NetworkSpeedMonitor.getInstance().start(3, new NetworkSpeedMonitor.NetworkSpeedListener() {
                @Override
                public void networkSpeed(int speed) {
                    showNetworkSpeed(speed);
                }
            });
        }

        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:framents");
        }

        // Swallow touches so they don't fall through to views underneath
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // Must be assigned before setEnableLoadMore below and before initListener registers the
        // refresh and down/up listeners.
        refreshLayout = (UpDownCustomRefreshLayout) view.findViewById(R.id.customRefreshLayout);

        // Each child goes into its own container through the child fragment manager. The null
        // check decides between a first add and only showing the instance that already exists.
        if (marketOverViewFragment == null) {
            marketOverViewFragment = HomeMarketOverViewFragment.newInstance();
            FragmentUtils.addFragment(getChildFragmentManager(),
                    marketOverViewFragment, R.id.northboundFrame);
        } else {
            FragmentUtils.showFragment(getChildFragmentManager(), marketOverViewFragment, R.id.northboundFrame);
        }

        if (exclusiveNewsFragment == null) {
            exclusiveNewsFragment = HomeExclusiveNewsFragment.newInstance();
            FragmentUtils.addFragment(getChildFragmentManager(),
                    exclusiveNewsFragment, R.id.home_exclusive_news);
        } else {
            FragmentUtils.showFragment(getChildFragmentManager(), exclusiveNewsFragment, R.id.home_exclusive_news);
        }

        if (zhiBoFragment == null) {
            zhiBoFragment = HomeZhiBoFragment.newInstance();
            FragmentUtils.addFragment(getChildFragmentManager(),
                    zhiBoFragment, R.id.home_zhibo_jiepan);
        } else {
            FragmentUtils.showFragment(getChildFragmentManager(), zhiBoFragment, R.id.home_zhibo_jiepan);
        }

        if (foundFlowFragment == null) {
            foundFlowFragment = HomeFoundFlowFragment.newInstance();
            FragmentUtils.addFragment(getChildFragmentManager(),
                    foundFlowFragment, R.id.fl_found);
        } else {
            FragmentUtils.showFragment(getChildFragmentManager(), foundFlowFragment, R.id.fl_found);
        }

        if (longHuBangFragment == null) {
            longHuBangFragment = LongHuBangFragment.newInstance();
            FragmentUtils.addFragment(getChildFragmentManager(),
                    longHuBangFragment, R.id.longhuFrame);
        } else {
            FragmentUtils.showFragment(getChildFragmentManager(), longHuBangFragment, R.id.longhuFrame);
        }

        // Double-brace list of three codes. A later onViewCreated builds a new list with the same
        // contents for this field, while an existing marketFragment keeps the list it was created
        // with.
        subscribeCodes = new ArrayList<Integer>() {
            {
                add(200399006);
                add(200399001);
                add(100000001);
            }
        };

        // Subscribes as soon as the view exists. setUserVisibleHint(false) and onDestroyView
        // release it, and refreshLoginState subscribes again when the tab becomes visible.
        QuoteManager.getInstance().subscribe(subscribeCodes, 100, 102, 120);

        if (marketFragment == null) {
            marketFragment = HomeMarketFragment.newInstance(subscribeCodes);
            FragmentUtils.addFragment(getChildFragmentManager(),
                    marketFragment, R.id.marketFrame);
        } else {
            FragmentUtils.showFragment(getChildFragmentManager(), marketFragment, R.id.marketFrame);
        }

        if (themeHotStockFragment == null) {
            themeHotStockFragment = HomeThemeHotStockFragment.newInstance();
            FragmentUtils.addFragment(getChildFragmentManager(),
                    themeHotStockFragment, R.id.themeHotStockFrame);
        } else {
            FragmentUtils.showFragment(getChildFragmentManager(), themeHotStockFragment, R.id.themeHotStockFrame);
        }

        if (messageFragment == null) {
            messageFragment = HomeMessageFragment.newInstance();
            FragmentUtils.addFragment(getChildFragmentManager(),
                    messageFragment, R.id.messageFrame);
        } else {
            FragmentUtils.showFragment(getChildFragmentManager(), messageFragment, R.id.messageFrame);
        }

        // Only pull-to-refresh is used here; load-more is turned off, though showError still
        // finishes both states.
        refreshLayout.setEnableLoadMore(false);

        // Five columns. The initial list holds one empty HomeNavigateInfo so the grid has a cell
        // before showHomeApplication supplies data.
        rvApplication.setLayoutManager(new GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false));
        navigateList = new ArrayList<>();
        HomeNavigateInfo homeNavigateInfo = new HomeNavigateInfo();
        navigateList.add(homeNavigateInfo);
        navigateAdapter = new HomeNavigateAdapter(context, navigateList);
        rvApplication.setAdapter(navigateAdapter);

        rvFixedApplication.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // This grid manager replaces the horizontal one set on the line above, so the index
        // shortcuts lay out in four columns.
        rvFixedApplication.setLayoutManager(new GridLayoutManager(context, 4));
        indexNavList = new ArrayList<>();
        indexNavAdapter = new HomeIndexNavAdapter(context, indexNavList);
        rvFixedApplication.setAdapter(indexNavAdapter);

        // Restores the badge from the stored "message_num" count and copies it into messageCount:
        // 7 shows "7", 120 shows "99+". A zero or missing count makes the badge INVISIBLE, so it
        // keeps its space, whereas updateMessageBadge uses GONE for zero.
        int messageNum = SpUtils.getInt(context, "message_num");
        if (messageNum > 0) {
            messageCount = messageNum;
            tvMessageNum.setVisibility(View.VISIBLE);
            tvMessageNum.setText(messageNum > 99 ? "99+" : String.valueOf(messageNum));
        } else {
            tvMessageNum.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void initListener() {
        // All header, scroll and click listeners are wired here. The method relies on
        // refreshLayout and the bound views already being set by onViewCreated.
        refreshLayout.setOnRefreshListener(this::onRefresh);

        // These clicks go straight to method references. The message and customer-service buttons
        // below are wrapped in ClickAction instead.
        RxView.clicks(ivLogin).subscribe(this::openMine);

        RxView.clicks(tvSearch).subscribe(this::openSearch);

        // Each app bar offset change picks the header background again through
        // updateTopBackground.
        appBarLayout.addOnOffsetChangedListener(this::updateTopBackground);

        RxView.clicks(ivAdvertise).subscribe(this::onAdvertiseClick);
        RxView.clicks(imgLogin).subscribe(this::onImgLoginClick);
        // onDown moves the floating advertisement to translationX 0 and onUp moves it 70dp to the
        // right, each as a 500 ms animation from wherever it currently is.
        refreshLayout.setOnDownUpListener(new UpDownCustomRefreshLayout.OnDownUpListener() {
            @Override
            public void onDown() {
                showAdvertise();
            }

            @Override
            public void onUp() {
                hideAdvertise();
            }
        });

        RxView.clicks(tvMessage).subscribe(new ClickAction(getContext()) {
            @Override
            public void onClick(Object o) {
                MessageActivity.start(context, 1);
            }
        });

        RxView.clicks(ivCustomerService).subscribe(new ClickAction(getContext()) {
            @Override
            public void onClick(Object o) {
                // The night-theme state is appended to the service URL as isThemeBlack=1 or
                // isThemeBlack=0.
                int isThemeBlack = UiUtils.isNightTheme(context) ? 1 : 0;
                WebViewActivity.startWebWithType(
                        getContext(),
                        AppConstants.CUSTOMER_SERVICE_URL + "&isThemeBlack=" + isThemeBlack,
                        "1",
                        "1",
                        "", "1", 1);
            }
        });

        // liveNotice is assigned in onZhiBoEvent in the same branch that makes this icon visible,
        // so the icon can only be tapped after a notice with status 1 has arrived.
        ivSuspendIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.startLive(
                        context,
                        liveNotice.getLiveLink(),
                        liveNotice.getChannelName(), "", "", "1", 1, false);
            }
        });
    }

    /**
     * Pull-to-refresh fans out. It posts HomeRefreshEvent to other listeners, refreshes the
     * overview child directly, sends seven presenter requests, and reloads the news and hot-stock
     * children. The refresh indicator is closed later by onRefreshFinished or showError, not here.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        EventBusUtils.post(new HomeRefreshEvent());

        marketOverViewFragment.refreshSsrd();

        HomeContract.Presenter presenter = this.presenter;
        presenter.getFundRank(new FundRankRequest(500), true);
        presenter.getBanner(new HomeBannerRequest("sy"));
        presenter.getAdvertisement(context);
        presenter.getNorthFunds(new TokenRequest());
        // This field list string is repeated in reloadHomeData, onEvent(LoginInEvent) and
        // refreshLoginState, so a change must be made in all four places.
        presenter.getHomePageData(new HomePageDataRequest("martDianPing,stockHero,stockHeroListedCount,shapeIndex,important"));
        presenter.getHomeApplication(new TokenRequest());
        presenter.getAggIndex();
        exclusiveNewsFragment.requestArticles();
        themeHotStockFragment.loadStockRank();
    }

    private void openMine(Void unit) {
        MineActivityV36.start(context);
    }

    private void openSearch(Void unit) {
        SearchActivity.start(getContext());
    }

    /**
     * Toasts only readings below 25: a reading of 20 toasts "20Kb/s", while 25 or more shows
     * nothing. Each monitor callback is checked on its own, so a lasting slow link produces
     * repeated toasts.
     */
    private void showNetworkSpeed(int speed) {
        if (speed < 25) {
            ToastUtils.show(context, "当前网速：" + speed + "Kb/s");
        }
    }

    /**
     * Hands refreshOverView to the UI thread so callers on other threads can trigger it. It does
     * nothing before the overview child exists or while the fragment has no activity.
     */
    @Override
    public void refresh() {
        if (marketOverViewFragment == null) {
            return;
        }
        if (getActivity() != null) {
            getActivity().runOnUiThread(this::refreshOverView);
        }
    }

    /**
     * Night theme uses one solid color at every offset. In day theme an offset of exactly 0, the
     * fully expanded app bar, shows the part_01 image, and any other offset shows the solid market
     * color.
     */
    private void updateTopBackground(AppBarLayout appBarLayout, int verticalOffset) {
        if (rlTop == null) {
            return;
        }
        if (UiUtils.isNightTheme(context)) {
            rlTop.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffff_to_171921));
            return;
        }
        if (0 == verticalOffset) {
            rlTop.setBackground(ContextCompat.getDrawable(context, R.mipmap.part_01));
        } else {
            rlTop.setBackgroundColor(ContextCompat.getColor(context, R.color.market_red_to_black));
        }
    }

    private void showAdvertise() {
        ObjectAnimator translationX = ObjectAnimator.ofFloat(ivAdvertise, "translationX", 0);
        translationX.setDuration(500);
        translationX.start();
    }

    /**
     * Pairs with showAdvertise. Both animate to an absolute translationX, so repeated calls
     * retarget the same position instead of adding up.
     */
    private void hideAdvertise() {
        ObjectAnimator translation = ObjectAnimator.ofFloat(ivAdvertise, "translationX", DensityUtils.dp2px(context, 70));
        translation.setDuration(500);
        translation.start();
    }

    /**
     * Inner links are opened by UrlUtils and all others in the in-app web view. The click is
     * recorded only when a link exists, and the event carries materialId from
     * showImgLoginAdvertise rather than from this advertisement.
     */
    private void onAdvertiseClick(Void unit) {
        if (!TextUtils.isEmpty(advertiseLink)) {
            if (UrlUtils.isInnerLink(advertiseLink)) {
                UrlUtils.openInnerLink(context, advertiseLink);
            } else {
                WebViewActivity.start(context, advertiseLink);
            }
            //点击统计
            presenter.addEventInfo(new EventInfoRequest("XFAN",
                    "advertisement", "click", "90-4",
                    HomeFragmentV31.class.getSimpleName(),
                    context.getPackageName() + "." + HomeFragmentV31.class.getSimpleName(),
                    "iv_advertise", String.valueOf(materialId)));
        }
    }

    /**
     * Uses the same link routing as onAdvertiseClick but with its own event fields. An empty link
     * returns before anything opens or is logged.
     */
    private void onImgLoginClick(Void unit) {
        if (TextUtils.isEmpty(imgLoginLink)) {
            return;
        }
        if (UrlUtils.isInnerLink(imgLoginLink)) {
            UrlUtils.openInnerLink(context, imgLoginLink);
        } else {
            WebViewActivity.start(context, imgLoginLink);
        }
        presenter.addEventInfo(new EventInfoRequest("XFT",
                "advertisement", "click", "90-3",
                HomeFragmentV31.class.getSimpleName(),
                context.getPackageName() + "." + HomeFragmentV31.class.getSimpleName(),
                "img_login", String.valueOf(materialId)));
    }

    /**
     * Posts MainShowDialogEvent first, then repeats three of the onRefresh requests: fund rank,
     * home page data and agg index.
     */
    @Override
    public void reloadHomeData() {
        EventBusUtils.post(new MainShowDialogEvent());
        presenter.getFundRank(new FundRankRequest(500), true);
        presenter.getHomePageData(new HomePageDataRequest("martDianPing,stockHero,stockHeroListedCount,shapeIndex,important"));
        presenter.getAggIndex();
    }

    @Override
    public void setNorthFundsResponse(NorthFundsResponse response) {
        marketOverViewFragment.setNorthFundsResponse(response);
    }

    /**
     * Keeps the first nine server items and appends one empty HomeNavigateInfo, so the grid has at
     * most ten cells: 12 items become 9 + 1 = 10, and 3 items become 4. Both subList and the
     * direct assignment share storage with info.navList, so the appended item is also inserted
     * into info.navList.
     */
    @Override
    public void showHomeApplication(HomeApplicationInfo info) {
        // 宫格导航
        navigateList = info.navList;

        if (navigateList.size() > 9) {
            navigateList = navigateList.subList(0, 9);
        }

        navigateList.add(new HomeNavigateInfo());
        navigateAdapter.setData(navigateList);
        // 指数快捷导航
        if (info.indexNav.size() > 4) {
            indexNavList = info.indexNav.subList(0, 4);
        } else {
            indexNavList = info.indexNav;
        }

        indexNavAdapter.setData(indexNavList);
    }

    /**
     * Acts only while isUserVisible is true: updates login state, then refetches the navigation
     * grid, banner and advertisement.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (isUserVisible) {
            refreshLoginState();
            // With a token, user info is requested and the stored product image replaces the
            // default login icon. Without one, the default icon is set, which repeats the choice
            // refreshLoginState just made.
            if (!TextUtils.isEmpty(UserManager2.getInstance().getToken())) {
                presenter.getUserInfo(new GetUserInfoRequest());

                ImageLoader.loadWithPlaceholder(context, SpUtils.getString(context, "tlby_product_img"), ivLogin, R.mipmap.tb_qdl);
            } else {
                ivLogin.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.tb_qdl));
            }

            HomeContract.Presenter presenter = this.presenter;
            presenter.getHomeApplication(new TokenRequest());
            presenter.getBanner(new HomeBannerRequest("sy"));
            presenter.getAdvertisement(context);
        }
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
    }

    /**
     * Home comment data is only forwarded to longHuBangFragment.
     */
    @Override
    public void showHomeComment(HomeCommentInfoV2 information) {
        longHuBangFragment.showHeroData(information);
    }

    /**
     * A null info hides the floating image. Otherwise it loads the material image and builds the
     * link from type, app link and xcx link. materialId is left unchanged on this path.
     */
    @Override
    public void showFloatAdvertise(final AdvertisementInfo adInfo) {
        if (adInfo == null) {
            ivAdvertise.setVisibility(View.GONE);
        } else {
            ivAdvertise.setVisibility(View.VISIBLE);

            ImageLoader.load(getActivity(), adInfo.getMaterial_img(), ivAdvertise);

            advertiseLink = UrlUtils.getAdLink(adInfo.getType(), adInfo.getApp_link(), adInfo.getXcx_link());

        }
    }

    /**
     * A null info hides imgLogin. Otherwise its image, link and materialId are replaced; this is
     * the only place materialId changes.
     */
    @Override
    public void showImgLoginAdvertise(final AdvertisementInfo adInfo) {
        if (adInfo == null) {
            imgLogin.setVisibility(View.GONE);
        } else {
            imgLogin.setVisibility(View.VISIBLE);

            ImageLoader.load(getActivity(), adInfo.getMaterial_img(), imgLogin);

            materialId = adInfo.getMaterial_id();
            imgLoginLink = UrlUtils.getAdLink(adInfo.getType(), adInfo.getApp_link(), adInfo.getXcx_link());
        }
    }

    /**
     * The dialog appears only if the not-remind flag is unset, which is treated as false when
     * absent, and the fragment is still attached to an activity.
     */
    @Override
    public void showAdvertiseDialog(AdvertisementInfo advertisementInfo) {
        if (!SpUtils.getBoolean(context, AdvertisementDialog.KEY_NOT_REMIND, false)) {
            if (getActivity() == null) return;
            AdvertisementDialog dialog = new AdvertisementDialog(getActivity(), advertisementInfo);
            dialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_MINE) {
            appBarLayout.setExpanded(true);
        }
    }

    /**
     * Closes both the load-more and the refresh state so a failed pull-to-refresh stops its
     * indicator, then shows the message. showNetworkError goes through here too.
     */
    @Override
    public void showError(String msg) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        ToastUtils.showError(context, msg);
    }

    /**
     * Builds one advertisement card and appends it to llAdvertise. An empty remark hides the
     * label. The stock code view gets the first three characters only when the code is longer than
     * three, so shorter codes leave the layout's own text. The gain count must parse as an int,
     * and values above 1000000 become "1000000+".
     */
    private void addOneAdvertise(ResAdInfo resAdInfo) {
        View inflate = View.inflate(context, R.layout.layout_home_advertising_one, null);
        TextView tvLabel = inflate.findViewById(R.id.tv_label);
        TextView tvStockCode = inflate.findViewById(R.id.tv_stock_code);
        if (!TextUtils.isEmpty(resAdInfo.getRemark())) {
            tvLabel.setText(resAdInfo.getRemark());
        } else {
            tvLabel.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(resAdInfo.getStockCode())) {
            if (resAdInfo.getStockCode().length() > 3) {
                tvStockCode.setText(resAdInfo.getStockCode().substring(0, 3));
            }
        }
        TextView tvDesc = inflate.findViewById(R.id.tv_desc);
        tvDesc.setText(resAdInfo.getAdvertiseContent());
        LinearLayout llCount = inflate.findViewById(R.id.ll_count);
        llCount.removeAllViews();
        String nowNum;
        if (Integer.parseInt(resAdInfo.getGainResourceNum()) > 1000000) {
            nowNum = "1000000" + "+";
        } else {
            nowNum =
                    ((resAdInfo.getGainResourceNum() == null) ? "" : (resAdInfo.getGainResourceNum()));
        }
        // One TextView per character with a count_home background: "1234" makes four cells "1",
        // "2", "3", "4", and "1000000+" makes eight.
        for (int i = 0; i < nowNum.length(); i++) {
            TextView textView = new TextView(context);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            textView.getPaint().setFakeBoldText(true);
            textView.setGravity(Gravity.CENTER_HORIZONTAL);//居中显示
            textView.setTextColor(ContextCompat.getColor(context, R.color.white));//设置字体颜色
            textView.setBackground(ContextCompat.getDrawable(context, R.mipmap.count_home));//设置图片
            textView.setText(String.valueOf(nowNum.charAt(i)));
            llCount.addView(textView);
        }
        llAdvertise.addView(inflate);
    }

    /**
     * Appends the card before filling it, then sets label, description and stock name. Unlike
     * addOneAdvertise, an empty remark is set as is and the label stays visible.
     */
    private void addTwoAdvertise(ResAdInfo resAdInfo) {
        View inflate = View.inflate(context, R.layout.layout_home_advertising_two, null);
        llAdvertise.addView(inflate);
        TextView tvDesc = inflate.findViewById(R.id.tv_desc);
        TextView tvStockName = inflate.findViewById(R.id.tv_stock_name);
        TextView tvLabel = inflate.findViewById(R.id.tv_label);
        tvLabel.setText(resAdInfo.getRemark());
        tvDesc.setText(resAdInfo.getAdvertiseContent());
        tvStockName.setText(resAdInfo.getStockName());
    }

    /**
     * Appends the inflated layout unchanged; no field of resAdInfo is read.
     */
    private void addThreeAdvertise(ResAdInfo resAdInfo) {
        View inflate = View.inflate(context, R.layout.layout_home_advertising_three, null);
        llAdvertise.addView(inflate);
    }

    /**
     * Shows two counts, each capped as "1000000+" above 1000000 and each required to parse as an
     * int. The gain count goes inside the history sentence, for example 5000 between the fixed
     * prefix and suffix. The now-app count is split into digit cells as in addOneAdvertise.
     */
    private void addFourAdvertise(ResAdInfo resAdInfo) {
        View inflate = View.inflate(context, R.layout.layout_home_advertising_four, null);
        llAdvertise.addView(inflate);
        TextView tvDesc = inflate.findViewById(R.id.tv_desc);
        TextView tvStock = inflate.findViewById(R.id.tv_stock);
        LinearLayout llCount = inflate.findViewById(R.id.ll_count);
        TextView tvHistoryCount = inflate.findViewById(R.id.tv_history_count);
        llCount.removeAllViews();
        String tmpNum;
        if (Integer.parseInt(resAdInfo.getGainResourceNum()) > 1000000) {
            tmpNum = "1000000" + "+";
        } else {
            tmpNum = (resAdInfo.getGainResourceNum());
        }
        tvHistoryCount.setText("历史诊断" + tmpNum + "次");
        String nowNum;
        if (Integer.parseInt(resAdInfo.getNowAppGainStockNum()) > 1000000) {
            nowNum = "1000000" + "+";
        } else {
            nowNum =
                    ((resAdInfo.getNowAppGainStockNum() == null) ? "" : (resAdInfo.getNowAppGainStockNum()));
        }

        for (int i = 0; i < nowNum.length(); i++) {
            TextView textView = new TextView(context);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            textView.getPaint().setFakeBoldText(true);
            textView.setGravity(Gravity.CENTER_HORIZONTAL);//居中显示
            textView.setTextColor(ContextCompat.getColor(context, R.color.white));//设置字体颜色
            textView.setBackground(ContextCompat.getDrawable(context, R.mipmap.count_home));//设置图片
            textView.setText(String.valueOf(nowNum.charAt(i)));
            llCount.addView(textView);
        }
        tvDesc.setText(resAdInfo.getAdvertiseContent());
        // The stock text is set only for codes longer than six characters and uses the first six:
        // name "ABC" with code "123456XY" shows "ABC(123456)". Codes of six characters or fewer
        // leave the layout's text.
        if (!TextUtils.isEmpty(resAdInfo.getStockCode())) {
            if (resAdInfo.getStockCode().length() > 6) {
                tvStock.setText(resAdInfo.getStockName() + "(" + resAdInfo.getStockCode().substring(0, 6) + ")");
            }
        }
    }

    /**
     * A null or empty list hides the banner. Items without a client image are skipped for both
     * lists, so image and link stay paired by index: items A (image), B (none), C (image) give
     * images [A, C] and links [A, C], and tapping position 1 opens C's link. A new loader and
     * click listener are set on every call before start().
     */
    @Override
    public void showBanner(List<BannerInfo> bannerInfoList) {
        if (bannerInfoList == null || bannerInfoList.isEmpty()) {
            banner.setVisibility(View.GONE);
        } else {
            if (!bannerShown) {
                banner.setVisibility(View.VISIBLE);
                llAdvertise.setVisibility(View.GONE);
            }

            List<String> imageUrls = new ArrayList<>();
            final List<String> jumpUrls = new ArrayList<>();
            for (int i = 0; i < bannerInfoList.size(); i++) {
                if (!TextUtils.isEmpty(bannerInfoList.get(i).getImgUrlClient())) {
                    imageUrls.add(bannerInfoList.get(i).getImgUrlClient());
                    jumpUrls.add(UrlUtils.getBannerLink(bannerInfoList.get(i)
                                    .getJumpType(),
                            bannerInfoList.get(i)
                                    .getLink(),
                            bannerInfoList.get(i)
                                    .getProgramJumpUrl()));
                }
            }

            banner.setImages(imageUrls);
            //设置图片加载器
            banner.setImageLoader(new BannerImageLoader());
            banner.setOnBannerClickListener(new OnBannerClickListener() {
                @Override
                public void onBannerClick(int position) {
                    String link = jumpUrls.get(position);
                    // An empty link makes the tap do nothing.
                    if (TextUtils.isEmpty(link)) return;
                    if (UrlUtils.isInnerLink(link)) {
                        UrlUtils.openInnerLink(context, link);
                    } else {
                        WebViewActivity.start(context, link);
                    }
                }
            });
            banner.start();
        }
    }

    /**
     * Only successful socket logins evaluate the indicator again, with the same rule as
     * onViewCreated. Failed logins leave its color as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReconnect(SocketLoginEvent event) {
        if (event.isSuccess && vIndicate != null) {
            if (DownloadConfig.useCustomIp) {
                if (QuoteManager.serverName.startsWith("bj") || QuoteManager.serverName.startsWith("vip")) {
                    vIndicate.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                } else {
                    vIndicate.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                }
            } else {
                vIndicate.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
            }
        }
    }

    /**
     * Unsubscribes and then subscribes with identical codes and numbers, renewing the subscription
     * after the ready event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOasisStateChange(ReadyCompleteEvent event) {
        // 订阅大盘
        QuoteManager.getInstance().unsubscribe(subscribeCodes, 100, 102, 120);
        QuoteManager.getInstance().subscribe(subscribeCodes, 100, 102, 120);
    }

    /**
     * Skips the call while the list is null, before any view has been created, or empty.
     */
    private void unsubscribeQuotes() {
        if (subscribeCodes != null && !subscribeCodes.isEmpty()) {
            QuoteManager.getInstance().unsubscribe(subscribeCodes, 100, 102, 120);
        }
    }

    /**
     * Hides both advertisement images before asking for launch advertisements again. They stay
     * hidden until showFloatAdvertise or showImgLoginAdvertise receives non-null info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshLaunchResAdsEvent event) {
        ivAdvertise.setVisibility(View.GONE);
        imgLogin.setVisibility(View.GONE);
        HomeContract.Presenter presenter = this.presenter;
        presenter.getLaunchAdvertise(context, new BaseWelcomeRequest());
    }

    /**
     * On login the icon switches to the stored product image, both advertisement images are hidden
     * and launch advertisements are requested again. The stored simulateSign and simulateMoney
     * strings are cleared, and home page data is reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginInEvent event) {
        ImageLoader.loadWithPlaceholder(context, SpUtils.getString(context, "tlby_product_img"), ivLogin, R.mipmap.tb_qdl);
        ivAdvertise.setVisibility(View.GONE);
        imgLogin.setVisibility(View.GONE);
        HomeContract.Presenter presenter = this.presenter;
        presenter.getLaunchAdvertise(context, new BaseWelcomeRequest());

        SpUtils.putString(context, "simulateSign", "");
        SpUtils.putString(context, "simulateMoney", "");

        presenter.getHomePageData(new HomePageDataRequest("martDianPing,stockHero,stockHeroListedCount,shapeIndex,important"));
    }

    /**
     * The count is stored on every event, but the badge changes only while visible.
     * refreshLoginState applies the stored count when the tab is shown again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageChange(MessageEvent messageEvent) {
        messageCount = messageEvent.getNum();
        if (isUserVisible) {
            updateMessageBadge(messageCount);
        }
    }

    /**
     * Restores the default login icon and resets bannerShown, so the next showBanner with items
     * makes the banner visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginOutEvent event) {
        ivLogin.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.tb_qdl));
        bannerShown = false;
    }

    /**
     * With no threadMode, EventBus calls this on the posting thread. The event must be posted from
     * the main thread because the handler updates ivLogin.
     */
    @Subscribe
    public void onEvent(UpdateUserInfoEvent userInfoEvent) {
        ImageLoader.loadWithPlaceholder(context, SpUtils.getString(context, "tlby_product_img"), ivLogin, R.mipmap.tb_qdl);
    }

    @Subscribe
    public void onEvent(ReceiveMessageEvent event) {
    }

    /**
     * Any click on a resource advertisement requests the "sy" banner list again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClickResAdvertiseEvent result) {
        presenter.getBanner(new HomeBannerRequest("sy"));
    }

    @Override
    public void onRefreshFinished() {
        refreshLayout.finishRefresh();
    }

    /**
     * A notice with status 1 shows the icon, sets a fresh animation background and starts it.
     * Anything else, including a null notice, hides the icon and stops the animation only if one
     * is running.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onZhiBoEvent(ZhiboEvent zhiboEvent) {
        if (zhiboEvent.notice != null && zhiboEvent.notice.getStatus() == 1) {
            liveNotice = zhiboEvent.notice;
            ivSuspendIcon.setVisibility(View.VISIBLE);

            ivSuspendIcon.setBackgroundResource(R.drawable.anim_home_zhi_bo_suspend);
            suspendAnimation = (AnimationDrawable) ivSuspendIcon.getBackground();
            suspendAnimation.start();
        } else {
            ivSuspendIcon.setVisibility(View.GONE);
            if (suspendAnimation != null && suspendAnimation.isRunning()) {
                suspendAnimation.stop();
            }
        }
    }

    @Override
    public void onRequestFailed(String msg, int tag) {
    }

    @Override
    public void showNetworkError(String msg) {
        showError(msg);
    }

    /**
     * Only type 0 at position 8 is handled here. It opens the function page with "1" appended to
     * the URL; every other combination is ignored by this fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeFunctionEvent event) {
        final int type = event.type;
        final int position = event.position;
        if (type == 0 && position == 8) {
            WebViewActivity.startWeb(
                    getContext(), AppConstants.HOME_FUNCTION_URL + "1",
                    "1",
                    "",
                    "", "1");
        }
    }

    @Override
    public void onRetry() {
    }

    /**
     * Agg index data is handed to messageFragment without changes.
     */
    @Override
    public void showAggIndex(List<AggIndexInfo> aggIndexInfos) {
        messageFragment.setAggIndexData(aggIndexInfos);
    }

    @Override
    public void showFundRank(List<Integer> rankDataBeans, boolean loadMore) {
    }

    @Override
    public void onLoadFailed(String msg, int tag) {
    }

    /**
     * Expects the event to carry home comment info; only the first delivery changes firstLoad.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeDataEvent(HomePageDataEvent event) {
        markFirstLoad(event.getHomeCommentInfo().getImportant());
    }

    /**
     * Zero hides the badge with GONE. 1 to 99 shows the number, and anything above 99 shows "99+",
     * so 150 displays "99+".
     */
    private void updateMessageBadge(int messageCount) {
        if (messageCount == 0) {
            tvMessageNum.setVisibility(View.GONE);
        } else {
            tvMessageNum.setVisibility(View.VISIBLE);
            tvMessageNum.setText(messageCount > 99 ? "99+" : String.valueOf(messageCount));
        }
    }

    /**
     * Called from onStart and from setUserVisibleHint when visible. It sets the login icon from
     * the token and reapplies the stored badge count. On every call except the first it reloads
     * home page data and agg index; the first call after creation only sets dataLoaded. It
     * subscribes the quote codes again when the list exists and is not empty.
     */
    private void refreshLoginState() {
        if (!TextUtils.isEmpty(UserManager2.getInstance().getToken())) {
            ImageLoader.loadWithPlaceholder(context, SpUtils.getString(context, "tlby_product_img"), ivLogin, R.mipmap.tb_qdl);
        } else {
            ivLogin.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.tb_qdl));
        }

        updateMessageBadge(messageCount);

        if (dataLoaded) {
            HomeContract.Presenter presenter = this.presenter;
            presenter.getHomePageData(new HomePageDataRequest("martDianPing,stockHero,stockHeroListedCount,shapeIndex,important"));
            presenter.getAggIndex();
        } else {
            dataLoaded = true;
        }

        if (subscribeCodes != null && subscribeCodes.size() > 0) {
            QuoteManager.getInstance().subscribe(subscribeCodes, 100, 102, 120);
        }
    }

    private void refreshOverView() {
        marketOverViewFragment.refresh();
    }

    /**
     * Passes visibility to five of the children. marketFragment, themeHotStockFragment and
     * exclusiveNewsFragment are not told.
     */
    private void dispatchUserVisibility(boolean isVisibleToUser) {
        if (foundFlowFragment != null) foundFlowFragment.setUserVisibleHint(isVisibleToUser);
        if (marketOverViewFragment != null) marketOverViewFragment.setUserVisibleHint(isVisibleToUser);
        if (messageFragment != null) messageFragment.setUserVisibleHint(isVisibleToUser);
        if (longHuBangFragment != null) longHuBangFragment.setUserVisibleHint(isVisibleToUser);
        if (zhiBoFragment != null) zhiBoFragment.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Reads isUserVisible after super, so it relies on the base class updating that flag from
     * isVisibleToUser. When hidden, quotes are unsubscribed and the speed monitor stops. When
     * visible, refreshLoginState subscribes again, but the monitor is not restarted, since only
     * onViewCreated starts it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isUserVisible) {
            unsubscribeQuotes();
            NetworkSpeedMonitor.getInstance().stop();
        } else {
            refreshLoginState();
        }
        dispatchUserVisibility(isVisibleToUser);
    }

    @Override
    public void onPause() {
        super.onPause();
        NetworkSpeedMonitor.getInstance().stop();
    }

    /**
     * Unsubscribes before the base class tears down the view. The child fragment fields survive,
     * so the next view reuses those instances.
     */
    @Override
    public void onDestroyView() {
        unsubscribeQuotes();
        super.onDestroyView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Sets firstLoad to false on the first call and returns early on every later one.
     */
    private void markFirstLoad(List<HomePageCommentInfo> notices) {
        if (!firstLoad) {
            return;
        }
        firstLoad = false;
    }

}
