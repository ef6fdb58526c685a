/*
 * Shows the user's watchlist groups as tabs over a ViewPager of ChoiceListFragment pages, with a
 * ChoiceIndexFragment in a frame above them. When logged in, the presenter loads the groups into
 * showGroups, which builds the pages and then asks for the current group's stocks, answered in
 * showGroupStocks. When logged out, a single "默认" page is filled from locally stored stocks
 * instead. Each group's wrapped stocks and numeric codes live in stockMap and stockCodeMap, keyed
 * by group id; they drive DataClient quote subscriptions and the periodic refreshRunnable fetch
 * while the isZljlr toggle is on. EventBus events and the two preference-backed toggles trigger
 * reloads, subscription changes and layout switches.
 */
package com.norvaza.finance.ui.market.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.WrapStockInfo;
import com.norvaza.finance.bean.eventmodel.ChoiceListStockEvent;
import com.norvaza.finance.bean.eventmodel.ChoiceSortMainEvent;
import com.norvaza.finance.bean.eventmodel.ChoiceUpdateEvent;
import com.norvaza.finance.bean.eventmodel.LoginInEvent;
import com.norvaza.finance.bean.eventmodel.LoginOutEvent;
import com.norvaza.finance.bean.eventmodel.OptionalFeedInfoEvent;
import com.norvaza.finance.bean.eventmodel.OptionalStockSortEvent;
import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.bean.response.ChoiceGroupStockInfo;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;
import com.norvaza.finance.dialog.GroupEditDialog;
import com.norvaza.finance.market.activity.BiddingXAnalysisActivity;
import com.norvaza.finance.market.bean.ChoiceGroupRefreshEvent;
import com.norvaza.finance.market.bean.ChoiceRefreshEvent;
import com.norvaza.finance.ui.WechatLoginDialogActivity;
import com.norvaza.finance.ui.market.activity.EditorStockActivity;
import com.norvaza.finance.ui.market.activity.GroupChoiceActivity;
import com.norvaza.finance.ui.market.presenter.ChoiceGroupPresenter;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.finance.adapter.TabPagerAdapter;
import com.norvaza.finance.widget.SimpleOnPageChangeListener;
import com.norvaza.finance.widget.tablayout.SlidingTabLayout;
import com.norvaza.finance.widget.tablayout.TabIndexListener;
import com.norvaza.libbase.BaseApplication;
import com.norvaza.security.DataClient;
import com.norvaza.security.bean.vo.OptionalZLInfo;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.business.model.SortDataFetcher;
import com.norvaza.security.event.ReadyCompleteEvent;
import com.norvaza.security.listener.RequestCallback;

import ui.contract.PreWarningStockContract;

import app.prefs.AppPrefs;
import app.prefs.PreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the View2 side of the contract: the presenter answers loads and edits through
 * showGroups, showGroupStocks, showDeleteSuccess, showEmptyView, showStockName and showError.
 */
public class ChoiceSelfFragment extends BaseMvpFragment<PreWarningStockContract.Presenter> implements PreWarningStockContract.View2 {

    ConstraintLayout titleLayout;
    CustomRefreshLayout refreshLayout;
    ConstraintLayout menuLayout;
    ImageView sortImage;
    TextView latestPriceText;
    View frontView;
    TextView newPriceMinText;
    View afterView;
    AppBarLayout appBarLayout;
    ImageView stareImage;
    LinearLayout stareLayout;
    ImageView zljlrImage;
    LinearLayout zljlrLayout;
    SlidingTabLayout tabLayout;
    ViewPager viewPager;
    ImageView groupAddImage;
    ImageView groupEditImage;
    ImageView editorImage;
    TextView sortText;
    TextView analysisText;

    /**
     * groupNames and groupFragments are parallel lists indexed by tab position, so index i of one
     * always pairs with index i of the other; both are cleared and rebuilt together.
     */
    private final ArrayList<String> groupNames = new ArrayList<>();
    private final ArrayList<Fragment> groupFragments = new ArrayList<>();
    /**
     * Both maps are keyed by group id, which is "默认" when logged out; stockMap holds the wrapped
     * rows and stockCodeMap the market ids used for subscriptions.
     */
    private final HashMap<String, List<WrapStockInfo>> stockMap = new HashMap<>();
    private final HashMap<String, List<Integer>> stockCodeMap = new HashMap<>();
    private GroupEditDialog inputDialog;
    private ChoiceIndexFragment stockListFragment;
    /**
     * Both flags are 0 or 1 and mirror the "isShare" and "isZljlr" preferences, which are written
     * each time a toggle is tapped.
     */
    private int isShare = 0;
    private int isZljlr = 0;

    /**
     * Created without a looper argument, so it posts to the looper of the thread that constructs
     * the fragment; refreshRunnable runs there.
     */
    private final Handler handler = new Handler();
    private TabPagerAdapter pagerAdapter;
    /**
     * Cycles 0 → 1 → 2 → 0 in toggleSort, each step changing the sort icon.
     */
    private int sortState;

    // 定时刷新
    private final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Returning here does not repost, so the cycle stops until something posts
            // refreshRunnable again; the same holds for the guard on the page's group id below.
            if (viewPager == null || groupFragments.isEmpty() || groupFragments.size() <= viewPager.getCurrentItem()) {
                return;
            }
            ChoiceListFragment choice = (ChoiceListFragment) groupFragments.get(viewPager.getCurrentItem());
            if (choice == null || TextUtils.isEmpty(choice.getGroupIdValue())) {
                return;
            }
            String groupId = choice.getGroupIdValue();
            List<Integer> codes = stockCodeMap.get(groupId);
            // An empty or missing code list skips the request but still reschedules, so the cycle
            // keeps running on a group that has no stocks yet.
            if (codes != null && !codes.isEmpty()) {
                requestSortInfo(codes);
            }
            // Reposts itself, so while running it fires every 5000 ms until removeCallbacks is
            // called.
            handler.postDelayed(this, 5000);
        }
    };

    public ChoiceSelfFragment() {
        // The new presenter is not stored here; the presenter field is assigned in setPresenter
        // below.
        new ChoiceGroupPresenter(this);
    }

    public static ChoiceSelfFragment newInstance() {
        return new ChoiceSelfFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choice_self;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        titleLayout = view.findViewById(R.id.ll_title);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        menuLayout = view.findViewById(R.id.ll_menu);
        sortImage = view.findViewById(R.id.iv_sort);
        latestPriceText = view.findViewById(R.id.tv_latest_price);
        frontView = view.findViewById(R.id.view_front);
        newPriceMinText = view.findViewById(R.id.tv_new_price_min);
        afterView = view.findViewById(R.id.view_after);
        appBarLayout = view.findViewById(R.id.app_bar_layout);
        stareImage = view.findViewById(R.id.iv_stare);
        stareLayout = view.findViewById(R.id.ll_stare);
        zljlrImage = view.findViewById(R.id.iv_zljlr);
        zljlrLayout = view.findViewById(R.id.ll_zljlr);
        tabLayout = view.findViewById(R.id.tb_list);
        viewPager = view.findViewById(R.id.vp_stock);
        groupAddImage = view.findViewById(R.id.img_groupAdd);
        groupEditImage = view.findViewById(R.id.img_groupBianJi);
        editorImage = view.findViewById(R.id.tv_editor);
        sortText = view.findViewById(R.id.tv_sort);
        analysisText = view.findViewById(R.id.tv_analysis);
    }

    /**
     * Restores both toggles from preferences before anything else, then adds the index fragment as
     * a child so its lifecycle follows this fragment's.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        refreshViewState();
        stockListFragment = ChoiceIndexFragment.newInstance();
        getChildFragmentManager().beginTransaction().add(R.id.frame_index, stockListFragment).commit();

        refreshLayout.setEnableLoadMore(false);
        // The dialog is created here and wired to onInputConfirm in initListener, which therefore
        // needs it to exist already.
        inputDialog = new GroupEditDialog(context, R.style.inputDialog);
        analysisText.setOnClickListener(v -> {
            Intent i = new Intent(getActivity(), BiddingXAnalysisActivity.class);
            startActivity(i);
        });
    }

    private void refreshViewState() {
        // Missing preferences default to 0. Example: isShare 1 hides latestPriceText, shows
        // newPriceMinText and both divider views, and marks stareImage selected.
        isShare = PreferenceUtil.getInt4(context, "isShare", 0);
        isZljlr = PreferenceUtil.getInt4(context, "isZljlr", 0);

        if (isShare == 1) {
            latestPriceText.setVisibility(View.GONE);
            newPriceMinText.setVisibility(View.VISIBLE);
            afterView.setVisibility(View.VISIBLE);
            frontView.setVisibility(View.VISIBLE);
            stareImage.setSelected(true);
        } else {
            latestPriceText.setVisibility(View.VISIBLE);
            newPriceMinText.setVisibility(View.GONE);
            afterView.setVisibility(View.GONE);
            frontView.setVisibility(View.GONE);
            stareImage.setSelected(false);
        }

        if (isZljlr == 1) {
            zljlrImage.setSelected(true);
            // With the toggle saved as on, the first periodic fetch happens 5000 ms after the view
            // is created.
            handler.postDelayed(refreshRunnable, 5000);
        } else {
            zljlrImage.setSelected(false);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        tabLayout.setOnTabSelectListener(new TabIndexListener() {
            @Override
            public void onIndexSelected(int position) {
            }

            @Override
            public void onIndexUnselected(int position) {
                // Records the name at the tab's position as the app-wide selected group;
                // showGroups reads it to choose which tab to reopen.
                AppConstants.selectedGroupName = groupNames.get(position);
            }
        });
        refreshLayout.setOnRefreshListener(layout -> onRefresh());
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
        // canDrag returning true lets the app bar be dragged by touch in every state.
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return true;
            }
        });
        inputDialog.setListener(this::onInputConfirm);
        viewPager.addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageChosen(int position) {
                // Stores the new page's group name before refreshing, so a later showGroups
                // reopens this tab.
                AppConstants.selectedGroupName = groupNames.get(position);
                refreshStockList();
            }
        });
        // throttleFirst passes the first tap and drops any others within one second, so the dialog
        // or the editor opens once per burst.
        RxView.clicks(groupAddImage).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onAddGroupClick);

        RxView.clicks(groupEditImage).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onGroupEditClick);

        // The toggles are not throttled; each tap flips state and writes the preference.
        RxView.clicks(stareLayout).subscribe(this::onShareToggle);

        RxView.clicks(zljlrLayout).subscribe(this::onZljlrToggle);
    }

    /**
     * Adding a group needs a login; otherwise the login dialog opens and nothing else happens.
     */
    private void onAddGroupClick(Void aVoid) {
        if (LoginManager.getInstance().isLoggedIn()) {
            inputDialog.show();
        } else {
            WechatLoginDialogActivity.start();
        }
    }

    private void onGroupEditClick(Void aVoid) {
        if (LoginManager.getInstance().isLoggedIn()) {
            // With two or fewer tabs the group editor is not opened and a toast asks the user to
            // create a group first.
            if (groupNames.size() > 2) {
                Intent intent = new Intent(context, GroupChoiceActivity.class);
                startActivity(intent);
            } else {
                ToastUtils.showCustomFor(context, "暂无分组,请先创建", 3000);
            }
        } else {
            WechatLoginDialogActivity.start();
        }
    }

    /**
     * Reads the current selection before flipping it, so the layout switches to the opposite
     * state. Example: selected true shows latestPriceText, then selection becomes false and
     * isShare 0 is saved and posted with isZljlr.
     */
    private void onShareToggle(Void aVoid) {
        if (stareImage.isSelected()) {
            latestPriceText.setVisibility(View.VISIBLE);
            newPriceMinText.setVisibility(View.GONE);
            afterView.setVisibility(View.GONE);
            frontView.setVisibility(View.GONE);
        } else {
            latestPriceText.setVisibility(View.GONE);
            newPriceMinText.setVisibility(View.VISIBLE);
            afterView.setVisibility(View.VISIBLE);
            frontView.setVisibility(View.VISIBLE);
        }
        stareImage.setSelected(!stareImage.isSelected());
        isShare = stareImage.isSelected() ? 1 : 0;
        PreferenceUtil.putInt(context, "isShare", isShare);
        EventBusUtils.post(new OptionalFeedInfoEvent(isShare, isZljlr));
    }

    /**
     * Turning on posts the runnable at once, so the first fetch has no delay; turning off removes
     * pending posts, which ends the cycle.
     */
    private void onZljlrToggle(Void aVoid) {
        if (zljlrImage.isSelected()) {
            handler.removeCallbacks(refreshRunnable);
        } else {
            handler.post(refreshRunnable);
        }
        zljlrImage.setSelected(!zljlrImage.isSelected());
        isZljlr = zljlrImage.isSelected() ? 1 : 0;
        PreferenceUtil.putInt(context, "isZljlr", isZljlr);
        EventBusUtils.post(new OptionalFeedInfoEvent(isShare, isZljlr));
    }

    private void onRefresh() {
        reloadGroups();
    }

    /**
     * Sends the name typed in the dialog to the presenter; the result returns through the View
     * callbacks, not here.
     */
    private void onInputConfirm() {
        presenter.addGroup(inputDialog.getGroupName());
    }

    @Override
    public void initData() {
        super.initData();
        reloadGroups();
    }

    /**
     * Forwards the flag to the index fragment and to every group page. A false flag subscribes the
     * current group's quotes via refreshQuotes; a true flag unsubscribes them. onHiddenChanged
     * passes its hidden flag here.
     */
    public void updateRefreshState(boolean visible) {
        if (stockListFragment != null) {
            stockListFragment.onHiddenChanged(visible);
        }
        for (int i = 0; i < groupFragments.size(); i++) {
            groupFragments.get(i).onHiddenChanged(visible);
        }
        if (!visible) {
            if (!groupFragments.isEmpty()) {
                refreshQuotes();
            }
        } else {
            List<Integer> codes = getCurrentGroupCodes();
            if (codes != null && !codes.isEmpty()) {
                DataClient.getInstance().unsubscribe(codes, 100, 102, 120);
            }
        }
    }

    /**
     * When logged out, all four collections are reset to one "默认" page whose group id "默认" matches
     * the key loadLocalStocks writes, then local stocks are loaded 300 ms later, and only if the
     * localChoiceSelf preference is non-empty.
     */
    private void reloadGroups() {
        if (LoginManager.getInstance().isLoggedIn()) {
            presenter.loadGroups();
        } else {
            refreshLayout.finishRefresh();
            groupNames.clear();
            groupFragments.clear();
            stockMap.clear();
            stockCodeMap.clear();

            groupNames.add("默认");
            groupFragments.add(ChoiceListFragment.newInstance("默认", "默认"));

            setupPager(0);

            new Handler().postDelayed(this::loadLocalStocksIfSaved, 300);
        }
    }

    /**
     * Logged in, it asks the presenter for the current page's stocks; logged out, it rebuilds the
     * "默认" list from local storage.
     */
    private void refreshStockList() {
        if (LoginManager.getInstance().isLoggedIn()) {
            refreshCurrentGroup();
        } else {
            loadLocalStocks();
        }
    }

    /**
     * Returns null when there are no pages, when the current page has an empty group id, or when
     * no codes were stored for that id yet.
     */
    private List<Integer> getCurrentGroupCodes() {
        if (!groupFragments.isEmpty()) {
            ChoiceListFragment choice = (ChoiceListFragment) groupFragments.get(viewPager.getCurrentItem());
            if (choice != null && !TextUtils.isEmpty(choice.getGroupIdValue())) {
                return stockCodeMap.get(choice.getGroupIdValue());
            }
        }
        return null;
    }

    /**
     * Expects at least one page to exist, since it reads the page at the current pager index
     * directly.
     */
    private void refreshCurrentGroup() {
        ChoiceListFragment choice = (ChoiceListFragment) groupFragments.get(viewPager.getCurrentItem());
        if (choice != null && !TextUtils.isEmpty(choice.getGroupIdValue())) {
            presenter.loadGroupStocks(choice.getGroupIdValue());
        }
    }

    /**
     * When isZljlr is 1, pending posts are removed, one fetch is made at once and the cycle is
     * rescheduled 5000 ms from now, so it restarts without a second cycle running alongside it.
     */
    public void refreshQuotes() {
        List<Integer> codes = getCurrentGroupCodes();
        if (codes != null && !codes.isEmpty()) {
            if (isZljlr == 1) {
                handler.removeCallbacks(refreshRunnable);
                requestSortInfo(codes);
                handler.postDelayed(refreshRunnable, 5000);
            }
            DataClient.getInstance().subscribeList(codes, 100, 102, 120);
        }
    }

    /**
     * Unsubscribes the current page's codes from DataClient; showGroupStocks calls it before it
     * replaces that list.
     */
    private void subscribeStockCodes() {
        List<Integer> codes = getCurrentGroupCodes();
        if (codes != null && !codes.isEmpty()) {
            DataClient.getInstance().unsubscribe(codes, 100, 102, 120);
        }
    }

    /**
     * Builds the wrapped rows, the code list and a comma-joined string of codes; example: codes
     * 1001 and 1002 give "1001,1002", with no trailing comma because the last item skips it.
     */
    private void loadLocalStocks() {
        List<AppStockInfo> localStocks = IndicatorUtils.getLocalChoiceStocks(context);
        refreshLayout.finishRefresh();

        List<WrapStockInfo> wrapStocks = new ArrayList<>();
        List<Integer> codes = new ArrayList<>();
        StringBuilder joinedCodes = new StringBuilder();

        for (int i = 0; i < localStocks.size(); i++) {
            int code = IndicatorUtils.stockCodeToMarketId(localStocks.get(i).getStockCode());
            codes.add(code);
            // wrapLocalStock runs before stockMap is replaced below, so it can still find and
            // reuse the row objects already in the old list.
            wrapStocks.add(wrapLocalStock("默认", localStocks.get(i)));

            if (i == localStocks.size() - 1) {
                joinedCodes.append(code);
            } else {
                joinedCodes.append(code).append(",");
            }
        }

        stockMap.put("默认", wrapStocks);
        stockCodeMap.put("默认", codes);
        AppPrefs.putString(context, "selfChoiceList", joinedCodes.toString());
        // Posts both whole maps so listeners see every group, not only "默认".
        EventBusUtils.post(new ChoiceListStockEvent(stockMap, stockCodeMap));

        // Quotes are subscribed only while the page is visible to the user.
        if (isUserVisible && !groupFragments.isEmpty()) {
            refreshQuotes();
        }
    }

    private void loadLocalStocksIfSaved() {
        String saved = AppPrefs.getString(context, "localChoiceSelf", "");
        if (!TextUtils.isEmpty(saved)) {
            loadLocalStocks();
        }
    }

    /**
     * Looks up an existing row in the group's current list by market id and returns that same
     * object on a match; an empty group name or no match yields a new row filled from the stock.
     */
    private WrapStockInfo wrapLocalStock(String group, AppStockInfo stock) {
        if (!TextUtils.isEmpty(group)) {
            List<WrapStockInfo> stocks = stockMap.get(group);
            if (stocks != null && !stocks.isEmpty()) {
                for (int i = 0; i < stocks.size(); i++) {
                    if (IndicatorUtils.stockCodeToMarketId(stock.getStockCode()) == stocks.get(i).mSecurityID) {
                        return stocks.get(i);
                    }
                }
            }
        }
        WrapStockInfo info = new WrapStockInfo();
        info.mSecurityID = IndicatorUtils.stockCodeToMarketId(stock.getStockCode());
        info.mSzSecurityName = stock.getStockName();
        info.stockCode = stock.getStockCode();
        info.optionalId = stock.getOptionalId();
        return info;
    }

    /**
     * Same lookup as wrapLocalStock, for stocks returned by the group request.
     */
    private WrapStockInfo wrapGroupStock(String group, ChoiceGroupStockInfo stock) {
        if (!TextUtils.isEmpty(group)) {
            List<WrapStockInfo> stocks = stockMap.get(group);
            if (stocks != null && !stocks.isEmpty()) {
                for (int i = 0; i < stocks.size(); i++) {
                    if (IndicatorUtils.stockCodeToMarketId(stock.getStockCode()) == stocks.get(i).mSecurityID) {
                        return stocks.get(i);
                    }
                }
            }
        }
        WrapStockInfo info = new WrapStockInfo();
        info.mSecurityID = IndicatorUtils.stockCodeToMarketId(stock.getStockCode());
        info.mSzSecurityName = stock.getStockName();
        info.stockCode = stock.getStockCode();
        info.optionalId = stock.getOptionalId();
        return info;
    }

    /**
     * Builds a new adapter each time. The offscreen limit equals the page count, so with 3 groups
     * all 3 pages stay alive. The tab strip is then bound and moved to index.
     */
    private void setupPager(int index) {
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), groupFragments, groupNames);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(groupFragments.size());
        pagerAdapter.notifyDataSetChanged();
        tabLayout.setViewPager(viewPager, groupNames);
        tabLayout.setCurrentTab(index);
        tabLayout.notifyDataSetChanged();
    }

    private void onSortClick(View view) {
        toggleSort();
    }

    /**
     * Each call moves one step: 0 to 1 shows rank_xia, 1 to 2 shows rank_01, and any other value
     * returns to 0, shows wu_xu and reloads the list. The new state is then posted for the pages.
     */
    public void toggleSort() {
        if (sortState == 0) {
            sortState = 1;
            sortImage.setImageResource(R.mipmap.rank_xia);
        } else if (sortState == 1) {
            sortState = 2;
            sortImage.setImageResource(R.mipmap.rank_01);
        } else {
            sortState = 0;
            sortImage.setImageResource(R.mipmap.wu_xu);
            refreshStockList();
        }
        EventBusUtils.post(new ChoiceSortMainEvent(sortState));
    }

    void onEditorClick(View view) {
        openEditor();
    }

    public void openEditor() {
        EditorStockActivity.start(context);
    }

    private void onSortTextClick(View view) {
        toggleSort();
    }

    /** The page's quote, group and list events reach it while its view lives. */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Besides answering true, this attaches the click listeners for the editor icon, the sort text
     * and the sort icon, so those taps do nothing until it has been called.
     */
    @Override
    public boolean isLazyLoad() {
        editorImage.setOnClickListener(this::onEditorClick);
        sortText.setOnClickListener(this::onSortTextClick);
        sortImage.setOnClickListener(this::onSortClick);
        return true;
    }

    /**
     * Stops the periodic fetch so the handler holds no pending post, then removes every sticky
     * event from the default bus, not only this page's.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(refreshRunnable);
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * The hidden flag goes straight through as updateRefreshState's visible argument.
     */
    @Override
    public void onHiddenChanged(boolean visible) {
        super.onHiddenChanged(visible);
        updateRefreshState(visible);
    }

    /**
     * Stores the returned name as the selected group, so after the reload showGroups reopens the
     * tab with that name if it still exists.
     */
    @Override
    public void showDeleteSuccess(String data) {
        AppConstants.selectedGroupName = data;
        reloadGroups();
    }

    /**
     * Keeps the current page index as the fallback. The loop picks the last tab whose name equals
     * the selected group name; example: tabs A, B, C with "B" selected give index 1, while no
     * match keeps the old index. stockMap is not cleared here, so wrapGroupStock can reuse rows
     * from earlier loads.
     */
    @Override
    public void showGroups(List<ChoiceSelfGroupInfo> groups) {
        int currentIndex = viewPager.getCurrentItem();
        refreshLayout.finishRefresh();

        groupNames.clear();
        groupFragments.clear();

        for (int i = 0; i < groups.size(); i++) {
            groupNames.add(groups.get(i).getGroupName());
            groupFragments.add(ChoiceListFragment.newInstance(groups.get(i).getId(), groups.get(i).getGroupName()));
        }

        for (int i = 0; i < groupNames.size(); i++) {
            if (!TextUtils.isEmpty(AppConstants.selectedGroupName) && groupNames.get(i).equals(AppConstants.selectedGroupName)) {
                currentIndex = i;
            }
        }

        setupPager(currentIndex);
        refreshStockList();
    }


    @Override
    public void showStockCount(String groupId, int count) {

    }

    /**
     * Rebuilds the group's rows and codes in the order the server returned them, reusing existing
     * row objects where the market id matches.
     */
    @Override
    public void showGroupStocks(String groupId, List<ChoiceGroupStockInfo> stocks) {
        List<WrapStockInfo> wrapStocks = new ArrayList<>();
        List<Integer> codes = new ArrayList<>();

        for (int i = 0; i < stocks.size(); i++) {
            codes.add(IndicatorUtils.stockCodeToMarketId(stocks.get(i).getStockCode()));
            wrapStocks.add(wrapGroupStock(groupId, stocks.get(i)));
        }

        stockMap.put(groupId, wrapStocks);
        // Order matters: the old code list of the current group must be unsubscribed before
        // stockCodeMap is overwritten, or those old codes stay subscribed. refreshQuotes below
        // then subscribes the new list, once the group's page holds it: the snapshot pushed on
        // subscribing is dropped by a page that does not know the code yet.
        subscribeStockCodes();
        stockCodeMap.put(groupId, codes);

        // Only the page whose group id equals groupId is told about the change; other pages keep
        // their lists.
        for (int i = 0; i < groupFragments.size(); i++) {
            ChoiceListFragment choice = (ChoiceListFragment) groupFragments.get(i);
            if (groupId.equals(choice.getGroupIdValue())) {
                choice.onChoiceListChanged(stockMap, stockCodeMap);
            }
        }

        if (isUserVisible && !groupFragments.isEmpty()) {
            refreshQuotes();
        }
    }

    /**
     * Ends the pull-to-refresh animation even on failure, so the spinner does not stay up.
     */
    @Override
    public void showError(String errorMsg) {
        refreshLayout.finishRefresh();
        ToastUtils.showMessage(BaseApplication.getAppContext(), errorMsg);
    }

    @Subscribe
    public void onEvent(ChoiceUpdateEvent event) {
        // Events without a group id are ignored. Logged out, the id is not used, and the "默认" list
        // is reloaded only when a saved local list exists.
        if (event.groupID == null) return;

        if (LoginManager.getInstance().isLoggedIn()) {
            presenter.loadGroupStocks(event.groupID);
        } else {
            String saved = AppPrefs.getString(context, "localChoiceSelf", "");
            if (!TextUtils.isEmpty(saved)) {
                loadLocalStocks();
            }
        }
    }

    /**
     * Re-runs the quote subscription, and the immediate fetch when the toggle is on, for the
     * current group.
     */
    @Override
    public void showStockName(String code) {
        refreshQuotes();
    }

    /**
     * Shows the delete toast and posts OptionalStockSortEvent to signal that the list changed.
     */
    @Override
    public void showEmptyView() {
        ToastUtils.showMessage(context, "删除成功");
        EventBusUtils.post(new OptionalStockSortEvent());
    }

    @Override
    public void setPresenter(PreWarningStockContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * When DataClient reports ready and the page is visible, the index snapshot and the current
     * group's codes are unsubscribed and subscribed again, in that order, so each ends with one
     * fresh subscription.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOasisStateChange(ReadyCompleteEvent event) {
        if (isUserVisible) {
            stockListFragment.unsubscribeSnapShot();
            stockListFragment.subscribeSnapShot();

            List<Integer> codes = getCurrentGroupCodes();
            if (codes != null && !codes.isEmpty()) {
                DataClient.getInstance().unsubscribe(codes, 100, 102, 120);
                DataClient.getInstance().subscribeList(codes, 100, 102, 120);
            }
        }
    }

    /**
     * Logging out, logging in and group refresh events all rebuild the tabs through reloadGroups,
     * which picks the server or local path from the current login state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginOutEvent event) {
        reloadGroups();
    }

    @Subscribe
    public void onEvent(LoginInEvent event) {
        reloadGroups();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChoiceGroupRefreshEvent event) {
        reloadGroups();
    }

    /**
     * Reloads the current page's stocks without rebuilding the tabs.
     */
    @Subscribe
    public void onEvent(ChoiceRefreshEvent event) {
        refreshStockList();
    }

    /**
     * Sends the codes with request type 2030. On success the result goes to the page that is
     * current when the response arrives; with no pages it is dropped.
     */
    public void requestSortInfo(List<Integer> codes) {
        SortDataFetcher.loadOptionalZLStocks(codes, 2030, new RequestCallback<SortInfo<OptionalZLInfo>>() {

            @Override
            public void onSuccess(SortInfo<OptionalZLInfo> t) {
                super.onSuccess(t);
                if (!groupFragments.isEmpty() && viewPager != null) {
                    ChoiceListFragment choice = (ChoiceListFragment) groupFragments.get(viewPager.getCurrentItem());
                    choice.updateZLInfo(t.mStockInfo);
                }
            }
        });
    }

    /** Told the name of the group picked in a watchlist page's group dialog. */
    public interface GroupSelectCallback {
        void onGroupSelected(String groupName);
    }
}
