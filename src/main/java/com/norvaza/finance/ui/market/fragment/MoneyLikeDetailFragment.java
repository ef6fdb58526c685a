/*
 * Shows a four-column grid of ranked stocks for one sort type, fetched in windows of 50 through
 * SortDataFetcher. Each response rebuilds the whole list at its reported total length. Entries
 * outside the fetched window at pageOffset are empty placeholders. When scrolling stops or a
 * MoneyLikeRefreshEvent arrives, the window moves to start 10 rows above the first visible row and
 * is fetched again. A tap on a stock with a non-zero security id opens MarketStockDetailActivity
 * with the whole list.
 */
package com.norvaza.finance.ui.market.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter2;
import com.norvaza.common.ui.base.BaseFragment;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.MoneyLikeStockAdapter;
import com.norvaza.finance.bean.eventmodel.MoneyLikeRefreshEvent;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.utils.ActivityTopChecker;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.finance.widget.GridSpacingItemDecoration;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.security.bean.vo.BasicStockInfo;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.bean.vo.SortStockInfo;
import com.norvaza.security.business.model.SortDataFetcher;
import com.norvaza.security.listener.RequestCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MoneyLikeDetailFragment extends BaseFragment {

    RecyclerView recyclerView;
    private MoneyLikeStockAdapter adapter;
    /**
     * Start index of the last requested window; fillStockList inserts the response at this index.
     */
    private int pageOffset;
    private int sortType;
    /**
     * Set after a failure so that the request is repeated once; cleared on success.
     */
    private boolean retried;

    public static MoneyLikeDetailFragment newInstance(int type) {
        MoneyLikeDetailFragment fragment = new MoneyLikeDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The result is applied on the UI thread through runOnUiThread, and dropped when there is no
     * activity or it is finishing.
     */
    private void updateSortInfo(SortInfo<SortStockInfo> mSortInfo) {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(() -> {
                fillStockList(mSortInfo);
            });
        }
    }

    private void fillStockList(SortInfo mSortInfo) {
        adapter.getData().clear();
        // Pad with empty entries so the fetched stocks land at the current offset
        List<SortStockInfo> tmpList = new ArrayList<>();
        for (int i = 0; i < mSortInfo.mTotalNum; i++) {
            SortStockInfo sortStockInfo = new SortStockInfo();
            tmpList.add(sortStockInfo);
        }
        // With mTotalNum 100, pageOffset 25 and 50 stocks fetched, tmpList grows to 150 with real
        // stocks at indexes 25 to 74. The sublist keeps the first 100, so the list length equals
        // mTotalNum.
        tmpList.addAll(pageOffset, mSortInfo.mStockInfo);
        adapter.getData().addAll(tmpList.subList(0, mSortInfo.mTotalNum));
        adapter.notifyDataSetChanged();
    }

    private void loadData() {
        // No request is made unless the host activity is on top.
        if(!ActivityTopChecker.isCurrentActivityOnTop(getActivity())){
            return;
        }
        // Fetches 50 entries starting at pageOffset. onFailure calls loadData again once, until a
        // request succeeds.
        SortDataFetcher.loadSortStocks(pageOffset, 50, 0, sortType, new RequestCallback<SortInfo<SortStockInfo>>() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (!retried) {
                    retried = true;
                    loadData();
                }
            }

            @Override
            public void onSuccess(SortInfo<SortStockInfo> mSortInfo) {
                super.onSuccess(mSortInfo);
                retried = false;
                updateSortInfo(mSortInfo);
            }
        });
    }

    private void reloadFromOffset() {
        // Starts 10 rows before the position returned by findFirstVisibleItemPosition(), with a
        // floor of 0. So 35 gives 25, and 4 gives 0.
        int firstVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() - 10;
        pageOffset = firstVisiblePosition > 0 ? firstVisiblePosition : 0;
        loadData();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_content);
    }

    @Override
    public void initListener() {
        super.initListener();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Each time scrolling settles, the window is fetched again around the new
                // position.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reloadFromOffset();
                }
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int pos) {
                BasicStockInfo stockInfo = adapter.getData().get(pos);
                // A tap on an entry with mSecurityID 0 does nothing; otherwise the detail screen
                // gets the whole list converted by IndicatorUtils.toSimpleStockInfos.
                if (stockInfo.mSecurityID != 0) {
                    MarketStockDetailActivity.startWithStockList(context, stockInfo.mSzSecurityName, stockInfo.mSecurityID, IndicatorUtils.toSimpleStockInfos(adapter.getData()));

                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int pos) {
                return false;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_money_like_detail;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            sortType = bundle.getInt("type");
        }
        // Four columns with 2 dp spacing both ways; the decoration is given the same column count
        // of 4.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4, RecyclerView.VERTICAL, false));
        adapter = new MoneyLikeStockAdapter(context, new ArrayList<>());
        adapter.setSortType(sortType);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(DensityUtils.dpToPx(context, 2.0F), DensityUtils.dpToPx(context, 2.0F), 4));
    }

    @Override
    public void initData() {
        super.initData();
        loadData();
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Subscribe
    public void onEvent(MoneyLikeRefreshEvent event) {
        // Events that arrive before isViewPrepared are dropped and not replayed.
        if (isViewPrepared) {
            reloadFromOffset();
        }
    }
}
