/*
 * Shows the stocks of one watchlist group in a RecyclerView, with a footer that can offer
 * recommended stocks for the group named 默认. The group's stocks arrive through
 * ChoiceListStockEvent. Snapshot and minute-kline events then update rows whose market ids are in
 * stockIds. ChoiceSortMainEvent sets the sort order, and the handler re-sorts or redraws once
 * scrolling stops. A long press opens a popup to delete, pin or regroup a stock. Each of these
 * actions goes to the presenter when the user is logged in, and to local stock storage through
 * IndicatorUtils otherwise. Results come back through the View2 callbacks.
 */
package com.norvaza.finance.ui.market.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter2;
import com.norvaza.common.widget.adapter.recyclerview.wrapper.HeaderFooterWrapperAdapter;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.StockChoiceSelfAdapter;
import com.norvaza.finance.adapter.StrategyRecommendAdapter;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.WrapStockInfo;
import com.norvaza.finance.bean.eventmodel.AddGroupEvent;
import com.norvaza.finance.bean.eventmodel.ChoiceListStockEvent;
import com.norvaza.finance.bean.eventmodel.ChoiceSortMainEvent;
import com.norvaza.finance.bean.eventmodel.ChoiceUpdateEvent;
import com.norvaza.finance.bean.eventmodel.OptionalFeedInfoEvent;
import com.norvaza.finance.bean.eventmodel.OptionalStockSortEvent;
import com.norvaza.finance.bean.market.AppSnapShotInfo;
import com.norvaza.finance.bean.request.StockGroupRequest;
import com.norvaza.finance.bean.request.StockListSortRequest;
import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;
import com.norvaza.finance.bean.response.SimpleStockInfo;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.market.bean.ChoiceRefreshEvent;
import com.norvaza.finance.market.popup.DeleteGroupStockDialog;
import com.norvaza.finance.ui.WechatLoginDialogActivity;
import com.norvaza.finance.ui.market.activity.IndexActivity;
import com.norvaza.finance.ui.market.activity.MoneyLikeStockActivity;
import com.norvaza.finance.ui.market.activity.PlateActivity;
import com.norvaza.finance.ui.market.activity.SearchActivity;
import com.norvaza.finance.ui.market.activity.StockDetailActivity;
import com.norvaza.finance.ui.market.presenter.ChoiceSelfGroupPresenter;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.finance.widget.ChoiceSelfGroupDialog;
import com.norvaza.security.bean.Kline;
import com.norvaza.security.bean.vo.OptionalZLInfo;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.bean.vo.SortStockInfo;
import com.norvaza.security.business.model.SortDataFetcher;
import com.norvaza.security.DataClient;
import com.norvaza.security.event.MinKLineEvent;
import com.norvaza.security.event.SnapShotEvent;
import com.norvaza.security.listener.RequestCallback;

import ui.contract.StockGroupContract;
import app.prefs.PreferenceUtil;
import executor.BackgroundExecutor;
import rx.Observable;
import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Needs the group id and name arguments that newInstance puts in; createFooter calls
 * groupName.equals, so a fragment built without them fails when its view is set up.
 */
public class ChoiceListFragment extends BaseMvpFragment<StockGroupContract.Presenter>
        implements StockGroupContract.View2 {
    private static final String ARG_GROUP_ID = "CHOICE_GROUP_ID";
    /**
     * Market ids of the stocks in this group. Quote events are dropped unless their id is listed
     * here, and recommended stocks with a listed id are filtered out.
     */
    private final List<Integer> stockIds = new ArrayList<>();
    private final ArrayList<ChoiceSelfGroupInfo> groupList = new ArrayList<>();
    /**
     * Full recommendation list from the server, minus stocks already in the group. It is replaced
     * wholesale by setRecommendStocks and shrunk by joins.
     */
    private List<SortStockInfo> recommendSource = new ArrayList<>();
    /**
     * Queues sortRunnable and refreshRunnable so that quote events only redraw through this
     * handler's looper.
     */
    private final Handler handler = new Handler();
    @NonNull
    CompositeSubscription subscriptions;
    private TextView changeView;
    /**
     * Next position in recommendSource that rotateRecommend reads. It wraps to 0 at the end of the
     * list.
     */
    private int recommendIndex = 0;
    /**
     * The up to two recommendations currently shown in the footer adapter.
     */
    private final List<SortStockInfo> recommendPage = new ArrayList<>();
    private LinearLayout recommendLayout;
    /**
     * Set after one failed recommendation request so that only one retry is issued; cleared again
     * on success.
     */
    private boolean recommendRetried;
    RecyclerView stockRecyclerView;
    private LinearLayoutManager layoutManager;
    private HeaderFooterWrapperAdapter wrapperAdapter;
    private StockChoiceSelfAdapter stockAdapter;
    private StrategyRecommendAdapter recommendAdapter;
    private ChoiceSelfGroupDialog groupDialog;
    private DeleteGroupStockDialog groupPopup;
    private PopupWindow stockPopup;
    private TextView deleteText, topText, editText, cancelText;
    private String groupId, groupName;
    /**
     * 1 orders rows by mPxChgRatio highest first, 2 lowest first, and any other value keeps the
     * order as received.
     */
    private int sortType;
    /**
     * Tracks whether the stock list is scrolling, as set by the scroll listener in initListener.
     * While it is true, both runnables postpone themselves.
     */
    private boolean scrolling;
    /**
     * Picks the toast text in hideLoading: 0 after joining a recommended stock, 1 after editing a
     * stock's groups.
     */
    private int changeType;
    /**
     * Row whose groups are being edited. onEditGroup sets it, and showRenameResult reads it later.
     */
    private int selectedPosition;
    /**
     * Re-sorts and redraws after a price change. It runs on the handler, so sorting and notifying
     * happen on that looper rather than on the event thread.
     */
    private final Runnable sortRunnable = new Runnable() {
        @Override
        public void run() {
            // 列表滚动中时延后刷新
            if (scrolling) {
                // Removing before re-posting keeps at most one pending copy queued, however many
                // snapshots arrive during a scroll, and retries every 2 seconds until scrolling
                // stops.
                handler.removeCallbacks(sortRunnable);
                handler.postDelayed(sortRunnable, 2000);
            } else {
                if (sortType == 1) {
                    // The comparator returns 1 when o2 has the larger ratio, so rows end up
                    // highest first; for example 1.2, -0.5, 3.1 becomes 3.1, 1.2, -0.5.
                    Collections.sort(stockAdapter.getData(), (o1, o2) -> {
                        if (o2.mPxChgRatio - o1.mPxChgRatio > 0) {
                            return 1;
                        } else if (o2.mPxChgRatio - o1.mPxChgRatio < 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    });
                    wrapperAdapter.notifyDataSetChanged();
                } else if (sortType == 2) {
                    Collections.sort(stockAdapter.getData(), (o1, o2) -> {
                        if (o2.mPxChgRatio - o1.mPxChgRatio > 0) {
                            return 1;
                        } else if (o2.mPxChgRatio - o1.mPxChgRatio < 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    });
                    // Reversing the highest-first order gives lowest first: 3.1, 1.2, -0.5 becomes
                    // -0.5, 1.2, 3.1.
                    Collections.reverse(stockAdapter.getData());
                    wrapperAdapter.notifyDataSetChanged();
                } else {
                    wrapperAdapter.notifyDataSetChanged();
                }
            }
        }
    };
    /**
     * Used after kline updates, which change row contents but not the order, so it only redraws,
     * again waiting while the list scrolls.
     */
    private final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            if (scrolling) {
                handler.removeCallbacks(refreshRunnable);
                handler.postDelayed(refreshRunnable, 2000);
            } else {
                wrapperAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * With fewer than 3 sources, shows them all and parks the index at the end. Otherwise it shows
     * two entries starting at recommendIndex, wrapping around. For example, with 5 sources and
     * index 4 it shows items 4 and 0 and leaves the index at 1. The index must be below the source
     * size on entry.
     */
    private void rotateRecommend() {
        recommendPage.clear();
        if (recommendSource.size() < 3) {
            recommendPage.addAll(recommendSource);
            recommendIndex = recommendSource.size();
        } else {
            for (int i = 0; i < 2; i++) {
                recommendPage.add(recommendSource.get(recommendIndex));
                recommendIndex++;
                if (recommendIndex >= recommendSource.size()) {
                    recommendIndex = 0;
                }
            }
        }
        showRecommend(recommendPage);
    }

    /**
     * 创建底部视图
     *
     * @return 创建的底部视图
     */
    private View createFooter() {
        // The footer is built once per view and holds the recommendation block plus the add,
        // strategy and change buttons.
        View v = View.inflate(context, R.layout.footer_self_choice, null);
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView rvRecommend;
        TextView tvAdd, tvStrategy;
        recommendLayout = (LinearLayout) v.findViewById(R.id.ll_recommend);
        rvRecommend = (RecyclerView) v.findViewById(R.id.rv_recommend);
        // Only the group named 默认 requests and shows recommendations. For other groups
        // recommendAdapter stays null and the block is hidden.
        if (groupName.equals("默认")) {
            loadRecommendStocks();
            recommendLayout.setVisibility(View.VISIBLE);
            rvRecommend.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            recommendAdapter = new StrategyRecommendAdapter(context, new ArrayList<>());
            rvRecommend.setAdapter(recommendAdapter);
            recommendAdapter.setListener(new StrategyRecommendAdapter.OnJoinClickListener() {
                @Override
                public void onJoinClick(int position) {
                    changeType = 0;
                    // position indexes the footer adapter's own list, not stockAdapter.
                    SortStockInfo info = recommendAdapter.getData().get(position);
                    saveStockToGroup(info.mSecurityID, info.mSzSecurityName);
                    // The joined stock leaves both the source and the visible page. The page is
                    // then topped up so that two entries stay shown where possible.
                    recommendSource.remove(info);
                    recommendPage.remove(info);
                    if (!recommendSource.isEmpty()) {
                        // Takes the entry at recommendIndex if it still exists, else falls back to
                        // the first one. For example, sources a,b,c,d,e with index 4 and page c,d:
                        // joining c leaves a,b,d,e (size 4, not above 4), so a is added and the
                        // page becomes d,a.
                        if (recommendSource.size() > recommendIndex) {
                            recommendPage.add(recommendSource.get(recommendIndex));
                        } else if (recommendIndex > 1) {
                            recommendPage.add(recommendSource.get(0));
                        }
                    }
                    recommendAdapter.replaceAll(recommendPage);
                }
            });
        } else {
            recommendLayout.setVisibility(View.GONE);
        }
        tvAdd = (TextView) v.findViewById(R.id.tv_add);
        tvAdd.setOnClickListener(v_ -> openSearch(v_));
        tvStrategy = (TextView) v.findViewById(R.id.tv_strategy);
        tvStrategy.setOnClickListener(v_ -> openMoneyLike(v_));
        changeView = (TextView) v.findViewById(R.id.tv_change);
        changeView.setOnClickListener(v_ -> refreshRecommend(v_));
        return v;
    }

    /**
     * The group id and name are stored as fragment arguments so they survive re-creation; onCreate
     * reads them back.
     */
    public static ChoiceListFragment newInstance(String groupId, String groupName) {
        ChoiceListFragment fragment = new ChoiceListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_GROUP_ID, groupId);
        args.putString("CHOICE_GROUP_NAME", groupName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns the row already in the adapter with the same market id, keeping its quote fields, so
     * a reload does not blank prices. Only unknown stocks get a new entry carrying just id, name
     * and code.
     */
    private WrapStockInfo toWrapStockInfo(AppStockInfo s) {
        for (int i = 0; i < stockAdapter.getData().size(); i++) {
            if (IndicatorUtils.stockCodeToMarketId(s.getStockCode()) == stockAdapter.getData().get(i).mSecurityID) {
                return stockAdapter.getData().get(i);
            }
        }
        WrapStockInfo v = new WrapStockInfo();
        v.mSecurityID = IndicatorUtils.stockCodeToMarketId(s.getStockCode());
        v.mSzSecurityName = s.getStockName();
        v.stockCode = s.getStockCode();
        return v;
    }

    /**
     * The popup and its four text views are created on the first long press only. Later presses
     * reuse them and just rebind the actions to the new position.
     */
    private void showPopup(int position) {
        if (stockPopup == null) {
            View v = getLayoutInflater().inflate(R.layout.choice_popu_layout, null);
            stockPopup = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            stockPopup.setOutsideTouchable(true);
            stockPopup.setClippingEnabled(false);
            deleteText = (TextView) v.findViewById(R.id.tv_delete);
            topText = (TextView) v.findViewById(R.id.tv_top);
            editText = (TextView) v.findViewById(R.id.tv_edit);
            cancelText = (TextView) v.findViewById(R.id.tv_cancel);
            // A tap on the popup's background closes it.
            v.setOnClickListener(v_ -> onDismissPopup(v_));
        }
        bindPopupActions(position);
    }

    /**
     * Each listener captures position, so the actions act on the row that was long-pressed; a
     * change to the adapter list before a click would shift which stock that index names.
     */
    private void bindPopupActions(int position) {
        deleteText.setOnClickListener(new View.OnClickListener() {
            private void deleteStock() {
                // Logged in, the stock's groups are loaded through the presenter. The delete
                // listener then uses the captured position.
                if (LoginManager.getInstance().isLoggedIn()) {
                    presenter.loadGroupsForStockCodeSelf(stockAdapter.getData().get(position).stockCode);
                    groupPopup.setListener((groupIds, index) -> {
                        saveGroupIds(groupIds, position);
                    });
                } else {
                    showGroupChoice(position);
                }
            }

            // Logged out, stocks live only in the default local group, so the chooser is filled
            // with a single checked 默认 entry instead of server groups.
            private void showGroupChoice(int position) {
                groupPopup.setListener((stockList, index) -> {
                    reloadLocalStocks(position, stockList, index);
                });
                groupList.clear();
                ChoiceSelfGroupInfo choiceSelfGroupInfo = new ChoiceSelfGroupInfo();
                choiceSelfGroupInfo.setGroupName("默认");
                choiceSelfGroupInfo.setId("默认");
                choiceSelfGroupInfo.setChecked(1);
                choiceSelfGroupInfo.setGroupChecked(true);
                groupList.add(choiceSelfGroupInfo);
                // The dialog is shown before setGroups fills it.
                groupPopup.show();
                groupPopup.setGroups(groupList);
            }

            // Joins the chosen groups' ids with commas; for example ids 3 and 7 give "3,7". Every
            // element must be a ChoiceSelfGroupInfo, because of the cast.
            private void saveGroupIds(List groupList, int index) {
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < groupList.size(); i++) {
                    stringBuffer.append(((ChoiceSelfGroupInfo) groupList.get(i)).getGroupId());
                    if (i < groupList.size() - 1) {
                        stringBuffer.append(",");
                    }
                }
                presenter.renameGroup(stockAdapter.getData().get(index).stockCode, stringBuffer.toString());
            }

            // Removes the stock from local storage, then rebuilds stockIds and the adapter from
            // what remains there, reusing existing rows through toWrapStockInfo.
            private void reloadLocalStocks(int position, List stockList, int socketSize) {
                IndicatorUtils.removeLocalStock(context, new SimpleStockInfo(stockAdapter.getData().get(position).mSzSecurityName, stockAdapter.getData().get(position).stockCode));
                if (!stockIds.isEmpty()) {
                    stockIds.clear();
                }
                List<AppStockInfo> localGroups = IndicatorUtils.getLocalStocks(context);
                // An empty local list clears the adapter through updateEmptyState(false); the
                // success toast and ChoiceUpdateEvent are posted only when stocks remain.
                if (localGroups.isEmpty()) {
                    updateEmptyState(false);
                } else {
                    updateEmptyState(true);
                    List<WrapStockInfo> groupIds = new ArrayList<>();
                    for (int r = 0; r < localGroups.size(); r++) {
                        stockIds.add(IndicatorUtils.stockCodeToMarketId(localGroups.get(r).getStockCode()));
                        groupIds.add(toWrapStockInfo(localGroups.get(r)));
                    }
                    stockAdapter.replaceAll(groupIds);
                    wrapperAdapter.notifyDataSetChanged();
                    EventBusUtils.post(new OptionalStockSortEvent());
                    ToastUtils.showSuccess(context, "删除自选股成功");
                    EventBusUtils.post(new ChoiceUpdateEvent(groupId, groupIds));
                }
                EventBusUtils.post(new ChoiceRefreshEvent());
                // Re-evaluates the footer, since dropping below 3 stocks can bring recommendations
                // back.
                refreshFooter();
            }

            @Override
            public void onClick(View v) {
                deleteStock();
                // The popup closes right after the action starts, because the delete path
                // continues in the group dialog.
                stockPopup.dismiss();
            }
        });
        topText.setOnClickListener(new View.OnClickListener() {
            private void moveToTop() {
                WrapStockInfo info = stockAdapter.getData().get(position);
                List<WrapStockInfo> localGroups = stockAdapter.getData();
                // Inserting at 0 shifts the original one place down, so it is removed at position
                // + 1. For example, position 3 in a,b,c,d gives d,a,b,c,d, then index 4 is removed
                // to leave d,a,b,c.
                localGroups.add(0, info);
                stockAdapter.getData().remove(position + 1);
                wrapperAdapter.notifyDataSetChanged();
                if (LoginManager.getInstance().isLoggedIn()) {
                    String stockArray = "";
                    // Builds the new order as comma-separated optionalIds with no trailing comma,
                    // for example "12,5,9", and sends it with this group's id.
                    for (int i = 0; i < stockAdapter.getData().size(); i++) {
                        if (i == stockAdapter.getData().size() - 1) {
                            stockArray += stockAdapter.getData().get(i).optionalId;
                        } else {
                            stockArray += stockAdapter.getData().get(i).optionalId + ",";
                        }
                    }
                    presenter.sortStockList(new StockListSortRequest(stockArray, groupId));
                } else {
                    ToastUtils.showShort(context, "置顶成功");
                    // Logged out, the whole local list is cleared and rewritten in the new row
                    // order, converting each market id back to a stock code.
                    IndicatorUtils.clearLocalStocks(getActivity());
                    for (int i = 0; i < stockAdapter.getData().size(); i++) {
                        SimpleStockInfo group = new SimpleStockInfo(stockAdapter.getData().get(i).mSzSecurityName, IndicatorUtils.marketIdToStockCode(stockAdapter.getData().get(i).mSecurityID));
                        IndicatorUtils.saveLocalStock(getActivity(), group);
                    }
                    EventBusUtils.post(new OptionalStockSortEvent());
                }
            }

            @Override
            public void onClick(View v) {
                moveToTop();
                stockPopup.dismiss();
            }
        });
        // Edit and cancel go through named methods; edit also needs the captured position.
        editText.setOnClickListener(v_ -> onEditGroup(position, v_));
        cancelText.setOnClickListener(v_ -> onCancelPopup(v_));
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Only the list is looked up here. Its adapter and layout manager are attached in
        // setupViews.
        stockRecyclerView = (RecyclerView) view.findViewById(R.id.rv_stock);
        view.findViewById(R.id.tv_add).setOnClickListener(this::openSearch);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter object is not kept here; the presenter field is assigned only in
        // setPresenter.
        new ChoiceSelfGroupPresenter(this);
        // Created before any view exists, so applySort can always add subscriptions. It is cleared
        // in onDestroy.
        subscriptions = new CompositeSubscription();
        if (getArguments() != null) {
            groupId = getArguments().getString(ARG_GROUP_ID);
            groupName = getArguments().getString("CHOICE_GROUP_NAME");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        subscriptions.clear();
        // Removes every sticky event on the default bus, not only those this page used.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Override
    public void showLoading() {
        ToastUtils.showDuration(context, "置顶成功", 3000);
    }

    @Override
    public void hideLoading() {
        // changeType tells a recommended-stock join (0) apart from a group edit (1).
        if (changeType == 0) {
            ToastUtils.showMessage(context, "已添加自选分组");
        } else {
            ToastUtils.showMessage(context, "自选修改完成");
        }

    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showMessage(context, errorMsg);
    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void setPresenter(StockGroupContract.Presenter groupContract) {
        this.presenter = groupContract;
    }

    @Override
    public void initListener() {
        super.initListener();
        // Only the idle state clears the flag; dragging and settling both count as scrolling.
        stockRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    scrolling = true;
                } else {
                    scrolling = false;
                }
            }
        });
        // Requires groupDialog and stockAdapter, which setupViews creates, so setupViews has to
        // run before this method.
        groupDialog.setListener(new ChoiceSelfGroupDialog.OnGroupSelectListener() {
            @Override
            public void onGroupsConfirmed(List<ChoiceSelfGroupInfo> list, int selected) {
                if (LoginManager.getInstance().isLoggedIn()) {
                    StockGroupRequest request = new StockGroupRequest();
                    StringBuilder groupIds = new StringBuilder();
                    StringBuilder removeGroup = new StringBuilder();
                    // Splits the dialog's groups by check state into two comma lists. For example,
                    // A checked, B unchecked and C checked gives add "A,C" and delete "B".
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isGroupChecked()) {
                            if (groupIds.length() > 0) {
                                groupIds.append(",");
                            }
                            groupIds.append(list.get(i).getId());
                        } else {
                            if (removeGroup.length() > 0) {
                                removeGroup.append(",");
                            }
                            removeGroup.append(list.get(i).getId());
                        }
                    }
                    request.addGroupStr = groupIds.toString();
                    request.delGroupIdStr = removeGroup.toString();
                    request.stockCode = stockAdapter.getData().get(selected).stockCode;
                    presenter.addGroup(request);
                } else {
                    // Logged out, confirming only adds the selected stock to local storage.
                    SimpleStockInfo info = new SimpleStockInfo(stockAdapter.getData().get(selected).mSzSecurityName, stockAdapter.getData().get(selected).stockCode);
                    IndicatorUtils.addLocalStock(context, info);
                }
            }

            @Override
            public void onGroupItemChecked(ChoiceSelfGroupInfo info) {
                StockGroupRequest stockGroupRequest = new StockGroupRequest();
                // A group without an id is sent with name only, and only the group named 默认 is
                // marked with defaultGroup "0".
                if (!TextUtils.isEmpty(info.getId())) {
                    stockGroupRequest.groupId = info.getId();
                }
                stockGroupRequest.groupName = info.getGroupName();
                if (info.getGroupName().equals("默认")) {
                    stockGroupRequest.defaultGroup = "0";
                } else {
                    stockGroupRequest.defaultGroup = "1";
                }
                presenter.updateGroup(stockGroupRequest);
            }
        });
        stockAdapter.setOnItemClickListener(new BaseRecyclerAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                WrapStockInfo info = stockAdapter.getData().get(position);
                // Integer division takes the millions part of the id. For example, 800123456 gives
                // 800 and opens PlateActivity; other ids go to the stock or index detail screen.
                // Each screen gets the matching subset from toSimpleStocks.
                if (info.mSecurityID / 1000000 == 800) {
                    PlateActivity.startWithStocks(context, info.mSzSecurityName, info.mSecurityID, toSimpleStocks(stockAdapter.getData(), 1));
                } else if (DataClient.isStock(info.mSecurityID)) {
                    MarketStockDetailActivity.startWithStockList(context, info.mSzSecurityName, info.mSecurityID, toSimpleStocks(stockAdapter.getData(), 0));
                } else {
                    StockDetailActivity.startStockActivityWithList(context, info.mSzSecurityName, info.mSecurityID, toSimpleStocks(stockAdapter.getData(), 2), IndexActivity.class);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // In the group with id 全部 the long press is not consumed and no popup appears.
                if (!"全部".equals(groupId)) {
                    showPopup(position);
                    stockPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                } else {
                    return false;
                }
                return true;
            }
        });
    }

    /**
     * Keeps only rows of the category named by type. 0 keeps ids DataClient.isStock accepts whose
     * millions part is not 800. 1 keeps non-stock ids whose millions part is 800. 2 keeps
     * non-stock ids whose millions part is not 800. The code field is filled with the numeric
     * market id as text, not the stock code.
     */
    public ArrayList<SimpleStockInfo> toSimpleStocks(List<WrapStockInfo> data, int type) {
        ArrayList<SimpleStockInfo> stocks = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            AppSnapShotInfo v = data.get(i);
            if ((!DataClient.isStock(v.mSecurityID) || type == 0) && (v.mSecurityID / 1000000 != 800 || type == 1) && (DataClient.isStock(v.mSecurityID) || v.mSecurityID / 1000000 == 800 || type == 2)) {
                SimpleStockInfo simple = new SimpleStockInfo();
                simple.setStockCode(String.valueOf(v.mSecurityID));
                simple.setStockName(String.valueOf(v.mSzSecurityName));
                stocks.add(simple);
            }
        }
        return stocks;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choice_list;
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        super.setupViews(view, savedInstanceState);
        // Both display flags default to 0 when never stored, and are later replaced by
        // OptionalFeedInfoEvent.
        int fieldShare = PreferenceUtil.getInt4(context, "isShare", 0);
        int fieldNetIfow = PreferenceUtil.getInt4(context, "isZljlr", 0);
        layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        stockRecyclerView.setLayoutManager(layoutManager);
        stockAdapter = new StockChoiceSelfAdapter(context, new ArrayList<>());
        stockAdapter.setDisplayModes(fieldShare, fieldNetIfow);
        wrapperAdapter = new HeaderFooterWrapperAdapter(stockAdapter);
        stockRecyclerView.setAdapter(wrapperAdapter);
        // With no item animator, the frequent full notifyDataSetChanged calls redraw rows without
        // change animations.
        stockRecyclerView.setItemAnimator(null);
        // The footer is added after the wrapper exists, because recommendation callbacks started
        // by createFooter notify wrapperAdapter.
        wrapperAdapter.addFootView(createFooter());
        groupPopup = new DeleteGroupStockDialog(context);
        groupDialog = new ChoiceSelfGroupDialog(context);
        ChoiceSelfGroupInfo choiceSelfGroupInfo = new ChoiceSelfGroupInfo();
        choiceSelfGroupInfo.setGroupName("默认");
        choiceSelfGroupInfo.setChecked(0);
        choiceSelfGroupInfo.setGroupChecked(true);
        groupList.add(choiceSelfGroupInfo);
    }

    public void onViewReady(View view, Bundle savedInstanceState) {

    }

    /** The page's quote, group and list events reach it while its view lives. */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    /**
     * Ignored until setupViews has built the adapters, and ignored if the group id is unknown.
     * Otherwise it picks this group's entries from both maps keyed by groupId.
     */
    public void onChoiceListChanged(HashMap<String, List<WrapStockInfo>> stockList, HashMap<String, List<Integer>> stockCodeList) {
        if (stockAdapter == null || groupId == null || wrapperAdapter == null) {
            return;
        }
        List<WrapStockInfo> groups = stockList.get(groupId);
        // stockIds is replaced only when the map has an entry for this group; otherwise the
        // previous ids keep filtering quote events.
        if (stockCodeList.get(groupId) != null) {
            stockIds.clear();
            stockIds.addAll(stockCodeList.get(groupId));
        }
        if (groups != null && !groups.isEmpty()) {
            updateEmptyState(true);
            // Recommendations are filtered against the new ids before the rows change, so stocks
            // already in the group are not offered.
            removeGroupedStocks();
            stockAdapter.replaceAll(groups);
            applySort();
        } else {
            updateEmptyState(false);
        }
        refreshFooter();
    }

    public void requestStockCode() {
        StockGroupRequest stockGroupRequest = new StockGroupRequest();
        stockGroupRequest.stockCode = String.valueOf(IndicatorUtils.stockCodeToMarketId(stockAdapter.getData().get(selectedPosition).stockCode));
    }

    public void refreshRecommendVisibility() {
        // Three or more stocks hide the recommendation block entirely. Below that, a block is
        // shown only if there are recommendations to show.
        if (stockAdapter.getData().size() >= 3) {
            recommendLayout.setVisibility(View.GONE);
            wrapperAdapter.notifyDataSetChanged();
        } else {
            if (recommendSource == null || recommendSource.isEmpty()) {
                return;
            }
            if (changeView != null) {
                if (recommendSource.size() < 3) {
                    changeView.setVisibility(View.GONE);
                } else {
                    changeView.setVisibility(View.VISIBLE);
                    // Resetting to 2 makes the next rotation show items 2 and 3. For example, with
                    // 6 sources the page is items 2 and 3 and the index moves to 4. The change
                    // button appears only when there are enough sources to rotate.
                    recommendIndex = 2;
                }
            }
            rotateRecommend();
        }
    }

    /**
     * The adapter update runs on a background thread, and the redraw is posted back to the UI
     * thread by updateStockList.
     */
    public void updateZLInfo(List<OptionalZLInfo> list) {
        if (stockAdapter != null && wrapperAdapter != null) {
            BackgroundExecutor.getInstance().execute(() -> updateStockList(list));
        }
    }

    @Override
    public void showDeleteResult() {
        EventBusUtils.post(new ChoiceRefreshEvent());
        EventBusUtils.post(new OptionalStockSortEvent());
        ToastUtils.showDuration(context, "删除自选股成功", 3000);
    }

    @Override
    public void showAddedGroups(List<ChoiceSelfGroupInfo> list) {
        // Presenter callback after loadGroupsForStockCodeSelf; the listener set in deleteStock
        // handles the user's choice.
        groupPopup.show();
        groupPopup.setGroups(list);
    }

    @Override
    public void showSortedGroups(List<ChoiceSelfGroupInfo> list) {
        groupDialog.show();
        groupDialog.refreshGroups(list);
    }

    @Override
    public void showGroups(List<ChoiceSelfGroupInfo> list) {
        groupDialog.show();
        groupDialog.refreshGroups(list);
    }

    /**
     * After a new group is created, the selected stock's group choices are saved. selectedPosition
     * is the row from the last onEditGroup.
     */
    @Override
    public void showRenameResult(String id, String name) {
        ToastUtils.showShort(context, "新建分组完成");
        EventBusUtils.post(new AddGroupEvent(name));
        if (groupDialog != null) {
            presenter.saveGroupOrder(groupDialog.getCheckedGroups(), new TokenRequest(), stockAdapter.getData().get(selectedPosition).stockCode);
        } else {
            presenter.saveGroupOrder(null, new TokenRequest(), stockAdapter.getData().get(selectedPosition).stockCode);
        }
    }

    private void openSearch(View view) {
        SearchActivity.start(context);
    }

    private void openMoneyLike(View view) {
        MoneyLikeStockActivity.start(context);
    }

    private void refreshRecommend(View view) {
        rotateRecommend();
    }

    private void onDismissPopup(View view) {
        stockPopup.dismiss();
    }

    /**
     * Marks the action as an edit and remembers the row. Logged in, the presenter loads the
     * stock's groups, which arrive through showGroups or showSortedGroups; logged out, the login
     * dialog opens instead.
     */
    private void onEditGroup(int position, View view) {
        changeType = 1;
        stockPopup.dismiss();
        selectedPosition = position;
        if (LoginManager.getInstance().isLoggedIn()) {
            presenter.loadGroup(stockAdapter.getData().get(position).stockCode);
        } else {
            WechatLoginDialogActivity.start();
        }
    }

    private void onCancelPopup(View view) {
        stockPopup.dismiss();
    }

    /**
     * No scheduler is set on these observables, so sorting and the redraw run synchronously on the
     * calling thread. The adapter's list is sorted in place before the notify.
     */
    private void applySort() {
        if (sortType == 1) {
            subscriptions.add(Observable.just(stockAdapter.getData())
                    .map(list -> IndicatorUtils.sortByChangeRatio(list))
                    .subscribe(list -> refreshAfterAscending(list)));
        } else if (sortType == 2) {
            subscriptions.add(Observable.just(stockAdapter.getData())
                    .map(list -> sortDescending(list))
                    .subscribe(list -> refreshAfterDescending(list)));
        } else {
            wrapperAdapter.notifyDataSetChanged();
        }
    }

    private void refreshAfterAscending(List resultList) {
        wrapperAdapter.notifyDataSetChanged();
    }

    private void refreshAfterDescending(List resultList) {
        wrapperAdapter.notifyDataSetChanged();
    }

    private void refreshAdapter() {
        wrapperAdapter.notifyDataSetChanged();
    }

    private void loadRecommendStocks() {
        // The result is delivered through RequestCallback; onSuccess hops to the UI thread before
        // touching any views.
        SortDataFetcher.loadSortStocks(0, 20, 0, 2030, new RequestCallback<SortInfo<SortStockInfo>>() {
            @Override
            public void onError(int code, String errorMsg) {
                super.onError(code, errorMsg);
                // A failed request is issued again once, until a request succeeds.
                if (!recommendRetried) {
                    recommendRetried = true;
                    loadRecommendStocks();
                }
            }

            @Override
            public void onSuccess(SortInfo<SortStockInfo> sortStockInfoSortInfo) {
                super.onSuccess(sortStockInfoSortInfo);
                recommendRetried = false;
                // A detached fragment has no activity, so a late result is dropped instead of
                // being applied.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> setRecommendStocks(sortStockInfoSortInfo.mStockInfo));
                }
            }
        });
    }

    /**
     * Replaces the source list by reference. Later joins and filtering change the list the
     * callback delivered.
     */
    public void setRecommendStocks(List<SortStockInfo> list) {
        this.recommendSource = list;
        removeGroupedStocks();
        refreshRecommendVisibility();
    }

    private void removeGroupedStocks() {
        // After a removal, i is stepped back so the element that slid into slot i is checked too.
        // For example, with ids 5 and 6 both grouped in 4,5,6,7, both are removed and 4,7 remain.
        for (int i = 0; i < recommendSource.size(); i++) {
            if (stockIds.contains(recommendSource.get(i).mSecurityID)) {
                recommendSource.remove(i);
                i--;
            }
        }
    }

    private void refreshFooter() {
        refreshRecommendVisibility();
    }

    /**
     * Both adapters are notified because the recommendation list sits inside the wrapper's footer.
     */
    private void showRecommend(List<SortStockInfo> result) {
        if (recommendLayout != null) {
            recommendLayout.setVisibility(View.VISIBLE);
        }
        recommendAdapter.replaceAll(result);
        recommendAdapter.notifyDataSetChanged();
        wrapperAdapter.notifyDataSetChanged();
    }

    /**
     * Sorts highest ratio first, then reverses, so the list comes back lowest first (3.1, 1.2,
     * -0.5 becomes -0.5, 1.2, 3.1). It changes and returns the list passed in.
     */
    private static List<WrapStockInfo> sortDescending(List<WrapStockInfo> resultList) {
        Collections.sort(resultList, (o1, o2) -> {
            if (o2.mPxChgRatio - o1.mPxChgRatio > 0) {
                return 1;
            } else if (o2.mPxChgRatio - o1.mPxChgRatio < 0) {
                return -1;
            } else {
                return 0;
            }
        });
        Collections.reverse(resultList);
        return resultList;
    }

    /**
     * Runs on the background executor; only the adapter notify is moved to the UI thread, and it
     * is skipped once the fragment is detached.
     */
    private void updateStockList(List list) {
        stockAdapter.updateOptionalZLInfo(list);
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> refreshAdapter());
        }
    }

    /**
     * Only the empty case acts, clearing the rows; true leaves the adapter as it is, and callers
     * load the rows themselves.
     */
    private void updateEmptyState(boolean hasData) {
        if (!hasData && stockAdapter != null) {
            stockAdapter.getData().clear();
            wrapperAdapter.notifyDataSetChanged();
        }
    }

    private void saveStockToGroup(int stockCode, String stockName) {
        // An empty login token means local storage: the stock is stored locally and the list-sort
        // and refresh events are posted. Otherwise the stock is added to this page's group on the
        // server, with nothing to delete.
        if (TextUtils.isEmpty(LoginManager.getInstance().getToken())) {
            SimpleStockInfo item = new SimpleStockInfo(stockName, IndicatorUtils.marketIdToStockCode(stockCode));
            IndicatorUtils.addLocalStock(context, item);
            EventBusUtils.post(new OptionalStockSortEvent());
            EventBusUtils.post(new ChoiceRefreshEvent());
        } else {
            StockGroupRequest stockGroupRequest = new StockGroupRequest();
            stockGroupRequest.addGroupStr = groupId;
            stockGroupRequest.delGroupIdStr = "";
            stockGroupRequest.stockCode = IndicatorUtils.marketIdToStockCode(stockCode);
            presenter.addGroup(stockGroupRequest);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChoiceListStockEvent event) {
        onChoiceListChanged(event.mapStockList, event.mapStockCodeList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSortEvent(ChoiceSortMainEvent event) {
        // The new order is applied at once through applySort; later price changes keep it through
        // sortRunnable.
        sortType = event.sortType;
        applySort();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OptionalFeedInfoEvent event) {
        stockAdapter.setDisplayModes(event.isShare, event.isZljlr);
        wrapperAdapter.notifyDataSetChanged();
    }

    /**
     * With no thread mode set, this runs on the posting thread, which is why the sort is handed to
     * the handler instead of touching views here.
     */
    @Subscribe
    public void onEvent(SnapShotEvent event) {
        if (!isUserVisible || !stockIds.contains(event.mSnapShot.mSecurityID)) {
            return;
        }
        // Only a changed price updates the row and queues a re-sort, so repeated identical
        // snapshots cost no redraw.
        if (stockAdapter.isPriceChanged(IndicatorUtils.fromSnapShot(event.mSnapShot))) {
            stockAdapter.updatePrice(IndicatorUtils.fromSnapShot(event.mSnapShot));
            handler.post(sortRunnable);
        }
    }

    @Subscribe
    public void onEvent(MinKLineEvent event) {
        // The id check reads the first kline, so the event must carry at least one.
        if (!isUserVisible || !stockIds.contains(event.mKline.get(0).mSecurityID)) {
            return;
        }
        // The adapter gets its own copy of the event's kline list.
        List<Kline> list = new ArrayList<>();
        list.addAll(event.mKline);
        stockAdapter.updateKLine(list, event);
        handler.post(refreshRunnable);
    }

    public String getGroupIdValue() {
        return groupId;
    }
}
