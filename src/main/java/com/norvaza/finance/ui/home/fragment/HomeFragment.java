/*
 * Runs the home screen: it binds views, hosts several child fragments in fixed frames, fills the
 * navigation grids, banner and ad images, and reacts to EventBus events about login, messages,
 * live notices and ads. Requests go out through the presenter (home-page data, banner, menu,
 * token, fund rank), and results come back through the show and hide callbacks of HomeContract.
 * Three stock codes are subscribed with DataClient when views are set up or content refreshes, and
 * unsubscribed when the fragment is hidden. Fields such as messageNum, hasLoaded,
 * pendingNavigateInfo, the ad links and materialId carry state between event handlers, callbacks
 * and click handlers. setupViews and initListener read the view fields that initView assigns, so
 * initView has to run first.
 */
package com.norvaza.finance.ui.home.fragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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

import com.google.android.material.appbar.AppBarLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.FragmentUtils;
import com.norvaza.common.utils.ImageLoader;
import com.norvaza.common.utils.PreferenceUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.DebouncedAction;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.HomeNavigateAdapter;
import com.norvaza.finance.adapter.HomeNavigateAdapter2;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.BaseWelcomeRequest;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.eventmodel.ClickResAdvertiseEvent;
import com.norvaza.finance.bean.eventmodel.HomeFunctionEvent;
import com.norvaza.finance.bean.eventmodel.HomeRefreshEvent;
import com.norvaza.finance.bean.eventmodel.LoginInEvent;
import com.norvaza.finance.bean.eventmodel.LoginOutEvent;
import com.norvaza.finance.bean.eventmodel.MessageEvent;
import com.norvaza.finance.bean.eventmodel.ReceiveMessageEvent;
import com.norvaza.finance.bean.eventmodel.RefreshLaunchResAdsEvent;
import com.norvaza.finance.bean.eventmodel.UpdateUserInfoEvent;
import com.norvaza.finance.bean.eventmodel.NorvaZaRenClickEvent;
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
import com.norvaza.finance.bean.response.UserInfo;
import com.norvaza.finance.classroom.bean.response.ClassHomeInfo;
import com.norvaza.finance.dialog.AdDialog;
import com.norvaza.finance.tpush.PushHelper;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.home.activity.UserIsolationActivity;
import com.norvaza.finance.ui.home.presenter.HomePresenter;
import com.norvaza.finance.ui.market.activity.SearchActivity;
import com.norvaza.finance.ui.message.activity.MessageActivity;
import com.norvaza.finance.ui.mine.information.activity.MineActivityV36;
import com.norvaza.finance.utils.NetworkUtils;
import com.norvaza.finance.utils.SchemeUtils;
import com.norvaza.finance.utils.TrafficStatsHelper;
import com.norvaza.finance.utils.UiUtils;
import com.norvaza.finance.widget.GlideBannerLoader;
import com.norvaza.finance.widget.UpDownCustomRefreshLayout;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.libbase.utils.EventTracker;
import com.norvaza.security.DataClient;
import com.norvaza.security.event.ReadyCompleteEvent;

import contract2.HomeContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * presenter, mContext and isViewPrepared are not declared here and are inherited from
 * BaseMvpFragment. Every presenter call below needs presenter to have been assigned through
 * setPresenter.
 */
public class HomeFragment extends BaseMvpFragment<HomeContract.HomeView> implements HomeContract.HomePresenter {

    RelativeLayout topLayout;

    ImageView loginImage;

    TextView versionText;

    TextView searchText;

    Banner banner;

    UpDownCustomRefreshLayout refreshLayout;

    AppBarLayout appBarLayout;

    ImageView loginAdImage;

    ImageView advertiseImage;

    LinearLayout advertiseLayout;

    FrameLayout northboundFrame;

    RecyclerView applicationRecycler;

    TextView messageNumText;

    ImageView messageImage;

    ImageView customerServiceImage;

    RecyclerView fixedApplicationRecycler;

    ImageView suspendIcon;

    NestedScrollView scrollView;

    /**
     * Holds the last count from MessageEvent so the badge can be redrawn later, once the view is
     * prepared, by refreshHomeContent.
     */
    private int messageNum = 0;
    /**
     * Set by showSplashAdvertisement and sent as the material id by both ad click trackers.
     */
    private int materialId;

    private boolean firstLoad = true;
    /**
     * Lets refreshHomeContent skip the home-page request on its first call and send it on every
     * later call; lazyLoadData covers the first load.
     */
    private boolean hasLoaded = false;
    /**
     * Saved by the NorvaZaRenClickEvent handler and opened later by setHomeRefreshing(true).
     */
    private HomeNavigateInfo pendingNavigateInfo;
    /**
     * Created with no looper argument, so it uses the looper of the thread that builds the
     * fragment; onDestroy removes pending retries from it.
     */
    private final Handler handler = new Handler();
    // Retries every 2 seconds until the push device token is available
    private final Runnable delayedLoadTask = new Runnable() {
        @Override
        public void run() {
            // Reposts this same Runnable rather than a new one, so
            // handler.removeCallbacks(delayedLoadTask) in onDestroy cancels the whole retry loop.
            if (TextUtils.isEmpty(PushHelper.getInstance().getDeviceToken(mContext))) {
                handler.postDelayed(this, 2000);
            } else {
                // This field list string is the same one used by every loadHomePageData call in
                // this class.
                presenter.loadHomePageData(new HomePageDataRequest("martDianPing,stockHero,stockHeroListedCount,shapeIndex,important"));
            }
        }
    };

    private FoundFlowFragment foundFragment;
    private MarketOverviewFragment northboundFragment;
    private HomeExclusiveNewsFragment exclusiveNewsFragment;
    private MessageFragment messageFragment;
    private LongHuBangFragment longhuFragment;
    private MarketFragment marketFragment;
    private HomeZhiBoFragment extraFragment;
    private HotStockFragment themeHotStockFragment;

    /**
     * Read by showBanners; while false, a non-empty banner list makes the banner visible and hides
     * advertiseLayout. The logout handler sets it back to false.
     */
    boolean bannerShown = false;
    /**
     * Starts empty, so onAdvertiseClick does nothing until showAdvertisement has stored a link.
     */
    private String advertiseLink = "";
    /**
     * Built in setupViews and null before that, which is why unsubscribeStocks and
     * refreshHomeContent check it first.
     */
    private ArrayList<Integer> stockCodes;
    private HomeNavigateAdapter2 applicationAdapter;
    private HomeNavigateAdapter fixedApplicationAdapter;
    /**
     * Both setupViews and showHomeApplications end this list with a blank HomeNavigateInfo after
     * the real entries.
     */
    private List<HomeNavigateInfo> navigateList;
    private List<HomeNavigateInfo> fixedNavigateList;
    private AnimationDrawable suspendAnimation;

    /**
     * Set only when a ZhiboEvent carries a notice whose status is 1; the suspend icon's click
     * handler reads its link and channel name.
     */
    private ClassHomeInfo.Notice zhiboNotice;
    /**
     * Set by showSplashAdvertisement; while it is empty, onLoginAdClick returns without doing
     * anything.
     */
    private String loginAdLink;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_v31;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Hands this fragment to a new HomePresenter; the presenter field itself is assigned only in
     * setPresenter.
     */
    public HomeFragment() {
        new HomePresenter(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        if(versionText != null){
            versionText.setText(com.norvaza.libbase.utils.StatusBarHeight.getInstance().getCachedValue());
        }
        applyStatusBarPadding(topLayout);
        // Sampling starts only when a network connection exists at this point. It is stopped when
        // the fragment is hidden in onHiddenChanged and in onPause.
        if (NetworkUtils.isNetworkConnected(mContext)) {
            TrafficStatsHelper.getInstance().startSampling(3, this::showNetworkSpeed);
        }
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:framents");
        }

        // Returning true consumes every touch the children leave unhandled, so touches do not fall
        // through to views lying behind this fragment's layout.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // Each child fragment is created and added once per fragment instance. When setupViews
        // runs again with the field already set, the existing instance is shown in its frame
        // instead of being added a second time.
        if (northboundFragment == null) {
            northboundFragment = MarketOverviewFragment.newInstance();
            FragmentUtils.add(getChildFragmentManager(), northboundFragment, R.id.northboundFrame);
        }else{
            FragmentUtils.show(getChildFragmentManager(), northboundFragment, R.id.northboundFrame);
        }

        if (exclusiveNewsFragment == null) {
            exclusiveNewsFragment = HomeExclusiveNewsFragment.newInstance();
            FragmentUtils.add(getChildFragmentManager(),exclusiveNewsFragment,R.id.home_exclusive_news);
        }else{
            FragmentUtils.show(getChildFragmentManager(), exclusiveNewsFragment, R.id.home_exclusive_news);
        }

        if (extraFragment == null) {
            extraFragment = HomeZhiBoFragment.newInstance();
            FragmentUtils.add(getChildFragmentManager(), extraFragment, R.id.home_zhibo_jiepan);
        }else{
            FragmentUtils.show(getChildFragmentManager(), extraFragment, R.id.home_zhibo_jiepan);
        }

        if (foundFragment == null) {
            foundFragment = FoundFlowFragment.newInstance();
            FragmentUtils.add(getChildFragmentManager(), foundFragment, R.id.fl_found);
        }else{
            FragmentUtils.show(getChildFragmentManager(), foundFragment, R.id.fl_found);
        }

        if (longhuFragment == null) {
            longhuFragment = LongHuBangFragment.newInstance();
            FragmentUtils.add(getChildFragmentManager(), longhuFragment, R.id.longhuFrame);
        }else{
            FragmentUtils.show(getChildFragmentManager(),longhuFragment,R.id.longhuFrame);
        }

        // These three codes are used with the same three numeric arguments in every DataClient
        // subscribe and unsubscribe call in this class.
        stockCodes = new ArrayList<Integer>(){
            {
                add(200399006);
                add(200399001);
                add(100000001);
            }
        };
        // Subscribes right away. refreshHomeContent subscribes again on start and when the
        // fragment is shown, and unsubscribeStocks releases the codes when it is hidden.
        DataClient.getInstance().subscribeList(stockCodes, 100, 102, 120);

        if (marketFragment == null) {
            marketFragment = MarketFragment.newInstance();
            FragmentUtils.add(getChildFragmentManager(), marketFragment, R.id.marketFrame);
        }else{
            FragmentUtils.show(getChildFragmentManager(),marketFragment,R.id.marketFrame);
        }


        if (themeHotStockFragment == null) {
            themeHotStockFragment = HotStockFragment.newInstance();
            FragmentUtils.add(getChildFragmentManager(), themeHotStockFragment, R.id.themeHotStockFrame);
        }else{
            FragmentUtils.show(getChildFragmentManager(),themeHotStockFragment,R.id.themeHotStockFrame);
        }

        if (messageFragment == null) {
            messageFragment = MessageFragment.newInstance();
            FragmentUtils.add(getChildFragmentManager(), messageFragment, R.id.messageFrame);
        }else{
            FragmentUtils.show(getChildFragmentManager(),messageFragment,R.id.messageFrame);
        }

        // Only pull-to-refresh is used, and onRefresh handles it.
        refreshLayout.setEnableLoadMore(false);

        // Five columns. The list starts with the single blank entry, so the grid shows that one
        // cell until showHomeApplications delivers data.
        applicationRecycler.setLayoutManager(new GridLayoutManager(mContext, 5, RecyclerView.VERTICAL, false));
        navigateList = new ArrayList<>();
        HomeNavigateInfo addButton = new HomeNavigateInfo();
        navigateList.add(addButton);
        applicationAdapter = new HomeNavigateAdapter2(mContext, navigateList);
        applicationRecycler.setAdapter(applicationAdapter);
        fixedApplicationRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // This second call replaces the horizontal LinearLayoutManager set just above, so the
        // fixed row lays out as a four-column grid.
        fixedApplicationRecycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        fixedNavigateList = new ArrayList<>();
        fixedApplicationAdapter = new HomeNavigateAdapter(mContext, fixedNavigateList);
        fixedApplicationRecycler.setAdapter(fixedApplicationAdapter);

        int num;
        // The badge starts from the persisted count. Zero or less hides it but keeps its space
        // (INVISIBLE), and counts over 99 are capped: 150 shows 99+, 7 shows 7.
        num = PreferenceUtils.getInt3(mContext, "message_num");
        if (num > 0) {
            messageNumText.setVisibility(View.VISIBLE);
            messageNumText.setText(num > 99 ? "99+" : String.valueOf(num));
        } else {
            messageNumText.setVisibility(View.INVISIBLE);
        }
    }



    /**
     * First data load: fund rank with 500, then the home-page data, either now or through
     * delayedLoadTask after 2000 ms when no push device token exists yet.
     */
    @Override
    public void lazyLoadData() {
        presenter.loadFundRank(new FundRankRequest(500), true);
        if (TextUtils.isEmpty(PushHelper.getInstance().getDeviceToken(mContext))) {
            handler.postDelayed(delayedLoadTask, 2000);
        } else {
            presenter.loadHomePageData(new HomePageDataRequest("martDianPing,stockHero,stockHeroListedCount,shapeIndex,important"));
        }
    }

    /**
     * Binds every view field by id. setupViews, the listeners and the presenter callbacks read
     * these fields, so all of them are null until this runs.
     */
    @Override
    public void initView(View root) {
        super.initView(root);
        topLayout = (RelativeLayout) root.findViewById(R.id.rl_top);
        loginImage = (ImageView) root.findViewById(R.id.iv_login);
        versionText = (TextView) root.findViewById(R.id.tv_version);
        searchText = (TextView) root.findViewById(R.id.tv_search);
        banner = (Banner) root.findViewById(R.id.banner);
        appBarLayout = (AppBarLayout) root.findViewById(R.id.app_bar_layout);
        loginAdImage = (ImageView) root.findViewById(R.id.img_login);
        advertiseImage = (ImageView) root.findViewById(R.id.iv_advertise);
        advertiseLayout = (LinearLayout) root.findViewById(R.id.ll_advertise);
        northboundFrame = (FrameLayout) root.findViewById(R.id.northboundFrame);
        applicationRecycler = (RecyclerView) root.findViewById(R.id.rv_application);
        messageNumText = (TextView) root.findViewById(R.id.tv_message_num);
        messageImage = (ImageView) root.findViewById(R.id.iv_message);
        customerServiceImage = (ImageView) root.findViewById(R.id.iv_customer_service);
        fixedApplicationRecycler = (RecyclerView) root.findViewById(R.id.rv_fixed_application);
        suspendIcon = (ImageView) root.findViewById(R.id.iv_suspend_icon);
        scrollView = (NestedScrollView) root.findViewById(R.id.scrollView);
        refreshLayout = (UpDownCustomRefreshLayout) root.findViewById(R.id.customRefreshLayout);
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(this::onRefresh);
        RxView.clicks(loginImage).subscribe(this::onMineClick);
        RxView.clicks(searchText).subscribe(this::onSearchClick);
        // Each change in the app bar offset re-picks the top bar background in
        // updateTopBackground.
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> updateTopBackground(appBarLayout, verticalOffset));
        RxView.clicks(advertiseImage).subscribe(this::onAdvertiseClick);
        RxView.clicks(loginAdImage).subscribe(this::onLoginAdClick);
        // The refresh layout's up and down callbacks drive the floating ad: down slides it 70 dp
        // to the right, up brings it back.
        refreshLayout.setOnDownUpListener(new UpDownCustomRefreshLayout.OnDownUpListener() {
            @Override
            public void onUp() {
                slideAdvertiseIn();
            }

            @Override
            public void onDown() {
                slideAdvertiseOut();
            }
        });

        RxView.clicks(messageImage).subscribe(new DebouncedAction() {
            @Override
            public void onDebouncedCall(Object args) {
                MessageActivity.start(mContext, 1);
            }
        });

        RxView.clicks(customerServiceImage).subscribe(new DebouncedAction() {
            @Override
            public void onDebouncedCall(Object args) {
                boolean isThemeBlack = UiUtils.isNightTheme(mContext);//是否是夜间模式
                // Night theme adds isThemeBlack=1 to the customer service URL, and day theme adds
                // isThemeBlack=0.
                int result = isThemeBlack ? 1 : 0;
                WebViewActivity.startWebViewWithBackAndTheme(getContext(),
                        AppConstants.CUSTOMER_SERVICE_URL + "&isThemeBlack=" + result,
                        "1", "1", "","1",1);
            }
        });

        suspendIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads zhiboNotice, which onZhiBoEvent sets in the same branch that makes this
                // icon visible.
                WebViewActivity.startWebView(mContext, zhiboNotice.getLiveLink(), zhiboNotice.getChannelName(), "", "", "1",1,false);
            }
        });

    }

    private void onMineClick(Void aVoid) {
        MineActivityV36.start(mContext);
    }


    private void onSearchClick(Void v) {
        SearchActivity.start(getContext());
    }

    /**
     * Callback for TrafficStatsHelper sampling. It toasts only below 25: a sample of 12 shows the
     * message, and 40 shows nothing.
     */
    private void showNetworkSpeed(int speed) {
        if (speed < 25) {
            ToastUtils.showMessage(mContext, "当前网速：" + speed + "Kb/s");
        }
    }

    /**
     * Posted to the UI thread by showEmptyHome only after its null check on northboundFragment has
     * passed.
     */
    private void refreshNorthbound() {
        northboundFragment.refreshData();
    }

    private void onCommentsReceived(List<HomePageCommentInfo> comments) {
        if (firstLoad) {
            firstLoad = false;
        }
    }



    /**
     * Supported schemes open inside the app through SchemeUtils. Any other jumpUrl loads in
     * WebViewActivity with the current theme flag, 1 for night and 0 for day.
     */
    private void openNavigate(HomeNavigateInfo data) {
        if (SchemeUtils.isSupportedScheme(data.jumpUrl)) {
            SchemeUtils.openSchemeWithFlags(mContext, data.jumpUrl, false);
        } else {
            int theme = UiUtils.isNightTheme(mContext) ? 1 : 0;
            WebViewActivity.startWebViewWithBackAndTheme(mContext, data.jumpUrl, "1", "1", "", "1",theme);
        }
    }

    private void slideAdvertiseOut() {
        // Moves the ad image 70 dp to the right of its layout position over 500 ms;
        // slideAdvertiseIn animates translationX back to 0.
        ObjectAnimator anim = ObjectAnimator.ofFloat(advertiseImage, "translationX", DensityUtils.dpToPx(mContext, 70));
        anim.setDuration(500);
        anim.start();
    }

    private void slideAdvertiseIn() {
        ObjectAnimator anim = ObjectAnimator.ofFloat(advertiseImage, "translationX", 0);
        anim.setDuration(500);
        anim.start();
    }

    /**
     * Releases the same codes with the same arguments used to subscribe them. Does nothing before
     * setupViews has built the list.
     */
    private void unsubscribeStocks() {
        if (stockCodes != null && !stockCodes.isEmpty()) {
            DataClient.getInstance().unsubscribe(stockCodes, 100, 102, 120);
        }
    }

    /**
     * Stores the entry first so setHomeRefreshing can open it later. With no login token the user
     * goes to UserIsolationActivity; with a token, presenter.hideLoading() is called instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NorvaZaRenClickEvent event) {
        pendingNavigateInfo = event.info;
        if (TextUtils.isEmpty(LoginManager.getInstance().getToken())) {
            UserIsolationActivity.start(mContext);
        } else {
            presenter.hideLoading();
        }
    }

    /**
     * A true flag opens the entry stored by the last NorvaZaRenClickEvent; a false flag sends the
     * user to UserIsolationActivity instead.
     */
    @Override
    public void setHomeRefreshing(boolean refreshing) {
        if (refreshing) {
            openNavigate(pendingNavigateInfo);
        } else {
            UserIsolationActivity.start(mContext);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageChange(MessageEvent event) {
        messageNum = event.getNum();
        if (isViewPrepared) {
            updateMessageBadge(messageNum);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOasisStateChange(ReadyCompleteEvent event) {
        DataClient.getInstance().unsubscribe(stockCodes, 100, 102, 120);
        DataClient.getInstance().subscribeList(stockCodes, 100, 102, 120);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onZhiBoEvent(ZhiboEvent event) {
        if (event.notice == null || event.notice.getStatus() != 1) {
            suspendIcon.setVisibility(View.GONE);
            if (suspendAnimation != null && suspendAnimation.isRunning()) {
                suspendAnimation.stop();
            }
        } else {
            zhiboNotice = event.notice;
            suspendIcon.setVisibility(View.VISIBLE);
            suspendIcon.setBackgroundResource(R.drawable.anim_home_zhi_bo_suspend);
            suspendAnimation = (AnimationDrawable) suspendIcon.getBackground();
            suspendAnimation.start();
        }

    }

    /**
     * Only exactly 0 hides the badge, and it uses GONE here rather than INVISIBLE. Any other count
     * is shown, capped at 99+: 120 shows 99+.
     */
    private void updateMessageBadge(int num) {
        if (num == 0) {
            messageNumText.setVisibility(View.GONE);
        } else {
            messageNumText.setVisibility(View.VISIBLE);
            messageNumText.setText(num > 99 ? "99+" : String.valueOf(num));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isViewPrepared) {
            refreshHomeContent();
            if (!TextUtils.isEmpty(LoginManager.getInstance().getToken())) {
                presenter.loadUserInfo(new GetUserInfoRequest());
                ImageLoader.loadWithPlaceholder(mContext, PreferenceUtils.getString3(mContext, "tlby_product_img"), loginImage,R.mipmap.tb_qdl);
            } else {
                loginImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.tb_qdl));
            }
            presenter.loadToken(new TokenRequest());
            presenter.loadHomeBanner(new HomeBannerRequest("sy"));
            presenter.showHomeMenu(mContext);
        }
    }

    /**
     * Called by MainActivity once a new TLBY order state is stored: reloads what depends on it.
     */
    public void refreshTlbyState() {
        refreshHomeContent();
    }

    /**
     * Shared by onStart, onHiddenChanged(false) and refreshTlbyState. hasLoaded starts false, so
     * the first call only sets it and the second call is the first to request home-page data. For
     * example, onStart sets the flag, and a later unhide then reloads the data.
     */
    private void refreshHomeContent() {
        if (!TextUtils.isEmpty(LoginManager.getInstance().getToken())) {
            ImageLoader.loadWithPlaceholder(mContext, PreferenceUtils.getString3(mContext, "tlby_product_img"), loginImage,R.mipmap.tb_qdl);
        } else {
            loginImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.tb_qdl));
        }
        updateMessageBadge(messageNum);
        if (hasLoaded) {
            presenter.loadHomePageData(new HomePageDataRequest("martDianPing,stockHero,stockHeroListedCount,shapeIndex,important"));
        } else {
            hasLoaded = true;
        }
        // Subscribes the stock codes again, matching the unsubscribe that happens when the
        // fragment is hidden.
        if (stockCodes != null && !stockCodes.isEmpty()) {
            DataClient.getInstance().subscribeList(stockCodes, 100, 102, 120);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        TrafficStatsHelper.getInstance().stopSampling();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(delayedLoadTask);
        super.onDestroy();
    }

    @Override
    public void setPresenter(HomeContract.HomeView presenter) {
        this.presenter = presenter;
    }

    /**
     * Posts HomeRefreshEvent for other subscribers, then reissues the fund rank, banner, menu,
     * home-page data and token requests and refreshes three child fragments. The refresh header is
     * closed later by hideHomeLoading or showHomeError.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        EventBusUtils.post(new HomeRefreshEvent());
        // refresh data
        northboundFragment.refreshHotTopic();
        presenter.loadFundRank(new FundRankRequest(500),true);
        presenter.loadHomeBanner(new HomeBannerRequest("sy"));
        presenter.showHomeMenu(mContext);
        presenter.loadHomePageData(new HomePageDataRequest("martDianPing,stockHero,stockHeroListedCount,shapeIndex,important"));
        presenter.loadToken(new TokenRequest());
        exclusiveNewsFragment.requestArticles();
        this.themeHotStockFragment.requestData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeFunctionEvent event) {
        int type = event.type;
        int position = event.position;
        if (type == 0) {
            if (position == 8) {
                String urlPath = AppConstants.THEME_DETAIL_URL + "1";
                WebViewActivity.startWebViewWithBackAndSource(getContext(), urlPath, "1", "", "", "1");
            }
        }
    }

    @Override
    public void showHomeApplications(HomeApplicationInfo info) {
        List<HomeNavigateInfo> onScreenApps = info.navList;
        if (onScreenApps.size() > 9) {
            onScreenApps = onScreenApps.subList(0, 9);
        }
        navigateList = onScreenApps;
        onScreenApps.add(new HomeNavigateInfo());
        applicationAdapter.replaceAll(navigateList);
        if (info.indexNav.size() > 4) {
            fixedNavigateList = info.indexNav.subList(0, 4);
        } else {
            fixedNavigateList = info.indexNav;
        }
        fixedApplicationAdapter.replaceAll(fixedNavigateList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshLaunchResAdsEvent event) {
        advertiseImage.setVisibility(View.GONE);
        loginAdImage.setVisibility(View.GONE);
        presenter.showWelcome(mContext, new BaseWelcomeRequest());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginInEvent event) {
        ImageLoader.loadWithPlaceholder(mContext, PreferenceUtils.getString3(mContext, "tlby_product_img"), loginImage,R.mipmap.tb_qdl);
        advertiseImage.setVisibility(View.GONE);
        loginAdImage.setVisibility(View.GONE);
        presenter.showWelcome(mContext, new BaseWelcomeRequest());
        PreferenceUtils.putString(mContext, "simulateSign", "");
        PreferenceUtils.putString(mContext, "simulateMoney", "");
        presenter.loadHomePageData(new HomePageDataRequest("martDianPing,stockHero,stockHeroListedCount,shapeIndex,important"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginOutEvent event) {
        loginImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.tb_qdl));
        bannerShown = false;
    }

    /**
     * No thread mode is given, so EventBus uses its POSTING default and delivers this event on the
     * thread that posted it.
     */
    @Subscribe
    public void onEvent(UpdateUserInfoEvent event) {
        ImageLoader.loadWithPlaceholder(mContext, PreferenceUtils.getString3(mContext, "tlby_product_img"), loginImage,R.mipmap.tb_qdl);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClickResAdvertiseEvent event) {
        presenter.loadHomeBanner(new HomeBannerRequest("sy"));
    }

    @Subscribe
    public void onEvent(ReceiveMessageEvent event) {
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void showHomeError(String description) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        ToastUtils.showCustomShort(mContext, description);
    }

    @Override
    public void loadHomeData() {
    }

    @Override
    public void showWelcomeImage(String link, int materialId) {
    }

    @Override
    public void showAdvertisement(AdvertisementInfo advertisementInfo) {
        if (advertisementInfo == null) {
            advertiseImage.setVisibility(View.GONE);
        } else {
            advertiseImage.setVisibility(View.VISIBLE);
            ImageLoader.load(getActivity(), advertisementInfo.getMaterial_img(), advertiseImage);
            advertiseLink = SchemeUtils.pickIfTypeTwo(advertisementInfo.getType(),advertisementInfo.getApp_link(),advertisementInfo.getXcx_link());
        }
    }

    @Override
    public void showUserInfo(UserInfo data) {
    }

    @Override
    public void showHomeTitle(String content) {
        showHomeError(content);
    }

    @Override
    public void showBanners(List<BannerInfo> banners) {
        if (banners == null || banners.isEmpty()) {
            banner.setVisibility(View.GONE);
            return;
        }

        if (!bannerShown) {
            banner.setVisibility(View.VISIBLE);
            advertiseLayout.setVisibility(View.GONE);
        }


        final List<String> images = new ArrayList<>();
        final List<String> links = new ArrayList<>();
        // Items without a client image URL are skipped, and links are gathered in the same loop,
        // so links.get(position) lines up with images. For example, 3 banners where the second has
        // no image give 2 images and 2 links.
        for (int i = 0; i < banners.size(); i++) {
            if (!TextUtils.isEmpty(banners.get(i).getImgUrlClient())) {
                BannerInfo info = banners.get(i);
                images.add(info.getImgUrlClient());
                links.add(SchemeUtils.pickIfTypeOne(info.getJumpType(), info.getLink(), info.getProgramJumpUrl()));
            }
        }
        banner.setImages(images);
        banner.setImageLoader(new GlideBannerLoader());
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                String link = links.get(position);
                Map<String, Object> params = new HashMap<>();
                params.put("banner_url", link);
                EventTracker.getInstance().onEvent("home_banner_click", params);
                // The click is tracked even when the link is empty, but nothing is opened in that
                // case.
                if (!TextUtils.isEmpty(link)) {
                    if (SchemeUtils.isSupportedScheme(link)) {
                        SchemeUtils.openScheme(mContext, link);
                    } else {
                        WebViewActivity.openUrl(mContext, link);
                    }
                }
            }
        });
        banner.start();
    }

    @Override
    public void showHomeStocks(List<Integer> stocks, boolean on) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 重置滚动位置
        if (requestCode == 10001) {
            appBarLayout.setExpanded(true);
        }
    }

    @Override
    public void showHomeMessage(String messageType, int messageId) {
    }

    @Override
    public void showPopupAdvertisement(AdvertisementInfo advertisementInfo) {
        // The popup is skipped for good once the AdDialog.TAG preference is true, and also when
        // getActivity() returns null, so no dialog is built without it.
        if (PreferenceUtils.getBoolean2(mContext, AdDialog.TAG, false)) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        new AdDialog(getActivity(), advertisementInfo).show();
    }

    @Override
    public void showSplashAdvertisement(AdvertisementInfo advertisementInfo) {
        if (advertisementInfo == null) {
            loginAdImage.setVisibility(View.GONE);
        } else {
            loginAdImage.setVisibility(View.VISIBLE);
            ImageLoader.load(getActivity(), advertisementInfo.getMaterial_img(), loginAdImage);
            materialId = advertisementInfo.getMaterial_id();
            loginAdLink = SchemeUtils.pickIfTypeTwo(advertisementInfo.getType(),advertisementInfo.getApp_link(),advertisementInfo.getXcx_link());
        }
    }

    /**
     * When hidden, stock subscriptions and speed sampling are stopped; otherwise the prepared
     * home content is refreshed, which resubscribes the stocks. The same hidden flag is then
     * forwarded to every child fragment that exists; null checks skip children never created.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // The hidden branch runs whether or not the view is prepared, while the shown branch
        // refreshes only when the view is prepared.
        super.onHiddenChanged(hidden);
        if (hidden) {
            unsubscribeStocks();
            TrafficStatsHelper.getInstance().stopSampling();
        } else if (this.isViewPrepared) {
            refreshHomeContent();
            if (NetworkUtils.isNetworkConnected(mContext)) {
                TrafficStatsHelper.getInstance().startSampling(3, this::showNetworkSpeed);
            }
        }

        if (foundFragment != null) {
            foundFragment.onHiddenChanged(hidden);
        }

        if (northboundFragment != null) {
            northboundFragment.onHiddenChanged(hidden);
        }

        if (exclusiveNewsFragment != null) {
            exclusiveNewsFragment.onHiddenChanged(hidden);
        }

        if (messageFragment != null) {
            messageFragment.onHiddenChanged(hidden);
        }
        if (longhuFragment != null) {
            longhuFragment.onHiddenChanged(hidden);
        }
        if (marketFragment != null) {
            marketFragment.onHiddenChanged(hidden);
        }

        if (this.extraFragment != null) {
            this.extraFragment.onHiddenChanged(hidden);
        }
        if (this.themeHotStockFragment != null) {
            this.themeHotStockFragment.onHiddenChanged(hidden);
        }
    }

    @Override
    public void hideHomeLoading() {
        refreshLayout.finishRefresh();
    }

    public void refreshPage() {
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void showEmptyHome() {
        if(northboundFragment == null){
            return;
        }
        if (getActivity() != null) {
            getActivity().runOnUiThread(this::refreshNorthbound);
        }
    }

    @Override
    public void showAggIndexes(List<AggIndexInfo> indexes) {
        messageFragment.updateAggIndex(indexes);
    }

    @Override
    public void showHomeComments(HomeCommentInfoV2 comments) {
        longhuFragment.showHeroData(comments);
    }

    /**
     * Night theme always uses the flat color. In day theme an offset of exactly 0, with the app
     * bar fully expanded, uses the part_01 image, and any other offset, for example -10, uses
     * market_red_to_black.
     */
    private void updateTopBackground(AppBarLayout appBarLayout, int verticalOffset) {
        if (topLayout == null) {
            return;
        }
        if (UiUtils.isNightTheme(mContext)) {
            topLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_ffffff_to_171921));
        } else {
            if (verticalOffset == 0) {
                topLayout.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.part_01));
            } else {
                topLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.market_red_to_black));
            }
        }
    }

    /**
     * Does nothing without a link. The tracking request is sent only after the link has been
     * opened, and it sends materialId, which showSplashAdvertisement set, as a string.
     */
    private void onAdvertiseClick(Void aVoid) {
        if (!TextUtils.isEmpty(advertiseLink)) {
            if (SchemeUtils.isSupportedScheme(advertiseLink)) {
                SchemeUtils.openScheme(mContext, advertiseLink);
            } else {
                WebViewActivity.openUrl(mContext, advertiseLink);
            }
            presenter.loadEventInfo(new EventInfoRequest("XFAN", "advertisement", "click", "90-4",
                    HomeFragment.class.getSimpleName(),
                    mContext.getPackageName() + "." + HomeFragment.class.getSimpleName(),
                    "iv_advertise", String.valueOf(materialId)));
        }
    }

    /**
     * Mirrors onAdvertiseClick for the splash ad image, using the codes "XFT" and "90-3" and the
     * view name img_login.
     */
    private void onLoginAdClick(Void aVoid) {
        if (TextUtils.isEmpty(loginAdLink)) {
            return;
        }
        if (SchemeUtils.isSupportedScheme(loginAdLink)) {
            SchemeUtils.openScheme(mContext, loginAdLink);
        } else {
            WebViewActivity.openUrl(mContext, loginAdLink);
        }
        presenter.loadEventInfo(new EventInfoRequest("XFT", "advertisement", "click", "90-3",
                HomeFragment.class.getSimpleName(),
                mContext.getPackageName() + "." + HomeFragment.class.getSimpleName(),
                "img_login", String.valueOf(materialId)));
    }

}
