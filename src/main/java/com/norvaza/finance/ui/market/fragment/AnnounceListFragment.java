/*
 * Shows one stock ranking list, chosen by an int type, and reloads it every 3000 ms while the
 * fragment is visible. setupViews reads the type, fills the adapter with placeholder rows and
 * wraps it with a footer holding a "more" link. It must run before initListener, which uses the
 * adapter and moreText it creates. lazyLoadData starts the first loadStocks, which maps the type
 * to a ranking request. Each success or failure callback posts refreshTask on the shared handler
 * again, so the cycle keeps going on its own. Hiding the fragment cancels the cycle, showing it
 * restarts it, and onDestroy stops it for good.
 */
package com.norvaza.finance.ui.market.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter2;
import com.norvaza.common.widget.adapter.recyclerview.wrapper.HeaderFooterWrapperAdapter;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.StockRankAdapter2;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.eventmodel.HuShenStockRefreshEvent;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.ui.market.activity.ListActivity;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.security.bean.vo.BasicStockInfo;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.bean.vo.StockRankInfo;
import com.norvaza.security.business.model.SortDataFetcher;
import com.norvaza.security.listener.RequestCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class AnnounceListFragment extends BaseMvpFragment {

    /**
     * Found in initView; it is given the footer wrapper, not the bare adapter.
     */
    RecyclerView recyclerView;

    private StockRankAdapter2 adapter;
    private HeaderFooterWrapperAdapter footerAdapter;
    private TextView moreText;
    /**
     * Read from the "type" argument; it picks the ranking in loadStocks and is also passed to the
     * adapter and to ListActivity.
     */
    private int type;
    /**
     * Only sets the number of placeholder rows; requestStocks passes its own literal 20 as the
     * request size.
     */
    private final int pageSize = 20;

    /**
     * Set to null in onDestroy. Every place that schedules a refresh checks for null, so nothing is
     * reposted after that.
     */
    private Handler handler = new Handler();

    /**
     * Does a single load and reschedules nothing itself; the callbacks in requestStocks post it
     * again. Every place that posts it removes it first, so the handler holds at most one pending
     * copy.
     */
    private final Runnable refreshTask = () -> {

        loadStocks();

    };

    /**
     * Adapter updates must run on the UI thread. The result is dropped when getActivity() is null.
     */
    private void postStockInfo(final SortInfo<StockRankInfo> stockInfo) {
        if (getActivity() != null)
            getActivity().runOnUiThread(() -> showStockInfo(stockInfo));
    }

    /**
     * The type goes under the "type" key, which setupViews reads back.
     */
    public static AnnounceListFragment newInstance(int type) {
        AnnounceListFragment fragment = new AnnounceListFragment();
        Bundle argument = new Bundle();
        argument.putInt("type", type);
        fragment.setArguments(argument);
        return fragment;
    }

    /**
     * The wrapper is what the RecyclerView holds, so the wrapper is the one notified after the
     * inner rows are replaced.
     */
    private void showStockInfo(SortInfo<StockRankInfo> info) {
        adapter.replaceAll(info.mStockInfo);
        footerAdapter.notifyDataSetChanged();

    }

    private void loadStocks() {

        // 按列表类型请求对应的排行（排行 id，排序方式）
        switch (type) {

            case 0:
                requestStocks(2007, 0);
                break;
            case 1:
                requestStocks(2007, 1);
                break;

            case 2:
                requestStocks(2017, 0);
                break;

            case 3:
                requestStocks(2010, 0);
                break;
            case 4:
                requestStocks(2005, 0);
                break;

            case 5:
                requestStocks(2006, 0);
                break;

            case 6:
                requestStocks(2008, 0);
                break;

            case 7:
                requestStocks(2013, 0);
                break;


        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_announce_list;
    }

    @Override
    public void initView(View mContainerView) {
        super.initView(mContainerView);

        recyclerView = mContainerView.findViewById(R.id.rv_announce);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(refreshTask);
            handler = null;
        }
    }

    /**
     * A pending refresh is always removed first, so visibility changes never stack copies; when
     * isUserVisible holds, the next load comes a full 3000 ms later.
     */
    @Override
    public void onHiddenChanged(boolean isVisibleToUser) {
        super.onHiddenChanged(isVisibleToUser);
        if (handler != null) {
            if (isUserVisible) {
                handler.removeCallbacks(refreshTask);
                handler.postDelayed(refreshTask, 3000);
            } else {
                handler.removeCallbacks(refreshTask);
            }
        }

    }

    @Override
    public void initListener() {
        super.initListener();

        adapter.setOnItemClickListener(new BaseRecyclerAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                // The clicked row is read straight from the adapter's data by position.
                BasicStockInfo info = adapter.getData().get(position);
                int securityId = info.mSecurityID;
                // Rows whose security id is 0 open nothing. Otherwise the detail screen gets the
                // name, the id and the whole current list converted by toSimpleStockInfos.
                if (securityId != 0)
                    MarketStockDetailActivity.startWithStockList(mContext, info.mSzSecurityName, securityId, IndicatorUtils.toSimpleStockInfos(adapter.getData()));

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        moreText.setOnClickListener(this::onMoreClick);

    }

    /**
     * The event only triggers a load while isUserVisible; the load's callback then schedules the
     * next timed refresh.
     */
    @Subscribe
    public void event(HuShenStockRefreshEvent event) {
        if (isUserVisible) {
            loadStocks();
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void setupViews(View mContainer, Bundle mSavedInstanceState) {

        // getArguments() is expected to be set, as newInstance does.
        type = getArguments().getInt("type");

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        // Twenty empty StockRankInfo rows, so the list has its full length before the first
        // response arrives.
        List<StockRankInfo> stockRankInfos = new ArrayList<>();
        for (int i = 0; i < pageSize; i++) {
            stockRankInfos.add(new StockRankInfo());
        }
        adapter = new StockRankAdapter2(mContext, stockRankInfos, type);

        // The wrapper shows the footer view after the ranking rows.
        footerAdapter = new HeaderFooterWrapperAdapter<>(adapter);

        View footerView = View.inflate(mContext, R.layout.layout_market_list_footer, null);
        moreText = footerView.findViewById(R.id.tv_more);

        footerAdapter.addFootView(footerView);

        recyclerView.setAdapter(footerAdapter);

        recyclerView.setFocusableInTouchMode(false);
    }

    @Override
    public void lazyLoadData() {
        super.lazyLoadData();
        loadStocks();
    }

    private void onMoreClick(View view) {

        // Opens the full list screen with the same type.
        ListActivity.start(mContext, type);
    }

    private void requestStocks(int sortId, int order) {

        // Always the fixed values 0 and 20 for the first two arguments, then the order and ranking
        // id chosen by loadStocks.
        SortDataFetcher.loadStockRanks(0, 20, order, sortId, new RequestCallback<SortInfo<StockRankInfo>>() {
            @Override
            public void onFailure(int errCode, String errMessage) {
                super.onFailure(errCode, errMessage);
                // A failure schedules the same load again after the usual delay. It repeats for
                // as long as the fragment is visible.
                if (isUserVisible && handler != null) {
                    handler.removeCallbacks(refreshTask);
                    handler.postDelayed(refreshTask, 3000);
                }
            }

            @Override
            public void onSuccess(final SortInfo<StockRankInfo> info) {
                super.onSuccess(info);

                // The result is handed to the UI thread first; a new refresh is only scheduled if
                // the fragment is still visible and not destroyed.
                postStockInfo(info);
                if (handler != null && isUserVisible) {
                    handler.removeCallbacks(refreshTask);
                    handler.postDelayed(refreshTask, 3000 );
                }

            }
        });
    }
}
