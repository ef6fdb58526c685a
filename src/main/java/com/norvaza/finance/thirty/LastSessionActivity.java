package com.norvaza.finance.thirty;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.BaseListAdapter;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.widget.ObservableHorizontalScrollView;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.bean.vo.StockRankInfo;
import com.norvaza.security.business.model.SortDataFetcher;
import com.norvaza.security.listener.RequestCallback;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Developer screen: the first page of the A-share ranking by change ratio, filtered by the ranges
 * typed for change ratio, turnover and volume ratio. An empty bound is no limit. Pull to refresh
 * reloads the page; the sure button filters the rows already loaded.
 */
public class LastSessionActivity extends BaseActivity2 {

    CustomRefreshLayout refreshLayout;
    TextView tvTitle;
    ImageView ivBack;
    RecyclerView rvContent;
    TextView tvZxj;
    TextView tvZdf;
    TextView tvLtsz;
    TextView tvHsl;
    TextView tvCjl;
    TextView tvZf;
    TextView tvLb;
    TextView tvCje;
    EditText etZdf1;
    EditText etZdf2;
    EditText etHsl1;
    EditText etHsl2;
    EditText etLb1;
    EditText etLb2;
    EditText etSz1;
    EditText etSz2;
    Button btnSure;
    ObservableHorizontalScrollView hsvContent;

    private final List<StockRankInfo> stocks = new ArrayList<>();
    private RankAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.choice_stock_rank;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle.setText("选股");
        ivBack.setOnClickListener(v -> finish());
        adapter = new RankAdapter(this);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(adapter);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> loadStocks());
        btnSure.setOnClickListener(v -> adapter.setData(filter(stocks)));
        loadStocks();
    }

    private void loadStocks() {
        // Block 2 sorted by field 2007 (change ratio), descending, as the market ranking asks.
        SortDataFetcher.loadTopStockRanks(0, 2, 0, 2007, new RequestCallback<SortInfo<StockRankInfo>>() {
            @Override
            public void onError(int errCode, String msg) {
                super.onError(errCode, msg);
                runOnUiThread(() -> {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                });
            }

            @Override
            public void onSuccess(SortInfo<StockRankInfo> s) {
                super.onSuccess(s);
                runOnUiThread(() -> showStocks(s));
            }
        });
    }

    private void showStocks(SortInfo<StockRankInfo> sortInfo) {
        // The callback may arrive after the screen is gone, when the views are unbound.
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishRefresh();
        stocks.clear();
        if (sortInfo != null && sortInfo.mStockInfo != null) {
            stocks.addAll(sortInfo.mStockInfo);
        }
        adapter.setData(filter(stocks));
    }

    /**
     * Keeps the stocks whose change ratio and turnover (in percent) and volume ratio lie within the
     * typed bounds, both ends included.
     */
    List<StockRankInfo> filter(List<StockRankInfo> all) {
        List<StockRankInfo> result = new ArrayList<>();
        for (StockRankInfo stock : all) {
            if (inRange(stock.mPxChgRatio * 100, etZdf1, etZdf2)
                    && inRange(stock.mTurnOver * 100, etHsl1, etHsl2)
                    && inRange(stock.mLiangbi, etLb1, etLb2)) {
                result.add(stock);
            }
        }
        return result;
    }

    private static boolean inRange(float value, EditText min, EditText max) {
        return (bound(min) == null || value >= bound(min)) && (bound(max) == null || value <= bound(max));
    }

    /**
     * The typed number, or null when the field is empty or not a number.
     */
    private static Float bound(EditText edit) {
        String text = edit.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * One row per stock: name and code, then the quote columns.
     */
    static class RankAdapter extends BaseListAdapter<StockRankInfo> {

        RankAdapter(Context context) {
            super(context, R.layout.item_thirty_stock_rank, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder holder, StockRankInfo item, int position) {
            holder.setText(R.id.tv_name, item.mSzSecurityName);
            holder.setText(R.id.tv_code, String.format("%06d", item.mSecurityID));
            holder.setText(R.id.tv_zxj, String.format("%.2f", item.mLastPx));
            holder.setText(R.id.tv_zdf, String.format("%.2f%%", item.mPxChgRatio * 100));
            holder.setText(R.id.tv_hsl, String.format("%.2f%%", item.mTurnOver * 100));
            holder.setText(R.id.tv_cjl, NumberFormatter.formatTwoDecimalUnit(item.mVolume / 100f) + "手");
            holder.setText(R.id.tv_zf, String.format("%.2f%%", item.mPxAmplitude * 100));
            holder.setText(R.id.tv_lb, String.format("%.2f", item.mLiangbi));
            holder.setText(R.id.tv_cje, NumberFormatter.formatTwoDecimalUnit(item.mLlValue));
        }
    }
}
