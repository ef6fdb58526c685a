/*
 * Searches inner references by keyword and keeps a list of past keywords, stored through
 * SearchHistoryUtils under historyKey. onViewCreated shows the stored keywords, puts
 * referenceAdapter on rvContent and adds a load-more listener that pages from the last row's
 * reference id. A SearchEvent with a keyword empties the list and asks the presenter for the first
 * 20 rows; an empty keyword hides the results and shows the history again. showInnerReferences
 * fills the list. Tapping a row opens InnerInfoActivity and saves the SearchActivity's current
 * keyword into the history.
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.InnerReferenceAdapter;
import com.norvaza.finance.adapter.SearchKeywordAdapter;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.eventmodel.SearchEvent;
import com.norvaza.finance.bean.request.SearchMarketRequest;
import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;
import com.norvaza.finance.bean.response.InnerReferenceInfo;
import com.norvaza.finance.bean.response.InvestInfoCounselorInfo;
import com.norvaza.finance.bean.response.NewsInfo;
import com.norvaza.finance.UserManager;
import com.norvaza.finance.ui.inner.activity.InnerInfoActivity;
import com.norvaza.finance.ui.market.activity.SearchActivity;
import com.norvaza.finance.utils.SearchHistoryUtils;

import contract.SearchMarketContract;
import com.norvaza.finance.ui.market.presenter.SearchMarketPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SearchInnerFragment extends BaseFragment<SearchMarketContract.Presenter> implements SearchMarketContract.View2 {

    @BindView(R.id.rv_content)
    RecyclerView         rvContent;
    @BindView(R.id.refresh_layout)
    CustomRefreshLayout  refreshLayout;
    @BindView(R.id.rv_stock)
    RecyclerView         rvStock;
    @BindView(R.id.tv_clear)
    TextView             tvClear;
    @BindView(R.id.ll_history)
    LinearLayout         llHistory;
    @BindView(R.id.tv_no_search_result)
    TextView             tvNoSearchResult;
    @BindView(R.id.tv_search_result_lebal)
    TextView             tvSearchResultLebal;
    @BindView(R.id.v_search_result_line)
    View                 vSearchResultLine;
    @BindView(R.id.ll_search_result)
    LinearLayout         llSearchResult;

    private int                         searchType;             //0:股票搜索;1:投顾搜索;2:资讯搜索;3:内参搜索
    private String                      keyWord;                //搜索关键字
    private SearchKeywordAdapter         historyAdapter;         //历史记录
    private InnerReferenceAdapter       referenceAdapter;       //内参
    private String                      historyKey = "historySearchInnerList";
    private List<String>                historyKeywords;   //历史关键字
    public SearchInnerFragment() {
        new SearchMarketPresenter(this);
    }

    public static SearchInnerFragment newInstance(int currentPosition) {
        SearchInnerFragment fragment = new SearchInnerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", currentPosition);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     *
     * 保存关键字
     */
    private void saveKeyword(){
        // The cast means this fragment must be hosted by a SearchActivity. The saved keyword is
        // the activity's current one, not keyWord from the last event.
        SearchActivity activity = (SearchActivity) getActivity() ;
        String keyword = activity.getKeyword() ;
        SearchHistoryUtils.saveHistory(getContext(),historyKey,10,keyword);
    }

    /**
     * A null or empty list leaves the panel and its adapter as they are. The layout manager and
     * adapter are created on the first non-empty call and reused through setData after that. The
     * click listener is set again on every call, which replaces the previous one.
     */
    private void showHistory(List<String> keywords){
        if (keywords != null && keywords.size() > 0) {
            if(historyAdapter == null){
                rvStock.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                historyAdapter = new SearchKeywordAdapter(mContext, keywords);
                rvStock.setAdapter(historyAdapter);
            }else{
                historyAdapter.setData(keywords);
            }

            //点击历史关键字
            historyAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                    // A tap only hands the keyword to the activity and records it in the history
                    // again; this handler starts no search itself.
                    SearchActivity activity = (SearchActivity) getActivity() ;
                    activity.setKeyword(historyAdapter.getData().get(position));
                    SearchHistoryUtils.saveHistory(getContext(),historyKey,10,historyAdapter.getData().get(position));
                }

                @Override
                public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }
    }

    @OnClick (R.id.tv_clear)
    public void clearHistoryRecord() {
        // The adapter keeps its rows; only the storage is cleared and the panel hidden. The next
        // empty-keyword event reads the storage again.
        SearchHistoryUtils.clearHistory(getContext(),historyKey);
        llHistory.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        refreshLayout.setEnableRefresh(false);
        // Load-more stays off until a search with a keyword is made, so the listener below does
        // not fire before keyWord is set.
        refreshLayout.setEnableLoadMore(false);
        this.searchType = getArguments().getInt("type");

        historyKeywords = SearchHistoryUtils.getHistory(getContext(),historyKey);
        if (historyKeywords == null || historyKeywords.size() == 0) {
            llHistory.setVisibility(View.GONE);
        } else{
            llHistory.setVisibility(View.VISIBLE);
        }

        //history
        showHistory(historyKeywords);

        //init list
        rvContent.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        referenceAdapter = new InnerReferenceAdapter(mContext, new ArrayList<InnerReferenceInfo>());
        rvContent.setAdapter(referenceAdapter);
        rvContent.addItemDecoration(new DividerItemDecoration(mContext,DividerItemDecoration.VERTICAL));

        //加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with 20 rows whose last reference id is 3301, the next request is
                // (searchType, 3301, 20, keyWord) tagged "up"; with no rows it only ends the
                // load-more spinner.
                List<InnerReferenceInfo> ins = referenceAdapter.getData();
                if(ins != null && ins.size() > 0){
                    long knowledge_id = ins.get(ins.size() -1 ).getReference_id();
                    presenter.search(new SearchMarketRequest(searchType, knowledge_id, 20, keyWord), "up");
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void setPresenter(SearchMarketContract.Presenter presenter) {
        // Stores the presenter that event and the load-more listener call.
        this.presenter = presenter;
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadEnd() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_market;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onError(String exceptionInfo) {

    }

    @Override
    public void showSelfGroups(List<ChoiceSelfGroupInfo> groupInfos) {

    }

    @Override
    public void toast(String msg) {

    }

    /**
     * This view fills only the inner reference list, so the result callbacks for the other types
     * have empty bodies.
     */
    @Override
    public void showNews(List<NewsInfo> newsInfos, String loadType) {

    }

    @Override
    public void showInvestCounselors(List<InvestInfoCounselorInfo> counselorInfos, String loadType) {

    }

    @Override
    public void showSearchStocks(List<AppStockInfo> appStockInfos, String loadType) {

    }

    @Subscribe
    public void event(SearchEvent searchEvent) {
        // keyWord is stored before the branch, so load-more pages with the keyword of the latest
        // event.
        keyWord = searchEvent.getKeyWord();
        //重置：无结果
        tvNoSearchResult.setVisibility(View.GONE);
        //有关键字
        if(!TextUtils.isEmpty(keyWord)){
            llHistory.setVisibility(View.GONE);
            refreshLayout.setEnableLoadMore(true);
            // Clears the no-more-data state that an empty "up" page set, so paging works again for
            // the new keyword.
            refreshLayout.setNoMoreData(false);
            // The list is emptied before the request, so rows from the previous keyword are gone
            // even if the reply is empty.
            referenceAdapter.getData().clear();
            referenceAdapter.notifyDataSetChanged();
            presenter.search(new SearchMarketRequest(searchType, 20, keyWord), "down");
        }else {//无关键字
            refreshLayout.setEnableLoadMore(false);
            llSearchResult.setVisibility(View.GONE);
            //重新读取历史关键字
            historyKeywords = SearchHistoryUtils.getHistory(getContext(),historyKey);
            if(historyKeywords != null && historyKeywords.size() >0 ){
                llHistory.setVisibility(View.VISIBLE);
                showHistory(historyKeywords);
            }else {
                llHistory.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void showInnerReferences(List<InnerReferenceInfo> referenceInfos, String loadType) {
        // The results panel is made visible for every reply, whether it has rows or not.
        llSearchResult.setVisibility(View.VISIBLE);
        //  setData
        if("up".equals(loadType)) {
            if(referenceInfos != null && referenceInfos.size()>0){
                refreshLayout.finishLoadMore();
                referenceAdapter.addData(referenceInfos, "up");
            }else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }else {
            // A first page with rows replaces the list and shows the result label and line. An
            // empty first page hides them, shows the no-result text and switches load-more off.
            if(referenceInfos != null && referenceInfos.size()>0){
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.finishRefresh();
                referenceAdapter.setData(referenceInfos);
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
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Uses referenceAdapter, which onViewCreated creates, so this must run after onViewCreated.
     */
    @Override
    public void initListener() {
        referenceAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                InnerReferenceInfo referenceInfo = referenceAdapter.getData().get(position);
                // Mode 0 is passed only for a logged-in user (a non-empty token) whose row has
                // is_od 1 and productStatus 0. Every other case, including having no token, passes
                // 1.
                if(!TextUtils.isEmpty(UserManager.getInstance().getToken())){
                    int is_od = referenceInfo.getIs_od();
                    int status = referenceInfo.getProductStatus();
                    if(is_od == 1 && status == 0){
                        InnerInfoActivity.start(SearchInnerFragment.this.getContext(),referenceInfo.getReference_id(),0);
                    } else {
                        InnerInfoActivity.start(SearchInnerFragment.this.getContext(),referenceInfo.getReference_id(),1);
                    }
                } else {
                    InnerInfoActivity.start(SearchInnerFragment.this.getContext(),referenceInfo.getReference_id(),1);
                }
                // Runs after the activity start call on every row tap, so each opened row records
                // the current keyword once more.
                saveKeyword();
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }
}
