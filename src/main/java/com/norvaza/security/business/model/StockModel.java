package com.norvaza.security.business.model;

import android.content.Context;

import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.bean.vo.SortStockInfo;
import com.norvaza.security.listener.SortInfoCallback;

/**
 * Stock list requests under the name the fund-flow ranking screen calls.
 */
public class StockModel {

    /**
     * A sorted page of stocks; the arguments go to {@link SortDataFetcher#loadSortStocks} in order.
     */
    public static void requestSortStocks(Context context, int start, int num, int sortType, int sortField, SortInfoCallback<SortInfo<SortStockInfo>> callback) {
        SortDataFetcher.loadSortStocks(start, num, sortType, sortField, callback);
    }
}
