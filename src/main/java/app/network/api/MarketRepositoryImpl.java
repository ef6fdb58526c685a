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
import com.norvaza.finance.http.ApiServiceHolderA;
import com.norvaza.finance.http.ApiServiceHolderO;
import com.norvaza.finance.http.ApiServiceHolderP;
import com.norvaza.finance.http.ApiServiceHolderQ;
import com.norvaza.finance.http.ApiServiceHolderS;
import com.norvaza.finance.http.ApiServiceHolderV;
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
 * it. params is never read here. Calls are spread over holders O, P, S, V, A and Q, so methods
 * with similar names may reach different services.
 */
public class MarketRepositoryImpl implements StockMarketService {

    private static MarketRepositoryImpl instance;

    /**
     * The instance is built on the first call and returned on every later one, so all callers
     * share one object.
     */
    public static MarketRepositoryImpl getInstance() {
        if (instance == null) {
            instance = new MarketRepositoryImpl();
        }
        return instance;
    }

    @Override
    public Observable<List<IndexInfo>> fetchIndexList(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderO.getService().getHuShenIndexList(params));
    }

    @Override
    public Observable<List<AppStockInfo>> fetchAppStockList(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderO.getService().getAppStockInfo(params));
    }

    /**
     * The B, C and D variants share the return type of fetchAppStockList but each reaches a
     * different call, and only B goes through ApiServiceHolderV. Callers select the endpoint by
     * which method they call, not by params.
     */
    @Override
    public Observable<List<AppStockInfo>> fetchAppStockListB(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderV.getService().getStockInfo(params));
    }

    @Override
    public Observable<List<AppStockInfo>> fetchAppStockListC(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderO.getService().getHuShenStockShowList(params));
    }

    @Override
    public Observable<List<AppStockInfo>> fetchAppStockListD(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderO.getService().getHuShenStockShowList(params));
    }

    @Override
    public Observable<List<PlateInfo>> fetchPlateList(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderO.getService().getFundFlowShowList(params));
    }

    /**
     * This method has the same return type as fetchPlateList but uses z2 instead of O on
     * ApiServiceHolderO, so the two are separate endpoints.
     */
    @Override
    public Observable<List<PlateInfo>> fetchPlateListB(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderO.getService().getPlateStockShowList(params));
    }

    @Override
    public Observable<OriginalPlateInfo> fetchOriginalPlate(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderO.getService().getOriginalPlateInfo(params));
    }

    @Override
    public Observable<SearchResultInfo> fetchSearchResults(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderP.getService().getAppSearchInfo(params));
    }

    @Override
    public Observable<List<NewsInfo>> fetchNewsList(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderP.getService().getStockNotice(params));
    }

    /**
     * Variants B to D use ApiServiceHolderP like fetchNewsList, while E uses ApiServiceHolderO.
     * All of them emit List<NewsInfo>, so the result alone does not show which call produced it.
     */
    @Override
    public Observable<List<NewsInfo>> fetchNewsListB(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderP.getService().getStockStreamList(params));
    }

    @Override
    public Observable<List<NewsInfo>> fetchNewsListC(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderP.getService().getStockNewsList(params));
    }

    @Override
    public Observable<List<NewsInfo>> fetchNewsListD(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderP.getService().getHomeForInfo(params));
    }

    @Override
    public Observable<List<NewsInfo>> fetchNewsListE(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderO.getService().getNewsInfo(params));
    }

    /**
     * fetchStockStatus's submit counterpart here uses ApiServiceHolderO, while most of the
     * following submit methods use ApiServiceHolderV, even though all of them emit NormalResponse.
     */
    @Override
    public Observable<NormalResponse> submitStockStatus(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderO.getService().addOptionalStock(params));
    }

    @Override
    public Observable<NormalResponse> submitStockSetting(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderV.getService().sortGroup(params));
    }

    /**
     * submitStockSetting2 goes to ApiServiceHolderO, while submitStockSetting goes to
     * ApiServiceHolderV. The suffix marks a different service call, not the same one under another
     * name.
     */
    @Override
    public Observable<NormalResponse> submitStockSetting2(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderO.getService().removeStockList(params));
    }

    @Override
    public Observable<NormalResponse> submitStockNote(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderV.getService().batchSortGroupStock(params));
    }

    @Override
    public Observable<NormalResponse> submitStockChange(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderV.getService().deleteGroup(params));
    }

    @Override
    public Observable<NormalResponse> submitStockAction(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderV.getService().deleteGroupStock(params));
    }

    @Override
    public Observable<ChoiceSelfNewMsgInfo> fetchChoiceSelfNewMsg(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderP.getService().getOptionalFeedInfoStatus(params));
    }

    @Override
    public Observable<OptionalFeedInfo> fetchOptionalFeed(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderO.getService().getOptionalFeedInfo(params));
    }

    @Override
    public Observable<List<OptionalFeedInfoDetail>> fetchOptionalDetails(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderO.getService().getOptionalFeedInfoDetail(params));
    }

    @Override
    public Observable<OptionalSweepStatInfo> fetchOptionalSweepStat(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderO.getService().getOptionalSweep(params));
    }

    @Override
    public Observable<List<OriginalTradeInfo>> fetchOriginalTrades(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderO.getService().getStockTradeList(params));
    }

    @Override
    public Observable<OriginalStockListInfo> fetchOriginalStockList(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderO.getService().getSingleStockSortList(params));
    }

    @Override
    public Observable<List<SignalPoolStockInfo>> fetchSignalPoolList(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderO.getService().getSignalPoolStockList(params));
    }

    @Override
    public Observable<List<ChoiceSelfGroupInfo>> fetchChoiceSelfGroups(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderV.getService().getGroupStockInfo(params));
    }

    /**
     * This method has the same return type as fetchChoiceSelfGroups but uses x1 instead of j2 on
     * ApiServiceHolderV.
     */
    @Override
    public Observable<List<ChoiceSelfGroupInfo>> fetchChoiceSelfGroupsB(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderV.getService().getMarketAppOptionalGroupList(params));
    }

    @Override
    public Observable<List<ChoiceGroupStockInfo>> fetchChoiceGroups(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderV.getService().getMarketAppOptionalGroupStockList(params));
    }

    @Override
    public Observable<List<ChoiceAllGroupStockInfo>> fetchChoiceAllGroups(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderV.getService().getMarketAppOptionalGroupAllStockList(params));
    }

    /**
     * The String getters from here to fetchStockTitle all use ApiServiceHolderV, except
     * fetchStockSymbol.
     */
    @Override
    public Observable<String> fetchStockCode(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderV.getService().getAddGroup(params));
    }

    @Override
    public Observable<String> fetchStockCodeB(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderV.getService().sortGroupStock(params));
    }

    @Override
    public Observable<String> fetchStockText(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderV.getService().getEditGroup(params));
    }

    @Override
    public Observable<String> fetchStockTextB(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderV.getService().getIsAddOptional(params));
    }

    @Override
    public Observable<String> fetchStockNote(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderV.getService().removeGroupStock(params));
    }

    @Override
    public Observable<String> fetchStockLabel(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderV.getService().getOptionalBatch(params));
    }

    /**
     * This getter is served by ApiServiceHolderS, unlike the String getters around it. Moving it
     * to ApiServiceHolderV would change the service it reaches.
     */
    @Override
    public Observable<String> fetchStockSymbol(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderS.getService().postIndicatorsProductAuthority(params));
    }

    @Override
    public Observable<String> fetchStockName(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderV.getService().mergeGroupStock(params));
    }

    @Override
    public Observable<String> fetchStockTitle(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderV.getService().editGroupStock(params));
    }

    @Override
    public Observable<SweepNumInfo> fetchSweepNum(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderO.getService().getOptionalSweepNum(params));
    }

    /**
     * This method emits a single NormSignalPoolInfo from S2, and fetchNormSignalPoolList emits a list
     * from Z2. Both use ApiServiceHolderO, so the return type is what tells them apart.
     */
    @Override
    public Observable<NormSignalPoolInfo> fetchNormSignalPool(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderO.getService().getNormSignalPoolInfoDetail(params));
    }

    @Override
    public Observable<List<NormSignalPoolInfo>> fetchNormSignalPoolList(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderO.getService().getNormSignalPoolInfo(params));
    }

    /**
     * This method and fetchNormalResponses emit a list of NormalResponse from ApiServiceHolderP,
     * unlike the single NormalResponse of the other submit methods. Callers therefore get a list
     * rather than one response.
     */
    @Override
    public Observable<List<NormalResponse>> submitNormalList(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderP.getService().batchDeleteStockSetting(params));
    }

    @Override
    public Observable<List<NormalResponse>> fetchNormalResponses(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderP.getService().saveOrUpdateStockSetting(params));
    }

    @Override
    public Observable<List<MainIndexInfo>> fetchMainIndexes(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderO.getService().getFinanceDetail(params));
    }

    @Override
    public Observable<List<MyPreWarningInfo>> fetchPreWarnings(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderP.getService().getOptionalPreWarningInfo(params));
    }

    /**
     * This method has the same return type as fetchPreWarnings but uses l0 instead of b0 on
     * ApiServiceHolderP.
     */
    @Override
    public Observable<List<MyPreWarningInfo>> fetchPreWarningsB(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderP.getService().getMyPreWarningInfo(params));
    }

    /**
     * Norm records, norm infos and the user record below all come from ApiServiceHolderS.
     */
    @Override
    public Observable<List<NormRecordInfo>> fetchNormRecords(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderS.getService().getMergeIndicatorsRecord(params));
    }

    /**
     * NormInfo comes from the chart library package, not from the finance response beans. Changes
     * to the finance beans do not touch this result type.
     */
    @Override
    public Observable<List<NormInfo>> fetchNormInfos(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderS.getService().getNormInfo(params));
    }

    @Override
    public Observable<UserRecordInfo> fetchUserRecord(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderS.getService().mergeIndicatorsUserRecord(params));
    }

    /**
     * This is the only method in this class that uses ApiServiceHolderA.
     */
    @Override
    public Observable<TradeDateResponse> fetchTradeDate(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderA.getService().getTradeDateList(params));
    }

    @Override
    public Observable<Integer> fetchStockCount(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderP.getService().getMonitorNumInfo(params));
    }

    @Override
    public Observable<StockDetailTopInfo> fetchStockDetailTop(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderO.getService().getTopGrailStockDetails(params));
    }

    @Override
    public Observable<OriginalMinuteData> fetchOriginalMinute(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderO.getService().getTodayTrendChart(params));
    }

    /**
     * This method has the same return type as fetchOriginalMinute but uses V instead of T, both on
     * ApiServiceHolderO.
     */
    @Override
    public Observable<OriginalMinuteData> fetchOriginalMinuteB(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderO.getService().getFiveDayTrendChart(params));
    }

    @Override
    public Observable<OriginalKLineData> fetchOriginalKLine(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderO.getService().getKLineInfo(params));
    }

    @Override
    public Observable<List<GreatThingInfo>> fetchGreatThings(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderO.getService().getEventRemindList(params));
    }

    @Override
    public Observable<List<DingPanInfo>> fetchDingPanList(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderO.getService().getOptionalFeedList(params));
    }

    @Override
    public Observable<TapeInfo> fetchTape(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderO.getService().getTopGrailIndexDetails(params));
    }

    @Override
    public Observable<List<StrategyStockInfo>> fetchStrategyStocks(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderQ.getService().getchosenShapeStockList(new TempRequest()));
    }

    @Override
    public Observable<List<RiseLimitStockInfo>> fetchRiseLimitStocks(Map<String, String> params) {
        return RxHelper.applySchedulers(ApiServiceHolderQ.getService().getRiseLimitList(params));
    }
}
