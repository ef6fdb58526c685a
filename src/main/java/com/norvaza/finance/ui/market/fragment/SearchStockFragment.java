/*
 * Stock search screen that shows either the saved search history or the server results for the
 * current keyword. A SearchEvent stores keyWord and calls search, which asks the presenter for
 * results; replies come back through the View2 callbacks, chiefly showSearchStocks. Tapping a
 * history or result row moves it to the front of a history of at most five entries, kept as JSON
 * under historyKey, and opens a plate, stock detail or index screen. Selecting a result's add
 * action records the stock in the selected* fields and opens a group dialog; logged-in users
 * update groups through the presenter, guests save the stock locally.
 */
package com.norvaza.finance.ui.market.fragment;

import contract.SearchMarketContract;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.JsonUtils;
import com.norvaza.finance.utils.SpUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.finance.R;
import com.norvaza.finance.UserManager2;
import com.norvaza.finance.adapter.HistoryStockAdapter;
import com.norvaza.finance.adapter.SearchResultAdapter;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.eventmodel.OptionalStockSortEvent;
import com.norvaza.finance.bean.eventmodel.SearchEvent;
import com.norvaza.finance.bean.eventmodel.SearchResultScrollEvent;
import com.norvaza.finance.bean.request.AddStockRequest;
import com.norvaza.finance.bean.request.SearchMarketRequest;
import com.norvaza.finance.bean.request.StockGroupRequest;
import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;
import com.norvaza.finance.bean.response.InnerReferenceInfo;
import com.norvaza.finance.bean.response.InvestInfoCounselorInfo;
import com.norvaza.finance.bean.response.NewsInfo;
import com.norvaza.finance.bean.response.SimpleStockInfo;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.market.bean.ChoiceGroupRefreshEvent;
import com.norvaza.finance.market.bean.ChoiceRefreshEvent;
import com.norvaza.finance.ui.market.activity.IndexActivity;
import com.norvaza.finance.ui.market.activity.PlateActivity;
import com.norvaza.finance.ui.market.presenter.SearchMarketPresenter;
import com.norvaza.finance.utils.StockUtils;
import com.norvaza.finance.widget.ChoiceGroupDialog;
import com.norvaza.security.QuoteManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SearchStockFragment extends BaseFragment<SearchMarketContract.Presenter>
    implements SearchMarketContract.View2 {

  @BindView(R.id.rv_stock)
  RecyclerView rvStock;
  @BindView(R.id.tv_clear)
  TextView tvClear;
  @BindView(R.id.ll_history)
  LinearLayout llHistory;
  @BindView(R.id.tv_no_search_result)
  TextView tvNoSearchResult;
  @BindView(R.id.rv_content)
  RecyclerView rvContent;
  @BindView(R.id.refresh_layout)
  CustomRefreshLayout refreshLayout;
  @BindView(R.id.tv_search_result_lebal)
  TextView tvSearchResultLebal;
  @BindView(R.id.v_search_result_line)
  View vSearchResultLine;
  @BindView(R.id.ll_search_result)
  LinearLayout llSearchResult;

  private SearchResultAdapter resultAdapter;
  private HistoryStockAdapter historyAdapter;

  /**
   * Storage key for the JSON history list read by loadHistory, written by saveHistory and
   * overwritten by clearHistoryRecord.
   */
  private String historyKey = "historySearchStockList";
  private List<SimpleStockInfo> historyList;
  /**
   * Last keyword from a SearchEvent; showSearchStocks and onResume read it, and while it is null
   * or empty the history panel is shown.
   */
  private String keyWord;

  private ChoiceGroupDialog groupDialog;

  /**
   * selectedStock through stockName are filled only in onStockSelected, and the dialog callbacks
   * and markOptional read them later.
   */
  private AppStockInfo selectedStock;
  private int selectedIndex;
  private String stockCode;
  private String stockName;
  private int marketType;

  /**
   * Groups the logged-in user already has, replaced by showSelfGroups; updateGroups diffs against
   * it to find the groups to remove.
   */
  private List<ChoiceSelfGroupInfo> selfGroups = new ArrayList<>();

  /**
   * The new presenter is not stored here; presenter is set only through setPresenter.
   */
  public SearchStockFragment() {
    new SearchMarketPresenter(this);
  }

  /**
   * The "type" argument becomes marketType in onViewCreated and is sent with every search request.
   */
  public static SearchStockFragment newInstance(int type) {
    SearchStockFragment stockFragment = new SearchStockFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("type", type);
    stockFragment.setArguments(bundle);
    return stockFragment;
  }

  /**
   * Sets the optional flag only in local data and redraws that one row; a stock already marked is
   * left as it is. selectedStock and selectedIndex must come from the last onStockSelected.
   */
  private void markOptional() {
    if (selectedStock.isOptional()) {
      return;
    }
    List<AppStockInfo> list = resultAdapter.getData();
    // local add to optional
    selectedStock.setOptional(true);
    list.set(selectedIndex, selectedStock);

    resultAdapter.notifyItemChanged(selectedIndex);
  }

  /**
   * Example: stored [A,B,C,D,E], select C: C is removed and reinserted, giving [C,A,B,D,E]; select
   * a new F: [F,A,B,C,D,E] is cut to [F,A,B,C,D]. Only the first duplicate found is removed.
   */
  private List<SimpleStockInfo> saveHistory(SimpleStockInfo stockInfo) {
    String history = SpUtils.getString(getContext(), historyKey, "");
    List<SimpleStockInfo> histories = JsonUtils.fromJsonList(history, SimpleStockInfo.class);
    if (histories == null || histories.isEmpty()) {
      histories = new ArrayList<>();
    }
    for (int i = 0; i < histories.size(); i++) {
      SimpleStockInfo item = histories.get(i);
      // Matching is by substring of the stored code, so a stored code that merely contains the new
      // code also counts as a duplicate.
      if (item.getStockCode().contains(stockInfo.getStockCode())) {
        histories.remove(item);
        break;
      }
    }
    histories.add(0, stockInfo);
    // subList returns a view of the first five entries, and only that view is serialized and
    // stored.
    if (histories.size() > 5) {
      histories = histories.subList(0, 5);
    }
    String list = JsonUtils.toJson(histories);
    SpUtils.putString(getContext(), historyKey, list);

    return histories;
  }

  /**
   * Example: selfGroups holds ids 1, 2, 3 and the user confirms group 2, giving addGroupStr "2"
   * and delGroupIdStr "1,3". Ids are joined with commas and no trailing separator.
   */
  private void updateGroups(List<ChoiceSelfGroupInfo> groups) {
    StockGroupRequest stockGroupRequest = new StockGroupRequest();

    String addGroups = "";
    String delGroups = "";
    for (ChoiceSelfGroupInfo item : groups) {
      if (TextUtils.isEmpty(addGroups)) {
        addGroups = item.getId();
      } else {
        addGroups = addGroups + "," + item.getId();
      }
    }

    // removeAll compares by equals and changes selfGroups in place, so afterwards the field holds
    // only the groups to delete until showSelfGroups replaces it.
    selfGroups.removeAll(groups);
    for (ChoiceSelfGroupInfo item : selfGroups) {
      if (TextUtils.isEmpty(delGroups)) {
        delGroups = item.getId();
      } else {
        delGroups = delGroups + "," + item.getId();
      }
    }

    stockGroupRequest.addGroupStr = addGroups;
    stockGroupRequest.delGroupIdStr = delGroups;
    stockGroupRequest.stockCode = stockCode;

    presenter.updateStockGroup(stockGroupRequest);
  }

  /**
   * A null parse result becomes an empty list, so callers can test size without a null check of
   * their own.
   */
  private List<SimpleStockInfo> loadHistory() {
    List<SimpleStockInfo> histories;
    String history = SpUtils.getString(getContext(), historyKey, "");
    histories = JsonUtils.fromJsonList(history, SimpleStockInfo.class);
    if (histories == null) {
      histories = new ArrayList<>();
    }
    return histories;
  }

  /**
   * Each call builds a new dialog and replaces groupDialog, and showSelfGroups fills this instance
   * when the group list arrives.
   */
  private void showGroupDialog() {
    groupDialog = new ChoiceGroupDialog(mContext);
    groupDialog.setListener(new ChoiceGroupDialog.GroupDialogListener() {
      @Override
      public void onGroupsConfirmed(List<ChoiceSelfGroupInfo> list) {
        Log.e("============", "  selected info:" + list.get(0).getGroupName());
        // Logged-in users change groups on the server, and markOptional then runs only from
        // onStockAddedToGroup; guests are handled fully on the device here.
        if (UserManager2.getInstance().isLogin()) {
          updateGroups(list);
        } else {
          // The guest add is refused once the local list holds 70 entries.
          if (StockUtils.getLocalSelfStocks(mContext).size() >= 70) {
            ToastUtils.show(mContext, "该自选分组已满，请新建分组");
            return;
          }

          // A guest stock goes into the first confirmed group only, by that group's name.
          SimpleStockInfo stock = new SimpleStockInfo(stockName, stockCode, list.get(0).getGroupName());
          StockUtils.addLocalSelfStock(mContext, stock);

          ChoiceRefreshEvent event = new ChoiceRefreshEvent();
          event.groupID = new String[] { "默认" };
          EventBusUtils.post(event);

          ToastUtils.showWithDuration(mContext, "已添加到自选分组", 3000);
          markOptional();
        }
      }

      @Override
      public void onCreateGroup(ChoiceSelfGroupInfo groupInfo) {
        StockGroupRequest stockGroupRequest = new StockGroupRequest();
        // groupId is set only for a non-empty id, so a group without one is sent with no groupId.
        if (!TextUtils.isEmpty(groupInfo.getId())) {
          stockGroupRequest.groupId = groupInfo.getId();
        }
        stockGroupRequest.groupName = groupInfo.getGroupName();
        // This literal group name gets defaultGroup "0" and every other name "1"; onGroupCreated
        // then reloads the group list.
        if (groupInfo.getGroupName().equals("默认")) {
          stockGroupRequest.defaultGroup = "0";
        } else {
          stockGroupRequest.defaultGroup = "1";
        }

        presenter.saveGroup(stockGroupRequest);
      }
    });
  }

  @OnClick(R.id.tv_clear)
  public void clearHistoryRecord() {
    SpUtils.putString(mContext, historyKey, "");
    llHistory.setVisibility(View.GONE);
  }

  /**
   * Hides the results panel and shows the history panel only when at least one entry is stored.
   */
  private void showHistory() {
    llSearchResult.setVisibility(View.GONE);
    historyList = loadHistory();
    if (historyList != null && historyList.size() > 0) {
      llHistory.setVisibility(View.VISIBLE);
      setupHistoryList(historyList);
    } else {
      llHistory.setVisibility(View.GONE);
    }
  }

  /**
   * TextUtils.isEmpty treats null as empty, so a null keyword (e.g. from onResume before any
   * SearchEvent) shows history.
   */
  private void search(String keyWord) {
    tvNoSearchResult.setVisibility(View.GONE);
    if (!TextUtils.isEmpty(keyWord)) {
      llHistory.setVisibility(View.GONE);
      // clear result list
      resultAdapter.getData().clear();
      // The old results are cleared in place before the request, so stale rows never sit under the
      // new keyword while the reply is pending.
      resultAdapter.notifyDataSetChanged();
      ((SearchMarketPresenter) presenter).resetPage();
      // The search asks for up to 100 entries with action "down", and showSearchStocks then
      // replaces the adapter data instead of appending.
      presenter.searchMarket(
          new SearchMarketRequest(marketType, 100, keyWord),
          "down"
      );
    } else {
      llSearchResult.setVisibility(View.GONE);
      historyList = loadHistory();
      if (historyList != null && historyList.size() > 0) {
        llHistory.setVisibility(View.VISIBLE);
        setupHistoryList(historyList);
      } else {
        llHistory.setVisibility(View.GONE);
      }
    }
  }

  /**
   * With a null or empty list nothing changes, so an existing adapter keeps its old rows. The
   * adapter and layout manager are created once; later calls only swap the data and reattach both
   * listeners.
   */
  private void setupHistoryList(List<SimpleStockInfo> list) {
    if (list != null && list.size() > 0) {
      if (historyAdapter == null) {
        rvStock.setLayoutManager(
            new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        historyAdapter =
            new HistoryStockAdapter(mContext, list);
        rvStock.setAdapter(historyAdapter);
      } else {
        historyAdapter.setData(list);
      }

      historyAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
          SimpleStockInfo stockInfo = historyAdapter.getData().get(position);
          // The history is saved again but the adapter is not reloaded here; onResume reloads it
          // on return from the opened screen.
          saveHistory(stockInfo);
          // Routing: codes containing "BLOCK" open PlateActivity with the list's block entries,
          // codes QuoteManager counts as stocks open the detail screen with the list's stock
          // entries, and all others open IndexActivity.
          if (stockInfo.getStockCode().contains("BLOCK")) {
            PlateActivity.start(
                mContext, stockInfo.getStockName(), StockUtils.parseStockCode(stockInfo.getStockCode()),
                buildStockListJson(historyAdapter.getData(), false));
          } else if (QuoteManager.isStock(StockUtils.parseStockCode(stockInfo.getStockCode()))) {
            MarketStockDetailActivity.start(
                mContext, stockInfo.getStockName(), StockUtils.parseStockCode(stockInfo.getStockCode()),
                buildStockListJson(historyAdapter.getData(), true));
          } else {
            IndexActivity.start(
                mContext, stockInfo.getStockName(), StockUtils.parseStockCode(stockInfo.getStockCode()));
          }
        }

        @Override
        public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
          return false;
        }
      });

      historyAdapter.setOnStockAddListener(new HistoryStockAdapter.OnStockAddListener() {
        @Override
        public void onStockAdd(SimpleStockInfo info) {
          // Adds the stock through the presenter and also moves it to the front of the saved
          // history.
          presenter.addStock(new AddStockRequest(info.getStockCode(), info.getStockName()));
          SimpleStockInfo stock =
              new SimpleStockInfo(
                  info.getStockName(), info.getStockCode(), info.getHqTypeLabel(), info.isChoiceSelf());
          saveHistory(stock);
        }
      });
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_search_market;
  }

  @Override
  public boolean isEventBusEnabled() {
    return true;
  }

  @Subscribe
  public void event(SearchEvent searchEvent) {
    keyWord = searchEvent.getKeyWord();
    search(keyWord);
  }

  @Override
  public void onViewCreated(View v, Bundle savedInstanceState) {
    // Pull-to-refresh and load-more are both turned off, so this layout starts no paging itself.
    refreshLayout.setEnableRefresh(false);
    refreshLayout.setEnableLoadMore(false);

    // getArguments must be non-null, which holds for instances built by newInstance.
    marketType = getArguments().getInt("type");
    historyList = loadHistory();
    if (historyList != null && historyList.size() > 0) {
      llHistory.setVisibility(View.VISIBLE);
    } else {
      llHistory.setVisibility(View.GONE);
    }
    setupHistoryList(historyList);
    rvContent.setLayoutManager(
        new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
    // resultAdapter is created only here, and initListener dereferences it, so listeners can be
    // attached only after this method has run.
    resultAdapter = new SearchResultAdapter(mContext, new ArrayList<>());
    rvContent.setAdapter(resultAdapter);
  }

  @Override
  public void initListener() {
    resultAdapter.setOnStockSelectListener(new SearchResultAdapter.OnStockSelectListener() {
      @Override
      public void onStockSelected(AppStockInfo stockInfo) {
        SimpleStockInfo stock =
            new SimpleStockInfo(
                stockInfo.getStockName(), stockInfo.getStockCode(), stockInfo.getHqTypeLabel(), stockInfo.isOptional());
        saveHistory(stock);

        selectedStock = stockInfo;
        // indexOf uses equals on the adapter's data, so the index is the first row equal to the
        // selected stock.
        selectedIndex = resultAdapter.getData().indexOf(selectedStock);
        stockCode = stockInfo.getStockCode();
        stockName = stockInfo.getStockName();
        showGroupDialog();
        if (UserManager2.getInstance().isLogin()) {
          presenter.loadSelfGroups(new TokenRequest());
        }
        groupDialog.show();
        groupDialog.setMode(2);
      }
    });

    resultAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        List<AppStockInfo> list = resultAdapter.getData();
        // The empty check keeps a click that lands after the list was cleared by search from
        // indexing into it.
        if (!list.isEmpty()) {
          AppStockInfo stockInfo = resultAdapter.getData().get(position);
          SimpleStockInfo stock = new SimpleStockInfo(
              stockInfo.getStockName(), stockInfo.getStockCode(), stockInfo.getHqTypeLabel(), stockInfo.isOptional());
          saveHistory(stock);
          if (stockInfo.getStockCode().contains("BLOCK")) {
            PlateActivity.start(
                mContext, stockInfo.getStockName(), StockUtils.parseStockCode(stockInfo.getStockCode()),
                buildResultStockListJson(resultAdapter.getData(), false));
          } else if (QuoteManager.isStock(StockUtils.parseStockCode(stockInfo.getStockCode()))) {
            MarketStockDetailActivity.start(
                mContext, stockInfo.getStockName(), StockUtils.parseStockCode(stockInfo.getStockCode()),
                buildResultStockListJson(resultAdapter.getData(), true));
          } else {
            IndexActivity.start(
                mContext, stockInfo.getStockName(), StockUtils.parseStockCode(stockInfo.getStockCode()));
          }
        }
      }

      @Override
      public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        return false;
      }
    });

    rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
      }

      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Only the start of a user drag posts the event, not each scroll step or fling.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
          EventBusUtils.post(new SearchResultScrollEvent());
        }
      }
    });
  }

  @Override
  public void showSearchStocks(List<AppStockInfo> list, String action) {
    // A reply that arrives after the keyword was cleared is dropped and the history is shown
    // instead.
    if (TextUtils.isEmpty(keyWord)) {
      showHistory();
    } else {
      llSearchResult.setVisibility(View.VISIBLE);
      llHistory.setVisibility(View.GONE);

      // "up" appends a page or, on an empty page, marks that no more data remains; any other
      // action replaces the list.
      if ("up".equals(action)) {
        if (list != null && list.size() > 0) {
          refreshLayout.finishLoadMore();
          resultAdapter.addData(list, "up");
        } else {
          refreshLayout.finishLoadMoreWithNoMoreData();
        }
      } else {
        //初始匹配结果显示
        if (list != null && list.size() > 0) {
          refreshLayout.finishRefresh();
          resultAdapter.setData(list);
          vSearchResultLine.setVisibility(View.VISIBLE);
          tvSearchResultLebal.setVisibility(View.VISIBLE);
        } else {
          // An empty first page hides the result label and divider and shows the no-result text,
          // which search had hidden before the request.
          vSearchResultLine.setVisibility(View.GONE);
          tvSearchResultLebal.setVisibility(View.GONE);
          //无匹配结果
          tvNoSearchResult.setVisibility(View.VISIBLE);
        }
      }
    }
  }

  @Override
  public void onEmpty() {
  }

  @Override
  public void showInnerReferences(List<InnerReferenceInfo> list, String action) {

  }

  @Override
  public void showNews(List<NewsInfo> list, String action) {

  }

  @Override
  public void onLoadEnd() {

  }

  @Override
  public void showInvestCounselors(List<InvestInfoCounselorInfo> list, String action) {

  }

  /**
   * groupDialog must already exist; each loadSelfGroups call here runs after showGroupDialog has
   * built one.
   */
  @Override
  public void showSelfGroups(List<ChoiceSelfGroupInfo> groups) {
    selfGroups = groups;
    groupDialog.setGroups(groups);
  }

  @Override
  public void onResume() {
    super.onResume();
    // An empty stored history leaves the adapter's current rows in place.
    List<SimpleStockInfo> stockList = loadHistory();
    if (stockList != null && stockList.size() > 0) {
      if (historyAdapter != null) {
        historyAdapter.setData(stockList);
      }
    }
    // Re-runs the last search, so returning to this screen fetches fresh results for a non-empty
    // keyword, or shows the history when it is empty.
    search(keyWord);
  }

  @Override
  public void toast(String msg) {
    ToastUtils.showMessage(mContext, msg);
  }

  /**
   * Server-side counterpart of the guest path in onGroupsConfirmed; the row is marked only once
   * the presenter reports success.
   */
  @Override
  public void onStockAddedToGroup() {
    ToastUtils.show(mContext, "已添加自选分组");
    markOptional();
  }

  @Override
  public void onOptionalSortChanged() {
    //刷新自选列表
    EventBusUtils.post(new OptionalStockSortEvent());
  }

  @Override
  public void onGroupCreated(String msg) {
    ToastUtils.showTip(mContext, "新建分组完成");
    // Other screens are told to refresh their groups, and the dialog's list is reloaded so the new
    // group can be chosen.
    EventBusUtils.post(new ChoiceGroupRefreshEvent());
    presenter.loadSelfGroups(new TokenRequest());
  }

  @Override
  public void setPresenter(SearchMarketContract.Presenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Example: entries [block X, stock Y, index Z] give [Y] when showDetail is true and [X] when
   * false. Each copy carries only a name and the code rebuilt with String.valueOf on
   * parseStockCode.
   */
  public String buildStockListJson(List<SimpleStockInfo> list, boolean showDetail) {
    List<SimpleStockInfo> stockInfoList = new ArrayList<>();
    for (int i = 0; i < list.size(); i++) {
      SimpleStockInfo stockInfo = list.get(i);
      if (showDetail) {
        if (!stockInfo.getStockCode().contains("BLOCK")) {
          if (QuoteManager.isStock(StockUtils.parseStockCode(stockInfo.getStockCode()))) {
            SimpleStockInfo info = new SimpleStockInfo();
            info.setStockName(stockInfo.getStockName());
            info.setStockCode(String.valueOf(StockUtils.parseStockCode(stockInfo.getStockCode())));

            stockInfoList.add(info);
          }
        }
      } else {
        if (stockInfo.getStockCode().contains("BLOCK")) {
          SimpleStockInfo info = new SimpleStockInfo();
          info.setStockName(stockInfo.getStockName());
          info.setStockCode(String.valueOf(StockUtils.parseStockCode(stockInfo.getStockCode())));

          stockInfoList.add(info);
        }
      }
    }

    Gson gson = new Gson();
    return gson.toJson(stockInfoList);
  }

  /**
   * Same filtering and conversion as buildStockListJson, over search results instead of history
   * entries; the output is the same JSON list of name and code.
   */
  public String buildResultStockListJson(List<AppStockInfo> list, boolean showDetail) {
    List<SimpleStockInfo> stockInfoList = new ArrayList<>();
    for (int i = 0; i < list.size(); i++) {
      AppStockInfo stockInfo = list.get(i);
      if (showDetail) {
        if (!stockInfo.getStockCode().contains("BLOCK")) {
          if (QuoteManager.isStock(StockUtils.parseStockCode(stockInfo.getStockCode()))) {
            SimpleStockInfo info = new SimpleStockInfo();
            info.setStockName(stockInfo.getStockName());
            info.setStockCode(String.valueOf(StockUtils.parseStockCode(stockInfo.getStockCode())));

            stockInfoList.add(info);
          }
        }
      } else {
        if (stockInfo.getStockCode().contains("BLOCK")) {
          SimpleStockInfo info = new SimpleStockInfo();
          info.setStockName(stockInfo.getStockName());
          info.setStockCode(String.valueOf(StockUtils.parseStockCode(stockInfo.getStockCode())));

          stockInfoList.add(info);
        }
      }
    }

    Gson gson = new Gson();
    return gson.toJson(stockInfoList);
  }
}
