package com.norvaza.security.business.model;

import android.content.Context;

import com.norvaza.security.bean.vo.OptionalInfo;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.bean.vo.SortStockInfo;
import com.norvaza.security.listener.SortInfoCallback;

import java.util.List;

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

    /**
     * Quote rows of the given stocks; the arguments go to {@link SortDataFetcher#loadOptionalStocks}.
     */
    public static void getStockSort(Context context, List<Integer> stockIds, int market, SortInfoCallback<SortInfo<OptionalInfo>> callback) {
        SortDataFetcher.loadOptionalStocks(stockIds, market, callback);
    }
}
