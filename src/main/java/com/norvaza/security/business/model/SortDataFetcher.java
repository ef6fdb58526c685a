/*
 * Static loaders for sorted market lists. Each one sends a request through the DataClient
 * singleton and wraps the caller's RequestCallback in an anonymous callback. On success that
 * callback converts the returned entity list with the matching convert method before passing it
 * on. Most loaders rebuild a SortInfo that holds the converted rows and copies the reply's sort
 * type, total, start and count; loadFundsSort passes on only the bare list. Every failure is
 * forwarded with its code and message. The up/down-limit loaders first map a type code to a filter
 * expression and a field list, and the class keeps no state, so calls need no set order.
 */
package com.norvaza.security.business.model;

import android.content.Context;
import android.util.Log;

import com.norvaza.security.DataClient;
import com.norvaza.security.bean.ElementStockEntity;
import com.norvaza.security.bean.EntreshipFieldEntity;
import com.norvaza.security.bean.FundsSortEntity;
import com.norvaza.security.bean.OptionalEntity;
import com.norvaza.security.bean.OptionalZLEntity;
import com.norvaza.security.bean.SciencePlateEntity;
import com.norvaza.security.bean.SortUpDownLimitEntity;
import com.norvaza.security.bean.SortingBlockEntity;
import com.norvaza.security.bean.SortingFieldEntity;
import com.norvaza.security.bean.SortingPlateFoundEntity;
import com.norvaza.security.bean.StockRankFieldEntity;
import com.norvaza.security.bean.entity.StockPursuing3DayEntity;
import com.norvaza.security.bean.entity.StockPursuing3DayInfo;
import com.norvaza.security.bean.entity.StockPursuing5DayEntity;
import com.norvaza.security.bean.entity.StockPursuing5DayInfo;
import com.norvaza.security.bean.entity.StockPursuingDayEntity;
import com.norvaza.security.bean.entity.StockPursuingDayInfo;
import com.norvaza.security.bean.vo.ElementStockInfo;
import com.norvaza.security.bean.vo.EntreshipStockInfo;
import com.norvaza.security.bean.vo.FundsSortInfo;
import com.norvaza.security.bean.vo.OptionalInfo;
import com.norvaza.security.bean.vo.OptionalZLInfo;
import com.norvaza.security.bean.vo.SciencePlateInfo;
import com.norvaza.security.bean.vo.SortBlockInfo;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.bean.vo.SortStockInfo;
import com.norvaza.security.bean.vo.SortUpDownLimitInfo;
import com.norvaza.security.bean.vo.SortingPlateFoundInfo;
import com.norvaza.security.bean.vo.StockRankInfo;
import com.norvaza.security.listener.RequestCallback;

import java.util.List;

/**
 * Has no fields and only static methods, so separate calls share nothing here; all state lives in
 * DataClient and in the callbacks.
 */
public class SortDataFetcher {

    /**
     * 加载涨停跌停
     *
     * @param market
     * @param num
     * @param sortType
     * @param start
     * @param type     1-7，决定筛选条件与返回字段，其他值只打印错误日志
     * @param callback
     */
    public static void loadUpDownLimitSort(int market, int num, int sortType, int start, final int type, final RequestCallback<SortInfo<SortUpDownLimitInfo>> callback) {
        // Left unassigned on purpose: each case from 1 to 7 assigns it and the default returns, so
        // the compiler can prove it is set before the request below.
        String condition;
        // Starts empty, but the second switch covers every type the first one lets through, so the
        // request never carries this empty value.
        String res = "";
        // The type code picks the filter. For example, type 3 keeps rows whose last price is above
        // zero, at or over the high limit, and whose ContinueLimitDays is greater than 1.
        switch (type) {
            case 1:
                // Every condition begins with LastPx>0, which drops rows whose last price is zero
                // or below before any limit test.
                condition = "LastPx>0 AND LastPx>=HighLimitPx";
                break;
            case 2:
                condition = "LastPx>0 AND LastPx<=LowLimitPx";
                break;
            case 3:
                // Same as type 1 plus ContinueLimitDays>1, so only runs of more than one limit-up
                // day remain.
                condition = "LastPx>0 AND LastPx>=HighLimitPx AND ContinueLimitDays>1";
                break;
            case 4:
                // Mirrors type 3 on the low side; negative ContinueLimitDays values count
                // consecutive limit-down days here.
                condition = "LastPx>0 AND LastPx<=LowLimitPx AND ContinueLimitDays<-1";
                break;
            case 5:
                // Type 5 keeps rows that touched the high limit during the session but whose last
                // price is now below it.
                condition = "LastPx>0 AND HighPx>=HighLimitPx AND LastPx<HighLimitPx";
                break;
            case 6:
                // Type 6 is the low-side mirror of type 5: the low touched the limit and the last
                // price has since moved above it.
                condition = "LastPx>0 AND LowPx<=LowLimitPx AND LastPx>LowLimitPx";
                break;
            case 7:
                // Type 7 asks that the high reached the limit and that LimitBreakTime is positive.
                condition = "LastPx>0 AND HighPx>=HighLimitPx AND LimitBreakTime>0";
                break;
            default:
                // Any other type only logs and returns, so neither DataClient nor the caller's
                // callback is ever called. A caller waiting on onSuccess or onFailure gets no
                // answer.
                Log.e("OasisUser", "传入参数类型有误！");
                return;
        }
        // Picks the returned fields by side. Types 1, 3, 5 and 7 use the 41xx codes and types 2, 4
        // and 6 use the 42xx codes. Both lists share their first four codes.
        switch (type) {
            case 1:
            case 3:
            case 5:
            case 7:
                res = "1001,1002,2004,2007,4101,4102,4103,4104,4105,4111";
                break;
            case 2:
            case 4:
            case 6:
                res = "1001,1002,2004,2007,4201,4202,4203,4204,4205,4211";
                break;
        }
        // Sends the paging inputs together with the chosen fields and condition, and the literal 2
        // fills the same slot on every call. The anonymous callback turns the reply into the
        // caller's element type.
        DataClient.getInstance().fetchUpDownLimitSort(market, num, sortType, 2, start, res, condition, new RequestCallback<SortInfo<SortUpDownLimitEntity>>() {
            @Override
            public void onSuccess(SortInfo<SortUpDownLimitEntity> info) {
                // Only the row list is converted. Sort type, total, start and count are copied
                // from the reply unchanged, so the caller pages with the server's figures, not
                // with the num it asked for.
                SortInfo temInfo = new SortInfo(SortUpDownLimitInfo.convert(info.mStockInfo), info.mSortType, info.mTotalNum, info.mStart, info.mNum);
                callback.onSuccess(temInfo);
            }

            @Override
            public void onFailure(int errorType, String message) {
                // A failure passes straight through, with no retry and no logging.
                callback.onFailure(errorType, message);
            }
        });
    }

    /**
     * 加载涨停跌停
     *
     * @param market
     * @param sortField
     * @param start
     * @param num
     * @param type      1-7，决定筛选条件与返回字段，其他值只打印错误日志
     * @param callback
     */
    public static void loadUpDownLimitSortAlt(int market, int sortField, int start, int num, final int type, final RequestCallback<SortInfo<SortUpDownLimitInfo>> callback) {
        // Uses the same type table as loadUpDownLimitSort. A change to one table has to be made in
        // the other too, or the two methods will return different rows for the same type.
        String condition;
        String res = "";
        switch (type) {
            case 1:
                condition = "LastPx>0 AND LastPx>=HighLimitPx";
                break;
            case 2:
                condition = "LastPx>0 AND LastPx<=LowLimitPx";
                break;
            case 3:
                condition = "LastPx>0 AND LastPx>=HighLimitPx AND ContinueLimitDays>1";
                break;
            case 4:
                condition = "LastPx>0 AND LastPx<=LowLimitPx AND ContinueLimitDays<-1";
                break;
            case 5:
                condition = "LastPx>0 AND HighPx>=HighLimitPx AND LastPx<HighLimitPx";
                break;
            case 6:
                condition = "LastPx>0 AND LowPx<=LowLimitPx AND LastPx>LowLimitPx";
                break;
            case 7:
                condition = "LastPx>0 AND HighPx>=HighLimitPx AND LimitBreakTime>0";
                break;
            default:
                // As in loadUpDownLimitSort, an unknown type ends the call silently, and the
                // callback never fires.
                Log.e("OasisUser", "传入参数类型有误！");
                return;
        }
        switch (type) {
            case 1:
            case 3:
            case 5:
            case 7:
                res = "1001,1002,2004,2007,4101,4102,4103,4104,4105,4111";
                break;
            case 2:
            case 4:
            case 6:
                res = "1001,1002,2004,2007,4201,4202,4203,4204,4205,4211";
                break;
        }
        // Calls the Alt client method with sortField, start, the literal 2 and num in that order;
        // the fields and condition are the same as in the first variant.
        DataClient.getInstance().fetchUpDownLimitSortAlt(market, sortField, start, 2, num, res, condition, new RequestCallback<SortInfo<SortUpDownLimitEntity>>() {
            @Override
            public void onSuccess(SortInfo<SortUpDownLimitEntity> info) {
                SortInfo temInfo = new SortInfo(SortUpDownLimitInfo.convert(info.mStockInfo), info.mSortType, info.mTotalNum, info.mStart, info.mNum);
                callback.onSuccess(temInfo);
            }

            @Override
            public void onFailure(int errorType, String message) {
                callback.onFailure(errorType, message);
            }
        });
    }


    /**
     * 加载板块排序
     *
     * @param market
     * @param sort_type
     * @param sort_field
     * @param num
     * @param type
     * @param callback
     */
    public static void loadSortBlocks(int market, int sort_type, int sort_field, int num, int type, final RequestCallback<SortInfo<SortBlockInfo>> callback) {

        // Sends an empty string as the last argument. The element type SortingBlockEntity tells
        // the callback which entities it receives, and SortBlockInfo.convert maps them.
        DataClient.getInstance().fetchSortBlock(market, sort_type, sort_field, type, num, "", new RequestCallback<SortInfo<SortingBlockEntity>>() {
            @Override
            public void onSuccess(SortInfo<SortingBlockEntity> info) {
                // Copies the reply's paging values next to the converted block rows.
                SortInfo tempInfo = new SortInfo(SortBlockInfo.convert(info.mStockInfo), info.mSortType, info.mTotalNum, info.mStart, info.mNum);
                callback.onSuccess(tempInfo);
            }

            @Override
            public void onFailure(int errorType, String msg) {
                callback.onFailure(errorType, msg);
            }
        });
    }

    /**
     * 加载成分股
     *
     * @param market
     * @param sortField
     * @param start
     * @param num
     * @param type
     * @param callback
     */
    public static void loadElementStocks(int market, int sortField, int start, int num, int type, final RequestCallback<SortInfo<ElementStockInfo>> callback) {

        // Reuses the fetchSortBlock request with ElementStockEntity as the element type, so the
        // same client call yields rows that ElementStockInfo.convert maps.
        DataClient.getInstance().fetchSortBlock(market, sortField, start, type, num, "", new RequestCallback<SortInfo<ElementStockEntity>>() {
            @Override
            public void onSuccess(SortInfo<ElementStockEntity> info) {

                SortInfo tempInfo = new SortInfo(ElementStockInfo.convert(info.mStockInfo), info.mSortType, info.mTotalNum, info.mStart, info.mNum);

                callback.onSuccess(tempInfo);
            }

            @Override
            public void onFailure(int errorType, String message) {
                callback.onFailure(errorType, message);
            }
        });
    }

    /**
     * 加载选股列表，每页 40 条
     *
     * @param market
     * @param sortField
     * @param start
     * @param strategy
     * @param callback
     */
    public static void loadEntreshipStocks(int market, int sortField, int start, int strategy, final RequestCallback<SortInfo<EntreshipStockInfo>> callback) {
        // The page size is fixed at 40 in the second slot. The mNum the caller sees still comes
        // from the reply, so a last page can report fewer rows.
        DataClient.getInstance().fetchSortField(market, 40, start, sortField, strategy, "", new RequestCallback<SortInfo<EntreshipFieldEntity>>() {
            @Override
            public void onSuccess(SortInfo<EntreshipFieldEntity> info) {

                // Copies the reply's paging values as they are, so the caller can work out the
                // next start from mStart and mNum.
                SortInfo tempInfo = new SortInfo(EntreshipStockInfo.convert(info.mStockInfo), info.mSortType, info.mTotalNum, info.mStart, info.mNum);
                callback.onSuccess(tempInfo);
            }

            @Override
            public void onFailure(int errorType, String message) {
                callback.onFailure(errorType, message);
            }
        });
    }


    /**
     * 加载科创板实时行情
     *
     * @param context
     * @param market
     * @param sort_type
     * @param sort_filed
     * @param num
     * @param type
     * @param callback
     */
    public static void loadSciencePlates(final Context context, int market, int sort_type, int sort_filed, int num, int type, final RequestCallback<SortInfo<SciencePlateInfo>> callback) {

        // Same request shape as loadSortBlocks; only the entity type and the converter differ. The
        // context argument plays no part in the request.
        DataClient.getInstance().fetchSortBlock(market, sort_type, sort_filed, type, num, "", new RequestCallback<SortInfo<SciencePlateEntity>>() {
            @Override
            public void onSuccess(SortInfo<SciencePlateEntity> info) {
                SortInfo tempInfo = new SortInfo(SciencePlateInfo.convert(info.mStockInfo), info.mSortType, info.mTotalNum, info.mStart, info.mNum);
                callback.onSuccess(tempInfo);
            }

            @Override
            public void onFailure(int errorType, String msg) {
                callback.onFailure(errorType, msg);
            }
        });
    }

    /**
     * 加载资金排序，失败时回调 callback.onFailure
     *
     * @param market
     * @param sort_type
     * @param sort_filed
     * @param callback
     */
    public static void loadFundsSort(int market, int sort_type, int sort_filed, final RequestCallback<List<FundsSortInfo>> callback) {
        // Asks for a fixed set of four field codes, while the other loaders send an empty string
        // in that slot.
        DataClient.getInstance().fetchFundsSort(market, sort_type, sort_filed, "1001,1002,2022,2030", new RequestCallback<SortInfo<FundsSortEntity>>() {
            @Override
            public void onSuccess(SortInfo<FundsSortEntity> info) {
                // Runs RequestCallback's own onSuccess before the caller is told.
                super.onSuccess(info);
                // Only the converted list goes on. Sort type, total, start and count are dropped,
                // so this result cannot drive paging the way the SortInfo results do.
                callback.onSuccess(FundsSortInfo.convert(info.mStockInfo));
            }

            @Override
            public void onFailure(int code, String message) {
                // The failure is passed on once, with the same code and message.
                callback.onFailure(code, message);
            }
        });
    }

    /**
     * 加载板块资金排序
     */
    public static void loadSortingPlateFound(int market, final RequestCallback<SortInfo<SortingPlateFoundInfo>> callback) {
        // Takes only a market and an empty string, so sort order and page size are left to the
        // client side.
        DataClient.getInstance().fetchSortingPlateFound(market, "", new RequestCallback<SortInfo<SortingPlateFoundEntity>>() {
            @Override
            public void onSuccess(final SortInfo<SortingPlateFoundEntity> info) {
                // The reply's paging values pass on unchanged next to the converted rows.
                SortInfo tempInfo = new SortInfo(SortingPlateFoundInfo.convert(info.mStockInfo), info.mSortType, info.mTotalNum, info.mStart, info.mNum);
                callback.onSuccess(tempInfo);
            }

            @Override
            public void onFailure(int errorType, String msg) {
                callback.onFailure(errorType, msg);
            }
        });
    }

    /**
     * 加载自选股
     *
     * @param stockIds
     * @param market
     * @param callback
     */
    public static void loadOptionalStocks(List<Integer> stockIds, int market, final RequestCallback<SortInfo<OptionalInfo>> callback) {
        // The id list is passed as given, so the rows that come back depend on those ids.
        DataClient.getInstance().fetchOptional(stockIds, market, new RequestCallback<SortInfo<OptionalEntity>>() {
            @Override
            public void onSuccess(SortInfo<OptionalEntity> info) {
                SortInfo tempInfo = new SortInfo(OptionalInfo.convert(info.mStockInfo), info.mSortType, info.mTotalNum, info.mStart, info.mNum);
                callback.onSuccess(tempInfo);
            }

            @Override
            public void onFailure(int errorType, String msg) {
                callback.onFailure(errorType, msg);
            }
        });
    }

    /**
     * 加载自选股（ZL 字段）
     *
     * @param stockIds
     * @param market
     * @param callback
     */
    public static void loadOptionalZLStocks(List<Integer> stockIds, int market, final RequestCallback<SortInfo<OptionalZLInfo>> callback) {
        // Sends the same request as loadOptionalStocks for the same ids; only the entity type and
        // OptionalZLInfo.convert differ.
        DataClient.getInstance().fetchOptional(stockIds, market, new RequestCallback<SortInfo<OptionalZLEntity>>() {
            @Override
            public void onSuccess(SortInfo<OptionalZLEntity> info) {
                SortInfo tempInfo = new SortInfo(OptionalZLInfo.convert(info.mStockInfo), info.mSortType, info.mTotalNum, info.mStart, info.mNum);
                callback.onSuccess(tempInfo);
            }

            @Override
            public void onFailure(int errorType, String msg) {
                callback.onFailure(errorType, msg);
            }
        });
    }


    /**
     * 加载个股排序
     *
     * @param market
     * @param sortField
     * @param strategy
     * @param num
     * @param callback
     */
    public static void loadSortStocks(final int market, int sortField, int strategy, int num, final RequestCallback<SortInfo<SortStockInfo>> callback) {
        // Passes sortField, strategy, the literal 2 and num in that order, with an empty string
        // last, and converts the rows with SortStockInfo.
        DataClient.getInstance().fetchSortField(market, sortField, strategy, 2, num, "", new RequestCallback<SortInfo<SortingFieldEntity>>() {
            @Override
            public void onSuccess(SortInfo<SortingFieldEntity> info) {
                SortInfo tempInfo = new SortInfo(SortStockInfo.convert(info.mStockInfo), info.mSortType, info.mTotalNum, info.mStart, info.mNum);
                callback.onSuccess(tempInfo);
            }

            @Override
            public void onFailure(int errorType, String msg) {
                callback.onFailure(errorType, msg);
            }
        });
    }

    /**
     * 加载三日追涨数据
     *
     * @param market
     * @param sortField
     * @param strategy
     * @param callback
     */
    public static void loadStockPursuing3Day(final int market, int sortField, int strategy, final RequestCallback<SortInfo<StockPursuing3DayInfo>> callback) {
        // The fifth slot is fixed at 2031 instead of a caller count. The three pursuing loaders
        // differ only in this literal (2030, 2031, 2032) and in their entity and converter.
        DataClient.getInstance().fetchSortField(market, sortField, strategy, 2, 2031, "", new RequestCallback<SortInfo<StockPursuing3DayEntity>>() {
            @Override
            public void onSuccess(SortInfo<StockPursuing3DayEntity> info) {
                SortInfo tempInfo = new SortInfo(StockPursuing3DayInfo.convert(info.mStockInfo), info.mSortType, info.mTotalNum, info.mStart, info.mNum);
                callback.onSuccess(tempInfo);
            }

            @Override
            public void onFailure(int errorType, String msg) {
                callback.onFailure(errorType, msg);
            }
        });
    }

    /**
     * 加载五日追涨数据
     *
     * @param market
     * @param sortField
     * @param strategy
     * @param callback
     */
    public static void loadStockPursuing5Day(final int market, int sortField, int strategy, final RequestCallback<SortInfo<StockPursuing5DayInfo>> callback) {
        // Same call as the three-day loader, with 2032 in the fixed slot and five-day types.
        DataClient.getInstance().fetchSortField(market, sortField, strategy, 2, 2032, "", new RequestCallback<SortInfo<StockPursuing5DayEntity>>() {
            @Override
            public void onSuccess(SortInfo<StockPursuing5DayEntity> info) {
                SortInfo tempInfo = new SortInfo(StockPursuing5DayInfo.convert(info.mStockInfo), info.mSortType, info.mTotalNum, info.mStart, info.mNum);
                callback.onSuccess(tempInfo);
            }

            @Override
            public void onFailure(int errorType, String msg) {
                callback.onFailure(errorType, msg);
            }
        });
    }

    /**
     * 加载当日追涨数据
     *
     * @param market
     * @param sortField
     * @param strategy
     * @param callback
     */
    public static void loadStockPursuingDay(final int market, int sortField, int strategy, final RequestCallback<SortInfo<StockPursuingDayInfo>> callback) {
        // Same call as the other two pursuing loaders, with 2030 in the fixed slot.
        DataClient.getInstance().fetchSortField(market, sortField, strategy, 2, 2030, "", new RequestCallback<SortInfo<StockPursuingDayEntity>>() {
            @Override
            public void onSuccess(SortInfo<StockPursuingDayEntity> info) {
                SortInfo tempInfo = new SortInfo(StockPursuingDayInfo.convert(info.mStockInfo), info.mSortType, info.mTotalNum, info.mStart, info.mNum);
                callback.onSuccess(tempInfo);
            }

            @Override
            public void onFailure(int errorType, String msg) {
                callback.onFailure(errorType, msg);
            }
        });
    }

    /**
     * 加载个股排行
     *
     * @param market
     * @param sortField
     * @param strategy
     * @param num
     * @param callback
     */
    public static void loadStockRanks(final int market, int sortField, int strategy, int num, final RequestCallback<SortInfo<StockRankInfo>> callback) {
        // Same argument order as loadSortStocks; only StockRankFieldEntity and
        // StockRankInfo.convert differ.
        DataClient.getInstance().fetchSortField(market, sortField, strategy, 2, num, "", new RequestCallback<SortInfo<StockRankFieldEntity>>() {
            @Override
            public void onSuccess(SortInfo<StockRankFieldEntity> info) {
                SortInfo tempInfo = new SortInfo(StockRankInfo.convert(info.mStockInfo), info.mSortType, info.mTotalNum, info.mStart, info.mNum);
                callback.onSuccess(tempInfo);
            }

            @Override
            public void onFailure(int errorType, String msg) {
                callback.onFailure(errorType, msg);
            }
        });
    }

    /**
     * 加载个股排行，每页 40 条
     *
     * @param market
     * @param sortType
     * @param start
     * @param res
     * @param callback
     */
    public static void loadTopStockRanks(final int market, int sortType, int start, int res, final RequestCallback<SortInfo<StockRankInfo>> callback) {
        // Follows the 40-row call shape of loadEntreshipStocks, with sortType and res in the slots
        // where that method puts sortField and strategy.
        DataClient.getInstance().fetchSortField(market, 40, start, sortType, res, "", new RequestCallback<SortInfo<StockRankFieldEntity>>() {
            @Override
            public void onSuccess(SortInfo<StockRankFieldEntity> info) {
                SortInfo tempInfo = new SortInfo(StockRankInfo.convert(info.mStockInfo), info.mSortType, info.mTotalNum, info.mStart, info.mNum);
                callback.onSuccess(tempInfo);
            }

            @Override
            public void onFailure(int errorType, String msg) {
                callback.onFailure(errorType, msg);
            }
        });
    }

    /** {@link #loadStockPursuingDay}, under the name the pursuing list calls. */
    public static void loadPursuingDayList(int market, int sortField, int strategy, RequestCallback<SortInfo<StockPursuingDayInfo>> callback) {
        // The callback passes through untouched, so success and failure reach it just as they
        // would from loadStockPursuingDay.
        loadStockPursuingDay(market, sortField, strategy, callback);
    }

    /** {@link #loadStockPursuing3Day}, under the name the pursuing list calls. */
    public static void loadPursuing3DayList(int market, int sortField, int strategy, RequestCallback<SortInfo<StockPursuing3DayInfo>> callback) {
        loadStockPursuing3Day(market, sortField, strategy, callback);
    }

    /** {@link #loadStockPursuing5Day}, under the name the pursuing list calls. */
    public static void loadPursuing5DayList(int market, int sortField, int strategy, RequestCallback<SortInfo<StockPursuing5DayInfo>> callback) {
        loadStockPursuing5Day(market, sortField, strategy, callback);
    }
}
