/*
 * Shows the news tab of the search screen: a paged, divided list of NewsInfo results for the
 * current keyword or, when the keyword is empty, the stored history as a vertical list in rvStock.
 * SearchEvent posts on EventBus drive event, which either requests a first page tagged "down" or
 * reloads history. The presenter replies through showNewsResult. Load more asks for the next 20
 * after the last item's content id, tagged "up". onViewCreated creates newsAdapter and reads type,
 * so it must run before initListener, event or any result.
 */
package com.norvaza.finance.ui.market.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.NewsAdapter2;
import com.norvaza.finance.adapter.SearchKeywordAdapter;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.eventmodel.SearchEvent;
import com.norvaza.finance.bean.request.SearchMarketRequest;
import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;
import com.norvaza.finance.bean.response.InnerReferenceInfo;
import com.norvaza.finance.bean.response.InvestInfoCounselorInfo;
import com.norvaza.finance.bean.response.NewsInfo;
import com.norvaza.finance.ui.home.activity.HomeNewsActivity;
import com.norvaza.finance.ui.market.activity.SearchActivity;
import com.norvaza.finance.ui.market.presenter.SearchMarketPresenter;
import com.norvaza.finance.utils.SearchHistoryUtils;

import contract.SearchMarketContract;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SearchNewsFragment extends BaseFragment<SearchMarketContract.Presenter> implements SearchMarketContract.View {
  @BindView(R.id.rv_content) RecyclerView rvContent;
  @BindView(R.id.refresh_layout) CustomRefreshLayout refreshLayout;
  @BindView(R.id.rv_stock) RecyclerView rvStock;
  @BindView(R.id.tv_clear) TextView tvClear;
  @BindView(R.id.ll_history) LinearLayout llHistory;
  @BindView(R.id.tv_no_search_result) TextView tvNoSearchResult;
  @BindView(R.id.tv_search_result_lebal) TextView tvSearchResultLebal;
  @BindView(R.id.v_search_result_line) View vSearchResultLine;
  @BindView(R.id.ll_search_result) LinearLayout llSearchResult;
  private NewsAdapter2 newsAdapter;
  /**
   * Storage key for this tab's history, separate from SearchInvestFragment's key.
   */
  private String historyKey = "historySearchNewList";
  private SearchKeywordAdapter historyAdapter;
  private int type;
  private String keyWord;
  private List<String> historyList;

  public static SearchNewsFragment newInstance(int type) {
    SearchNewsFragment fragment = new SearchNewsFragment();
    Bundle args = new Bundle();
    args.putInt("type", type);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * The presenter is built for its side effect; within this class presenter is assigned only in
   * setPresenter.
   */
  public SearchNewsFragment() {
    new SearchMarketPresenter(this);
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_search_market;
  }

  @Override
  public boolean isEventBusEnabled() {
      return true;
  }

  @Override
  public boolean isLazyLoad() {
    return true;
  }

  @Override
  public void initListener() {
    // newsAdapter exists only after onViewCreated, so this must be called after it.
    newsAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View v, RecyclerView.ViewHolder viewHolder, int position) {
        // Opens the tapped article with its content and share URLs, title and description, then
        // saves the activity's current keyword to history.
        NewsInfo newsInfo = newsAdapter.getData().get(position);
        HomeNewsActivity.start(mContext, newsInfo.getContent_url(), newsInfo.getShare_url(),
            newsInfo.getTitle(), newsInfo.getDescriptionStr(), 2);
        saveSearchKeyword();
      }

      @Override public boolean onItemLongClick(View v, RecyclerView.ViewHolder viewHolder, int position) {
        return false;
      }
    });
  }

  /**
   * Example: keyword "abc" hides history, empties the list and requests the first 20 news items;
   * an empty keyword turns load more off, hides the results and reloads history.
   */
  @Subscribe
  public void event(SearchEvent event) {
    this.keyWord = event.getKeyWord();
    tvNoSearchResult.setVisibility(View.GONE);
    if (!TextUtils.isEmpty(keyWord)) {
      llHistory.setVisibility(View.GONE);
      refreshLayout.setEnableLoadMore(true);
      // Resets the no-more-data state from the previous keyword so paging can start again.
      refreshLayout.setNoMoreData(false);
      newsAdapter.getData().clear();
      newsAdapter.notifyDataSetChanged();
      // "down" makes showNewsResult replace the list; 20 is the page size.
      presenter.searchMarket(new SearchMarketRequest(type, 20, keyWord), "down");
    } else {
      refreshLayout.setEnableLoadMore(false);
      llSearchResult.setVisibility(View.GONE);
      historyList = SearchHistoryUtils.getHistory(getContext(), historyKey);
      if (historyList != null && historyList.size() > 0) {
        llHistory.setVisibility(View.VISIBLE);
        showHistory(historyList);
      } else {
        llHistory.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public void setPresenter(SearchMarketContract.Presenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void showStockResult(List<AppStockInfo> infoList, String direction) {

  }

  @Override
  public void showGroupResult(List<ChoiceSelfGroupInfo> infoList) {

  }

  @Override
  public void showReferenceResult(List<InnerReferenceInfo> infoList, String direction) {

  }

  /**
   * With "up", a non-empty page is appended and an empty one ends paging with no-more-data.
   * Otherwise a non-empty first page replaces the list and shows the label and line; an empty one
   * shows the no-result text and turns load more off.
   */
  @Override
  public void showNewsResult(List<NewsInfo> infoList, String direction) {
    llSearchResult.setVisibility(View.VISIBLE);
    if ("up".equals(direction)) {
      if (infoList != null && infoList.size() > 0) {
        refreshLayout.finishLoadMore();
        newsAdapter.addData(infoList, "up");
      } else {
        refreshLayout.finishLoadMoreWithNoMoreData();
      }
    } else {
      if (infoList != null && infoList.size() > 0) {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.finishRefresh();
        newsAdapter.setData(infoList);
        vSearchResultLine.setVisibility(View.VISIBLE);
        tvSearchResultLebal.setVisibility(View.VISIBLE);
      } else {
        vSearchResultLine.setVisibility(View.GONE);
        tvSearchResultLebal.setVisibility(View.GONE);
        tvNoSearchResult.setVisibility(View.VISIBLE);
        refreshLayout.setEnableLoadMore(false);
      }
    }
  }

  @Override
  public void showInvestResult(List<InvestInfoCounselorInfo> infoList, String direction) {

  }

  @Override
  public void onNoData() {

  }

  /**
   * Also wired through the binding's debounced listener on tv_clear. It hides the block but leaves
   * historyAdapter's data as it was until the next showHistory.
   */
  @OnClick(R.id.tv_clear)
  public void clearHistoryRecord() {
    SearchHistoryUtils.clearHistory(getContext(), historyKey);
    llHistory.setVisibility(View.GONE);
  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showMessage(String content) {

  }

  @Override
  public void showError() {

  }

  @Override
  public void hideProgress() {

  }

  @Override
  public void toast(String content) {
    // The only message callback here with behaviour; the others are empty.
    ToastUtils.show(mContext, content);
  }

  @Override public void onViewCreated(final View view, Bundle savedInstanceState) {
    // Pull-to-refresh is unused; load more turns on only once a first page has items.
    refreshLayout.setEnableRefresh(false);
    refreshLayout.setEnableLoadMore(false);
    type = getArguments().getInt("type");
    historyList = SearchHistoryUtils.getHistory(getContext(), historyKey);
    if (historyList != null && historyList.size() > 0) {
      llHistory.setVisibility(View.VISIBLE);
    } else {
      llHistory.setVisibility(View.GONE);
    }
    // showHistory returns at once on a null or empty list, so no guard is needed here.
    showHistory(historyList);
    rvContent.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
    newsAdapter = new NewsAdapter2(mContext, new ArrayList<NewsInfo>());
    // A 10dp left inset and a vertical divider between items, set once because onViewCreated
    // builds this list only once.
    rvContent.setPadding(DensityUtils.dpToPx(getContext(), 10), 0, 0, 0);
    rvContent.setAdapter(newsAdapter);
    rvContent.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshlayout) {
        List<NewsInfo> newsInfoList = newsAdapter.getData();
        if (newsInfoList != null && newsInfoList.size() > 0) {
          // Cursor paging: the last item's content id marks where the next 20 start. With an empty
          // list no request is sent.
          long id = newsInfoList.get(newsInfoList.size() - 1).getContent_id();
          presenter.searchMarket(new SearchMarketRequest(type, id, 20, keyWord), "up");
        }
      }
    });
  }

  private void saveSearchKeyword() {
    // The host must be a SearchActivity, or the cast throws; 10 is passed as the history limit.
    String keyword = ((SearchActivity) getActivity()).getKeyword();
    SearchHistoryUtils.saveHistory(getContext(), historyKey, 10, keyword);
  }

  /**
   * Unlike the tag view in SearchInvestFragment, the whole list is shown with no cap of 10.
   */
  private void showHistory(List<String> testList) {
    if (testList == null || testList.size() <= 0) {
      return;
    }
    // The first call builds the layout manager and adapter; later calls only swap the data, so
    // rvStock keeps one adapter.
    if (historyAdapter == null) {
      rvStock.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
      historyAdapter = new SearchKeywordAdapter(mContext, testList);
      rvStock.setAdapter(historyAdapter);
    } else {
      historyAdapter.setData(testList);
    }
    // Installed again on each call. The handler reads the adapter's data at click time, so a
    // position always maps to the list currently shown.
    historyAdapter.setOnItemClickListener(
        new BaseRecyclerAdapter.OnItemClickListener() {
          @Override
          public void onItemClick(View v, RecyclerView.ViewHolder viewHolder, int position) {
            ((SearchActivity) getActivity()).search(historyAdapter.getData().get(position));
            // This passes 10 as the limit, the same as saveSearchKeyword.
            SearchHistoryUtils.saveHistory(getContext(), historyKey, 10, historyAdapter.getData().get(position));
          }

          @Override public boolean onItemLongClick(View v, RecyclerView.ViewHolder viewHolder, int position) {
            return false;
          }
        });
  }



}
