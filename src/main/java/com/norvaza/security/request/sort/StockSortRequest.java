package com.norvaza.security.request.sort;

import android.content.Context;

import com.norvaza.security.bean.vo.OptionalInfo;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.business.model.SortDataFetcher;
import com.norvaza.security.listener.SortInfoCallback;

import java.util.List;

/**
 * Quote rows of a given list of stocks, under the name the limit-up picks screen calls.
 */
public class StockSortRequest {

    /**
     * Hands the stock ids and market to {@link SortDataFetcher#loadOptionalStocks}; the context is
     * not used.
     */
    public static void request(Context context, List<Integer> stockIds, int market, SortInfoCallback<SortInfo<OptionalInfo>> callback) {
        SortDataFetcher.loadOptionalStocks(stockIds, market, callback);
    }
}
