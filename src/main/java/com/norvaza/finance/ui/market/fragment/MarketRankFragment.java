/*
 * Shows a market overview screen: a horizontal strip of index quotes, eight ranking tabs that each
 * swap in their own list fragment, and three child fragments added once the app bar is first laid
 * out. initData builds the tab list and index placeholders, then calls stopQuotePush, which
 * subscribes the index IDs with DataClient. Incoming SnapShotEvents update the strip in place.
 * Visibility changes switch between subscribing and unsubscribing, and forward the state to every
 * child fragment that exists. currentTab and tabFragments tie tab selection to the visibility
 * dispatch.
 */
package com.norvaza.finance.ui.market.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.FragmentUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter2;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.IndexSnapshotAdapter;
import com.norvaza.finance.adapter.StockRankTabAdapter;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.CommonTabBean;
import com.norvaza.finance.bean.eventmodel.HuShenStockRefreshEvent;
import com.norvaza.finance.bean.eventmodel.MarketRefreshEvent;
import com.norvaza.finance.bean.market.AppSnapShotInfo;
import com.norvaza.finance.ui.market.activity.IndexActivity;
import com.norvaza.finance.ui.market.activity.MarketRankingActivity;
import com.norvaza.finance.ui.market.activity.StockDetailActivity;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.security.DataClient;
import com.norvaza.security.event.ReadyCompleteEvent;
import com.norvaza.security.event.SnapShotEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class MarketRankFragment
        extends BaseMvpFragment
        implements View.OnClickListener {
    CoordinatorLayout coordinatorLayout;
    RecyclerView indexRecycler;
    RecyclerView tabRecycler;
    AppBarLayout appBarLayout;
    TextView percentText;
    TextView priceText;
    TextView moreText;
    ImageView moreImage;
    ImageView slipImage;
    private IndexSnapshotAdapter snapShotAdapter;
    private StockRankTabAdapter tabAdapter;
    private MarketChangeFragment indexFragment;
    private PlateListFragment2 conceptFragment;
    private PlateListFragment2 industryFragment;
    /**
     * Index into tabList of the shown ranking tab, kept so dispatchVisibility can find that tab's
     * fragment.
     */
    private int currentTab = 0;
    private final List<CommonTabBean> tabList = new ArrayList<>();
    /**
     * Empty until initData replaces it, so snapshot events before then match nothing.
     */
    private List<Integer> stockIds = new ArrayList<>(); // 指数列表
    /**
     * Ranking fragments cached by tab name, so returning to a tab reuses its fragment rather than
     * creating another.
     */
    private final Map<String, AnnounceListFragment> tabFragments = new HashMap<>();

    public static MarketRankFragment newInstance() {
        return new MarketRankFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hu_shen;
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {

    }

    /**
     * Only hides the cached fragments, so each one stays attached and keeps its state until it is
     * shown again.
     */
    private void removeTabFragments(FragmentTransaction transaction) {
        if (tabFragments.isEmpty()) return;
        for (Map.Entry<String, AnnounceListFragment> item : tabFragments.entrySet()) {
            transaction.hide(item.getValue());
        }
    }

    /**
     * Positions follow the order of tabList in initData, 0 to 7. Any other position still switches
     * the fragment through showTab but leaves the header text as it was.
     */
    private void updateHeaderTitles(int position) {
        showTab(position);
        switch (position) {
            case 0://涨幅
            case 1://跌幅
                priceText.setText("最新价");
                percentText.setText("涨跌幅");
                break;
            case 2:
                priceText.setText("涨跌幅");
                percentText.setText("5分钟涨速");
                break;
            case 3://换手率
                priceText.setText("最新价");
                percentText.setText("换手率");
                break;
            case 4:
                priceText.setText("最新价");
                percentText.setText("成交量");
                break;
            case 5:
                priceText.setText("最新价");
                percentText.setText("成交额");
                break;
            case 6:
                priceText.setText("最新价");
                percentText.setText("振幅");
                break;
            case 7:
                priceText.setText("最新价");
                percentText.setText("量比");
                break;
            default:
                break;
        }
    }

    /**
     * The behavior is set on the app bar's CoordinatorLayout params only after layout, which is
     * why initListener posts this call. The callback returns true, so dragging the app bar stays
     * allowed.
     */
    private void disableAppBarDrag() {
        if (appBarLayout == null) return;
        ((AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior())
                .setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                        return true;
                    }
                });
    }


    /**
     * position must be a valid tabList index, or get throws. The first visit creates the fragment
     * with the position as its argument and adds it to fl_content. Later visits only show it.
     * Every other cached fragment is hidden in the same transaction.
     */
    private void showTab(int position) {
        this.currentTab = position;
        final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        removeTabFragments(transaction);
        String tabKey = tabList.get(position).getName();
        AnnounceListFragment f = tabFragments.get(tabKey);
        if (f == null) {
            f = AnnounceListFragment.newInstance(position);
            tabFragments.put(tabKey, f);
            transaction.add(R.id.fl_content, f);
        } else {
            transaction.show(f);
        }
        transaction.commit();
    }

    @Override
    public void onHiddenChanged(boolean isVisibleToUser) {
        super.onHiddenChanged(isVisibleToUser);
        // The branch reads the inherited isUserVisible flag, not the argument: stopQuotePush runs
        // when the flag is set, otherwise startQuotePush.
        if (isUserVisible) {
            stopQuotePush();
        } else {
            startQuotePush();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Needs both adapters to exist already, and initData is where they are created.
        this.tabAdapter.setOnTabSelectListener(position -> updateHeaderTitles(position));

        this.snapShotAdapter.setOnItemClickListener(new BaseRecyclerAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The adapter list holds the six index entries in stockIds order, so position maps
                // straight to an index.
                AppSnapShotInfo appSnapShotInfo = snapShotAdapter.getData().get(position);
                StockDetailActivity.startStockActivityWithList(context, appSnapShotInfo.mSzSecurityName,  appSnapShotInfo.mSecurityID, snapShotAdapter.createDefaultIndices(), IndexActivity.class);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Posted so the app bar has its layout params and behavior before the callback is
        // attached.
        appBarLayout.post(() -> disableAppBarDrag());
        appBarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the three child fragments are added only
                // once and not again on later layout passes.
                appBarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                indexFragment = MarketChangeFragment.newInstance(0);
                FragmentUtils.addFragment(getChildFragmentManager(), indexFragment, R.id.fl_change);
                conceptFragment = PlateListFragment2.newInstance(132);
                FragmentUtils.addFragment(getChildFragmentManager(), conceptFragment, R.id.fl_concept_plate);
                industryFragment = PlateListFragment2.newInstance(131);
                FragmentUtils.addFragment(getChildFragmentManager(), industryFragment, R.id.fl_industry_plate);
            }
        });
        this.moreImage.setOnClickListener(this);
        this.moreText.setOnClickListener(this);
        this.slipImage.setOnClickListener(this);
    }

    /**
     * Unsubscribes the index IDs and reports the current tab and child fragments as visible=true.
     */
    public void startQuotePush() {
        DataClient.getInstance().unsubscribe(stockIds, 100, 102);
        dispatchVisibility(currentTab, true);
    }

    /**
     * Subscribes the index IDs, then resets and reloads indexFragment if it exists, and reports
     * the children as visible=false. initData also calls this once at startup.
     */
    public void stopQuotePush() {
        DataClient.getInstance().subscribeList(stockIds, 100, 102);
        if (indexFragment != null) {
            indexFragment.resetState();
            indexFragment.refreshData();
        }
        dispatchVisibility(currentTab, false);
    }

    /**
     * tabList must already hold position, which initData guarantees for currentTab. Child
     * fragments that are not yet created are skipped, because the three plate and change fragments
     * appear only after the first global layout.
     */
    private void dispatchVisibility(int position, boolean visible) {
        String tabKey = tabList.get(position).getName();
        AnnounceListFragment f = tabFragments.get(tabKey);
        if ( f != null) {
            f.onHiddenChanged(visible);
        }
        if (indexFragment != null) {
            indexFragment.onHiddenChanged(visible);
        }
        if (industryFragment != null) {
            industryFragment.onHiddenChanged(visible);
        }
        if (conceptFragment != null) {
            conceptFragment.onHiddenChanged(visible);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_slip:
                // findLastVisibleItemPosition counts partly visible items. If items 0 to 2 show,
                // it returns 2 and the strip scrolls to item 3. An empty list gives -1, which
                // becomes position 0.
                LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) indexRecycler.getLayoutManager());
                int currentPage = linearLayoutManager.findLastVisibleItemPosition() + 1;
                indexRecycler.smoothScrollToPosition(currentPage);
                break;
            case R.id.tv_more:
            case R.id.iv_more:
                MarketRankingActivity.start(context);
                break;
        }
    }

    @Override
    public void initView(View findViewById) {
        super.initView(findViewById);
        this.coordinatorLayout = findViewById.findViewById(R.id.coordinatorLayout);
        this.indexRecycler = findViewById.findViewById(R.id.rv_index);
        this.tabRecycler = findViewById.findViewById(R.id.rv_tab_list);
        this.appBarLayout = findViewById.findViewById(R.id.app_bar_layout);
        this.percentText = findViewById.findViewById(R.id.tv_percent);
        this.priceText = findViewById.findViewById(R.id.tv_new_price);
        this.moreText = findViewById.findViewById(R.id.tv_more);
        this.moreImage = findViewById.findViewById(R.id.iv_more);
        this.slipImage = findViewById.findViewById(R.id.iv_slip);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SnapShotEvent event) {
        // Pushes for securities outside the six index IDs are ignored.
        if (stockIds.contains(event.mSnapShot.mSecurityID)) {
            // Updates the matching entry inside the adapter's own list, then redraws the whole
            // strip.
            IndicatorUtils.updateSnapShotList(snapShotAdapter.getData(), event.mSnapShot);
            snapShotAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOasisStateChange(ReadyCompleteEvent event) {
        // Only a visible fragment resubscribes when the data client reports ready.
        if (!isUserVisible)return;
        // Unsubscribing before subscribing again avoids stacking a second subscription for the
        // same IDs. The refresh event then lets the other subscribers reload.
        DataClient.getInstance().unsubscribe(stockIds, 100, 102);
        DataClient.getInstance().subscribeList(stockIds, 100, 102);
        EventBusUtils.post(new HuShenStockRefreshEvent());
    }

    @Override
    public void initData() {
        super.initData();
        // Order here sets the tab positions used by updateHeaderTitles and showTab. Only the first
        // tab starts selected, matching currentTab 0.
        this.tabList.add(new CommonTabBean("涨幅榜", true));
        this.tabList.add(new CommonTabBean("跌幅榜", false));
        this.tabList.add(new CommonTabBean("快速上涨", false));
        this.tabList.add(new CommonTabBean("换手率榜", false));
        this.tabList.add(new CommonTabBean("成交量", false));
        this.tabList.add(new CommonTabBean("成交额", false));
        this.tabList.add(new CommonTabBean("振幅榜", false));
        this.tabList.add(new CommonTabBean("量比榜", false));
        // Four columns put the eight tabs into two rows of four.
        this.tabRecycler.setLayoutManager(new GridLayoutManager(this.context, 4));
        this.tabAdapter = new StockRankTabAdapter(this.context, this.tabList);
        this.tabRecycler.setAdapter(this.tabAdapter);
        showTab(currentTab);
        // 初始化指数
        stockIds = new ArrayList<Integer>() {{
            add(100000001);
            add(200399001);
            add(200399006);
            add(100000300);
            add(200399005);
            add(100000016);
        }};
        indexRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        List<AppSnapShotInfo> infoList = new ArrayList<>();
        for (int i = 0; i < stockIds.size(); i++) {
            // Each placeholder carries only the ID and the name, and the quote fields fill in as
            // SnapShotEvents arrive.
            AppSnapShotInfo appSnapShotInfo = new AppSnapShotInfo();
            appSnapShotInfo.mSecurityID = stockIds.get(i);
            appSnapShotInfo.mSzSecurityName = IndicatorUtils.getSecurityName(appSnapShotInfo.mSecurityID);
            infoList.add(appSnapShotInfo);
        }
        this.snapShotAdapter = new IndexSnapshotAdapter(context, infoList);
        indexRecycler.setAdapter(snapShotAdapter);
        stopQuotePush();
    }

    @Subscribe
    public void onEvent(MarketRefreshEvent event) {
        // Hidden instances ignore the market refresh and do not relay it. Unlike the other
        // handlers, this subscription has no thread mode, so it runs on the posting thread.
        if (!isUserVisible)return;
        EventBusUtils.post(new HuShenStockRefreshEvent());
    }

    @Override
    public boolean isEventBusEnabled() {
        // Returns true so that the @Subscribe handlers above receive events.
        return true;
    }
}
