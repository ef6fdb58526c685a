/*
 * Routes each screen-level sorting request to a loader. The fund picker and the Beijing list call
 * DataClient directly and convert the wire rows into view rows before the callback runs. Several
 * public names share one loader: loadSortInfo, requestSortStockList and the four-int
 * requestSortInfo behave the same. The generic requestSortInfo picks its loader from the
 * callback's declared row type, read by reflection, so the callback's class must name concrete
 * type arguments. Failures are passed on with their error type and message unchanged.
 */
package com.norvaza.security.business.model;

import android.content.Context;

import com.norvaza.security.DataClient;
import com.norvaza.security.bean.BJStockPlateEntity;
import com.norvaza.security.bean.SortingFieldEntity;
import com.norvaza.security.bean.vo.BJStockPlateInfo;
import com.norvaza.security.bean.vo.FundChooseInfo;
import com.norvaza.security.bean.vo.FundsSortInfo;
import com.norvaza.security.bean.vo.OptionalInfo;
import com.norvaza.security.bean.vo.OptionalZLInfo;
import com.norvaza.security.bean.vo.SortBlockInfo;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.bean.vo.SortStockInfo;
import com.norvaza.security.bean.vo.SortUpDownLimitInfo;
import com.norvaza.security.bean.vo.SortingPlateFoundInfo;
import com.norvaza.security.bean.vo.StockRankInfo;
import com.norvaza.security.listener.RequestCallback;
import com.norvaza.security.listener.SortInfoCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * The quote-sorting requests under the names the screens call. Each hands its arguments, in the
 * order given, to the {@link SortDataFetcher} loader of the same request; the context is not
 * used.
 */
public class SortInfoModel {

    /**
     * A sorted page of limit-up/down stocks, sector blocks or Beijing exchange stocks, told apart
     * by the row type the callback is declared with.
     */
    @SuppressWarnings("unchecked")
    public static void requestSortInfo(Context context, int start, int num, int sortType, int sortField, int type, SortInfoCallback callback) {
        // An anonymous subclass keeps its generic superclass, so a callback written as new
        // SortInfoCallback<SortInfo<SortUpDownLimitInfo>>() {...} yields SortUpDownLimitInfo here.
        Class<?> rowClass = rowClass(callback);
        if (rowClass == SortUpDownLimitInfo.class) {
            SortDataFetcher.loadUpDownLimitSort(start, num, sortType, sortField, type, callback);
        } else if (rowClass == BJStockPlateInfo.class) {
            // Beijing rows need conversion to BJStockPlateInfo, which the private loader below
            // does.
            loadBJStocks(start, num, sortType, sortField, type, callback);
        } else {
            // Any other row type, or one that cannot be read, is treated as sector blocks, so a
            // mistyped callback gets block rows instead of an error.
            SortDataFetcher.loadSortBlocks(start, num, sortType, sortField, type, callback);
        }
    }

    public static void requestSortInfo(Context context, List<Integer> stockIds, int market, SortInfoCallback<SortInfo<OptionalZLInfo>> callback) {
        SortDataFetcher.loadOptionalZLStocks(stockIds, market, callback);
    }

    public static void requestSortInfo(int start, int num, int sortType, int sortField, SortInfoCallback<SortInfo<SortStockInfo>> callback) {
        SortDataFetcher.loadSortStocks(start, num, sortType, sortField, callback);
    }

    /**
     * Same as the four-int requestSortInfo and requestSortStockList; all three reach
     * loadSortStocks with identical arguments.
     */
    public static void loadSortInfo(int start, int num, int sortType, int sortField, SortInfoCallback<SortInfo<SortStockInfo>> callback) {
        SortDataFetcher.loadSortStocks(start, num, sortType, sortField, callback);
    }

    public static void requestSortStockList(int start, int num, int sortType, int sortField, SortInfoCallback<SortInfo<SortStockInfo>> callback) {
        SortDataFetcher.loadSortStocks(start, num, sortType, sortField, callback);
    }

    public static void requestSortList(int start, int num, int sortType, int sortField, SortInfoCallback<SortInfo<StockRankInfo>> callback) {
        SortDataFetcher.loadStockRanks(start, num, sortType, sortField, callback);
    }

    public static void requestHotPlateList(Context context, int market, SortInfoCallback<SortInfo<SortingPlateFoundInfo>> callback) {
        SortDataFetcher.loadSortingPlateFound(market, callback);
    }

    public static void queryStockSortInfo(Context context, List<Integer> stockIds, int market, SortInfoCallback<SortInfo<OptionalInfo>> callback) {
        SortDataFetcher.loadOptionalStocks(stockIds, market, callback);
    }

    public static void requestOptionalInfo(Context context, List<Integer> stockIds, int market, SortInfoCallback<SortInfo<OptionalInfo>> callback) {
        SortDataFetcher.loadOptionalStocks(stockIds, market, callback);
    }

    /**
     * The callback receives a bare list, not a SortInfo, so no paging figures come back.
     */
    public static void requestFundsSort(Context context, int market, int sortType, int sortField, SortInfoCallback<List<FundsSortInfo>> callback) {
        SortDataFetcher.loadFundsSort(market, sortType, sortField, callback);
    }

    public static void requestUpDownLimitSort(Context context, int market, int num, int sortType, int start, int type, SortInfoCallback<SortInfo<SortUpDownLimitInfo>> callback) {
        SortDataFetcher.loadUpDownLimitSort(market, num, sortType, start, type, callback);
    }

    /**
     * The fund-flow stock picker's page, sent as a field sort like the other stock lists.
     */
    public static void getFundChooseList(Context context, int start, int num, int sortType, int sortField, final SortInfoCallback<SortInfo<FundChooseInfo>> callback) {
        // The fourth argument is fixed at 2 instead of being supplied by the caller, and the
        // trailing string is empty.
        DataClient.getInstance().fetchSortField(start, num, sortType, 2, sortField, "", new RequestCallback<SortInfo<SortingFieldEntity>>() {
            @Override
            public void onSuccess(SortInfo<SortingFieldEntity> info) {
                // Only the rows are converted. A null row list stays null through convert, and a
                // GBK failure yields the rows converted so far.
                callback.onSuccess(new SortInfo<>(FundChooseInfo.convert(info.mStockInfo), info.mSortType, info.mTotalNum, info.mStart, info.mNum));
            }

            @Override
            public void onFailure(int errorType, String msg) {
                // Errors are forwarded untouched, so the screen sees DataClient's type and
                // message.
                callback.onFailure(errorType, msg);
            }
        });
    }

    /**
     * Beijing exchange stocks, sent as a block sort like {@link SortDataFetcher#loadSortBlocks}.
     */
    private static void loadBJStocks(int start, int num, int sortType, int sortField, int type, final RequestCallback<SortInfo<BJStockPlateInfo>> callback) {
        // Here the caller's type fills the fourth argument, unlike the fixed value in
        // getFundChooseList.
        DataClient.getInstance().fetchSortBlock(start, num, sortType, type, sortField, "", new RequestCallback<SortInfo<BJStockPlateEntity>>() {
            @Override
            public void onSuccess(SortInfo<BJStockPlateEntity> info) {
                // Rebuilds the page around the converted rows, keeping the sort type, total, start
                // and count from the wire page.
                callback.onSuccess(new SortInfo<>(BJStockPlateInfo.convert(info.mStockInfo), info.mSortType, info.mTotalNum, info.mStart, info.mNum));
            }

            @Override
            public void onFailure(int errorType, String msg) {
                callback.onFailure(errorType, msg);
            }
        });
    }

    /**
     * The row type of a callback declared as {@code SortInfoCallback<SortInfo<Row>>}, read the way
     * DataClient reads it; null when the declaration does not name one.
     */
    private static Class<?> rowClass(Object callback) {
        Type type = callback.getClass().getGenericSuperclass();
        // Climbs past plain class levels, so a named subclass of a parameterized callback still
        // resolves. It stops at Object, which gives null below.
        while (type instanceof Class && type != Object.class) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        // Example: SortInfoCallback<SortInfo<SortUpDownLimitInfo>> gives
        // SortInfo<SortUpDownLimitInfo> here and SortUpDownLimitInfo below.
        Type page = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (!(page instanceof ParameterizedType)) {
            return null;
        }
        Type row = ((ParameterizedType) page).getActualTypeArguments()[0];
        // A type variable or wildcard, such as a callback declared with T in generic code, is not
        // a Class and gives null.
        return row instanceof Class ? (Class<?>) row : null;
    }
}
