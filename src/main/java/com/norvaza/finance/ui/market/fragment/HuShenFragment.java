/*
 * Shows a market overview page made of three parts: a horizontal strip of index quotes updated
 * from pushed snapshots, an eight-tab ranking selector that swaps child list fragments in
 * fl_content, and three child panels added once layout has run. Loading starts in lazyLoadData,
 * which builds the tabs and index rows and then subscribes to quotes. After that, visibility
 * changes turn the QuoteManager subscription on or off and pass the visible flag to the current
 * tab's list and to the panels. EventBus events refresh the index rows, renew the subscription
 * after a ReadyCompleteEvent, and rebroadcast market refreshes while the page is visible.
 */
package com.norvaza.finance.ui.market.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.FragmentUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.IndexAdapter;
import com.norvaza.finance.adapter.TabAdapter;
import com.norvaza.finance.bean.CommonTabBean;
import com.norvaza.finance.bean.eventmodel.HuShenStockRefreshEvent;
import com.norvaza.finance.bean.eventmodel.MarketRefreshEvent;
import com.norvaza.finance.bean.market.AppSnapShotInfo;
import com.norvaza.common.ui.base.BaseFragment;
import com.norvaza.finance.ui.market.activity.IndexActivity;
import com.norvaza.finance.ui.market.activity.IndexPlateActivity;
import com.norvaza.finance.ui.market.activity.MarketRankingActivity;
import com.norvaza.finance.utils.StockUtils;
import com.norvaza.security.QuoteManager;
import com.norvaza.security.event.ReadyCompleteEvent;
import com.norvaza.security.event.SnapShotEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HuShenFragment extends BaseFragment {

    /**
     * Both adapters are created in lazyLoadData and used in initListener, so lazyLoadData has to
     * have run first.
     */
    private TabAdapter tabAdapter;
    private IndexAdapter indexAdapter;
    /**
     * Index into tabs of the selected ranking tab. It starts at 0 to match the only tab created as
     * selected.
     */
    private int currentTab = 0;
    /**
     * Filled in lazyLoadData. Positions from the tab adapter index this list, and each tab's name
     * is the key into announceFragments.
     */
    private final List<CommonTabBean> tabs = new ArrayList<>();
    @BindView(R.id.rv_index)
    RecyclerView rvIndex;
    @BindView(R.id.rv_tab_list)
    RecyclerView rvTabList;

    /**
     * Security ids of the index rows, used both for the quote subscription and to filter incoming
     * snapshots. The list is empty until lazyLoadData replaces it, so a subscribe call before then
     * passes an empty list.
     */
    private List<Integer> stockCodes = new ArrayList<>();

    /**
     * Holds one list fragment per tab name. Each is created on its first selection and afterwards
     * only hidden or shown, so a tab keeps its state between switches.
     */
    private final Map<String, StockAnnounceListFragment> announceFragments = new HashMap<>();
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;

    @BindView(R.id.tv_percent)
    TextView tvPercent;
    @BindView(R.id.tv_new_price)
    TextView tvNewPrice;

    /**
     * Assigned in the one-shot global layout callback and null until then, which is why every use
     * checks for null.
     */
    private PlateFragment conceptPlateFragment;
    private PlateFragment industryPlateFragment;
    private MarketChangeFragment marketChangeFragment;

    @Override
    protected void setStatusBarInfo(int position, boolean visible) {

    }

    /**
     * Hides every cached list fragment rather than removing it, so the one about to be added or
     * shown ends up the only visible list.
     */
    private void detachAnnounceFragments(FragmentTransaction transaction) {
        if (announceFragments.isEmpty()) {
            return;
        }
        for (Map.Entry<String, StockAnnounceListFragment> entry : announceFragments.entrySet()) {
            transaction.hide(entry.getValue());
        }
    }

    /**
     * The tab adapter calls this with the tapped position. It switches the list first and then
     * relabels the two column headers for that ranking. For example, position 2 puts change
     * percent and five-minute speed in the two columns, while positions 0 and 1 share the same
     * headers.
     */
    private void updateTitles(int position) {
        switchTab(position);
        switch (position) {
            case 0:
            case 1:
                tvNewPrice.setText("最新价");
                tvPercent.setText("涨跌幅");
                break;
            case 2:
                tvNewPrice.setText("涨跌幅");
                tvPercent.setText("5分钟涨速");
                break;
            case 3:
                tvNewPrice.setText("最新价");
                tvPercent.setText("换手率");
                break;
            case 4:
                tvNewPrice.setText("最新价");
                tvPercent.setText("成交量");
                break;
            case 5:
                tvNewPrice.setText("最新价");
                tvPercent.setText("成交额");
                break;
            case 6:
                tvNewPrice.setText("最新价");
                tvPercent.setText("振幅");
                break;
            case 7:
                tvNewPrice.setText("最新价");
                tvPercent.setText("量比");
                break;
        }
    }

    /**
     * Returns early if the view has already been unbound. The installed callback answers true, so
     * the user can still drag the app bar. The casts assume the app bar's parent is a
     * CoordinatorLayout using an AppBarLayout.Behavior.
     */
    private void disableAppBarDrag() {
        if (appBarLayout == null) {
            return;
        }
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return true;
            }
        });
    }

    /**
     * Records the tab, then builds one transaction that hides all cached lists and either adds a
     * new list to fl_content on the first visit or shows the cached one. The list is created with
     * the tab position, so the tab order in lazyLoadData decides what each list shows.
     */
    private void switchTab(int position) {
        currentTab = position;
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        detachAnnounceFragments(transaction);
        CommonTabBean tabBean = tabs.get(position);
        String name = tabBean.getName();
        StockAnnounceListFragment fragment = announceFragments.get(name);
        if (fragment == null) {
            fragment = StockAnnounceListFragment.newInstance(position);
            announceFragments.put(name, fragment);
            transaction.add(R.id.fl_content, fragment);
        } else {
            transaction.show(fragment);
        }
        // commit is asynchronous, so the add or show takes effect when the fragment manager runs
        // its pending transactions.
        transaction.commit();
    }

    /**
     * Only the list for the given tab is notified, not the other cached lists. Each of the three
     * panels is notified only if it has already been created.
     */
    private void dispatchVisibility(int position, boolean visible) {
        CommonTabBean tabBean = tabs.get(position);
        String name = tabBean.getName();
        StockAnnounceListFragment fragment = announceFragments.get(name);
        if (fragment != null) {
            fragment.onVisibilityChanged(visible);
        }
        if (marketChangeFragment != null) {
            marketChangeFragment.onVisibilityChanged(visible);
        }
        if (industryPlateFragment != null) {
            industryPlateFragment.onVisibilityChanged(visible);
        }
        if (conceptPlateFragment != null) {
            conceptPlateFragment.onVisibilityChanged(visible);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Every tab tap goes through updateTitles, which also switches the list.
        tabAdapter.setListener(this::updateTitles);
        indexAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The adapter's data is the AppSnapShotInfo list built in lazyLoadData, so this
                // cast holds. The activity also receives the adapter's stock list key.
                AppSnapShotInfo shotInfo = (AppSnapShotInfo) indexAdapter.getData().get(position);
                IndexPlateActivity.launchWithStockList(context, shotInfo.mSzSecurityName, shotInfo.mSecurityID, indexAdapter.getStockListKey(), IndexActivity.class);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Posted so it runs on the UI thread after the current work, once the app bar is attached.
        appBarLayout.post(this::disableAppBarDrag);
        // The listener removes itself on its first call, so the three panels are added only once,
        // and only after the layout has been measured and laid out.
        appBarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                appBarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The integers given to these factories are passed through unchanged and select
                // each panel's content.
                marketChangeFragment = MarketChangeFragment.newInstance(0);
                FragmentUtils.addFragment(getChildFragmentManager(), marketChangeFragment, R.id.fl_change);
                conceptPlateFragment = PlateFragment.newInstance(132);
                FragmentUtils.addFragment(getChildFragmentManager(), conceptPlateFragment, R.id.fl_concept_plate);
                industryPlateFragment = PlateFragment.newInstance(131);
                FragmentUtils.addFragment(getChildFragmentManager(), industryPlateFragment, R.id.fl_industry_plate);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hu_shen;
    }

    @Override
    public void lazyLoadData() {
        super.lazyLoadData();
        // The order here must match the cases in updateTitles, and only the first tab starts
        // selected. Tabs are appended without clearing the list first, so this relies on running
        // once per fragment instance.
        tabs.add(new CommonTabBean("涨幅榜", true));
        tabs.add(new CommonTabBean("跌幅榜", false));
        tabs.add(new CommonTabBean("快速上涨", false));
        tabs.add(new CommonTabBean("换手率榜", false));
        tabs.add(new CommonTabBean("成交量", false));
        tabs.add(new CommonTabBean("成交额", false));
        tabs.add(new CommonTabBean("振幅榜", false));
        tabs.add(new CommonTabBean("量比榜", false));
        // Four columns lay the eight tabs out in two rows of four.
        rvTabList.setLayoutManager(new GridLayoutManager(context, 4));
        tabAdapter = new TabAdapter(context, tabs);
        rvTabList.setAdapter(tabAdapter);
        // On first load this adds the list for position 0.
        switchTab(currentTab);

        // Replaces the empty list set at construction. These ids drive the index strip, the quote
        // subscription and the snapshot filter.
        stockCodes = new ArrayList<Integer>() {{
            add(100000001);
            add(200399001);
            add(200399006);
            add(100000300);
            add(200399005);
            add(100000016);
        }};
        rvIndex.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        List<AppSnapShotInfo> data = new ArrayList<>();
        // Each row starts with only an id and a looked-up name; its quote fields are filled when a
        // matching SnapShotEvent arrives.
        for (int i = 0; i < stockCodes.size(); i++) {
            AppSnapShotInfo shotInfo = new AppSnapShotInfo();
            shotInfo.mSecurityID = stockCodes.get(i);
            shotInfo.mSzSecurityName = StockUtils.getStockName(shotInfo.mSecurityID);
            data.add(shotInfo);
        }
        indexAdapter = new IndexAdapter(context, data);
        rvIndex.setAdapter(indexAdapter);
        // Subscribes as soon as the rows exist, so the first snapshots have rows to update.
        startQuotePush();
    }

    @OnClick({R.id.iv_more, R.id.iv_slip, R.id.tv_more})
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_more:
            case R.id.tv_more:
                MarketRankingActivity.start(context);
                break;
            case R.id.iv_slip:
                // Scrolls the index strip one item past the first visible row; for example, if
                // item 2 is first visible it scrolls to item 3. When nothing is visible,
                // findFirstVisibleItemPosition returns -1, which gives position 0.
                int firstVisiblePosition = ((LinearLayoutManager) rvIndex.getLayoutManager()).findFirstVisibleItemPosition();
                rvIndex.smoothScrollToPosition(firstVisiblePosition + 1);
                break;
        }
    }

    /**
     * Runs on the main thread so the adapter can be updated directly. Only snapshots whose id is
     * in stockCodes are used, and the whole strip is redrawn, not just one row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SnapShotEvent snapShotEvent) {
        if (stockCodes.contains(snapShotEvent.mSnapShot.mSecurityID)) {
            StockUtils.updateSnapShot(indexAdapter.getData(), snapShotEvent.mSnapShot);
            indexAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Branches on the inherited isUserVisible flag, not on the parameter.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (isUserVisible) {
            startQuotePush();
        } else {
            stopQuotePush();
        }
    }

    /**
     * No thread mode is given, so EventBus calls this on the posting thread. While the page is
     * visible it rebroadcasts the event as a HuShenStockRefreshEvent.
     */
    @Subscribe
    public void onEvent(MarketRefreshEvent event) {
        if (isUserVisible) {
            EventBusUtils.postEvent(new HuShenStockRefreshEvent());
        }
    }

    public static HuShenFragment newInstance() {
        return new HuShenFragment();
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    /**
     * Subscribes the current index ids, passing the two integer arguments through unchanged. It
     * then tells the current tab's list and the existing panels that they are visible.
     */
    public void startQuotePush() {
        QuoteManager.getInstance().subscribeStocks(stockCodes, 100, 102);
        dispatchVisibility(currentTab, true);
    }

    /**
     * Drops and renews the subscription after the quote manager reports ready, then asks listeners
     * to refresh. While the page is hidden it does nothing, because showing the page subscribes
     * again through startQuotePush.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOasisStateChange(ReadyCompleteEvent event) {
        if (isUserVisible) {
            QuoteManager.getInstance().unsubscribeStocks(stockCodes, 100, 102);
            QuoteManager.getInstance().subscribeStocks(stockCodes, 100, 102);
            EventBusUtils.postEvent(new HuShenStockRefreshEvent());
        }
    }

    /**
     * Besides unsubscribing, it has the market change panel reload its list and call
     * refreshColumnar, then marks the current list and the panels as hidden.
     */
    public void stopQuotePush() {
        QuoteManager.getInstance().unsubscribeStocks(stockCodes, 100, 102);
        if (marketChangeFragment != null) {
            marketChangeFragment.onLoadMarketList();
            marketChangeFragment.refreshColumnar();
        }
        dispatchVisibility(currentTab, false);
    }

    /**
     * Left empty because view setup happens in lazyLoadData and initListener.
     */
    @Override
    public void setupViews(View view, Bundle savedInstanceState) {

    }
}
