/*
 * Declares market requests, each taking a string map and emitting an RxJava 1 Observable. Six
 * methods mark the map with Retrofit's @QueryMap, which puts entries in the URL query; the others
 * carry no parameter annotation. Several families share one signature: the AppStockInfo, NewsInfo,
 * ChoiceSelfGroupInfo, MyPreWarningInfo, PlateInfo and OriginalMinuteData variants, along with the
 * many String and NormalResponse calls. Because of this, picking the wrong member of a family
 * still compiles.
 */
package app.api;

import com.zalvoro.chart.bean.NormInfo;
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
import com.norvaza.finance.market.bean.OptionalFeedInfo;
import com.norvaza.finance.market.bean.OptionalFeedInfoDetail;
import com.norvaza.finance.market.bean.OptionalSweepStatInfo;
import com.norvaza.finance.market.bean.SweepNumInfo;

import java.util.List;
import java.util.Map;

import retrofit2.http.QueryMap;

public interface StockMarketService {

    /**
     * Emits OriginalKLineData as one object rather than a list; fetchOriginalMinute and
     * fetchOriginalMinuteB follow the same single-object pattern for OriginalMinuteData.
     */
    rx.Observable<OriginalKLineData> fetchOriginalKLine(Map<String, String> params);

    /**
     * fetchPreWarnings and fetchPreWarningsB share their signature and their element type,
     * MyPreWarningInfo.
     */
    rx.Observable<List<MyPreWarningInfo>> fetchPreWarnings(Map<String, String> params);

    rx.Observable<List<OriginalTradeInfo>> fetchOriginalTrades(Map<String, String> params);

    rx.Observable<List<NormRecordInfo>> fetchNormRecords(@QueryMap Map<String, String> params);

    /**
     * Emits a list of NormalResponse, unlike the submit calls that emit a single one;
     * fetchNormalResponses emits the same list type.
     */
    rx.Observable<List<NormalResponse>> submitNormalList(Map<String, String> params);

    /**
     * fetchNormSignalPoolList and fetchNormSignalPool give the list and single forms of
     * NormSignalPoolInfo; fetchSignalPoolList emits a different type, SignalPoolStockInfo.
     */
    rx.Observable<List<NormSignalPoolInfo>> fetchNormSignalPoolList(Map<String, String> params);

    rx.Observable<NormSignalPoolInfo> fetchNormSignalPool(Map<String, String> params);

    rx.Observable<String> fetchStockTitle(Map<String, String> params);

    /**
     * fetchAppStockList, its B and C variants and fetchAppStockListD share one signature, so only
     * the name selects the variant.
     */
    rx.Observable<List<AppStockInfo>> fetchAppStockList(Map<String, String> params);

    rx.Observable<List<AppStockInfo>> fetchAppStockListB(Map<String, String> params);

    rx.Observable<List<AppStockInfo>> fetchAppStockListC(Map<String, String> params);

    /**
     * fetchChoiceGroups and fetchChoiceAllGroups take the same map but emit different element
     * types: ChoiceGroupStockInfo and ChoiceAllGroupStockInfo.
     */
    rx.Observable<List<ChoiceGroupStockInfo>> fetchChoiceGroups(Map<String, String> params);

    rx.Observable<List<ChoiceAllGroupStockInfo>> fetchChoiceAllGroups(Map<String, String> params);

    rx.Observable<NormalResponse> submitStockAction(Map<String, String> params);

    rx.Observable<NormalResponse> submitStockNote(Map<String, String> params);

    /**
     * fetchNewsList and its B, C, D and E variants all emit List<NewsInfo> from a map.
     */
    rx.Observable<List<NewsInfo>> fetchNewsList(Map<String, String> params);

    rx.Observable<List<NewsInfo>> fetchNewsListB(Map<String, String> params);

    rx.Observable<List<NewsInfo>> fetchNewsListC(Map<String, String> params);

    rx.Observable<List<DingPanInfo>> fetchDingPanList(Map<String, String> params);

    /**
     * The String-returning calls here, from fetchStockTitle to fetchStockTextB, all share one
     * signature; the subscriber receives raw text and does any parsing itself.
     */
    rx.Observable<String> fetchStockSymbol(Map<String, String> params);

    rx.Observable<String> fetchStockNote(Map<String, String> params);

    rx.Observable<String> fetchStockText(Map<String, String> params);

    rx.Observable<List<GreatThingInfo>> fetchGreatThings(Map<String, String> params);

    rx.Observable<String> fetchStockName(Map<String, String> params);

    rx.Observable<NormalResponse> submitStockStatus(Map<String, String> params);

    rx.Observable<List<PlateInfo>> fetchPlateList(Map<String, String> params);

    rx.Observable<OriginalPlateInfo> fetchOriginalPlate(Map<String, String> params);

    rx.Observable<OriginalMinuteData> fetchOriginalMinute(Map<String, String> params);

    rx.Observable<List<NewsInfo>> fetchNewsListE(Map<String, String> params);

    rx.Observable<List<RiseLimitStockInfo>> fetchRiseLimitStocks(Map<String, String> params);

    rx.Observable<List<MainIndexInfo>> fetchMainIndexes(Map<String, String> params);

    rx.Observable<UserRecordInfo> fetchUserRecord(@QueryMap Map<String, String> params);

    rx.Observable<List<StrategyStockInfo>> fetchStrategyStocks(Map<String, String> params);

    rx.Observable<String> fetchStockLabel(Map<String, String> params);

    rx.Observable<String> fetchStockCode(Map<String, String> params);

    rx.Observable<String> fetchStockCodeB(Map<String, String> params);

    rx.Observable<SweepNumInfo> fetchSweepNum(@QueryMap Map<String, String> params);

    rx.Observable<TapeInfo> fetchTape(Map<String, String> params);

    rx.Observable<SearchResultInfo> fetchSearchResults(Map<String, String> params);

    rx.Observable<NormalResponse> submitStockChange(Map<String, String> params);

    rx.Observable<TradeDateResponse> fetchTradeDate(Map<String, String> params);

    /**
     * fetchChoiceSelfGroups and fetchChoiceSelfGroupsB share their signature and element type.
     */
    rx.Observable<List<ChoiceSelfGroupInfo>> fetchChoiceSelfGroups(Map<String, String> params);

    rx.Observable<ChoiceSelfNewMsgInfo> fetchChoiceSelfNewMsg(Map<String, String> params);

    rx.Observable<List<ChoiceSelfGroupInfo>> fetchChoiceSelfGroupsB(Map<String, String> params);

    rx.Observable<List<OptionalFeedInfoDetail>> fetchOptionalDetails(@QueryMap Map<String, String> params);

    rx.Observable<OptionalFeedInfo> fetchOptionalFeed(@QueryMap Map<String, String> params);

    rx.Observable<OptionalSweepStatInfo> fetchOptionalSweepStat(@QueryMap Map<String, String> params);

    /**
     * NormInfo is imported from a different package than every other result type in this
     * interface.
     */
    rx.Observable<List<NormInfo>> fetchNormInfos(Map<String, String> params);

    rx.Observable<List<IndexInfo>> fetchIndexList(Map<String, String> params);

    /**
     * submitStockSetting and removeStockList share one signature.
     */
    rx.Observable<NormalResponse> submitStockSetting(Map<String, String> params);

    rx.Observable<NormalResponse> removeStockList(Map<String, String> params);

    rx.Observable<OriginalStockListInfo> fetchOriginalStockList(Map<String, String> params);

    rx.Observable<List<AppStockInfo>> fetchAppStockListD(Map<String, String> params);

    rx.Observable<StockDetailTopInfo> fetchStockDetailTop(Map<String, String> params);

    rx.Observable<List<NewsInfo>> fetchNewsListD(Map<String, String> params);

    rx.Observable<List<SignalPoolStockInfo>> fetchSignalPoolList(Map<String, String> params);

    /**
     * Emits a bare Integer, the only numeric result in this interface.
     */
    rx.Observable<Integer> fetchStockCount(Map<String, String> params);

    rx.Observable<List<MyPreWarningInfo>> fetchPreWarningsB(Map<String, String> params);

    /**
     * Same signature and OriginalMinuteData result as fetchOriginalMinute.
     */
    rx.Observable<OriginalMinuteData> fetchOriginalMinuteB(Map<String, String> params);

    /**
     * Same signature and element type as fetchPlateList.
     */
    rx.Observable<List<PlateInfo>> fetchPlateListB(Map<String, String> params);

    rx.Observable<List<NormalResponse>> fetchNormalResponses(Map<String, String> params);

    rx.Observable<String> fetchStockTextB(Map<String, String> params);
}
