/*
 * Hosts the market tab: a top bar with login, search, message and customer-service entries above a
 * horizontal tab strip that switches among five child fragments in one content container. The
 * selected index lives in childIndex and is changed by pager selection, tab clicks and
 * MoreClickEvent; showTab applies it by hiding each child created so far, then adding the chosen
 * one on first use or showing it again. While the fragment is not hidden, a handler posts
 * MarketRefreshEvent every 5000 ms, and onHiddenChanged starts or stops that loop and passes the
 * hidden state on to the current child.
 */
package com.norvaza.finance.ui.market.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.ImageLoader;
import com.norvaza.common.utils.PreferenceUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.DebouncedAction;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.TabAdapter2;
import com.norvaza.finance.bean.CommonTabBean;
import com.norvaza.finance.bean.eventmodel.MarketRefreshEvent;
import com.norvaza.finance.bean.eventmodel.MessageEvent;
import com.norvaza.finance.bean.eventmodel.MoreClickEvent;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.base.ChildIndexFragment;
import com.norvaza.finance.ui.market.activity.SearchActivity;
import com.norvaza.finance.ui.message.activity.MessageActivity;
import com.norvaza.finance.ui.mine.information.activity.MineActivityV36;
import com.norvaza.finance.utils.UiUtils;
import com.norvaza.libbase.utils.StatusBarHeight;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Market tab: top bar plus a tab strip that switches between five child fragments.
 */
public class MarketFragment extends ChildIndexFragment {

    RecyclerView tabRecycler;
    RelativeLayout topBar;
    ImageView loginIcon;
    TextView searchText;
    ImageView messageIcon;
    TextView messageCountText;
    ImageView serviceIcon;
    TextView versionText;
    /** The line under the tab strip; the view binding sets it, nothing here changes it. */
    View vIndicate;

    /**
     * Holds the View handed to setupViews in its savedInstanceState parameter; initTabs looks up
     * the tab strip in it when tabRecycler is still null.
     */
    private View rootView;
    private final List<CommonTabBean> tabs = new ArrayList<>();
    private TabAdapter2 tabAdapter;

    /**
     * Each child is null until showTab first reaches its index; hideAllFragments and
     * setTabUserVisible skip the null ones.
     */
    private MarketRankFragment marketRankFragment;
    private PlateMarketFragment plateMarketFragment;
    private EntrepreneurshipFragment entrepreneurshipFragment;
    private SciencePlateFragment sciencePlateFragment;
    private StockLimitFragment stockLimitFragment;

    /**
     * Uses the Looper of the thread that constructs the fragment. onDestroy sets it to null, which
     * is why stopRefresh and startRefresh check it first.
     */
    private Handler refreshHandler = new Handler();
    /**
     * Last count from MessageEvent, kept even while hidden so startRefresh can show it on return.
     */
    private int messageCount;

    /**
     * Stores the tab to show first under "childIndex" in the arguments.
     */
    public static MarketFragment newInstance(int childIndex) {
        Bundle bundle = new Bundle();
        bundle.putInt("childIndex", childIndex);
        MarketFragment fragment = new MarketFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_market;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        tabRecycler = view.findViewById(R.id.rv_tab);
        topBar = view.findViewById(R.id.rl_top);
        loginIcon = view.findViewById(R.id.iv_login);
        searchText = view.findViewById(R.id.tv_search);
        messageIcon = view.findViewById(R.id.iv_message);
        messageCountText = view.findViewById(R.id.tv_message_num);
        serviceIcon = view.findViewById(R.id.iv_customer_service);
        versionText = view.findViewById(R.id.tv_version);
    }

    @Override
    public void setupViews(View savedInstanceState, Bundle bundle) {
        // Despite its name this parameter is a View; it is kept for the fallback lookup in
        // initTabs.
        rootView = savedInstanceState;
        applyStatusBarPadding(topBar);
        if (versionText != null) {
            versionText.setText(StatusBarHeight.getInstance().getCachedValue());
        }
        // initTabs must run first: showTab calls tabAdapter.setSelectedPosition and would throw on
        // a null adapter.
        initTabs();
        showTab(childIndex);

        int num = PreferenceUtils.getInt3(mContext, "message_num");
        // Counts above 99 are capped, so 150 shows "99+" and 7 shows "7"; zero or a negative value
        // hides the badge with INVISIBLE, which keeps its space in the layout.
        if (num > 0) {
            messageCountText.setVisibility(View.VISIBLE);
            messageCountText.setText(num > 99 ? "99+" : String.valueOf(num));
        } else {
            messageCountText.setVisibility(View.INVISIBLE);
        }

        // With a non-empty login token the stored product image is loaded into loginIcon, with
        // R.mipmap.tb_qdl passed alongside; without a token that drawable is set directly.
        if (!TextUtils.isEmpty(LoginManager.getInstance().getToken())) {
            ImageLoader.loadImage(mContext, PreferenceUtils.getString3(mContext, "tlby_product_img"), loginIcon, R.mipmap.tb_qdl);
        } else {
            loginIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.tb_qdl));
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // The Void emitted for each click is passed on and ignored by openMine and openSearch.
        RxView.clicks(loginIcon).subscribe(aVoid -> openMine(aVoid));
        RxView.clicks(searchText).subscribe(aVoid -> openSearch(aVoid));
        RxView.clicks(messageIcon).subscribe(new DebouncedAction() {
            @Override
            public void onDebouncedCall(Object o) {
                MessageActivity.start(mContext, 1);
            }
        });
        RxView.clicks(serviceIcon).subscribe(new DebouncedAction() {
            @Override
            public void onDebouncedCall(Object o) {
                // The night theme appends "&isThemeBlack=1" to CUSTOMER_SERVICE_URL, and any other
                // theme appends "&isThemeBlack=0".
                int bl = UiUtils.isNightTheme(mContext) ? 1 : 0;
                String url = AppConstants.CUSTOMER_SERVICE_URL + "&isThemeBlack=" + bl;
                WebViewActivity.startWebViewWithBackAndTheme(getContext(), url, "1", "1", "", "1", 1);
            }
        });
    }

    /**
     * Records the new index first, so even the early return below leaves setupViews the right tab
     * to show. If the tab strip has not been built but a view exists, initTabs builds it before
     * showTab runs.
     */
    @Override
    public void onViewPagerPageSelected(int childIndex) {
        this.childIndex = childIndex;
        if (tabAdapter == null) {
            // Without views yet, only the index is kept; setupViews shows it later.
            if (tabRecycler == null && rootView == null) {
                return;
            }
            initTabs();
        }
        showTab(childIndex);
    }

    /**
     * The framework passes true when this fragment becomes hidden, so isUserVisible is the
     * negation: true stops the refresh loop and false restarts it.
     */
    @Override
    public void onHiddenChanged(boolean isVisible) {
        super.onHiddenChanged(isVisible);
        isUserVisible = !isVisible;
        if (isVisible) {
            stopRefresh();
        } else {
            startRefresh();
        }
    }

    /**
     * Cancels any pending refresh and passes true to the current child's onHiddenChanged, so the
     * child is treated as hidden too.
     */
    public void stopRefresh() {
        if (refreshHandler != null) {
            refreshHandler.removeCallbacks(refreshTask);
        }
        setTabUserVisible(childIndex, true);
    }

    /**
     * Redraws the badge from messageCount, since onMessageChange skips the badge while hidden, and
     * reloads the login icon. It then schedules the first refresh 5000 ms out and passes false to
     * the current child's onHiddenChanged.
     */
    public void startRefresh() {
        updateMessageBadge(messageCount);
        if (!TextUtils.isEmpty(LoginManager.getInstance().getToken())) {
            ImageLoader.loadImage(mContext, PreferenceUtils.getString3(mContext, "tlby_product_img"), loginIcon, R.mipmap.tb_qdl);
        } else {
            loginIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.tb_qdl));
        }
        if (refreshHandler != null) {
            refreshHandler.postDelayed(refreshTask, 5000);
        }
        setTabUserVisible(childIndex, false);
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    /**
     * Jumps to tab 1. showTab(1) creates plateMarketFragment if needed, so the field is non-null
     * when currentPlateType is set. A PushType other than 131 or 132 leaves the type unchanged.
     * tabAdapter must already exist, so the tabs have to be built before this event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMinuteInfo(MoreClickEvent moreClickEvent) {
        childIndex = 1;
        tabAdapter.setSelectedPosition(1);
        showTab(1);
        if (moreClickEvent.PushType == 132) {
            plateMarketFragment.currentPlateType = 132;
        } else if (moreClickEvent.PushType == 131) {
            plateMarketFragment.currentPlateType = 131;
        }
    }

    /**
     * The count is always stored, but the badge only changes while the fragment is visible to the
     * user; startRefresh applies the stored count later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageChange(MessageEvent event) {
        messageCount = event.getNum();
        if (isUserVisible) {
            updateMessageBadge(messageCount);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // refreshTask reposts itself, so its callbacks are removed before the handler is dropped;
        // a run still pending would otherwise reach a null handler.
        if (refreshHandler != null) {
            refreshHandler.removeCallbacks(refreshTask);
            refreshHandler = null;
        }
    }

    /**
     * Adds five tabs with the first selected; their order must match indexes 0 to 4 in showTab and
     * setTabUserVisible. Each call creates a new TabAdapter2 and sets the layout manager again.
     */
    private void initTabs() {
        tabs.clear();
        tabs.add(new CommonTabBean("看盘", true));
        tabs.add(new CommonTabBean("板块", false));
        tabs.add(new CommonTabBean("创业板", false));
        tabs.add(new CommonTabBean("科创", false));
        tabs.add(new CommonTabBean("打板", false));
        // When tabRecycler is not bound yet, the strip is looked up in rootView;
        // onViewPagerPageSelected only calls here when at least one of the two is set.
        if (tabRecycler == null) {
            tabRecycler = rootView.findViewById(R.id.rv_tab);
        }
        tabRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        tabAdapter = new TabAdapter2(mContext, tabs);
        tabRecycler.setAdapter(tabAdapter);
        tabAdapter.setSelectionListener(position -> onTabSelected(position));
    }

    private void onTabSelected(int position) {
        childIndex = position;
        showTab(position);
    }

    /**
     * Everything goes into one transaction: each child created so far is hidden, then the chosen
     * one is added to R.id.layout_content on first use or shown again, so only it stays visible.
     * An index outside 0 to 4 leaves all of them hidden. commit() schedules the transaction rather
     * than running it at once.
     */
    private void showTab(int index) {
        tabAdapter.setSelectedPosition(index);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        hideAllFragments(transaction);

        switch (index) {
            case 0:
                if (marketRankFragment == null) {
                    marketRankFragment = MarketRankFragment.newInstance();
                    transaction.add(R.id.layout_content, marketRankFragment);
                } else {
                    transaction.show(marketRankFragment);
                }
                break;
            case 1:
                if (plateMarketFragment == null) {
                    plateMarketFragment = PlateMarketFragment.newInstance();
                    transaction.add(R.id.layout_content, plateMarketFragment);
                } else {
                    transaction.show(plateMarketFragment);
                }
                break;
            case 2:
                if (entrepreneurshipFragment == null) {
                    entrepreneurshipFragment = EntrepreneurshipFragment.newInstance();
                    transaction.add(R.id.layout_content, entrepreneurshipFragment);
                } else {
                    transaction.show(entrepreneurshipFragment);
                }
                break;
            case 3:
                if (sciencePlateFragment == null) {
                    sciencePlateFragment = SciencePlateFragment.newInstance();
                    transaction.add(R.id.layout_content, sciencePlateFragment);
                } else {
                    transaction.show(sciencePlateFragment);
                }
                break;
            case 4:
                if (stockLimitFragment == null) {
                    stockLimitFragment = StockLimitFragment.newInstance();
                    transaction.add(R.id.layout_content, stockLimitFragment);
                } else {
                    transaction.show(stockLimitFragment);
                }
                break;
        }
        transaction.commit();
    }

    private void hideAllFragments(FragmentTransaction transaction) {
        if (marketRankFragment != null) {
            transaction.hide(marketRankFragment);
        }
        if (plateMarketFragment != null) {
            transaction.hide(plateMarketFragment);
        }
        if (entrepreneurshipFragment != null) {
            transaction.hide(entrepreneurshipFragment);
        }
        if (sciencePlateFragment != null) {
            transaction.hide(sciencePlateFragment);
        }
        if (stockLimitFragment != null) {
            transaction.hide(stockLimitFragment);
        }
    }

    /**
     * Zero hides the badge with GONE; any other value shows it capped, so 120 becomes "99+" and 42
     * stays "42".
     */
    private void updateMessageBadge(int num) {
        if (num == 0) {
            messageCountText.setVisibility(View.GONE);
        } else {
            messageCountText.setVisibility(View.VISIBLE);
            messageCountText.setText(num > 99 ? "99+" : String.valueOf(num));
        }
    }

    /**
     * Passes visible as the onHiddenChanged argument to the child at index. A child not yet
     * created is skipped, and other indexes do nothing.
     */
    private void setTabUserVisible(int index, boolean visible) {
        switch (index) {
            case 0:
                if (marketRankFragment != null) {
                    marketRankFragment.onHiddenChanged(visible);
                }
                break;
            case 1:
                if (plateMarketFragment != null) {
                    plateMarketFragment.onHiddenChanged(visible);
                }
                break;
            case 2:
                if (entrepreneurshipFragment != null) {
                    entrepreneurshipFragment.onHiddenChanged(visible);
                }
                break;
            case 3:
                if (sciencePlateFragment != null) {
                    sciencePlateFragment.onHiddenChanged(visible);
                }
                break;
            case 4:
                if (stockLimitFragment != null) {
                    stockLimitFragment.onHiddenChanged(visible);
                }
                break;
        }
    }

    /**
     * Posts MarketRefreshEvent and schedules itself again 5000 ms later, so once started the loop
     * runs until removeCallbacks cancels it.
     */
    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            EventBusUtils.post(new MarketRefreshEvent());
            refreshHandler.postDelayed(refreshTask, 5000);
        }
    };

    private void openMine(Void v) {
        MineActivityV36.start(mContext);
    }

    private void openSearch(Void v) {
        SearchActivity.start(getContext());
    }
}
