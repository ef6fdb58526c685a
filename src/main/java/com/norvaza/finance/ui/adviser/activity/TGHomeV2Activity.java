package com.norvaza.finance.ui.adviser.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.jakewharton.rxbinding.view.RxView;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListFilter;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.DebouncedAction;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.UserSessionManager;
import com.norvaza.finance.adapter.FragmentListAdapter;
import com.norvaza.finance.bean.response.UserInfo;
import com.norvaza.finance.bean.tougu.ArticleListBean;
import com.norvaza.finance.bean.tougu.ChatRoomInfoBean;
import com.norvaza.finance.bean.tougu.FreeLessonBean;
import com.norvaza.finance.bean.tougu.HotVideoBean;
import com.norvaza.finance.bean.tougu.IMUserSigInfo;
import com.norvaza.finance.bean.tougu.LiveBean;
import com.norvaza.finance.bean.tougu.PreviewReversBean;
import com.norvaza.finance.bean.tougu.TGBannerBean;
import com.norvaza.finance.bean.tougu.TGHomeMenuBean;
import com.norvaza.finance.bean.tougu.TGServerResponse;
import com.norvaza.finance.databinding.ActivityTgHomeBinding;
import com.norvaza.finance.dialog.ConfirmDialog2;
import com.norvaza.finance.listeners.ChatRoomListener;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.WechatLoginDialogActivity;
import com.norvaza.finance.ui.adviser.adapter.ArticleAdapter;
import com.norvaza.finance.ui.adviser.adapter.ChatRoomAdapter2;
import com.norvaza.finance.ui.adviser.adapter.ChatRoomListAdapter;
import com.norvaza.finance.ui.adviser.adapter.FreeLessonAdapter;
import com.norvaza.finance.ui.adviser.adapter.HotVideoAdapter;
import com.norvaza.finance.ui.adviser.adapter.LimitedLiveAdapter;
import com.norvaza.finance.ui.adviser.adapter.ProductListAdapter;
import com.norvaza.finance.ui.adviser.adapter.TGHomeMenuAdapter;
import com.norvaza.finance.ui.adviser.fragment.LiveListFragment;
import com.norvaza.finance.ui.base.DataBindingActivity;
import com.norvaza.finance.utils.IMManager;
import com.norvaza.finance.utils.SchemeUtils;
import com.norvaza.finance.utils.UiUtils;
import com.norvaza.finance.viewmodel.ChatRoomDataViewModel;
import com.norvaza.finance.viewmodel.TouguViewModel;
import com.norvaza.finance.widget.GlideBannerLoader;
import com.norvaza.libbase.utils.EventTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 投顾首页
 * 功能：菜单导航 + 直播预告 + 聊天室列表 + 热门视频 + 投顾推荐 + 免费课程 + Banner + 直播LIVE区 + 聊天室推荐
 */
public class TGHomeV2Activity extends DataBindingActivity<ActivityTgHomeBinding> {

    private TouguViewModel tgHomeViewModel;
    private ChatRoomDataViewModel userViewModel;

    private int testTag = 0;
    private TGHomeMenuAdapter menuAdapter;
    private ProductListAdapter tgServerAdapter;
    private ArticleAdapter articleAdapter;
    private ChatRoomAdapter2 chatRoomAdapter;
    private LimitedLiveAdapter liveAdapter;
    private ChatRoomListAdapter consultantAdapter;
    private HotVideoAdapter hotVideoAdapter;
    private FreeLessonAdapter freeLessonAdapter;
    private int currentPage = 0;
    private final List<TGHomeMenuBean> menuItems = new ArrayList<>();
    private final List<LiveListFragment> fragments = new ArrayList<>();
    private FragmentListAdapter<LiveListFragment> pagerAdapter;

    // IM回调对象
    private final ChatRoomListener imListener = new ChatRoomListener() {
        @Override
        public void onUnreadChanged(String conversationID, int unreadCount) {
            // 未读变化，更新未读数
            loadUnreadCount();
        }
        @Override
        public void onNewMessage(V2TIMMessage msg) {
            // 有新消息到达时显示未读点
            binding.unreadDot.setVisibility(View.VISIBLE);
        }
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        testTag = intent.getIntExtra("testTag", 0);
        super.onCreate(savedInstanceState);
        // 添加未读消息回调
        IMManager.getInstance().addListener(imListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 移除未读消息回调
        IMManager.getInstance().removeListener(imListener);
        IMManager.getInstance().logout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(skipNextResume){
            skipNextResume = false;
        }else{
            if(IMManager.isLoggedIn()){
                // 刷新未读消息角标
                loadUnreadCount();
            }else{
                userViewModel.loadImUserSig();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tg_home;
    }

    @Override
    protected void initData() {
        super.initData();
        if (tgHomeViewModel == null) {
            tgHomeViewModel = new ViewModelProvider(this).get(TouguViewModel.class);
        }
        if(userViewModel == null){
            userViewModel = new ViewModelProvider(this).get(ChatRoomDataViewModel.class);
        }
        userViewModel.imUserSig.observe(this,TGHomeV2Activity::bindImUser);
        if(LoginManager.getInstance().isLoggedIn()) {
            userViewModel.loadImUserSig();
        }
        tgHomeViewModel.errorMessage.observe(this, this::showError);

        tgHomeViewModel.previewReserve.observe(this, this::updateReserve);
        tgHomeViewModel.liveReplays.observe(this, this::showLiveRooms);
        tgHomeViewModel.loadLiveReplays(1, 10);
        tgHomeViewModel.hotVideos.observe(this, this::showHotVideos);
        tgHomeViewModel.loadHotVideos(1, 4);
        tgHomeViewModel.chatRoomList.observe(this, this::showConsultants);
        tgHomeViewModel.loadChatRoomList(testTag);
        tgHomeViewModel.freeLessons.observe(this, this::showFreeLessons);
        tgHomeViewModel.loadFreeLessons(1, 3);
        tgHomeViewModel.banners.observe(this, this::showBanners);
        tgHomeViewModel.loadBanners();
        tgHomeViewModel.liveList.observe(this, this::showLiveSection);
        tgHomeViewModel.loadLives(testTag, 1, -1);
        tgHomeViewModel.chatRoomPage.observe(this, this::showChatRooms);
        tgHomeViewModel.loadChatRoomPage(1, testTag);
        tgHomeViewModel.articlePage.observe(this, this::showArticles);
        tgHomeViewModel.loadArticlePage(1, testTag);
        tgHomeViewModel.serverList.observe(this, this::showTeachers);
        tgHomeViewModel.loadServers(testTag);
    }

    @Override
    protected void initView() {
        setTitlePaddingTop(binding.titleBar);
        binding.titleText.setTextSize(17);
        binding.titleText.setTextColor(getResources().getColor(R.color.color_1B1C2C));
        binding.titleText.setText("示例投顾");
        binding.backButton.setOnClickListener(this::onBackClick);
        // 设置菜单
        setupMenu();

        RxView.clicks(binding.liveTitle).subscribe(this::onLiveTitleClick);
        RxView.clicks(binding.chatRoomTitle).subscribe(this::onChatRoomTitleClick);
        RxView.clicks(binding.liveTrailerButton).subscribe(this::onLiveTrailerClick);

        RxView.clicks(binding.recommendTitle).subscribe(this::onRecommendTitleClick);
        RxView.clicks(binding.recommendMore).subscribe(this::onRecommendMoreClick);

        RxView.clicks(binding.hotVideoTitle).subscribe(this::onHotVideoTitleClick);
        RxView.clicks(binding.hotVideoMore).subscribe(this::onHotVideoMoreClick);

        RxView.clicks(binding.freeLessonTitle).subscribe(this::onFreeLessonTitleClick);
        RxView.clicks(binding.freeLessonMore).subscribe(this::onFreeLessonMoreClick);

        // 内参观点页面点击事件
        RxView.clicks(binding.viewpointIcon).subscribe(this::onViewpointIconClick);
        RxView.clicks(binding.viewpointText).subscribe(this::onViewpointTextClick);

        RxView.clicks(binding.themeButton).subscribe(new DebouncedAction() {
            @Override
            public void onDebouncedCall(Object view) {
                int value = UiUtils.isNightTheme(context) ? 1 : 0;
                String themeUrl = AppConstants.themeUrl + "&isThemeBlack=" + value;
                WebViewActivity.startWebViewWithBackAndTheme(TGHomeV2Activity.this, themeUrl, "1","1", "", "1", 1);
            }
        });
        RxView.clicks(binding.searchButton).subscribe(this::onSearchClick);
        RxView.clicks(binding.privateMsgButton).subscribe(new DebouncedAction() {
            @Override
            public void onDebouncedCall(Object view) {
                Map<String, Object> item = new HashMap<>();
                item.put("ynr_private_msg", "私信");
                if (LoginManager.getInstance().isLoggedIn()) {
                    UserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
                    if (userInfo != null) {
                        item.put("user_yn_no", userInfo.getYnNo());
                    }
                }
                EventTracker.getInstance().onEvent("ynr_home_click", item);

                PrivateMsgCenterActivity.start(context);
            }
        });
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this::refreshData);
        pagerAdapter = new FragmentListAdapter<>(getSupportFragmentManager(), getLifecycle());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                updateIndicator(position);
                if (position != currentPage) {
                    LiveListFragment nextFragment = fragments.get(position);
                    nextFragment.refreshAdapter();
                    currentPage = position;
                }
            }
        });

        // 初始化咨询师列表
        consultantAdapter = new ChatRoomListAdapter(this);
        binding.consultantRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        binding.consultantRecycler.setAdapter(consultantAdapter);
        consultantAdapter.setItemClickListener(this::onTeacherClick);

        // 初始化热门视频
        hotVideoAdapter = new HotVideoAdapter(this);
        binding.hotVideoRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        binding.hotVideoRecycler.setAdapter(hotVideoAdapter);
        hotVideoAdapter.setClickListener(this::onHotVideoClick);
        // 初始化免费课程
        freeLessonAdapter = new FreeLessonAdapter(this);
        binding.freeLessonRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.freeLessonRecycler.setAdapter(freeLessonAdapter);
        freeLessonAdapter.setClickListener(this::onFreeLessonClick);

        // 初始化直播LIVE区
        liveAdapter = new LimitedLiveAdapter(this);
        binding.liveRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.liveRecycler.setAdapter(liveAdapter);
        liveAdapter.setListener(new LimitedLiveAdapter.LimitedLiveActionListener() {
            @Override
            public void onItemClick(int index) {
                LiveBean live = liveAdapter.getItem(index);
                if (live != null){
                    //  直播点击打开webview直播中页
                    String url  = AppConstants.webBaseUrl + "touguapp/live/index.html?path=/live&id="+live.getId()+"&teacherId="+live.getTeacherId();
                    WebViewActivity.startWebViewWithBackAndSource(context,url,"1",null,null, "1");
                }
            }
            @Override
            public void onReserveClick(final int position) {
                LiveBean live = liveAdapter.getItem(position);
                if (live != null) {
                    ConfirmDialog2 dialog = new ConfirmDialog2(TGHomeV2Activity.this);
                    dialog.show();
                    dialog.setListener(new ConfirmDialog2.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            if(live.getIsReserve()==0) {
                                String previewId = live.getId();
                                tgHomeViewModel.reservePreview(live.getIsReserve() == 1 ? 0 : 1, previewId, position);
                            }
                        }
                        @Override
                        public void onCancel() {
                            if(live.getIsReserve()==1) {
                                String previewId = live.getId();
                                tgHomeViewModel.reservePreview(live.getIsReserve() == 1 ? 0 : 1, previewId, position);
                            }
                        }
                    });
                    if (live.getIsReserve() == 1) {
                        dialog.setTexts("提示","是否取消预约本课程？","取消预约后，您将无法再收到课程开播推送提醒", "取消预约", "暂不取消");
                    } else {
                        dialog.setTexts("提示","是否预约本课程？","预约后在课程开播时，您将收到推送提醒", "取消", "立即预约");
                    }
                }
            }
        });

        // 初始化聊天室推荐
        chatRoomAdapter = new ChatRoomAdapter2(this);
        binding.chatRoomRecycler.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.HORIZONTAL, false));
        binding.chatRoomRecycler.setAdapter(chatRoomAdapter);
        chatRoomAdapter.setListener(this::onChatRoomClick);

        articleAdapter = new ArticleAdapter(this, 3);
        binding.articleRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.articleRecycler.setAdapter(articleAdapter);
        articleAdapter.setClickListener(this::onArticleClick);

        tgServerAdapter = new ProductListAdapter(this);
        binding.tgServerRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.tgServerRecycler.setAdapter(tgServerAdapter);
        tgServerAdapter.setItemClickListener(this::onTeacherItemClick);
    }

    private void onTeacherItemClick(int position) {
        TGServerResponse product = tgServerAdapter.getItem(position);
        if (product != null) {
            TGDetailActivity.startWithType(this, product.getTeacherId(), 2);
        }
    }

    private void refreshData(RefreshLayout refreshLayout) {
        tgHomeViewModel.loadBanners();
        tgHomeViewModel.loadLives(testTag, 1, -1);
        tgHomeViewModel.loadLiveReplays(1, 10);
        tgHomeViewModel.loadHotVideos(1, 4);
        tgHomeViewModel.loadChatRoomList(testTag);
        tgHomeViewModel.loadFreeLessons(1, 3);
        tgHomeViewModel.loadChatRoomPage(1, testTag);
        tgHomeViewModel.loadArticlePage(1, testTag);
        tgHomeViewModel.loadServers(testTag);
    }

    private void setupIndicators(int count) {
        if (count > 1) {
            binding.indicatorContainer.setVisibility(View.VISIBLE);
            binding.indicatorContainer.removeAllViews();

            for (int i = 0; i < count; i++) {
                ImageView indicator = new ImageView(this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(4, 0, 4, 0);
                indicator.setLayoutParams(params);

                indicator.setImageResource(R.drawable.shape_unselect_indicator);
                binding.indicatorContainer.addView(indicator);
            }
            updateIndicator(0);
        } else {
            binding.indicatorContainer.setVisibility(View.GONE);
        }
    }

    private void updateIndicator(int selectedPosition) {
        for (int i = 0; i < binding.indicatorContainer.getChildCount(); i++) {
            ImageView indicator = (ImageView) binding.indicatorContainer.getChildAt(i);
            if (i == selectedPosition) {
                indicator.setImageResource(R.drawable.shape_select_indicator);
            } else {
                indicator.setImageResource(R.drawable.shape_unselect_indicator);
            }
        }
    }

    private void setupMenu() {
        menuItems.add(new TGHomeMenuBean("聊天室", R.mipmap.icon_tg_home_menu_chatroom));
        menuItems.add(new TGHomeMenuBean("内参观点", R.mipmap.icon_tg_home_menu_ncgd));
        menuItems.add(new TGHomeMenuBean("VIP课程", R.mipmap.icon_tg_home_menu_vipkc));
        menuItems.add(new TGHomeMenuBean("我的订单", R.mipmap.icon_tg_home_menu_order));
        menuItems.add(new TGHomeMenuBean("我的关注", R.mipmap.icon_tg_home_menu_gz));
        menuItems.add(new TGHomeMenuBean("视频直播", R.mipmap.icon_tg_home_menu_spzb));
        menuItems.add(new TGHomeMenuBean("直播预告", R.mipmap.icon_tg_home_menu_zbyg));
        menuItems.add(new TGHomeMenuBean("热门视频", R.mipmap.icon_tg_home_menu_rmsp));
        menuItems.add(new TGHomeMenuBean("免费课程", R.mipmap.icon_tg_home_menu_mfkc));
        menuItems.add(new TGHomeMenuBean("投顾推荐", R.mipmap.icon_tg_home_menu_tgtj));

        menuAdapter = new TGHomeMenuAdapter(this, menuItems);
        menuAdapter.setListener(this::onMenuClick);
        binding.menuRecycler.setLayoutManager(new GridLayoutManager(this, 5));
        binding.menuRecycler.setAdapter(menuAdapter);
    }

    private void onMenuClick(int position) {
        TGHomeMenuBean item = menuItems.get(position);
        Map<String, Object> item0 = new HashMap<>();
        item0.put("ynr_menu", item.getName());
        if (LoginManager.getInstance().isLoggedIn()) {
            UserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
            if (userInfo != null) {
                item0.put("user_yn_no", userInfo.getYnNo());
            }
        }
        EventTracker.getInstance().onEvent("ynr_home_click", item0);
        switch (item.getName()) {
            case "聊天室":
                openChatRoomList(false);
                break;
            case "视频直播":
                openLiveList();
                break;
            case "直播预告":
                openLiveTrailer();
                break;
            case "热门视频":
                openHotVideoList();
                break;
            case "内参观点":
                // 内参观点
                openViewpoints();
                break;
            case "VIP课程":
                // 投顾课程
                startActivity(new Intent(this, AdvisorListActivity.class).putExtra("testTag", testTag));
                break;
            case "免费课程":
                openFreeLessons();
                break;
            case "我的订单":
                // 投顾订单
                if (LoginManager.getInstance().isLoggedIn()) {
                    startActivity(new Intent(this, TGOrderListActivity.class));
                } else {
                    WechatLoginDialogActivity.start();
                }
                break;
            case "我的关注":
                // 投顾关注
                if (LoginManager.getInstance().isLoggedIn()) {
                    openChatRoomList(true);
                } else {
                    WechatLoginDialogActivity.start();
                }
                break;
            case "投顾推荐":
                openRecommendList();
                break;
        }
    }

    private void showBanners(List<TGBannerBean> banners) {
        if (banners != null && !banners.isEmpty()) {
            binding.bannerView.setVisibility(View.VISIBLE);

            List<String> imageUrls = new ArrayList<>();
            List<String> linkUrls = new ArrayList<>();

            for (int i = 0; i < banners.size(); i++) {
                TGBannerBean banner = banners.get(i);
                imageUrls.add(AppConstants.imageBaseUrl + banner.getImage());
                linkUrls.add(banner.getLink());
            }

            binding.bannerView.setImages(imageUrls);
            binding.bannerView.setImageLoader(new GlideBannerLoader());
            binding.bannerView.setOnBannerListener(position -> onBannerClick(linkUrls, position));
            binding.bannerView.start();
        } else {
            binding.bannerView.setVisibility(View.GONE);
        }
    }

    private void showLiveSection(List<LiveBean> liveList) {
        binding.refreshLayout.finishRefresh();
        if (liveList != null && !liveList.isEmpty()) {
            binding.liveSectionContainer.setVisibility(View.VISIBLE);
            int totalPages = liveList.size() / 2;
            if (liveList.size()%2>0) {
                totalPages++;
            }
            setupIndicators(totalPages);
            setupPager(liveList, totalPages);
        } else {
            binding.liveSectionContainer.setVisibility(View.GONE);
        }
    }

    private void showChatRooms(List<ChatRoomInfoBean> rooms) {
        binding.refreshLayout.finishRefresh();
        if (rooms != null && !rooms.isEmpty()) {
            binding.chatRoomsContainer.setVisibility(View.VISIBLE);
            // 更新聊天室数据
            if (chatRoomAdapter != null) {
                chatRoomAdapter.updateChatRooms(rooms,0);
            }
        } else {
            binding.chatRoomsContainer.setVisibility(View.GONE);
        }
    }
    private void showArticles(ArticleListBean articleList) {
        binding.refreshLayout.finishRefresh();
        if (articleList!= null && articleList.getList() != null && !articleList.getList().isEmpty()) {
            articleAdapter.setArticles(articleList.getList(),1);
        }
    }
    private void showLiveRooms(List<LiveBean> rooms) {
        binding.refreshLayout.finishRefresh();
        if (rooms != null && !rooms.isEmpty()) {
            binding.liveRoomsContainer.setVisibility(View.VISIBLE);
            binding.sectionDivider.setVisibility(View.VISIBLE);
            liveAdapter.setData(rooms, false,10);
        } else {
            binding.liveRoomsContainer.setVisibility(View.GONE);
        }
    }

    private void showTeachers(List<TGServerResponse> teachers) {
        binding.refreshLayout.finishRefresh();
        if (teachers != null && !teachers.isEmpty()) {
            tgServerAdapter.setProductsWithLoadMore(teachers, false);
        }
    }

    private void showHotVideos(List<HotVideoBean> videos) {
        binding.refreshLayout.finishRefresh();
        if (videos != null && !videos.isEmpty()) {
            binding.sectionDivider.setVisibility(View.VISIBLE);
            hotVideoAdapter.setItems(videos, true, false,4);
        } else {
            binding.sectionDivider.setVisibility(View.GONE);
        }
    }

    private void showConsultants(List<ChatRoomInfoBean> rooms) {
        binding.refreshLayout.finishRefresh();
        if (rooms != null && !rooms.isEmpty()) {
            binding.consultantsContainer.setVisibility(View.VISIBLE);
            consultantAdapter.setRooms(rooms, false,6);
        } else {
            binding.consultantsContainer.setVisibility(View.GONE);
        }
    }

    private void showFreeLessons(List<FreeLessonBean> lessons) {
        binding.refreshLayout.finishRefresh();
        if (lessons != null && !lessons.isEmpty()) {
            binding.freeLessonsContainer.setVisibility(View.VISIBLE);
            freeLessonAdapter.setItems(lessons, true, false,3);
        } else {
            binding.freeLessonsContainer.setVisibility(View.GONE);
        }
    }


    private void showError(String message) {
        binding.refreshLayout.finishRefresh();
        ToastUtils.showMessage(TGHomeV2Activity.this, message);
    }

    private void setupPager(List<LiveBean> lives, int totalPages) {
        fragments.clear();
        Map<String, List<LiveBean>> mapLives = tgHomeViewModel.liveGroups.getValue();
        if (mapLives == null) {
            mapLives = new HashMap<>();
            tgHomeViewModel.liveGroups.setValue(mapLives);
        } else {
            mapLives.clear();
        }
        for (int i=0;i<totalPages;i++) {
            List<LiveBean> subLives;
            if (i < (totalPages-1)) {
                subLives = lives.subList(i*2, i*2+2);
                LiveListFragment fragment = LiveListFragment.newInstance(i);
                fragments.add(fragment);
            } else {
                subLives = lives.subList(i*2, lives.size());
                LiveListFragment fragment = LiveListFragment.newInstance(i);
                fragments.add(fragment);
            }
            mapLives.put(""+i, subLives);
        }
        pagerAdapter.setFragments(fragments);
        binding.viewPager.setCurrentItem(0);
    }

    // 事件处理方法
    private void onBackClick(View view) {
        finish();
    }

    private void onLiveTitleClick(Void unused) {
        openLiveList();
    }

    private void onViewpointIconClick(Void unused) {
        openViewpoints();
    }

    private void onViewpointTextClick(Void unused) {
        openViewpoints();
    }

    private void onChatRoomTitleClick(Void unused) {
        openChatRoomList(false);
    }

    private void onLiveTrailerClick(Void unused) {
        openLiveTrailer();
    }

    private void onSearchClick(Void unused) {
        Map<String, Object> item = new HashMap<>();
        item.put("ynr_search", "搜索");
        if (LoginManager.getInstance().isLoggedIn()) {
            UserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
            if (userInfo != null) {
                item.put("user_yn_no", userInfo.getYnNo());
            }
        }
        EventTracker.getInstance().onEvent("ynr_home_click", item);
        startActivity(new Intent(context, TGSearchActivity.class));
    }

    private void onFreeLessonTitleClick(Void unused) {
        openFreeLessons();
    }

    private void onFreeLessonMoreClick(Void unused) {
        openFreeLessons();
    }

    private void onHotVideoTitleClick(Void unused) {
        openHotVideoList();
    }

    private void onHotVideoMoreClick(Void unused) {
        openHotVideoList();
    }

    private void onRecommendTitleClick(Void unused) {
        openRecommendList();
    }

    private void onRecommendMoreClick(Void unused) {
        openRecommendList();
    }

    private void onTeacherClick(int position) {
        ChatRoomInfoBean info = consultantAdapter.getItem(position);
        if (info != null) {
            TGDetailActivity.start(this, info.getTeacherId());
        }
    }

    private void onChatRoomClick(int position) {
        ChatRoomInfoBean info = chatRoomAdapter.getChatRoom(position);
        if (info != null) {
            TGDetailActivity.start(this, info.getTeacherId());
        }
    }

    private void onHotVideoClick(int index) {
        HotVideoBean video = hotVideoAdapter.getItem(index);
        if (video != null) {
            // 热门视频
            String url  = AppConstants.webBaseUrl + "touguapp/live/index.html?path=/video&id="+video.getId()+"&teacherId="+video.getTeacherId();
            WebViewActivity.startWebViewWithBackAndSource(context, url,"1", null, null, "1");
        }
    }

    private void onFreeLessonClick(int index) {
        FreeLessonBean video = freeLessonAdapter.getItem(index);
        if (video != null) {
            // 免费课程
            String url  = AppConstants.webBaseUrl + "touguapp/tougu/index.html?path=/videoList&teacherId="+video.getTeacherId()+"&columnId="+video.getColumnId();
            WebViewActivity.startWebViewWithBackAndSource(context, url,"1", null, null, "1");
        }
    }

    private void openChatRoomList(boolean isAttention) {
        Map<String, Object> item = new HashMap<>();
        item.put("ynr_chat_room_more", "聊天室更多");
        if (LoginManager.getInstance().isLoggedIn()) {
            UserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
            if (userInfo != null) {
                item.put("user_yn_no", userInfo.getYnNo());
            }
        }
        EventTracker.getInstance().onEvent("ynr_home_click", item);
        startActivity(new Intent(this, ChatRoomListActivity.class).putExtra("isAttention", isAttention).putExtra("testTag", testTag));
    }

    private void openFreeLessons() {
        startActivity(new Intent(this, FreeLessonActivity.class).putExtra("testTag", testTag));
    }

    private void openHotVideoList() {
        Map<String, Object> item = new HashMap<>();
        item.put("ynr_hot_video_more", "热门视频更多");
        if (LoginManager.getInstance().isLoggedIn()) {
            UserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
            if (userInfo != null) {
                item.put("user_yn_no", userInfo.getYnNo());
            }
        }
        EventTracker.getInstance().onEvent("ynr_home_click", item);
        startActivity(new Intent(this, HotVideoActivity.class).putExtra("testTag", testTag));
    }

    private void openViewpoints() {
        startActivity(new Intent(this, InternalListActivity.class).putExtra("testTag", testTag));
    }

    private void openRecommendList() {
        Map<String, Object> item = new HashMap<>();
        item.put("ynr_tg_recommend_more", "投顾推荐更多");
        if (LoginManager.getInstance().isLoggedIn()) {
            UserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
            if (userInfo != null) {
                item.put("user_yn_no", userInfo.getYnNo());
            }
        }
        EventTracker.getInstance().onEvent("ynr_home_click", item);
        startActivity(new Intent(this, TGTJActivity.class).putExtra("testTag", testTag));
    }

    private void openLiveList() {
        Map<String, Object> item = new HashMap<>();
        item.put("ynr_all_live", "全部直播");
        if (LoginManager.getInstance().isLoggedIn()) {
            UserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
            if (userInfo != null) {
                item.put("user_yn_no", userInfo.getYnNo());
            }
        }
        EventTracker.getInstance().onEvent("ynr_home_click", item);
        startActivity(new Intent(this, VideoLiveListActivity.class).putExtra("testTag", testTag));
    }

    private void openLiveTrailer() {
        startActivity(new Intent(this, LiveTrailerActivity.class).putExtra("testTag", testTag));
    }

    /**
     * 跳转到首页
     * @param testTag 标签
     */
    public static void start(Context context, int testTag) {
        Intent intent = new Intent(context, TGHomeV2Activity.class);
        intent.putExtra("testTag",testTag);
        context.startActivity(intent);
    }

    private void onArticleClick(int position) {
        ArticleListBean.ArticleBean item = articleAdapter.getItem(position);
        if (item != null) {
            WebViewActivity.startWebViewWithBackAndSource(this,
                    AppConstants.webBaseUrl + "touguapp/tougu/index.html?path=/articleDetail&articleId=" + item.getId() + "&teacherId=" + item.getTeacherId(), "1",
                    null, null, "1");
        }
    }
    private void onBannerClick(List<String> linkUrls, int index) {
        String url = linkUrls.get(index);
        Map<String, Object> item0 = new HashMap<>();
        item0.put("banner_url", url);
        EventTracker.getInstance().onEvent("tg_banner_click", item0);
        Map<String, Object> item = new HashMap<>();
        item.put("ynr_banner", url);
        if (LoginManager.getInstance().isLoggedIn()) {
            UserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
            if (userInfo != null) {
                item.put("user_yn_no", userInfo.getYnNo());
            }
        }
        EventTracker.getInstance().onEvent("ynr_home_click", item);
        if (!TextUtils.isEmpty(url)) {
            if (SchemeUtils.isSupportedScheme(url)) {
                // 直接使用字符串scheme打开
                SchemeUtils.openScheme(this, url);
            } else {
                WebViewActivity.openUrl(this,url);
            }
        }
    }

    private static void bindImUser(IMUserSigInfo imUserSigInfo) {
        IMManager.getInstance().login(imUserSigInfo.sdkUserId, imUserSigInfo.userSig);
    }

    /**
     * 从服务器中加载单聊会话未读总数
     */
    private void loadUnreadCount() {
        // 获取未读计数
        V2TIMConversationListFilter filter = new V2TIMConversationListFilter();
        filter.setConversationType(V2TIMConversation.V2TIM_C2C);
        V2TIMManager.getConversationManager().getUnreadMessageCountByFilter(filter, new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long totalUnreadCount) {
                if(binding!=null){
                    binding.refreshLayout.finishRefresh();
                    if(totalUnreadCount != null && totalUnreadCount >= 1){
                        binding.unreadDot.setVisibility(View.VISIBLE);
                    }else{
                        binding.unreadDot.setVisibility(View.GONE);
                    }
                }
            }
            @Override
            public void onError(int code, String desc) {
                if(binding!=null) {
                    binding.unreadDot.setVisibility(View.GONE);
                }
            }
        });
    }

    private void updateReserve(PreviewReversBean reserve) {
        if (reserve == null) return;
        liveAdapter.updateReserveState(reserve.getIndex(), reserve.getReserveFlag());
    }

}
