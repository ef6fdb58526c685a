package com.norvaza.finance.ui.market.activity;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.SimpleStockInfo;

import java.util.ArrayList;
import java.util.List;

import cache.StockListCache;

/**
 * Index screen: the quote header and chart pages of IndexPlateActivity for an index. The last/next
 * arrows walk the list the caller passed, as JSON in "stockList" or through StockListCache.
 */
public class IndexActivity extends IndexPlateActivity {

    public static void start(Context context, String stockName, int stockCode) {
        launch(context, stockName, stockCode, IndexActivity.class);
    }

    /**
     * position is the index tab the caller had selected; the screen opens on the chart pages
     * whatever it is.
     */
    public static void start(Context context, String stockName, int stockCode, int position, Class activity) {
        launch(context, stockName, stockCode, activity);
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
        if (!TextUtils.isEmpty(json)) {
            stockList = new Gson().fromJson(json, new TypeToken<List<SimpleStockInfo>>() {
            }.getType());
        } else if (StockListCache.getInstance().getList() != null) {
            stockList = new ArrayList<>(StockListCache.getInstance().getList());
        }
    }
}
