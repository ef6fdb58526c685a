/*
 * Shows one ranking as a list that refreshes itself. onResume calls loadData, and each good reply
 * repaints the adapter and queues the next loadData 3000 ms later on the main-thread handler.
 * onPause cancels the queued run, so nothing reloads off-screen. type fixes the title, rank code
 * and adapter mode for the screen's whole life. order is the only state that changes: the header
 * toggles it, and it is sent with every request. Tapping a row opens the detail screen with the
 * whole current list, so its arrows walk the same ranking.
 */
package com.norvaza.finance.ui.market.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.StockRankAdapter2;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.utils.StockUtils;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.bean.vo.StockRankInfo;
import com.norvaza.security.business.model.SortInfoModel;
import com.norvaza.security.listener.SortInfoCallback;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The whole of one market ranking (the "more" of the ranking cards). type 0 to 7 picks the
 * ranking as on the cards; the change-ratio header flips the order. Reloads every 3 s while shown.
 */
public class ListActivity extends BaseActivity2 {

    /**
     * TITLES and RANK_CODES are both indexed by type and must stay the same length. Types 0 and 1
     * share a rank code and differ only in the starting order set in onCreate.
     */
    private static final String[] TITLES = {"涨幅榜", "跌幅榜", "快速上涨", "换手率榜", "成交量", "成交额", "振幅榜", "量比榜"};
    private static final int[] RANK_CODES = {2007, 2007, 2017, 2010, 2005, 2006, 2008, 2013};
    /**
     * Only the first page is ever requested: offset 0, up to 50 rows.
     */
    private static final int PAGE_SIZE = 50;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_new_price)
    TextView tvNewPrice;
    @BindView(R.id.tv_increase_tumble_range)
    TextView tvIncreaseTumbleRange;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    /**
     * Clamped to 0..7 in onCreate, so it is always a valid index into both arrays.
     */
    private int type;
    /**
     * Sent to requestSortList as 0 or 1, and flipped on each header tap.
     */
    private int order;
    private StockRankAdapter2 adapter;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept as a single instance so that removeCallbacks can find and cancel the pending reload.
     */
    private final Runnable refreshRunnable = this::loadData;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock_list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar();
        setTitlePaddingTop(rlTop);
        type = getIntent().getIntExtra("type", 0);
        // An out-of-range extra falls back to the first ranking instead of failing on the array
        // lookups; for example, type 9 becomes 0.
        if (type < 0 || type >= RANK_CODES.length) {
            type = 0;
        }
        // Type 1 uses the same rank code as type 0 but opens with order 1, so it lists the other
        // end of that ranking.
        order = type == 1 ? 1 : 0;
        tvTitle.setText(TITLES[type]);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StockRankAdapter2(this, new ArrayList<>(), type);
        rvContent.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                StockRankInfo info = adapter.getData().get(position);
                // Rows whose security ID is 0 do nothing when tapped.
                if (info.mSecurityID != 0) {
                    MarketStockDetailActivity.start(ListActivity.this, info.mSzSecurityName, info.mSecurityID,
                            StockUtils.toStockList(adapter.getData()));
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels the next scheduled reload. A request already in flight is dropped when it
        // returns, by the resumed check.
        handler.removeCallbacks(refreshRunnable);
    }

    private void loadData() {
        // Removing first keeps at most one reload queued, even when sort() calls this while a
        // delayed run is pending.
        handler.removeCallbacks(refreshRunnable);
        SortInfoModel.requestSortList(0, PAGE_SIZE, order, RANK_CODES[type], new SortInfoCallback<SortInfo<StockRankInfo>>() {
            @Override
            public void onSuccess(final SortInfo<StockRankInfo> data) {
                super.onSuccess(data);
                // The callback may arrive off the main thread, so the adapter is only touched on
                // the UI thread.
                runOnUiThread(() -> {
                    // A reply that arrives after onPause, or that is null or has no rows, neither
                    // repaints nor schedules. Polling then stops until the next onResume or header
                    // tap.
                    if (resumed && data != null && data.mStockInfo != null) {
                        adapter.setData(data.mStockInfo);
                        adapter.notifyDataSetChanged();
                        handler.postDelayed(refreshRunnable, 3000);
                    }
                });
            }
        });
    }

    @OnClick(R.id.tv_increase_tumble_range)
    public void sort() {
        // Toggles between 0 and 1 and reloads at once; the old rows stay on screen until the reply
        // arrives.
        order = order == 0 ? 1 : 0;
        loadData();
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }
}
