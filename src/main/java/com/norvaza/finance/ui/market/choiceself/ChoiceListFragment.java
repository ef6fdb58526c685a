/*
 * Shows one watchlist group as a live quote list, plus a short list of suggested stocks when the
 * group named "默认" holds fewer than three stocks. A logged-in user's stocks come from
 * ChoiceSelfViewModel, and group edits, pinning and deletions go back through it. A logged-out
 * user's stocks come from local storage through IndicatorUtils. Security ids in stockIds are
 * subscribed on DataClient, and EventBus snapshot and minute-line events are filtered by that
 * list. Quote updates reach the adapter through uiHandler on the main looper. While showFund is 1,
 * rotateTask polls main-force data every five seconds and pauses while the list scrolls.
 */
package com.norvaza.finance.ui.market.choiceself;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.ui.base.BaseFragment2;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.WrapStockInfo;
import com.norvaza.finance.bean.market.AppSnapShotInfo;
import com.norvaza.finance.bean.request.StockGroupRequest;
import com.norvaza.finance.bean.request.StockListSortRequest;
import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.bean.response.ChoiceGroupStockInfo;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;
import com.norvaza.finance.bean.response.SimpleStockInfo;
import com.norvaza.finance.databinding.ChoiceListBinding;
import com.norvaza.finance.dialog.ChoiceDialog;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.market.popup.DeleteGroupStockDialog;
import com.norvaza.finance.ui.WechatLoginDialogActivity;
import com.norvaza.finance.ui.market.activity.IndexActivity;
import com.norvaza.finance.ui.market.fragment.ChoiceSelfFragment;
import com.norvaza.finance.ui.market.activity.MoneyLikeStockActivity;
import com.norvaza.finance.ui.market.activity.PlateActivity;
import com.norvaza.finance.ui.market.activity.SearchActivity;
import com.norvaza.finance.ui.market.activity.StockDetailActivity;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.finance.viewmodel.ChoiceSelfViewModel;
import com.norvaza.finance.widget.ChoiceSelfGroupDialog;
import com.norvaza.security.DataClient;
import com.norvaza.security.bean.vo.OptionalZLInfo;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.bean.vo.SortStockInfo;
import com.norvaza.security.business.model.SortDataFetcher;
import com.norvaza.security.event.MinKLineEvent;
import com.norvaza.security.event.ReadyCompleteEvent;
import com.norvaza.security.event.SnapShotEvent;
import com.norvaza.security.listener.RequestCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.prefs.AppPrefs;
import app.prefs.PreferenceUtil;

/**
 * Lazy fragment whose binding holds two lists: firstList with suggested stocks and secondList with
 * the group's own stocks.
 */
public class ChoiceListFragment extends BaseFragment2<ChoiceListBinding> {


    /**
     * Adapter for the suggested stocks in firstList; created on first use by initTopList.
     */
    private MoneyLikeStockAdapter topAdapter;
    /**
     * Adapter for the group's stocks in secondList. It is created in lazyLoadData, or in
     * onStocksLoaded if data arrives first.
     */
    private ChoiceSelfAdapter stockAdapter;
    private String groupName;
    private String groupId;
    /**
     * Popup used for deletion; created once and reused, with its listener set only at creation.
     */
    private DeleteGroupStockDialog sortPopup;
    /**
     * Group edit dialog; created once, and its listener receives the row index back from the
     * dialog instead of capturing it.
     */
    private ChoiceSelfGroupDialog groupDialog;
    private ChoiceDialog stockMenuDialog;
    /**
     * Security ids of the rows, used for subscribing, for filtering events and for excluding
     * suggested stocks that are already in the group.
     */
    private final List<Integer> stockIds = new ArrayList<>();
    /**
     * Suggested stocks after removing those already in stockIds; rotateTopStocks draws from it.
     */
    private final List<SortStockInfo> topStocks = new ArrayList<>();
    /**
     * Raw rows from the last group load, kept in server order.
     */
    private final List<ChoiceGroupStockInfo> groupStocks = new ArrayList<>();
    /**
     * Position in topStocks where the next rotation starts.
     */
    private int topRotateIndex = 0;
    private ChoiceSelfViewModel viewModel;
    /**
     * Set only by newInstance and not saved in the arguments, so it may be null and is checked
     * before use.
     */
    ChoiceSelfFragment.GroupSelectCallback groupSelectListener;
    /**
     * Display flags copied into every new row; 1 for showFund also enables the polling in
     * rotateTask.
     */
    private int showMinute;
    private int showFund;
    /**
     * 0 keeps defOrder, 1 sorts by change ratio descending, 2 ascending; see compareStocks.
     */
    private int sortType;
    /**
     * Rows in default order. Sorting passes a copy to the adapter, so this list keeps its order.
     */
    private final List<WrapStockInfo> wrapStocks = new ArrayList<>();
    private LinearLayout headerLayout;

    /**
     * Runs adapter updates on the main looper, because snapshot events and fetch callbacks may
     * arrive on other threads.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // What 1 carries one snapshot and what 3 carries a main-force list. Any other code is
            // ignored.
            switch (msg.what) {
                case 1:
                    AppSnapShotInfo snapShot = (AppSnapShotInfo) msg.obj;
                    if (stockAdapter != null) {
                        stockAdapter.updateSnapshot(snapShot);
                    }
                    break;

                case 3:
                    List<OptionalZLInfo> optionalZL = (List<OptionalZLInfo>) msg.obj;
                    if (stockAdapter != null) {
                        stockAdapter.updateOptionalZL(optionalZL);
                    }
                    break;
            }
        }
    };
    /**
     * The two suggested stocks shown after a rotation; also the first list the top adapter
     * receives.
     */
    private final List<SortStockInfo> visibleTopStocks = new ArrayList<>();
    private boolean isScrolling = false;
    /**
     * Keeps the scroll listener from removing rotateTask again on every non-idle state change
     * within one scroll.
     */
    private boolean rotationStopped = false;
    /**
     * Allows one retry of loadTopStocks after an error; cleared on success.
     */
    private boolean topStocksRetried;

    /**
     * Reuses the adapter's existing row for the same security, so quotes already shown survive a
     * reload; only its defOrder is updated to index. A new row is built only when no row matches.
     */
    private WrapStockInfo findOrCreateWrapStock(ChoiceGroupStockInfo source, int index) {
        if (stockAdapter != null) {
            List<WrapStockInfo> items = stockAdapter.getItems();
            if (items != null && !items.isEmpty()) {
                for (int i = 0; i < items.size(); i++) {
                    // The match is on the market id from stockCodeToMarketId, not on the stock
                    // code string.
                    if (IndicatorUtils.stockCodeToMarketId(source.getStockCode()) == items.get(i).mSecurityID) {
                        items.get(i).defOrder = index;
                        return items.get(i);
                    }
                }
            }
        }
        WrapStockInfo info = new WrapStockInfo();
        info.mSecurityID = IndicatorUtils.stockCodeToMarketId(source.getStockCode());
        info.mSzSecurityName = source.getStockName();
        info.stockCode = source.getStockCode();
        info.optionalId = source.getOptionalId();
        info.showMinute = showMinute;
        info.showFund = showFund;
        info.defOrder = index;
        return info;
    }

    /**
     * The delete path ends in showGroupPopup either way: logged in, it goes through
     * fetchSelfGroups and onGroupsLoaded; logged out, it goes directly with an empty list.
     */
    private void deleteStock(int position) {
        if (LoginManager.getInstance().isLoggedIn()) {
            // The 1 here, unlike the 0 in onEdit, leads to the delete popup rather than the edit
            // dialog in onGroupsLoaded.
            viewModel.fetchSelfGroups(stockAdapter.getStockCode(position), 1, position);
        } else {
            // The list is mutable because showGroupPopup inserts the local "默认" group into it.
            List<ChoiceSelfGroupInfo> mList = new ArrayList<>();
            showGroupPopup(mList, position);
        }
    }

    /**
     * Builds the suggestion list once; the adapter starts on visibleTopStocks, and loadTopStocks
     * later replaces its items.
     */
    private void initTopList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.firstList.setLayoutManager(layoutManager);
        binding.firstList.setNestedScrollingEnabled(false);
        topAdapter = new MoneyLikeStockAdapter(context);
        topAdapter.setListener(this::onTopStockClick);
        topAdapter.setItems(visibleTopStocks);
        binding.firstList.setAdapter(topAdapter);
        binding.secondText.setOnClickListener(this::onRotateClick);
        binding.image.setOnClickListener(this::onMoreClick);
        binding.firstText.setOnClickListener(this::onSearchClick);
    }

    /**
     * Sorts a copy so the caller's list keeps its order, then hands the copy to the adapter on the
     * UI thread. If the fragment has no activity, nothing is shown.
     */
    private void sortWrapStocks(List<WrapStockInfo> items) {
        List<WrapStockInfo> sorted = new ArrayList<>(items);
        // compareStocks reads sortType at sort time, so a change to sortType takes effect on the
        // next call.
        Collections.sort(sorted, (a, b) -> compareStocks(a, b));

        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> updateStockList(sorted));
        }
    }

    /**
     * Wires row clicks, long-press menu, add button and scroll handling for the group list.
     */
    private void initStockList() {
        LinearLayoutManager second = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.secondList.setLayoutManager(second);
        stockAdapter = new ChoiceSelfAdapter(context);
        binding.secondList.setAdapter(stockAdapter);
        stockAdapter.setListener(new ChoiceSelfAdapter.OnItemActionListener() {
            @Override
            public void onItemClick(int position) {
                // getItem returns null for positions that hold no stock, such as the add button,
                // so those clicks are ignored.
                AppSnapShotInfo info = stockAdapter.getItem(position);
                if (info == null) return;

                int marketId = info.mSecurityID;
                // The market type is the id divided by one million; for example 800123456 /
                // 1_000_000 = 800, which opens the plate screen.
                int marketType = marketId / 1_000_000;

                if (marketType == 800) {
                    // Flag 1 in toSimpleStocks keeps only non-tradable type-800 entries, matching
                    // this branch.
                    PlateActivity.startWithStocks(
                            context,
                            info.mSzSecurityName,
                            marketId,
                            toSimpleStocks(stockAdapter.getItems(), 1)
                    );
                } else if (DataClient.isTradableSecurity(marketId)) {
                    // Flag 0 keeps only tradable securities outside type 800, so the swipe list
                    // holds the same kind as the clicked row.
                    MarketStockDetailActivity.startWithStockList(
                            context,
                            info.mSzSecurityName,
                            info.mSecurityID,
                            toSimpleStocks(stockAdapter.getItems(), 0)
                    );
                } else {
                    // Flag 2 keeps only non-tradable entries outside type 800.
                    StockDetailActivity.startStockActivityWithList(
                            context,
                            info.mSzSecurityName,
                            info.mSecurityID,
                            toSimpleStocks(stockAdapter.getItems(), 2),
                            IndexActivity.class
                    );
                }
            }

            @Override
            public void onItemLongClick(int position) {
                showStockMenu(position);
            }

            @Override
            public void onAddClick() {
                SearchActivity.start(context);
            }
        });
        // Pausing the adapter and stopping rotateTask while scrolling lets quote and main-force
        // updates wait until the list is idle.
        binding.secondList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
                // onEvent methods also check isScrolling, so snapshots that arrive mid-scroll are
                // dropped, not queued.
                stockAdapter.setPaused(isScrolling);

                // Polling is touched only when main-force data is shown.
                if (showFund == 1) {
                    if (isScrolling) {
                        if (!rotationStopped) {
                            uiHandler.removeCallbacks(rotateTask);
                            rotationStopped = true;
                        }
                    } else {
                        rotationStopped = false;
                        // Polling resumes one second after the list settles.
                        uiHandler.postDelayed(rotateTask, 1000);
                    }
                }
            }
        });
    }

    /**
     * Registers every LiveData observer with this fragment as owner. Called from initView, and
     * again only where viewModel is still null.
     */
    private void observeViewModel() {
        viewModel = new ViewModelProvider(this).get(ChoiceSelfViewModel.class);
        viewModel.errorMessage.observe(this, this::showMessage);
        viewModel.sortResult.observe(this, this::showTopResult);
        viewModel.selfGroupState.observe(this, this::onGroupsLoaded);
        viewModel.saveMessage.observe(this, this::showError);
        // The groupAddedResult value is a row position, which onStockDeleted removes.
        viewModel.groupAddedResult.observe(this, this::onStockDeleted);
        viewModel.groupStocks.observe(this, this::onStocksLoaded);
    }

    /**
     * Reorders the adapter's own list in place, then saves the order: to the server when logged
     * in, or by rewriting local storage otherwise.
     */
    private void moveStockToTop(int position) {
        List<WrapStockInfo> items = stockAdapter.getItems();
        // The index is the adapter position, which may come from a sorted copy rather than
        // wrapStocks.
        WrapStockInfo info = items.remove(position);
        items.add(0, info);
        stockAdapter.notifyDataSetChanged();
        // Logged in, the toast comes later from sortResult through showTopResult.
        if (LoginManager.getInstance().isLoggedIn()) {
            StringBuilder ids = new StringBuilder();
            // Only viewType 0 rows carry an optionalId; other rows, such as the add button, are
            // skipped. Rows A and B plus the button give "idA,idB,", trimmed below to "idA,idB".
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).viewType == 0) {
                    ids.append(items.get(i).optionalId);
                    ids.append(",");
                }
            }
            String text = ids.toString();
            if (text.endsWith(",")) {
                text = text.substring(0, text.length() - 1);
            }
            viewModel.saveSortOrder(new StockListSortRequest(
                    text,
                    groupId
            ));
        } else {
            ToastUtils.showMessage(context, "置顶成功");
            // Local storage is cleared and refilled in the new row order, so the list order is the
            // saved order.
            IndicatorUtils.clearLocalChoice(getActivity());
            if (!items.isEmpty()) {
                for (int i = 0; i < items.size(); i++) {
                    WrapStockInfo info1 = items.get(i);
                    if (info1.viewType == 0) {
                        SimpleStockInfo stock = new SimpleStockInfo(info1.mSzSecurityName, IndicatorUtils.marketIdToStockCode(info1.mSecurityID));
                        IndicatorUtils.addToLocalChoice(getActivity(), stock);
                    }
                }
            }
        }
    }

    /**
     * Ratios use Double.compare; equal ratios compare as 0, so their order depends on the sort
     * algorithm.
     */
    private int compareStocks(WrapStockInfo a, WrapStockInfo b) {
        if (sortType == 1) {
            return Double.compare(b.mPxChgRatio, a.mPxChgRatio);
        }
        if (sortType == 2) {
            return Double.compare(a.mPxChgRatio, b.mPxChgRatio);
        }
        return Integer.compare(a.defOrder, b.defOrder);
    }

    /**
     * Opens either the edit dialog or the delete popup, based on the state's selected position.
     */
    private void onGroupsLoaded(ChoiceSelfGroupState state) {
        if (state != null) {
            List<ChoiceSelfGroupInfo> info = state.getGroups();
            // Position 0 shows every cached group, marking those that already hold the stock.
            if (state.getSelectedPosition() == 0) {
                List<ChoiceSelfGroupInfo> cache = ChoiceSelfGroupCache.getInstance().getGroups();
                for (int i = 0; i < cache.size(); i++) {
                    ChoiceSelfGroupInfo group = cache.get(i);

                    // A full group gets checked 0 so it can't be chosen, unless the loop below
                    // finds it among this stock's groups.
                    if (group.isMaxQuantity()) {
                        group.setChecked(0);
                    } else {
                        group.setChecked(1);
                    }

                    // Names are compared with equals, so a group with a null name in the returned
                    // list would throw here.
                    for (int lastIndex = 0; lastIndex < info.size(); lastIndex++) {
                        if (info.get(lastIndex).getGroupName().equals(cache.get(i).getGroupName())) {
                            group.setChecked(1);
                            cache.get(i).setGroupChecked(true);
                        }
                    }
                }
                // getCount travels as the dialog index, which onGroupsConfirmed then uses as the
                // row position.
                showGroupDialog(cache, state.getCount());
            } else {
                // In delete mode, only the stock's current groups are listed, all preselected.
                for (ChoiceSelfGroupInfo item : info) {
                    item.setChecked(1);
                    item.setGroupChecked(true);
                }
                showGroupPopup(info, state.getCount());
            }
        }
    }

    /**
     * Runs after the server confirms a removal. It unsubscribes the row, then drops it from the
     * adapter and from every local list that refers to it.
     */
    private void onStockDeleted(Integer position) {
        ToastUtils.showSingle(context, "删除自选股成功");
        // The row is read before removeAt so its id and code are still available.
        WrapStockInfo item = stockAdapter.getItem(position);
        List<Integer> secIds = new ArrayList<>();
        secIds.add(item.mSecurityID);
        DataClient.getInstance().unsubscribe(secIds, 100, 102, 120);
        stockAdapter.removeAt(position);
        // Each loop removes at most one match and breaks at once, so the list is never changed
        // mid-iteration.
        for (ChoiceGroupStockInfo stock : groupStocks) {
            if (TextUtils.equals(stock.getStockCode(), item.stockCode)) {
                groupStocks.remove(stock);
                break;
            }
        }
        for (WrapStockInfo wrap : wrapStocks) {
            if (TextUtils.equals(wrap.stockCode, item.stockCode)) {
                wrapStocks.remove(wrap);
                break;
            }
        }

        for (Integer id : stockIds) {
            if (id == item.mSecurityID) {
                stockIds.remove(id);
                break;
            }
        }

        // Fewer than three stocks brings back the suggestion area and hides the add button;
        // otherwise the reverse.
        if (stockIds.size() < 3) {
            stockAdapter.removeAddButton();
            binding.secondLayout.setVisibility(View.VISIBLE);
            loadTopStocks();
        } else {
            binding.secondLayout.setVisibility(View.GONE);
            stockAdapter.addAddButton();
        }
    }

    /**
     * Replaces the whole list with a fresh server load: unsubscribes the old ids, rebuilds rows
     * (reusing matches), sorts or shows them, and resubscribes if visible.
     */
    private void onStocksLoaded(List<ChoiceGroupStockInfo> stocks) {
        // Must run before stockIds is cleared, or the old ids would stay subscribed.
        unsubscribeStocks();
        groupStocks.clear();
        stockIds.clear();
        wrapStocks.clear();
        if (stockAdapter == null) {
            initStockList();
        }
        // An empty or null load still calls setData, so stale rows are cleared.
        if (stocks == null || stocks.isEmpty()) {
            stockAdapter.setData(wrapStocks);
        } else {
            groupStocks.addAll(stocks);
            // When the fragment was opened without a group id, the first stock's group id is used
            // from then on.
            if (groupId == null) {
                groupId = stocks.get(0).getGroupId();
            }
            for (int i = 0; i < groupStocks.size(); i++) {
                WrapStockInfo info = findOrCreateWrapStock(groupStocks.get(i), i);
                wrapStocks.add(info);
                // stockIds is filled in the same order as wrapStocks.
                int securityId = IndicatorUtils.stockCodeToMarketId(stocks.get(i).getStockCode());
                stockIds.add(securityId);
            }
            if (sortType != 0) {
                sortWrapStocks(wrapStocks);
            } else {
                stockAdapter.setData(wrapStocks);
            }
            // A hidden fragment skips subscribing; onHiddenChanged and onResume reload and
            // subscribe it later.
            if (isUserVisible) {
                subscribeStocks();
            }
        }
        // Suggestions appear only in the group named "默认"; other groups always show the add
        // button.
        if (TextUtils.equals(groupName, "默认")) {
            if (wrapStocks.size() < 3) {
                binding.secondLayout.setVisibility(View.VISIBLE);
                stockAdapter.removeAddButton();
                loadTopStocks();
            } else {
                binding.secondLayout.setVisibility(View.GONE);
                stockAdapter.addAddButton();
            }
        } else {
            binding.secondLayout.setVisibility(View.GONE);
            stockAdapter.addAddButton();
        }
    }

    /**
     * 改变自选股的分组后，刷新数据和订阅
     *
     * @param selected 新的分组信息
     * @param index    点击菜单时记录位置
     */
    private void updateStockGroups(List<ChoiceSelfGroupInfo> selected, int index) {
        // Logged in, the selected ids are joined without a trailing comma, for example 3,7,9. The
        // row index comes back through groupAddedResult to onStockDeleted.
        if (LoginManager.getInstance().isLoggedIn()) {
            StringBuilder groupIds = new StringBuilder();

            for (int i = 0; i < selected.size(); i++) {
                groupIds.append(selected.get(i).getGroupId());

                if (i < selected.size() - 1) {
                    groupIds.append(",");
                }

            }
            viewModel.addStockToGroup(index, stockAdapter.getStockCode(index), groupIds.toString());
        } else {
            // Logged out, there is only the local list, so the stock is simply removed from it and
            // the list is rebuilt.
            SimpleStockInfo stock = new SimpleStockInfo(stockAdapter.getItems().get(index).mSzSecurityName, stockAdapter.getItems().get(index).stockCode);
            IndicatorUtils.removeFromLocalChoice(context, stock);
            ToastUtils.showCustomShort(context, "删除自选股成功");
            loadLocalStocks();
        }
    }


    /**
     * index is handed to the popup through setMode and returns as the index in updateStockGroups.
     */
    private void showGroupPopup(List<ChoiceSelfGroupInfo> groups, int index) {
        if (sortPopup == null) {
            sortPopup = new DeleteGroupStockDialog(context);
            sortPopup.setListener(this::updateStockGroups);
        }
        // Local storage has no group list, so a checked "默认" entry is put first for the popup to
        // show.
        if (!LoginManager.getInstance().isLoggedIn()) {
            ChoiceSelfGroupInfo group = new ChoiceSelfGroupInfo();
            group.setGroupName("默认");
            group.setId("默认");
            group.setChecked(1);
            group.setGroupChecked(true);
            groups.add(0, group);
        }
        // An already open popup is closed before it is reshown with the new data.
        if (sortPopup.isShowing()) {
            sortPopup.dismiss();
        }
        sortPopup.setMode(index);
        sortPopup.show();
        // Groups are set after show(), so the popup is already open when its list is filled.
        sortPopup.setGroups(groups);
    }

    /**
     * index becomes the dialog's group flag and is returned in onGroupsConfirmed as the row whose
     * stock is edited.
     */
    private void showGroupDialog(List<ChoiceSelfGroupInfo> groups, int index) {
        if (groupDialog == null) {
            groupDialog = new ChoiceSelfGroupDialog(context);
            // This listener is attached once, so it must not capture values that change per call;
            // it reads index from its own parameter.
            groupDialog.setListener(new ChoiceSelfGroupDialog.OnGroupSelectListener() {
                @Override
                public void onGroupsConfirmed(List<ChoiceSelfGroupInfo> selected, int index) {
                    if (LoginManager.getInstance().isLoggedIn()) {
                        StockGroupRequest request = new StockGroupRequest();
                        StringBuilder addGroupStr = new StringBuilder();
                        StringBuilder delGroupStr = new StringBuilder();
                        // The separator is added before each id that is not the first in its own
                        // string. Ids 1,2,3 with only 3 unchecked give add "1,2" and delete "3".
                        for (int i = 0; i < selected.size(); i++) {
                            if (selected.get(i).isGroupChecked()) {
                                if (addGroupStr.length() > 0) {
                                    addGroupStr.append(",");
                                }
                                addGroupStr.append(selected.get(i).getId());
                            } else {
                                if (delGroupStr.length() > 0) {
                                    delGroupStr.append(",");
                                }
                                delGroupStr.append(selected.get(i).getId());
                            }
                        }
                        request.addGroupStr = addGroupStr.toString();
                        request.delGroupIdStr = delGroupStr.toString();
                        request.stockCode = stockAdapter.getStockCode(index);
                        viewModel.saveGroup(request, 1);
                    } else {
                        // Logged out, confirming only moves the stock to the top of the local
                        // list; no groups are saved.
                        SimpleStockInfo stock = new SimpleStockInfo(stockAdapter.getStockName(index), stockAdapter.getStockCode(index));
                        IndicatorUtils.addToLocalChoiceTop(context, stock);
                    }
                }

                @Override
                public void onGroupItemChecked(ChoiceSelfGroupInfo item) {
                    // Picking a single group closes the dialog and asks the parent to switch to
                    // that group.
                    groupDialog.dismiss();
                    if (groupSelectListener != null) {
                        groupSelectListener.onGroupSelected(item.getGroupName());
                    }
                }
            });
        }

        if (groupDialog.isShowing()) {
            groupDialog.dismiss();
        }
        groupDialog.setGroupFlag(index);
        groupDialog.show();
        groupDialog.refreshGroups(groups);
    }

    /**
     * A new listener is attached on every call; the position each action receives comes from
     * setPosition.
     */
    private void showStockMenu(int position) {
        if (stockMenuDialog == null) {
            stockMenuDialog = new ChoiceDialog(context);
        }
        stockMenuDialog.setListener(new ChoiceDialog.OnActionListener() {
            @Override
            public void onEdit(int pos) {
                if (LoginManager.getInstance().isLoggedIn()) {
                    // Mode 0 leads onGroupsLoaded to the edit dialog.
                    viewModel.fetchSelfGroups(stockAdapter.getStockCode(pos), 0, pos);
                } else {
                    WechatLoginDialogActivity.start();
                }
            }

            @Override
            public void onTop(int pos) {
                moveStockToTop(pos);
            }

            @Override
            public void onDelete(int pos) {
                deleteStock(pos);
            }
        });
        if (stockMenuDialog.isShowing()) {
            stockMenuDialog.dismiss();
        }
        // The position is set before show, so the menu's actions report this row.
        stockMenuDialog.setPosition(position);
        stockMenuDialog.show();
    }

    /**
     * Adds a suggested stock to the front of the group. Logged in, this updates local lists, the
     * shared id preference, subscriptions and the server; logged out, it goes to local storage and
     * reloads.
     */
    private void addStock(int securityId, String name) {
        String code = IndicatorUtils.marketIdToStockCode(securityId);
        // Login here is tested by a non-empty token rather than by isLoggedIn.
        if (!TextUtils.isEmpty(LoginManager.getInstance().getToken())) {
            // Any earlier copy of the id is removed first, so the id appears once in stockIds, at
            // index 0.
            for (int i = 0; i < stockIds.size(); i++) {
                if (stockIds.get(i) == securityId) {
                    stockIds.remove(i);
                    break;
                }
            }
            // stockIds gets the id at the front, matching the new row at wrapStocks index 0.
            stockIds.add(0, securityId);
            WrapStockInfo info = new WrapStockInfo(securityId, name);
            info.stockCode = code;
            info.showFund = showFund;
            info.showMinute = showMinute;
            wrapStocks.add(0, info);
            StringBuilder idList = new StringBuilder();
            // defOrder is renumbered 0..n-1, so the default sort keeps the new stock first. Security
            // ids are joined without a trailing comma, the form getSelfChoiceIds reads.
            for (int i = 0; i < wrapStocks.size(); i++) {
                wrapStocks.get(i).defOrder = i;
                if (i != wrapStocks.size() - 1) {
                    idList.append(wrapStocks.get(i).mSecurityID);
                    idList.append(",");
                } else {
                    idList.append(wrapStocks.get(i).mSecurityID);
                }
            }
            if (sortType != 0) {
                sortWrapStocks(wrapStocks);
            } else {
                stockAdapter.setData(wrapStocks);
            }
            // The shared preference holds comma-joined security ids for other screens.
            AppPrefs.putString(context, "selfChoiceList", idList.toString());//添加到公共数据
            // Only the new id is subscribed; the others are already subscribed.
            if (isUserVisible) {
                DataClient.getInstance().subscribeOne(securityId, 100, 102, 120);
            }
            // Under three stocks the suggestions are refetched, and the new stock is filtered out
            // of them through stockIds.
            if (wrapStocks.size() < 3) {
                loadTopStocks();
            } else {
                binding.secondLayout.setVisibility(View.GONE);
                stockAdapter.addAddButton();
            }
            // Mode 0 adds the stock to the current group and removes it from none.
            StockGroupRequest request = new StockGroupRequest();
            request.addGroupStr = groupId;
            request.delGroupIdStr = "";
            request.stockCode = IndicatorUtils.marketIdToStockCode(securityId);
            // viewModel can be null if this runs before initView; it is then created with its
            // observers.
            if (viewModel != null) {
                viewModel.saveGroup(request, 0);
            } else {
                observeViewModel();
                viewModel.saveGroup(request, 0);
            }
        } else {
            SimpleStockInfo stock = new SimpleStockInfo(name, code);
            IndicatorUtils.addToLocalChoiceTop(context, stock);
            loadLocalStocks();
        }
    }

    /**
     * Shows two suggestions at a time and moves forward through topStocks, wrapping at the end.
     * With five stocks and index 0, it shows 0,1, then 2,3, then 4,0, and the index ends at 1.
     */
    private void rotateTopStocks() {
        visibleTopStocks.clear();
        // With fewer than three stocks all are shown, and the index is set to the size so the next
        // full rotation starts at 0.
        if (topStocks.size() < 3) {
            visibleTopStocks.addAll(topStocks);
            topRotateIndex = topStocks.size();
        } else {
            if (topRotateIndex >= topStocks.size()) {
                topRotateIndex = 0;
            }
            // The index wraps after each pick, so the two picks can cross the end of the list.
            for (int i = 0; i < 2; i++) {
                visibleTopStocks.add(topStocks.get(topRotateIndex));
                topRotateIndex++;
                if (topRotateIndex >= topStocks.size()) {
                    topRotateIndex = 0;
                }
            }
        }
        // Rotation before initTopList only fills visibleTopStocks, which initTopList later hands
        // to the adapter.
        if (topAdapter != null) {
            topAdapter.setItems(visibleTopStocks);
        }
    }

    /**
     * The callback is stored in a field. The other values go in the arguments bundle under the
     * keys that initView reads.
     */
    public static ChoiceListFragment newInstance(String id, String name, ChoiceSelfFragment.GroupSelectCallback callback, int minute, int fund, int sort) {
        // The group id may be null; onStocksLoaded then takes it from the first loaded stock.
        ChoiceListFragment fragment = new ChoiceListFragment();
        fragment.groupSelectListener = callback;
        Bundle args = new Bundle();
        args.putString("groupId", id);
        args.putString("groupName", name);
        args.putInt("showMinute", minute);
        args.putInt("showFund", fund);
        args.putInt("sortType", sort);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Rebuilds the list from local storage for a logged-out user. It unsubscribes old ids, reuses
     * matching rows, writes the shared id preference, resubscribes if visible, and toggles the
     * suggestions at three stocks.
     */
    private void loadLocalStocks() {
        // Unsubscribing is skipped when there are no ids, because unsubscribeStocks would do
        // nothing anyway.
        if (!stockIds.isEmpty()) {
            unsubscribeStocks();
        }
        List<AppStockInfo> stocks = IndicatorUtils.getLocalChoiceStocks(context);
        stockIds.clear();
        wrapStocks.clear();
        StringBuilder idList = new StringBuilder();
        // Ids are joined without a trailing comma, for example "600001,600002" when there are two
        // stocks.
        for (int i = 0; i < stocks.size(); i++) {
            int securityId = IndicatorUtils.stockCodeToMarketId(stocks.get(i).getStockCode());
            stockIds.add(securityId);
            WrapStockInfo info = buildLocalWrapStock(stocks.get(i), i);
            wrapStocks.add(info);
            if (i == stocks.size() - 1) {
                idList.append(securityId);
            } else {
                idList.append(securityId);
                idList.append(",");
            }
        }
        // A non-zero sort posts the adapter update to the UI thread; sort 0 sets it at once.
        if (sortType != 0) {
            sortWrapStocks(wrapStocks);
        } else {
            stockAdapter.setData(wrapStocks);
        }
        AppPrefs.putString(context, "selfChoiceList", idList.toString());
        if (isUserVisible) {
            subscribeStocks();
        }
        if (wrapStocks.size() < 3) {
            binding.secondLayout.setVisibility(View.VISIBLE);
            stockAdapter.removeAddButton();
            loadTopStocks();
        } else {
            binding.secondLayout.setVisibility(View.GONE);
            stockAdapter.addAddButton();
        }
    }

    /**
     * Same reuse rule as findOrCreateWrapStock, but local rows carry no optionalId, and
     * stockAdapter must already exist.
     */
    private WrapStockInfo buildLocalWrapStock(AppStockInfo stock, int index) {
        for (int i = 0; i < stockAdapter.getItems().size(); i++) {
            if (IndicatorUtils.stockCodeToMarketId(stock.getStockCode()) == stockAdapter.getItems().get(i).mSecurityID) {
                stockAdapter.getItems().get(i).defOrder = index;
                return stockAdapter.getItems().get(i);
            }
        }
        WrapStockInfo info = new WrapStockInfo();
        info.mSecurityID = IndicatorUtils.stockCodeToMarketId(stock.getStockCode());
        info.mSzSecurityName = stock.getStockName();
        info.stockCode = stock.getStockCode();
        info.showMinute = showMinute;
        info.showFund = showFund;
        info.defOrder = index;
        return info;
    }

    /**
     * Builds the list a detail screen swipes through, keeping only the kind of security that
     * matches the clicked row. Flag 0 keeps tradable non-800 ids, flag 1 non-tradable type 800,
     * flag 2 non-tradable non-800.
     */
    public ArrayList<SimpleStockInfo> toSimpleStocks(List<WrapStockInfo> list, int flag) {
        ArrayList<SimpleStockInfo> result = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            AppSnapShotInfo src = list.get(i);
            // Tradable securities are kept only for flag 0.
            if (DataClient.isTradableSecurity(src.mSecurityID) && flag != 0) {
                continue;
            }
            // Type 800 passes only with flag 1; other types go on to the inner test.
            if ((src.mSecurityID / 1_000_000 != 800) || (flag == 1)) {
                if (DataClient.isTradableSecurity(src.mSecurityID)
                        || (flag == 2)
                        || (src.mSecurityID / 1_000_000 == 800)) {
                    // Entries with id 0 or no name are left out.
                    if (src.mSecurityID != 0 && !TextUtils.isEmpty(src.mSzSecurityName)) {
                        SimpleStockInfo w = new SimpleStockInfo();
                        // The stock code field is set to the numeric security id, not to the row's
                        // stockCode.
                        w.setStockCode(String.valueOf(src.mSecurityID));
                        w.setStockName(src.mSzSecurityName);
                        result.add(w);
                    }
                }
            }
        }
        return result;
    }

    @Override
    public void initView() {
        // viewModel is created before the arguments are read so that onResume can call it.
        observeViewModel();
        Bundle args = getArguments();
        if (args != null) {
            groupId = args.getString("groupId");
            groupName = args.getString("groupName");
            showMinute = args.getInt("showMinute");
            showFund = args.getInt("showFund");
            sortType = args.getInt("sortType");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choice_list;
    }

    @Override
    public void lazyLoadData() {
        // The stock list is built here only when the lazy load fires; onStocksLoaded also builds
        // it if data comes first.
        initStockList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing also clears uiHandler, and the line below clears it again for the case
        // where stockIds is empty.
        unsubscribeStocks();
        uiHandler.removeCallbacksAndMessages(null);
        // This clears every sticky event on the default bus, not only those of this fragment.
        EventBus.getDefault().removeAllStickyEvents();
    }

    public boolean isLazy() {
        return true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (LoginManager.getInstance().isLoggedIn()) {
                if (viewModel == null) {
                    observeViewModel();
                }
                viewModel.fetchGroupStocks(groupId);
            } else {
                loadLocalStocks();
            }
            // The saved flags default to 0, and the adapter is updated only when they differ from
            // the current ones.
            int minute = PreferenceUtil.getInt4(context, "showMinute", 0);
            int fund = PreferenceUtil.getInt4(context, "showFund", 0);
            if (showMinute != minute || showFund != fund) {
                applyDisplaySettings(minute, fund);
                showMinute = minute;
                showFund = fund;
            }
            // Any other sort type is reset to AppConstants.DEFAULT_SORT_TYPE when the fragment is
            // shown again.
            if (sortType != AppConstants.DEFAULT_SORT_TYPE) {
                sortType = AppConstants.DEFAULT_SORT_TYPE;
                sortWrapStocks(wrapStocks);
            }
        } else {
            unsubscribeStocks();
        }
    }

    /**
     * Subscribes every id and, when showFund is 1, restarts polling after 200 ms; removing first
     * keeps two copies of rotateTask from being queued.
     */
    public void subscribeStocks() {
        if (!stockIds.isEmpty()) {
            if (showFund == 1) {
                uiHandler.removeCallbacks(rotateTask);
                uiHandler.postDelayed(rotateTask, 200);
            }
            DataClient.getInstance().subscribeList(stockIds, 100, 102, 120);
        }
    }

    // Polls the main-force data every 5 seconds while the list is not scrolling
    private final Runnable rotateTask = new Runnable() {
        @Override
        public void run() {
            // A scroll stops the loop here; the scroll listener posts it again once the list is
            // idle.
            if (isScrolling) return;
            loadSortedStocks(stockIds);
            uiHandler.postDelayed(this, 5000);
        }
    };

    /**
     * With no ids this does nothing, so queued handler work and polling go on.
     */
    public void unsubscribeStocks() {
        if (!stockIds.isEmpty()) {
            // This drops every queued quote message and rotateTask, not only the subscription.
            uiHandler.removeCallbacksAndMessages(null);
            DataClient.getInstance().unsubscribe(stockIds, 100, 102, 120);
        }
    }

    /**
     * Pushes new flags to the adapter and restarts polling at once when main-force data is turned
     * on; otherwise polling stays stopped.
     */
    public void applyDisplaySettings(int minute, int fund) {
        showMinute = minute;
        showFund = fund;
        stockAdapter.setShowFlags(minute, fund);
        uiHandler.removeCallbacks(rotateTask);
        if (fund == 1) {
            uiHandler.post(rotateTask);
        }
    }

    /**
     * Stores the sort type and re-sorts at once; wrapStocks keeps default order, so switching back
     * to 0 sorts by defOrder.
     */
    public void changeSortType(int type) {
        sortType = type;
        sortWrapStocks(wrapStocks);
    }

    /**
     * No thread mode is set, so this runs on the posting thread, and adapter work goes through
     * uiHandler.
     */
    @Subscribe
    public void onEvent(SnapShotEvent event) {
        // Snapshots for ids outside this list, or that arrive while the fragment is hidden or
        // scrolling, are dropped.
        if (isUserVisible && !isScrolling && stockIds.contains(event.mSnapShot.mSecurityID)) {
            AppSnapShotInfo info = IndicatorUtils.toAppSnapShotInfo(event.mSnapShot);
            // A message is posted only when hasPriceChanged returns true. A non-zero sort type then
            // re-sorts the whole list on every accepted snapshot.
            if (stockAdapter.hasPriceChanged(info)) {
                Message msg = uiHandler.obtainMessage(1);
                msg.obj = info;
                uiHandler.sendMessage(msg);
                if (sortType != 0) {
                    uiHandler.post(() -> sortWrapStocks(wrapStocks));
                }
            }
        }
    }

    /**
     * Runs on the main thread; when the data connection signals readiness, all ids are
     * unsubscribed and subscribed again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOasisStateChange(ReadyCompleteEvent event) {
        if (isUserVisible) {
            DataClient.getInstance().unsubscribe(stockIds, 100, 102, 120);
            DataClient.getInstance().subscribeList(stockIds, 100, 102, 120);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume as well as on every visibility change. viewModel is expected to
        // exist from initView.
        if (LoginManager.getInstance().isLoggedIn()) {
            viewModel.fetchGroupStocks(groupId);
        } else {
            loadLocalStocks();
        }
    }

    /**
     * Requests main-force data for the given ids. A result is posted as message 3 only if the
     * fragment is visible when it arrives.
     */
    public void loadSortedStocks(List<Integer> ids) {
        SortDataFetcher.loadOptionalZLStocks(  ids,
                2030,
                new RequestCallback<SortInfo<OptionalZLInfo>>() {
                    @Override
                    public void onSuccess(SortInfo<OptionalZLInfo> data) {
                        super.onSuccess(data);
                        if (isUserVisible) {
                            Message msg = uiHandler.obtainMessage(3);
                            msg.obj = data.mStockInfo;
                            uiHandler.sendMessage(msg);
                        }
                    }
                }
        );
    }

    /**
     * Only the first entry of the event's line list is checked, so the list must not be empty.
     */
    @Subscribe
    public void onEvent(MinKLineEvent event) {
        if (isUserVisible && !isScrolling) {
            if (stockIds.contains(event.mKline.get(0).mSecurityID)) {
                stockAdapter.updateMinKLine(event);
            }
        }
    }


    /**
     * Clicking a suggestion adds it to the group through addStock.
     */
    private void onTopStockClick(SortStockInfo stock) {
        addStock(stock.mSecurityID, stock.mSzSecurityName);
    }

    /**
     * Each click shows the next two suggestions.
     */
    private void onRotateClick(View v) {
        rotateTopStocks();
    }

    private void onMoreClick(View v) {
        MoneyLikeStockActivity.start(context);
    }

    private void onSearchClick(View v) {
        SearchActivity.start(context);
    }

    /**
     * Runs on the UI thread from sortWrapStocks.
     */
    private void updateStockList(List<WrapStockInfo> items) {
        stockAdapter.setData(items);
    }

    private void showMessage(String msg) {
        ToastUtils.showSingle(context, msg);
    }

    /**
     * The LiveData value is ignored; the toast text is fixed.
     */
    private void showTopResult(String s) {
        ToastUtils.showSingle(context, "置顶成功");
    }

    private void showError(String msg) {
        ToastUtils.showSingle(context, msg);
    }

    /**
     * Fetches suggestions, drops those already in stockIds, and shows them on the UI thread.
     */
    private void loadTopStocks() {
        SortDataFetcher.loadSortStocks(
                0,
                20,
                0,
                2030,
                new RequestCallback<SortInfo<SortStockInfo>>() {
                    @Override
                    public void onError(int code, String err) {
                        super.onError(code, err);
                        // An error issues the same request again once, until a request succeeds.
                        if (!topStocksRetried) {
                            topStocksRetried = true;
                            loadTopStocks();
                        }
                    }

                    @Override
                    public void onSuccess(SortInfo<SortStockInfo> data) {
                        super.onSuccess(data);
                        // Success clears the retry flag, so a later error may retry once more.
                        topStocksRetried = false;
                        topStocks.clear();

                        // A null result or null list leaves topStocks empty, so an empty list is
                        // shown.
                        if (data != null && data.mStockInfo != null) {
                            topStocks.addAll(data.mStockInfo);
                            for (int i = 0; i < topStocks.size(); i++) {
                                if (stockIds.contains(topStocks.get(i).mSecurityID)) {
                                    topStocks.remove(i);
                                    // The index steps back after each removal, so the next stock,
                                    // which has moved down into this index, is not skipped.
                                    i--;
                                }
                            }
                        }

                        // If the fragment has no activity by now, the result is kept in topStocks
                        // but not shown.
                        Activity activity = getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(() -> refreshTopAdapter());
                        }
                    }

                    // Shows the whole filtered list; only rotateTopStocks narrows it to two.
                    private void refreshTopAdapter() {
                        if (topAdapter == null) {
                            initTopList();
                        }
                        topAdapter.setItems(topStocks);
                    }
                });
    }
}
