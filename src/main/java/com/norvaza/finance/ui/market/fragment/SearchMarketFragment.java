/*
 * Shows a market search screen that switches between a locally stored history list and a server
 * result list, and lets the user open a security or add it to watchlist groups. A SearchEvent
 * stores the keyword and calls searchStocks, which either asks the presenter for results or
 * redisplays history. The presenter answers through showStocks, showGroups, showEmptyView and
 * showMessage. History is a JSON list under one preference key, newest first and capped at five.
 * Picking a result records selectedStock, selectedPosition, stockCode and stockName, which the
 * group dialog callbacks, updateChoiceGroups and toggleSelectedOptional read later. initListener
 * needs appStockAdapter, which onViewCreated creates.
 */
package com.norvaza.finance.ui.market.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.JsonUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter2;
import com.norvaza.finance.R;
import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.adapter.StockHistoryAdapter;
import com.norvaza.finance.adapter.StockSearchAdapter2;
import com.norvaza.finance.base.BaseMvpFragment;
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
import com.norvaza.finance.ui.market.presenter.ChoiceStockPresenter;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.finance.widget.ChoiceGroupDialog;
import com.norvaza.security.DataClient;

import app.prefs.AppPrefs;
import ui.contract.ChoiceSelfSearchContract;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SearchMarketFragment extends BaseMvpFragment<ChoiceSelfSearchContract.Presenter> implements ChoiceSelfSearchContract.View2 {

  //结果列表
  RecyclerView rvContent;
  //refresh
  CustomRefreshLayout refreshLayout;
  //下面历史搜索列表
  RecyclerView rvStock;
  //清除按钮
  TextView tvClear;
  //历史搜索布局
  LinearLayout llHistory;
  //无搜索结果提示
  TextView tvNoSearchResult;
  TextView tvSearchResultLabel;
  View searchResultLine;
  //搜索结果布局
  LinearLayout llSearchResult;

  /**
   * Search category read from the arguments in onViewCreated and passed into every
   * SearchMarketRequest.
   */
  private int type;
  private List<SimpleStockInfo> historyStocks;
  /**
   * Null or empty means history mode, both in searchStocks and in showStocks.
   */
  private String keyWord;
  //下面列表适配器
  private StockHistoryAdapter stockAdapter;
  /**
   * Adapter for server results in rvContent; it is created only in onViewCreated, so listeners and
   * searches depend on that having run.
   */
  private StockSearchAdapter2 appStockAdapter;

  //自选分组
  private List<ChoiceSelfGroupInfo> choiceGroups = new ArrayList<>();
  //选择的自选股
  private AppStockInfo selectedStock;
  //选择的列表位置
  private int selectedPosition;
  /**
   * showGroups writes into this field without a null check, so it relies on showGroupDialog having
   * run first.
   */
  private ChoiceGroupDialog groupDialog;

  public SearchMarketFragment() {
    // the presenter registers itself with this view
    new ChoiceStockPresenter(this);
  }

  /**
   * Flips the optional flag of the picked result and redraws only that row. selectedPosition must
   * still index the same item in the adapter data, since set replaces whatever sits there.
   */
  private void toggleSelectedOptional() {
    List<AppStockInfo> appStockInfoList = appStockAdapter.getData();
    selectedStock.setOptional(!selectedStock.isOptional());
    appStockInfoList.set(selectedPosition, selectedStock);
    appStockAdapter.notifyItemChanged(selectedPosition);
  }

  /**
   * Reads the stored history, drops the first entry matching the new code, puts the new entry in
   * front, keeps at most five and writes the list back. Example: stored [A,B,C,D,E] plus C gives
   * [C,A,B,D,E]; plus F gives [F,A,B,C,D]. The returned list is the same one that was stored.
   */
  private List<SimpleStockInfo> addSearchHistory(SimpleStockInfo simpleStockInfo) {
    List<SimpleStockInfo> histories = JsonUtils.parseList(
        AppPrefs.getString(NorvazaApplication.getAppContext2(),
            "historySearchStockList",
            ""), SimpleStockInfo.class);
    if (histories == null || histories.isEmpty()) {
      histories = new ArrayList<>();
    }
    for (int i = 0; i < histories.size(); i++) {
      SimpleStockInfo his = histories.get(i);

      // Substring test, not equality: a stored code that merely contains the new code also counts
      // as a duplicate, and only the first match is removed.
      if (his.getStockCode().contains(simpleStockInfo.getStockCode())) {
        histories.remove(his);
        break;
      }
    }
    histories.add(0, simpleStockInfo);
    // subList is a view over the six-item list; it is serialised right away, so only the first
    // five entries are stored.
    if (histories.size() > 5) {
      histories = histories.subList(0, 5);
    }

    String str = JsonUtils.toJson(histories);

    AppPrefs.putString(NorvazaApplication.getAppContext2(),
        "historySearchStockList",
        str);
    return histories;
  }

  /**
   * Builds one request that adds the stock to every confirmed group and removes it from every
   * other group known from showGroups. Ids are joined with commas; e.g. known groups 1,2,3 with 1
   * and 3 confirmed give addGroupStr "1,3" and delGroupIdStr "2". An empty confirmation gives an
   * empty add string.
   */
  private void updateChoiceGroups(List<ChoiceSelfGroupInfo> newGroupInfos) {
    StockGroupRequest request = new StockGroupRequest();
    String needAdd = "";
    String needCancel = "";
    for (ChoiceSelfGroupInfo groupInfo : newGroupInfos) {
      if (TextUtils.isEmpty(needAdd)) {
        needAdd = groupInfo.getId();
      } else {
        needAdd = needAdd + "," + groupInfo.getId();
      }
    }
    // removeAll matches by equals and changes choiceGroups itself, so the confirmed groups stay
    // missing from this field until showGroups replaces it.
    choiceGroups.removeAll(newGroupInfos);
    for (ChoiceSelfGroupInfo info : choiceGroups) {
      if (TextUtils.isEmpty(needCancel)) {
        needCancel = info.getId();
      } else {
        needCancel = needCancel + "," + info.getId();
      }
    }
    request.addGroupStr = needAdd;
    request.delGroupIdStr = needCancel;
    // stockCode is whatever onStockSelected recorded last.
    request.stockCode = stockCode;
    presenter.addGroup(request);
  }

  /**
   * type is the only argument; onViewCreated calls getInt on getArguments, so the arguments must
   * be set, as here.
   */
  public static SearchMarketFragment newInstance(int type) {
    SearchMarketFragment searchMarketFragment = new SearchMarketFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("type", type);
    searchMarketFragment.setArguments(bundle);
    return searchMarketFragment;
  }

  private String stockName;
  private String stockCode;

  /**
   * A fresh dialog and listener are made on every result selection; the callbacks read stockName
   * and stockCode when clicked, so they act on the stock selected last.
   */
  private void showGroupDialog() {
    groupDialog = new ChoiceGroupDialog(context);
    groupDialog.setListener(new ChoiceGroupDialog.GroupDialogListener() {
      @Override
      public void onCreateGroup(ChoiceSelfGroupInfo groupInfo) {
        StockGroupRequest request = new StockGroupRequest();
        // An empty id leaves groupId unset on the request.
        if (!TextUtils.isEmpty(groupInfo.getId())) {
          request.groupId = groupInfo.getId();
        }

        request.groupName = groupInfo.getGroupName();
        // Only the exact name 默认 is sent with defaultGroup "0"; any other name gets "1".
        if (groupInfo.getGroupName().equals("默认")) {
          request.defaultGroup = "0";
        } else {
          request.defaultGroup = "1";
        }
        presenter.updateGroup(request);
      }

      @Override
      public void onGroupsConfirmed(List<ChoiceSelfGroupInfo> choiceSelfGroupInfos) {
        // Logged-in users update server groups; logged-out users get the stock saved to the local
        // list under the first confirmed group's name.
        if (LoginManager.getInstance().isLoggedIn()) {
          updateChoiceGroups(choiceSelfGroupInfos);
        } else {
          // For logged-out users the local watchlist stops at 70.
          if (IndicatorUtils.getLocalChoiceStocks(context).size() >= 70) {
            ToastUtils.showCustomShort(context, "该自选分组已满，请新建分组");
          } else {
            // Only the first confirmed group is used; an empty confirmation list would make get(0)
            // throw.
            SimpleStockInfo simpleStockInfo = new SimpleStockInfo(stockName, stockCode,
                choiceSelfGroupInfos.get(0).getGroupName());

            IndicatorUtils.addToLocalChoiceTop(context, simpleStockInfo);
            ChoiceRefreshEvent event = new ChoiceRefreshEvent();
            // The refresh event always names the 默认 group, whichever group the stock was stored
            // under.
            event.groupID = new String[]{"默认"};
            EventBusUtils.post(event);
            ToastUtils.showSingleFor(context, "已添加到自选分组", 3000);
            // The local path toggles the row here; the logged-in path toggles it later in
            // showEmptyView.
            toggleSelectedOptional();
          }
        }
      }
    });
  }

  /**
   * Hides results and shows stored history, or hides the history block when none is stored.
   */
  private void refreshHistory() {
    llSearchResult.setVisibility(View.GONE);
    historyStocks = loadSearchHistory();
    if (historyStocks != null && historyStocks.size() > 0) {
      llHistory.setVisibility(View.VISIBLE);
      showStockList(historyStocks);
    } else {
      llHistory.setVisibility(View.GONE);
    }
  }

  private void onClearClick(View v) {
    clearHistory();
  }

  /**
   * A non-empty keyword switches to result mode and asks for results with direction "down", which
   * showStocks treats as a first load. An empty keyword falls back to the stored history.
   */
  private void searchStocks(String keyWord) {
    tvNoSearchResult.setVisibility(View.GONE);
    if (!TextUtils.isEmpty(keyWord)) {
      llHistory.setVisibility(View.GONE);
      // Old rows are cleared before the request, so hits for the previous keyword are not shown
      // while waiting.
      appStockAdapter.getData().clear();
      appStockAdapter.notifyDataSetChanged();
      ((ChoiceStockPresenter) presenter).cancelSearch();
      presenter.searchMarket(new SearchMarketRequest(type, 100, keyWord), "down");
    } else {
      llSearchResult.setVisibility(View.GONE);
      //加载本地历史搜索股票
      historyStocks = loadSearchHistory();
      if (historyStocks != null && historyStocks.size() > 0) {
        llHistory.setVisibility(View.VISIBLE);
        showStockList(historyStocks);
      } else {
        llHistory.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Creates the history adapter on first use and replaces its data afterwards. A null or empty
   * list changes nothing, so old rows stay. Both listeners are set again on every call.
   */
  private void showStockList(List<SimpleStockInfo> simpleStockInfos) {
    if (simpleStockInfos != null && simpleStockInfos.size() > 0) {
      if (stockAdapter == null) {
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvStock.setLayoutManager(manager);
        stockAdapter = new StockHistoryAdapter(context, simpleStockInfos);
        rvStock.setAdapter(stockAdapter);
      } else {
        stockAdapter.replaceAll(simpleStockInfos);
      }
      stockAdapter.setOnItemClickListener(new BaseRecyclerAdapter2.OnItemClickListener() {
        @Override
        public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {

          // The tapped entry also moves to the front of stored history, though the displayed list
          // is not refreshed here.
          SimpleStockInfo stockInfo = stockAdapter.getData().get(position);
          addSearchHistory(stockInfo);

          // Codes containing BLOCK open the plate screen with the BLOCK entries of the list;
          // tradable securities open the detail screen with the tradable entries; anything else
          // opens the index screen.
          if (stockInfo.getStockCode().contains("BLOCK")) {
            PlateActivity.startWithStocks(context, stockInfo.getStockName(),
                IndicatorUtils.stockCodeToMarketId(stockInfo.getStockCode()),
                filterSimpleStocks(stockAdapter.getData(), false));
          } else if (DataClient.isTradableSecurity(IndicatorUtils.stockCodeToMarketId(stockInfo.getStockCode()))) {
            MarketStockDetailActivity.startWithStockList(
                context,
                stockInfo.getStockName(),
                IndicatorUtils.stockCodeToMarketId(stockInfo.getStockCode()),
                filterSimpleStocks(stockAdapter.getData(), true));
          } else {
            IndexActivity.start(context, stockInfo.getStockName(),
                IndicatorUtils.stockCodeToMarketId(stockInfo.getStockCode()));
          }

        }

        @Override
        public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
          return false;
        }
      });

      stockAdapter.setListener(new StockHistoryAdapter.OnStockChoiceListener() {
        @Override
        public void onStockChoiceSelf(SimpleStockInfo stockInfo) {
          // Sends the add-stock request and rewrites the history entry with the adapter's current
          // choice flag.
          presenter.addStock(new AddStockRequest(stockInfo.getStockCode(), stockInfo.getStockName()));
          SimpleStockInfo simpleStockInfo = new SimpleStockInfo(stockInfo.getStockName(),
              stockInfo.getStockCode(),
              stockInfo.getHqTypeLabel(), stockInfo.isChoiceSelf());
          addSearchHistory(simpleStockInfo);
        }
      });

    }
  }

  @Override
  public void initView(View parentView) {
    super.initView(parentView);
    rvContent = (RecyclerView) parentView.findViewById(R.id.rv_content);
    //refresh
    refreshLayout = (CustomRefreshLayout) parentView.findViewById(R.id.refresh_layout);
    //下面历史搜索列表
    rvStock = (RecyclerView) parentView.findViewById(R.id.rv_stock);
    //清除按钮
    tvClear = (TextView) parentView.findViewById(R.id.tv_clear);
    //历史搜索布局
    llHistory = (LinearLayout) parentView.findViewById(R.id.ll_history);
    //无搜索结果提示
    tvNoSearchResult = (TextView) parentView.findViewById(R.id.tv_no_search_result);
    tvSearchResultLabel = (TextView) parentView.findViewById(R.id.tv_search_result_lebal);
    searchResultLine = parentView.findViewById(R.id.v_search_result_line);
    //搜索结果布局
    llSearchResult = (LinearLayout) parentView.findViewById(R.id.ll_search_result);
  }

  /**
   * Wires the clear button, both result-list callbacks and a scroll listener; it dereferences
   * appStockAdapter, so onViewCreated must already have created it.
   */
  @Override
  public void initListener() {
    tvClear.setOnClickListener(this::onClearClick);

    appStockAdapter.setListener(new StockSearchAdapter2.OnSearchStockClickListener() {
      @Override
      public void onStockSelected(AppStockInfo stockInfo) {
        SimpleStockInfo simpleStockInfo = new SimpleStockInfo(stockInfo.getStockName(),
            stockInfo.getStockCode(),
            stockInfo.getHqTypeLabel(), stockInfo.isOptional());
        addSearchHistory(simpleStockInfo);

        // These fields are read later by the dialog callbacks, updateChoiceGroups and
        // toggleSelectedOptional.
        selectedStock = stockInfo;
        // indexOf finds the row only when stockInfo is an element of the adapter's data; otherwise
        // it gives -1.
        selectedPosition = appStockAdapter.getData().indexOf(stockInfo);
        stockCode = stockInfo.getStockCode();
        stockName = stockInfo.getStockName();
        showGroupDialog();
        if (LoginManager.getInstance().isLoggedIn()) {
          presenter.refreshToken(new TokenRequest());
        }
        groupDialog.show();
        // The mode is set after show, on the dialog just built above.
        groupDialog.setMode(2);
      }
    });
    appStockAdapter.setOnItemClickListener(new BaseRecyclerAdapter2.OnItemClickListener() {
      @Override
      public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Protects against a click landing after searchStocks emptied the results.
        if (!appStockAdapter.getData().isEmpty()) {
          AppStockInfo stockInfo = appStockAdapter.getData().get(position);

          SimpleStockInfo simpleStockInfo = new SimpleStockInfo(stockInfo.getStockName(),
              stockInfo.getStockCode(),
              stockInfo.getHqTypeLabel(), stockInfo.isOptional());
          addSearchHistory(simpleStockInfo);

          if (stockInfo.getStockCode().contains("BLOCK")) {
            PlateActivity.startWithStocks(context, stockInfo.getStockName(),
                IndicatorUtils.stockCodeToMarketId(stockInfo.getStockCode()),
                filterAppStocks(appStockAdapter.getData(), false));
          } else if (DataClient.isTradableSecurity(IndicatorUtils.stockCodeToMarketId(stockInfo.getStockCode()))) {
            MarketStockDetailActivity.startWithStockList(
                context,
                stockInfo.getStockName(),
                IndicatorUtils.stockCodeToMarketId(stockInfo.getStockCode()),
                filterAppStocks(appStockAdapter.getData(), true));
          } else {
            IndexActivity.start(context, stockInfo.getStockName(),
                IndicatorUtils.stockCodeToMarketId(stockInfo.getStockCode()));
          }
        }
      }

      @Override
      public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
      }
    });
    rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Only the start of a user drag posts the event; settling and idle states do not.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
          EventBusUtils.post(new SearchResultScrollEvent());
        }
      }

      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
      }
    });

  }

  @Subscribe
  public void event(SearchEvent searchEvent) {
    // Keeps the keyword so onResume and showStocks can use it later.
    keyWord = searchEvent.getKeyWord();
    searchStocks(keyWord);
  }

  /**
   * Reloads history into an existing adapter and reruns the last search, so returning to the
   * screen repeats the server query whenever a keyword is set.
   */
  @Override
  public void onResume() {
    super.onResume();
    List<SimpleStockInfo> histories = loadSearchHistory();
    if (histories != null && histories.size() > 0) {
      if (stockAdapter != null) {
        stockAdapter.replaceAll(histories);
      }
    }
    searchStocks(keyWord);
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_search_market;
  }

  public boolean isPrimaryTitleHidden() {
    return true;
  }

  /**
   * Only the history block is hidden; its adapter rows remain until the next showStockList call.
   */
  public void clearHistory() {
    AppPrefs.putString(context, "historySearchStockList", "");
    llHistory.setVisibility(View.GONE);

  }

  /**
   * Keeps the server's groups for updateChoiceGroups to compute removals and hands them to the
   * current dialog.
   */
  @Override
  public void showGroups(List<ChoiceSelfGroupInfo> groups) {
    choiceGroups = groups;
    groupDialog.setGroups(groups);
  }

  //过滤股票数据
  public ArrayList<SimpleStockInfo> filterSimpleStocks(List<SimpleStockInfo> sourceList, boolean isStock) {
    // With isStock true keeps non-BLOCK tradable codes, otherwise only BLOCK codes. Each copy
    // carries just the name and, as its code, the market id in text form, which is what the plate
    // and detail screens receive.
    ArrayList<SimpleStockInfo> list = new ArrayList<>();
    for (int i = 0; i < sourceList.size(); i++) {
      SimpleStockInfo stockInfo = sourceList.get(i);

      if (isStock ?
          (!stockInfo.getStockCode().contains("BLOCK") && DataClient.isTradableSecurity(IndicatorUtils.stockCodeToMarketId(stockInfo.getStockCode())))
          :
          stockInfo.getStockCode().contains("BLOCK")) {
        SimpleStockInfo info = new SimpleStockInfo();
        info.setStockName(stockInfo.getStockName());
        info.setStockCode(String.valueOf(IndicatorUtils.stockCodeToMarketId(stockInfo.getStockCode())));
        list.add(info);
      }
    }
    return list;
  }

  //显示股票信息
  @Override
  public void showStocks(List<AppStockInfo> stocks, String up) {
    // With no keyword, any arriving answer is ignored and history is shown instead.
    if (TextUtils.isEmpty(keyWord)) {
      refreshHistory();
    } else {
      llSearchResult.setVisibility(View.VISIBLE);
      llHistory.setVisibility(View.GONE);
      // "up" appends a further page. An empty page goes to finishLoadMoreWithNoMoreData instead
      // of appending.
      if ("up".equals(up)) {//加载更多
        if (stocks != null && !stocks.isEmpty()) {
          refreshLayout.finishLoadMore();
          appStockAdapter.appendOrPrepend(stocks, "up");
        } else {
          refreshLayout.finishLoadMoreWithNoMoreData();
        }
      } else {//首次加载
        // A first load with no hits hides the label and line and shows the no-result hint; the old
        // rows were already cleared in searchStocks.
        if (stocks != null && !stocks.isEmpty()) {
          refreshLayout.finishRefresh();
          appStockAdapter.replaceAll(stocks);
          searchResultLine.setVisibility(View.VISIBLE);
          tvSearchResultLabel.setVisibility(View.VISIBLE);
        } else {
          searchResultLine.setVisibility(View.GONE);
          tvSearchResultLabel.setVisibility(View.GONE);
          tvNoSearchResult.setVisibility(View.VISIBLE);
        }
      }
    }

  }

  //过滤股票数据
  public ArrayList<SimpleStockInfo> filterAppStocks(List<AppStockInfo> sourceList, boolean isStock) {
    // Same filter as filterSimpleStocks, applied to server results.
    ArrayList<SimpleStockInfo> list = new ArrayList<>();
    for (int i = 0; i < sourceList.size(); i++) {
      AppStockInfo stockInfo = sourceList.get(i);

      if (isStock ?
          (!stockInfo.getStockCode().contains("BLOCK") && DataClient.isTradableSecurity(IndicatorUtils.stockCodeToMarketId(stockInfo.getStockCode())))
          :
          stockInfo.getStockCode().contains("BLOCK")) {
        SimpleStockInfo info = new SimpleStockInfo();
        info.setStockName(stockInfo.getStockName());
        info.setStockCode(String.valueOf(IndicatorUtils.stockCodeToMarketId(stockInfo.getStockCode())));
        list.add(info);
      }
    }
    return list;
  }

  @Override
  public void showNews(List<NewsInfo> newss, String up) {

  }

  @Override
  public void showCounselors(List<InvestInfoCounselorInfo> counselorInfos, String up) {

  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {
    // Each time loading ends, an OptionalStockSortEvent is posted.
    EventBusUtils.post(new OptionalStockSortEvent());
  }

  @Override
  public void showReferences(List<InnerReferenceInfo> data, String down) {

  }

  @Override
  public void showError(String errorMsg) {
    ToastUtils.showError(context, errorMsg);
  }

  //添加自选股成功
  @Override
  public void showEmptyView() {
    ToastUtils.showCustomShort(context, "已添加自选分组");
    // Uses the selection recorded in onStockSelected.
    toggleSelectedOptional();
  }

  @Override
  public void hideEmptyView() {

  }

  @Override
  public void setPresenter(ChoiceSelfSearchContract.Presenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Reads type, shows stored history and creates the empty result adapter that initListener and
   * searchStocks need. Refresh and load-more gestures are both turned off, so the refresh layout
   * only reports states set by showStocks.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    refreshLayout.setEnableRefresh(false);
    refreshLayout.setEnableLoadMore(false);
    type = getArguments().getInt("type");

    historyStocks = loadSearchHistory();
    if (historyStocks != null && historyStocks.size() > 0) {
      llHistory.setVisibility(View.VISIBLE);
    } else {
      llHistory.setVisibility(View.GONE);
    }
    showStockList(historyStocks);

    LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    rvContent.setLayoutManager(manager);
    appStockAdapter = new StockSearchAdapter2(context, new ArrayList<AppStockInfo>());
    rvContent.setAdapter(appStockAdapter);

  }

  @Override
  public void showMessage(String message) {
    // The message text is not shown; a fixed text is, then group lists are told to refresh and the
    // token is refreshed.
    ToastUtils.showText(context, "新建分组完成");
    //通知刷新自选分组
    EventBusUtils.post(new ChoiceGroupRefreshEvent());
    presenter.refreshToken(new TokenRequest());
  }

  /**
   * Callers check the result for both null and empty.
   */
  private List<SimpleStockInfo> loadSearchHistory() {
    return JsonUtils.parseList(
        AppPrefs.getString(NorvazaApplication.getAppContext2(),
            "historySearchStockList",
            ""), SimpleStockInfo.class);
  }

}
