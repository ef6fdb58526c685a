/*
 * Adds a list of the plate's member stocks to the index/plate screen. initData lets the parent set
 * up first, then may replace stockList with the JSON list passed in the intent. It creates the
 * adapter once and requests the members for the current stockCode. The reply fills the adapter on
 * the UI thread and is sorted by the current sort state, which the three header taps change
 * through toggleSort. sortField and descending are shared by toggleSort, applySort, valueOf and
 * the comparator, so a newly loaded list appears in whatever order the user last picked.
 */
package com.norvaza.finance.ui.market.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter2;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.ElementStockAdapter;
import com.norvaza.finance.bean.response.SimpleStockInfo;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.bean.vo.ElementStockInfo;
import com.norvaza.security.business.model.SortDataFetcher;
import com.norvaza.security.listener.RequestCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Plate (sector block) screen: the quote header and chart pages of IndexPlateActivity, then the
 * block's member stocks, sortable by price, change ratio or net turnover.
 */
public class PlateActivity extends IndexPlateActivity {

    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_sort_price)
    TextView tvSortPrice;
    @BindView(R.id.tv_sort_ratio)
    TextView tvSortRatio;
    @BindView(R.id.tv_sort_change)
    TextView tvSortChange;

    private ElementStockAdapter stockAdapter;
    /** 0 price, 1 ratio, 2 net turnover; -1 keeps the server order. */
    private int sortField = -1;
    /**
     * Only read once sortField is 0 to 2; true puts the largest value first.
     */
    private boolean descending = true;

    public static void start(Context context, String stockName, int stockCode) {
        launch(context, stockName, stockCode, PlateActivity.class);
    }

    public static void start(Context context, String stockName, int stockCode, String stockList) {
        launchWithStockList(context, stockName, stockCode, stockList, PlateActivity.class);
    }

    public static void startWithStocks(Context context, String stockName, int stockCode, ArrayList<SimpleStockInfo> stocks) {
        // The ranking is serialised to JSON with Gson, the form initData parses back into
        // stockList.
        launchWithStockList(context, stockName, stockCode, new Gson().toJson(stocks), PlateActivity.class);
    }

    /**
     * Opens a plate from a plate ranking; stocks is the ranking, for the last/next arrows.
     */
    public static void launchStockDetail(Context context, String stockName, int stockCode, ArrayList<SimpleStockInfo> stocks) {
        startWithStocks(context, stockName, stockCode, stocks);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_index_plate;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        super.initData();
        String json = getIntent().getStringExtra("stockList");
        // Only a non-empty extra replaces stockList; otherwise whatever the parent set stays.
        if (json != null && !json.isEmpty()) {
            stockList = new Gson().fromJson(json, new com.google.gson.reflect.TypeToken<List<SimpleStockInfo>>() {
            }.getType());
        }
        // If initData runs again, the existing adapter, layout manager and click listener are kept
        // and only the reload below happens.
        if (stockAdapter == null) {
            stockAdapter = new ElementStockAdapter(this, new ArrayList<>());
            rvContent.setLayoutManager(new LinearLayoutManager(this));
            rvContent.setAdapter(stockAdapter);
            stockAdapter.setOnItemClickListener(new BaseRecyclerAdapter2.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    ElementStockInfo info = stockAdapter.getData().get(position);
                    // Tapping a row whose security ID is 0 does nothing.
                    if (info.mSecurityID != 0) {
                        MarketStockDetailActivity.startWithPosition(PlateActivity.this, 0, info.mSzSecurityName, info.mSecurityID);
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }
        loadStocks();
    }

    /**
     * Asks for the block's member stocks the way the capital detail screen does.
     */
    private void loadStocks() {
        // Snapshot of the plate code when the request is made. A reply that comes back after
        // stockCode has changed is dropped in the callback below.
        final int plateCode = stockCode;
        SortDataFetcher.loadElementStocks(0, 2, 0, 2007, plateCode, new RequestCallback<SortInfo<ElementStockInfo>>() {
            @Override
            public void onSuccess(SortInfo<ElementStockInfo> info) {
                super.onSuccess(info);
                // The adapter is only touched on the UI thread. The reply is skipped when the
                // activity is finishing or info.mStockInfo is null.
                runOnUiThread(() -> {
                    if (!isFinishing() && plateCode == stockCode && info.mStockInfo != null) {
                        // The list is copied into a new ArrayList before it goes to the adapter,
                        // so the in-place sort in applySort never reorders info.mStockInfo itself.
                        stockAdapter.setData(new ArrayList<>(info.mStockInfo));
                        applySort();
                    }
                });
            }
        });
    }

    @OnClick(R.id.tv_sort_price)
    public void sortByPrice() {
        toggleSort(0);
    }

    @OnClick(R.id.tv_sort_ratio)
    public void sortByRatio() {
        toggleSort(1);
    }

    @OnClick(R.id.tv_sort_change)
    public void sortByPriceChange() {
        toggleSort(2);
    }

    private void toggleSort(int field) {
        // A new column always starts descending, and the same column flips direction. From -1,
        // tapping price gives true, tapping price again gives false and a third tap gives true.
        // Tapping ratio after that resets to true.
        descending = field != sortField || !descending;
        sortField = field;
        applySort();
    }

    private void applySort() {
        // Before any sort tap the list stays in server order and is only redrawn.
        if (sortField < 0) {
            stockAdapter.notifyDataSetChanged();
            return;
        }
        // Sorts the adapter's own list in place, then one notifyDataSetChanged redraws every row.
        Collections.sort(stockAdapter.getData(), new Comparator<ElementStockInfo>() {
            @Override
            public int compare(ElementStockInfo a, ElementStockInfo b) {
                int result = Float.compare(valueOf(a), valueOf(b));
                // Negating the comparison puts the largest value first. Collections.sort is
                // stable, so equal values keep their current relative order.
                return descending ? -result : result;
            }
        });
        stockAdapter.notifyDataSetChanged();
    }

    private float valueOf(ElementStockInfo info) {
        if (sortField == 0) {
            return info.mLastPx;
        } else if (sortField == 1) {
            return info.mPxChgRatio;
        }
        // Any sortField other than 0 or 1, which in practice means 2, sorts by mLlInstNetTurnover.
        return info.mLlInstNetTurnover;
    }
}
