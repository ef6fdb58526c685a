/*
 * Shows one search tab: a paged list of counselor results (InvestInfoCounselorInfo items) for the
 * current keyword or, when the keyword is empty, the stored search history as tappable tags.
 * Keywords arrive as SearchEvent posts on EventBus. event either asks the presenter for a first
 * page tagged "down" or redraws history, and the presenter answers through showInvestResult. Later
 * pages come from the load-more listener, which uses the last item's teacher id as a cursor and
 * tags its request "up". onViewCreated must run before event, initListener or any result callback,
 * because it creates the adapter and reads type.
 */
package com.norvaza.finance.ui.market.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.InvestCounselorAdapter;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.eventmodel.SearchEvent;
import com.norvaza.finance.bean.request.SearchMarketRequest;
import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;
import com.norvaza.finance.bean.response.InnerReferenceInfo;
import com.norvaza.finance.bean.response.InvestInfoCounselorInfo;
import com.norvaza.finance.bean.response.NewsInfo;
import com.norvaza.finance.ui.market.activity.SearchActivity;
import com.norvaza.finance.ui.market.presenter.SearchMarketPresenter;
import com.norvaza.finance.ui.textlive.activity.TextLiveActivity;
import com.norvaza.finance.utils.SearchHistoryUtils;

import contract.SearchMarketContract;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import rx.functions.Action1;

public class SearchInvestFragment extends BaseFragment<SearchMarketContract.Presenter> implements SearchMarketContract.View {
  @BindView(R.id.rv_content) RecyclerView rvContent;
  @BindView(R.id.refresh_layout) CustomRefreshLayout refreshLayout;
  @BindView(R.id.rv_stock) RecyclerView rvStock;
  @BindView(R.id.tv_clear) TextView tvClear;
  @BindView(R.id.ll_history) LinearLayout llHistory;
  @BindView(R.id.tv_no_search_result) TextView tvNoSearchResult;
  @BindView(R.id.tv_search_result_lebal) TextView tvSearchResultLebal;
  @BindView(R.id.v_search_result_line) View vSearchResultLine;
  @BindView(R.id.ll_search_result) LinearLayout llSearchResult;
  @BindView(R.id.flexbox_layout) FlexboxLayout flexboxLayout;
  @BindView(R.id.v_line) View vLine;
  private InvestCounselorAdapter adapter;
  /**
   * Storage key for this tab's history, distinct from SearchNewsFragment's key, so each tab keeps
   * its own keyword list.
   */
  private String historyKey = "investHistoryRecord";
  private List<String> historyList;
  /**
   * Read from the arguments in onViewCreated and sent with every search request.
   */
  private int type;
  /**
   * Last keyword from a SearchEvent; the load-more listener reuses it so later pages belong to the
   * same search.
   */
  private String keyWord;

  /**
   * Stores type in the arguments. onViewCreated reads it back through getArguments(), which is
   * null if the fragment is built with the bare constructor.
   */
  public static SearchInvestFragment newInstance(int type) {
    SearchInvestFragment fragment = new SearchInvestFragment();
    Bundle args = new Bundle();
    args.putInt("type", type);
    fragment.setArguments(args);
    return fragment;
  }

  public SearchInvestFragment() {
    // The reference is not kept. Within this class, presenter is set only through setPresenter.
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

  /**
   * adapter is created only in onViewCreated, so this must run after it.
   */
  @Override
  public void initListener() {
    adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View v, RecyclerView.ViewHolder viewHolder, int position) {
        // Opens the tapped counselor's page, then records the activity's current keyword, so
        // history gains a keyword only when one of its results is opened.
        TextLiveActivity.start(mContext, adapter.getData().get(position).getTeacherid());
        saveSearchKeyword();
      }

      @Override public boolean onItemLongClick(View v, RecyclerView.ViewHolder viewHolder, int position) {
        return false;
      }
    });
  }

  /**
   * Example: keyword "abc" hides history, empties the list and requests the first 20 results; an
   * empty keyword turns load more off, hides the results and redraws history from storage.
   */
  @Subscribe
  public void event(SearchEvent event) {
    this.keyWord = event.getKeyWord();
    tvNoSearchResult.setVisibility(View.GONE);
    if (!TextUtils.isEmpty(keyWord)) {
      llHistory.setVisibility(View.GONE);
      refreshLayout.setEnableLoadMore(true);
      // Clears the no-more-data state left by the previous keyword's last page; otherwise load
      // more would stay blocked for the new search.
      refreshLayout.setNoMoreData(false);
      // Empties the list at once so the old keyword's results are not shown while the new request
      // runs.
      adapter.getData().clear();
      adapter.notifyDataSetChanged();
      // 20 is the page size; "down" makes showInvestResult replace the list rather than append.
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

  @Override public void setPresenter(SearchMarketContract.Presenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onNoData() {
  }

  /**
   * Also wired by SearchInvestFragment_ViewBinding through a debounced listener on tv_clear.
   */
  @OnClick(R.id.tv_clear)
  public void clearHistoryRecord() {
    SearchHistoryUtils.clearHistory(getContext(), historyKey);
    llHistory.setVisibility(View.GONE);
  }

  @Override public void hideLoading() {
  }

  @Override public void showMessage(String content) {
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    // Pull-to-refresh is never used; load more stays off until a keyword search returns results.
    refreshLayout.setEnableRefresh(false);
    refreshLayout.setEnableLoadMore(false);
    type = getArguments().getInt("type");
    // fragment_search_market is shared with SearchNewsFragment, which lists history in rvStock.
    // This tab hides rvStock and shows the tags in flexboxLayout.
    rvStock.setVisibility(View.GONE);
    vLine.setVisibility(View.VISIBLE);
    flexboxLayout.setVisibility(View.VISIBLE);
    historyList = SearchHistoryUtils.getHistory(getContext(), historyKey);
    if (historyList != null && historyList.size() > 0) {
      llHistory.setVisibility(View.VISIBLE);
    } else {
      llHistory.setVisibility(View.GONE);
    }
    // showHistory does nothing on a null or empty list, so this call needs no guard of its own.
    showHistory(historyList);
    rvContent.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
    adapter = new InvestCounselorAdapter(mContext, new ArrayList<InvestInfoCounselorInfo>());
    rvContent.setAdapter(adapter);
    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshlayout) {
        // Cursor paging: the last loaded teacher id marks where the next page of 20 starts. If
        // nothing is loaded, no request is sent.
        List<InvestInfoCounselorInfo> teacherList = adapter.getData();
        if (teacherList != null && teacherList.size() > 0) {
          long teacherId = teacherList.get(teacherList.size() - 1).getTeacherid();
          presenter.searchMarket(new SearchMarketRequest(type, teacherId, 20, keyWord), "up");
        }
      }
    });
  }

  private void saveSearchKeyword() {
    // The host activity must be a SearchActivity, or the cast throws. 10 is passed as the history
    // limit.
    String keyword = ((SearchActivity) getActivity()).getKeyword();
    SearchHistoryUtils.saveHistory(getContext(), historyKey, 10, keyword);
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

  @Override
  public void showNewsResult(List<NewsInfo> infoList, String direction) {

  }

  /**
   * Called for first pages and for later pages alike. The results block is shown in both cases, so
   * an empty first page still reveals the no-result text.
   */
  @Override
  public void showInvestResult(List<InvestInfoCounselorInfo> infoList, String direction) {
    llSearchResult.setVisibility(View.VISIBLE);
    // With "up", a non-empty page is appended and the loader is finished. An empty page ends
    // paging, so further pulls show no-more-data.
    if ("up".equals(direction)) {
      if (infoList != null && infoList.size() > 0) {
        refreshLayout.finishLoadMore();
        adapter.addData(infoList, "up");
      } else {
        refreshLayout.finishLoadMoreWithNoMoreData();
      }
    } else {
      // Any other direction is a first page: items replace the list and show the result label and
      // divider. An empty first page shows the no-result text instead and turns load more off.
      if (infoList != null && infoList.size() > 0) {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.finishRefresh();
        adapter.setData(infoList);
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

  // Shows up to 10 history keywords as clickable tags.
  private void showHistory(List<String> testList) {
    // Example: 14 stored keywords produce tags for the first 10 only; a null or empty list returns
    // here and leaves the old tags in place.
    if (testList == null || testList.size() <= 0) {
      return;
    }
    List<String> list = new ArrayList<>();
    if (testList.size() > 10) {
      for (int i = 0; i < 10; i++) {
        list.add(testList.get(i));
      }
    } else {
      list.addAll(testList);
    }
    // Old tags are removed first, so repeated calls from event do not stack duplicates.
    flexboxLayout.removeAllViews();
    for (int i = 0; i < list.size(); i++) {

      FlexboxLayout.LayoutParams layoutParams =
          new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
              ViewGroup.LayoutParams.WRAP_CONTENT);
      TextView textView = new TextView(getContext());
      String text = list.get(i);
      textView.setText(text);
      textView.setTextSize(17);
      textView.setGravity(Gravity.CENTER);
      textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
      // Right padding and right margin space tags on one row; the top and bottom margins space
      // wrapped rows.
      textView.setPadding(0, DensityUtils.dpToPx(getContext(), 6), DensityUtils.dpToPx(getContext(), 20),
          DensityUtils.dpToPx(getContext(), 6));
      layoutParams.setMargins(0, DensityUtils.dpToPx(getContext(), 15), DensityUtils.dpToPx(getContext(), 15),
          DensityUtils.dpToPx(getContext(), 15));
      textView.setLayoutParams(layoutParams);

      // text is captured per tag, so each tag searches its own keyword through the activity and
      // then saves it to history again.
      RxView.clicks(textView)
          .subscribe(new Action1<Void>() {
            @Override public void call(Void aVoid) {
              ((SearchActivity) getActivity()).search(text);
              // This passes the same limit of 10 as saveSearchKeyword.
              SearchHistoryUtils.saveHistory(getContext(), historyKey, 10, text);
            }
          });
      flexboxLayout.addView(textView);
    }
  }

  @Override
  public void showError() {

  }

  @Override
  public void hideProgress() {

  }

  @Override
  public void toast(String content) {

  }
}
