/*
 * Shows the member stocks of the plate given by the stockCode extra, loaded once through
 * SortDataFetcher. The loaded rows are copied into the adapter. applySort reorders that list in
 * place by the field in sortField and the direction in descending, and toggleSort changes both on
 * each header tap. Tapping a row with a non-zero security ID opens its detail screen.
 */
package com.norvaza.finance.ui.market.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter2;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.ElementStockAdapter;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.security.bean.vo.ElementStockInfo;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.business.model.SortDataFetcher;
import com.norvaza.security.listener.RequestCallback;

import java.util.ArrayList;
import java.util.Collections;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Member stocks of one plate, sortable by price, change ratio or net turnover (tap again to flip).
 * Extras: stockCode (the plate) and stockName.
 */
public class ElementStockListActivity extends BaseActivity2 {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_sort_price)
    TextView tvSortPrice;
    @BindView(R.id.tv_sort_ratio)
    TextView tvSortRatio;
    @BindView(R.id.tv_sort_change)
    TextView tvSortChange;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    private ElementStockAdapter adapter;
    /** 0 price, 1 ratio, 2 net turnover; -1 keeps the server order. */
    private int sortField = -1;
    /**
     * Direction for the current sortField. toggleSort resets it to true whenever the field
     * changes.
     */
    private boolean descending = true;

    public static void start(Context context, String stockName, int stockCode) {
        Intent intent = new Intent(context, ElementStockListActivity.class);
        intent.putExtra("stockName", stockName);
        intent.putExtra("stockCode", stockCode);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_element_stock;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar();
        setTitlePaddingTop(rlTitle);
        adapter = new ElementStockAdapter(this, new ArrayList<>());
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                ElementStockInfo info = adapter.getData().get(position);
                // Rows whose mSecurityID is 0 do nothing when tapped.
                if (info.mSecurityID != 0) {
                    MarketStockDetailActivity.startWithPosition(ElementStockListActivity.this, 0, info.mSzSecurityName, info.mSecurityID);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // The plate code comes from the stockCode extra, or 0 if the extra is missing.
        SortDataFetcher.loadElementStocks(0, 2, 0, 2007, getIntent().getIntExtra("stockCode", 0),
                new RequestCallback<SortInfo<ElementStockInfo>>() {
                    @Override
                    public void onSuccess(SortInfo<ElementStockInfo> info) {
                        super.onSuccess(info);
                        runOnUiThread(() -> {
                            // The UI work runs on the UI thread and is dropped if the screen is
                            // finishing. The list is copied so the in-place sort leaves mStockInfo
                            // untouched. applySort then keeps any sort the user picked before the
                            // data arrived.
                            if (!isFinishing() && info.mStockInfo != null) {
                                adapter.setData(new ArrayList<>(info.mStockInfo));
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
    public void sortByChange() {
        toggleSort(2);
    }

    private void toggleSort(int field) {
        // A new field always starts descending, and the same field flips. Tracing from the start
        // (sortField -1): a price tap gives descending true, a second price tap gives false
        // (ascending), and a ratio tap after that gives true again.
        descending = field != sortField || !descending;
        sortField = field;
        applySort();
    }

    private void applySort() {
        if (sortField >= 0) {
            // Float.compare gives ascending order, and negating it gives descending. For example,
            // prices 10.5, 8.2, 12.0 sort descending to 12.0, 10.5, 8.2.
            Collections.sort(adapter.getData(), (a, b) -> {
                int result = Float.compare(valueOf(a), valueOf(b));
                return descending ? -result : result;
            });
        }
        // The list is redrawn even when there is no sort field, as right after loading.
        adapter.notifyDataSetChanged();
    }

    private float valueOf(ElementStockInfo info) {
        // Any sortField other than 0 or 1 reads net turnover. applySort calls this only when
        // sortField is 0 or more.
        if (sortField == 0) {
            return info.mLastPx;
        } else if (sortField == 1) {
            return info.mPxChgRatio;
        }
        return info.mLlInstNetTurnover;
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }
}
