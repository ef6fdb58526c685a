/*
 * Static loaders for single-indicator stock rankings. Each one sends one DataClient.fetchSortField
 * request with a shared fixed page size, the literal 2 and an empty string. On success it turns
 * the entity list into the matching info type and rebuilds a SortInfo with the reply's sort type,
 * total, start and count. Failures are forwarded unchanged. Six of the seven loaders send the same
 * argument list and differ only in their entity and converter types; none of them uses the Context
 * argument.
 */
package com.norvaza.security.business.model;

import android.content.Context;

import com.norvaza.security.DataClient;
import com.norvaza.security.bean.entity.Stock5MinEntity;
import com.norvaza.security.bean.entity.Stock5MinInfo;
import com.norvaza.security.bean.entity.StockCjeEntity;
import com.norvaza.security.bean.entity.StockCjeInfo;
import com.norvaza.security.bean.entity.StockCjlEntity;
import com.norvaza.security.bean.entity.StockCjlInfo;
import com.norvaza.security.bean.entity.StockHslEntity;
import com.norvaza.security.bean.entity.StockHslInfo;
import com.norvaza.security.bean.entity.StockLbEntity;
import com.norvaza.security.bean.entity.StockLbInfo;
import com.norvaza.security.bean.entity.StockZdfEntity;
import com.norvaza.security.bean.entity.StockZdfInfo;
import com.norvaza.security.bean.entity.StockZfEntity;
import com.norvaza.security.bean.entity.StockZfInfo;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.listener.RequestCallback;

public class StockIndicatorFetcher {
    /**
     * The 40-row page size used in the second slot of every request in this class; changing it
     * resizes all seven lists at once.
     */
    private static final int DEFAULT_PAGE_SIZE=40;

    /**
     * 个股 5 分钟涨幅排序
     *
     * @param context
     * @param market
     * @param sort_type 开始记录数
     * @param sort_filed
     * @param callback
     */
    public static void loadStock5Min(final Context context, int market, int sort_type, int sort_filed, final RequestCallback<SortInfo<Stock5MinInfo>> callback) {
        // Passes sort_type in the third slot and sort_filed in the fifth. The javadoc above
        // describes sort_type as the starting record count.
        DataClient.getInstance().fetchSortField(market, DEFAULT_PAGE_SIZE, sort_type, 2, sort_filed, "", new RequestCallback<SortInfo<Stock5MinEntity>>() {
            @Override
            public void onSuccess(SortInfo<Stock5MinEntity> info) {
                // The reply's paging values are copied unchanged, so the caller's next page starts
                // from the mStart and mNum returned here.
                SortInfo tempSorInfo = new SortInfo(Stock5MinInfo.convert(info.mStockInfo), info.mSortType, info.mTotalNum, info.mStart, info.mNum);
                callback.onSuccess(tempSorInfo);
            }

            @Override
            public void onFailure(int errorType, String msg) {
                callback.onFailure(errorType, msg);
            }
        });
    }

    /**
     * 成交额排序
     *
     * @param context
     * @param market
     * @param start
     * @param num
     * @param callback
     */
    public static void loadStockCje(final Context context, int market, int start, int num, final RequestCallback<SortInfo<StockCjeInfo>> callback) {
        // Sends start in the third slot and num in the fifth. The argument list is the same for
        // loadStockCje through loadStockZf; only the entity type and converter tell them apart.
        DataClient.getInstance().fetchSortField(market, DEFAULT_PAGE_SIZE, start, 2, num, "", new RequestCallback<SortInfo<StockCjeEntity>>() {
            @Override
            public void onSuccess(SortInfo<StockCjeEntity> info) {
                // Wraps the converted rows in a new SortInfo carrying the reply's sort type,
                // total, start and count.
                SortInfo tempSorInfo = new SortInfo(StockCjeInfo.convert(info.mStockInfo), info.mSortType, info.mTotalNum, info.mStart, info.mNum);
                callback.onSuccess(tempSorInfo);
            }

            @Override
            public void onFailure(int errorType, String msg) {
                // Forwards the failure once, with no retry.
                callback.onFailure(errorType, msg);
            }
        });
    }

    /**
     * 成交量排序
     *
     * @param context
     * @param market
     * @param start
     * @param num
     * @param callback
     */
    public static void loadStockCjl(final Context context, int market, int start, int num, final RequestCallback<SortInfo<StockCjlInfo>> callback) {

        // Same request as loadStockCje; only the StockCjl types differ.
        DataClient.getInstance().fetchSortField(market, DEFAULT_PAGE_SIZE, start, 2, num, "", new RequestCallback<SortInfo<StockCjlEntity>>() {
            @Override
            public void onSuccess(SortInfo<StockCjlEntity> info) {
                SortInfo tempSorInfo = new SortInfo(StockCjlInfo.convert(info.mStockInfo), info.mSortType, info.mTotalNum, info.mStart, info.mNum);
                callback.onSuccess(tempSorInfo);
            }

            @Override
            public void onFailure(int errorType, String msg) {
                callback.onFailure(errorType, msg);
            }
        });
    }

    /**
     * 换手率排序
     *
     * @param context
     * @param market
     * @param start
     * @param num
     * @param callback
     */
    public static void loadStockHsl(final Context context, int market, int start, int num, final RequestCallback<SortInfo<StockHslInfo>> callback) {

        // Same request as loadStockCje; only the StockHsl types differ.
        DataClient.getInstance().fetchSortField(market, DEFAULT_PAGE_SIZE, start, 2, num, "", new RequestCallback<SortInfo<StockHslEntity>>() {
            @Override
            public void onSuccess(SortInfo<StockHslEntity> info) {
                SortInfo tempSorInfo = new SortInfo(StockHslInfo.convert(info.mStockInfo), info.mSortType, info.mTotalNum, info.mStart, info.mNum);
                callback.onSuccess(tempSorInfo);
            }

            @Override
            public void onFailure(int errorType, String msg) {
                callback.onFailure(errorType, msg);
            }
        });
    }

    /**
     * 量比排序
     *
     * @param context
     * @param market
     * @param start
     * @param num
     * @param callback
     */
    public static void loadStockLb(final Context context, int market, int start, int num, final RequestCallback<SortInfo<StockLbInfo>> callback) {

        // Same request as loadStockCje; only the StockLb types differ.
        DataClient.getInstance().fetchSortField(market, DEFAULT_PAGE_SIZE, start, 2, num, "", new RequestCallback<SortInfo<StockLbEntity>>() {
            @Override
            public void onSuccess(SortInfo<StockLbEntity> info) {
                SortInfo tempSorInfo = new SortInfo(StockLbInfo.convert(info.mStockInfo), info.mSortType, info.mTotalNum, info.mStart, info.mNum);
                callback.onSuccess(tempSorInfo);
            }

            @Override
            public void onFailure(int errorType, String msg) {
                callback.onFailure(errorType, msg);
            }
        });
    }

    /**
     * 涨跌幅排序
     *
     * @param context
     * @param market
     * @param start
     * @param num
     * @param callback
     */
    public static void loadStockZdf(final Context context, int market, int start, int num, final RequestCallback<SortInfo<StockZdfInfo>> callback) {

        // Same request as loadStockCje; only the StockZdf types differ.
        DataClient.getInstance().fetchSortField(market, DEFAULT_PAGE_SIZE, start, 2, num, "", new RequestCallback<SortInfo<StockZdfEntity>>() {
            @Override
            public void onSuccess(SortInfo<StockZdfEntity> info) {
                SortInfo tempSorInfo = new SortInfo(StockZdfInfo.convert(info.mStockInfo), info.mSortType, info.mTotalNum, info.mStart, info.mNum);
                callback.onSuccess(tempSorInfo);
            }

            @Override
            public void onFailure(int errorType, String msg) {
                callback.onFailure(errorType, msg);
            }
        });
    }

    /**
     * 振幅排序
     *
     * @param context
     * @param market
     * @param start
     * @param num
     * @param callback
     */
    public static void loadStockZf(final Context context, int market, int start, int num, final RequestCallback<SortInfo<StockZfInfo>> callback) {
        // Same request as loadStockCje; only the StockZf types differ.
        DataClient.getInstance().fetchSortField(market, DEFAULT_PAGE_SIZE, start, 2, num, "", new RequestCallback<SortInfo<StockZfEntity>>() {
            @Override
            public void onSuccess(SortInfo<StockZfEntity> info) {
                // Only the row list is converted; total and start are passed on as the reply gave
                // them.
                SortInfo tempSorInfo = new SortInfo(StockZfInfo.convert(info.mStockInfo), info.mSortType, info.mTotalNum, info.mStart, info.mNum);
                callback.onSuccess(tempSorInfo);
            }

            @Override
            public void onFailure(int errorType, String msg) {
                // Failure reaches the caller with the original code and message.
                callback.onFailure(errorType, msg);
            }
        });
    }


}
