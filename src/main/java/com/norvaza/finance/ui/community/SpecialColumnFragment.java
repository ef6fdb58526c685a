/*
 * Builds the column tab: a banner carousel, a vertical list of columns with follow and open
 * actions, and, for logged-in users, a pager of chat-room pages with a dot indicator. Lazily
 * created ColumnViewModel and BannerViewModel instances publish LiveData whose observers update
 * the views. Chat rooms are split into pages of four and stored in an activity-scoped
 * ChatRoomViewModel map keyed by the page index as a string. Each page is a CircleFragment that
 * reads its slice from that map. Logout events and showing the fragment again switch between the
 * pager and the not-logged-in layout.
 */
package com.norvaza.finance.ui.community;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.norvaza.banner.Banner;
import com.norvaza.common.ui.base.BaseFragment;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.ColumnListAdapter;
import com.norvaza.finance.adapter.FragmentListAdapter;
import com.norvaza.finance.bean.BoundColumnInfo;
import com.norvaza.finance.bean.eventmodel.LoginInEvent;
import com.norvaza.finance.bean.eventmodel.LoginOutEvent;
import com.norvaza.finance.bean.response.BannerInfo;
import com.norvaza.finance.bean.tougu.ChatRoomInfoBean;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.WechatLoginDialogActivity;
import com.norvaza.finance.utils.SchemeUtils;
import com.norvaza.finance.utils.UiUtils;
import com.norvaza.finance.viewmodel.BannerViewModel;
import com.norvaza.finance.viewmodel.ColumnViewModel;
import com.norvaza.finance.widget.GlideBannerLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.ColumnActionListener;
import com.norvaza.finance.viewmodel.ChatRoomViewModel;

import org.greenrobot.eventbus.Subscribe;

/**
 * 专栏
 *
 */
public class SpecialColumnFragment extends BaseFragment {
    /**
     * View references set by initView; the handlers below use them without null checks, so they
     * run only after initView.
     */
    Banner banner;
    SwipeRefreshLayout swipeRefresh;
    RecyclerView columnList;
    ConstraintLayout noLoginLayout;
    ViewPager2 viewPager;
    LinearLayout indicatorLayout;
    ConstraintLayout quanLayout;
    private ColumnListAdapter columnAdapter;
    private FragmentListAdapter<CircleFragment> pagerAdapter;
    private ColumnViewModel viewModel;
    /**
     * Set in setupViews; bindFragments reads it. Activity scope makes it the same instance each
     * CircleFragment obtains in its onCreate.
     */
    private ChatRoomViewModel sharedViewModel;
    private BannerViewModel bannerViewModel;
    /**
     * The same list instance is cleared and refilled on every load, then handed to the pager
     * adapter.
     */
    private final List<CircleFragment> fragments = new ArrayList<>();

    /**
     * Creates the fragment-scoped banner model once and subscribes showBanners to the banner
     * stream.
     */
    private BannerViewModel getBannerViewModel() {
        if (bannerViewModel == null) {
            bannerViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(BannerViewModel.class);
            bannerViewModel.zlBanners.observe(this, this::showBanners);
        }
        return bannerViewModel;
    }

    /**
     * Creates the model once and wires four streams: column list, the position to toggle, chat
     * rooms, and errors.
     */
    private ColumnViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(ColumnViewModel.class);
            viewModel.otherColumns.observe(this, this::onColumnsLoaded);
            viewModel.columnId.observe(this, this::onPositionChanged);
            viewModel.chatRooms.observe(this, this::onQuanziLoaded);
            viewModel.errorMessage.observe(this, this::onError);
        }
        return viewModel;
    }

    @Subscribe
    public void onLoginEvent(LoginInEvent event) {
    }

    @Subscribe
    public void onLoginOutEvent(LoginOutEvent event) {
        // pagerAdapter exists only after setupViews, so a logout that arrives before the view is
        // prepared only hides nothing.
        if (isViewPrepared) {
            showLoginState(false);
            // Handing the now-empty list to the adapter removes every chat-room page.
            fragments.clear();
            pagerAdapter.setFragments(fragments);
        }
    }

    /**
     * Builds one dot per page and highlights the pager's current item. With one page or none, the
     * row is made INVISIBLE, so it keeps its space.
     */
    private void updateIndicator(int count) {
        if (count > 1) {
            indicatorLayout.setVisibility(View.VISIBLE);
            indicatorLayout.removeAllViews();

            for (int i = 0; i < count; i++) {
                ImageView imageView = new ImageView(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // setMargins takes pixels, so each dot gets a 4 px gap on both sides.
                int margin = 4;
                params.setMargins(margin, 0, margin, 0);
                imageView.setLayoutParams(params);
                imageView.setImageResource(R.drawable.shape_unselect_indicator);
                indicatorLayout.addView(imageView);
            }
            // onQuanziLoaded calls this before bindFragments, so the highlighted dot reflects the
            // pager position from before the new pages are set.
            updateIndicatorSelection(viewPager.getCurrentItem());
        } else {
            indicatorLayout.setVisibility(View.INVISIBLE);
        }
    }

    private void updateIndicatorSelection(int position) {
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            // The cast holds because updateIndicator adds only ImageViews to this row.
            ImageView imageView = (ImageView) indicatorLayout.getChildAt(i);
            if (i == position) {
                imageView.setImageResource(R.drawable.shape_select_indicator);
            } else {
                imageView.setImageResource(R.drawable.shape_unselect_indicator);
            }
        }
    }

    /**
     * Reuses the existing map object and calls setValue only when creating it. CircleFragment
     * reads the map through getValue in lazyLoadData, so mutating it in place is enough. For
     * example, 10 rooms with 3 pages give "0"=[0,4), "1"=[4,8) and "2"=[8,10). Each slice is a
     * subList view backed by the given list.
     */
    private void bindFragments(List<ChatRoomInfoBean> chatRooms, int pageCount) {
        fragments.clear();
        // put data to share view model, then sub fragment can access it
        Map<String, List<ChatRoomInfoBean>> pages = sharedViewModel.chatRoomsByPage.getValue();
        if (pages == null) {
            pages = new HashMap<>();
            sharedViewModel.chatRoomsByPage.setValue(pages);
        } else {
            pages.clear();
        }
        for (int i = 0; i < pageCount; i++) {
            if (i < pageCount - 1) {
                List<ChatRoomInfoBean> everyFourData = chatRooms.subList(4 * i, 4 * i + 4);
                pages.put("" + i, everyFourData);
                fragments.add(CircleFragment.newInstance(i));
            } else {
                // The last page takes whatever remains, which is exactly four rooms when the count
                // is a multiple of four.
                List<ChatRoomInfoBean> data = chatRooms.subList(4 * i, chatRooms.size());
                pages.put("" + i, data);
                fragments.add(CircleFragment.newInstance(i));
            }
        }
        pagerAdapter.setFragments(this.fragments);
    }

    /**
     * Indices in the link list line up with the images because showBanners skips the same entries
     * in both lists. App-scheme links are opened in-app, other links go to the web view, and empty
     * links are ignored.
     */
    private void onBannerClick(List<String> data, int position) {
        String url = data.get(position);
        if (!TextUtils.isEmpty(url)) {
            if (SchemeUtils.isAppScheme(url)) {
                SchemeUtils.openScheme(context, url);
            } else {
                WebViewActivity.openUrl(context, url);
            }
        }
    }

    /**
     * 展示轮播图
     *
     * @param list 轮播图数据列表
     */
    private void showBanners(List<BannerInfo> list) {
        if (list == null || list.isEmpty()) {
            banner.setVisibility(View.GONE);
            return;
        }
        banner.setVisibility(View.VISIBLE);
        List<String> url = new ArrayList<>();
        List<String> link = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String clientUrl = list.get(i).getImgUrlClient();
            // Banners without a client image URL are left out of both lists. For example, if the
            // second of three banners has no image, two images show and position 1 opens the third
            // banner's link.
            if (!TextUtils.isEmpty(clientUrl)) {
                BannerInfo info = list.get(i);
                url.add(info.getImgUrlClient());
                link.add(SchemeUtils.buildJumpUrl(info.getJumpType(), info.getLink(), info.getProgramJumpUrl()));
            }
        }
        banner.setImages(url);
        banner.setImageLoader(new GlideBannerLoader());
        banner.setOnBannerClickListener(position -> onBannerClick(link, position));
        banner.start();
    }

    /**
     * The spinner stops when columns arrive; before setupViews there is no adapter, and the list
     * is dropped.
     */
    private void onColumnsLoaded(List<BoundColumnInfo> columns) {
        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        if (columnAdapter != null) columnAdapter.setColumns(columns);
    }

    private void onQuanziLoaded(List<ChatRoomInfoBean> chatRooms) {
        if (chatRooms != null && !chatRooms.isEmpty()) {
            // Rounds up to whole pages of four: 9 rooms give 9 / 4 = 2 with remainder 1, so 3
            // pages.
            int pageCount = chatRooms.size() / 4;
            if (chatRooms.size() % 4 > 0) pageCount += 1;
            updateIndicator(pageCount);
            bindFragments(chatRooms, pageCount);
        } else {
            // An empty or null result shows a toast and leaves the current pages in place.
            ToastUtils.showMessage(context, "没有圈子");
        }
    }

    private void onError(String error) {
        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }

        if (!TextUtils.isEmpty(error)) {
            ToastUtils.showMessage(context, error);
        }
    }

    /**
     * Uses no instance state, so it is static and is passed as a method reference in initListener.
     */
    private static void onNoLoginClick(View v) {
        WechatLoginDialogActivity.start();
    }

    private void loadData() {
        // Columns and banners load for everyone; chat rooms load only for logged-in users.
        getViewModel().loadBoundColumns("1");
        getBannerViewModel().loadBanners("ZL");
        if (LoginManager.getInstance().isLoggedIn()) {
            // all chat rooms, split into pages for the sub fragments
            getViewModel().loadChatRooms(0);
        }
    }

    /**
     * 展示登录态
     *
     * @param isLogin flag
     */
    private void showLoginState(boolean isLogin) {
        // Logging in does not touch the indicator, because updateIndicator sets its visibility
        // once rooms load. Logging out hides both the pager and the indicator but keeps their
        // space.
        if (isLogin) {
            noLoginLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
        } else {
            noLoginLayout.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.INVISIBLE);
            indicatorLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_special_column;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    /**
     * @return A new instance of fragment SpecialColumnFragment.
     */
    public static SpecialColumnFragment newInstance() {
        return new SpecialColumnFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        banner = (Banner) view.findViewById(R.id.banner);
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        columnList = (RecyclerView) view.findViewById(R.id.rv_column);
        noLoginLayout = (ConstraintLayout) view.findViewById(R.id.const_no_login);
        viewPager = (ViewPager2) view.findViewById(R.id.vp_quanzi);
        indicatorLayout = (LinearLayout) view.findViewById(R.id.ll_indicator);
        quanLayout = (ConstraintLayout) view.findViewById(R.id.cons_quan);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Each time the tab is shown again, it reapplies the login state and reloads the rooms
            // when logged in.
            showLoginState(LoginManager.getInstance().isLoggedIn());
            if (LoginManager.getInstance().isLoggedIn()) {
                getViewModel().loadChatRooms(0);
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        noLoginLayout.setOnClickListener(SpecialColumnFragment::onNoLoginClick);
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        // The root view is kept when CommunityFragment attaches this page again: its lists keep
        // their adapters and pages, so only the login state is shown again.
        if (columnAdapter != null) {
            showLoginState(LoginManager.getInstance().isLoggedIn());
            return;
        }
        // Everything below runs only on the first build of this view.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(ChatRoomViewModel.class);
        columnAdapter = new ColumnListAdapter(context);
        columnList.setLayoutManager(new LinearLayoutManager(context));
        columnList.setAdapter(columnAdapter);
        columnAdapter.setListener(new ColumnActionListener() {

            @Override
            public void onAvatarClick(BoundColumnInfo item, int position) {
                // Logged-in taps ask the model for the column's info with the extra "0" argument;
                // the position it publishes on columnId reaches onPositionChanged. Logged-out taps
                // open the login dialog.
                if (LoginManager.getInstance().isLoggedIn()) {
                    viewModel.loadColumnInfo(item.getColumntype(), item.getColumnId(), "0");
                } else {
                    WechatLoginDialogActivity.start();
                }
            }

            @Override
            public void onContentClick(BoundColumnInfo item) {
                if (item != null) {
                    boolean isBlackTheme = UiUtils.isNightTheme(context);
                    int black = isBlackTheme ? 1 : 0;
                    // Column type 2 opens the item's own jump URL. Other types open the article
                    // URL built from dataId plus the isThemeBlack flag (1 in night theme, 0
                    // otherwise).
                    if (item.getColumntype() == 2) {
                        WebViewActivity.startWebView(context, item.getJumpUrl(), item.getTitle(), "", "",
                                "1", 1, false);
                    } else {
                        WebViewActivity.startWebViewWithBackAndSource(context,
                                AppConstants.ARTICLE_DETAIL_URL + item.getDataId() + "&isThemeBlack=" + black, "1", "", "", "1");
                    }
                }
            }

            @Override
            public void onTitleClick(BoundColumnInfo item) {
                ColumnDetailActivity.start(context, item);
            }
        });

        // swipe refresh
        swipeRefresh.setOnRefreshListener(() -> this.loadData());

        // On the first build, a logged-out user's pager is GONE, so it takes no space; later
        // switches go through showLoginState.
        if (!LoginManager.getInstance().isLoggedIn()) {
            noLoginLayout.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
        } else {
            noLoginLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
        }

        // The child fragment manager and this fragment's lifecycle make the CircleFragment pages
        // owned by this fragment.
        pagerAdapter = new FragmentListAdapter<>(getChildFragmentManager(), getLifecycle());
        viewPager.setAdapter(pagerAdapter);
        // The kept root view keeps the pager with its pages, so it saves no state to restore.
        viewPager.setSaveEnabled(false);
        // Moves the dot highlight to match the page the user swipes to.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                updateIndicatorSelection(position);
            }
        });
    }

    @Override
    public void lazyLoadData() {
        super.lazyLoadData();
        loadData();
    }

    /**
     * Handles the row position published on columnId after loadColumnInfo and flips that row's
     * follow state in the list.
     */
    private void onPositionChanged(Integer position) {
        columnAdapter.toggleAttention(position);
    }
}
