/*
 * Implements StockMarketService by forwarding each method to exactly one call on an API service
 * holder and returning the resulting Observable. A caller gets the shared object from getInstance,
 * passes a params map, and subscribes to what comes back. The map reaches the service untouched in
 * every method except fetchStrategyStocks, which sends a newly built TempRequest instead. Many
 * methods come in families with B to E suffixes that share a return type and differ only in the
 * endpoint they reach. No per-request state is kept, so the methods may be called in any order.
 */
package app.network.api;

import com.zalvoro.chart.bean.NormInfo;
import com.norvaza.finance.bean.request.TempRequest;
import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.bean.response.ChoiceAllGroupStockInfo;
import com.norvaza.finance.bean.response.ChoiceGroupStockInfo;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;
import com.norvaza.finance.bean.response.ChoiceSelfNewMsgInfo;
import com.norvaza.finance.bean.response.DingPanInfo;
import com.norvaza.finance.bean.response.GreatThingInfo;
import com.norvaza.finance.bean.response.IndexInfo;
import com.norvaza.finance.bean.response.MainIndexInfo;
import com.norvaza.finance.bean.response.MyPreWarningInfo;
import com.norvaza.finance.bean.response.NewsInfo;
import com.norvaza.finance.bean.response.NormRecordInfo;
import com.norvaza.finance.bean.response.NormSignalPoolInfo;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.bean.response.OriginalKLineData;
import com.norvaza.finance.bean.response.OriginalMinuteData;
import com.norvaza.finance.bean.response.OriginalPlateInfo;
import com.norvaza.finance.bean.response.OriginalStockListInfo;
import com.norvaza.finance.bean.response.OriginalTradeInfo;
import com.norvaza.finance.bean.response.PlateInfo;
import com.norvaza.finance.bean.response.RiseLimitStockInfo;
import com.norvaza.finance.bean.response.SearchResultInfo;
import com.norvaza.finance.bean.response.SignalPoolStockInfo;
import com.norvaza.finance.bean.response.StockDetailTopInfo;
import com.norvaza.finance.bean.response.StrategyStockInfo;
import com.norvaza.finance.bean.response.TapeInfo;
import com.norvaza.finance.bean.response.TradeDateResponse;
import com.norvaza.finance.bean.response.UserRecordInfo;
import com.norvaza.finance.http.QuoteApiServiceHolder;
import com.norvaza.finance.http.ProductApiServiceHolder;
import com.norvaza.finance.http.AccountApiServiceHolder;
import com.norvaza.finance.http.AppSecondApiServiceHolder;
import com.norvaza.finance.http.AppApiServiceHolder;
import com.norvaza.finance.http.ZxgApiServiceHolder;
import com.norvaza.finance.http.RxHelper;
import com.norvaza.finance.market.bean.OptionalFeedInfo;
import com.norvaza.finance.market.bean.OptionalFeedInfoDetail;
import com.norvaza.finance.market.bean.OptionalSweepStatInfo;
import com.norvaza.finance.market.bean.SweepNumInfo;

import java.util.List;
import java.util.Map;

import app.api.StockMarketService;
import rx.Observable;

/**
 * Each method wraps the result of one service-holder call in RxHelper.applySchedulers and returns
 * it. params is never read here. Calls are spread over the Product, Account, App, Zxg, Quote and
 * AppSecond holders, so methods with similar names may reach different services.
 */
public class MarketRepositoryImpl implements StockMarketService {

    /**
     * Assigned once by getInstance and never reset, so every caller shares the same repository for
     * the life of the loaded class.
     */
    private static MarketRepositoryImpl instance;

    /**
     * The first call finds instance null and builds the repository. Every later call returns that
     * stored object without constructing another.
     */
    public static MarketRepositoryImpl getInstance() {
        if (instance == null) {
            instance = new MarketRepositoryImpl();
        }
        return instance;
    }

    @Override
    public Observable<List<IndexInfo>> fetchIndexList(Map<String, String> params) {
        // Emits the List<IndexInfo> from getHuShenIndexList on ProductApiServiceHolder. Contrast
        // fetchMainIndexes, which yields MainIndexInfo from a different Product call.
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().getHuShenIndexList(params));
    }

    @Override
    public Observable<List<AppStockInfo>> fetchAppStockList(Map<String, String> params) {
        // This is the base of the fetchAppStockList family. It uses getAppStockInfo on
        // ProductApiServiceHolder, whereas B uses getStockInfo on the Zxg holder.
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().getAppStockInfo(params));
    }

    /**
     * The B, C and D variants share the return type of fetchAppStockList but each reaches a
     * different call, and only B goes through ZxgApiServiceHolder. Callers select the endpoint by
     * which method they call, not by params.
     */
    @Override
    public Observable<List<AppStockInfo>> fetchAppStockListB(Map<String, String> params) {
        // A change to the parameters that ZxgApiServiceHolder's getStockInfo expects affects this
        // variant only, because A, C and D go through ProductApiServiceHolder.
        return RxHelper.applySchedulers(ZxgApiServiceHolder.getService().getStockInfo(params));
    }

    @Override
    public Observable<List<AppStockInfo>> fetchAppStockListC(Map<String, String> params) {
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().getHuShenStockShowList(params));
    }

    /**
     * Variants C and D both call getHuShenStockShowList on ProductApiServiceHolder with the same
     * params, so for the same map the two methods make the same request.
     */
    @Override
    public Observable<List<AppStockInfo>> fetchAppStockListD(Map<String, String> params) {
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().getHuShenStockShowList(params));
    }

    @Override
    public Observable<List<PlateInfo>> fetchPlateList(Map<String, String> params) {
        // Emits List<PlateInfo> from getFundFlowShowList. fetchPlateListB returns the same type
        // from getPlateStockShowList.
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().getFundFlowShowList(params));
    }

    /**
     * This method has the same return type as fetchPlateList but uses getPlateStockShowList instead
     * of getFundFlowShowList on ProductApiServiceHolder, so the two are separate endpoints.
     */
    @Override
    public Observable<List<PlateInfo>> fetchPlateListB(Map<String, String> params) {
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().getPlateStockShowList(params));
    }

    @Override
    public Observable<OriginalPlateInfo> fetchOriginalPlate(Map<String, String> params) {
        // Emits a single OriginalPlateInfo object rather than a list, from getOriginalPlateInfo on
        // ProductApiServiceHolder.
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().getOriginalPlateInfo(params));
    }

    @Override
    public Observable<SearchResultInfo> fetchSearchResults(Map<String, String> params) {
        // Search results come from getAppSearchInfo on AccountApiServiceHolder, not from the
        // Product holder that serves most of the stock-list calls.
        return RxHelper.applySchedulers(AccountApiServiceHolder.getService().getAppSearchInfo(params));
    }

    @Override
    public Observable<List<NewsInfo>> fetchNewsList(Map<String, String> params) {
        // This is the base of the news family. It uses getStockNotice on AccountApiServiceHolder,
        // and the variants below keep the same List<NewsInfo> type.
        return RxHelper.applySchedulers(AccountApiServiceHolder.getService().getStockNotice(params));
    }

    /**
     * Variants B to D use AccountApiServiceHolder like fetchNewsList, while E uses
     * ProductApiServiceHolder. All of them emit List<NewsInfo>, so the result alone does not show
     * which call produced it.
     */
    @Override
    public Observable<List<NewsInfo>> fetchNewsListB(Map<String, String> params) {
        return RxHelper.applySchedulers(AccountApiServiceHolder.getService().getStockStreamList(params));
    }

    @Override
    public Observable<List<NewsInfo>> fetchNewsListC(Map<String, String> params) {
        return RxHelper.applySchedulers(AccountApiServiceHolder.getService().getStockNewsList(params));
    }

    @Override
    public Observable<List<NewsInfo>> fetchNewsListD(Map<String, String> params) {
        return RxHelper.applySchedulers(AccountApiServiceHolder.getService().getHomeForInfo(params));
    }

    @Override
    public Observable<List<NewsInfo>> fetchNewsListE(Map<String, String> params) {
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().getNewsInfo(params));
    }

    /**
     * fetchStockStatus's submit counterpart here uses ProductApiServiceHolder, while most of the
     * following submit methods use ZxgApiServiceHolder, even though all of them emit
     * NormalResponse.
     */
    @Override
    public Observable<NormalResponse> submitStockStatus(Map<String, String> params) {
        // Sends params to addOptionalStock on ProductApiServiceHolder and emits its
        // NormalResponse. The group-management calls below use the Zxg holder instead.
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().addOptionalStock(params));
    }

    @Override
    public Observable<NormalResponse> submitStockSetting(Map<String, String> params) {
        // The endpoint reached is sortGroup on ZxgApiServiceHolder. Note that fetchStockCodeB
        // calls sortGroupStock, a different endpoint that emits a String.
        return RxHelper.applySchedulers(ZxgApiServiceHolder.getService().sortGroup(params));
    }

    /**
     * removeStockList goes to ProductApiServiceHolder, while submitStockSetting goes to
     * ZxgApiServiceHolder: a different service call, not the same one under another name.
     */
    @Override
    public Observable<NormalResponse> removeStockList(Map<String, String> params) {
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().removeStockList(params));
    }

    @Override
    public Observable<NormalResponse> submitStockNote(Map<String, String> params) {
        // The endpoint is batchSortGroupStock on ZxgApiServiceHolder. Its single NormalResponse
        // stands for the whole batch described by params.
        return RxHelper.applySchedulers(ZxgApiServiceHolder.getService().batchSortGroupStock(params));
    }

    @Override
    public Observable<NormalResponse> submitStockChange(Map<String, String> params) {
        // The endpoint is deleteGroup on ZxgApiServiceHolder; the method name does not contain it,
        // so search by the service call when tracing this request.
        return RxHelper.applySchedulers(ZxgApiServiceHolder.getService().deleteGroup(params));
    }

    @Override
    public Observable<NormalResponse> submitStockAction(Map<String, String> params) {
        // The endpoint is deleteGroupStock on ZxgApiServiceHolder. Compare fetchStockNote, which
        // reaches removeGroupStock and emits a String instead of a NormalResponse.
        return RxHelper.applySchedulers(ZxgApiServiceHolder.getService().deleteGroupStock(params));
    }

    @Override
    public Observable<ChoiceSelfNewMsgInfo> fetchChoiceSelfNewMsg(Map<String, String> params) {
        // This status call goes to AccountApiServiceHolder, while the related fetchOptionalFeed,
        // fetchOptionalDetails and fetchOptionalSweepStat calls go to ProductApiServiceHolder.
        return RxHelper.applySchedulers(AccountApiServiceHolder.getService().getOptionalFeedInfoStatus(params));
    }

    @Override
    public Observable<OptionalFeedInfo> fetchOptionalFeed(Map<String, String> params) {
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().getOptionalFeedInfo(params));
    }

    @Override
    public Observable<List<OptionalFeedInfoDetail>> fetchOptionalDetails(Map<String, String> params) {
        // Emits a list of OptionalFeedInfoDetail from getOptionalFeedInfoDetail. fetchOptionalFeed
        // returns a single OptionalFeedInfo from getOptionalFeedInfo.
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().getOptionalFeedInfoDetail(params));
    }

    @Override
    public Observable<OptionalSweepStatInfo> fetchOptionalSweepStat(Map<String, String> params) {
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().getOptionalSweep(params));
    }

    @Override
    public Observable<List<OriginalTradeInfo>> fetchOriginalTrades(Map<String, String> params) {
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().getStockTradeList(params));
    }

    @Override
    public Observable<OriginalStockListInfo> fetchOriginalStockList(Map<String, String> params) {
        // Emits a single OriginalStockListInfo from getSingleStockSortList on
        // ProductApiServiceHolder, with params passed on unchanged.
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().getSingleStockSortList(params));
    }

    @Override
    public Observable<List<SignalPoolStockInfo>> fetchSignalPoolList(Map<String, String> params) {
        // Emits List<SignalPoolStockInfo> from getSignalPoolStockList. This is distinct from the
        // NormSignalPoolInfo calls further down, which use other Product endpoints.
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().getSignalPoolStockList(params));
    }

    @Override
    public Observable<List<ChoiceSelfGroupInfo>> fetchChoiceSelfGroups(Map<String, String> params) {
        // This is the first of the group-list getters on ZxgApiServiceHolder. getGroupStockInfo
        // yields a List<ChoiceSelfGroupInfo>.
        return RxHelper.applySchedulers(ZxgApiServiceHolder.getService().getGroupStockInfo(params));
    }

    /**
     * This method has the same return type as fetchChoiceSelfGroups but uses
     * getMarketAppOptionalGroupList instead of getGroupStockInfo on ZxgApiServiceHolder.
     */
    @Override
    public Observable<List<ChoiceSelfGroupInfo>> fetchChoiceSelfGroupsB(Map<String, String> params) {
        return RxHelper.applySchedulers(ZxgApiServiceHolder.getService().getMarketAppOptionalGroupList(params));
    }

    @Override
    public Observable<List<ChoiceGroupStockInfo>> fetchChoiceGroups(Map<String, String> params) {
        // Emits List<ChoiceGroupStockInfo> from getMarketAppOptionalGroupStockList.
        // fetchChoiceAllGroups returns ChoiceAllGroupStockInfo from the AllStock endpoint.
        return RxHelper.applySchedulers(ZxgApiServiceHolder.getService().getMarketAppOptionalGroupStockList(params));
    }

    @Override
    public Observable<List<ChoiceAllGroupStockInfo>> fetchChoiceAllGroups(Map<String, String> params) {
        return RxHelper.applySchedulers(ZxgApiServiceHolder.getService().getMarketAppOptionalGroupAllStockList(params));
    }

    /**
     * The String getters from here to fetchStockTitle all use ZxgApiServiceHolder, except
     * fetchStockSymbol.
     */
    @Override
    public Observable<String> fetchStockCode(Map<String, String> params) {
        // Emits the raw String result of getAddGroup on ZxgApiServiceHolder. Callers interpret
        // that string, since nothing here parses it.
        return RxHelper.applySchedulers(ZxgApiServiceHolder.getService().getAddGroup(params));
    }

    @Override
    public Observable<String> fetchStockCodeB(Map<String, String> params) {
        // Reaches sortGroupStock, which emits a String. Contrast submitStockSetting's sortGroup
        // call, which emits a NormalResponse.
        return RxHelper.applySchedulers(ZxgApiServiceHolder.getService().sortGroupStock(params));
    }

    @Override
    public Observable<String> fetchStockText(Map<String, String> params) {
        return RxHelper.applySchedulers(ZxgApiServiceHolder.getService().getEditGroup(params));
    }

    @Override
    public Observable<String> fetchStockTextB(Map<String, String> params) {
        return RxHelper.applySchedulers(ZxgApiServiceHolder.getService().getIsAddOptional(params));
    }

    @Override
    public Observable<String> fetchStockNote(Map<String, String> params) {
        // The endpoint is removeGroupStock, and its result is emitted as a String rather than a
        // NormalResponse.
        return RxHelper.applySchedulers(ZxgApiServiceHolder.getService().removeGroupStock(params));
    }

    @Override
    public Observable<String> fetchStockLabel(Map<String, String> params) {
        // The endpoint is getOptionalBatch on ZxgApiServiceHolder, and its result is passed
        // through as a String.
        return RxHelper.applySchedulers(ZxgApiServiceHolder.getService().getOptionalBatch(params));
    }

    /**
     * This getter is served by AppApiServiceHolder, unlike the String getters around it. Moving it
     * to ZxgApiServiceHolder would change the service it reaches.
     */
    @Override
    public Observable<String> fetchStockSymbol(Map<String, String> params) {
        return RxHelper.applySchedulers(AppApiServiceHolder.getService().postIndicatorsProductAuthority(params));
    }

    @Override
    public Observable<String> fetchStockName(Map<String, String> params) {
        // The endpoint is mergeGroupStock on ZxgApiServiceHolder, emitted as a String.
        return RxHelper.applySchedulers(ZxgApiServiceHolder.getService().mergeGroupStock(params));
    }

    @Override
    public Observable<String> fetchStockTitle(Map<String, String> params) {
        // The endpoint is editGroupStock on ZxgApiServiceHolder, and it closes the run of String
        // getters on that holder.
        return RxHelper.applySchedulers(ZxgApiServiceHolder.getService().editGroupStock(params));
    }

    @Override
    public Observable<SweepNumInfo> fetchSweepNum(Map<String, String> params) {
        // Emits SweepNumInfo from getOptionalSweepNum, while fetchOptionalSweepStat emits
        // OptionalSweepStatInfo from getOptionalSweep. Both are on ProductApiServiceHolder.
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().getOptionalSweepNum(params));
    }

    /**
     * This method emits a single NormSignalPoolInfo from getNormSignalPoolInfoDetail, and
     * fetchNormSignalPoolList emits a list from getNormSignalPoolInfo. Both use ProductApiServiceHolder,
     * so the return type is what tells them apart.
     */
    @Override
    public Observable<NormSignalPoolInfo> fetchNormSignalPool(Map<String, String> params) {
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().getNormSignalPoolInfoDetail(params));
    }

    @Override
    public Observable<List<NormSignalPoolInfo>> fetchNormSignalPoolList(Map<String, String> params) {
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().getNormSignalPoolInfo(params));
    }

    /**
     * This method and fetchNormalResponses emit a list of NormalResponse from
     * AccountApiServiceHolder, unlike the single NormalResponse of the other submit methods.
     * Callers therefore get a list rather than one response.
     */
    @Override
    public Observable<List<NormalResponse>> submitNormalList(Map<String, String> params) {
        return RxHelper.applySchedulers(AccountApiServiceHolder.getService().batchDeleteStockSetting(params));
    }

    @Override
    public Observable<List<NormalResponse>> fetchNormalResponses(Map<String, String> params) {
        // Although named as a fetch, this method sends params to saveOrUpdateStockSetting on
        // AccountApiServiceHolder and emits the list of NormalResponse that comes back.
        return RxHelper.applySchedulers(AccountApiServiceHolder.getService().saveOrUpdateStockSetting(params));
    }

    @Override
    public Observable<List<MainIndexInfo>> fetchMainIndexes(Map<String, String> params) {
        // Emits List<MainIndexInfo> from getFinanceDetail on ProductApiServiceHolder; the endpoint
        // name differs from the method name.
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().getFinanceDetail(params));
    }

    @Override
    public Observable<List<MyPreWarningInfo>> fetchPreWarnings(Map<String, String> params) {
        return RxHelper.applySchedulers(AccountApiServiceHolder.getService().getOptionalPreWarningInfo(params));
    }

    /**
     * This method has the same return type as fetchPreWarnings but uses getMyPreWarningInfo instead
     * of getOptionalPreWarningInfo on AccountApiServiceHolder.
     */
    @Override
    public Observable<List<MyPreWarningInfo>> fetchPreWarningsB(Map<String, String> params) {
        return RxHelper.applySchedulers(AccountApiServiceHolder.getService().getMyPreWarningInfo(params));
    }

    /**
     * Norm records, norm infos and the user record below all come from AppApiServiceHolder.
     */
    @Override
    public Observable<List<NormRecordInfo>> fetchNormRecords(Map<String, String> params) {
        return RxHelper.applySchedulers(AppApiServiceHolder.getService().getMergeIndicatorsRecord(params));
    }

    @Override
    public Observable<List<NormInfo>> fetchNormInfos(Map<String, String> params) {
        // Emits List<NormInfo> from getNormInfo on AppApiServiceHolder. NormInfo is the only
        // response bean here imported from a chart package rather than the finance bean packages.
        return RxHelper.applySchedulers(AppApiServiceHolder.getService().getNormInfo(params));
    }

    @Override
    public Observable<UserRecordInfo> fetchUserRecord(Map<String, String> params) {
        return RxHelper.applySchedulers(AppApiServiceHolder.getService().mergeIndicatorsUserRecord(params));
    }

    /**
     * This is the only method in this class that uses QuoteApiServiceHolder.
     */
    @Override
    public Observable<TradeDateResponse> fetchTradeDate(Map<String, String> params) {
        return RxHelper.applySchedulers(QuoteApiServiceHolder.getService().getTradeDateList(params));
    }

    @Override
    public Observable<Integer> fetchStockCount(Map<String, String> params) {
        // Emits a bare Integer from getMonitorNumInfo on AccountApiServiceHolder, so no wrapper
        // object carries extra fields.
        return RxHelper.applySchedulers(AccountApiServiceHolder.getService().getMonitorNumInfo(params));
    }

    @Override
    public Observable<StockDetailTopInfo> fetchStockDetailTop(Map<String, String> params) {
        // getTopGrailStockDetails serves this method, and getTopGrailIndexDetails serves
        // fetchTape. Both are on ProductApiServiceHolder and return different types.
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().getTopGrailStockDetails(params));
    }

    @Override
    public Observable<OriginalMinuteData> fetchOriginalMinute(Map<String, String> params) {
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().getTodayTrendChart(params));
    }

    /**
     * This method has the same return type as fetchOriginalMinute but uses getFiveDayTrendChart
     * instead of getTodayTrendChart, both on ProductApiServiceHolder.
     */
    @Override
    public Observable<OriginalMinuteData> fetchOriginalMinuteB(Map<String, String> params) {
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().getFiveDayTrendChart(params));
    }

    @Override
    public Observable<OriginalKLineData> fetchOriginalKLine(Map<String, String> params) {
        // Emits one OriginalKLineData from getKLineInfo on ProductApiServiceHolder, alongside the
        // two minute-data methods above it.
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().getKLineInfo(params));
    }

    @Override
    public Observable<List<GreatThingInfo>> fetchGreatThings(Map<String, String> params) {
        // The endpoint is getEventRemindList, emitted as List<GreatThingInfo>.
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().getEventRemindList(params));
    }

    @Override
    public Observable<List<DingPanInfo>> fetchDingPanList(Map<String, String> params) {
        // The endpoint is getOptionalFeedList, emitted as List<DingPanInfo>. It differs from the
        // getOptionalFeedInfo call used by fetchOptionalFeed.
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().getOptionalFeedList(params));
    }

    @Override
    public Observable<TapeInfo> fetchTape(Map<String, String> params) {
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().getTopGrailIndexDetails(params));
    }

    @Override
    public Observable<List<StrategyStockInfo>> fetchStrategyStocks(Map<String, String> params) {
        // params is not forwarded here. Each call builds a new TempRequest and sends that, so
        // entries in the caller's map have no effect on the request.
        return RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().getchosenShapeStockList(new TempRequest()));
    }

    @Override
    public Observable<List<RiseLimitStockInfo>> fetchRiseLimitStocks(Map<String, String> params) {
        // Like fetchStrategyStocks, this uses AppSecondApiServiceHolder, but here params is passed
        // through to getRiseLimitList.
        return RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().getRiseLimitList(params));
    }
}
