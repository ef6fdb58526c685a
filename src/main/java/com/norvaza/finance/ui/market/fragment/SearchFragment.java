/*
 * Shows search results for one type, chosen by the "type" argument, and a list of past stock picks
 * stored in shared preferences as JSON. The framework calls onCreateView to bind the views, then
 * onViewCreated to read the type, then onActivityCreated to build the adapters and call
 * initStockLists, which leaves the adapter for that type on rvContent. A SearchEvent from the
 * EventBus asks the presenter for a first page tagged "down", and load-more asks for the next 20
 * rows after the last loaded row, tagged "up". The presenter callbacks then replace or append
 * rows, and they stop or switch off load-more when a page comes back empty.
 */
package com.norvaza.finance.ui.market.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.norvaza.finance.utils.SpUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.BaseListAdapter;
import com.norvaza.finance.adapter.HistoryStockAdapter;
import com.norvaza.finance.adapter.InnerReferenceAdapter;
import com.norvaza.finance.adapter.InvestCounselorAdapter;
import com.norvaza.finance.adapter.NewsAdapter2;
import com.norvaza.finance.adapter.SearchResultAdapter;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.eventmodel.SearchEvent;
import com.norvaza.finance.bean.request.AddStockRequest;
import com.norvaza.finance.bean.request.SearchMarketRequest;
import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;
import com.norvaza.finance.bean.response.InnerReferenceInfo;
import com.norvaza.finance.bean.response.InvestInfoCounselorInfo;
import com.norvaza.finance.bean.response.NewsInfo;
import com.norvaza.finance.bean.response.SimpleStockInfo;

import contract.SearchMarketContract;
import com.norvaza.finance.ui.market.presenter.SearchMarketPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SearchFragment extends BaseFragment<SearchMarketContract.Presenter> implements SearchMarketContract.View2 {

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
    @BindView(R.id.v_line)
    View                 vLine;
    @BindView(R.id.tv_no_search_result)
    TextView             tvNoSearchResult;
    @BindView(R.id.tv_search_result_lebal)
    TextView             tvSearchResultLebal;
    @BindView(R.id.v_search_result_line)
    View                 vSearchResultLine;

    /**
     * Handle returned by ButterKnife.bind in onCreateView; onDestroyView releases it, and after
     * that the bound view fields are null.
     */
    Unbinder                      unbinder;
    private int                   searchType;             //0:股票搜索;1:投顾搜索;2:资讯搜索;3:内参搜索
    private String                keyWord;                //搜索关键字
    private List<SimpleStockInfo>  historyStocks;          //历史选股
    private SearchResultAdapter   appStockAdapter;    //搜索股票
    private InvestCounselorAdapter counselorAdapter;      //投顾
    private NewsAdapter2           newsAdapter;              //资讯
    private InnerReferenceAdapter referenceAdapter;     //内参
    private HistoryStockAdapter   stockAdapter;             //历史选股
    /**
     * Raw preference text behind historyStocks, kept so the search-result click handler can look
     * up a stock code in it.
     */
    private String                 historyJson;             //历史选股
    private String[]               sampleWords = {"Hello", "Android", "Weclome Hi ", "Button", "TextView", "Hello", "Android", "Weclome",
            "Button ImageView", "TextView", "Helloworld", "Android", "Weclome Hello", "Button Text", "TextView"};

    /**
     * The presenter made here is not stored by this constructor; the presenter field used for
     * search and addStock is set only through setPresenter.
     */
    public SearchFragment() {
        new SearchMarketPresenter(this);
    }

    /**
     * The position is stored as "type" in the arguments and read back into searchType in
     * onViewCreated, so the framework restores it when it re-creates the fragment.
     */
    public static SearchFragment newInstance(int currentPosition) {
        SearchFragment fragment = new SearchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", currentPosition);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Needs searchType from onViewCreated and the three adapters from onActivityCreated, because
     * it picks among them for rvContent, and the load-more cursor later reads whichever adapter
     * matches the type.
     */
    private void initStockLists() {
        rvStock.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        historyJson = SpUtils.getString(mContext, "historySearchStockList");
        Gson gson = new Gson();
        historyStocks = gson.fromJson(historyJson,new TypeToken<List<SimpleStockInfo>>(){}.getType());
        // A missing or cleared preference gives null or an empty list here, which hides the
        // history panel; the adapter is still built with that value.
        if (historyStocks == null || historyStocks.size() == 0) {
            llHistory.setVisibility(View.GONE);
        }
        stockAdapter = new HistoryStockAdapter(mContext, historyStocks);
        rvStock.setAdapter(stockAdapter);

        // setAdapter replaces whatever rvContent held. This runs after the three calls in
        // onActivityCreated, so the adapter for searchType is the one left attached.
        appStockAdapter = new SearchResultAdapter(mContext, new ArrayList<AppStockInfo>());
        if (searchType == 1) {
            rvContent.setAdapter(counselorAdapter);
        } else if (searchType == 2) {
            rvContent.setAdapter(newsAdapter);
        } else if (searchType == 3) {
            rvContent.setAdapter(referenceAdapter);
        } else {
            rvContent.setAdapter(appStockAdapter);
        }

        stockAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                SimpleStockInfo stock = stockAdapter.getData().get(position);
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // The history list and the search results both send the same request for their add
        // buttons, keyed only by the stock code.
        stockAdapter.setOnAddClickListener(new HistoryStockAdapter.OnAddClickListener() {
            @Override
            public void onAddClick(SimpleStockInfo stock) {
                presenter.addStock(new AddStockRequest(stock.getStockCode()));
            }
        });

        appStockAdapter.setOnAddClickListener(new SearchResultAdapter.OnAddClickListener() {
            @Override
            public void onAddClick(AppStockInfo stock) {
                presenter.addStock(new AddStockRequest(stock.getStockCode()));
            }
        });

        appStockAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                AppStockInfo appStockInfo = appStockAdapter.getData().get(position);
                if (historyJson != null && historyJson.contains(appStockInfo.getStockCode())) {

                }
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    public void showNews(List<NewsInfo> newsInfos, String loadType) {
        showPage(newsAdapter, newsInfos, loadType);
    }

    /**
     * A loadType other than "up" replaces the list. An empty page shows the no-result label and
     * stops load-more until the next search event.
     */
    private <T> void showPage(BaseListAdapter<T> adapter, List<T> rows, String loadType) {
        // Example: a "down" page of 20 rows empties the list and then appends all 20, while an
        // "up" page of 20 is added after the rows already shown.
        if (!"up".equals(loadType)) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        if (rows != null && rows.size() > 0) {
            // "up" is passed even for a first page, because the list was already emptied above, so
            // adding here always appends.
            adapter.addData(rows, "up");
            refreshLayout.finishLoadMore();
        } else {
            tvNoSearchResult.setVisibility(View.VISIBLE);
            refreshLayout.finishLoadMore();
            refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The cursor for the next page is the id of the last row already loaded: stock id
                // for type 0, counselor user_id for 1, item id for 2 and 3. Any other type sends
                // 0. With no row yet (no search, or it failed) there is nothing to page after.
                if (rvContent.getAdapter().getItemCount() == 0) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                long stockId = 0;
                if (searchType == 0) {
                    stockId = appStockAdapter.getData().get(appStockAdapter.getItemCount() - 1).getId();
                } else if (searchType == 1) {
                    stockId = counselorAdapter.getData().get(counselorAdapter.getItemCount() - 1).getUser_id();
                } else if (searchType == 2) {
                    stockId = newsAdapter.getData().get(newsAdapter.getItemCount() - 1).getId();
                } else if (searchType == 3) {
                    stockId = referenceAdapter.getData().get(referenceAdapter.getItemCount() - 1).getId();
                }
                // Example: with 20 news rows loaded and the last one's id being 4512, type 2 sends
                // (2, 4512, 20, keyWord), and "up" marks the reply as a page to append.
                presenter.search(new SearchMarketRequest(searchType, stockId, 20, keyWord), "up");
            }
        });
    }

    @Override
    public void showInvestCounselors(List<InvestInfoCounselorInfo> counselorInfos, String loadType) {
        showPage(counselorAdapter, counselorInfos, loadType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here, before onViewCreated and onActivityCreated run, is what makes the
        // @BindView fields usable in those two methods.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick (R.id.tv_clear)
    public void clearHistoryRecord() {
        // Only the stored string and the rows on screen are emptied; historyJson keeps its old
        // text until initStockLists reads the preferences again.
        SpUtils.putString(mContext, "historySearchStockList", "");
        stockAdapter.getData().clear();
        stockAdapter.notifyDataSetChanged();
        llHistory.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        refreshLayout.setEnableRefresh(false);
        // getArguments returns null unless the fragment came from newInstance, so a fragment built
        // with the bare constructor fails at this line.
        this.searchType = getArguments().getInt("type");
    }

    @Override
    public void setPresenter(SearchMarketContract.Presenter presenter) {
        // Stores the presenter that event, onLoadMore and the add-button listeners call.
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
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void toast(String msg) {
        ToastUtils.show(mContext, msg);
    }

    /**
     * Delivered by the EventBus because isEventBusEnabled returns true. Each new keyword undoes
     * the state an earlier empty page left behind (no-result label shown, load-more off) and then
     * asks for a fresh page tagged "down", which showPage treats as a replacement.
     */
    @Subscribe
    public void event(SearchEvent searchEvent) {
        llHistory.setVisibility(View.GONE);
        tvNoSearchResult.setVisibility(View.GONE);
        refreshLayout.setEnableLoadMore(true);
        keyWord = searchEvent.getKeyWord();
        // This request form takes no last-row id, unlike the one built in onLoadMore.
        presenter.search(new SearchMarketRequest(this.searchType, 20, keyWord), "down");
    }


    @Override
    public void showInnerReferences(List<InnerReferenceInfo> referenceInfos, String loadType) {
        showPage(referenceAdapter, referenceInfos, loadType);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        rvContent.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        counselorAdapter = new InvestCounselorAdapter(mContext, new ArrayList<InvestInfoCounselorInfo>());
        rvContent.setAdapter(counselorAdapter);

        newsAdapter = new NewsAdapter2(mContext, new ArrayList<NewsInfo>());
        rvContent.setAdapter(newsAdapter);

        referenceAdapter = new InnerReferenceAdapter(mContext, new ArrayList<InnerReferenceInfo>());
        rvContent.setAdapter(referenceAdapter);

        // Runs last, so it picks the adapter that ends up on rvContent.
        initStockLists();
    }

    /**
     * Unlike showPage, a page that is not "up" replaces the rows through setData only when rows
     * arrive; an empty result leaves the current rows in place and switches load-more off.
     */
    @Override
    public void showSearchStocks(List<AppStockInfo> appStockInfos, String loadType) {
        if (appStockInfos != null && appStockInfos.size() > 0) {
            if ("up".equals(loadType)) {
                appStockAdapter.addData(appStockInfos, "up");
            } else {
                appStockAdapter.setData(appStockInfos);
            }
            refreshLayout.finishLoadMore();

        } else {
            tvNoSearchResult.setVisibility(View.VISIBLE);
            refreshLayout.finishLoadMore();
            refreshLayout.setEnableLoadMore(false);
        }
    }
}
